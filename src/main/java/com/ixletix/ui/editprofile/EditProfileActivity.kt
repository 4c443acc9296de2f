/*
 * Lets the signed-in user edit name, email, phone number, country code and profile photo, starting
 * from the user saved in AppPreference. Changing the number or code shows a verify control.
 * Verifying requests an OTP through the view model and opens VerifyOtpActivity; a successful
 * return marks the number verified, which onSave requires before it submits. Photos come from the
 * camera or gallery once media permission is granted, are compressed, cropped, previewed and
 * uploaded at once, and the returned image string goes out with the profile update.
 * onActivityResult sends each returning screen to its handler by request code, and a successful
 * update overwrites the saved user and closes the screen.
 */
package com.ixletix.ui.editprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.databinding.ActivityEditProfileBinding
import com.ixletix.ui.base.BaseActivity
import com.ixletix.ui.countrylist.CountryListActivity
import com.ixletix.ui.editprofile.response.EditProfileImageUploadResponse
import com.ixletix.ui.editprofile.response.EditProfileOtpResponse
import com.ixletix.ui.editprofile.response.EditProfileResonse
import com.ixletix.ui.otpverify.VerifyOtpActivity
import com.ixletix.utils.AppConstants
import com.ixletix.utils.ClickListener
import com.ixletix.utils.CommonUtils
import com.ixletix.utils.DialogConstant
import com.ixletix.utils.enums.IntentKeys
import com.theartofdev.edmodo.cropper.CropImage
import id.zelory.compressor.Compressor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditProfileActivity : BaseActivity<ActivityEditProfileBinding, EditProfileViewModel>(),
    EditProfileNavigator {
    /**
     * Returned by getViewModel; onCreate registers this activity as its navigator before init
     * runs, so view model callbacks have a target.
     */
    var mEditProfileViewModel = EditProfileViewModel()
    var orderStatus = ""


    /**
     * Source image picked from the camera or gallery; mFile then holds the compressed copy and
     * later the cropped result.
     */
    private var file: File? = null
    private var mFile: File? = null
    /**
     * Camera output location; both it and imageFilePath are written to the saved state so a camera
     * result still resolves if the activity is recreated.
     */
    private var mImageUri: Uri? = null
    private var imageFilePath: String? = null
    private var photoPath = ""

    /**
     * Set only when VerifyOtpActivity returns OK; any edit to the number or a new country pick
     * clears it, so a changed number must be verified again.
     */
    var isNoVerified: Boolean = false
    /**
     * Default code, kept until setData finds a non-blank saved code or the country picker returns
     * one.
     */
    var selectCode: String? = "+964"
    /**
     * The store pair is the last verified code and number, starting as the saved values; the saved
     * pair stays the server values, and makeVisibleVerifyButton compares input against both.
     */
    var storeMobileNumber: String = ""
    var storeCountryCode: String = ""
    var savedPhoneNumber: String = ""
    var savedCountryCode: String = ""


    override fun getViewModel(): EditProfileViewModel {
        return mEditProfileViewModel
    }

    // Data binding variable id for the view model
    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_profile
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarWithCustomColor(ContextCompat.getColor(this, R.color.status_bar_color))
        mEditProfileViewModel.setNavigator(this)
        init()
    }

    override fun init() {
        // Request code 100 routes the picked code back through onActivityResult.
        getViewDataBinding()!!.spinnerLogin.setOnClickListener {
            val mIntent = Intent(this@EditProfileActivity, CountryListActivity::class.java)
            startActivityForResult(mIntent, 100)

        }
        getViewDataBinding()!!.editMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every change, including the setText call made in setData, so visibility is
            // recomputed and any earlier verification is dropped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                makeVisibleVerifyButton()
                if (isNoVerified) {
                    isNoVerified = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Loads the saved avatar only when the image string is non-blank; otherwise the layout's
        // default image stays.
        if (!CommonUtils.isStringNullOrBlank(AppPreference.getSavedUser(AppPreference).userData.image)) {
            val requestBuilder = Glide.with(this)
                .load(AppPreference.getSavedUser(AppPreference).userData.image)
                .placeholder(R.mipmap.ic_user_image).apply(RequestOptions.circleCropTransform())

            requestBuilder.into(getViewDataBinding()!!.imageUser)
        }
        setData()
    }

    /**
     * Image string sent with the profile update; seeded from the saved profile_image and replaced
     * by imageUploadResponse after an upload.
     */
    var profileUploadImageStr: String? = ""

    /**
     * Shows verify when the chosen code differs from both the verified and saved code, or the
     * trimmed number differs from both the verified and saved number. Example: saved code "+1",
     * user picks "+44": "+1" != "+44" on both checks, so it shows; picking "+1" again with the
     * number unchanged hides it. Blank stored values never show it.
     */
    private fun makeVisibleVerifyButton() {
        if (storeCountryCode.isNotBlank() && storeCountryCode != selectCode && savedCountryCode != selectCode
        ) {
            getViewDataBinding()!!.textVerify.visibility = View.VISIBLE
        } else if (storeMobileNumber.isNotBlank() && storeMobileNumber != getViewDataBinding()!!.editMobileNumber.text.toString()
                .trim() && savedPhoneNumber != getViewDataBinding()!!.editMobileNumber.text.toString().trim()
        ) {

            getViewDataBinding()!!.textVerify.visibility = View.VISIBLE
        } else {
            getViewDataBinding()!!.textVerify.visibility = View.GONE
        }
    }

    /**
     * Fills the form from the saved user; the country code replaces the default only when it is
     * non-blank.
     */
    private fun setData() {
        val data = AppPreference.getSavedUser(AppPreference).userData
        getViewDataBinding()!!.apply {
            editEmail.setText(data.email)
            editFirstName.setText(data.name)
            editLastName.setText(data.last_name)
            editMobileNumber.setText(data.phone_number)
        }
        // Assigned after setText so the watcher call fired by setText sees blank stored values and
        // keeps the verify control hidden.
        savedPhoneNumber = data.phone_number
        savedCountryCode = data.country_code
        storeCountryCode = data.country_code
        storeMobileNumber = data.phone_number

        if (!CommonUtils.isStringNullOrBlank(data.country_code)) {
            selectCode = data.country_code
        }
        getViewDataBinding()!!.spinnerLogin.setText(selectCode.toString())
        // Lets an update with no new photo resend the current image string.
        profileUploadImageStr = data.profile_image

    }

    override fun onBack() {
        finish()
    }


    /**
     * Copies the response fields into the saved user, writing the image to both image and
     * profile_image, and stores it as JSON under USER_DATA so later getSavedUser calls read the
     * new values.
     */
    override fun updateProfileSuccess(updatedData: EditProfileResonse) {
        val user = AppPreference.getSavedUser(AppPreference)
        user.userData.apply {
            phone_number = updatedData.data!!.phone_number
            last_name = updatedData.data!!.last_name
            name = updatedData.data!!.name
            country_code = updatedData.data!!.country_code
            email = updatedData.data!!.email
            image = updatedData.data!!.image
            profile_image = updatedData.data!!.image
        }
        val savedData = Gson().toJson(user)
        AppPreference.addValue(PreferenceKeys.USER_DATA, savedData)
        finish()
        Toast.makeText(this, updatedData.message, Toast.LENGTH_SHORT).show()
    }

    override fun onSave() {
        // Validation runs first; the connectivity check runs only if it passes.
        if (getViewModel().validate(getViewDataBinding()) && checkIfInternetOn()) {

            if (isNumberVerified()) {
                mEditProfileViewModel.updateEditProfileWithoutImage(
                    profileUploadImageStr, selectCode, getViewDataBinding()
                )
            } else {
                Toast.makeText(this, getString(R.string.plz_verify_no), Toast.LENGTH_SHORT).show()
            }


        }
    }

    /**
     * True when an OTP was verified since the last edit, or when the verify control is hidden
     * because code and number match a verified or saved pair.
     */
    fun isNumberVerified(): Boolean {
        return if (isNoVerified) {

            true
        } else !(getViewDataBinding()!!.textVerify.visibility == View.VISIBLE)
    }

    override fun onProfileClick() {

        // The outcome arrives in rxPermissionGranted or rxPermissionDenied.
        checkPermission(
            this,
            *AppConstants.MEDIA_PERMISSION
        )

    }

    override fun onVerify() {
        if (checkIfInternetOn() && isPhoneNoValid()) {
            // Sends the current code and trimmed number; success arrives in
            // verifiedPhoneSuccessfully.
            mEditProfileViewModel.verifyOtpApi(
                selectCode,
                getViewDataBinding()!!.editMobileNumber.text.toString().trim()
            )
        }
    }


    /**
     * The empty check uses the untrimmed text; the first failing check shows its dialog and
     * returns false.
     */
    private fun isPhoneNoValid(): Boolean {

        when {
            getViewDataBinding()!!.editMobileNumber.text.toString().isEmpty() -> {
                showAlertDialog1Button(
                    alertMsg = getStringResource(R.string.mobile_number_)
                )

                return false
            }

            !CommonUtils.isPhoneNumberValid(getViewDataBinding()!!.editMobileNumber.text.toString()) -> {
                showAlertDialog1Button(
                    alertMsg = getStringResource(R.string.valid_mobile_number)
                )
                return false
            }
        }
        return true
    }

    override fun verifiedPhoneSuccessfully(data: EditProfileOtpResponse) {

        val intent = Intent(this@EditProfileActivity, VerifyOtpActivity::class.java)
        intent.putExtra(IntentKeys.COUNTRY_CODE.key, selectCode)
        // Passes the OTP from the response along with the code and trimmed number; request code 20
        // brings the result back to onActivityResult.
        intent.putExtra(IntentKeys.OTP.key, data.data!!.otp_code)
        intent.putExtra(
            IntentKeys.MOBILE_NUMBER.key,
            getViewDataBinding()?.editMobileNumber?.text.toString().trim()
        )

        startActivityForResult(intent, 20)

    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        // ItemEventListener receives the camera or gallery choice from the picker dialog.
        DialogConstant.pickImageDialog(this, ItemEventListener())

    }

    override fun rxPermissionDenied() {
        super.rxPermissionDenied()
        // Sends the user to the app settings screen so the permission can be granted there.
        moveToApplicationSettingForStorage()

    }

    // Camera output uri below API 24
    private fun getOutputmediafileuri(type: Int): Uri {
        // Wraps the file from getOutputmediafile(1) in a file URI.
        return Uri.fromFile(getOutputmediafile(type))
    }

    /**
     * Builds a JPEG path in a fixed subfolder of the public Pictures directory, creating the
     * folder if needed. Returns null if the folder can't be made or type isn't 1. The timestamp
     * has second resolution, so two captures in the same second get the same name.
     */
    private fun getOutputmediafile(type: Int): File? {
        val mediafile: File?

        mediafile = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "AcmeCourier"
        )

        if (!mediafile.exists()) {
            if (!mediafile.mkdirs()) {
                return null
            }
        }

        val timestamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        return if (type == 1) {
            File(mediafile.path + File.separator + "IMG_" + timestamp + ".jpg")
        } else {
            null
        }
    }

    /**
     * Same path scheme as getOutputmediafile, but it also records imageFilePath, which the camera
     * result reads on API 24 and above. The file itself is not created here.
     */
    private fun createImagefile(): File? {
        var imagefile: File?
        val timestamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.getDefault()
        ).format(Date())

        val mediafile = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "AcmeCourier"
        )
        if (!mediafile.exists()) {
            if (!mediafile.mkdirs()) return null
        }
        imagefile = File(mediafile.path + File.separator + "IMG_" + timestamp + ".jpg")
        imageFilePath = imagefile.absolutePath
        return imagefile
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("file_uri", mImageUri)
        outState.putString("file_path", imageFilePath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mImageUri = savedInstanceState.getParcelable("file_uri")
        imageFilePath = savedInstanceState.getString("file_path")

    }

    /**
     * Handles results by request code: camera, gallery, crop, OTP verification (20) and country
     * picker (100).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // From API 24 mImageUri is a FileProvider content URI, so the recorded file path
                // is used; below that the file URI's path is the real file.
                file = if (android.os.Build.VERSION.SDK_INT >= 24) {
                    File(imageFilePath!!)
                } else {
                    File(mImageUri!!.path!!)
                }
                try {
                    mFile = Compressor(this@EditProfileActivity).compressToFile(file)
                    // Starts the crop screen with a 5:5 aspect ratio; its result returns under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(Uri.fromFile(mFile))
                        .setFixAspectRatio(false).setAspectRatio(5, 5).start(this@EditProfileActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, getString(R.string.unable_to_set_this_image), Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == AppConstants.PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val contentURI: Uri = data.data!!
            // Resolves the gallery URI to a file path; if it can't be resolved, a toast is shown
            // and nothing else happens.
            if (CommonUtils.getRealPathFromURI(this@EditProfileActivity, contentURI) != null) {
                val realPath: String? = CommonUtils.getRealPathFromURI(this@EditProfileActivity, contentURI)
                file = File(realPath!!)


                try {
                    // Paths containing ".gif" are not compressed or cropped; a message is shown
                    // instead.
                    if (!file!!.absolutePath.contains(".gif")) {
                        mFile = Compressor(this@EditProfileActivity)
                            .compressToFile(file)
                        CropImage.activity(Uri.fromFile(mFile))
                            .setFixAspectRatio(false).setAspectRatio(5, 5)
                            .start(this@EditProfileActivity)
                    } else {
                        CommonUtils.showMessage(resources.getString(R.string.gif_image_supported), this@EditProfileActivity)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, getString(R.string.unable_to_set_this_image), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(
                    this@EditProfileActivity, getString(R.string.unable_to_set_this_image), Toast.LENGTH_SHORT
                ).show()
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            if (resultCode == Activity.RESULT_OK) {
                val resultUri: Uri = result.uri
                // The cropped file is previewed as a circle and uploaded only when online. If
                // offline, the preview changes but profileUploadImageStr keeps its old value.
                mFile = File(resultUri.path!!)
                photoPath = mFile!!.absolutePath
                val requestBuilder = Glide.with(this)
                    .load(photoPath).placeholder(R.mipmap.ic_user_image).apply(RequestOptions.circleCropTransform())

                requestBuilder.into(getViewDataBinding()!!.imageUser)

                if (checkIfInternetOn()) {
                    mEditProfileViewModel.uploadImageApi(mFile)
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Crop errors are only logged.
                Log.e("Acme courier", "onActivityResult: " + result.error)
            }
        } else if (requestCode == 20 && resultCode == RESULT_OK) {
            // Verification succeeded: the current code and number become the verified pair, so the
            // verify control stays hidden until they change again.
            isNoVerified = true
            getViewDataBinding()!!.textVerify.visibility = View.GONE

            storeCountryCode = selectCode!!
            storeMobileNumber = getViewDataBinding()!!.editMobileNumber.text.toString().trim()

        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // The picker returns the code in the "countryCode" extra. A new pick rechecks
            // visibility and clears any earlier verification.
            selectCode = data!!.getStringExtra("countryCode")
            getViewDataBinding()!!.spinnerLogin.setText(selectCode.toString())
            makeVisibleVerifyButton()
            if (isNoVerified) {
                isNoVerified = false
            }
        }
    }

    override fun imageUploadResponse(data: EditProfileImageUploadResponse) {

        // Becomes null if the response has no data; the next onSave sends whatever is stored here.
        profileUploadImageStr = data.data?.image

    }

    /**
     * Inner class so the dialog callbacks can set mImageUri and start activities for this screen.
     */
    inner class ItemEventListener : ClickListener() {


        override fun onPickImagefromcamera() {

            // On API 24 and above the camera gets a FileProvider URI with authority packageName +
            // ".provider". It is started only if some app handles the capture intent and the file
            // path was created.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (intent.resolveActivity(this@EditProfileActivity.packageManager) != null) {
                    var photofile: File? = null
                    try {
                        photofile = createImagefile()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (photofile != null) {
                        mImageUri = FileProvider.getUriForFile(
                            this@EditProfileActivity,
                            application.packageName + ".provider", photofile
                        )
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                        startActivityForResult(
                            intent,
                            AppConstants.CAMERA_REQUEST
                        )

                    }

                }

            } else {
                // Below API 24 the camera writes to a file URI from getOutputmediafileuri.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                mImageUri = getOutputmediafileuri(1)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                startActivityForResult(intent, AppConstants.CAMERA_REQUEST)
            }
        }

        override fun onPickImagefromgallery() {

            // The picked image returns under PICK_IMAGE_REQUEST and is resolved to a file path in
            // onActivityResult.
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(
                intent,
                AppConstants.PICK_IMAGE_REQUEST
            )


        }


    }

}
