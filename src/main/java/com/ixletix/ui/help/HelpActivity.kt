/*
 * Shows the help page in a WebView whose address comes from the settings API. onCreate picks a
 * locale and, if online, asks the view model for settings. A successful reply reaches settingApi,
 * which stores the help URL and goes through the view model back to init, which sets up and loads
 * the WebView. The private WebViewClient swaps the progress bar for the page as loading starts and
 * finishes.
 */
package com.ixletix.ui.help

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.ActivityHelpBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.CommonUtils

class HelpActivity : BaseActivity<ActivityHelpBinding, HelpViewModel>(), HelpNavigator {

    var url: String = ""
    var helpViewModel: HelpViewModel = HelpViewModel()
    /**
     * Fallback when the saved language id matches none of the ids checked in onCreate.
     */
    var languageToLoad: String = "en" // your language

    override fun getViewModel(): HelpViewModel {
        return helpViewModel
    }

    override fun getBindingVariable(): Int {
        // generated data-binding variable id
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_help
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helpViewModel.setNavigator(this)
        // Maps the saved id to a locale code: en_uk and en_us both give en, ku and ar pass through
        // unchanged, and any other value keeps en.
        if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_uk") {
            languageToLoad = "en"
        } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_us") {
            languageToLoad = "en"
        } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ku") {
            languageToLoad = "ku"
        } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ar") {
            languageToLoad = "ar"
        }
        CommonUtils.setLocale(languageToLoad, this)
        // When offline, no settings request is made here, so url stays empty and no page is loaded
        // from this path.
        if (checkIfInternetOn()) {
            getViewModel().callSettingsAPI()
        }
    }

    override fun settingApi(settingsResponse: SettingsResponse) {
        // Throws if the reply has no data block; url must be set before initView, since init loads
        // whatever url holds.
        url = settingsResponse.data!!.help
        println(">>>>>>>>> $url")
        helpViewModel.initView()
    }

    override fun init() {
        viewDataBinding!!.webView.setWebViewClient(webViewClient)
        viewDataBinding!!.webView.clearCache(true)
        viewDataBinding!!.webView.clearFormData()
        viewDataBinding!!.webView.clearHistory()
        viewDataBinding!!.webView.clearSslPreferences()
        viewDataBinding!!.webView.setSaveEnabled(false)
        viewDataBinding!!.webView.settings.setAppCacheEnabled(false)
        CommonUtils.setLocale(languageToLoad, this)
        viewDataBinding!!.webView.loadUrl(url)
        viewDataBinding!!.webView.settings.domStorageEnabled = false
        viewDataBinding!!.webView.settings.loadsImagesAutomatically = true
        viewDataBinding!!.webView.settings.javaScriptEnabled = true
    }


    private var webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url1: String): Boolean {
            Log.d("TAG", "shouldOverrideUrlLoading: gdad" + url1)
            // Returning false lets the WebView load every link itself instead of handing it to
            // another app.
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            Log.d("TAG", "onPageFinished: $url")
            viewDataBinding!!.progressBar.visibility = View.GONE
            viewDataBinding!!.webView.visibility = View.VISIBLE
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            viewDataBinding!!.progressBar.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }
    }


    override fun onBackPress() {
        finish()
    }
}
