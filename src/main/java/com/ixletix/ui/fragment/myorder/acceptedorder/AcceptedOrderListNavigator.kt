package com.ixletix.ui.fragment.myorder.acceptedorder

import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.utils.CommonNavigator

/**
 * The view model calls back here with each fetched page of accepted orders.
 */
interface AcceptedOrderListNavigator : CommonNavigator {
    fun orderListFetched(data: OrderListResponse)
}
