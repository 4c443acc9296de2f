/*
 * This activity is the screen where a user enters a phone number and picks a dial code to request
 * a password reset. The dial code lives in selectCode: it starts from a default, is shown in
 * spinnerLogin, and is replaced by the value CountryListActivity returns. The Next click goes to
 * the view model, which validates the input and then calls the API. On success the view model
 * calls forgotPasswordSuccess back, which opens ResetPassActivity with the code and the number.
 */
package com.ixletix.ui.forgotpassword

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ixletix.R
import com.ixletix.databinding.ActivityForgotPasswordBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.countrylist.CountryListActivity
import com.ixletix.ui.forgotpassword.response.ForgotPasswordResponse
import com.ixletix.ui.resetpassword.ResetPassActivity
import com.ixletix.utils.enums.IntentKeys

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>(),
    ForgotPasswordNavigator {

    /**
     * The same instance is returned by getViewModel, so the navigator set in init is the one the
     * view model's callbacks reach.
     */
    private val viewModel: ForgotPasswordViewModel = ForgotPasswordViewModel()
    override fun getViewModel(): ForgotPasswordViewModel = viewModel
    /**
     * Passed to validation and to the reset screen. It becomes null if the picker returns no
     * "countryCode" extra.
     */
    var selectCode: String? = "+964"
    override fun getBindingVariable(): Int = 7
    override fun getLayoutId(): Int = R.layout.activity_forgot_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))
        init()
    }

    override fun init() {
        // This must run before any view model call, because every view model method dereferences
        // getNavigator() with !!.
        viewModel.setNavigator(this)

        viewDataBinding!!.spinnerLogin.setText(selectCode.toString())
        viewDataBinding!!.spinnerLogin.setOnClickListener {
            val intent = Intent(this, CountryListActivity::class.java)
            // 100 is the request code that onActivityResult checks for.
            startActivityForResult(intent, 100)
        }
    }

    override fun onBack() {
        super.onBackPressed()
    }

    override fun onNextClick() {
        // Because && short-circuits, the internet check runs only after validation passes, and no
        // request is sent if either check fails.
        if (viewModel.validate(viewDataBinding, selectCode) && checkIfInternetOn()) {
            viewModel.forgotPasswordApi(viewDataBinding)
        }

    }

    override fun forgotPasswordSuccess(data: ForgotPasswordResponse) {
        val intent = Intent(this, ResetPassActivity::class.java)
        intent.putExtra(IntentKeys.COUNTRY_CODE.getKey(), selectCode)
        // The number is read from the field again when the response arrives, so any edit made
        // while the request ran is what gets forwarded.
        intent.putExtra(IntentKeys.MOBILE_NUMBER.getKey(), viewDataBinding!!.etMobileNnumber.text.toString())
        startActivity(intent)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK for request 100 changes the code, so cancelling the picker
                // keeps the previous value.
                selectCode = data!!.getStringExtra("countryCode")
                viewDataBinding!!.spinnerLogin.setText(selectCode.toString())
            }
        }
    }


}
