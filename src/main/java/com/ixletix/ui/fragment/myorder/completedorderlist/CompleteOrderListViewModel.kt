/*
 * Sends the order-list request for whatever PAGE and STATUS the caller puts in the map, and
 * reports every outcome to the navigator. initView hands control to the navigator's init.
 * callApiToGetOrderList shows progress, and each callback hides it before passing on either the
 * page or an error message. The request's Disposable is added to the base class's disposable
 * container.
 */
package com.ixletix.ui.fragment.myorder.completedorderlist

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.utils.NetworkResponseCallback

/**
 * Fetches pages of orders of the status in the request map; each page goes back to the list
 * through the navigator. The other order tabs' view models are this one under their own names.
 */
open class CompleteOrderListViewModel : BaseViewModel<CompleteOrderListNavigator>() {

    fun initView() {
        navigator!!.init()
    }

    /**
     * map holds PAGE and STATUS for driver/order-list.
     */
    fun callApiToGetOrderList(map: HashMap<String, Any>) {
        // The navigator must be set before any call here, because every path below uses it with
        // !!.
        navigator!!.showProgress()
        disposable.add(OrderListResponse().doNetworkRequest(map,
            AppPreference,
            object : NetworkResponseCallback<OrderListResponse> {
                override fun onResponse(data: OrderListResponse) {
                    navigator!!.hideProgress()
                    // A failed reply whose error bean or message is null only hides progress and
                    // reports nothing, so the list stays as it was.
                    if (data.isSuccess) {
                        navigator!!.orderListFetched(data)
                    } else {
                        navigator!!.hideProgress()
                        if (data.errorBean != null) {
                            if (data.errorBean!!.message != null) {
                                navigator!!.showNetworkError(data.errorBean!!.message!!)
                            }
                        }
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(message)
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(error)
                }

                // The base handler runs between hiding progress and showing the message; here
                // showNetworkError also gets false as its second argument, unlike the other error
                // paths.
                override fun onErrorMessage(errorMessage: String) {
                    navigator!!.hideProgress()
                    super.onErrorMessage(errorMessage)
                    navigator!!.showNetworkError(errorMessage, false)
                }

                // A session expiry gets its own alert rather than the generic error message.
                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                }

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(msg)
                }
            }))
    }
}
