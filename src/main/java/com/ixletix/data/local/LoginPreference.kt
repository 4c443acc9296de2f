/*
 * Keeps login-related values in a separate, unencrypted SharedPreferences file opened by
 * getInstance, which must run before any other method. Its typed methods and getArrayList use that
 * file. put and get go through AppPreference's encrypted store instead, so the two groups never
 * see each other's entries.
 */
package com.ixletix.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object LoginPreference {

    private var sharedPreferences: SharedPreferences? = null
    private var prefName = "drclick_login"


    fun getInstance(context: Context) {
        // MODE_PRIVATE limits the file to this app, and calling this again replaces the held
        // instance.
        sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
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
     * A missing key yields an empty string, not null; getInt and getBoolean fall back to 0 and
     * false.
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

    open fun putByGSON(preferencesKey: PreferenceKeys?, obj: Any?) {
        val prefsEditor = sharedPreferences!!.edit()
        val gson = Gson()
        val json = gson.toJson(obj)
        prefsEditor.putString(preferencesKey.toString(), json)
        prefsEditor.commit()
        prefsEditor.apply()
    }

    fun <T> put(`object`: T, key: String) {
        val jsonString = GsonBuilder()
                .create()
                .toJson(`object`)
        // This needs AppPreference.getInstance to have run, or the !! throws; the value is not
        // visible through this object's getValue.
        AppPreference.sharedPreferences!!.edit().putString(key, jsonString).apply()
    }

    inline operator fun <reified T> get(key: String): T? {
        val value = AppPreference.sharedPreferences!!.getString(key, null)
        val gson = GsonBuilder().create()
        return gson.fromJson(value, T::class.java)
    }

    /**
     * This reads this object's own file, unlike get; the TypeToken keeps the ArrayList type for
     * Gson.
     */
    fun getArrayList(key: PreferenceKeys?): ArrayList<Any?> {
        val gson = Gson()
        val json = sharedPreferences!!.getString(key.toString(), null)
        val type: Type = object : TypeToken<ArrayList<Any?>?>() {}.getType()

        return gson.fromJson(json, type)
    }

}
