/*
 * Shows the signed-in user's profile and sends the screen's actions to other screens. In
 * onViewCreated the fragment registers itself as navigator on ProfileViewModel. Each onResume then
 * asks the view model to fetch the profile when the device is online. On success the fresh user
 * data is written back as JSON to the preference store, and initView brings control back to init,
 * which reads the saved user again to fill the views. Logout goes through a confirm dialog, then
 * the view model's logout request, then navigateToSignIn.
 */
package com.ixletix.ui.fragment.profile

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.AppPreference.getSavedUser
import com.ixletix.data.local.PreferenceKeys.USER_DATA
import com.ixletix.databinding.FragmentProfileBinding
import com.ixletix.ui.base.BaseFragment
import com.ixletix.ui.changepassword.ChangePasswordActivity
import com.ixletix.ui.editprofile.EditProfileActivity
import com.ixletix.ui.fragment.profile.response.ProfileResponse
import com.ixletix.ui.help.HelpActivity
import com.ixletix.ui.languageSelection.LanguageSelectionActivity
import com.ixletix.ui.staticpage.StaticPageActivity
import com.ixletix.utils.AppConstants.FROM
import com.ixletix.utils.AppConstants.FROM_PROFILE
import com.ixletix.utils.ClearPreference
import com.ixletix.utils.CommonUtils.isStringNullOrBlank
import com.ixletix.utils.DialogConstant
import com.ixletix.utils.enums.IntentKeys

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>(),
    ProfileNavigator {
    private lateinit var mProfileViewModel: ProfileViewModel


    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun getViewModel(): ProfileViewModel {
        // ViewModelProviders keeps one ProfileViewModel per fragment, so each call reassigns the
        // field to that same instance.
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        return mProfileViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(activity!!, R.color.status_bar_color))
        // Must run before any view model call, because every ProfileViewModel method dereferences
        // its navigator with !!.
        viewModel.setNavigator(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each resume, including when coming back from the screens this fragment
        // starts; when offline no request is made and the views keep the stored values.
        if (checkIfInternetOn()) viewModel.profileApi()
    }

    override fun init() {
        setData()
    }

    /**
     * Fills the views from the user saved in preferences, not directly from a network response.
     * Each field is set only when its source value is non-blank; otherwise the view keeps its
     * current text. For example, name "john" with last_name "doe" shows "John Doe".
     */
    private fun setData() {
        if (!isStringNullOrBlank(getSavedUser().userData.name))
            viewDataBinding!!.textName.text =
                getSavedUser().userData.name.capitalize() + " " + getSavedUser().userData.last_name.capitalize()
        if (!isStringNullOrBlank(getSavedUser().userData.email))
            viewDataBinding!!.textEmail.text = getSavedUser().userData.email + " "
        if (!isStringNullOrBlank(getSavedUser().userData.phone_number))
            // Country code and number are joined by a space and followed by one, so "+44" and
            // "12345" show as "+44 12345 ".
            viewDataBinding!!.textMobileNumber.text =
                getSavedUser().userData.country_code + " " + getSavedUser().userData.phone_number + " "

        if (!isStringNullOrBlank(getSavedUser().userData.image)) {
            // The placeholder shows until the image loads, and circleCropTransform draws the
            // result as a circle.
            Glide.with(this)
                .load(getSavedUser().userData.image)
                .placeholder(R.mipmap.ic_user_image)
                .apply(RequestOptions.circleCropTransform())
                .into(viewDataBinding!!.imageUser)
        }
    }

    override fun showAlertDialog1Button(alertTitle: String, alertMsg: String, buttonTitle: String, onClick: () -> Unit) {
    }

    override fun onLogout() {
        DialogConstant.showLogoutAlertDialog(
            getString(R.string.logout),
            resources.getString(R.string.logout_msg),
            activity!!,
            object : DialogConstant.OnOkCancelListener {
                override fun onClickOk() {
                    // Only the OK button starts the logout request, and only when online; cancel
                    // just closes the dialog.
                    if (checkIfInternetOn()) viewModel.logoutApi()

                }

                override fun onClickCancel() {}
            })
    }

    override fun onEditProfileClick() {
        startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        // overridePendingTransition follows startActivity directly so the slide animation applies
        // to this transition; the other navigation methods repeat the same pair.
        requireActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
    }

    override fun navigateToSignIn(message: String) {
        // Removes any shown notifications before ClearPreference wipes the stored login data.
        NotificationManagerCompat.from(context!!).cancelAll()
        ClearPreference.clearDataLogout(activity!!)

    }

    override fun onChangePasswordClick() {
        startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
    }

    override fun onFAQClick() {
        // The FAQ key is sent both as the SELECTED_PAGE value and as an extra under its own name.
        startActivity(
            Intent(requireContext(), StaticPageActivity::class.java)
                .putExtra(IntentKeys.SELECTED_PAGE.key, IntentKeys.FAQ.key)
                .putExtra(IntentKeys.FAQ.key, IntentKeys.FAQ.key)
        )
        requireActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
    }

    override fun onHelpClick() {
        startActivity(Intent(requireContext(), HelpActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
    }

    override fun onLanguageClick() {
        startActivity(
            Intent(requireContext(), LanguageSelectionActivity::class.java)
                .putExtra(FROM, FROM_PROFILE)
        )
        requireActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
    }

    override fun profileSuccess(profileResponse: ProfileResponse) {

        // Replaces only userData on the saved user, keeps its other fields, and stores the whole
        // object as JSON under USER_DATA; profileResponse.data must be non-null here or the !!
        // throws.
        val savedUser = getSavedUser()
        savedUser.userData = profileResponse.data!!
        Gson().toJson(savedUser).also {
            AppPreference.addValue(USER_DATA, it)
        }
        // initView calls back into init, so setData rereads the user just saved and the views show
        // the fresh values.
        viewModel.initView()
    }

}
