package com.ixletix

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the app's tests: a fresh backend replacement on loopback for each test, the app pointed
 * at it, and helpers that wait for the app's asynchronous requests on the main looper.
 */
abstract class AppTest {
    /**
     * Replaced before every test by startBackend.
     */
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // A new server per test starts from the seed file, so data changed by one test does not
        // reach the next.
        server = BackendServer.start(File("stubs/data/backend-seed.json"))
        // Set after start so the URL carries the port this server got. Screens launched afterwards
        // send their requests there.
        System.setProperty("ixletix.base_url", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // The limit is 15 s with a 20 ms pause per round, so about 750 rounds at most before the
        // test fails.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            // Runs the main-thread callbacks that observeOn queued once responses came back.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * The next screen of the app started from [activity], waiting for it if a request is under
     * way; the system's permission dialog, which has no component here, is passed over.
     */
    fun nextScreen(activity: Activity): Intent {
        var intent: Intent? = null
        waitFor("a screen to open") {
            intent = shadowOf(activity).nextStartedActivity
            // Skips started intents aimed outside the app, such as the permission dialog. An
            // intent with no component counts as outside too.
            while (intent != null && intent!!.component?.packageName != activity.packageName) {
                intent = shadowOf(activity).nextStartedActivity
            }
            intent != null
        }
        // Cannot be null here, because waitFor fails the test before returning otherwise.
        return intent!!
    }

    /** Answers the permission dialog that [activity] opened the way a driver who taps "Allow" does. */
    fun allowPermissions(activity: Activity) {
        // Needs a permission request to have been made, and only the last one is answered.
        val request = shadowOf(activity).lastRequestedPermission
        // Granting on the application first makes later permission checks pass too. The result is
        // then delivered as the dialog would deliver it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Signs the seed's first driver in on the server and stores the session the way LoginViewModel does. */
    fun signIn(countryCode: String = "+964", phone: String = "7501234567", password: String = "driver123") {
        // Posts straight to the test server, so no screen or view model takes part.
        val connection = URL(server.baseUrl() + "login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"country_code":"$countryCode","phone_number":"$phone","password":"$password"}""".toByteArray())
        }
        // A body without a "data" object ends the test here with an exception.
        val data = Gson().fromJson(connection.inputStream.reader().readText(), JsonObject::class.java).getAsJsonObject("data")
        AppPreference.addValue(PreferenceKeys.PERMANENT_LANGUAGE_ID, "en_us")
        AppPreference.addValue(PreferenceKeys.USER_DATA, data.toString())
        // The stored token is the login data's "authorization" field.
        AppPreference.addValue(PreferenceKeys.ACCESS_TOKEN, data.get("authorization").asString)
    }
}
