/*
 * Runs the login screen: picking a dial code, toggling password visibility and passing checked
 * input to LoginViewModel. onCreate calls init, which makes this activity the view model's
 * navigator, so the view model can call back into loginSuccess or verifyOtpScreen. Choosing a
 * country is a round trip to CountryListActivity under request code 100, and its result replaces
 * selectCode and the button label. verifyOtpScreen shows the response message and, once it is
 * confirmed, opens VerifyOtpActivity; loginSuccess starts a settings request when online and moves
 * to HomeActivity.
 */
package com.ixletix.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.core.content.ContextCompat
import com.ixletix.R
import com.ixletix.databinding.ActivityLoginBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.countrylist.CountryListActivity
import com.ixletix.ui.forgotpassword.ForgotPasswordActivity
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.login.response.LoginResponse
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.ui.otpverify.VerifyOtpActivity
import com.ixletix.utils.ActivityNavigator
import com.ixletix.utils.DialogConstant
import com.ixletix.utils.enums.IntentKeys

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), LoginNavigator {
    private val viewModel = LoginViewModel()
    /**
     * Default dial code shown on the country button until CountryListActivity returns another one.
     */
    var selectCode: String? = "+964"
    /**
     * True while the password shows as plain text; it starts false to match the masked field.
     */
    var eyeViewOpen: Boolean = false
    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 11
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))
        init()
    }

    override fun init() {
        viewModel.setNavigator(this)
        viewDataBinding!!.spinnerLogin.text = selectCode.toString()
        viewDataBinding!!.spinnerLogin.setOnClickListener {
            val intent = Intent(this, CountryListActivity::class.java)
            // Request code 100 must match the check in onActivityResult, or the picked code is
            // ignored.
            startActivityForResult(intent, 100)
        }
        viewDataBinding!!.eyeIcon.setOnClickListener {
            // The password is visible now, so this click masks it again with the no_view icon and
            // a password input type.
            if (eyeViewOpen) {
                viewDataBinding!!.eyeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.no_view
                    )
                )
                eyeViewOpen = false
                viewDataBinding!!.etPassword.inputType = (InputType.TYPE_CLASS_TEXT
                        or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                // Changing inputType can move the cursor, so it is put back at the end of the
                // text.
                viewDataBinding!!.etPassword.setSelection(viewDataBinding!!.etPassword.text!!.length)
            } else {
                viewDataBinding!!.eyeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.ic_view
                    )
                )
                eyeViewOpen = true
                viewDataBinding!!.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
                viewDataBinding!!.etPassword.setSelection(viewDataBinding!!.etPassword.text!!.length)
            }
        }
    }

    override fun onForgotPasswordClick() {
        ActivityNavigator.startActivityfinish(this, ForgotPasswordActivity::class.java)
    }

    override fun onLoginClick() {
        // Because && short-circuits, the internet check runs only after validate passes, and
        // loginApi runs only when both are true.
        if (viewModel.validate(viewDataBinding!!, selectCode) && checkIfInternetOn())
            viewModel.loginApi(viewDataBinding!!)
    }

    override fun verifyOtpScreen(data: LoginResponse) {
        DialogConstant.showAlertDialog(
            getString(R.string.dialog_alert_heading), data.message, this,
            object : DialogConstant.OnConfirmedListener {
                override fun onConfirmed() {
                    val intent = Intent(this@LoginActivity, VerifyOtpActivity::class.java)
                    // The OTP screen gets the dial code currently selected and the number
                    // currently typed in the mobile field.
                    intent.putExtra(IntentKeys.COUNTRY_CODE.key, selectCode)
                    intent.putExtra(
                        IntentKeys.MOBILE_NUMBER.key,
                        viewDataBinding?.etMobileNnumber?.text.toString()
                    )
                    startActivity(intent)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the picker is expected to carry data with a "countryCode" extra,
            // since data is unwrapped with !!.
            selectCode = data!!.getStringExtra("countryCode")
            viewDataBinding!!.spinnerLogin.text = selectCode.toString()

        }
    }

    override fun settingApi(settingsResponse: SettingsResponse) {
    }

    override fun loginSuccess(data: LoginResponse) {
        // The settings call is only started, not awaited; the move to HomeActivity follows at
        // once, whether or not the call was made.
        if (checkIfInternetOn())
            getViewModel().callSettingsAPI()

        ActivityNavigator.startActivityfinish(this, HomeActivity::class.java)
        finish()
    }
}
