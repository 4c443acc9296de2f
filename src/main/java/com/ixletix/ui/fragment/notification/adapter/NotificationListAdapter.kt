/*
 * Shows notification entries in a RecyclerView, one row per element of notificationArrayList, all
 * using the same row layout. onCreateViewHolder receives a ready binding and wraps it in
 * ViewHolder. onBindViewHolder then copies the type, title, message and date of the element at
 * that position into the row's views.
 */
package com.ixletix.ui.fragment.notification.adapter

import android.content.Context
import android.view.ViewGroup
import com.ixletix.R
import com.ixletix.databinding.RowItemNotifictionListBinding
import com.ixletix.ui.base.BaseRecyclerAdapter
import com.ixletix.ui.fragment.notification.response.NotificationResponse

class NotificationListAdapter(
    private val context: Context,
    val notificationArrayList: ArrayList<NotificationResponse.Data>
) : BaseRecyclerAdapter<RowItemNotifictionListBinding, Any, NotificationListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        viewDataBinding: RowItemNotifictionListBinding,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_notifiction_list
    }

    /**
     * Returning the position gives every row its own view type, so rows are not recycled into one
     * another. getLayoutId ignores this value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)




        holder.viewDataBinding.textViewType.setText(
            notificationArrayList.get(
                position
            ).notification_type
        )


        // A null or empty title is set as an empty string, so the view never shows null.
        if (notificationArrayList.get(position).title.isNullOrEmpty()) {
            holder.viewDataBinding.textViewTitle.setText("")
        } else {
            holder.viewDataBinding.textViewTitle.setText(
                notificationArrayList.get(
                    position
                ).title
            )
        }
        holder.viewDataBinding.tvItemNameMultiple.setText(
            notificationArrayList.get(
                position
            ).message
        )



        // If date_time is null, the !! throws a NullPointerException while the row is being bound.
        holder.viewDataBinding.tvDateTime.setText(
            notificationArrayList.get(
                position
            ).date_time!!
        )

    }


    override fun getItemCount(): Int {
        return notificationArrayList.size
    }


    inner class ViewHolder(mViewDataBinding: RowItemNotifictionListBinding) :
        BaseViewHolder(
            mViewDataBinding
        ) {
        /**
         * The base holder gets a new Any() here and 0 from getBindingVariable.
         */
        override fun getViewModel(): Any {

                return Any()
            }

        override fun getBindingVariable(): Int {

                return 0
            }
    }


}
