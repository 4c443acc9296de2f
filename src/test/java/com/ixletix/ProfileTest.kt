/*
 * Signs in and opens Home on either the notifications tab or the profile tab, then checks what
 * each tab gets from `server`. The tests cover the first notification page, a profile fetched
 * afresh even though stored data is stale, the screens the profile rows open, and logout. Logout
 * must clear the local session only when the server call succeeds. The tab helper launches Home,
 * selects a bottom-navigation item and idles the main looper, so the tab switch has run before any
 * view is looked up.
 */
package com.ixletix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixletix.data.local.*
import com.ixletix.ui.changepassword.ChangePasswordActivity
import com.ixletix.ui.editprofile.EditProfileActivity
import com.ixletix.ui.help.HelpActivity
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.languageSelection.LanguageSelectionActivity
import com.ixletix.ui.login.LoginActivity
import com.ixletix.ui.staticpage.StaticPageActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notifications tab and profile tab with logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun tab(item: Int): HomeActivity = launch(HomeActivity::class.java).also {
        it.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun notificationsTabShowsThePageZeroTheServerReturnsNewestFirst() {
        signIn()
        val list = tab(R.id.navigation_notification).findViewById<RecyclerView>(R.id.recyclerNotification)
        // The wait is on childCount because the list fills only after its request answers;
        // asserting straight away would see an empty list.
        waitFor("the notifications") { list.childCount > 0 }
        // 13 notifications, 10 a page: page 0 is the first page.
        assertEquals(10, list.adapter!!.itemCount)
        // The first row holds the newest notification's date, showing the list keeps the server's
        // newest-first order.
        assertEquals("13 Feb 2025, 09:22 AM", list.getChildAt(0).findViewById<TextView>(R.id.tvDateTime).text.toString())
    }

    @Test
    fun profileShowsTheServersUserAndItsRowsOpenTheirScreens() {
        signIn()
        // Overwrites the stored user with a changed name before opening the tab. Seeing the seeded
        // full name afterwards proves the tab fetched the profile rather than showing the stored
        // copy.
        AppPreference.addValue(PreferenceKeys.USER_DATA, AppPreference.getValue(PreferenceKeys.USER_DATA)!!.replace("Karwan", "Stale"))
        val home = tab(R.id.navigation_profile)
        val name = home.findViewById<TextView>(R.id.textName)
        waitFor("the profile") { name.text.isNotEmpty() }
        assertEquals("Karwan Aziz", name.text.toString())
        // Maps each profile row to the activity that tapping it must start.
        mapOf(R.id.textChangePassword to ChangePasswordActivity::class.java, R.id.textFaq to StaticPageActivity::class.java,
            R.id.textHelp to HelpActivity::class.java, R.id.tvLanguage to LanguageSelectionActivity::class.java,
            R.id.imageEditProfile to EditProfileActivity::class.java).forEach { (id, screen) ->
            home.findViewById<View>(id).let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()
            assertEquals(screen.name, nextScreen(home).component!!.className)
        }
    }

    @Test
    fun logoutClearsTheSessionOnlyAfterTheServerAgrees() {
        signIn()
        val home = tab(R.id.navigation_profile)
        // Taps the logout label's parent and then Yes in the confirmation dialog. It is a lambda
        // because the test logs out twice.
        val logout = { (home.findViewById<View>(R.id.tv_Logout).parent as View).performClick(); tapInDialog(R.id.buttonYes) }
        // The token is read before logout so it can be replayed against the server afterwards.
        val token = AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN)!!
        logout()
        assertEquals(LoginActivity::class.java.name, nextScreen(home).component!!.className)
        // A 401 for the old token shows that logout ended the session on the server too, not only
        // on the device.
        assertEquals(401, status("GET", "user", token))
        assertTrue(AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN).isNullOrEmpty())
        // Logout leaves the language preference set, at en_us, while the token is emptied.
        assertEquals("en_us", AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID))

        signIn()
        val kept = AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN)
        // With the server stopped, the second logout request fails, and the screen and the stored
        // session must stay as they were.
        server.stop()
        logout()
        waitFor("the failure alert") { alertMessage() != null }
        // No activity was started, so the failed logout did not move to login.
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(kept, AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN))
    }
}
