/*
 * Shows a list of driver orders as rows with the order id, item and package counts, drop address,
 * date and time, and reports taps by row position. The constructor keeps the passed list by
 * reference and reads it on every bind without copying it. Rows are inflated through the base
 * adapter from getLayoutId and filled in onBindViewHolder.
 */
package com.ixletix.ui.fragment.myorder.scheduleorderlist.adapter

import android.content.Context
import android.view.ViewGroup

import com.ixletix.R
import com.ixletix.databinding.RowItemScheduleOrderListBinding
import com.ixletix.ui.base.BaseRecyclerAdapter
import com.ixletix.ui.fragment.myorder.response.DriverOrderBean
import com.ixletix.utils.CommonUtils

class ScheduleOrderListAdapter(
    private val context: Context,
    val list: ArrayList<DriverOrderBean.Data>,
    val onItemClick: ((position: Int) -> Unit)
) :
    BaseRecyclerAdapter<RowItemScheduleOrderListBinding, Any, ScheduleOrderListAdapter.ViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_schedule_order_list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView only reuses
     * a view for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        viewDataBinding: RowItemScheduleOrderListBinding,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {

        holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)
        // The listener captures the position at bind time, and that value is what onItemClick
        // receives.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(position)
        }

        holder.viewDataBinding.textOderId.text = context.getString(R.string.order_id_with_hash) + list[position].id
        // A count above one takes the plural label, so 3 shows the items label followed by 3,
        // while 1 or 0 use the singular label.
        if (list[position].product_count > 1) {
            holder.viewDataBinding.itemCount.text = context.getString(R.string.items_with_dash) + list[position].product_count
        } else {
            holder.viewDataBinding.itemCount.text = context.getString(R.string.item_with_dash) + list[position].product_count
        }

        if (list[position].package_count > 1) {
            holder.viewDataBinding.packageCount.text = context.getString(R.string.packages_with_dash) + list[position].package_count
        } else {
            holder.viewDataBinding.packageCount.text = context.getString(R.string.package_with_dash) + list[position].package_count
        }

        holder.viewDataBinding.dropLocation.text = list[position].delivery_address
        holder.viewDataBinding.tvdate.text = CommonUtils.getDateInFormat("dd-MM-yyyy", "dd-MM-yyyy", list[position].order_date)
        holder.viewDataBinding.tvtime.text = list[position].order_time
    }

    inner class ViewHolder(mViewDataBinding: RowItemScheduleOrderListBinding) :
        BaseRecyclerAdapter<RowItemScheduleOrderListBinding, Any, ViewHolder>.BaseViewHolder(mViewDataBinding) {
        /**
         * Returns 0 and a new plain object, which onBindViewHolder passes to bindToDataVM.
         */
        override fun getBindingVariable(): Int = 0
        override fun getViewModel(): Any = Any()


    }
}
