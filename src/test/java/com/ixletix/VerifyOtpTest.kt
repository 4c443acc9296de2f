/*
 * Opens the OTP screen with the extras that EditProfile would pass, enters a PIN and taps the
 * screen's last button, then checks whether the screen finishes with RESULT_OK. One test passes no
 * OTP extra, gets a code through resend and reads it back from `server`. The other passes 4821 and
 * submits empty, short and wrong codes, none of which may finish the screen.
 */
package com.ixletix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.ixletix.ui.otpverify.VerifyOtpActivity
import com.ixletix.utils.enums.IntentKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** VerifyOtp as EditProfile opens it for a new number, with the OTP that edit-profile-otp gave. */
@RunWith(RobolectricTestRunner::class)
class VerifyOtpTest : AppTest() {

    private fun open(otp: String?) = launch(VerifyOtpActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VerifyOtpActivity::class.java)
            .putExtra(IntentKeys.COUNTRY_CODE.key, "+964").putExtra(IntentKeys.MOBILE_NUMBER.key, "7509990000")
            .putExtra(IntentKeys.OTP.key, otp))

    private fun VerifyOtpActivity.proceed(pin: String) {
        enterPin(R.id.pinview, pin)
        // The proceed button is found by position, as the last child of the view two levels above
        // the resend link.
        val content = findViewById<View>(R.id.resendOtp).parent.parent as ViewGroup
        content.getChildAt(content.childCount - 1).performClick()
    }

    @Test
    fun resendSendsTheOtpAndTheNewlySentOtpConfirmsTheNumber() {
        signIn()
        // Opened without an OTP extra, so the code that confirms the number can only come from the
        // resend.
        val screen = open(null)
        screen.tapOn(R.id.resendOtp)
        waitFor("the resend alert") { alertMessage() == screen.getString(R.string.resend_success_alert) }

        // The !! fails the test if the resend left no pending code for this number.
        screen.proceed(server.currentOtp("+964", "7509990000")!!)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun emptyShortAndWrongOtpAreRefused() {
        val screen = open("4821")
        // Empty and two-digit PINs give the OTP alert. The four-digit 4812 differs from the 4821
        // passed in and gives pin_length's text, so a wrong code is refused on the device.
        for ((pin, message) in listOf("" to R.string.otp_val, "48" to R.string.otp_val, "4812" to R.string.pin_length)) {
            screen.proceed(pin)
            // pin labels the failing case in the assertion message.
            assertEquals(pin, screen.getString(message), alertMessage())
        }
        assertFalse(screen.isFinishing)
    }
}
