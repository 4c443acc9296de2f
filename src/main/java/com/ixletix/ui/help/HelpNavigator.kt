/*
 * Callbacks the help view model uses to drive the help screen.
 */
package com.ixletix.ui.help

import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.CommonNavigator

interface HelpNavigator : CommonNavigator {
    fun settingApi(settingsResponse: SettingsResponse)
    fun onBackPress()
}
