package com.ixletix.utils

/**
 * What every screen offers its view model: progress, alerts, error display and string lookup.
 * BaseActivity implements it for activities and BaseFragment for fragments (through the
 * activity); each screen still supplies init and its one-button alert.
 */
interface CommonNavigator {

    /**
     * Sets up the screen; view models call it from initView once the navigator is set.
     */
    fun init()

    fun showProgress()

    fun hideProgress()

    fun showNetworkError(error: String)

    /**
     * Error-message callbacks pass isRedirect false. What true does is left to the implementation.
     */
    fun showNetworkError(error: String, isRedirect: Boolean)

    fun showSessionExpireAlert(error: String)

    /**
     * Lets view models read strings without holding a Context.
     */
    fun getStringResource(id: Int): String

    fun getIntegerResource(id: Int): Int

    /**
     * Callers usually name only alertMsg; the title defaults to none, the button to "OK" and the
     * click to nothing beyond closing the dialog.
     */
    fun showAlertDialog1Button(
        alertTitle: String = "",
        alertMsg: String,
        buttonTitle: String = "OK",
        onClick: () -> Unit = {}
    )

    /**
     * These are empty defaults, so screens override only what they use.
     */
    fun setStatusBarColor() {}

    fun onBackClick() {}

    fun setRootViewVisibility() {}
}
