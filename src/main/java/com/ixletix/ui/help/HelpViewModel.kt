package com.ixletix.ui.help

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.NetworkResponseCallback
import io.reactivex.disposables.CompositeDisposable

class HelpViewModel : BaseViewModel<HelpNavigator>() {


    fun initView() {
        navigator!!.init()
    }

    fun callSettingsAPI() {
        // Settings takes no parameters, so the map is always empty.
        val map = hashMapOf<String, Any>()
        // The disposable is added to a fresh container that nothing keeps, so the request is not
        // cancelled when the screen closes.
        CompositeDisposable().add(
                SettingsResponse().doNetworkRequest(map, AppPreference,
                        object : NetworkResponseCallback<SettingsResponse> {

                            override fun onResponse(settingsResponse: SettingsResponse) {
                                if (settingsResponse.isSuccess) {
                                    navigator!!.settingApi(settingsResponse)
                                } else {
                                    // This call reaches the empty handler below, so an
                                    // unsuccessful response shows nothing.
                                    onServerError(settingsResponse.errorBean!!.message!!)
                                }
                            }

                            // All failure kinds are ignored here; the spinner simply keeps
                            // running.
                            override fun onAppVersionUpdate(msg: String) {
                            }

                            override fun onFailure(message: String) {
                            }

                            override fun onServerError(error: String) {
                            }

                            override fun onSessionExpire(error: String) {
                            }

                        })
        )
    }

}
