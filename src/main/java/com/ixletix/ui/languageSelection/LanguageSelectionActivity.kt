/*
 * Lets the user pick one of four languages (UK English, US English, Kurdish, Arabic) from radio
 * buttons and applies the choice. init reads the FROM extra of the starting intent and picks one
 * of two flows: the FROM_SPALSH flow, which preselects Arabic, or a change flow, which preselects
 * the stored PERMANENT_LANGUAGE_ID. onNextClick stores the checked choice under both LANGUAGE_ID
 * and PERMANENT_LANGUAGE_ID. In the FROM_SPALSH flow it then sets the locale and moves on to
 * LoginActivity; otherwise it asks the view model to call the change-language API.
 * onLanguageSuccess finishes the change flow by setting the locale and restarting HomeActivity in
 * a fresh task.
 */
package com.ixletix.ui.languageSelection

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.ActivityLanguageSelectionBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.login.LoginActivity
import com.ixletix.utils.ActivityNavigator
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils

class LanguageSelectionActivity : BaseActivity<ActivityLanguageSelectionBinding, LanguageSelectionViewModel>(), LanguageSelectionNavigator {
    /**
     * init sets this activity as the navigator of this view model before any button can trigger a
     * call.
     */
    private val viewModel = LanguageSelectionViewModel()
    /**
     * Holds one of the AppConstants LANG_ values and is what callChangeLanguageApi receives; it
     * stays empty until a stored or checked language is matched.
     */
    private var languageType: String = ""
    /**
     * Locale code handed to CommonUtils.setLocale: both English variants map to "en", Kurdish to
     * "ku" and Arabic to "ar".
     */
    var languageToLoad = "en"
    /**
     * Gates onNextClick; init sets it true in both branches, and every radio handler sets it
     * again.
     */
    private var isLangSelected: Boolean = false
    override fun getViewModel(): LanguageSelectionViewModel {
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 10
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))
        super.onCreate(savedInstanceState)
        // init dereferences viewDataBinding with !!, so it runs after the base onCreate.
        init()

    }

    /**
     * Requires intent extras, because bundle!! throws if the activity was started without any.
     * Both branches show the logo and imageNext and hide buttonNext; they differ in whether back
     * is offered and in which radio starts checked.
     */
    override fun init() {
        viewModel.navigator = this
        val bundle = intent.extras
        if (bundle!!.getString(AppConstants.FROM).equals(AppConstants.FROM_SPALSH)) {
            viewDataBinding!!.ivBack.visibility = View.GONE
            viewDataBinding!!.ivLogo.visibility = View.VISIBLE
            viewDataBinding!!.buttonNext.visibility = View.GONE
            viewDataBinding!!.imageNext.visibility = View.VISIBLE
            isLangSelected = true

            getViewDataBinding()!!.radioUk.isChecked = false
            getViewDataBinding()!!.radioUS.isChecked = false
            getViewDataBinding()!!.radioKurdi.isChecked = false
            // Arabic is the default preselection in the FROM_SPALSH flow.
            getViewDataBinding()!!.radioArabicLang.isChecked = true

            getViewDataBinding()!!.ivBack.visibility = View.GONE
        } else {
            viewDataBinding!!.ivBack.visibility = View.VISIBLE
            viewDataBinding!!.ivLogo.visibility = View.VISIBLE
            viewDataBinding!!.buttonNext.visibility = View.GONE
            viewDataBinding!!.imageNext.visibility = View.VISIBLE
            viewDataBinding!!.tvChooseLang.setTextColor(resources.getColor(R.color.black))
            isLangSelected = true

            // Example: a stored "ku" checks radioKurdi and sets languageType to LANG_KURDI. A
            // value matching none of the four leaves every radio unchecked and languageType empty.
            if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_uk") {
                getViewDataBinding()!!.radioUk.isChecked = true
                languageType = AppConstants.LANG_UK
            } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_us") {
                getViewDataBinding()!!.radioUS.isChecked = true
                languageType = AppConstants.LANG_US
            } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ku") {
                getViewDataBinding()!!.radioKurdi.isChecked = true
                languageType = AppConstants.LANG_KURDI
            } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ar") {
                getViewDataBinding()!!.radioArabicLang.isChecked = true
                languageType = AppConstants.LANG_ARABIC
            }
        }
    }

    /**
     * Reads the checked radio rather than languageType, so the current selection wins over the
     * preselection. The stored codes keep the UK/US split ("en_uk", "en_us"), while languageToLoad
     * collapses both to "en". If no radio is checked, nothing is stored and languageToLoad keeps
     * its previous value.
     */
    override fun onNextClick() {
        if (isLangSelected) {
            if (getViewDataBinding()!!.radioUk.isChecked) {
                AppPreference.addValue(PreferenceKeys.PERMANENT_LANGUAGE_ID, "en_uk")
                AppPreference.addValue(PreferenceKeys.LANGUAGE_ID, "en_uk")
                languageType = AppConstants.LANG_UK
                languageToLoad = "en"


            } else if (getViewDataBinding()!!.radioUS.isChecked) {
                AppPreference.addValue(PreferenceKeys.LANGUAGE_ID, "en_us")
                AppPreference.addValue(PreferenceKeys.PERMANENT_LANGUAGE_ID, "en_us")
                languageType = AppConstants.LANG_US
                languageToLoad = "en"

            } else if (getViewDataBinding()!!.radioKurdi.isChecked) {
                AppPreference.addValue(PreferenceKeys.LANGUAGE_ID, "ku")
                AppPreference.addValue(PreferenceKeys.PERMANENT_LANGUAGE_ID, "ku")
                languageType = AppConstants.LANG_KURDI
                languageToLoad = "ku"

            } else if (getViewDataBinding()!!.radioArabicLang.isChecked) {
                AppPreference.addValue(PreferenceKeys.LANGUAGE_ID, "ar")
                AppPreference.addValue(PreferenceKeys.PERMANENT_LANGUAGE_ID, "ar")
                languageType = AppConstants.LANG_ARABIC
                languageToLoad = "ar"

            }
            // Re-reads FROM so the next step matches the flow that init chose.
            val bundle = intent.extras
            if (bundle!!.getString(AppConstants.FROM).equals(AppConstants.FROM_SPALSH)) {
                CommonUtils.setLocale(languageToLoad, this)
                // The install flag is written only in the FROM_SPALSH flow.
                AppPreference.addBoolean(PreferenceKeys.IS_APPLICATION_INSTALLED, true)
                ActivityNavigator.startActivityfinish(this, LoginActivity::class.java)
                finish()
            } else {
                // Without connectivity nothing follows the preference writes, and the screen stays
                // open.
                if (checkIfInternetOn()) {
                    viewModel.callChangeLanguageApi(languageType)
                }
            }
        } else {
            showAlertDialog1Button(alertMsg = getStringResource(com.ixletix.R.string.language_selection))


        }

    }

    /**
     * Derives the locale from the stored PERMANENT_LANGUAGE_ID, not from the field, so it uses
     * what onNextClick saved; for example, "en_us" gives "en".
     */
    override fun onLanguageSuccess(message: String) {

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
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(AppConstants.FROM_CHANGE_LANGUAGE, AppConstants.FROM_CHANGE_LANGUAGE)
        // NEW_TASK with CLEAR_TASK drops every existing activity in the task, so all screens are
        // rebuilt under the new locale, not only HomeActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
    override fun onBack() {
        finish()
    }

    /**
     * The four click handlers keep the radios mutually exclusive by hand: each checks its own
     * button, unchecks the other three and marks a selection as made.
     */
    fun onClickedUk(view: View) {
        isLangSelected = true

        getViewDataBinding()!!.radioUk.isChecked = true
        getViewDataBinding()!!.radioUS.isChecked = false
        getViewDataBinding()!!.radioKurdi.isChecked = false
        getViewDataBinding()!!.radioArabicLang.isChecked = false


    }

    fun onClickedUS(view: View) {
        isLangSelected = true
        getViewDataBinding()!!.radioUk.isChecked = false
        getViewDataBinding()!!.radioUS.isChecked = true
        getViewDataBinding()!!.radioKurdi.isChecked = false
        getViewDataBinding()!!.radioArabicLang.isChecked = false


    }

    fun onClickedKurdi(view: View) {
        isLangSelected = true
        getViewDataBinding()!!.radioUk.isChecked = false
        getViewDataBinding()!!.radioUS.isChecked = false
        getViewDataBinding()!!.radioKurdi.isChecked = true
        getViewDataBinding()!!.radioArabicLang.isChecked = false


    }

    fun onClickedArabic(view: View) {
        isLangSelected = true
        getViewDataBinding()!!.radioUk.isChecked = false
        getViewDataBinding()!!.radioUS.isChecked = false
        getViewDataBinding()!!.radioKurdi.isChecked = false
        getViewDataBinding()!!.radioArabicLang.isChecked = true


    }

}
