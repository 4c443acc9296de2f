/*
 * These are the callbacks the forgot-password view model drives on its screen: back, next and
 * reset success, added to CommonNavigator.
 */
package com.ixletix.ui.forgotpassword

import com.ixletix.ui.forgotpassword.response.ForgotPasswordResponse
import com.ixletix.utils.CommonNavigator

interface ForgotPasswordNavigator : CommonNavigator {

    fun onBack()

    fun onNextClick()

    fun forgotPasswordSuccess(data: ForgotPasswordResponse)
}
