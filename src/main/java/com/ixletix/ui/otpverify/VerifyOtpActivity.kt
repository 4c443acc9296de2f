/*
 * Screen where the user enters a 4-digit code. proceed compares it with the code carried in the
 * intent's extras and returns RESULT_OK on a match. onCreate attaches this activity as navigator,
 * and the view model then drives the screen through VerifyOtpNavigator. Country code and number
 * read in init are reused by resendOTP. A successful resend writes the new code into the intent
 * extras that proceed reads.
 */
package com.ixletix.ui.otpverify

import android.os.Bundle
import androidx.core.content.ContextCompat

import com.ixletix.R
import com.ixletix.databinding.ActivityVerifyOtpBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.editprofile.response.EditProfileOtpResponse
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.Pinview
import com.ixletix.utils.enums.IntentKeys

class VerifyOtpActivity : BaseActivity<ActivityVerifyOtpBinding, VerifyOtpViewModel>(), VerifyOtpNavigator {

    /**
     * Tracks the latest pin value from the listener, though proceed reads the pinview itself.
     */
    private var otpStr: String = ""
    private var email: String = ""
    private var phoneNumber: String = ""
    private var countryCode: String = ""
    private var userId: String = ""
    var mVerifyOtpViewModel: VerifyOtpViewModel = VerifyOtpViewModel()
    override fun getViewModel(): VerifyOtpViewModel = mVerifyOtpViewModel
    override fun getBindingVariable(): Int = 21
    override fun getLayoutId(): Int = R.layout.activity_verify_otp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))
        // The navigator must be set before initView, so that any callback made during
        // initialization has a target.
        mVerifyOtpViewModel.setNavigator(this)
        mVerifyOtpViewModel.initView()
    }

    /**
     * Closes without setResult, so the caller gets the default RESULT_CANCELED.
     */
    override fun changeMobileNumber() {
        finish()
    }

    override fun init() {
        if (intent != null) {
            // Both extras are required: `!!` throws if either is missing.
            countryCode = intent.getStringExtra(IntentKeys.COUNTRY_CODE.key)!!
            phoneNumber = intent.getStringExtra(IntentKeys.MOBILE_NUMBER.key)!!
            (viewDataBinding as ActivityVerifyOtpBinding).mobileNumberTv.setText("$countryCode $phoneNumber")
        }
        viewDataBinding?.pinview?.setCursorColor(ContextCompat.getColor(this,R.color.yellow_color))
        viewDataBinding?.pinview?.setTextColor(ContextCompat.getColor(this,R.color.yellow_color))
        viewDataBinding?.pinview?.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
                otpStr = pinview.getValue()
                // The cursor is hidden once 4 digits are in and comes back when a digit is
                // deleted.
                if (otpStr.length == 4) {
                    pinview.showCursor(false)
                } else {
                    pinview.showCursor(true)
                }
            }
        })

    }

    override fun resendOTP() {
        if (checkIfInternetOn()) {
            // Uses the values stored by init, so init must have run first. The new code arrives in
            // verifiedPhoneSuccessfully.
            getViewModel().verifyOtpApi(countryCode, phoneNumber)
        }
    }

    /**
     * Example: a blank value or "123" shows the otp_val alert. "1234" equal to the stored code
     * sets RESULT_OK and closes the screen. Any other 4-digit value shows the pin_length alert.
     */
    override fun proceed() {
        val data = intent.getExtras()!!
        val opt = data.getString(IntentKeys.OTP.toString())
        val otpTv = (viewDataBinding as ActivityVerifyOtpBinding).pinview.value.toString()

        if (CommonUtils.isStringNullOrBlank(otpTv))
            showAlertDialog1Button(alertMsg = getStringResource(R.string.otp_val))
        else if (otpTv.length < 4)
            showAlertDialog1Button(alertMsg = getStringResource(R.string.otp_val))
        else {
            if (otpTv == opt) {
                setResult(RESULT_OK)
                finish()
            } else {
                showAlertDialog1Button(alertMsg = getStringResource(R.string.pin_length))
            }

        }

    }

    override fun onBack() {
        finish()
    }

    override fun verifiedPhoneSuccessfully(data: EditProfileOtpResponse) {
        // proceed() compares with the OTP just sent, not the one this screen was opened with.
        intent.putExtra(IntentKeys.OTP.key, data.data?.otp_code)
        showAlertDialog1Button(alertMsg = getStringResource(R.string.resend_success_alert))

    }

    override fun backToPreviousActivity() {
        finish()
    }


    override fun getStringResource(id: Int): String {
        return resources.getString(id)
    }


}
