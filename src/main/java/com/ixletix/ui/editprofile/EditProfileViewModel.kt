/*
 * Connects the edit profile screen to the backend by forwarding clicks to the navigator,
 * validating the bound form fields and sending three kinds of network request. Each request builds
 * a HashMap of parameters and passes it to a response class's doNetworkRequest together with
 * AppPreference. The Disposable it returns goes into the inherited disposable container. Callback
 * results are sent back to the navigator: success to a screen-specific method, errors to dialogs.
 * Every method dereferences navigator with !!, so a navigator must be attached before any call, or
 * a NullPointerException is thrown.
 */
package com.ixletix.ui.editprofile

import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.databinding.ActivityEditProfileBinding
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.editprofile.response.EditProfileImageUploadResponse
import com.ixletix.ui.editprofile.response.EditProfileOtpResponse
import com.ixletix.ui.editprofile.response.EditProfileResonse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.NetworkResponseCallback
import java.io.File

/**
 * navigator and disposable are not declared here; they come from BaseViewModel, typed to
 * EditProfileNavigator. The class holds no fields of its own, so each request runs independently
 * of the others.
 */
class EditProfileViewModel : BaseViewModel<EditProfileNavigator>() {

    /**
     * onBack, onSave, onVerify and onProfile only forward to the navigator, with no logic or state
     * in between. Note that onProfile calls navigator.onProfileClick rather than a method with a
     * matching name.
     */
    fun onBack() {
        navigator!!.onBack()
    }

    fun onSave() {
        navigator!!.onSave()
    }


    fun onVerify() {
        navigator!!.onVerify()
    }


    fun onProfile() {
        navigator!!.onProfileClick()
    }


    /**
     * Saves the profile with a newly picked image file. The progress indicator shown here is
     * hidden on every callback path except navigateToOtp, which only runs the default handling.
     */
    fun updateEditProfileWithImage(
            profile_image: File,
            countryCode: String?,
            viewDataBinding: ActivityEditProfileBinding?
    ) {
        // Progress is shown before the parameter map is built. If requestParam throws on a null
        // binding or null country code, the indicator has already been shown.
        navigator!!.showProgress()
        // Adding the returned Disposable to the shared container ties the request's lifetime to
        // this view model's disposable container.
        disposable.add(
                EditProfileResonse().doNetworkRequest(
                        requestParam(
                                profile_image,
                                countryCode,
                                viewDataBinding
                        ),
                        AppPreference,
                        object : NetworkResponseCallback<EditProfileResonse> {
                            // On success the whole response object goes to updateProfileSuccess.
                            // When isSuccess is false, the else branch only calls hideProgress a
                            // second time, so nothing from the response reaches the navigator.
                            override fun onResponse(data: EditProfileResonse) {
                                navigator!!.apply {
                                    hideProgress()
                                    if (data.isSuccess)
                                        updateProfileSuccess(
                                                data
                                        )
                                    else
                                        hideProgress()
                                }
                            }

                            override fun onFailure(message: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(message)
                                }
                            }

                            override fun onServerError(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(error)
                                }
                            }

                            // Inside apply, super still refers to the NetworkResponseCallback
                            // default of the anonymous object. The default handling runs first,
                            // then the message is shown with false as the second argument, unlike
                            // the other error paths.
                            override fun onErrorMessage(errorMessage: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    super.onErrorMessage(errorMessage)
                                    showNetworkError(errorMessage, false)
                                }
                            }

                            override fun onSessionExpire(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showSessionExpireAlert(error)
                                }
                            }

                            // Progress is hidden first, then the interface's default
                            // onDataNotFound handling runs; nothing is shown through the navigator
                            // here.
                            override fun onDataNotFound() {
                                navigator!!.hideProgress()
                                super.onDataNotFound()
                            }

                            // Only delegates to the interface default and leaves the progress
                            // indicator as it is.
                            override fun navigateToOtp(msg: String) {
                                super.navigateToOtp(msg)
                            }

                            // An app version update message is shown through the same
                            // showNetworkError call used for network failures.
                            override fun onAppVersionUpdate(msg: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(msg)
                                }

                            }
                        }
                )
        )
    }

    //    to validate the data
    fun validate(viewDataBinding: ActivityEditProfileBinding?): Boolean {
        // Checks run in a fixed order: first name, last name, email presence, email format, mobile
        // presence, mobile format. The first failure shows a one-button alert with an empty title
        // and returns false. Example: empty last name plus a bad email shows only the last-name
        // alert. A null binding skips this check because of the null-safe condition.
        if (viewDataBinding?.editFirstName != null && viewDataBinding.editFirstName.text?.length == 0) {
            navigator!!.showAlertDialog1Button(
                    "",
                    navigator!!.getStringResource(R.string.enter_first_name)
            )
            return false
        }
        // Name and mobile presence checks test only text length == 0, so a value of spaces passes
        // them. Email presence instead goes through CommonUtils.isStringNullOrBlank on the text.
        if (viewDataBinding?.editLastName != null && viewDataBinding.editLastName.text?.length == 0) {
            navigator!!.showAlertDialog1Button(
                    "",
                    navigator!!.getStringResource(R.string.enter_last_name)
            )
            return false
        } else if (CommonUtils.isStringNullOrBlank(viewDataBinding?.editEmail?.text.toString())) {
            navigator!!.showAlertDialog1Button(
                    "",
                    navigator!!.getStringResource(R.string.enter_email_id)
            )
            return false
        } else if (!CommonUtils.validateEmail(
                        viewDataBinding?.editEmail?.text.toString()
                )
        ) {
            navigator!!.showAlertDialog1Button(
                    "",
                    navigator!!.getStringResource(R.string.invalid_email_msg)
            )
            return false
        } else if (viewDataBinding?.editMobileNumber != null && viewDataBinding.editMobileNumber.text?.length == 0) {
            navigator!!.showAlertDialog1Button(
                    "",
                    navigator!!.getStringResource(R.string.mobile_number_)
            )
            return false
        } else if (!CommonUtils.isPhoneNumberValid(viewDataBinding?.editMobileNumber?.text?.toString()!!)) {
            navigator!!.showAlertDialog1Button(
                    "", navigator!!.getStringResource(R.string.valid_mobile_number))
            return false
        }

        // Reached only when all six checks pass; validate has no side effects other than the alert
        // dialogs.
        return true
    }

    /**
     * Uses the same callback handling as updateEditProfileWithImage; success also goes to
     * updateProfileSuccess. The only difference is that profile_image is sent as a string, built
     * by requestParams, instead of a File.
     */
    fun updateEditProfileWithoutImage(
            profileUploadImageStr: String?,
            countryCode: String?,
            viewDataBinding: ActivityEditProfileBinding?
    ) {
        navigator!!.showProgress()
        disposable.add(
                EditProfileResonse().doNetworkRequest(
                        requestParams(profileUploadImageStr, countryCode, viewDataBinding),
                        AppPreference,
                        object : NetworkResponseCallback<EditProfileResonse> {
                            override fun onResponse(data: EditProfileResonse) {
                                navigator!!.apply {
                                    hideProgress()
                                    if (data.isSuccess)
                                        updateProfileSuccess(
                                                data
                                        )
                                    else
                                        hideProgress()
                                }
                            }

                            override fun onFailure(message: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(message)
                                }
                            }

                            override fun onServerError(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(error)
                                }
                            }

                            override fun onErrorMessage(errorMessage: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    super.onErrorMessage(errorMessage)
                                    showNetworkError(errorMessage, false)
                                }
                            }

                            override fun onSessionExpire(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showSessionExpireAlert(error)

                                }
                            }

                            override fun onDataNotFound() {
                                navigator!!.hideProgress()
                                super.onDataNotFound()
                            }

                            override fun navigateToOtp(msg: String) {
                                super.navigateToOtp(msg)
                            }

                            override fun onAppVersionUpdate(msg: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(msg)
                                }
                            }
                        }
                )
        )
    }

    //request param for update profile
    fun requestParam(profile_image: File, countryCode: String?, viewDataBinding: ActivityEditProfileBinding?):
            HashMap<String, Any> {
        // Field names here match those in the string-image requestParams, so both update paths
        // send the same keys and differ only in the type of the profile_image value.
        val params = HashMap<String, Any>()
        // The File object is stored as is; how it is encoded for the request is left to
        // doNetworkRequest.
        params["profile_image"]  = profile_image
        // viewDataBinding!! throws NullPointerException for a null binding. After this line the
        // compiler smart-casts it, so the next lines need no further checks.
        params["name"]           = viewDataBinding!!.editFirstName.text.toString()
        params["last_name"]      = viewDataBinding.editLastName.text.toString()
        params["email"]          = viewDataBinding.editEmail.text.toString()
        // A null countryCode throws here. validate does not check the country code, so passing
        // validation does not protect this line.
        params["country_code"]   = countryCode!!
        params["phone_number"]   = viewDataBinding.editMobileNumber.text.toString()
        return params
    }

    //request param for update profile without image
    fun requestParams(
            profileUploadImageStr: String?,
            countryCode: String?,
            viewDataBinding: ActivityEditProfileBinding?
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // A null profileUploadImageStr becomes the literal string "null" through Kotlin's nullable
        // toString, not an absent key. Example: null in, "null" sent.
        params["profile_image"] = profileUploadImageStr.toString()
        // With a null binding, each of the four text fields is likewise sent as "null" instead of
        // failing. Only country_code below throws on null.
        params["name"] = viewDataBinding?.editFirstName?.text.toString()
        params["last_name"] = viewDataBinding?.editLastName?.text.toString()
        params["email"] = viewDataBinding?.editEmail?.text.toString()
        params["country_code"] = countryCode!!
        params["phone_number"] = viewDataBinding?.editMobileNumber?.text.toString()
        return params
    }

    /**
     * Unlike the profile maps, this one uses AppConstants keys instead of string literals. Both
     * arguments must be non-null or the !! throws before the map is returned.
     */
    fun requestParams(countryCode: String?, phoneNumber: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params[AppConstants.CONTRY_CODE] = countryCode!!
        params[AppConstants.PHONE_NUMBER] = phoneNumber!!
        return params
    }

    /**
     * Sends the country code and phone number to the EditProfileOtpResponse request. A successful
     * response goes to verifiedPhoneSuccessfully, and the other callbacks behave as in the profile
     * updates. Progress is shown before the parameters are built, so a null argument throws while
     * the indicator is visible.
     */
    fun verifyOtpApi(countryCode: String?, phoneNumber: String?) {
        navigator!!.showProgress()
        disposable.add(
                EditProfileOtpResponse().doNetworkRequest(requestParams(countryCode, phoneNumber), AppPreference,
                        object : NetworkResponseCallback<EditProfileOtpResponse> {
                            override fun onResponse(data: EditProfileOtpResponse) {
                                navigator!!.apply {
                                    hideProgress()
                                    // As in the other requests, an unsuccessful response only
                                    // hides progress again and shows no message.
                                    if (data.isSuccess)
                                        verifiedPhoneSuccessfully(data)
                                    else
                                        hideProgress()
                                }
                            }

                            override fun onFailure(message: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(message)
                                }
                            }

                            override fun onServerError(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(error)
                                }
                            }

                            // Runs the interface default before showing the message with false,
                            // matching the profile update callbacks.
                            override fun onErrorMessage(errorMessage: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    super.onErrorMessage(errorMessage)
                                    showNetworkError(errorMessage, false)
                                }
                            }

                            override fun onSessionExpire(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showSessionExpireAlert(error)

                                }
                            }

                            override fun onDataNotFound() {
                                navigator!!.hideProgress()
                                super.onDataNotFound()
                            }

                            // Like the other requests, this leaves the progress indicator showing
                            // and relies only on the default handling.
                            override fun navigateToOtp(msg: String) {
                                super.navigateToOtp(msg)
                            }

                            override fun onAppVersionUpdate(msg: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(msg)

                                }
                            }
                        }
                )
        )
    }

    /**
     * Builds a single-entry map under profile_image; a null file throws at the !! before any
     * request is sent.
     */
    fun requestParamUploadImage(profile_image: File?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["profile_image"] = profile_image!!

        return params

    }

    /**
     * Uploads only the image, with no profile fields, through EditProfileImageUploadResponse. A
     * successful response goes to navigator.imageUploadResponse. A null mFile throws inside
     * requestParamUploadImage after progress has been shown.
     */
    fun uploadImageApi(mFile: File?) {
        navigator!!.showProgress()
        disposable.add(
                EditProfileImageUploadResponse().doNetworkRequest(requestParamUploadImage(mFile), AppPreference,
                        object : NetworkResponseCallback<EditProfileImageUploadResponse> {
                            override fun onResponse(data: EditProfileImageUploadResponse) {
                                navigator!!.apply {
                                    hideProgress()
                                    // When isSuccess is false, the response is dropped after
                                    // progress is hidden a second time.
                                    if (data.isSuccess)
                                        imageUploadResponse(data)
                                    else
                                        hideProgress()
                                }
                            }

                            override fun onFailure(message: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(message)
                                }
                            }

                            override fun onServerError(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(error)
                                }
                            }

                            // Error text first goes through the default onErrorMessage, then to
                            // showNetworkError with false, the same as the other three requests.
                            override fun onErrorMessage(errorMessage: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    super.onErrorMessage(errorMessage)
                                    showNetworkError(errorMessage, false)
                                }
                            }

                            override fun onSessionExpire(error: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showSessionExpireAlert(error)

                                }
                            }

                            override fun onDataNotFound() {
                                navigator!!.hideProgress()
                                super.onDataNotFound()
                            }

                            override fun navigateToOtp(msg: String) {
                                super.navigateToOtp(msg)
                            }

                            // A version update message ends the upload the same way a network
                            // failure does: progress hidden and a network error dialog shown.
                            override fun onAppVersionUpdate(msg: String) {
                                navigator!!.apply {
                                    hideProgress()
                                    showNetworkError(msg)

                                }
                            }
                        }
                )
        )
    }


}
