/*
 * Tests the language picker from its two entry points, which the FROM extra tells apart. From
 * splash, the choice is stored as both the current and the permanent language, the default Locale
 * changes, and login opens next. From profile, the choice reaches the server's user record, and
 * the home screen started next opens on its profile tab.
 */
package com.ixletix

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.languageSelection.LanguageSelectionActivity
import com.ixletix.ui.login.LoginActivity
import com.ixletix.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest : AppTest() {

    /**
     * Opens the picker with the given origin, taps the radio button and then next. It returns the
     * picker so callers can read the screen it started.
     */
    private fun choose(from: String, radio: Int) = launch(LanguageSelectionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity::class.java).putExtra(AppConstants.FROM, from)
    ).apply { tapOn(radio); tapOn(R.id.imageNext) }

    @Test
    fun fromSplashStoresTheLanguageAppliesItAndOpensLogin() {
        val screen = choose(AppConstants.FROM_SPALSH, R.id.radioKurdi)
        assertEquals(LoginActivity::class.java.name, nextScreen(screen).component!!.className)
        assertEquals("ku", AppPreference.getValue(PreferenceKeys.LANGUAGE_ID))
        assertEquals("ku", AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID))
        // The stored code and the Locale differ here: preferences keep ku, while the default
        // Locale's language reads ckb.
        assertEquals("ckb", Locale.getDefault().language)
        assertTrue(AppPreference.getBoolean(PreferenceKeys.IS_APPLICATION_INSTALLED))
    }

    @Test
    fun fromProfileSendsChangeLanguageThenOpensHomeOnTheProfileTab() {
        signIn()
        val home = nextScreen(choose(AppConstants.FROM_PROFILE, R.id.radioArabicLang))
        assertEquals("ar", AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID))
        // Reads the user record directly with the stored token, so the language must have been
        // sent to the server and not only saved locally.
        val user = URL(server.baseUrl() + "user").openConnection().apply {
            setRequestProperty("Authorization", "Bearer " + AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN))
        }.getInputStream().reader().readText()
        assertTrue(user, user.contains("\"language\":\"ar\""))

        // The started intent is launched as a real HomeActivity, so its extras decide which tab is
        // selected.
        val shell = launch(HomeActivity::class.java, home)
        assertEquals(R.id.navigation_profile, shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }
}
