/*
 * Shows the country list fetched through CountryListViewModel and returns the tapped country to
 * the calling screen as an activity result. onCreate registers this screen as the view model's
 * navigator before initView, so the view model has a target for the CountryListNavigator calls.
 * countryList is the same ArrayList instance the adapter reads, so appending to it and notifying
 * the adapter refreshes the rows without building a new adapter.
 */
package com.ixletix.ui.countrylist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixletix.R
import com.ixletix.databinding.ActivityCountryListBinding
import com.ixletix.ui.base.BaseActivity

class CountryListActivity : BaseActivity<ActivityCountryListBinding,CountryListViewModel>(), CountryListNavigator {

    var mCountryListViewModel : CountryListViewModel = CountryListViewModel()
    var countryList = ArrayList<CountryListResponse.CountryListBean>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    var countryListAdapter: CountryListAdapter?=null

    override fun getBindingVariable(): Int = 5

    override fun getLayoutId(): Int  = R.layout.activity_country_list

    override fun getViewModel(): CountryListViewModel  = mCountryListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color));
        getViewModel().setNavigator(this)
        getViewModel().initView()
    }

    override fun init() {
        // The adapter is built before the request so the response finds it in place; when the
        // device is offline no request is made and the list stays empty.
        initCountryListAdapter()
        if (checkIfInternetOn())
            getViewModel().callCountryListApi()
    }

    override fun countryListResponse(data: CountryListResponse) {
        // A response without a list adds nothing; results are appended, so a second call would
        // duplicate rows.
        data.data?.let { countryList.addAll(it) }
        countryListAdapter?.notifyDataSetChanged()
    }

    override fun onBackPress() {
        finish()
    }

    override fun showPageLoader() {
        // Only showPageLoader makes the bar visible; despite its name, showHideLoader always hides
        // it.
        getViewDataBinding()!!.progressBar.visibility = View.VISIBLE
    }

    override fun showHideLoader() {
        getViewDataBinding()!!.progressBar.visibility = View.GONE
    }

    private fun initCountryListAdapter() {
        linearLayoutManager = LinearLayoutManager(this)
        getViewDataBinding()!!.recyclerCountryList.layoutManager = linearLayoutManager
        getViewDataBinding()!!.recyclerCountryList.setHasFixedSize(true)
        // The click lambda receives the tapped row's position, which indexes straight into
        // countryList because both share one list.
        countryListAdapter = CountryListAdapter(this, countryList, {
            postion ->
            // Hand the chosen country back to the calling screen
            val intent = Intent()
            // The result carries three String extras taken from the chosen bean: id, country_code
            // and name.
            intent.putExtra("countryId", countryList!![postion].id)
            intent.putExtra("countryCode", countryList!![postion].country_code)
            intent.putExtra("countryName", countryList!![postion].name)
            setResult(RESULT_OK, intent)
            finish()

        })

        getViewDataBinding()!!.recyclerCountryList.adapter = countryListAdapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
