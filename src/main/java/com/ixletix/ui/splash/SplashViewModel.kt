package com.ixletix.ui.splash

import com.ixletix.ui.base.BaseViewModel

class SplashViewModel : BaseViewModel<SplashNavigator?>() {
    /**
     * Defaults to an empty string, never null.
     */
    var accessToken: String = ""

}
