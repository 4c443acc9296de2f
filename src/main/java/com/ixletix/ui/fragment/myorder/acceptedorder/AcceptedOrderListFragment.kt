/*
 * Lists accepted orders in a RecyclerView, one page at a time; the view model fetches each page
 * and hands it back through orderListFetched. Each resume empties orderList, resets paging to page
 * 1 and requests that page again. Scrolling to the last row asks for the next page. isLoading and
 * page hold the paging state: loadMoreItems sets isLoading before a request, and orderListFetched
 * clears it unless the response has no next page. The adapter is given orderList itself, so
 * appending to it and notifying updates the rows, and a row tap opens that position's order
 * details.
 */
package com.ixletix.ui.fragment.myorder.acceptedorder

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixletix.R
import com.ixletix.databinding.FragmentAcceptedOrderListBinding
import com.ixletix.ui.base.BaseFragment
import com.ixletix.ui.fragment.myorder.acceptedorder.adapter.AcceptedOrderListAdapter
import com.ixletix.ui.fragment.myorder.completedorderlist.CompleteOrderListNavigator
import com.ixletix.ui.fragment.myorder.response.DriverOrderBean
import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils

/**
 * Shows accepted orders page by page. The list is rebuilt from page 1 on each resume and extended
 * by later pages on scroll.
 */
class AcceptedOrderListFragment :
    BaseFragment<FragmentAcceptedOrderListBinding, AcceptedOrderListViewModel>(),
    CompleteOrderListNavigator {

    /**
     * Gates the scroll listener: true while a later page is being requested, or once the last page
     * has arrived.
     */
    private var isLoading: Boolean = false
    /**
     * Number of the page last requested; initPagingValues sets it to 1, and loadMoreItems
     * increments it before each further request.
     */
    private var page: Int = 1
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Shared with the adapter; holds every page loaded since the last resume, in arrival order.
     */
    var orderList = ArrayList<DriverOrderBean.Data>()
    var mAcceptedOrderListAdapter: AcceptedOrderListAdapter? = null
    private lateinit var mAcceptedOrderListViewModel: AcceptedOrderListViewModel

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_accepted_order_list
    }

    override fun getViewModel(): AcceptedOrderListViewModel {
        // ViewModelProviders returns the same instance for this fragment on every call, so the
        // repeated getViewModel calls below all reach one view model.
        mAcceptedOrderListViewModel = ViewModelProviders.of(this).get(AcceptedOrderListViewModel::class.java)
        return mAcceptedOrderListViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(activity!!, R.color.status_bar_color))
        // Set before initView, since the navigator stays null until the screen registers itself.
        getViewModel().navigator = this
        getViewModel().initView()
    }

    override fun onResume() {
        // The adapter reads this same list, so it is told of the clear before page 1 is fetched
        // again; offline, the list stays empty.
        orderList.clear()
        mAcceptedOrderListAdapter?.notifyDataSetChanged()
        callOrderApi()
        super.onResume()
    }

    private fun callOrderApi() {
        // Offline, the paging state is left untouched and no request is sent.
        if (checkIfInternetOn()) {
            initPagingValues()
            getViewModel().callApiToGetOrderList(getRequestParamForOrderList())
        }
    }

    private fun getRequestParamForOrderList(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[AppConstants.PAGE] = page
        // The status filter restricts results to accepted orders.
        map[AppConstants.STATUS] = AppConstants.ACCEPTED
        return map
    }

    override fun orderListFetched(data: OrderListResponse) {
        // Each response holds one page and is appended; the no-record view shows only when
        // nothing was loaded at all.
        if (!data.orderData!!.data.isNullOrEmpty()) {
            orderList.addAll(data.orderData!!.data!!)
            mAcceptedOrderListAdapter!!.notifyDataSetChanged()
            viewDataBinding!!.recyclerOrderList.visibility = View.VISIBLE
            viewDataBinding!!.tvNoRecord.visibility = View.GONE
        } else if (!orderList.isNullOrEmpty()) {
            viewDataBinding!!.recyclerOrderList.visibility = View.VISIBLE
            viewDataBinding!!.tvNoRecord.visibility = View.GONE
        } else {
            viewDataBinding!!.recyclerOrderList.visibility = View.GONE
            viewDataBinding!!.tvNoRecord.visibility = View.VISIBLE
        }
        // Clearing the flag lets the scroll listener ask for the next page once this one is shown.
        isLoading = false
        // No next page: block further loading on scroll
        if (CommonUtils.isStringNullOrBlank(data.orderData!!.next_page_url.toString())) {
            isLoading = true
        }
    }

    override fun init() {
        mAcceptedOrderListAdapter = AcceptedOrderListAdapter(
            getActivity()!!, orderList
        ) { position ->
            val intent =
                Intent(requireContext(), OrderDetailActivity::class.java)
            intent.putExtra(
                AppConstants.ORDER_STATUS,
                orderList[position].order_status_id!!.toLowerCase()
            )
            // Position indexes orderList, which is the adapter's own list; the status goes as a
            // lowercased extra and the id as a string.
            intent.putExtra(AppConstants.ORDER_ID, orderList[position].id.toString())
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_for_in,
                R.anim.slide_for_out
            )
        }
        linearLayoutManager = LinearLayoutManager(getActivity())
        viewDataBinding!!.recyclerOrderList.setHasFixedSize(true)
        viewDataBinding!!.recyclerOrderList.layoutManager = linearLayoutManager
        viewDataBinding!!.recyclerOrderList.adapter = mAcceptedOrderListAdapter
        viewDataBinding!!.recyclerOrderList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val visibleItemCount = linearLayoutManager!!.childCount
                val totalItemCount = linearLayoutManager!!.itemCount
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
                // is laid out, which the check below excludes.
                val pastVisibleItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                // Example: with 20 rows, 5 on screen starting at position 15, 5 + 15 = 20 >= 20,
                // so the next page is requested.
                if (!isLoading) {
                    // Triggers when the last item is on screen.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (pastVisibleItems >= 0) {
                            loadMoreItems()
                        }
                    }
                }
            }
        })
    }

    fun loadMoreItems() {
        if (checkIfInternetOn()) {
            // Set before the request so repeated scroll callbacks don't ask for the same page twice.
            isLoading = true
            // Incremented before the params are built, so the request carries the new number; for
            // example, page 1 becomes 2.
            page += 1
            getViewModel().callApiToGetOrderList(getRequestParamForOrderList())
        }
    }

    /**
     * Runs before each page-1 request, so scrolling can load pages again even after the last page
     * had been reached.
     */
    fun initPagingValues() {
        isLoading = false
        page = 1
    }

    override fun showAlertDialog1Button(
        alertTitle: String,
        alertMsg: String,
        buttonTitle: String,
        onClick: () -> Unit
    ) {
        //Not required in this screen
    }
}
