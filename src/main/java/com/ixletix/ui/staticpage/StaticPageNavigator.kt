package com.ixletix.ui.staticpage

import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.CommonNavigator

/**
 * Navigator for the static page screen
 *
 */
interface StaticPageNavigator : CommonNavigator {

    /**
     * Closes the static page screen.
     */
    fun backToPreviousActivity()

    /**
     * Receives a successful settings response; the implementation picks the page URL from it.
     */
    fun settingApi(settingsResponse: SettingsResponse)
}
