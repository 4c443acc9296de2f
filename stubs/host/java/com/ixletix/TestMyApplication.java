/*
 * Test-scope stand-in for two things a device does before MyApplication.onCreate and Robolectric
 * does not: the "AndroidKeyStore" JCA provider (see AndroidKeyStoreStandIn) and Firebase's
 * FirebaseInitProvider (Robolectric does not install the manifest's content providers).
 * Robolectric 4.18.1 instantiates "Test" + the manifest's application class (com.ixletix.
 * TestMyApplication for .MyApplication) when that class exists on the test class path, so both
 * are in place before AppPreference's EncryptedSharedPreferences is opened and before any
 * activity asks FirebaseInstanceId for a token. MyApplication was made open for this class to
 * extend it; nothing else in the app changes for it.
 */
package com.ixletix;

import com.google.firebase.FirebaseApp;

public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        AndroidKeyStoreStandIn.install();
        // What FirebaseInitProvider does on a device: set up the default app from the
        // google_app_id / google_api_key / project_id resources.
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
