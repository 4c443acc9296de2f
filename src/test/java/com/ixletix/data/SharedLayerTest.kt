package com.ixletix.data

import com.ixletix.AppTest
import com.ixletix.TestMyApplication
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.ui.fragment.profile.response.ProfileResponse
import com.ixletix.ui.login.response.LoginResponse
import com.ixletix.utils.NetworkResponseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket

/**
 * The shared layer under Robolectric: the application starts with its encrypted preferences,
 * requests go through ApiFactory to the backend stand-in (with the token header once signed in),
 * and Parser sends each kind of failure to its callback.
 */
@RunWith(RobolectricTestRunner::class)
class SharedLayerTest : AppTest() {

    /**
     * Remembers which callback method ran, as "method:argument".
     */
    private class Recorder<T> : NetworkResponseCallback<T> {
        val calls = ArrayList<String>()
        var data: T? = null

        override fun onResponse(data: T) {
            this.data = data
            calls.add("response")
        }

        override fun onFailure(message: String) {
            calls.add("failure:$message")
        }

        override fun onServerError(error: String) {
            calls.add("server:$error")
        }

        override fun onErrorMessage(errorMessage: String) {
            super.onErrorMessage(errorMessage)
            calls.add("message:$errorMessage")
        }

        override fun onSessionExpire(error: String) {
            calls.add("expire:$error")
        }

        override fun onAppVersionUpdate(msg: String) {
            calls.add("version:$msg")
        }
    }

    private fun awaitCall(recorder: Recorder<*>) = waitFor("a callback") { recorder.calls.isNotEmpty() }

    private fun login(password: String): Recorder<LoginResponse> {
        val params = HashMap<String, Any>()
        params["country_code"] = "+964"
        params["phone_number"] = "7501234567"
        params["password"] = password
        params["user_type"] = "driver"
        val recorder = Recorder<LoginResponse>()
        LoginResponse().doNetworkRequest(params, AppPreference, recorder)
        awaitCall(recorder)
        return recorder
    }

    private fun profile(): Recorder<ProfileResponse> {
        val recorder = Recorder<ProfileResponse>()
        ProfileResponse().doNetworkRequest(HashMap(), AppPreference, recorder)
        awaitCall(recorder)
        return recorder
    }

    @Test
    fun preferencesAreStoredEncryptedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app.javaClass.name, app is TestMyApplication)

        AppPreference.addValue(PreferenceKeys.ACCESS_TOKEN, "token-123")
        AppPreference.addBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS, true)
        assertEquals("token-123", AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN))

        // The file behind the store holds neither the key names nor the values in plain text.
        val raw = app.getSharedPreferences("secret_shared_prefs", 0).all
        assertFalse(raw.keys.toString(), raw.keys.contains(PreferenceKeys.ACCESS_TOKEN.toString()))
        assertFalse(raw.values.toString(), raw.values.any { it.toString().contains("token-123") })

        // A store opened again over the same file reads the values back.
        AppPreference.getInstance(app)
        assertEquals("token-123", AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN))
        assertTrue(AppPreference.getBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS))
    }

    @Test
    fun signedInRequestCarriesTheTokenToTheBackend() {
        val signIn = login("driver123")
        assertEquals(listOf("response"), signIn.calls)
        assertTrue(signIn.data!!.isSuccess)
        AppPreference.addValue(PreferenceKeys.ACCESS_TOKEN, signIn.data!!.data!!.authorization)

        val user = profile()
        assertEquals(listOf("response"), user.calls)
        assertTrue(user.data!!.isSuccess)
        assertEquals("Karwan", user.data!!.data!!.name)
    }

    @Test
    fun httpErrorWithMessageReachesOnErrorMessage() {
        assertEquals(listOf("message:The password is incorrect."), login("wrong-password").calls)
    }

    @Test
    fun missingTokenIsASessionExpiry() {
        AppPreference.addValue(PreferenceKeys.ACCESS_TOKEN, "")
        val calls = profile().calls
        assertEquals(1, calls.size)
        assertTrue(calls[0], calls[0].startsWith("expire:"))
    }

    @Test
    fun noConnectionIsAFailure() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("ixletix.base_url", "http://127.0.0.1:$closedPort/")
        val calls = login("driver123").calls
        assertEquals(1, calls.size)
        assertTrue(calls[0], calls[0].startsWith("failure:"))
    }
}
