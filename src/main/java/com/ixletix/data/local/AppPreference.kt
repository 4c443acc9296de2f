/*
 * Keeps app settings, the signed-in user and other values in an encrypted SharedPreferences file
 * held by one process-wide object. getInstance must run first, as MyApplication does, since every
 * accessor dereferences sharedPreferences with !!. Typed methods store primitives under
 * PreferenceKeys, while the Gson helpers turn objects into JSON strings and back.
 */
package com.ixletix.data.local

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixletix.ui.login.response.LoginResponse
import com.ixletix.ui.login.response.SettingsResponse
import java.lang.reflect.Type

object AppPreference {


    /**
     * This is public because the inline get below is public and may only touch public members;
     * LoginPreference also reads and writes through it.
     */
    var sharedPreferences: SharedPreferences? = null
    private val masterKeyAlias: String
    private const val prefName = "elrevel_driver"
    private val keyGenParameterSpec: KeyGenParameterSpec =
        MasterKeys.AES256_GCM_SPEC


    fun getInstance(context: Context) {
        sharedPreferences =
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Every later read and write goes to this encrypted file: key names are encrypted with
        // AES256_SIV and values with AES256_GCM under the master key.
        sharedPreferences = EncryptedSharedPreferences.create(
            "secret_shared_prefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }



    fun addValue(preferencesKey: PreferenceKeys, value: String) {
        val prefsEditor = sharedPreferences!!.edit()
        prefsEditor.putString(preferencesKey.toString(), value)
        prefsEditor.apply()
    }

    fun addBoolean(preferencesKey: PreferenceKeys, value: Boolean) {
        val prefsEditor = sharedPreferences!!.edit()
        prefsEditor.putBoolean(preferencesKey.toString(), value)
        prefsEditor.apply()
    }

    fun addInt(preferencesKey: PreferenceKeys, value: Int) {
        val prefsEditor = sharedPreferences!!.edit()
        prefsEditor.putInt(preferencesKey.toString(), value)
        prefsEditor.apply()
    }

    /**
     * A missing key yields an empty string, not null.
     */
    fun getValue(key: PreferenceKeys): String? {
        return sharedPreferences!!.getString(key.toString(), "")
    }

    fun getInt(key: PreferenceKeys): Int {
        return sharedPreferences!!.getInt(key.toString(), 0)
    }

    fun getBoolean(key: PreferenceKeys): Boolean {
        return sharedPreferences!!.getBoolean(key.toString(), false)
    }

    fun clearSharedPreference() {
        val prefsEditor = sharedPreferences!!.edit()
        prefsEditor.clear()
        prefsEditor.apply()
    }

    /**
     * Gson writes a null obj as the text null, and a null key is stored under the string null.
     */
    open fun putByGSON(preferencesKey: PreferenceKeys?, obj: Any?) {
        val prefsEditor = sharedPreferences!!.edit()
        val gson = Gson()
        val json = gson.toJson(obj)
        prefsEditor.putString(preferencesKey.toString(), json)
        prefsEditor.commit()
        prefsEditor.apply()
    }

    fun getArrayList(key: PreferenceKeys?): ArrayList<Any?> {
        val gson = Gson()
        val json = sharedPreferences!!.getString(key.toString(), null)
        // The anonymous TypeToken subclass keeps the generic type for Gson; with Any elements,
        // JSON objects come back as maps and numbers as Double.
        val type: Type = object : TypeToken<ArrayList<Any?>?>() {}.getType()

        return gson.fromJson(json, type)
    }

    fun <T> put(`object`: T, key: String) {
        val jsonString = GsonBuilder()
            .create()
            .toJson(`object`)
        sharedPreferences!!.edit().putString(key, jsonString).apply()
    }

    /**
     * Reified T lets Gson choose the target class at each call site.
     */
    inline operator fun <reified T> get(key: String): T? {
        val value = sharedPreferences!!.getString(key, null)
        val gson = GsonBuilder().create()
        return gson.fromJson(value, T::class.java)
    }


    fun getSavedUser(appPreference: AppPreference = this): LoginResponse.LoginBean {
        return Gson().fromJson(
            (appPreference.getValue(PreferenceKeys.USER_DATA)),
            LoginResponse.LoginBean::class.java
        )
    }

    fun getSettingsData(appPreference: AppPreference): SettingsResponse.SettingBean {
        return Gson().fromJson(
            (appPreference.getValue(PreferenceKeys.SETTING_DATA)),
            SettingsResponse.SettingBean::class.java
        )
    }


    /**
     * This runs on first access of the object, after keyGenParameterSpec is set because
     * initializers run in textual order, so the master key exists before getInstance opens the
     * encrypted file.
     */
    init {
        masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
    }
}
