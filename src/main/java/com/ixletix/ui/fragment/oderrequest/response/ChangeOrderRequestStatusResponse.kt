/*
 * Carries the server's reply to an accept or cancel and sends the request. doNetworkRequest passes
 * requestParam unchanged to getChangeOrderRequestStatus on the header client, subscribes on the IO
 * scheduler and observes on the main thread, so the callback may touch views. The returned
 * Disposable belongs to the caller, and disposing it stops delivery to the callback.
 */
package com.ixletix.ui.fragment.oderrequest.response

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
 * Response model that also sends the driver's accept or cancel for one order request.
 */
class ChangeOrderRequestStatusResponse : BaseResponse<ChangeOrderRequestStatusResponse, String, Any>() {

    /**
     * Empty unless the reply carries a "message" key.
     */
    @SerializedName("message")
    var message: String = ""

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<ChangeOrderRequestStatusResponse>
    ): Disposable {
        return ApiFactory.getClientWithHeader().create(Api::class.java).getChangeOrderRequestStatus(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            }, { throwable ->
                Parser.parseErrorResponse(throwable, networkResponseCallback)
            })
    }
}
