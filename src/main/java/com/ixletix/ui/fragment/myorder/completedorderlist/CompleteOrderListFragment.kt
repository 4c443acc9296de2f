/*
 * Shows the driver's completed orders in a paged list and opens an order's detail screen when a
 * row is tapped. On view creation the fragment registers itself as the view model's navigator and
 * calls initView, while init builds the adapter over completedOrderList and attaches a scroll
 * listener. Each onResume empties the list and requests page 1 with status COMPLETED, and
 * orderListFetched appends each returned page and switches between the list and the no-record
 * text. The scroll listener asks for a next page only while isLoading is false. loadMoreItems sets
 * that flag, and orderListFetched clears it unless next_page_url is blank.
 */
package com.ixletix.ui.fragment.myorder.completedorderlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixletix.R
import com.ixletix.databinding.FragmentItemCompleteOrderListBinding
import com.ixletix.ui.base.BaseFragment
import com.ixletix.ui.fragment.myorder.completedorderlist.adapter.CompleteOrderListAdapter
import com.ixletix.ui.fragment.myorder.response.DriverOrderBean
import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils

class CompleteOrderListFragment :
    BaseFragment<FragmentItemCompleteOrderListBinding, CompleteOrderListViewModel>(),
    CompleteOrderListNavigator {

    /**
     * True while a page request is in flight or when no further page exists; while it is true,
     * scrolling cannot trigger another load.
     */
    private var isLoading: Boolean = false
    /**
     * Page number sent with each request; it starts at 1 and rises by one with each call to
     * loadMoreItems.
     */
    private var page: Int = 1
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * The adapter holds this same instance, so the list is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    var completedOrderList = ArrayList<DriverOrderBean.Data>()
    var mCompleteOrderListAdapter: CompleteOrderListAdapter? = null
    private lateinit var mCompleteOrderListViewModel: CompleteOrderListViewModel

    override fun getBindingVariable(): Int = 4

    /**
     * ViewModelProviders scopes the view model to this fragment, so repeated calls return the same
     * instance and only reassign the field.
     */
    override fun getViewModel(): CompleteOrderListViewModel {
        mCompleteOrderListViewModel = ViewModelProviders.of(this).get(CompleteOrderListViewModel::class.java)
        return  mCompleteOrderListViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_item_complete_order_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(activity!!, R.color.status_bar_color))
        getViewModel().navigator = this
        getViewModel().initView()
    }

    /**
     * Clearing first makes a return to this screen reload from page 1 instead of appending to rows
     * already shown; when offline, the list stays empty.
     */
    override fun onResume() {
        completedOrderList.clear()
        mCompleteOrderListAdapter?.notifyDataSetChanged()
        callOrderApi()
        super.onResume()
    }

    private fun callOrderApi() {
        // Paging is reset only when the device is online, together with the request for page 1.
        if (checkIfInternetOn()) {
            initPagingValues()
            getViewModel().callApiToGetOrderList(getRequestParamForOrderList())
        }
    }

    private fun getRequestParamForOrderList(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[AppConstants.PAGE] = page
        map[AppConstants.STATUS] = AppConstants.COMPLETED
        return map
    }

    /**
     * A non-empty page is appended to the list. An empty page keeps the list visible if earlier
     * pages were loaded, and the no-record text appears only when nothing has been loaded at all.
     */
    override fun orderListFetched(data: OrderListResponse) {
        if (!data.orderData!!.data!!.isNullOrEmpty()) {
            completedOrderList.addAll(data.orderData!!.data!!)
            mCompleteOrderListAdapter!!.notifyDataSetChanged()
            viewDataBinding!!.recyclerOrderList.visibility = View.VISIBLE
            viewDataBinding!!.tvNoRecord.visibility = View.GONE
        } else if (!completedOrderList.isNullOrEmpty()) {
            viewDataBinding!!.recyclerOrderList.visibility = View.VISIBLE
            viewDataBinding!!.tvNoRecord.visibility = View.GONE
        } else {
            viewDataBinding!!.recyclerOrderList.visibility = View.GONE
            viewDataBinding!!.tvNoRecord.visibility = View.VISIBLE
        }
        isLoading = false
        // No next page: block further loading on scroll
        if (CommonUtils.isStringNullOrBlank(data.orderData!!.next_page_url.toString())) {
            isLoading = true
        }
    }

    override fun init() {
        mCompleteOrderListAdapter = CompleteOrderListAdapter(
            getActivity()!!, completedOrderList
        ) { position ->
            val intent =
                Intent(requireContext(), OrderDetailActivity::class.java)
            // The detail screen receives the status id in lower case and the order id as a string.
            intent.putExtra(
                AppConstants.ORDER_STATUS,
                completedOrderList[position].order_status_id!!.toLowerCase()
            )
            intent.putExtra(AppConstants.ORDER_ID, completedOrderList[position].id.toString())
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_for_in,
                R.anim.slide_for_out
            )
        }
        linearLayoutManager = LinearLayoutManager(getActivity())
        viewDataBinding!!.recyclerOrderList.setHasFixedSize(true)
        viewDataBinding!!.recyclerOrderList.layoutManager = linearLayoutManager
        viewDataBinding!!.recyclerOrderList.adapter = mCompleteOrderListAdapter
        viewDataBinding!!.recyclerOrderList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val visibleItemCount = linearLayoutManager!!.childCount
                val totalItemCount = linearLayoutManager!!.itemCount
                val pastVisibleItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                if (!isLoading) {
                    // Loads more once the last visible row reaches the end of the list; for
                    // example, 5 rows on screen starting at position 15 out of 20 items gives 5 +
                    // 15 >= 20.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when no row is laid out, so an
                        // empty list does not start a load.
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
            // The flag is set before the request so further scroll events cannot ask for the same
            // page twice; when offline, neither the flag nor the page changes.
            isLoading = true
            page += 1
            getViewModel().callApiToGetOrderList(getRequestParamForOrderList())
        }
    }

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
        TODO("Not yet implemented")
    }

}
