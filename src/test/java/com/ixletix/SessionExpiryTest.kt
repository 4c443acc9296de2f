/*
 * Ends the token on the server behind the app's back, then makes a signed-in request from the
 * change-password screen so the 401 path runs. It then checks what the alert's button clears and
 * what it keeps.
 */
package com.ixletix

import com.ixletix.data.local.*
import com.ixletix.ui.changepassword.ChangePasswordActivity
import com.ixletix.ui.login.LoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A request answered 401 brings up the expiry alert, whose button ends the session locally. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest : AppTest() {

    @Test
    fun aRejectedTokenShowsTheAlertWhoseButtonClearsTheDataAndOpensLogin() {
        signIn()
        // Set beforehand so the final assertion can show that the cleanup keeps the installed flag
        // while it clears the token and user data.
        AppPreference.addBoolean(PreferenceKeys.IS_APPLICATION_INSTALLED, true)
        // Calls logout directly on the server, so the app still holds a token the server no longer
        // accepts.
        status("POST", "logout", AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN))
        val screen = launch(ChangePasswordActivity::class.java).submitPasswords("driver123", "Newpass123", "Newpass123")
        waitFor("the expiry alert") { alertMessage() == screen.getString(R.string.unauthorized_access) }
        // Nothing navigates until the alert's button is tapped.
        assertNull(shadowOf(screen).nextStartedActivity)

        tapInDialog(R.id.button)
        assertEquals(LoginActivity::class.java.name, nextScreen(screen).component!!.className)
        assertTrue(AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN).isNullOrEmpty())
        assertTrue(AppPreference.getValue(PreferenceKeys.USER_DATA).isNullOrEmpty())
        assertEquals("en_us", AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID))
        assertTrue(AppPreference.getBoolean(PreferenceKeys.IS_APPLICATION_INSTALLED))
    }
}
