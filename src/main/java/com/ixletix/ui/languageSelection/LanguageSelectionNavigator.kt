/*
 * Declares the language screen's callbacks on top of CommonNavigator's shared ones.
 */
package com.ixletix.ui.languageSelection

import com.ixletix.utils.CommonNavigator

interface LanguageSelectionNavigator : CommonNavigator {
    fun onNextClick()
    fun onLanguageSuccess(message: String)
    fun onBack()
}
