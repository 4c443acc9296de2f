package com.ixletix.ui.fragment.myorder.cancelorderlist

import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.utils.CommonNavigator

/**
 * The view model calls back here with each fetched page of cancelled orders.
 */
interface CancelOrderListNavigator : CommonNavigator {
    fun orderListFetched(data: OrderListResponse)
}
