/*
 * Forwards language-screen actions to a LanguageSelectionNavigator and runs the change-language
 * request. callChangeLanguageApi builds its body with requestParam, shows progress and adds the
 * request to disposable. Every callback hides progress before it reports, so the indicator closes
 * on each outcome. A navigator must be set through the base class before any method here runs,
 * because each call unwraps getNavigator() with !!, which throws when it is null.
 */
package com.ixletix.ui.languageSelection

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.utils.NetworkResponseCallback
import com.elrevel.ui.languageSelection.response.ChangeLanguageResponse

class LanguageSelectionViewModel : BaseViewModel<LanguageSelectionNavigator>() {
    /**
     * This is used for Land Next Screen
     */
    fun onNextClick() {
        getNavigator()!!.onNextClick()
    }

    fun onBack() {
        getNavigator()!!.onBack()
    }

    fun callChangeLanguageApi(languageType: String) {
        getNavigator()!!.showProgress()
        disposable.add(
            ChangeLanguageResponse().doNetworkRequest(requestParam(languageType),
                AppPreference, object : NetworkResponseCallback<ChangeLanguageResponse> {
                override fun onResponse(data: ChangeLanguageResponse) {
                    getNavigator()!!.hideProgress()
                    // Only a successful response reaches onLanguageSuccess; an unsuccessful one
                    // ends with progress hidden and no message shown.
                    if (data.isSuccess) {
                        getNavigator()!!.onLanguageSuccess(data.message)
                    } else
                        getNavigator()!!.hideProgress()

                }

                override fun onFailure(message: String) {
                    getNavigator()!!.hideProgress()
                    getNavigator()!!.showNetworkError(message)
                }

                override fun onServerError(error: String) {
                    getNavigator()!!.hideProgress()
                    getNavigator()!!.showNetworkError(error)
                }

                override fun onErrorMessage(errorMessage: String) {
                    getNavigator()!!.hideProgress()
                    // The base handling runs first, then the message is shown with false as the
                    // second argument.
                    super.onErrorMessage(errorMessage)
                    getNavigator()!!.showNetworkError(errorMessage, false)
                }

                override fun onSessionExpire(error: String) {
                    getNavigator()!!.hideProgress()
                    getNavigator()!!.showSessionExpireAlert(error)
                }

                // An app-update notice is shown through the same network-error display as the
                // other failures.
                override fun onAppVersionUpdate(msg: String) {
                    getNavigator()!!.hideProgress()
                    getNavigator()!!.showNetworkError(msg)
                }
            })
        )
    }


    /**
     * This is used for Create Params for Change Language API.
     */
    fun requestParam(languageType: String?): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        // A null languageType throws here, so callers must pass a value; the map holds only the
        // "language" key, so "en" gives {language=en}.
        hashMap["language"] = languageType!!
        return hashMap
    }
}
