/*
 * Launches Splash three times over growing stored state and checks where it routes: language
 * selection when nothing is stored, login once a language is stored, and Home once signed in.
 * routeAfterSplash answers any pending permission request, then runs two seconds of main-looper
 * time so the splash's delayed navigation fires before the started intent is read.
 */
package com.ixletix

import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.languageSelection.LanguageSelectionActivity
import com.ixletix.ui.login.LoginActivity
import com.ixletix.ui.splash.SplashActivity
import com.ixletix.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest : AppTest() {

    private fun routeAfterSplash(): String {
        val splash = launch(SplashActivity::class.java)
        // Splash may request a permission before it routes, and the routing is read only after
        // that request is answered.
        if (shadowOf(splash).lastRequestedPermission != null) allowPermissions(splash)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        return nextScreen(splash).component!!.className
    }

    @Test
    fun firstRunOpensLanguageSelectionThenLoginWithoutTokenThenHomeWithToken() {
        assertEquals(LanguageSelectionActivity::class.java.name, routeAfterSplash())

        // Storing a permanent language is what moves the route from language selection to login.
        AppPreference.addValue(PreferenceKeys.PERMANENT_LANGUAGE_ID, AppConstants.LANG_US)
        assertEquals(LoginActivity::class.java.name, routeAfterSplash())

        signIn()
        assertEquals(HomeActivity::class.java.name, routeAfterSplash())
    }
}
