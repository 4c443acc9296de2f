package com.ixletix.utils

import android.app.ProgressDialog
import android.content.Context

object ProgressHUD {

    /**
     * Builds an indeterminate spinner dialog without showing it; the caller shows and dismisses
     * it. With both flags false neither back nor an outside tap closes it.
     */
    fun init(context: Context, cancelable: Boolean, cancelOnTouchOutside: Boolean): ProgressDialog {
        // Needs an Activity context to show, because a dialog window cannot be added from the
        // application context.
        val dialog = ProgressDialog(context)
        // No progress value is ever set, so the dialog only spins.
        dialog.isIndeterminate = true
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        return dialog
    }
}
