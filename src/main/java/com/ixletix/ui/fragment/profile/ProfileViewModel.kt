/*
 * Connects the profile screen to the network layer for fetching the profile and logging out. Each
 * method forwards to the navigator the fragment sets, so setNavigator must be called first or the
 * !! calls throw. Both requests show progress, send empty parameters and add the returned
 * subscription to disposable. Each callback here hides progress before it reports success, an
 * error or session expiry.
 */
package com.ixletix.ui.fragment.profile

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.fragment.profile.response.LogoutResponse
import com.ixletix.ui.fragment.profile.response.ProfileResponse
import com.ixletix.utils.NetworkResponseCallback

class ProfileViewModel : BaseViewModel<ProfileNavigator>() {

    /**
     * Lets the fragment rerun its init after the saved profile has been updated.
     */
    fun initView() {
        navigator!!.init()
    }

    fun onChangePasswordClick(){
        navigator!!.onChangePasswordClick()
    }

    fun onLogoutClick() {
        navigator!!.onLogout()
    }

    fun profileApi() {
        navigator!!.showProgress()
        // The request gets an empty parameter map, with AppPreference passed alongside it.
        var params = HashMap<String, String>()

        // The subscription is kept in disposable together with the view model's other requests.
        disposable.add(
            ProfileResponse().doNetworkRequest(
                params,
                AppPreference,
                object : NetworkResponseCallback<ProfileResponse> {

                    override fun onResponse(data: ProfileResponse) {
                        navigator!!.hideProgress()
                        // Only a successful response reaches profileSuccess; an unsuccessful one
                        // just leaves progress hidden and shows no message.
                        if (data.isSuccess)
                            navigator!!.profileSuccess(data)
                        else navigator!!.hideProgress()
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(message)
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(error)
                    }

                    // Session expiry gets its own alert instead of the generic network error.
                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onErrorMessage(errorMessage: String) {
                        navigator!!.hideProgress()
                        super.onErrorMessage(errorMessage)
                        // The default handling runs first, then the message is shown with false as
                        // the second argument.
                        navigator!!.showNetworkError(errorMessage, false)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(msg)
                    }
                })
        )
    }

    fun logoutApi() {
        navigator!!.showProgress()
        val params = HashMap<String, String>()
        disposable.add(
            LogoutResponse().doNetworkRequest(
                params,
                AppPreference,
                object : NetworkResponseCallback<LogoutResponse> {

                    override fun onResponse(data: LogoutResponse) {
                        navigator!!.hideProgress()
                        // An unsuccessful logout is routed into this callback's own onServerError.
                        // Its message then appears as a network error, and navigateToSignIn is not
                        // called, so stored data is kept.
                        if (data.isSuccess)
                            navigator!!.navigateToSignIn(data.message)
                        else onServerError(data.message)
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(message)
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(error)
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(msg)
                    }
                })
        )
    }
}
