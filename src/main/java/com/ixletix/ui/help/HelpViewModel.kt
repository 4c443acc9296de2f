/*
 * Runs the help screen's settings request and routes each outcome to the navigator.
 * callSettingsAPI sends an empty parameter map with AppPreference as the extra argument. Success
 * forwards the reply to settingApi, while each overridden failure callback ends in a network-error
 * or session-expiry prompt on the navigator.
 */
package com.ixletix.ui.help

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback

class HelpViewModel : BaseViewModel<HelpNavigator>() {


    /**
     * Called after the help URL is stored, so the navigator's init loads the right page.
     */
    fun initView() {
        navigator!!.init()
    }

    fun callSettingsAPI() {
        val map = hashMapOf<String, Any>()
        // Kept in the view model's disposable, which the screen clears when it is destroyed.
        disposable.add(
                SettingsResponse().doNetworkRequest(map, AppPreference,
                        object : NetworkResponseCallback<SettingsResponse> {

                            override fun onResponse(settingsResponse: SettingsResponse) {
                                // A reply flagged unsuccessful falls back to the generic error
                                // text when errorBean or its message is null.
                                if (settingsResponse.isSuccess) {
                                    navigator!!.settingApi(settingsResponse)
                                } else {
                                    onServerError(settingsResponse.errorBean?.message ?: AppConstants.http_some_other_error)
                                }
                            }

                            override fun onAppVersionUpdate(msg: String) {
                                navigator!!.showNetworkError(msg)
                            }

                            override fun onFailure(message: String) {
                                navigator!!.showNetworkError(message)
                            }

                            override fun onServerError(error: String) {
                                navigator!!.showNetworkError(error)
                            }

                            // Runs the interface's default handling first, then shows the message
                            // with the extra flag set to false.
                            override fun onErrorMessage(errorMessage: String) {
                                super.onErrorMessage(errorMessage)
                                navigator!!.showNetworkError(errorMessage, false)
                            }

                            override fun onSessionExpire(error: String) {
                                navigator!!.showSessionExpireAlert(error)
                            }

                        })
        )
    }

}
