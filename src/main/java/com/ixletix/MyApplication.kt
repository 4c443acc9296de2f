/*
 * Keeps a process-wide reference to the running application and opens both preference stores at
 * startup, so later code can use them without a Context.
 */
package com.ixletix

import android.app.Application
import android.content.Context
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.LoginPreference

open class MyApplication : Application() {

    companion object {
        /**
         * Holds a bare constructed object until onCreate replaces it with the running application.
         */
        private var instance: MyApplication = MyApplication()

        @Synchronized
        fun getInstance(): MyApplication {
            return instance
        }
        private fun setInstance(application: MyApplication) {
            instance = application
        }
    }
    private var localInstance: MyApplication? = null
    lateinit var mContext: Context

    override fun onCreate() {
        super.onCreate()
        localInstance = this
        setInstance(this)
        // This must run before any preference read or write, because those calls dereference their
        // SharedPreferences with !! and throw if it is still null.
        AppPreference.getInstance(this)
        LoginPreference.getInstance(this)
    }

}
