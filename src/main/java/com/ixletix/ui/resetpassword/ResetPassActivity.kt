package com.ixletix.ui.resetpassword

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.ixletix.R
import com.ixletix.databinding.ActivityResetPasswordBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.login.LoginActivity
import com.ixletix.ui.otpverify.response.ResendOtpResponse
import com.ixletix.ui.resetpassword.response.ResetPasswordResponse
import com.ixletix.utils.Pinview
import com.ixletix.utils.enums.IntentKeys

/**
 * Second step of the forgot-password flow: the OTP sent to the number from ForgotPasswordActivity
 * plus the new password. The view model validates and sends the requests; this class only reacts.
 */
class ResetPassActivity : BaseActivity<ActivityResetPasswordBinding, ResetPassViewModel>(),
    ResetPassNavigator {

    /**
     * Built here rather than through a ViewModelProvider, so a recreated activity gets a new view
     * model and any request in flight is tied to the old one.
     */
    private val viewModel: ResetPassViewModel = ResetPassViewModel()
    /**
     * Null when the intent lacks the extra. The requests then send the text "null".
     */
    private var countryCode: String? = ""
    private var phoneNumber: String? = ""

    override fun getBindingVariable(): Int {
        return 17
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun getViewModel(): ResetPassViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))

        // Must be set before any click reaches the view model, which dereferences it with !!.
        viewModel.navigator = this

        init()
    }

    override fun init() {
        // ForgotPasswordActivity passes the code and number it sent the forgot-password request
        // for; both go with the reset and resend requests.
        countryCode = intent.getStringExtra(IntentKeys.COUNTRY_CODE.getKey())
        phoneNumber = intent.getStringExtra(IntentKeys.MOBILE_NUMBER.getKey())
        // A missing extra shows as "null" in this text.
        getViewDataBinding()!!.mobileNumberTv.text = "$countryCode $phoneNumber"

        // Changing the number means going back to the forgot-password screen.
        getViewDataBinding()!!.change.setOnClickListener { finish() }

        getViewDataBinding()!!.pinViewForgot.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
                // The cursor hides once all four boxes hold a digit, and it comes back when a
                // digit is removed.
                pinview.showCursor(pinview.getValue().length != 4)
            }
        })
    }

    override fun onBack() {
        finish()
    }

    override fun resendOTP() {
        if (checkIfInternetOn()) {
            // Nothing is sent while offline.
            viewModel.resendOtpApi(countryCode, phoneNumber)
        }
    }

    override fun resetPassword() {
        // Fewer than four digits fail validation with the OTP alert.
        val otp = getViewDataBinding()!!.pinViewForgot.getValue().toString()
        // Validation shows its own alert, so no request is sent for bad input or while offline.
        if (viewModel.validate(getViewDataBinding(), otp) && checkIfInternetOn()) {
            viewModel.resetPasswordApi(getViewDataBinding(), countryCode, phoneNumber, otp)
        }
    }

    override fun otpResent(data: ResendOtpResponse) {
        // This only confirms the resend; whatever is in the boxes is kept.
        showAlertDialog1Button(alertMsg = getStringResource(R.string.resend_success_alert))
    }

    /**
     * Back to sign in with the new password; the task is cleared so back cannot return to the
     * reset flow.
     */
    override fun resetPasswordSuccess(data: ResetPasswordResponse) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
