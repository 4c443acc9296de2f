/*
 * Holds one order request record: pickup and drop coordinates stay strings, and distance and
 * kilometer are typed Any.
 */
package com.ixletix.ui.fragment.oderrequest

/**
 * Only created_at and customer_name are nullable and may be omitted; every other field must be
 * passed.
 */
data class NewHomeBean(
    val created_at: String? = null,
    val customer_name: String? = null,
    val delivery_address: String,
    val distance: Any,
    val drop_latitude: String,
    val drop_longitude: String,
    val from_id: Int,
    val id: Int,
    val image: String,
    val kilometer: Any,
    val message: String,
    val order_id: Int,
    val pickup_latitude: String,
    val pickup_location: String,
    val pickup_longitude: String,
    val status: String,
    val to_id: Int,
    val updated_at: String,
    val vendor_name: String,
    val totalProduct: String,
    val totalPackage: String,
    val product_count:String,
    val package_count:String,
    val order_type:String


)
