/*
 * Uploads a profile image as a multipart request. doNetworkRequest takes the file path out of the
 * parameter map and wraps the file in a part typed by its extension. It turns each remaining
 * parameter into a text/plain part and sends all parts through uploadProfileImage on the io
 * scheduler. The result reaches the callback on the main thread, and errors go through
 * Parser.parseErrorResponse. The built file and part map stay on the instance, and data holds the
 * parsed payload.
 */
package com.ixletix.ui.editprofile.response

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import unnamed.Api

class EditProfileImageUploadResponse : BaseResponse<EditProfileImageUploadResponse, String, Any>() {
    var mFile: File? = null
    var requestParamRequestBody: HashMap<String, RequestBody>? = null
    var data: ImageUploadBean? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>, extra: Any, networkResponseCallback: NetworkResponseCallback<EditProfileImageUploadResponse>): Disposable {

        val apiService = ApiFactory.getClientWithHeader().create(Api::class.java)
        // A missing MEDIA_FILE key gives the path "null", because toString on a null value returns
        // that text.
        mFile = File(requestParam[AppConstants.MEDIA_FILE].toString())
        // The key is removed here so the loop below does not also send the path as a text part.
        requestParam.remove(AppConstants.MEDIA_FILE)
        requestParamRequestBody = HashMap()

        if (mFile != null) {
            try {
                val fileExt = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(mFile).toString())
                // An extension with no known MIME type is sent as application/octet-stream, the
                // type multipart uses for a file of unknown type.
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt) ?: "application/octet-stream"
                val mediaType = mime.toMediaTypeOrNull()
                val requestBody = RequestBody.create(mediaType, mFile!!)
                // For photo.jpg the key becomes profile_image"; filename="photo.jpg", which
                // carries the filename inside the part name.
                requestParamRequestBody!!["profile_image\"; filename=\"" + mFile!!.name + "\""] = requestBody
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        for ((key, value) in requestParam) {

            Log.e(javaClass.name, "Parameter >>>>> $key Value is > $value")
            // Each value is sent as its toString text; for example, the Int 5 is sent as "5".
            requestParamRequestBody!![key.toString()] = RequestBody.create("text/plain".toMediaTypeOrNull(), value.toString())
        }
        return apiService.uploadProfileImage(requestParamRequestBody!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    networkResponseCallback.onResponse(it)
                },
                        {
                            Parser.parseErrorResponse(it, networkResponseCallback)
                        })

    }

    /**
     * Holds the image string that the upload response returns.
     */
    data class ImageUploadBean(
            val image: String
    )
}
