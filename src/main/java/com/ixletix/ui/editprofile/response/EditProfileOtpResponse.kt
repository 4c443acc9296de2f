/*
 * Requests an edit-profile OTP by passing the parameter map unchanged to editProfileOtp. It
 * subscribes on the io scheduler and delivers the parsed response to the callback on the main
 * thread. Errors are routed through Parser.parseErrorResponse, and the payload lands in data as
 * OtpData.
 */
package com.ixletix.ui.editprofile.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import unnamed.Api

class EditProfileOtpResponse : BaseResponse<EditProfileOtpResponse, String, Any>() {
    @SerializedName("data")
    val data: OtpData? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>, extra: Any, networkResponseCallback: NetworkResponseCallback<EditProfileOtpResponse>): Disposable {
        val apiService = ApiFactory.getClientWithHeader().create(Api::class.java)
        return apiService.editProfileOtp(requestParam)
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
     * otp_code defaults to null, so a response without that field still builds.
     */
    data class OtpData(
            val otp_code: String? = null
    )
}
