/*
 * Supplies a generic base screen that binds a layout to a view model through data binding and adds
 * shared permission, status bar, keyboard, progress and alert helpers. onCreate sets up the
 * binding and then requests a device token in the background. Permissions follow two routes:
 * checkRequiredPermission asks the platform directly and answers through
 * onRequestPermissionsResult, while checkPermission goes through RxPermissions and answers through
 * the rx hooks. Both routes end in empty open hooks that subclasses override. The app's settings
 * screen is reached through confirm dialogs, and returning from it re-runs the matching
 * RxPermissions check in onActivityResult.
 */
package com.ixletix.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.iid.FirebaseInstanceId
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.utils.AppConstants
import com.ixletix.utils.ClearPreference
import com.ixletix.utils.CommonNavigator
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.DialogConstant
import com.ixletix.utils.ProgressHUD
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Locale

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity(), BaseFragment.Callback,
    CommonNavigator {

    /**
     * Set once in performDataBinding and reused afterwards; onDestroy clears its disposable.
     */
    private var mViewModel: V? = null
    @get:JvmName("viewDataBindingValue")
    var viewDataBinding: T? = null
        private set
    /**
     * Holds the only progress dialog; showProgress replaces it and onDestroy dismisses it.
     */
    private var pDialog: ProgressDialog? = null
    private var myLocale: Locale? = null
    private var permission: Array<String>? = null
    /**
     * Collects RxPermissions subscriptions so onDestroy can dispose them together.
     */
    private val disposable = CompositeDisposable()
    val myRequestCode: Int = 1
    val REQUEST_CODE_FOR_PERMISSION_SETTING: Int = 1111
    val REQUEST_CODE_FOR_PERMISSION_SETTING2: Int = 2222

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V

    fun getViewDataBinding(): T? = viewDataBinding

    override fun setStatusBarColor() {
        super.setStatusBarColor()
    }

     /**
      * True only when every permission in every group is granted, so groups ([CAMERA], [LOCATION])
      * with LOCATION denied gives false; with no groups passed, all returns true.
      */
     open fun hasPermissions(context: Context, vararg permissions: Array<String>): Boolean = permissions.all { group ->
         group.all { ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except exactly O.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        permission = null
        // Must run before setLifecycleOwner below, because it assigns viewDataBinding and the
        // non-null assertion would otherwise throw.
        performDataBinding()
        getToken()
        viewDataBinding!!.setLifecycleOwner(this)
    }

    open fun hideKeyboard(activity: Activity) {
        // Uses the content view's window token, so it works even when no view has focus.
        val view = activity.findViewById<View>(android.R.id.content)
        if (view != null) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun checkRequiredPermission(permission: Array<String>) {
        this.permission = permission
        // The array is spread into varargs; the kept copy is not read again in this class.
        checkPermissions(*permission)
    }

    /**
     * Only permissions not yet granted are requested; with CAMERA granted and STORAGE denied, only
     * STORAGE is asked for, and the answer comes back in onRequestPermissionsResult under request
     * code 111.
     */
    private fun checkPermissions(vararg permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val listPermissionsNeeded = ArrayList<String>()
            for (permissionName in permission) {
                val result = ContextCompat.checkSelfPermission(this, permissionName)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(permissionName)
                }
            }
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    111
                )
            } else
                invokedWhenNoOrAlreadyPermissionGranted()
        } else {
            // Below API 23, permissions are granted at install time, so the granted hook runs
            // straight away.
            invokedWhenNoOrAlreadyPermissionGranted()
        }
    }

    /**
     * Pairs with REQUEST_CODE_FOR_PERMISSION_SETTING2, which makes onActivityResult re-check
     * MEDIA_PERMISSION on return.
     */
    fun moveToApplicationSettingForStorage() {
        DialogConstant.showOkCancelAlertDialog(
            resources.getString(R.string.dialog_alert_heading),
            resources.getString(R.string.media_permission), this,
            object : DialogConstant.OnOkCancelListener {
                override fun onClickOk() {
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.ixletix")
                        ), REQUEST_CODE_FOR_PERMISSION_SETTING2
                    )
                }

                override fun onClickCancel() {
                }
            })
    }

    /**
     * Hook for checkPermissions when nothing needs to be requested.
     */
    open fun invokedWhenNoOrAlreadyPermissionGranted() {}

    protected open fun invokedWhenPermissionGranted() {}

    /**
     * Receives the raw result array so a subclass can read each permission's result by index.
     */
    protected open fun invokedWhenDeniedWithResult(grantResults: IntArray) {}

    /**
     * RxPermissions emits one Boolean for the whole request, true only when every listed
     * permission is granted; the subscription is kept in disposable until onDestroy.
     */
    fun checkPermission(context: Context, vararg permissions: String) {
        disposable.add(
            RxPermissions(this)
                .request(*permissions)
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(granted: Boolean) {
                        if (granted) {
                            rxPermissionGranted()
                        } else {
                            rxPermissionDenied()
                        }
                    }
                })
        )
    }



    private fun getToken() {
        val instanceId = FirebaseInstanceId.getInstance()
        // Asynchronous: the token is stored under DEVICE_ID only when the task succeeds, after
        // onCreate has already returned.
        instanceId.getInstanceId().addOnSuccessListener { instanceIdResult ->
            AppPreference.addValue(
                PreferenceKeys.DEVICE_ID,
                instanceIdResult.token
            )
        }
    }

    protected open fun rxPermissionGranted() {}

    protected open fun rxPermissionDenied() {}

    protected open fun rxPermissionDeniedAskNeverAgain() {}

    /**
     * Only request code 111 from checkPermissions is handled here; other codes go only to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 111 && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted()
        } else if (requestCode == 111) {
            invokedWhenDeniedWithResult(grantResults)
        }
    }

    private fun allPermissionsGranted() {
        invokedWhenPermissionGranted()
    }

    /**
     * An empty grantResults array (a cancelled request) counts as not granted.
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) return false
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun performDataBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Keeps the first view model for the life of this instance; viewModel is read only when
        // mViewModel is still null, so later calls of getViewModel() are not bound.
        mViewModel = if (mViewModel == null) getViewModel() else mViewModel
        // The binding variable id from the subclass must match the layout's variable, or the view
        // model is not bound.
        viewDataBinding!!.setVariable(getBindingVariable(), mViewModel)
        viewDataBinding!!.executePendingBindings()
    }

    /**
     * color is a colour resource id; assigning systemUiVisibility replaces any flags set before
     * with the light status bar flag.
     */
    fun setStatusBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decor = this.window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            this.window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    fun hideStatusBar() {
        // Lets content draw under the status bar, and the colour 0 below makes the bar fully
        // transparent.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            this.window.statusBarColor = 0
        }
    }

    /**
     * Keyboard hiding and disposal run after super.onDestroy; disposing the composite also stops
     * any later additions from subscribing. The view model's requests and an open progress dialog
     * go with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard(this)
        disposable.dispose()
        mViewModel?.disposable?.clear()
        pDialog?.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the slide animation applies to the closing transition.
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out)
    }

    override fun showProgress() {
        // Dismissing first keeps at most one progress dialog on screen when calls overlap.
        if (pDialog != null) {
            pDialog!!.dismiss()
        }
        pDialog = ProgressHUD.init(this, false, false)
        pDialog!!.show()
    }

    override fun hideProgress() {
        // The reference is kept after dismissal, so onDestroy may call dismiss on it again.
        if (pDialog != null) {
            pDialog!!.dismiss()
        }
        if (pDialog != null) {
            pDialog!!.cancel()
        }
    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    override fun showNetworkError(error: String) {
        // The dialog's button only closes the dialog.
        this.showAlertDialog1Button(alertMsg = error, onClick = {

        })
    }

    override fun showNetworkError(error: String, isRedirect: Boolean) {
        this.showAlertDialog1Button(alertMsg = error, onClick = {
        })
    }

    /**
     * Shows a fixed string resource and, on OK, clears stored data through ClearPreference.
     */
    override fun showSessionExpireAlert(error: String) {
        showAlertDialog1Button(
            alertMsg = getString(R.string.unauthorized_access),
            onClick = {
               ClearPreference.clearDataLogout(this)
            })
    }

    override fun getStringResource(id: Int): String {
        return this.resources!!.getString(id)
    }

    override fun getIntegerResource(id: Int): Int {
        return this.resources!!.getInteger(id)
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun setRootViewVisibility() {

    }

    fun checkIfInternetOn(): Boolean {
        return CommonUtils.isInternetOn(this)
    }

    /**
     * Unlike setStatusBarColor, color here is a colour value used as is, not a resource id.
     */
    fun showStatusBarWithCustomColor(color: Int) {
        // Sets the light status bar flag before the version check, so it is applied even where the
        // colour is not.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window.statusBarColor = color
        }
    }

    override fun showAlertDialog1Button(
        alertTitle: String,
        alertMsg: String,
        buttonTitle: String,
        onClick: () -> Unit
    ) {
        DialogConstant.showAlertDialog1Button(
            this,
            alertTitle,
            alertMsg,
            buttonTitle,
            onClick
        )
    }

     /**
      * Pairs with REQUEST_CODE_FOR_PERMISSION_SETTING, which makes onActivityResult re-check
      * READ_LOCATION on return.
      */
     fun moveToApplicationSetting() {
        DialogConstant.showAlertDialog(
            applicationContext.resources.getString(R.string.dialog_alert_heading),
            applicationContext.resources.getString(R.string.allow_permission_setting), this,
            object : DialogConstant.OnConfirmedListener {
                override fun onConfirmed() {
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.ixletix")
                        ), REQUEST_CODE_FOR_PERMISSION_SETTING
                    )
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check runs again whatever resultCode is, so a permission granted in settings is
        // picked up through the rx hooks.
        if (requestCode == REQUEST_CODE_FOR_PERMISSION_SETTING) {
            checkPermission(this, *AppConstants.READ_LOCATION)
        }
        if (requestCode == REQUEST_CODE_FOR_PERMISSION_SETTING2) {
            checkPermission(this, *AppConstants.MEDIA_PERMISSION)
        }
    }


}
