package com.ixletix.ui.fragment.myorder.response

/**
 * One page of orders; next_page_url is null or blank on the last page.
 */
data class DriverOrderBean(
    var data: List<Data>? = null,
    var next_page_url: String? = null
) {

    /**
     * When the body leaves a field out, the default here stays, so the counts become 0 and
     * order_date is empty.
     */
    data class Data(
        var id: Int? = null,
        var order_status_id: String? = null,
        var status_name: String? = null,
        var delivery_address: String? = null,
        var order_date: String = "",
        var order_time: String? = null,
        var product_count: Int = 0,
        var package_count: Int = 0
    )
}
