/*
 * Callback the completed order list screen implements to receive each fetched OrderListResponse,
 * in addition to the CommonNavigator callbacks.
 */
package com.ixletix.ui.fragment.myorder.completedorderlist

import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.utils.CommonNavigator

interface CompleteOrderListNavigator : CommonNavigator {
    fun orderListFetched(data: OrderListResponse)
}
