/*
 * Loads the country list for a screen and reports every outcome to the attached navigator.
 * initView and callCountryListApi both reach the navigator through !!, so a navigator must be
 * attached before either is called. callCountryListApi shows progress, starts the request and
 * keeps the returned subscription. Each callback except navigateToOtp hides progress, then passes
 * on either the data or an error text.
 */
package com.ixletix.ui.countrylist

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.utils.NetworkResponseCallback

import java.util.HashMap

class CountryListViewModel : BaseViewModel<CountryListNavigator>() {
    fun initView() {
        navigator!!.init()
    }

    fun callCountryListApi() {
        // The request is sent with an empty parameter map.
        val map = HashMap<String, Any>()

        navigator!!.showProgress()
        // The subscription is added to disposable so it is held with the view model's other
        // subscriptions.
        disposable.add(CountryListResponse().doNetworkRequest(map, AppPreference,
            object : NetworkResponseCallback<CountryListResponse> {

                // This is the only callback that leaves progress showing; it defers entirely to
                // the interface's default.
                override fun navigateToOtp(msg: String) {
                    super.navigateToOtp(msg)
                }

                // Progress is hidden before the success check, so the else branch hides it a
                // second time and shows the server's message when it has one.
                override fun onResponse(data: CountryListResponse) {
                    navigator!!.hideProgress()
                    navigator!!.showHideLoader()
                    // A failed response with no errorBean or no message only hides progress and
                    // shows nothing.
                    if (data.isSuccess) {
                        navigator!!.countryListResponse(data)
                    } else {
                        navigator!!.hideProgress()
                        data.errorBean?.message?.let { navigator!!.showNetworkError(it) }
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(message)

                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(error)

                }

                override fun onErrorMessage(errorMessage: String) {
                    navigator!!.hideProgress()
                    super.onErrorMessage(errorMessage)
                    // Only this path passes false as the second argument to showNetworkError; the
                    // others use the one-argument form.
                    navigator!!.showNetworkError(errorMessage, false)
                }

                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                }

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(msg)
                }
            }))
    }


}
