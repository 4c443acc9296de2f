package com.ixletix.ui.fragment.oderrequest.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.ixletix.R
import com.ixletix.databinding.RowItemRequestListBinding
import com.ixletix.ui.base.BaseRecyclerAdapter
import com.ixletix.ui.fragment.oderrequest.NewHomeBean
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils

/**
 * Lists the driver's order requests from a list the caller owns; every row action reports the
 * row's position to the listener, and the caller resolves it against its own list.
 */
class NewReqListAdapter(
    private val context: Context,
    val list: ArrayList<NewHomeBean>,
    val listener: RequestEventListener
) :
    BaseRecyclerAdapter<RowItemRequestListBinding, Any, NewReqListAdapter.ViewHolder>() {

    interface RequestEventListener {
        fun onOrderAccept(position: Int)
        fun onOrderReject(position: Int)
        fun onMapClick(position: Int)
        fun redirectToOrderDetail(position: Int)
        fun redirectToScheduleTab(position: Int)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_request_list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position is its own view type, as in the other lists.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        viewDataBinding: RowItemRequestListBinding,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)
        // The row-tap handler below keeps this item for its order_type and status checks, while
        // every listener gets only the position.
        val item = list[position]

        holder.viewDataBinding.textOderId.text = context.getString(R.string.order_id_with_hash) + item.order_id
        holder.viewDataBinding.tvOrderType.text = CommonUtils.makeFirstLetterUpperCase(item.order_type.toString())
        // Falls back to vendor_name when customer_name is null or blank.
        holder.viewDataBinding.tvCustomerName.text = if (CommonUtils.isStringNullOrBlank(item.customer_name)) item.vendor_name else item.customer_name
        holder.viewDataBinding.tvDateTime.text = CommonUtils.setStringNullOrBlank(item.created_at)

        // Plural label only above one, as in the order lists; the counts arrive as text.
        val productCount = item.product_count.toString().toIntOrNull() ?: 0
        // For example, "3" gives 3 and the plural label. A null count turns into the text "null"
        // and, like any non-number, becomes 0 with the singular label.
        if (productCount > 1) {
            holder.viewDataBinding.itemCount.text = context.getString(R.string.items_with_dash) + productCount
        } else {
            holder.viewDataBinding.itemCount.text = context.getString(R.string.item_with_dash) + productCount
        }
        // Same parsing: "2" gives 2 and the plural label, while "x" gives 0.
        val packageCount = item.package_count.toString().toIntOrNull() ?: 0
        if (packageCount > 1) {
            holder.viewDataBinding.packageCount.text = context.getString(R.string.packages_with_dash) + packageCount
        } else {
            holder.viewDataBinding.packageCount.text = context.getString(R.string.package_with_dash) + packageCount
        }

        holder.viewDataBinding.pickupLocation.text = item.pickup_location
        holder.viewDataBinding.dropLocation.text = item.delivery_address
        // distance is typed Any: Gson gives a Double for a JSON number and a String for text. A
        // plain number gets the km unit; any other text is shown as sent.
        val distance = CommonUtils.setStringNullOrBlank((item.distance as Any?)?.toString())
        // For example, a JSON 4.5 shows through the km string as 4.5, and a JSON 5 arrives as 5.0
        // and shows as 5.0.
        holder.viewDataBinding.tvDistance.text =
            if (distance.toDoubleOrNull() != null) context.getString(R.string.distance_km, distance) else distance

        // A request the driver has already accepted offers no accept or reject; tapping it opens
        // the order ("now") or the scheduled orders tab.
        val isAccepted = item.status == AppConstants.ACCEPTED || item.status == AppConstants.ACCEPT
        holder.viewDataBinding.buttonAccept.visibility = if (isAccepted) View.GONE else View.VISIBLE
        holder.viewDataBinding.buttonReject.visibility = if (isAccepted) View.GONE else View.VISIBLE

        holder.viewDataBinding.buttonAccept.setOnClickListener {
            // The position is fixed at bind time, so the caller's list must not change without a
            // notify.
            listener.onOrderAccept(position)
        }
        holder.viewDataBinding.buttonReject.setOnClickListener {
            listener.onOrderReject(position)
        }
        holder.viewDataBinding.imageMap.setOnClickListener {
            listener.onMapClick(position)
        }
        // On a row not yet accepted, a tap on the row itself does nothing; only its buttons act.
        holder.itemView.setOnClickListener {
            if (isAccepted) {
                // Any order_type other than NOW, null included, goes to the schedule tab.
                if (item.order_type == AppConstants.NOW) {
                    listener.redirectToOrderDetail(position)
                } else {
                    listener.redirectToScheduleTab(position)
                }
            }
        }
    }

    /**
     * Fields are set directly in onBindViewHolder, so binding variable 0 and a blank Any are
     * placeholders for the base class.
     */
    inner class ViewHolder(mViewDataBinding: RowItemRequestListBinding) :
        BaseViewHolder(mViewDataBinding) {
        override fun getViewModel(): Any {
            return Any()
        }

        override fun getBindingVariable(): Int {
            return 0
        }
    }
}
