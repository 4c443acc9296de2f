package com.ixletix.ui.splash

import com.ixletix.utils.CommonNavigator

interface SplashNavigator : CommonNavigator {
    /**
     * Default no-op body, so implementers only override it when they handle forced updates.
     */
    fun forceUpdated(message: String?) {}
}
