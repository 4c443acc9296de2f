package com.ixletix.ui.fragment.myorder.scheduleorderlist

import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.utils.CommonNavigator

/**
 * The view model calls back here with each fetched page of scheduled orders.
 */
interface ScheduleOrderListNavigator : CommonNavigator {
    fun orderListFetched(data: OrderListResponse)
}
