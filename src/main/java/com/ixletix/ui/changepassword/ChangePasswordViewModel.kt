/*
 * Backs the change-password screen. Its button handlers forward to the navigator, and validate
 * checks the three form fields and reports the first problem as a one-button alert.
 * changePasswordApi sends the fields as a request map and routes each kind of response back to the
 * navigator. The navigator must be set before any call, because every use dereferences it with !!.
 */
package com.ixletix.ui.changepassword

import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.databinding.ActivityChangePasswordBinding
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.changepassword.response.ChangePasswordResponse
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.NetworkResponseCallback

class ChangePasswordViewModel: BaseViewModel<ChangePasswordNavigator>() {

    fun onBack() {
        navigator!!.onBack()
    }

    fun onSavePassword() {
        navigator!!.onSavePassword()
    }

    /**
     * Checks run in a fixed order and stop at the first failure: old password empty, new password
     * empty, new password rejected by CommonUtils.checkPassword, confirmation empty, then new and
     * confirmation differing. For example, old "abc" with an empty new password shows only the
     * new-password message and returns false. True means all five checks passed.
     */
    fun validate(viewDataBinding: ActivityChangePasswordBinding?): Boolean {

        if (viewDataBinding!!.etOldPassword.text?.isEmpty()!!) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.val_old_password))
            return false
        } else if (viewDataBinding.etNewPassword.text?.isEmpty()!!) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.val_new_password))
            return false
        } else if (!CommonUtils.checkPassword(viewDataBinding.etNewPassword.text.toString())) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.password_with_case_sensitive))
            return false
        } else if (viewDataBinding.etConfirmNewPassword.text?.isEmpty()!!) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.val_confirm_password))
            return false
        }
        else if (
            viewDataBinding.etNewPassword.text?.toString()
            != viewDataBinding.etConfirmNewPassword.text?.toString()
        ) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.val_confirm_pass_password_same))
            return false
        }
        return true

    }

    /**
     * Shows progress, then adds the request's subscription to the shared disposable. Every
     * override except navigateToOtp and onDataNotFound hides progress before reporting anything.
     */
    fun changePasswordApi(viewDataBinding: ActivityChangePasswordBinding?) {
        navigator!!.showProgress()

        disposable.add(
            ChangePasswordResponse().doNetworkRequest(requestParam(viewDataBinding),
                AppPreference, object : NetworkResponseCallback<ChangePasswordResponse> {
                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                    override fun onDataNotFound() {
                        super.onDataNotFound()
                    }

                    override fun onResponse(data: ChangePasswordResponse) {
                        navigator!!.hideProgress()
                        // Only a successful response continues to changePasswordSuccess. Otherwise
                        // progress is hidden and nothing else is shown.
                        if (data.isSuccess) {
                            navigator!!.changePasswordSuccess(data)
                        }else {
                            navigator!!.hideProgress()
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(message)
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(error)
                    }

                    // Unlike the other error paths, this passes false as the second argument to
                    // showNetworkError.
                    override fun onErrorMessage(errorMessage: String) {
                        navigator!!.hideProgress()
                        super.onErrorMessage(errorMessage)
                        navigator!!.showNetworkError(errorMessage, false)
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(msg)
                    }

                })
        )
    }

    /**
     * Keys match the three form fields, and the values are the raw field text. The confirmation is
     * also sent, even though validate has already compared it with the new password.
     */
    private fun requestParam(viewDataBinding: ActivityChangePasswordBinding?): java.util.HashMap<String, Any> {
        val map = java.util.HashMap<String, Any>()
        map["current_password"] = viewDataBinding?.etOldPassword?.text.toString()
        map["new_password"] = viewDataBinding?.etNewPassword?.text.toString()
        map["confirm_password"] = viewDataBinding?.etConfirmNewPassword?.text.toString()

        return map
    }
}
