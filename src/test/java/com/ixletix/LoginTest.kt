/*
 * Covers sign-in and holds the view helpers the other test files use: typing into a field, tapping
 * a view, reading the latest alert's message and filling a Pinview. The tests type a number and a
 * password and tap login. They then check one outcome each: the next screen and the stored
 * session, the alert of the first failing check, the server's refusal, or the code returned by the
 * country picker.
 */
package com.ixletix

import android.app.Activity
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.ui.countrylist.CountryListActivity
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The message of the alert that DialogConstant showed last. */
internal fun alertMessage(): String? =
    ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alertMsg)?.text?.toString()

/**
 * Casts the view to EditText, so the id must name an EditText in this activity. setText fires the
 * field's text watchers.
 */
internal fun Activity.typeIn(id: Int, text: String) = findViewById<EditText>(id).setText(text)
/**
 * performClick runs the view's click listener directly, without touch events.
 */
internal fun Activity.tapOn(id: Int) = findViewById<View>(id).performClick()

/** Types each digit of [pin] into the boxes of a Pinview. */
internal fun Activity.enterPin(id: Int, pin: String) = findViewById<ViewGroup>(id).let { p ->
    for (i in 0 until p.childCount) (p.getChildAt(i) as EditText).setText(pin.getOrNull(i)?.toString() ?: "")
}

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * apply returns the LoginActivity, so a call can be chained with later checks.
     */
    private fun LoginActivity.login(number: String, password: String) = apply {
        typeIn(R.id.etMobileNnumber, number)
        typeIn(R.id.etPassword, password)
        tapOn(R.id.buttonLogin)
    }

    @Test
    fun signInStoresTheSessionAndSettingsAndOpensHome() {
        val login = launch(LoginActivity::class.java)
        // The eye icon switches the password field to plain visible text.
        login.tapOn(R.id.eyeIcon)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL,
            login.findViewById<EditText>(R.id.etPassword).inputType)
        login.login("7501234567", "driver123")

        assertEquals(HomeActivity::class.java.name, nextScreen(login).component!!.className)
        // A successful sign-in stores the user record, an access token and an online flag.
        assertTrue(AppPreference.getValue(PreferenceKeys.USER_DATA)!!.contains("7501234567"))
        assertTrue(AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN)!!.length > 10)
        assertTrue(AppPreference.getBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS))
        // Settings may be stored after home is started, so this check waits for them instead of
        // asserting at once.
        waitFor("settings stored") { AppPreference.getValue(PreferenceKeys.SETTING_DATA)?.contains("/pages/faq") == true }
    }

    @Test
    fun emptyNumberThenInvalidNumberThenEmptyPasswordAreRefusedInOrder() {
        val login = launch(LoginActivity::class.java)
        // The password is always blank. Each number passes one more check than the one before, so
        // the expected alert is the first check that fails.
        for ((number, message) in listOf("" to R.string.mobile_number_, "abcdefg" to R.string.valid_mobile_number,
                "7501234567" to R.string.validation_create_password)) {
            login.login(number, "")
            assertEquals(login.getString(message), alertMessage())
        }
        // No refusal may start another screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        launch(LoginActivity::class.java).login("7501234567", "wrong-one")
        // The text comes from the server's answer, shown in the same alert as the local checks.
        waitFor("the server's message") { alertMessage() == "The password is incorrect." }
    }

    @Test
    fun countryPickerReturnsThePickedCodeToSignIn() {
        val login = launch(LoginActivity::class.java)
        login.tapOn(R.id.spinnerLogin)
        // The picker is started for result. The test builds it from that same intent, so its
        // result can be routed back.
        val started = shadowOf(login).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(CountryListActivity::class.java, started.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerCountryList)
        // Waits for five countries and more than one laid-out row, since position 1 is read next.
        waitFor("the countries") { list.adapter!!.itemCount == 5 && list.childCount > 1 }
        val india = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("India", india.findViewById<TextView>(R.id.textCountryName).text.toString())
        india.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Hands the picker's result to login, which must show the picked dialling code.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("+91", login.findViewById<TextView>(R.id.spinnerLogin).text.toString())
    }
}
