/*
 * Fetches app settings for the static page screen and reports the outcome through the navigator.
 * callSettingsAPI sends the request and adds its result to the view model's disposable. A
 * successful response is handed to navigator.settingApi. Each error path hides progress, then
 * shows either a network error message or a session expiry alert. navigator must be assigned
 * before any of these methods run, as each one dereferences it with !!.
 */
package com.ixletix.ui.staticpage

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback

class StaticPageViewModel : BaseViewModel<StaticPageNavigator>() {

    private var requestParam: HashMap<String, Any>? = null

     fun initView() {
        navigator!!.init()
    }

    fun backToPreviousActivity(){
        navigator!!.backToPreviousActivity()
    }

     /**
      * The request is kept in the view model's disposable, which the screen clears when it is
      * destroyed.
      */
     fun callSettingsAPI() {
        disposable.add(
            SettingsResponse()
                .doNetworkRequest(
                    HashMap<String, Any>(),
                    AppPreference,
                    object : NetworkResponseCallback<SettingsResponse> {
                        override fun navigateToOtp(msg: String) {
                            super.navigateToOtp(msg)
                        }

                        override fun onResponse(settingsResponse: SettingsResponse) {
                            // Only a successful response reaches the navigator. A failed one goes
                            // to onServerError with its message, or the general one without it.
                            if (settingsResponse.isSuccess) {
                                navigator!!.settingApi(settingsResponse)
                            } else {
                                onServerError(settingsResponse.errorBean?.message ?: AppConstants.http_some_other_error)
                            }
                        }

                        override fun onDataNotFound() {
                            super.onDataNotFound()
                        }

                        // Failure, server error and app version update all end the same way:
                        // progress hidden, then the message shown through showNetworkError.
                        override fun onFailure(message: String) {
                            navigator!!.hideProgress()
                            navigator!!.showNetworkError(message)
                        }


                        override fun onServerError(error: String) {
                            navigator!!.hideProgress()
                            navigator!!.showNetworkError(error)
                        }

                        // Runs the callback's default handling between hiding progress and showing
                        // the message. It is the only path that passes false as a second argument
                        // to showNetworkError.
                        override fun onErrorMessage(errorMessage: String) {
                            navigator!!.hideProgress()
                            super.onErrorMessage(errorMessage)
                            navigator!!.showNetworkError(errorMessage, false)
                        }

                        // Session expiry gets its own alert instead of the network error display.
                        override fun onSessionExpire(error: String) {
                            navigator!!.hideProgress()
                            navigator!!.showSessionExpireAlert(error)
                        }

                        override fun onAppVersionUpdate(msg: String) {
                            navigator!!.hideProgress()
                            navigator!!.showNetworkError(msg)
                        }
                    }
                )
        )
    }


    private fun prepareRequestHashMap(type: String, slug: String): HashMap<String, Any> {
        this.requestParam = HashMap<String, Any>()
        requestParam!!.put("userType", type)
        return requestParam!!
    }
}
