/*
 * Holds one order's details as mutable, nullable values. The order's products and packages are
 * nested as lists, and each package lists its own items. Every value is kept as a String,
 * including money, counts, ids, times and coordinates, so any arithmetic or comparison needs the
 * caller to parse it first. Callers must also handle null for every field except products. All
 * four classes implement Serializable, so a whole order, with its lists, can pass through Java
 * serialization.
 */
package com.ixletix.ui.orderdetail.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor on the JVM. As a
 * data class with var properties, its equals and hashCode follow current field values, so changing
 * a field after using the object as a hash key makes it unfindable there. products defaults to an
 * empty list and cannot be null, while packages starts empty but may be set to null.
 */
data class OrderDetailBean(

    var active: Boolean? = null,

    var admin_earning: String? = null,

    var cancel_driver_request: String? = null,

    var created_at: String? = null,

    var customer_image: String? = null,

    var customer_name: String? = null,

    var delivered_time: String? = null,

    var delivery_address: String? = null,

    var delivery_address_id: String? = null,

    var delivery_fee: String? = null,

    var device_version: String? = null,

    var distance: String? = null,

    var driver_admin_commission: String? = null,

    var driver_assign_time: String? = null,

    var driver_earning: String? = null,

    var driver_id: String? = null,

    var drop_lat: String? = null,

    var drop_long: String? = null,

    var hString: String? = null,

    var id: String? = null,

    var is_payment_proccessed: String? = null,

    var is_sent_driver: String? = null,

    var order_date: String? = null,

    var order_from: String? = null,

    var order_id: String? = null,

    var order_status_id: String? = null,

    var status_name: String? = null,

    var payment_status: String? = null,

    var order_time: String? = null,

    var order_type: String? = null,

    var out_for_delivery_time: String? = null,

    var packages: ArrayList<Packages>? = ArrayList(),

    var payment_id: String? = null,

    var payment_type: String? = null,

    var pickup_lat: String? = null,

    var pickup_location: String? = null,

    var pickup_long: String? = null,

    var product_orders_count: String? = null,

    var product_packages_count: String? = null,

    var products: ArrayList<Product> = ArrayList(),

    var rating: String? = null,

    var return_reason: String? = null,

    var cancel_reason: String? = null,

    var return_time: String? = null,

    var sub_total: String? = null,

    var tax: String? = null,

    var tip_amount: String? = null,

    var total_amount: String? = null,

    var updated_at: String? = null,

    var user_id: String? = null,

    var vendor_accept_time: String? = null,

    var vendor_admin_commission: String? = null,

    var vendor_earning: String? = null,

    var vendor_id: String? = null,

    var vendor_image: String? = null,

    var vendor_name: String? = null,

    var customer_phone_number: String? = null,

    var phone_number: String? = null

) : Serializable {

    // Declared without inner, so it holds no reference to an enclosing order and can be serialized
    // on its own. Despite its name, item_name holds PackageDetail entries rather than a name.
    data class Packages(

        var id: String? = null,

        var package_name: String? = null,

        var image: String? = null,

        var quantity: String? = null,

        var price: String? = null,

        var total_price: String? = null,

        var item_name: ArrayList<PackageDetail>? = ArrayList(),

        ) : Serializable

    // price and quantity are kept as separate strings, and no line total is computed here.
    data class Product(

        var id: String? = null,

        var image: String? = null,

        var name: String? = null,

        var price: String? = null,

        var quantity: String? = null,

        var unit: String? = null,

        var product_attribute: String? = null,

        ) : Serializable

    // package_id is a plain string, and nothing in this class links it to a Packages id.
    data class PackageDetail(

        var item_id: String? = null,

        var package_id: String? = null,

        var product_name: String? = null,

        var base_price: String? = null,

        var total_price: String? = null,

        var main_product_id: String? = null,

        var product_variant: String? = null,

        var image: String? = null,

        var option_name: String? = null,

        ) : Serializable

}
