package com.ixletix.utils

import android.app.Activity
import android.content.Intent
import com.ixletix.R

object ActivityNavigator {

    /**
     * Opens the target screen with the forward slide and finishes the current one, so back from
     * the target does not return here.
     */
    fun startActivityfinish(activity: Activity, target: Class<*>) {
        activity.startActivity(Intent(activity, target))
        // Must come right after startActivity for the slide to apply to this transition.
        activity.overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
        activity.finish()
    }
}
