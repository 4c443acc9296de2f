/*
 * Sends a change-password request through the API client built with headers and hands the parsed
 * reply, or a parsed error, to the given callback. The call runs on the IO scheduler and the
 * callback fires on the Android main thread. The returned Disposable lets the caller cancel the
 * request. The server's "message" is the only field read from the reply.
 */
package com.ixletix.ui.changepassword.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

class ChangePasswordResponse : BaseResponse<ChangePasswordResponse,String,Any>(){

    @SerializedName("message")
    var message: String = String()

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<ChangePasswordResponse>
    ): Disposable {
        // requestParam goes to changePassword unchanged and extra is never read; errors and
        // successes both end at the same callback.
        return ApiFactory.getClientWithHeader().create(Api::class.java).changePassword(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response ->
                networkResponseCallback.onResponse(response)
            }, { throwable ->
                Parser.parseErrorResponse(
                    throwable,
                    networkResponseCallback
                )
            })
    }
}
