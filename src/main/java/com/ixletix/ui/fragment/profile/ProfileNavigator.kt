/*
 * Callbacks ProfileViewModel uses to drive the profile screen: navigation, logout, and handing
 * back a successful profile response.
 */
package com.ixletix.ui.fragment.profile

import com.ixletix.ui.fragment.profile.response.ProfileResponse
import com.ixletix.utils.CommonNavigator

interface ProfileNavigator : CommonNavigator {
    fun navigateToSignIn(message: String)

    fun onEditProfileClick()
    fun onChangePasswordClick()
    fun onFAQClick()
    fun onHelpClick()
    fun onLogout()
    fun onLanguageClick()

    fun profileSuccess(profileResponse: ProfileResponse)
}
