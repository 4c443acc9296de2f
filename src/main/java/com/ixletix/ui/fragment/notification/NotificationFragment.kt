/*
 * Shows the user's notifications in a vertical list, or a no-record message when a fetched page is
 * empty. On view creation the fragment registers itself as the view model's navigator. The view
 * model then calls back into init, which builds the adapter and RecyclerView, and after that page
 * 0 is requested. Results come back through fetchedNotificationList and are appended to
 * notificationList, which the adapter shares. That order matters because the adapter must exist
 * before any result arrives.
 */
package com.ixletix.ui.fragment.notification

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixletix.R
import com.ixletix.databinding.FragmentNotificationBinding
import com.ixletix.ui.base.BaseFragment
import com.ixletix.ui.fragment.notification.adapter.NotificationListAdapter
import com.ixletix.ui.fragment.notification.response.NotificationResponse
import com.ixletix.utils.AppConstants

class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationViewModel>(),
    NotificationNavigation {
    private lateinit var mNotificationViewModel: NotificationViewModel
    var mNotificationListAdapter: NotificationListAdapter? = null
    /**
     * This list is shared by reference with the adapter, and results are only appended to it,
     * never replaced.
     */
    var notificationList = ArrayList<NotificationResponse.Data>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(activity!!, R.color.status_bar_color))
        // The navigator must be set before initView, which calls init through it.
        viewModel.setNavigator(this)
        viewModel.initView()
        callNotificationApi(0)
    }

    /**
     * The page number goes into the request map as a string under AppConstants.PAGE, and no
     * request is made when checkIfInternetOn returns false.
     */
    private fun callNotificationApi(page: Int) {
        val map = HashMap<String, Any>()
        map[AppConstants.PAGE] = page.toString()
        if (checkIfInternetOn()) {
            viewModel.callApiToGetNotification(map)
        }
    }

    override fun fetchedNotificationList(data: NotificationResponse) {
        // An empty page hides the list and shows tvNoRecord, while any items appended earlier stay
        // in notificationList.
        if(!data.data!!.data!!.isEmpty()){
            viewDataBinding!!.recyclerNotification.visibility = View.VISIBLE
            viewDataBinding!!.tvNoRecord.visibility = View.GONE
            notificationList.addAll(data.data!!.data!!)
            mNotificationListAdapter!!.notifyDataSetChanged()
        }else{
            viewDataBinding!!.recyclerNotification.visibility = View.GONE
            viewDataBinding!!.tvNoRecord.visibility = View.VISIBLE
        }

    }

    /**
     * The body is empty, so one-button alerts requested through the navigator show nothing on this
     * screen.
     */
    override fun showAlertDialog1Button(
        alertTitle: String,
        alertMsg: String,
        buttonTitle: String,
        onClick: () -> Unit
    ) {
    }

    override fun init() {
        mNotificationListAdapter = NotificationListAdapter(activity!!, notificationList)
        viewDataBinding!!.recyclerNotification.setHasFixedSize(true)
        viewDataBinding!!.recyclerNotification.layoutManager = LinearLayoutManager(activity!!)
        viewDataBinding!!.recyclerNotification.adapter = mNotificationListAdapter
        // VERTICAL matches the vertical LinearLayoutManager and draws a divider between rows.
        viewDataBinding!!.recyclerNotification.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun getBindingVariable(): Int {
        return 14
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    /**
     * ViewModelProviders scoped to this fragment returns the same instance across calls, and that
     * instance is also kept in mNotificationViewModel.
     */
    override fun getViewModel(): NotificationViewModel {
        mNotificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel::class.java)
        return mNotificationViewModel
    }

}
