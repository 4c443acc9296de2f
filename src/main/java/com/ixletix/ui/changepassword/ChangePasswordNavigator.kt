/*
 * Screen callbacks the change-password view model invokes, added to the shared CommonNavigator
 * ones.
 */
package com.ixletix.ui.changepassword

import com.ixletix.ui.changepassword.response.ChangePasswordResponse
import com.ixletix.utils.CommonNavigator

interface ChangePasswordNavigator: CommonNavigator {
    fun onBack()
    fun onSavePassword()

    fun changePasswordSuccess(data: ChangePasswordResponse)
}
