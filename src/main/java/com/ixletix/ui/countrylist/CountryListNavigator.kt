/*
 * Callbacks the view model uses to deliver the fetched list, close the screen and show or hide the
 * loader.
 */
package com.ixletix.ui.countrylist

import com.ixletix.utils.CommonNavigator

interface CountryListNavigator : CommonNavigator {

    fun countryListResponse(data: CountryListResponse)

    fun onBackPress()

    fun showPageLoader()

    fun showHideLoader()
}
