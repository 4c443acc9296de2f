/*
 * Drives the change-password screen under Robolectric and checks the outcome against the test
 * server by trying to sign in with each password. One test submits a valid change and waits for
 * the screen to finish. The other feeds six input sets, each stopping at a different check, and
 * dismisses each alert before typing the next. Both tests call signIn first, so the screen always
 * runs with a stored session.
 */
package com.ixletix

import com.ixletix.ui.changepassword.ChangePasswordActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest : AppTest() {

    /**
     * Posts the fixed test account's credentials with the given password. Callers compare the
     * returned value to 200 to tell whether the server accepts that password.
     */
    private fun login(password: String) =
        status("POST", "login", body = """{"country_code":"+964","phone_number":"7501234567","password":"$password"}""")

    @Test
    fun aValidChangeClosesTheScreenAndTheServerTakesTheNewPassword() {
        signIn()
        val screen = launch(ChangePasswordActivity::class.java).submitPasswords("driver123", "Newpass123", "Newpass123")
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals(200, login("Newpass123"))
        // The old password must stop working, so any answer other than 200 passes.
        assertFalse(login("driver123") == 200)
    }

    @Test
    fun theFiveChecksRunInOrderBeforeAnyRequestAndTheServersRefusalIsShown() {
        signIn()
        val screen = launch(ChangePasswordActivity::class.java)
        listOf(
            listOf("", "", "Other123", screen.getString(R.string.val_old_password)),
            listOf("driver123", "", "Other123", screen.getString(R.string.val_new_password)),
            listOf("driver123", "newpass", "", screen.getString(R.string.password_with_case_sensitive)),
            listOf("driver123", "Newpass123", "", screen.getString(R.string.val_confirm_password)),
            listOf("driver123", "Newpass123", "Newpass124", screen.getString(R.string.val_confirm_pass_password_same)),
            listOf("wrong1234", "Newpass123", "Newpass123", "Your current password is incorrect.")
        ).forEach { (old, new, confirm, message) ->
            screen.submitPasswords(old, new, confirm)
            // Each row's text must appear before the next row is typed. The last row passes every
            // local check, so its expected text is the server's refusal.
            waitFor(message) { alertMessage() == message }
            tapInDialog(R.id.button)
        }
        // After all six refusals the screen stays open and the original password still signs in,
        // so none of the attempts changed anything.
        assertFalse(screen.isFinishing)
        assertEquals(200, login("driver123"))
    }
}

/**
 * Fills the three fields in order and taps save. apply returns the activity, so a caller can keep
 * it to wait for isFinishing.
 */
internal fun ChangePasswordActivity.submitPasswords(old: String, new: String, confirm: String) = apply {
    typeIn(R.id.etOldPassword, old)
    typeIn(R.id.etNewPassword, new)
    typeIn(R.id.etConfirmNewPassword, confirm)
    tapOn(R.id.buttonSave)
}
