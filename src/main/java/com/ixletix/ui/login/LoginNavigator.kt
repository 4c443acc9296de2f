/*
 * Declares the login screen's callbacks for clicks and for the results of login and settings
 * requests, on top of CommonNavigator.
 */
package com.ixletix.ui.login

import com.ixletix.ui.login.response.LoginResponse
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.CommonNavigator

interface LoginNavigator : CommonNavigator {
    fun onForgotPasswordClick()
    fun onLoginClick()
    fun loginSuccess(data: LoginResponse)
    fun verifyOtpScreen(data: LoginResponse)
    fun settingApi(settingsResponse: SettingsResponse)
}
