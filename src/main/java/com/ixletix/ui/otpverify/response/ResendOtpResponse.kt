/*
 * Parses the resend-otp reply and sends the request. doNetworkRequest posts requestParam as given
 * to resendOtp, subscribes on the IO scheduler and observes on the main thread. Parsed bodies
 * reach onResponse whether they succeeded or not, and thrown errors go through
 * Parser.parseErrorResponse. ResetPassViewModel supplies the country code, phone number and
 * user_type.
 */
package com.ixletix.ui.otpverify.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

/**
 * Response model that also sends the resend-otp request with the given parameters.
 */
class ResendOtpResponse : BaseResponse<ResendOtpResponse, String, Any>() {

    /**
     * Stays "" when the reply has no "message" key.
     */
    @SerializedName("message")
    var message: String = ""

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<ResendOtpResponse>
    ): Disposable {
        // Sent without the authorization header, since it serves the signed-out reset flow.
        return ApiFactory.getClientWithoutHeader().create(Api::class.java).resendOtp(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            }, { throwable ->
                Parser.parseErrorResponse(throwable, networkResponseCallback)
            })
    }
}
