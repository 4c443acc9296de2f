/*
 * Decides where the app goes after the splash screen, and meanwhile asks for location access and
 * saves the device position. init applies the saved language, clears the launcher badge when no
 * count is stored, then either asks for location permission or calls onMove at once. onMove waits
 * 2 seconds and then opens language selection, login or home. When permission is granted,
 * getDeviceLocation writes latitude and longitude to AppPreference. When it is denied, a settings
 * dialog opens, and its result comes back through onActivityResult, which can call onMove again.
 */
package com.ixletix.ui.splash

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.WindowManager

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.SplashBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.languageSelection.LanguageSelectionActivity
import com.ixletix.ui.login.LoginActivity
import com.ixletix.utils.ActivityNavigator
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.DialogConstant
import com.ixletix.utils.Logger

import me.leolin.shortcutbadger.ShortcutBadger

class SplashActivity : BaseActivity<SplashBinding, SplashViewModel>(), SplashNavigator {
    /**
     * Created in getDeviceLocation and used again by onDestroy to stop the updates.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set only from the last-location task, and only when getDeviceLocation is called with
     * shouldUpdateCurrentLocation true.
     */
    private var mLastLocation: Location? = null
    /**
     * Holds the one registered update callback, so the next request or onDestroy can remove it.
     */
    private var mLocationCallback: LocationCallback? = null
    /**
     * Stays "en" unless init maps a saved language id to another code.
     */
    var languageToLoad: String = "en"


    /**
     * Becomes true on the first onMove call, so a later permission grant does not navigate a
     * second time.
     */
    var isMoved = false


    override fun getLayoutId(): Int {
        return R.layout.splash
    }

    override fun getBindingVariable(): Int {
        return 19
    }

    private val viewModel = SplashViewModel()

    override fun getViewModel(): SplashViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flag is set before super.onCreate runs, so the window can lay out past the
        // screen insets.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        super.onCreate(savedInstanceState)

        init()
    }

    override fun init() {
        getViewModel().setNavigator(this)


        // The language id maps to a locale code: "en_uk" and "en_us" both give "en", and "ku" and
        // "ar" are kept as they are. Any other value leaves the default "en".
        if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_uk") {
            languageToLoad = "en"
        } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "en_us") {
            languageToLoad = "en"
        } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ku") {
            languageToLoad = "ku"
        } else if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ar") {
            languageToLoad = "ar"
        }
        println(">>>>>>>>>>>> " + AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID))

        CommonUtils.setLocale(languageToLoad, this)

        /*Check App notification count*/
        if (CommonUtils.isStringNullOrBlank(
                AppPreference.getValue(
                    PreferenceKeys.BADGE_COUNT
                )
            )
        ) {
            // The badge is reset to 0 only when the stored count is exactly the empty string.
            if (AppPreference.getValue(PreferenceKeys.BADGE_COUNT) == "") {
                ShortcutBadger.applyCount(this, 0)
            }
        }

        // If turnGPSOn returns true, the permission request comes next and navigation waits for
        // its outcome. Otherwise the screen moves on with no location.
        if (CommonUtils.turnGPSOn(this)!!) {
            checkPermission(
                this,
                *AppConstants.READ_LOCATION
            )
        } else {
            onMove()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Stops the updates that getDeviceLocation registered, so the callback does not outlive
        // the activity.
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }

    private fun onMove() {
        isMoved = true


        // Navigation order: with no saved language, go to language selection; with a language but
        // no access token, go to login; otherwise go to home. Every route waits 2000 ms and then
        // finishes the splash screen.
        if (CommonUtils.isStringNullOrBlank(
                AppPreference.getValue(
                    PreferenceKeys.PERMANENT_LANGUAGE_ID
                )
            )
        ) {
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(
                    this@SplashActivity,
                    LanguageSelectionActivity::class.java
                )
                // Marks the language screen as opened from the splash, which it can check.
                intent.putExtra(AppConstants.FROM, AppConstants.FROM_SPALSH)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
                finish()
            }, 2000)
        } else {
            if (CommonUtils.isStringNullOrBlank(
                    AppPreference.getValue(
                        PreferenceKeys.ACCESS_TOKEN
                    )
                )
            ) {

                Handler(Looper.getMainLooper()).postDelayed({
                    ActivityNavigator.startActivityfinish(
                        this@SplashActivity,
                        LoginActivity::class.java
                    )
                    finish()
                }, 2000)

            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    ActivityNavigator.startActivityfinish(
                        this@SplashActivity,
                        HomeActivity::class.java
                    )
                    finish()
                }, 2000)
            }
        }

        // This permission check runs right after navigation is scheduled, and only when both the
        // GPS and network providers are on.
        if (canGetLocation()) {
            checkPermission(
                this,
                *AppConstants.READ_LOCATION
            )
        }
    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        // Location tracking starts on every grant. Navigation starts only if onMove has not
        // already run.
        getDeviceLocation(this, true)
        if (!isMoved) onMove()
    }

    override fun rxPermissionDenied() {
        super.rxPermissionDenied()
        // On denial, the user is offered the app's system settings page in place of moving on.
        moveToApplicationSetting1()
    }

    /**
     * Returns true only when both the GPS and network providers are enabled. An exception on
     * either check counts as disabled, so GPS on with network off gives false.
     */
    private fun canGetLocation(): Boolean {
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        try {
            networkEnabled = lm.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        } catch (ex: Exception) {
        }

        return gpsEnabled && networkEnabled
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 and any unmatched code are handled the same way: check GPS again, then
        // ask for permission or move on.
        if (101 == requestCode) {
            if (CommonUtils.turnGPSOn(this)!!) {
                checkPermission(
                    this,
                    *AppConstants.READ_LOCATION
                )
            } else {
                onMove()
            }
        } else if (requestCode == REQUEST_CODE_FOR_PERMISSION_SETTING) {
            // Returning from app settings with RESULT_OK goes straight to navigation. Any other
            // result checks GPS again.
            if (resultCode == RESULT_OK) {
                onMove()
            } else {
                if (CommonUtils.turnGPSOn(this)!!) {
                    checkPermission(
                        this,
                        *AppConstants.READ_LOCATION
                    )
                } else {
                    onMove()
                }
            }
        } else {
            if (CommonUtils.turnGPSOn(this)!!) {
                checkPermission(
                    this,
                    *AppConstants.READ_LOCATION
                )
            } else {
                onMove()
            }
        }
    }


    private fun moveToApplicationSetting1() {
        DialogConstant.showAlertDialog(
            applicationContext.resources.getString(R.string.dialog_alert_heading),
            applicationContext.resources.getString(R.string.allow_permission_setting),
            this, object : DialogConstant.OnConfirmedListener {
                override fun onConfirmed() {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.ixletix")
                    )
                    // The settings screen is opened for a result, so returning from it goes to the
                    // REQUEST_CODE_FOR_PERMISSION_SETTING branch of onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_FOR_PERMISSION_SETTING)
                }
            }
        )
    }


    /**
     * Requests location updates and stores the last known location in the preferences.
     */
    private fun getDeviceLocation(activity: Activity, shouldUpdateCurrentLocation: Boolean) {
        // Returns without doing anything unless fine or coarse location permission has been
        // granted.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val locationRequest = LocationRequest.create()
        // Updates are requested every 60000 ms (1000 * 60) until this screen is destroyed; a
        // second grant replaces the first request rather than adding to it.
        locationRequest.interval = 1000 * 60
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        // The callback is stored through also, so mLocationCallback always points at the one that
        // is registered.
        mFusedLocationClient!!.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult == null) {
                    return
                }
                // Every fix in a batch overwrites CURRENT_LAT and CURRENT_LONG, so the last
                // location in the list is the one kept, saved as text such as "36.19".
                for (location in locationResult.locations) {
                    if (location != null) {
                        Logger.e(
                            "currentLatLong11",
                            location.latitude.toString() + "  " + location.longitude
                        )
                        try {
                            AppPreference.addValue(
                                PreferenceKeys.CURRENT_LAT,
                                location.latitude.toString()
                            )
                            AppPreference.addValue(
                                PreferenceKeys.CURRENT_LONG,
                                location.longitude.toString()
                            )
                        } catch (e: Exception) {
                            Logger.e("Exception>>>>>>>>", "" + e.message)
                        }
                    }
                }
            }
        }.also { mLocationCallback = it }, null)
        // The cached last location is read at once, so the preferences get a position before the
        // first periodic update. A failed task or a null result only logs a warning.
        mFusedLocationClient!!.lastLocation
            .addOnCompleteListener { task: Task<Location?> ->
                if (task.isSuccessful && task.result != null) {
                    if (shouldUpdateCurrentLocation) {
                        mLastLocation = task.result
                    }
                    val latitude = task.result!!.latitude
                    val longitude = task.result!!.longitude
                    Logger.e("currentLatLong", latitude.toString() + "  " + longitude)
                    try {
                        AppPreference.addValue(PreferenceKeys.CURRENT_LAT, latitude.toString())
                        AppPreference.addValue(PreferenceKeys.CURRENT_LONG, longitude.toString())
                    } catch (e: Exception) {
                        Logger.e("Exception>>>>>>>>", "" + e.message)
                    }
                } else {
                    Log.w("ContentValues", "getLastLocation:exception", task.exception)
                }
            }


    }

}
