package com.ixletix.ui.fragment.myorder.completedorderlist.adapter

import android.content.Context
import android.view.ViewGroup

import com.ixletix.R
import com.ixletix.databinding.RowItemCompleteOrderListBinding
import com.ixletix.ui.base.BaseRecyclerAdapter
import com.ixletix.ui.fragment.myorder.response.DriverOrderBean

/**
 * Lists completed orders from a list the caller owns; a row tap reports the row's position to
 * onItemClick.
 */
class CompleteOrderListAdapter(
    private val context: Context,
    val list: ArrayList<DriverOrderBean.Data>,
    val onItemClick: (position: Int) -> Unit
) :
    BaseRecyclerAdapter<RowItemCompleteOrderListBinding, Any, CompleteOrderListAdapter.ViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_complete_order_list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position is its own view type, as in the other order lists.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        viewDataBinding: RowItemCompleteOrderListBinding,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        // Only the base binding runs here; the row fields are set below.
        holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)
        holder.itemView.setOnClickListener {
            // The position is fixed at bind time. The caller indexes its own list with it, so that
            // list must not change without a notify.
            onItemClick(position)
        }

        holder.viewDataBinding.textOderId.text = context.getString(R.string.order_id_with_hash) + list[position].id
        // Plural label only above one, as in the other order lists.
        if (list[position].product_count > 1) {
            holder.viewDataBinding.itemCount.text = context.getString(R.string.items_with_dash) + list[position].product_count
        } else {
            holder.viewDataBinding.itemCount.text = context.getString(R.string.item_with_dash) + list[position].product_count
        }

        // Same rule for packages: 2 takes the plural label, and 0 or 1 the singular one.
        if (list[position].package_count > 1) {
            holder.viewDataBinding.packageCount.text = context.getString(R.string.packages_with_dash) + list[position].package_count
        } else {
            holder.viewDataBinding.packageCount.text = context.getString(R.string.package_with_dash) + list[position].package_count
        }
        // A null status or address leaves the field empty.
        holder.viewDataBinding.orderStatus.text = list[position].status_name
        holder.viewDataBinding.dropLocation.text = list[position].delivery_address
    }

    /**
     * Fields are set directly in onBindViewHolder, so binding variable 0 and a blank Any are
     * placeholders for the base class.
     */
    inner class ViewHolder(mViewDataBinding: RowItemCompleteOrderListBinding) :
        BaseViewHolder(mViewDataBinding) {
        override fun getViewModel(): Any {
            return Any()
        }

        override fun getBindingVariable(): Int {
            return 0
        }
    }
}
