/*
 * Declares callbacks for driver status messages, home data and order status changes, extending
 * CommonNavigator.
 */
package com.ixletix.ui.fragment.oderrequest

import com.ixletix.ui.fragment.oderrequest.response.ChangeOrderRequestStatusResponse
import com.ixletix.ui.fragment.oderrequest.response.HomeApiResponse
import com.ixletix.utils.CommonNavigator

interface NewRequestNavigator : CommonNavigator {

    fun driverStatusChanged(message:String)
    fun homeApiResponse(data: HomeApiResponse)
    /**
     * Passes position and status along with the response.
     */
    fun updateOrderStatus(data: ChangeOrderRequestStatusResponse, position: Int, status: String)
}
