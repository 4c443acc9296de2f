/*
 * Runs the login screen. It checks the phone and password fields in the binding, sends them to the
 * login endpoint, and stores the returned user data, online status and access token in
 * AppPreference before calling navigator.loginSuccess. validate must run before loginApi, because
 * it stores the country code that requestParam sends. Most login callbacks hide the progress
 * indicator and pass error text to the navigator. A separate settings request caches its data
 * under SETTING_DATA and ignores its failures.
 */
package com.ixletix.ui.login

import com.google.gson.Gson
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.ActivityLoginBinding
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.login.response.LoginResponse
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.NetworkResponseCallback
import io.reactivex.disposables.CompositeDisposable

class LoginViewModel : BaseViewModel<LoginNavigator>() {
    /**
     * Set only by validate. requestParam sends it through toString, so if validate never ran,
     * country_code holds the text "null".
     */
    var selectCode: String? = null

    fun onLoginClick() {
        // Throws instead of silently dropping the click when no navigator is attached.
        if (navigator == null) {
            throw NullPointerException()
        } else {
            navigator!!.onLoginClick()
        }
    }

    fun onForgotPasswordClick() {
        // Same guard as onLoginClick: it fails loudly when no navigator is attached.
        if (navigator == null) {
            throw NullPointerException()
        } else {
            navigator!!.onForgotPasswordClick()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows exactly one alert: an
     * empty number, then a number that fails CommonUtils.isPhoneNumberValid, then an empty
     * password. The code is stored before any check, so it is kept even when this returns false.
     */
    fun validate(viewDataBinding: ActivityLoginBinding, code: String?): Boolean {
        selectCode = code
        if (viewDataBinding.etMobileNnumber!!.text!!.toString().isEmpty()) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.mobile_number_))
            return false
        } else if (!CommonUtils.isPhoneNumberValid(viewDataBinding.etMobileNnumber.text!!.toString())) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.valid_mobile_number))
            return false
        } else if (viewDataBinding.etPassword.text!!.isEmpty()) {
            navigator!!.showAlertDialog1Button(alertMsg = navigator!!.getStringResource(R.string.validation_create_password))
            return false
        }
        return true
    }

    fun loginApi(viewDataBinding: ActivityLoginBinding) {
        navigator!!.showProgress()
        // The request's subscription is added to the disposable inherited from BaseViewModel. The
        // progress indicator shown just above is hidden by most callbacks.
        disposable.add(LoginResponse().doNetworkRequest(requestParam(viewDataBinding), AppPreference,
                object : NetworkResponseCallback<LoginResponse> {
                    override fun onResponse(data: LoginResponse) {
                        navigator!!.hideProgress()
                        if (data.isSuccess) {
                            // On success, data and its authorization are dereferenced with !!, so
                            // both must be present in the response.
                            val obj = Gson().toJson(data.data)
                            AppPreference.addValue(PreferenceKeys.USER_DATA, obj)
                            AppPreference.addBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS, data.data!!.userData.online_status)
                            AppPreference.addValue(PreferenceKeys.ACCESS_TOKEN, data.data!!.authorization!!)
                            // All three preference writes finish before loginSuccess runs, so the
                            // stored values are already in place when the navigator acts.
                            navigator!!.loginSuccess(data)
                        } else {
                            navigator!!.hideProgress()
                            // A failed response without an error message only hides the progress
                            // indicator and shows nothing else.
                            if (data.errorBean != null) {
                                if (data.errorBean!!.message != null) {
                                    navigator!!.showNetworkError(data.errorBean!!.message!!)
                                }
                            }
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

                    // Unlike the other callbacks, this one and navigateToOtp leave the progress
                    // indicator visible.
                    override fun onDataNotFound() {
                        super.onDataNotFound()
                    }

                    override fun onErrorMessage(errorMessage: String) {
                        navigator!!.hideProgress()
                        super.onErrorMessage(errorMessage)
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

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }
                }))
    }

    /**
     * Builds the login body from the fields and fixed constants. With a null binding, the safe
     * calls produce null, and toString turns that into the text "null" for phone_number and
     * password.
     */
    fun requestParam(viewDataBinding: ActivityLoginBinding?): HashMap<String, Any> {
        val mapData: MutableMap<String, Any> = HashMap()
        mapData["country_code"] = selectCode.toString()
        mapData["phone_number"] = viewDataBinding?.etMobileNnumber?.text.toString()
        mapData["password"] = viewDataBinding?.etPassword?.text.toString()
        mapData["device_id"] = AppPreference.getValue(PreferenceKeys.DEVICE_ID).toString()
        mapData["device_type"] = AppConstants.DEVICE_TYPE
        mapData["certification_type"] = AppConstants.CERTIFICATE_TYPE
        mapData["user_type"] = AppConstants.ROLE_DRIVER
        mapData["device_version"] = ""
        return mapData as HashMap<String, Any>
    }

    fun callSettingsAPI() {
        val mapData: MutableMap<String, Any> = HashMap()
        // The request is held in a local CompositeDisposable, not the view model's disposable, so
        // nothing here ever disposes it.
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(SettingsResponse().doNetworkRequest(mapData as HashMap<String, Any>, AppPreference,
                object : NetworkResponseCallback<SettingsResponse> {

                    public override fun onResponse(settingsResponse: SettingsResponse) {
                        // The navigator receives the settings before the JSON copy is written to
                        // AppPreference.
                        if (settingsResponse.isSuccess) {
                            navigator!!.settingApi(settingsResponse)
                            val obj = Gson().toJson(settingsResponse.data)
                            AppPreference.addValue(PreferenceKeys.SETTING_DATA, obj)
                        } else {
                            // Hands the error message to onServerError, which does nothing here.
                            onServerError(settingsResponse.errorBean?.message ?: AppConstants.http_some_other_error)
                        }
                    }

                    // Settings failures are silently ignored.
                    public override fun onFailure(message: String) {
                    }

                    public override fun onServerError(error: String) {
                    }

                    // Session expiry and version-update notices are also ignored for the settings
                    // request.
                    public override fun onSessionExpire(error: String) {
                    }

                    public override fun onAppVersionUpdate(msg: String) {}
                }))
    }
}
