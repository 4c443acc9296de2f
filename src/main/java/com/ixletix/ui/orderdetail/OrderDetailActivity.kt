/*
 * Shows one order to the person handling it and lets them move it through its delivery steps. init
 * reads the order status and id from the launching intent and asks OrderDetailViewModel for the
 * details. The view model answers through the OrderDetaiNavigator callbacks: orderDetailFetched
 * fills the header, picks the status-specific bottom bar through setBottomLayout, stores the phone
 * number and coordinates for the call and map actions, and builds product and package rows by hand
 * in enableDynamicView. Button callbacks send a status change with the stored orderId, and
 * orderStatusUpdated closes the screen once the reply arrives.
 */
package com.ixletix.ui.orderdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.ActivityOrderDetailBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.orderdetail.adapter.OrderDetailAdapter
import com.ixletix.ui.orderdetail.bean.OrderDetailBean
import com.ixletix.ui.orderdetail.response.ChangeOrderStatusResponse
import com.ixletix.ui.orderdetail.response.OrderDetailResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.DialogConstant

/**
 * Acts as the navigator of its own view model, so view-model results and button events arrive as
 * the overridden callbacks below.
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>(),
    OrderDetaiNavigator {

    /**
     * Created with the activity and handed out by getViewModel. onCreate attaches the navigator to
     * this same instance, so replacing the field after that would leave the callbacks on the old
     * object.
     */
    var orderDetailViewModel = OrderDetailViewModel()
    var orderDetailAdapter: OrderDetailAdapter? = null

    /**
     * Filled from the fetched order and read by enableDynamicView. Both lists are only appended to
     * and never cleared, so they hold one order's items only if the fetch result arrives once.
     */
    var productList = ArrayList<OrderDetailBean.Product>()
    var orderStatus = ""
    /**
     * Set from the intent in callOrderDetailApi and sent with every status update, so the fetch
     * must run before any button callback. Inside viewDataBinding.apply blocks this name refers to
     * a view instead.
     */
    var orderId = ""

    /**
     * Copied as strings from the fetched order in orderDetailFetched. The drop coordinates become
     * the map destination and customerContactNo becomes the dialer number, so both actions see the
     * initial empty values until the details arrive.
     */
    var dropLatitude = ""
    var dropLogitude = ""
    var customerContactNo = ""
    var pickupLatitude = ""
    var pickupLogitude = ""

    /**
     * Singular or plural labels that orderDetailFetched picks from the product and package counts
     * and joins into the item count text.
     */
    var productText = ""
    var packageText = ""

    var packagesArrayList = ArrayList<OrderDetailBean.Packages>()

    override fun getViewModel(): OrderDetailViewModel = orderDetailViewModel

    /**
     * The navigator is attached before init because init starts the fetch whose result comes back
     * through orderDetailFetched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))
        getViewModel().setNavigator(this)
        init()

    }

    /**
     * Builds a directions URI with the stored current position as start and the order's drop point
     * as destination, and hands it to whatever app handles ACTION_VIEW. The start values are read
     * from AppPreference at tap time, so they reflect the last stored location.
     */
    private fun redirectTOGoogleMap() {
        val lat: String? = AppPreference.getValue(PreferenceKeys.CURRENT_LAT)
        val lng: String? = AppPreference.getValue(PreferenceKeys.CURRENT_LONG)

        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=$lat,$lng&daddr=" + dropLatitude + "," + dropLogitude)
                )
        )
    }

    override fun getBindingVariable(): Int = 15

    override fun getLayoutId(): Int = R.layout.activity_order_detail


    /**
     * Requires the intent to carry extras. The status read here decides which branch
     * setBottomLayout takes; the server's status is only shown as text and is not used for that
     * choice.
     */
    override fun init() {
        orderStatus = intent.extras!!.getString(AppConstants.ORDER_STATUS).toString()
        callOrderDetailApi()
    }

    /**
     * Sets the status badge and bottom actions for the status passed in the intent. Branches are
     * tried in order and the first equal constant wins; a status that matches none of them leaves
     * the layout as inflated. In each branch that sets an icon, an Arabic language id (compared
     * ignoring case) puts the icon in the right compound slot instead of the left, because the
     * arguments are left, top, right, bottom.
     */
    private fun setBottomLayout(data: OrderDetailResponse) {
        when {
            // Ongoing orders show two actions, return and delivered, which lead to onReturnClick
            // and onDeliverClick.
            orderStatus == AppConstants.ONGOING -> {
                viewDataBinding!!.apply {
                    bottomLayout.visibility = View.VISIBLE
                    returnButton.visibility = View.VISIBLE
                    deliveredButton.visibility = View.VISIBLE
                    singleButton.visibility = View.GONE
                    cancellationLayout.visibility = View.GONE
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = data.orderDetailBean!!.status_name
                    tvStatus.setTextColor(
                            ContextCompat.getColor(
                                    this@OrderDetailActivity,
                                    R.color.order_picked_color
                            )
                    )
                    if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID).equals(
                                    "ar",
                                    true
                            )
                    ) {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                getDrawable(R.mipmap.ic_order_picked),
                                null
                        )
                    } else {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.mipmap.ic_order_picked),
                                null,
                                null,
                                null
                        )
                    }


                }
            }
            // Cancelled orders hide the location and call icons and the action bar, and show a
            // reason block instead.
            orderStatus == AppConstants.CANCELLED -> {
                viewDataBinding!!.apply {
                    ivLocation.visibility = View.GONE
                    callIcon.visibility = View.GONE
                    bottomLayout.visibility = View.GONE
                    cancellationLayout.visibility = View.VISIBLE
                    // The reason label and text switch to the return reason when order_status_id
                    // holds the literal shown; any other value shows the cancel reason.
                    if (data.orderDetailBean!!.order_status_id.equals("Order Returned")) {
                        textCancellationReason.text =
                                getString(R.string.reason_of_return)
                        cancellationReason.text = data.orderDetailBean!!.return_reason
                    } else {
                        textCancellationReason.text =
                                getString(R.string.reason_of_cancellation)
                        cancellationReason.text = data.orderDetailBean!!.cancel_reason
                    }
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = data.orderDetailBean!!.status_name
                    if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID).equals(
                                    "ar",
                                    true
                            )
                    ) {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                getDrawable(R.mipmap.ic_cancel_return),
                                null
                        )
                    } else {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.mipmap.ic_cancel_return),
                                null,
                                null,
                                null
                        )
                    }
                }
            }
            // Returned orders always show the return reason, without checking order_status_id.
            orderStatus == AppConstants.RETURNED -> {
                viewDataBinding!!.apply {
                    ivLocation.visibility = View.GONE
                    callIcon.visibility = View.GONE
                    bottomLayout.visibility = View.GONE
                    cancellationLayout.visibility = View.VISIBLE
                    textCancellationReason.text = getString(R.string.reason_of_return)
                    cancellationReason.text = data.orderDetailBean!!.return_reason
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = data.orderDetailBean!!.status_name
                    if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID).equals(
                                    "ar",
                                    true
                            )
                    ) {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                getDrawable(R.mipmap.ic_cancel_return),
                                null
                        )
                    } else {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.mipmap.ic_cancel_return),
                                null,
                                null,
                                null
                        )
                    }
                }
            }

            // Delivered orders keep the call icon visible but hide the map icon, the actions and
            // the reason block.
            orderStatus == AppConstants.DELIVERED -> {
                viewDataBinding!!.apply {
                    ivLocation.visibility = View.GONE
                    bottomLayout.visibility = View.GONE
                    cancellationLayout.visibility = View.GONE
                    cancellationReason.text = data.orderDetailBean!!.cancel_reason
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = data.orderDetailBean!!.status_name
                    tvStatus.setTextColor(
                            ContextCompat.getColor(
                                    this@OrderDetailActivity,
                                    R.color.green
                            )
                    )
                    if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID).equals(
                                    "ar",
                                    true
                            )
                    ) {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                getDrawable(R.mipmap.ic_completed),
                                null
                        )
                    } else {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.mipmap.ic_completed),
                                null,
                                null,
                                null
                        )
                    }
                }
            }

            // Accepted orders show one action labelled pick up, which onSingleButtonClick handles.
            orderStatus == AppConstants.ACCEPTED -> {
                viewDataBinding!!.apply {
                    bottomLayout.visibility = View.VISIBLE
                    returnButton.visibility = View.GONE
                    deliveredButton.visibility = View.GONE
                    singleButton.visibility = View.VISIBLE
                    singleButton.text = getString(R.string.pick_up)
                    cancellationLayout.visibility = View.GONE
                    tvStatus.visibility = View.VISIBLE

                    tvStatus.text = data.orderDetailBean!!.status_name
                    tvStatus.setTextColor(
                            ContextCompat.getColor(
                                    this@OrderDetailActivity,
                                    R.color.order_packed_color
                            )
                    )
                    if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID).equals(
                                    "ar",
                                    true
                            )
                    ) {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                getDrawable(R.mipmap.ic_order_packed),
                                null
                        )
                    } else {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.mipmap.ic_order_packed),
                                null,
                                null,
                                null
                        )
                    }
                }
            }
            // Scheduled orders keep the bottom layout visible with no action buttons, and reveal
            // the schedule date and time instead.
            orderStatus == AppConstants.SCHEDULE -> {
                viewDataBinding!!.apply {
                    bottomLayout.visibility = View.VISIBLE
                    returnButton.visibility = View.GONE
                    deliveredButton.visibility = View.GONE
                    singleButton.visibility = View.GONE
                    cancellationLayout.visibility = View.GONE
                    cancellationReason.text = data.orderDetailBean!!.cancel_reason
                    tvStatus.visibility = View.GONE
                    scheduleLayout.visibility = View.VISIBLE
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = data.orderDetailBean!!.status_name

                    // Both patterns passed are dd-MM-yyyy. order_date must be non-null or the !!
                    // throws.
                    tvdate.text = CommonUtils.getDateInFormat(
                            "dd-MM-yyyy", "dd-MM-yyyy",
                            data.orderDetailBean!!.order_date!!
                    )
                    tvtime.text = data.orderDetailBean!!.order_time
                }
            }
        }
    }

    /**
     * Stores the order id before the connectivity check, so later status updates can use it. When
     * checkIfInternetOn returns false no request is made, and nothing here retries.
     */
    private fun callOrderDetailApi() {
        val hashMap = HashMap<String, Any>()
        orderId = intent.extras!!.getString(AppConstants.ORDER_ID).toString()
        hashMap[AppConstants.ORDER_ID] = orderId
        if (checkIfInternetOn()) {
            getViewModel().callOrderDetailApi(hashMap)
        }

    }

    override fun onBack() {
        finish()
    }

    /**
     * Opens the return-reason dialog. Connectivity is checked only when a reason is submitted, and
     * the request carries the trimmed reason along with the id and a return status.
     */
    override fun onReturnClick() {
        DialogConstant.showReturnOrderDialog(
                this@OrderDetailActivity,
                object : DialogConstant.OnReturnEventListener {
                    override fun onSubmitReturnReason(message: String) {
                        if (checkIfInternetOn()) {
                            val hashMap = HashMap<String, Any>()
                            hashMap[AppConstants.ORDER_ID] = orderId
                            hashMap[AppConstants.STATUS] =
                                    CommonUtils.firstLetterCapital(AppConstants.ORDER_RETURNED)
                            hashMap[AppConstants.RETURN_REASON] = message.trim()
                            getViewModel().callApiToUpdateOrderStatus(hashMap)
                        }

                    }

                })
    }

    /**
     * Marks the order delivered. Like the other status actions, it does nothing when
     * checkIfInternetOn returns false.
     */
    override fun onDeliverClick() {
        if (checkIfInternetOn()) {
            val hashMap = HashMap<String, Any>()
            hashMap[AppConstants.ORDER_ID] = orderId
            hashMap[AppConstants.STATUS] =
                    CommonUtils.firstLetterCapital(AppConstants.DELIVERED)
            getViewModel().callApiToUpdateOrderStatus(hashMap)
        }
    }

    /**
     * The status constant is sent as is here, while the return and delivered actions pass theirs
     * through CommonUtils.firstLetterCapital.
     */
    override fun onSingleButtonClick() {
        if (checkIfInternetOn()) {
            val hashMap = HashMap<String, Any>()
            hashMap[AppConstants.ORDER_ID] = orderId
            hashMap[AppConstants.STATUS] = AppConstants.ON_THE_WAY
            getViewModel().callApiToUpdateOrderStatus(hashMap)
        }
    }

    override fun onMapClick() {
        redirectTOGoogleMap()
    }

    override fun onCallClick() {
        preformCallClick()

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. The number is whatever orderDetailFetched stored.
     */
    private fun preformCallClick() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$customerContactNo")

        startActivity(callIntent)
    }

    /**
     * Runs when the view model delivers the details. setBottomLayout goes first. Then the fields
     * read later by the map, call and row builders are filled, and enableDynamicView comes last
     * because it reads the lists appended just before it. A null orderDetailBean, drop coordinate
     * or packages list throws at its !!.
     */
    override fun orderDetailFetched(data: OrderDetailResponse) {
        setBottomLayout(data)
        viewDataBinding!!.apply {
            tvPaymentStatus.text = data.orderDetailBean!!.payment_status
            customerContactNo = data.orderDetailBean!!.customer_phone_number.toString()
            pickupLatitude = data.orderDetailBean!!.pickup_lat.toString()
            pickupLogitude = data.orderDetailBean!!.pickup_long.toString()
            dropLatitude = data.orderDetailBean!!.drop_lat!!.toString()
            dropLogitude = data.orderDetailBean!!.drop_long!!.toString()
            dropLocation.text = data.orderDetailBean!!.delivery_address
            if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID).equals(
                            "ar",
                            true
                    )
            ) {
                // Inside this apply block, `orderId` resolves to the binding's view, not the
                // String field, because a String has no `text` to set. When the language id is
                // "ar", the id goes before the label; otherwise the label comes first.
                orderId.text = data.orderDetailBean!!.id.toString() + getString(R.string.order_id)
            } else {
                orderId.text = getString(R.string.order_id) + data.orderDetailBean!!.id
            }
            customerName.text = data.orderDetailBean!!.customer_name

            // More than one means plural, so zero and one both get the singular label. For
            // example, 3 products and 1 package give (3 items, 1 package), with the words taken
            // from string resources.
            if (data.orderDetailBean!!.products.size > 1) {
                productText = getString(R.string.items)
            } else {
                productText = getString(R.string.item)
            }

            if (data.orderDetailBean!!.packages!!.size > 1) {
                packageText = getString(R.string.packages)
            } else {
                packageText = getString(R.string.package_txt)
            }
            itemCount.text =
                    "(" + data.orderDetailBean!!.products.size.toString() + " " + productText + ", " + data.orderDetailBean!!.packages!!.size + " " + packageText + ")"
            paymentType.text = data.orderDetailBean!!.payment_type
            tvCardStatus.text = CommonUtils.getPriceWithUnit(
                    this@OrderDetailActivity,
                    data.orderDetailBean!!.total_amount.toString()
            )


            // Appends rather than replaces, and enableDynamicView adds views without removing any,
            // so a second delivery of this callback would show each row twice.
            productList.addAll(data.orderDetailBean!!.products)
            packagesArrayList.addAll(data.orderDetailBean!!.packages!!)
            CommonUtils.loadImage(ivProfile, data.orderDetailBean!!.customer_image)
            enableDynamicView()
        }
    }

    /**
     * Shows the server message and closes the screen, so the new status is not redrawn here.
     */
    override fun orderStatusUpdated(data: ChangeOrderStatusResponse) {
        Toast.makeText(this,data.message,Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Converts dp to pixels using the display density and truncates toward zero. For example, 15
     * dp at density 1.5 gives 22.5, which is returned as 22.
     */
    fun dipToPixels(dipValue: Float): Int {
        val metrics = getResources().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue,
            metrics
        ).toInt()
    }

    /**
     * Builds rows by hand into linearMain: one product row per product, then one collapsible
     * header per package, with a child row for each entry in that package's item_name list. Rows
     * go below whatever linearMain already holds, and products come before packages.
     */
    private fun enableDynamicView() {

        if (productList.isNotEmpty()) {
            for (i in 0 until productList.size) {

                var productView: View =
                    View.inflate(
                        this,
                        R.layout.row_item_order_detail_list,
                        null
                    )

                // The 15 dp top margin spaces the product rows apart; the params are set on the
                // view before addView, which keeps them.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                lp.setMargins(
                    0,
                    dipToPixels(15f),
                    0,
                    0
                )
                productView.layoutParams = lp

                val productItemName =
                    productView.findViewById<AppCompatTextView>(R.id.tvItemName)
                productItemName.text = productList[i].name

                val productItemImage =
                    productView.findViewById<AppCompatImageView>(R.id.ivItem)
                CommonUtils.loadImage(productItemImage, productList[i].image)

                val productItemAttributeName =
                    productView.findViewById<AppCompatTextView>(R.id.tvItemQuantity)
                productItemAttributeName.text = productList[i].product_attribute

                val productItemQuantity =
                    productView.findViewById<AppCompatTextView>(R.id.tvItemQuantityCount)
                productItemQuantity.text = productList[i].quantity.toString()

                val tvItemPrice = productView.findViewById<AppCompatTextView>(R.id.tvItemPrice)
                tvItemPrice.text =
                    CommonUtils.getPriceWithUnit(this@OrderDetailActivity, productList[i].price.toString())
                // Each product row is added as soon as it is filled, so products appear in list
                // order.
                viewDataBinding!!.linearMain.addView(productView)

            }
        }


        if (packagesArrayList.isNotEmpty()) {

            for (i in 0 until packagesArrayList.size) {

                val packageView: View =
                    View.inflate(this, R.layout.row_item_header_cart_package, null)

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                params.setMargins(
                    0,
                    dipToPixels(10f),
                    0,
                    0
                )
                packageView.layoutParams = params

                // These casts throw at runtime if the package layout's views are of other types.
                val arrowImageView =
                    packageView.findViewById<View>(R.id.iv) as AppCompatImageView

                val tvItemName =
                    packageView.findViewById<View>(R.id.tvItemName) as AppCompatTextView

                val tvPrice = packageView.findViewById<View>(R.id.tvPrice) as AppCompatTextView

                val tvItemQuantity =
                    packageView.findViewById<View>(R.id.tvItemQuantity) as AppCompatTextView

                val packageImage =
                    packageView.findViewById<View>(R.id.ivItem) as AppCompatImageView

                val clItem = packageView.findViewById<View>(R.id.clItem) as ConstraintLayout

                val deleteImageView =
                    packageView.findViewById<View>(R.id.ivDeleteItem) as ImageView

                // Holds the child rows. Its starting visibility comes from the layout, and the two
                // click listeners below toggle it.
                val hiddenView = packageView.findViewById<View>(R.id.linearChild) as LinearLayout

                tvItemName.text = packagesArrayList[i].package_name
                // Package totals append AppConstants.CURRENCY to the raw number, unlike product
                // and child prices, which go through CommonUtils.getPriceWithUnit.
                tvPrice.text =
                    packagesArrayList[i].total_price.toString()+AppConstants.CURRENCY
                // The count is the number of item_name entries, not the package quantity, and
                // item_name must be non-null.
                tvItemQuantity.text =
                    "(" + packagesArrayList[i].item_name!!.size.toString() + " " + "Items" + ")"
                CommonUtils.loadImage(packageImage, packagesArrayList[i].image)

                // Each entry in item_name becomes one child row in this package's hiddenView.
                for (index in packagesArrayList[i].item_name!!.indices) {


                    val item =
                        View.inflate(this, R.layout.row_item_cart_child, null)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    lp.setMargins(
                        0,
                        dipToPixels(15f),
                        0,
                        0
                    )
                    item.layoutParams = lp


                    val tvItemPrice = item.findViewById<View>(R.id.tvItemPrice) as TextView

                    val tvItemQuantity = item.findViewById<View>(R.id.tvItemQuantity) as TextView

                    val tvItemQuantityCount =
                        item.findViewById<View>(R.id.tvCartIncresedecrease) as TextView

                    val tvItemName = item.findViewById<View>(R.id.tvItemName) as TextView

                    val tvItemOther = item.findViewById<View>(R.id.tvOther) as TextView

                    val itemImage = item.findViewById<View>(R.id.ivItem) as AppCompatImageView

                    tvItemPrice.text = CommonUtils.getPriceWithUnit(this,packagesArrayList[i].item_name!![index].base_price.toString() )

                    // Without an option name, the quantity view keeps its layout text.
                    if (packagesArrayList[i].item_name!![index].option_name != null) {
                        tvItemQuantity.text =
                            packagesArrayList[i].item_name!![index].option_name
                    }

                    // Shows the package quantity on every child row, not a value for each item.
                    tvItemQuantityCount.text = packagesArrayList[i].quantity.toString()

                    tvItemName.text = packagesArrayList[i].item_name!![index].product_name!!.trim()

                    CommonUtils.loadImage(
                        itemImage,
                        packagesArrayList[i].item_name!![index].image
                    )

                    hiddenView.addView(item)
                }


                // Toggles the package's child list and the arrow icon
                arrowImageView.setOnClickListener(object : View.OnClickListener {
                    // Visibility itself is the toggle state. Visible becomes gone with the
                    // next-arrow icon; anything else becomes visible with the up icon for an exact
                    // "ar" match, or the dropdown icon otherwise. This check uses == rather than
                    // the case-insensitive compare used elsewhere.
                    override fun onClick(view: View) {

                        if (hiddenView.visibility == View.VISIBLE) {
                            hiddenView.visibility = View.GONE
                            arrowImageView.setImageResource(R.mipmap.ic_next)

                        } else {
                            hiddenView.visibility = View.VISIBLE

                            if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ar") {
                                arrowImageView.setImageResource(R.mipmap.ic_up)

                            } else {
                                arrowImageView.setImageResource(R.mipmap.ic_dropdown)

                            }
                        }
                    }
                })

                // Tapping the whole header does the same as tapping the arrow. Both listeners
                // capture this iteration's hiddenView and arrowImageView, so each package toggles
                // on its own.
                clItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        if (hiddenView.visibility == View.VISIBLE) {
                            hiddenView.visibility = View.GONE
                            arrowImageView.setImageResource(R.mipmap.ic_next)

                        } else {
                            hiddenView.visibility = View.VISIBLE

                            if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ar") {
                                arrowImageView.setImageResource(R.mipmap.ic_up)

                            } else {
                                arrowImageView.setImageResource(R.mipmap.ic_dropdown)

                            }
                        }
                    }
                })

                // The header is added after its children are attached, so it arrives in linearMain
                // complete.
                viewDataBinding!!.linearMain.addView(packageView)
            }

        }
    }

    private fun initAdapter() {
    }
}
