/*
 * Forwards the screen's clicks to the navigator and runs the OTP request. verifyOtpApi shows
 * progress, builds the country-code and phone-number map, sends it with EditProfileOtpResponse and
 * keeps the Disposable in disposable. Each overridden callback hides progress before reporting. A
 * successful body goes to verifiedPhoneSuccessfully, and the other overridden outcomes become
 * alerts. The navigator must be set before any method here runs, since each one dereferences it
 * with !!.
 */
package com.ixletix.ui.otpverify

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.editprofile.response.EditProfileOtpResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback

/**
 * Drives the OTP screen; the OTP itself is compared in the activity, so this only routes the
 * clicks and sends a new OTP to the number through edit-profile-otp.
 */
class VerifyOtpViewModel : BaseViewModel<VerifyOtpNavigator>() {

    fun initView() {
        navigator!!.init()
    }

    fun changeMobileNumber() {
        navigator!!.changeMobileNumber()
    }

    fun resendOTP() {
        navigator!!.resendOTP()
    }

    fun verifyOtpApi(countryCode: String?, phoneNumber: String?) {
        navigator!!.showProgress()
        disposable.add(
            EditProfileOtpResponse().doNetworkRequest(requestParams(countryCode, phoneNumber), AppPreference,
                object : NetworkResponseCallback<EditProfileOtpResponse> {
                    override fun onResponse(data: EditProfileOtpResponse) {
                        navigator!!.hideProgress()
                        // A failed body with no errorBean, or no message in it, hides progress and
                        // shows nothing.
                        if (data.isSuccess) {
                            navigator!!.verifiedPhoneSuccessfully(data)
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
                        // super only logs the message, so the alert below, shown with isRedirect
                        // false, is what the user sees.
                        super.onErrorMessage(errorMessage)
                        navigator!!.showNetworkError(errorMessage, false)
                    }

                    // Session expiry gets its own alert rather than the network-error one.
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
     * Same keys as EditProfileViewModel's OTP request.
     */
    private fun requestParams(countryCode: String?, phoneNumber: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Kotlin's toString on null yields "null", so a missing code or number is sent as the text
        // "null" rather than left out.
        params[AppConstants.CONTRY_CODE] = countryCode.toString()
        params[AppConstants.PHONE_NUMBER] = phoneNumber.toString()
        return params
    }
}
