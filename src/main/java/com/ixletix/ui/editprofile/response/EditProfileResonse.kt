/*
 * Sends a profile edit to the server and also serves as the object Gson fills from the reply.
 * doNetworkRequest turns each form parameter into a text/plain RequestBody and stores the map in
 * requestParamRequestBody. It passes that map to the profileUpdate endpoint. A decoded reply goes
 * to the callback's onResponse with message and data filled in, and any error goes through
 * Parser.parseErrorResponse.
 */
package com.ixletix.ui.editprofile.response

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.Api

class EditProfileResonse(
): BaseResponse<EditProfileResonse,String, Any>(){
    @SerializedName("message")
    var message: String? = null
    var data: UserData? = null

    data class LoginBean(
        var authorization: String,
        val userData: EditProfileResonse.UserData
    )

    data class UserData(

        val address: Any,
        val braintree_id: Any,
        val card_brand: Any,
        val card_last_four: Any,
        val country_code: String,
        val created_at: String,
        val dob: Any,
        val email: String,
        val gender: String,
        val id: Int,
        val image: String,
        val is_approved: Int,
        val language: String,
        val last_name: String,
        val latitude: Any,
        val longitude: Any,
        val mode: Any,
        val name: String,
        val notification_status: Int,
        val otp: Int,
        val paypal_email: Any,
        val phone_number: String,
        val profile_status: String,
        val province: Any,
        val role: String,
        val status: String,
        val stripe_id: Any,
        val sub_province: Any,
        val trial_ends_at: Any,
        val updated_at: String
    )

    /**
     * A new map is made on every doNetworkRequest call, so it holds only the parameters of the
     * latest request.
     */
    var requestParamRequestBody: HashMap<String, RequestBody>? = null
    var mFile: File?=null

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<EditProfileResonse>
    ): Disposable {
        val api = ApiFactory.getClientWithHeader().create(Api::class.java)
        requestParamRequestBody = HashMap()
        // Each value becomes a plain-text part through toString(), so an Int 5 is sent as the text
        // "5" under the same key.
        for ((key, value) in requestParam) {
            Log.e(
                javaClass.name,
                "Parameter >>>>> $key Value is > $value"
            )
            requestParamRequestBody!![key] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                value.toString()
            )
        }
        // The network call runs on the io scheduler and both callbacks run on the main thread, so
        // callers may touch views directly.
        // Callers must dispose of this handle when the screen goes away, or the callback can fire
        // after it is gone.
        return api.profileUpdate(
            requestParamRequestBody!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            },
                { error ->
                    Parser.parseErrorResponse(error, networkResponseCallback)

                }
            )
    }

}
