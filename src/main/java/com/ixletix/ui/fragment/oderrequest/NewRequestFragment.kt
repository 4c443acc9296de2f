/*
 * Shows a driver's incoming order requests alongside an online/offline switch, with
 * NewRequestViewModel doing the network work and calling back through the NewRequestNavigator
 * methods homeApiResponse, updateOrderStatus and driverStatusChanged. init restores the saved
 * availability into the switch, requests the list and builds the adapter around homeList, which is
 * later changed in place so the adapter sees each change. Toggling the switch disables it and
 * sends a 1/0 status, and the reply re-enables it, reloads the list and saves the flag. Accepting
 * or rejecting a row sends its id and status, and the reply removes that row.
 */
package com.ixletix.ui.fragment.oderrequest

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.FragmentNewRequestBinding
import com.ixletix.ui.base.BaseFragment
import com.ixletix.ui.fragment.oderrequest.adapter.NewReqListAdapter
import com.ixletix.ui.fragment.oderrequest.response.ChangeOrderRequestStatusResponse
import com.ixletix.ui.fragment.oderrequest.response.HomeApiResponse
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils

class NewRequestFragment : BaseFragment<FragmentNewRequestBinding, NewRequestViewModel>(), NewRequestNavigator {

    /**
     * Reassigned on every getViewModel call, but ViewModelProviders hands back the same instance
     * while this fragment's store lives, so the navigator set in onViewCreated stays attached.
     */
    private lateinit var mNewRequestViewModel: NewRequestViewModel
    /**
     * The one list shared with the adapter; positions passed back by the adapter's callbacks index
     * into it.
     */
    var homeList: ArrayList<NewHomeBean>? = ArrayList()
    var mNewReqListAdapter: NewReqListAdapter? = null

    override fun getViewModel(): NewRequestViewModel {
        mNewRequestViewModel = ViewModelProviders.of(this).get(NewRequestViewModel::class.java)
        return mNewRequestViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(activity!!, R.color.status_bar_color))

        // callHomeApi skips the request while the view model's navigator is null, so home data is
        // only requested once this has run.
        getViewModel().setNavigator(this)

        if(AppPreference.getValue(PreferenceKeys.LANGUAGE_ID).equals("ar"))
        {
            //If language is arabic then toggle button will reversed
            viewDataBinding!!.switchOnOffline.rotation = 180f
        }

    }

    override fun homeApiResponse(data: HomeApiResponse) {


        // The adapter was built around this same list instance, so it is cleared and refilled
        // in place rather than replaced; an empty answer empties it and showHomeList shows the
        // empty panel.
        homeList?.clear()
        homeList?.addAll(data.data!!)
        mNewReqListAdapter?.notifyDataSetChanged()
        // When the answer is empty the heading keeps its previous text here; onResume later
        // rewrites it from homeList, giving "(0)".
        if (data.data!!.size > 0) {
            //Data Available In Api
            viewDataBinding?.requestNo?.text = getString(R.string.new_order_request).toString() + "(" + data.data!!.size.toString() + ")"
        }
        showHomeList()

    }

    /**
     * Re-initialises the view model and rewrites the heading from the current list, e.g. three
     * rows with one accepted since leaves two, shown as "(2)". Any exception is printed instead of
     * ending the resume.
     */
    override fun onResume() {
        super.onResume()
        try {
            getViewModel().initView()
            mNewReqListAdapter?.notifyDataSetChanged()
            viewDataBinding?.requestNo?.text = getString(R.string.new_order_request).toString() + "(" + homeList!!.size.toString() + ")"
            showHomeList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The row is read before removeAt because removal shifts later indices and openOrderDetail
     * reads homeList at the same position. Accepting a NOW order opens its detail, accepting any
     * other type switches to the my-order tab, and a cancel only removes the row.
     */
    override fun updateOrderStatus(data: ChangeOrderRequestStatusResponse, position: Int, status: String) {
        if (homeList!!.get(position).order_type == AppConstants.NOW && status == AppConstants.ACCEPT) {
            openOrderDetail(position)
        } else if (homeList!!.get(position).order_type != AppConstants.NOW && status == AppConstants.ACCEPT) {
            openScheduleTab()
        }

        homeList!!.removeAt(position)
        mNewReqListAdapter?.notifyDataSetChanged()
        showHomeList()

        Toast.makeText(context!!, data.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The cast throws if the host activity is not a HomeActivity.
     */
    private fun openScheduleTab() {
        (activity as HomeActivity).selectMyOrderTab()
    }


    /**
     * Re-enables the switch that callDriverStatusApi disabled, then stores the switch's current
     * state, which init reads back on the next start.
     */
    override fun driverStatusChanged(message: String) {
        viewDataBinding!!.switchOnOffline.isEnabled = true
        callHomeApi()//For Updated Order Request List

        if (viewDataBinding!!.switchOnOffline.isChecked)//If driver turn on the availability status
        {

            AppPreference.addBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS, true)
            Toast.makeText(context, getString(R.string.status_online), Toast.LENGTH_SHORT).show()
        } else {

            AppPreference.addBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS, false)
            Toast.makeText(context, getString(R.string.status_offline), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends nothing when detached, offline or before a navigator is set; the reply arrives through
     * homeApiResponse.
     */
    fun callHomeApi() {

        if (context != null && checkIfInternetOn() && getViewModel().navigator != null) {
            getViewModel().callHomeApi()
        }
    }

    /**
     * Encodes availability as a number: true gives STATUS 1, false gives STATUS 0.
     */
    private fun getRequestParamForDriverAvailability(status: Boolean): HashMap<String, Any> {
        var map = HashMap<String, Any>()

        if (status)//If On
        {
            map.put(AppConstants.STATUS, 1)
        } else//if off
        {
            map.put(AppConstants.STATUS, 0)
        }

        return map
    }


    override fun showAlertDialog1Button(alertTitle: String, alertMsg: String, buttonTitle: String, onClick: () -> Unit) {
        //Not required in this screen
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_request
    }

    override fun getBindingVariable(): Int {
        return 13
    }

    override fun init() {


        // The profile image is loaded only when non-blank, shown circle-cropped with the default
        // user icon until it arrives.
        if (!CommonUtils.isStringNullOrBlank(AppPreference.getSavedUser(AppPreference).userData.image)) {
            Glide.with(this)
                    .load(AppPreference.getSavedUser(AppPreference).userData.image)
                    .placeholder(R.mipmap.ic_user_image)
                    .apply(RequestOptions.circleCropTransform())
                    .into(viewDataBinding!!.imageProfile)
        }


        // The saved state is applied before the listener below is registered, so setting isChecked
        // here does not send a status request.
        var isAvailable = AppPreference.getBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS)//Driver Availability Status
        viewDataBinding!!.switchOnOffline.isChecked = isAvailable//Set the value according to local

        if (!CommonUtils.isStringNullOrBlank(AppPreference.getSavedUser(AppPreference).userData.name)) {
            // First and last name are each capitalised and joined with a space; this only runs
            // when the first name is non-blank.
            viewDataBinding!!.driverName.text = CommonUtils.makeFirstLetterUpperCase(AppPreference.getSavedUser(AppPreference).userData.name) + " " + CommonUtils.makeFirstLetterUpperCase(AppPreference.getSavedUser(AppPreference).userData.last_name)
        }
        makeDriverAvailabilityViewVisible(isAvailable)
        callHomeApi()//Call Get Home Data Api

        // Every toggle by the user updates the label and colours at once, before the server has
        // answered.
        viewDataBinding!!.switchOnOffline.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                makeDriverAvailabilityViewVisible(isChecked)//Handle driver availability listener here
                callDriverStatusApi(isChecked)
            }

        })

        // Accept and reject both go through callApiToUpdateOrderStatus with the row position, and
        // the matching updateOrderStatus call uses that position to pick the follow-up screen.
        mNewReqListAdapter = NewReqListAdapter(activity!!, homeList!!, object : NewReqListAdapter.RequestEventListener {
            override fun onOrderAccept(position: Int) {
                getViewModel().callApiToUpdateOrderStatus(position, requestParamToChangeOrderStatus(position, AppConstants.ACCEPT))

            }

            override fun onOrderReject(position: Int) {
                getViewModel().callApiToUpdateOrderStatus(position, requestParamToChangeOrderStatus(position, AppConstants.CANCEL))
            }

            override fun onMapClick(position: Int) {
                redirectTOGoogleMap(position)
            }

            override fun redirectToOrderDetail(position: Int) {
                openOrderDetail(position)

            }

            override fun redirectToScheduleTab(position: Int) {
                openScheduleTab()
            }

        })

        viewDataBinding!!.recyclerRequestList.setHasFixedSize(true)
        viewDataBinding!!.recyclerRequestList.layoutManager = LinearLayoutManager(activity!!)
        viewDataBinding!!.recyclerRequestList.adapter = mNewReqListAdapter


    }

    /**
     * Opens the detail screen for the row's order_id, always marking the status as ACCEPTED.
     */
    private fun openOrderDetail(position: Int) {

        val intent = Intent(requireContext(), OrderDetailActivity::class.java)
        intent.putExtra(AppConstants.ORDER_ID, homeList?.get(position)?.order_id.toString())
        intent.putExtra(AppConstants.ORDER_STATUS, AppConstants.ACCEPTED)
        startActivity(intent)
    }

    private fun redirectTOGoogleMap(position: Int) {
        var slat = AppPreference.getValue(PreferenceKeys.CURRENT_LAT)
        var slong = AppPreference.getValue(PreferenceKeys.CURRENT_LONG)
        var pickupLat = homeList!!.get(position).pickup_latitude
        var pickupLong = homeList!!.get(position).pickup_longitude
        var dropLat = homeList!!.get(position).drop_latitude
        var dropLong = homeList!!.get(position).drop_longitude
        // Directions from the pickup point to the drop point
        val googleMap = "http://maps.google.com/maps?saddr=" + pickupLat + "," + pickupLong + "&daddr=" + dropLat + "," + dropLong
        // For example pickup 1.0,2.0 and drop 3.0,4.0 give saddr=1.0,2.0&daddr=3.0,4.0;
        // ACTION_VIEW lets whichever installed app handles this URI open it.
        val uri = Uri.parse(googleMap)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }


    /**
     * Online shows green text on the heading-coloured track; offline shows the offline text colour
     * on a light grey track.
     */
    private fun makeDriverAvailabilityViewVisible(isChecked: Boolean) {
        if (isChecked) {
            viewDataBinding!!.driverStatus.text = getString(R.string.online)
            viewDataBinding!!.driverStatus.setTextColor(ContextCompat.getColor(context!!, R.color.green))
            viewDataBinding!!.switchOnOffline.setBackColor(ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.heading_color)))
        } else {
            viewDataBinding!!.driverStatus.text = getString(R.string.offline)
            viewDataBinding!!.driverStatus.setTextColor(ContextCompat.getColor(context!!, R.color.offline_text))
            viewDataBinding!!.switchOnOffline.setBackColor(ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.gray_light)))
        }
    }

    /**
     * Without internet nothing is sent and the switch stays enabled, so the label shows the new
     * state while the stored preference keeps the old one.
     */
    private fun callDriverStatusApi(status: Boolean) {
        if (checkIfInternetOn()) {
            viewDataBinding!!.switchOnOffline.isEnabled = false//Disabled until the status api responds
            getViewModel().callApiToChangeDriverAvailabilityStatus(getRequestParamForDriverAvailability(status))
        }
    }

    /**
     * A non-empty list shows the list panel. An empty one shows the message panel, whose title and
     * text depend on the switch: on gives offline_title with no_order_driver_message, off gives
     * you_are_offline with offline_driver_message.
     */
    private fun showHomeList() {
        if (homeList!!.size > 0) {
            //Data Available In Api
            viewDataBinding!!.layoutOnline.visibility = View.VISIBLE
            viewDataBinding!!.layoutOffline.visibility = View.GONE

        } else {
            viewDataBinding!!.layoutOnline.visibility = View.GONE
            viewDataBinding!!.layoutOffline.visibility = View.VISIBLE

            if (viewDataBinding!!.switchOnOffline.isChecked)// If driver availability is on
            {
                viewDataBinding!!.notificationTitle.text = getString(R.string.offline_title)
                viewDataBinding!!.notificationText.visibility = View.VISIBLE
                viewDataBinding?.notificationText?.text = getString(R.string.no_order_driver_message)

            } else {
                viewDataBinding!!.notificationTitle.text = getString(R.string.you_are_offline)
                viewDataBinding!!.notificationText.visibility = View.VISIBLE
                viewDataBinding?.notificationText?.text = getString(R.string.offline_driver_message)

            }
        }
    }

    /**
     * Unlike the availability request, STATUS here is the ACCEPT or CANCEL string, and ID is the
     * row's id sent as text.
     */
    private fun requestParamToChangeOrderStatus(position: Int, status: String): HashMap<String, Any> {
        var map = HashMap<String, Any>()
        map.put(AppConstants.ID, homeList?.get(position)?.id.toString())
        map.put(AppConstants.STATUS, status)
        return map
    }
}
