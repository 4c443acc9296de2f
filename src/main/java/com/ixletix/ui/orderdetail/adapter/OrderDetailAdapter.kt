/*
 * Shows each product of an order as one row, filling name, attribute, price with unit, quantity
 * and image from the list passed to the constructor. onCreateViewHolder receives a binding for the
 * layout named by getLayoutId and wraps it. onBindViewHolder reads the list on every bind, so
 * edits to that list only show after the adapter is told to refresh.
 */
package com.ixletix.ui.orderdetail.adapter

import android.content.Context
import android.view.ViewGroup

import com.ixletix.R
import com.ixletix.databinding.RowItemOrderDetailListBinding
import com.ixletix.ui.base.BaseRecyclerAdapter
import com.ixletix.ui.orderdetail.bean.OrderDetailBean
import com.ixletix.utils.CommonUtils

import java.util.ArrayList

class OrderDetailAdapter constructor(private val context: Context,
                                     private val list: ArrayList<OrderDetailBean.Product>) :
        BaseRecyclerAdapter<RowItemOrderDetailListBinding, Any, OrderDetailAdapter.ViewHolder>() {


    override fun onCreateViewHolder(viewDataBinding: RowItemOrderDetailListBinding,
                                    parent: ViewGroup, viewType: Int): OrderDetailAdapter.ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    /**
     * Runs the base holder binding with the holder's placeholder variable and object first, then
     * writes the row's fields straight from list[position].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
       holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)
        val mViewDataBinding=holder.viewDataBinding

        mViewDataBinding.tvItemName.setText(list[position].name)
        // The attribute text fills the view named for quantity, while the actual count goes to
        // tvItemQuantityCount below.
        mViewDataBinding.tvItemQuantity.setText(list[position].product_attribute)
        // The price is passed as its toString form, and CommonUtils adds the unit using the
        // context.
        mViewDataBinding.tvItemPrice.setText(CommonUtils.getPriceWithUnit(context, list[position].price.toString()))
        mViewDataBinding.tvItemQuantityCount.setText(list[position].quantity)
        CommonUtils.loadImage(mViewDataBinding.ivItem, list[position].image)


    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position reports its own number as the view type, and getLayoutId ignores the type, so
     * every row uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_order_detail_list
    }

    /**
     * Holds no view model: it supplies 0 and a fresh Any, which onBindViewHolder passes to
     * bindToDataVM on each bind.
     */
    inner class ViewHolder(viewDataBinding: RowItemOrderDetailListBinding) : BaseViewHolder(viewDataBinding) {

        override fun getBindingVariable(): Int {
            return 0
        }

        override fun getViewModel(): Any {
            return Any()
        }
    }


}
