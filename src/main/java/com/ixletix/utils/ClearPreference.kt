/*
 * Logs the user out by clearing all stored preferences except the language choice and the install
 * flag. It then opens the login screen as the start of a new task.
 */
package com.ixletix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.ui.login.LoginActivity

object ClearPreference  {
    fun clearDataLogout(ctx: Context) {
        ClearPreference.clearingValues(ctx)
    }

    private fun clearingValues(ctx: Context) {
        try {
            // These two values are read before the clear because clearSharedPreference would erase
            // them.
            val isApplicationInstalled = AppPreference.getBoolean(PreferenceKeys.IS_APPLICATION_INSTALLED)
            val value = AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID)
            AppPreference.clearSharedPreference()
            AppPreference.addValue(PreferenceKeys.PERMANENT_LANGUAGE_ID, value.toString())
            AppPreference.addBoolean(PreferenceKeys.IS_APPLICATION_INSTALLED, isApplicationInstalled)
            val intent = Intent(ctx, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back cannot return to a
            // logged-in screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ctx.startActivity(intent)
            (ctx as Activity).overridePendingTransition(
                R.anim.right_slide_in,
                R.anim.right_slide_out
            )
        } catch (e: Exception) {
            // Any exception is printed and swallowed. If ctx is not an Activity, the cast fails
            // only after startActivity has already run.
            e.printStackTrace()
        }
    }
}
