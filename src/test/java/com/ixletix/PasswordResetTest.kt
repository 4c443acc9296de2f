/*
 * Drives the forgotten-password flow through the login, forgot-password and reset screens against
 * `server`. The first test ends in a successful reset and proves it by signing in with the new
 * password. The second walks through each on-device check in turn, then sends a wrong OTP for the
 * server to refuse. The forgot and resetScreen helpers chain the screens: each one is launched
 * from the intent the previous screen started, so every resetScreen call first submits the forgot
 * screen for the same number.
 */
package com.ixletix

import android.content.Intent
import android.widget.TextView
import com.ixletix.ui.forgotpassword.ForgotPasswordActivity
import com.ixletix.ui.login.LoginActivity
import com.ixletix.ui.resetpassword.ResetPassActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordResetTest : AppTest() {

    /**
     * Opens login, taps the forgot-password link and launches the next screen from the intent
     * login started. It then types the number and taps next, so the returned screen has already
     * submitted and the caller reads the resulting alert or started intent from it.
     */
    private fun forgot(number: String): ForgotPasswordActivity {
        val login = launch(LoginActivity::class.java)
        login.tapOn(R.id.textForgotPassword)
        return launch(ForgotPasswordActivity::class.java, nextScreen(login)).apply {
            typeIn(R.id.etMobileNnumber, number)
            tapOn(R.id.rlNextImage)
        }
    }

    /**
     * The number here must match the currentOtp lookups below, which query +964 with the same
     * digits.
     */
    private fun resetScreen() = launch(ResetPassActivity::class.java, nextScreen(forgot("7501234567")))

    /**
     * Fills all three inputs before a single tap, so each call tests exactly one combination of
     * OTP, password and confirmation.
     */
    private fun ResetPassActivity.submit(otp: String, password: String, confirm: String) {
        enterPin(R.id.pinViewForgot, otp)
        typeIn(R.id.editTextPassword, password)
        typeIn(R.id.editTextConfirmPassword, confirm)
        tapOn(R.id.rlNextImage)
    }

    @Test
    fun forgotAndResetThenSignInWithTheNewPassword() {
        val reset = resetScreen()
        // The +964 prefix is never typed in this test, yet the reset screen shows it with the
        // number, so the number reached this screen together with a country code.
        assertEquals("+964 7501234567", reset.findViewById<TextView>(R.id.mobile_number_tv).text.toString())
        reset.tapOn(R.id.resendOtp)
        // Resend comes before currentOtp is read, so the code submitted below is the one still
        // valid after the resend.
        waitFor("the resend alert") { alertMessage() == reset.getString(R.string.resend_success_alert) }

        reset.submit(server.currentOtp("+964", "7501234567"), "NewPass123", "NewPass123")
        val next = nextScreen(reset)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Masking with the flag compares only the clear-task bit, so other flags set alongside it
        // do not fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        signIn(password = "NewPass123") // fails unless the server took the new password
    }

    @Test
    fun numberOtpAndPasswordChecksComeInOrder() {
        // An empty number and a non-numeric one give two different alerts, which shows the screen
        // runs two separate number checks.
        val forgot = forgot("")
        assertEquals(forgot.getString(R.string.mobile_number_), alertMessage())
        forgot.typeIn(R.id.etMobileNnumber, "abcdefg")
        forgot.tapOn(R.id.rlNextImage)
        assertEquals(forgot.getString(R.string.valid_mobile_number), alertMessage())

        val reset = resetScreen()
        // Each row fills one more field correctly than the row before. Each expected message
        // therefore proves the earlier checks passed, and together the rows fix the order: OTP
        // length, new password present, password rule ("short1A" fails it), confirmation present,
        // confirmation equal.
        for ((input, message) in listOf(
                listOf("12", "", "") to R.string.otp_val,
                listOf("1234", "", "") to R.string.val_new_password,
                listOf("1234", "short1A", "") to R.string.password_with_case_sensitive,
                listOf("1234", "NewPass123", "") to R.string.val_confirm_password,
                listOf("1234", "NewPass123", "NewPass124") to R.string.val_confirm_pass_password_same)) {
            reset.submit(input[0], input[1], input[2])
            // input.toString() labels the failing row in the assertion message.
            assertEquals(input.toString(), reset.getString(message), alertMessage())
        }
        // Picks a four-digit code that differs from the current OTP: 1234, or 4321 when 1234 is
        // the OTP. The on-device length check then passes, and the server does the refusing.
        val wrong = if (server.currentOtp("+964", "7501234567") == "1234") "4321" else "1234"
        reset.submit(wrong, "NewPass123", "NewPass123")
        // All on-device checks pass for this input, so this text can only be the server's answer
        // to the wrong code.
        waitFor("the server's message") { alertMessage() == "The OTP is incorrect." }
    }
}
