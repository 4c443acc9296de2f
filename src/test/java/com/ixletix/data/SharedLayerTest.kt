package com.ixletix.data

import com.ixletix.MyApplication
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shared layer's preference store: the application starts with its encrypted preferences,
 * and what is stored is neither readable in the file nor lost when the store is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class SharedLayerTest {

    @Test
    fun preferencesAreStoredEncryptedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        // AppPreference is called without a context here, so the application instance must already
        // be set up.
        assertSame(app, MyApplication.getInstance())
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
        // Booleans must survive the reopening as well as strings.
        assertTrue(AppPreference.getBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS))
    }
}
