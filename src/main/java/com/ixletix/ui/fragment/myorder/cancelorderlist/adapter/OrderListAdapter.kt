/*
 * Binds a list of driver order records into rows of a single layout, showing the order id, item
 * and package counts with singular or plural labels, the status name and the drop address. The
 * base adapter inflates the binding from getLayoutId and passes it to onCreateViewHolder.
 * onBindViewHolder then reads the record at that row's position from list and reports taps back by
 * position through onItemClick. Because rows read list directly, whoever owns list must notify the
 * adapter after changing it.
 */
package com.ixletix.ui.fragment.myorder.cancelorderlist.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.ixletix.R
import com.ixletix.databinding.RowItemOrderListBinding
import com.ixletix.ui.base.BaseRecyclerAdapter
import com.ixletix.ui.fragment.myorder.response.DriverOrderBean

class OrderListAdapter(
    private val context: Context,
    val list: ArrayList<DriverOrderBean.Data>,
    val onItemClick: (position: Int) -> Unit
) :
    BaseRecyclerAdapter<RowItemOrderListBinding, Any, OrderListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        viewDataBinding: RowItemOrderListBinding,
        parent: ViewGroup,
        viewType: Int
    ): OrderListAdapter.ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    /**
     * Every text view is set from list[position] on each bind, so a recycled row keeps no text
     * from the record it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)
        // The lambda captures the position at bind time and passes it to onItemClick, which the
        // caller uses to index its own copy of the data.
        holder.itemView.setOnClickListener {
            onItemClick(position)
        }
        holder.getViewDataBinding()?.textOderId?.text =
            context.getString(R.string.order_id_with_hash) + "" + list[position].id
        // A count above 1 takes the plural label and any other count, including 0, takes the
        // singular one; for example, product_count 3 gives the items label followed by 3.
        if (list[position].product_count > 1)
            holder.getViewDataBinding()?.itemCount?.text =
                context.getString(R.string.items_with_dash) + "" + list[position].product_count
        else
            holder.getViewDataBinding()?.itemCount?.text =
                context.getString(R.string.item_with_dash) + "" + list[position].product_count

        if (list[position].package_count > 1)
            holder.getViewDataBinding()?.packageCount?.text =
                context.getString(R.string.packages_with_dash) + "" + list[position].package_count
        else
            holder.getViewDataBinding()?.packageCount?.text =
                context.getString(R.string.package_with_dash) + "" + list[position].package_count
        holder.getViewDataBinding()?.orderStatus?.text = list[position].status_name
        holder.getViewDataBinding()?.dropLocation?.text = list[position].delivery_address
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position gets its own view type, but getLayoutId ignores the type and returns the same
     * layout for every one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Has no real view model: getViewModel returns a new Any and getBindingVariable returns 0.
     */
    inner class ViewHolder(mViewDataBinding: RowItemOrderListBinding) :
        BaseViewHolder(mViewDataBinding) {
        override fun getViewModel(): Any {
            return Any()
        }

        override fun getBindingVariable(): Int {
            return 0
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_order_list
    }

}
