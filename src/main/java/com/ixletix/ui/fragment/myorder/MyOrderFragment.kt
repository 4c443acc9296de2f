package com.ixletix.ui.fragment.myorder

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.ixletix.R
import com.ixletix.databinding.FragmentMyOrderBinding
import com.ixletix.ui.base.BaseFragment
import com.ixletix.ui.fragment.myorder.acceptedorder.AcceptedOrderListFragment
import com.ixletix.ui.fragment.myorder.cancelorderlist.CancelOrderListFragment
import com.ixletix.ui.fragment.myorder.completedorderlist.CompleteOrderListFragment
import com.ixletix.ui.fragment.myorder.scheduleorderlist.ScheduleOrderListFragment
import com.ixletix.utils.CommonNavigator

/**
 * My orders: one tab per order list (accepted, scheduled, completed, cancelled) in a ViewPager.
 * Only the visible tab is resumed, so only its list is fetched.
 */
class MyOrderFragment : BaseFragment<FragmentMyOrderBinding, MyOrderViewModel>(), CommonNavigator {

    private lateinit var mMyOrderViewModel: MyOrderViewModel
    /**
     * Set by selectSchedule while the view does not exist yet; init applies it.
     */
    private var showScheduleTab: Boolean = false

    override fun getBindingVariable(): Int {
        // Must match the layout's generated variable id; setVariable binds nothing for an id the
        // layout does not declare.
        return 12
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_order
    }

    override fun getViewModel(): MyOrderViewModel {
        // ViewModelProviders keeps one instance per fragment, so the repeated calls from
        // BaseFragment and onViewCreated all get the same object.
        mMyOrderViewModel = ViewModelProviders.of(this).get(MyOrderViewModel::class.java)
        return mMyOrderViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(activity!!, R.color.status_bar_color))
        // The navigator must be set before initView, which calls navigator!!.init().
        getViewModel().setNavigator(this)
        getViewModel().initView()
    }

    override fun init() {
        val titles = arrayOf(
            getString(R.string.tab_accepted),
            getString(R.string.tab_scheduled),
            getString(R.string.tab_completed),
            getString(R.string.tab_cancelled)
        )
        viewDataBinding!!.tabsViewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Positions follow the order of titles; SCHEDULE_TAB relies on position 1 being
                // the scheduled list.
                return when (position) {
                    0 -> AcceptedOrderListFragment()
                    1 -> ScheduleOrderListFragment()
                    2 -> CompleteOrderListFragment()
                    else -> CancelOrderListFragment()
                }
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // setupWithViewPager takes tab labels from getPageTitle, so it must run after the adapter
        // is set.
        viewDataBinding!!.tabs.setupWithViewPager(viewDataBinding!!.tabsViewPager)
        if (showScheduleTab) {
            // Reset so a later init, after the view is recreated, does not jump to the tab again.
            showScheduleTab = false
            viewDataBinding!!.tabsViewPager.currentItem = SCHEDULE_TAB
        }
    }

    /**
     * Shows the scheduled orders tab; called by HomeActivity after a scheduled request is accepted.
     */
    fun selectSchedule() {
        // view is null before onCreateView and after onDestroyView, when the binding is stale.
        if (view != null && viewDataBinding != null && viewDataBinding!!.tabsViewPager.adapter != null) {
            viewDataBinding!!.tabsViewPager.currentItem = SCHEDULE_TAB
        } else {
            showScheduleTab = true
        }
    }

    override fun showAlertDialog1Button(
        alertTitle: String,
        alertMsg: String,
        buttonTitle: String,
        onClick: () -> Unit
    ) {
        //Not required in this screen
    }

    companion object {
        private const val SCHEDULE_TAB = 1
    }
}
