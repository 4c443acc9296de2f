package com.ixletix.ui.resetpassword

import com.ixletix.ui.otpverify.response.ResendOtpResponse
import com.ixletix.ui.resetpassword.response.ResetPasswordResponse
import com.ixletix.utils.CommonNavigator

/**
 * Screen callbacks for the reset-password screen; the binding's resend and reset clicks come here
 * directly, and the view model reports the request results.
 */
interface ResetPassNavigator : CommonNavigator {

    fun onBack()

    /**
     * Both are bound to the layout's clicks, and implementations check the connection before
     * calling the view model.
     */
    fun resendOTP()

    fun resetPassword()

    fun otpResent(data: ResendOtpResponse)

    /**
     * Called only for a body whose isSuccess is true.
     */
    fun resetPasswordSuccess(data: ResetPasswordResponse)
}
