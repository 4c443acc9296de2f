/*
 * Validates the reset form and sends the reset and resend requests for ResetPassActivity. The
 * activity calls validate first and only then resetPasswordApi, which reads both password fields
 * from the binding a second time to build the request, while resendOtpApi needs only the code and
 * number. Both requests follow the same shape: show progress, add the Disposable to disposable,
 * and map each result to the navigator. Success calls resetPasswordSuccess or otpResent, and the
 * failure callbacks show the message through showNetworkError, or through showSessionExpireAlert
 * on session expiry. The navigator must be set first, since every method dereferences it with !!.
 */
package com.ixletix.ui.resetpassword

import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.databinding.ActivityResetPasswordBinding
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.otpverify.response.ResendOtpResponse
import com.ixletix.ui.resetpassword.response.ResetPasswordResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.NetworkResponseCallback

class ResetPassViewModel : BaseViewModel<ResetPassNavigator>() {

    fun onBack() {
        navigator!!.onBack()
    }

    /**
     * Checks run in order and stop at the first failure, so only one alert shows: OTP, new
     * password, new-password rule, confirm, then match.
     */
    fun validate(viewDataBinding: ActivityResetPasswordBinding?, otp: String): Boolean {

        // A blank OTP or one shorter than four characters fails. Pinview has four one-digit boxes,
        // so only a full pin of length 4 passes, and "123", for example, shows otp_val.
        if (CommonUtils.isStringNullOrBlank(otp) || otp.length < 4) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.otp_val))
            return false
        } else if (viewDataBinding!!.editTextPassword.text?.isEmpty()!!) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.val_new_password))
            return false
        } else if (!CommonUtils.checkPassword(viewDataBinding.editTextPassword.text.toString())) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.password_with_case_sensitive))
            return false
        } else if (viewDataBinding.editTextConfirmPassword.text?.isEmpty()!!) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.val_confirm_password))
            return false
        } else if (
            viewDataBinding.editTextPassword.text?.toString()
            != viewDataBinding.editTextConfirmPassword.text?.toString()
        ) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.val_confirm_pass_password_same))
            return false
        }
        return true
    }

    /**
     * Expects validate to have passed. It does not recheck the fields and sends whatever the boxes
     * hold when called.
     */
    fun resetPasswordApi(viewDataBinding: ActivityResetPasswordBinding?, countryCode: String?, phoneNumber: String?, otp: String) {
        // Each callback below hides this progress itself.
        navigator!!.showProgress()

        disposable.add(
            ResetPasswordResponse().doNetworkRequest(resetRequestParam(viewDataBinding, countryCode, phoneNumber, otp),
                AppPreference, object : NetworkResponseCallback<ResetPasswordResponse> {
                    override fun onResponse(data: ResetPasswordResponse) {
                        navigator!!.hideProgress()
                        // On an unsuccessful response the screen stays open.
                        if (data.isSuccess) {
                            navigator!!.resetPasswordSuccess(data)
                        } else {
                            navigator!!.hideProgress()
                            if (data.errorBean != null) {
                                if (data.errorBean!!.message != null) {
                                    // Shown only when the failed body has an errorBean with a
                                    // message; otherwise progress is hidden and nothing is shown.
                                    navigator!!.showNetworkError(data.errorBean!!.message!!)
                                }
                            }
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

                    override fun onErrorMessage(errorMessage: String) {
                        navigator!!.hideProgress()
                        // super only logs the message, so the alert with isRedirect false is what
                        // the driver sees.
                        super.onErrorMessage(errorMessage)
                        navigator!!.showNetworkError(errorMessage, false)
                    }

                    // A session expiry shows the session-expiry alert instead of a network error.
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
     * No validation runs before this request; the activity only checks connectivity. On success
     * the screen stays as it is, and otpResent shows resend_success_alert.
     */
    fun resendOtpApi(countryCode: String?, phoneNumber: String?) {
        navigator!!.showProgress()

        disposable.add(
            ResendOtpResponse().doNetworkRequest(resendRequestParam(countryCode, phoneNumber),
                AppPreference, object : NetworkResponseCallback<ResendOtpResponse> {
                    override fun onResponse(data: ResendOtpResponse) {
                        navigator!!.hideProgress()
                        if (data.isSuccess) {
                            navigator!!.otpResent(data)
                        } else {
                            navigator!!.hideProgress()
                            if (data.errorBean != null) {
                                if (data.errorBean!!.message != null) {
                                    navigator!!.showNetworkError(data.errorBean!!.message!!)
                                }
                            }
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
     * Same number fields as the forgot-password request, plus the OTP and both passwords.
     */
    private fun resetRequestParam(viewDataBinding: ActivityResetPasswordBinding?, countryCode: String?, phoneNumber: String?, otp: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[AppConstants.CONTRY_CODE] = countryCode.toString()
        map[AppConstants.PHONE_NUMBER] = phoneNumber.toString()
        map["otp"] = otp
        // With a null binding the safe calls yield null and toString sends the text "null". A null
        // code or number likewise becomes "null".
        map["password"] = viewDataBinding?.editTextPassword?.text.toString()
        map["confirm_password"] = viewDataBinding?.editTextConfirmPassword?.text.toString()
        // Both reset and resend mark the caller as a driver with ROLE_DRIVER.
        map["user_type"] = AppConstants.ROLE_DRIVER
        return map
    }

    /**
     * The resend map is the reset map without otp and the two passwords.
     */
    private fun resendRequestParam(countryCode: String?, phoneNumber: String?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[AppConstants.CONTRY_CODE] = countryCode.toString()
        map[AppConstants.PHONE_NUMBER] = phoneNumber.toString()
        map["user_type"] = AppConstants.ROLE_DRIVER
        return map
    }
}
