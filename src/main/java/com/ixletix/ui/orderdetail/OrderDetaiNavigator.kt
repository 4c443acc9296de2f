/*
 * Declares the callbacks an order detail screen must handle: the results of the detail fetch and
 * the status change, plus the back, map, call, return, deliver and single-button actions.
 */
package com.ixletix.ui.orderdetail

import com.ixletix.ui.orderdetail.response.ChangeOrderStatusResponse
import com.ixletix.ui.orderdetail.response.OrderDetailResponse
import com.ixletix.utils.CommonNavigator

interface OrderDetaiNavigator : CommonNavigator {
    fun orderStatusUpdated(data: ChangeOrderStatusResponse)
    fun orderDetailFetched(data: OrderDetailResponse)
    fun onBack()
    fun onMapClick()
    fun onCallClick()
    fun onSingleButtonClick()
    fun onReturnClick()
    fun onDeliverClick()
}
