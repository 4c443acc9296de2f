/*
 * Navigator contract for the home screen, adding nothing to CommonNavigator.
 */
package com.ixletix.ui.home

import com.ixletix.utils.CommonNavigator

interface HomeNavigator: CommonNavigator {

}
