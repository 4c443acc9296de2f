package com.ixletix

import android.view.View
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Taps view [id] of the dialog shown last (an alert's button, the logout dialog's Yes, a picture source). */
fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

/** Sends a request straight to the backend and gives its HTTP status. */
fun AppTest.status(method: String, path: String, token: String? = null, body: String? = null): Int {
    // Goes straight to the server, so the status reflects server state alone.
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        // Must be set before the output stream is taken, or HttpURLConnection refuses to send a
        // body.
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    // responseCode gives 4xx codes as numbers. Reading the body would throw for them instead.
    return c.responseCode
}
