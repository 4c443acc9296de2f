/*
 * Sends a reset-password request and passes the parsed result to a callback. doNetworkRequest
 * builds a client that adds headers and runs the call on the IO scheduler. Success is delivered on
 * the main thread, and errors go through Parser.parseErrorResponse.
 */
package com.ixletix.ui.resetpassword.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

class ResetPasswordResponse : BaseResponse<ResetPasswordResponse, String, Any>() {
    @SerializedName("message")
    var message: String = ""

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<ResetPasswordResponse>
    ): Disposable {
        val clientWithHeader = ApiFactory.getClientWithHeader()
        // The caller can cancel the request through the returned Disposable. requestParam goes to
        // Api.resetPassword unchanged.
        return clientWithHeader.create(Api::class.java)
            .resetPassword(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            }, { e -> Parser.parseErrorResponse(e, networkResponseCallback) })
    }
}
