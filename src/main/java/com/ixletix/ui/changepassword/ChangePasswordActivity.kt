/*
 * Hosts the change-password screen. It tints the status bar and registers itself as its view
 * model's navigator. On save, it runs the view model's field validation, then checks connectivity,
 * and only then starts the request. A successful response or the back action closes the screen.
 */
package com.ixletix.ui.changepassword

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.ixletix.R
import com.ixletix.databinding.ActivityChangePasswordBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.changepassword.response.ChangePasswordResponse

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>(),
    ChangePasswordNavigator {

    private val viewModel: ChangePasswordViewModel = ChangePasswordViewModel()

    override fun getBindingVariable(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun getViewModel(): ChangePasswordViewModel {
        return viewModel
    }

    override fun init() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))

        // This must happen before any view-model call, because every view-model method
        // dereferences navigator with !! and would throw while it is still null.
        viewModel.navigator = this

        init()
    }

    override fun onBack() {
        finish()
    }

    override fun onSavePassword() {

        if (viewModel.validate(getViewDataBinding())) {
            if (checkIfInternetOn()) {
                viewModel.changePasswordApi(getViewDataBinding())
            }
        }
    }

    override fun changePasswordSuccess(data: ChangePasswordResponse) {
        finish()
    }
}
