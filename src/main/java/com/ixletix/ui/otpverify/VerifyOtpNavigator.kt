package com.ixletix.ui.otpverify

import com.ixletix.ui.editprofile.response.EditProfileOtpResponse
import com.ixletix.utils.CommonNavigator

/**
 * Screen actions VerifyOtpViewModel calls; VerifyOtpActivity implements them.
 */
interface VerifyOtpNavigator : CommonNavigator {
    fun changeMobileNumber()

    /**
     * Checks the entered code and reports the result.
     */
    fun proceed()

    fun resendOTP()

    //on back press from activity
    fun onBack()

    //get data after successfully getting response from server
    fun verifiedPhoneSuccessfully(data: EditProfileOtpResponse)

    fun backToPreviousActivity()
}
