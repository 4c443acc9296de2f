/*
 * This view model validates the entered phone number and sends the forgot-password request,
 * reporting outcomes back through the navigator. The activity must call validate before
 * forgotPasswordApi. Validate stores the dial code in selectCode, and requestParam later reads it
 * from there. Each network callback first hides the progress that forgotPasswordApi showed, then
 * shows an error, a session alert or the success navigation.
 */
package com.ixletix.ui.forgotpassword

import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.databinding.ActivityForgotPasswordBinding
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.forgotpassword.response.ForgotPasswordResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.NetworkResponseCallback

class ForgotPasswordViewModel() : BaseViewModel<ForgotPasswordNavigator?>() {
    /**
     * This is set only by validate and read by requestParam.
     */
    var selectCode: String? = null

    fun onBack() {
        getNavigator()!!.onBack()
    }

    fun onNextClick() {
        getNavigator()!!.onNextClick()
    }

    /**
     * The code is stored even when validation fails. The empty check runs before the format check,
     * so an empty field shows the mobile_number_ message and returns false without calling
     * isPhoneNumberValid.
     */
    fun validate(viewDataBinding: ActivityForgotPasswordBinding?, code: String?): Boolean {
        selectCode = code
        if (viewDataBinding?.etMobileNnumber?.text!!.isEmpty()) {
            getNavigator()!!.showAlertDialog1Button(alertMsg = getNavigator()!!.getStringResource(R.string.mobile_number_))
            return false
        } else if (!CommonUtils.isPhoneNumberValid(viewDataBinding.etMobileNnumber.text!!.toString())) {
            getNavigator()!!.showAlertDialog1Button(alertMsg = getNavigator()!!.getStringResource(R.string.valid_mobile_number))
            return false
        }
        return true
    }

    fun forgotPasswordApi(viewDataBinding: ActivityForgotPasswordBinding?) {
        getNavigator()!!.showProgress()
        // The request's subscription is added to disposable along with the view model's other
        // subscriptions.
        disposable.add(
            ForgotPasswordResponse().doNetworkRequest(requestParam(viewDataBinding),
                AppPreference,
                object : NetworkResponseCallback<ForgotPasswordResponse> {
                    override fun onResponse(data: ForgotPasswordResponse) {
                        getNavigator()!!.hideProgress()
                        // When the response is not a success, the progress is hidden and the
                        // server's message, if any, is shown, so the user stays on this screen.
                        if (data.isSuccess) {
                            getNavigator()!!.forgotPasswordSuccess(data)
                        } else {
                            getNavigator()!!.hideProgress()
                            data.errorBean?.message?.let { getNavigator()!!.showNetworkError(it) }
                        }
                    }

                    override fun onFailure(message: String) {
                        getNavigator()!!.hideProgress()
                        getNavigator()!!.showNetworkError(message)
                    }

                    override fun onServerError(error: String) {
                        getNavigator()!!.hideProgress()
                        getNavigator()!!.showNetworkError(error)
                    }

                    // The interface's default handling runs first, then the message is shown with
                    // false as the second argument.
                    override fun onErrorMessage(errorMessage: String) {
                        getNavigator()!!.hideProgress()
                        super.onErrorMessage(errorMessage)
                        getNavigator()!!.showNetworkError(errorMessage, false)
                    }

                    override fun onSessionExpire(error: String) {
                        getNavigator()!!.hideProgress()
                        getNavigator()!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        getNavigator()!!.hideProgress()
                        getNavigator()!!.showNetworkError(msg)
                    }

                    // This only delegates to the interface default, and no progress is hidden
                    // here.
                    override fun onDataNotFound() {
                        super.onDataNotFound()
                    }

                    // This also only delegates to the default, so the progress shown earlier is
                    // not hidden here.
                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }
                })
        )

    }

    /**
     * This builds the request body. If validate was never called or the picker returned no code,
     * selectCode is null and toString sends the text "null" as country_code. user_type is always
     * AppConstants.ROLE_DRIVER.
     */
    private fun requestParam(viewDataBinding: ActivityForgotPasswordBinding?): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        map["country_code"] = selectCode.toString()
        map["phone_number"] = viewDataBinding?.etMobileNnumber?.text.toString()
        map["user_type"] = AppConstants.ROLE_DRIVER

        return map
    }
}
