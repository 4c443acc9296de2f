/*
 * Binds each CountryListBean to a row showing its name and country code and reports taps back by
 * position through onRowClick. Rows are read from the list passed in, so changes its owner makes
 * appear after notifyDataSetChanged. ViewHolder gives the base class binding variable 0 and a
 * fresh Any as its view model.
 */
package com.ixletix.ui.countrylist

import android.content.Context
import android.view.ViewGroup

import com.ixletix.R
import com.ixletix.databinding.RowItemCountryListBinding
import com.ixletix.ui.base.BaseRecyclerAdapter

class CountryListAdapter(private val context: Context, val countryArraylist: ArrayList<CountryListResponse.CountryListBean>, val onRowClick: (Int) -> Unit)
    :
    BaseRecyclerAdapter<RowItemCountryListBinding, Any, CountryListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        viewDataBinding: RowItemCountryListBinding,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.row_item_country_list

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder for that same position; getLayoutId ignores the type, so all rows share one
     * layout.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = countryArraylist.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {

        holder.bindToDataVM(holder.getBindingVariable(), holder.getViewModel())
        holder.bindTo(position)
        // The listener captures the position at bind time and is set again on each bind, replacing
        // the previous one.
        holder.getViewDataBinding()?.layoutRoot?.setOnClickListener{
            onRowClick(position)
        }
        holder.getViewDataBinding()?.textCountryName?.text = countryArraylist[position].name
        holder.getViewDataBinding()?.textCountryCode?.text = countryArraylist[position].country_code
    }

    inner class ViewHolder(mViewDataBinding: RowItemCountryListBinding) :
        BaseRecyclerAdapter<RowItemCountryListBinding, Any, ViewHolder>.BaseViewHolder(mViewDataBinding){

        override fun getBindingVariable(): Int = 0

        override fun getViewModel(): Any = Any()
    }
}
