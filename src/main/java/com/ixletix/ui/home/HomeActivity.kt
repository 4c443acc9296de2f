/*
 * Hosts four bottom-navigation tabs, swapping the fragment in the container whenever a tab is
 * chosen and marking that tab with its selected icon. onCreate attaches the navigator, installs
 * the tab listener and shows the home tab, then sets the starting icons. A launch after a language
 * change jumps to the profile tab instead, and a launch from a notification is routed by its type.
 * Other screens can switch to the orders tab through selectMyOrderTab.
 */
package com.ixletix.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.ActivityHomeBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.fragment.myorder.MyOrderFragment
import com.ixletix.ui.fragment.notification.NotificationFragment
import com.ixletix.ui.fragment.oderrequest.NewRequestFragment
import com.ixletix.ui.fragment.profile.ProfileFragment
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils
import me.leolin.shortcutbadger.ShortcutBadger

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>(), HomeNavigator {
    /**
     * Kept as fields so the home and orders tabs reuse one instance each time they are shown, and
     * so other methods can call into them.
     */
    private var myOrderFragment = MyOrderFragment()
    private var homeFragment = NewRequestFragment()
    private val mHomeViewModel = HomeViewModel()

    override fun getBindingVariable(): Int = 9

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun getViewModel(): HomeViewModel {
        return mHomeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().setNavigator(this)
        init()
        initBottomIcons()
        // Selecting the item in code fires the listener installed in init, which opens the profile
        // fragment; init skips the home fragment in this case.
        if (intent.hasExtra(AppConstants.FROM_CHANGE_LANGUAGE)) {
            setPager(R.id.navigation_profile)
        }


    }

    private fun setPager(id: Int) {
        viewDataBinding!!.bottomNavigation.setSelectedItemId(id)
    }

    /**
     * Must run before any tab is selected, since bottomNavigation installs the listener that opens
     * the fragments.
     */
    override fun init() {
        getViewModel().setNavigator(this)
        bottomNavigation()
        if (!intent.hasExtra(AppConstants.FROM_CHANGE_LANGUAGE)) {
            openFragment(homeFragment)
        }
        if (intent.hasExtra(AppConstants.FROM_NOTIFICATION)) {
            // A missing type becomes the string "null" through toString, which falls to the home
            // reload branch.
            handleNotificationRedirection(intent.extras?.getString(AppConstants.TYPE).toString())
        }
        // Resets the launcher badge to zero only when the stored badge count is empty.
        if (CommonUtils.isStringNullOrBlank(AppPreference.getValue(PreferenceKeys.BADGE_COUNT)) && AppPreference.getValue(
                PreferenceKeys.BADGE_COUNT
            ) == ""
        ) {
            ShortcutBadger.applyCount(this, 0)
        }

    }

    /**
     * A cancel-order notification opens the order detail screen, forwarding the badge count and
     * order id from the launching intent and marking the status as cancelled; any other type
     * reloads the home tab's data.
     */
    private fun handleNotificationRedirection(type: String) {

        if (type == AppConstants.CANCEL_ORDER) {
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra(AppConstants.FROM_NOTIFICATION, AppConstants.FROM_NOTIFICATION)
            intent.putExtra(AppConstants.BADGE_COUNT, getIntent()?.extras?.getString(AppConstants.BADGE_COUNT))
            intent.putExtra(AppConstants.ORDER_ID, getIntent()?.extras?.getString(AppConstants.ORDER_ID))
            intent.putExtra(AppConstants.ORDER_STATUS, AppConstants.CANCELLED)
            startActivity(intent)
        } else
            homeFragment.callHomeApi()


    }

    /**
     * Indices 0 to 3 hold the orders, home, notification and profile items; home starts selected
     * to match the fragment opened in init.
     */
    private fun initBottomIcons() {

        viewDataBinding!!.bottomNavigation.menu.getItem(0).setIcon(R.mipmap.ic_orders)
        viewDataBinding!!.bottomNavigation.menu.getItem(1).setIcon(R.mipmap.ic_home_selected)
        viewDataBinding!!.bottomNavigation.menu.getItem(2).setIcon(R.mipmap.ic_notification)
        viewDataBinding!!.bottomNavigation.menu.getItem(3).setIcon(R.mipmap.ic_profile)
    }

    private fun bottomNavigation() {
        // Clearing the tint keeps the mipmap icons' own colours instead of tinting them.
        viewDataBinding!!.bottomNavigation.itemIconTintList = null
        viewDataBinding!!.bottomNavigation.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                // Every icon is reset to its unselected form first, then only the chosen item gets
                // its selected icon.
                viewDataBinding!!.bottomNavigation.menu.getItem(0).setIcon(R.mipmap.ic_orders)
                viewDataBinding!!.bottomNavigation.menu.getItem(1).setIcon(R.mipmap.ic_home)
                viewDataBinding!!.bottomNavigation.menu.getItem(2).setIcon(R.mipmap.ic_notification)
                viewDataBinding!!.bottomNavigation.menu.getItem(3).setIcon(R.mipmap.ic_profile)

                when (menuItem.itemId) {
                    R.id.navigation_home -> {
                        showStatusBarWithCustomColor(ContextCompat.getColor(this@HomeActivity, R.color.status_bar_color))
                        menuItem.setIcon(R.mipmap.ic_home_selected)

                        openFragment(homeFragment)
                    }
                    R.id.navigation_order -> {
                        showStatusBarWithCustomColor(ContextCompat.getColor(this@HomeActivity, R.color.status_bar_color))
                        menuItem.setIcon(R.mipmap.ic_order_selected)

                        openFragment(myOrderFragment)
                    }
                    R.id.navigation_notification -> {
                        showStatusBarWithCustomColor(ContextCompat.getColor(this@HomeActivity, R.color.status_bar_color))
                        menuItem.setIcon(R.mipmap.ic_notification_selected)

                        // The notification and profile tabs get a new fragment on each selection,
                        // unlike home and orders.
                        openFragment(NotificationFragment())
                    }
                    // This branch leaves the status bar colour as it was.
                    R.id.navigation_profile -> {
                        menuItem.setIcon(R.mipmap.ic_profile_selected)

                        openFragment(ProfileFragment())
                    }
                }


                // Returning true lets the view mark the item as selected.
                return true
            }
        })
    }


    /**
     * Switching the tab commits the orders fragment asynchronously, so selectSchedule is posted
     * 100 ms later on the calling thread's looper to reach the fragment after it is attached.
     */
    fun selectMyOrderTab() {
        viewDataBinding!!.bottomNavigation.setSelectedItemId(R.id.navigation_order)
        Handler().postDelayed(
            object : Runnable {
                override fun run() {
                    myOrderFragment.selectSchedule()
                }
            },
            100
        )

    }


    /**
     * Replaces whatever fragment is in the container without adding to the back stack, so Back
     * does not return to a previous tab.
     */
    fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }


}
