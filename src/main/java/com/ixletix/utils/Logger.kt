package com.ixletix.utils

import android.util.Log

object Logger {

    /**
     * A null message is logged as "null" rather than failing, since callers build it from
     * exception messages that may be missing.
     */
    fun e(tag: String, message: String?) {
        // Log.e does not accept a null message, which is why toString is applied first.
        Log.e(tag, message.toString())
    }
}
