/*
 * Lists what an edit-profile screen implements on top of CommonNavigator: four user-action hooks
 * and three hooks that receive the OTP, image-upload and profile-update responses.
 */
package com.ixletix.ui.editprofile

import com.ixletix.ui.editprofile.response.EditProfileImageUploadResponse
import com.ixletix.ui.editprofile.response.EditProfileOtpResponse
import com.ixletix.ui.editprofile.response.EditProfileResonse
import com.ixletix.utils.CommonNavigator

interface EditProfileNavigator:CommonNavigator {
 fun  onProfileClick()
 fun  onVerify()
 fun  onSave()
 fun  onBack()
 fun  verifiedPhoneSuccessfully(otpResponse: EditProfileOtpResponse)
 fun  imageUploadResponse(imageUploadResponse: EditProfileImageUploadResponse)
 fun  updateProfileSuccess(editProfileResponse: EditProfileResonse)
}
