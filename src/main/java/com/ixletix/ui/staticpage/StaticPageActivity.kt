/*
 * Shows one web page whose address comes from a settings request, picked by which intent extra the
 * screen was opened with. onCreate maps the stored language id to a locale, registers the activity
 * as the view model's navigator and, when online, asks the view model for settings. The view model
 * calls back settingApi, which picks the URL and header, then init sets up the WebView and starts
 * loading. While a page loads, the progress bar shows and the WebView stays hidden. webViewClient
 * swaps them back once the page finishes.
 */
package com.ixletix.ui.staticpage

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.ActivityStaticPageBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.enums.IntentKeys

class StaticPageActivity :
        BaseActivity<ActivityStaticPageBinding, StaticPageViewModel>(), StaticPageNavigator {
    /**
     * Stays "en" when the stored language id matches none of the four checked values; both "en_uk"
     * and "en_us" also map to "en".
     */
    var languageToLoad: String = "en"

    lateinit var type: String

    var url: String=""
    var cmsType: String = ""


    /**
     * getViewModel returns this same instance, so the navigator set in onCreate is the one the
     * view model calls back on.
     */
    var mStaticPageViewModel = StaticPageViewModel()

    override fun getViewModel(): StaticPageViewModel {
        return mStaticPageViewModel
    }

    override fun getBindingVariable(): Int {
        return 20
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_static_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(
            ContextCompat.getColor(
                this,
                R.color.status_bar_color
            )
        )
        // Must happen before callSettingsAPI, because every callback in the view model
        // dereferences navigator with !!.
        mStaticPageViewModel.navigator = this

        if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_uk") {
            languageToLoad = "en"
        } else if(AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_us"){
            languageToLoad = "en"
        } else if(AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ku"){
            languageToLoad = "ku"
        } else if(AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ar"){
            languageToLoad = "ar"
        }

        // Set the locale
        CommonUtils.setLocale(languageToLoad, this)

        if (intent != null) {
            // Offline, no request is made, so url stays empty and init never runs.
            if(checkIfInternetOn()) {

              mStaticPageViewModel.callSettingsAPI()

            }
        }
    }

    /**
     * Each branch checks whether the extra stored under a key holds that same key string, and the
     * first match wins in the order FAQ, terms, about. If none matches, url keeps its previous
     * value and init still loads it. The !! on data and on each field throws when the response
     * lacks them.
     */
    override fun settingApi(settingsResponse: SettingsResponse) {
        if(intent.getStringExtra(IntentKeys.FAQ.key) == IntentKeys.FAQ.key) {
            url = settingsResponse.data!!.faq!!
            viewDataBinding!!.textUserName.text = getString(R.string.faq_text)
            viewDataBinding!!.rightImg.setImageResource(R.mipmap.ic_faq_cms)

        }else if(intent.getStringExtra(IntentKeys.TERM_CONDITION.key) == IntentKeys.TERM_CONDITION.key) {
            url = settingsResponse.data!!.terms_conditions!!
            viewDataBinding!!.textUserName.text = getString(R.string.term_n_condition)
            viewDataBinding!!.rightImg.setImageResource(R.mipmap.ic_terms_condition_cms)
        } else if(intent.getStringExtra(IntentKeys.ABOUT_US.key) == IntentKeys.ABOUT_US.key) {
            url = settingsResponse.data!!.privacy_policy!!
            viewDataBinding!!.textUserName.text = getString(R.string.about_us_text)
            viewDataBinding!!.rightImg.setImageResource(R.mipmap.ic_about_us_cms)
        }
        init()

    }

    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView follow links itself rather
     * than handing them elsewhere.
     */
    var webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView,url: String): Boolean {
            Log.d("TAG", "shouldOverrideUrlLoading: gdad$url")
            return false
        }
        override fun onPageFinished(view: WebView, url: String) {
            Log.d("TAG", "onPageFinished: $url")
            // Paired with init hiding the WebView: content becomes visible only once a page has
            // finished loading.
            viewDataBinding!!.progressBar.visibility = View.GONE
            viewDataBinding!!.webView.visibility = View.VISIBLE
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            viewDataBinding!!.progressBar.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }
    }


    override fun backToPreviousActivity() {
        finish()
    }

    /**
     * Wipes cache, form data, history and SSL choices, and turns off state saving and the app
     * cache, so each visit starts without stored web data.
     */
    override fun init() {
        viewDataBinding!!.webView.webViewClient = webViewClient

        viewDataBinding!!.webView.clearCache(true)
        viewDataBinding!!.webView.clearFormData()
        viewDataBinding!!.webView.clearHistory()
        viewDataBinding!!.webView.clearSslPreferences()
        viewDataBinding!!.webView.isSaveEnabled = false
        viewDataBinding!!.webView.settings.setAppCacheEnabled(false)

        CommonUtils.setLocale(languageToLoad, this)

        viewDataBinding!!.webView.loadUrl(url)
        viewDataBinding!!.webView.settings.domStorageEnabled = false
        viewDataBinding!!.webView.settings.loadsImagesAutomatically = true
        viewDataBinding!!.webView.settings.javaScriptEnabled = true
        // Visibility is set here, after loadUrl has been called, and onPageFinished reverses it.
        viewDataBinding!!.progressBar.visibility = View.VISIBLE
        viewDataBinding!!.webView.visibility = View.GONE

    }

    override fun getStringResource(id: Int): String {
        return resources.getString(id)
    }

}
