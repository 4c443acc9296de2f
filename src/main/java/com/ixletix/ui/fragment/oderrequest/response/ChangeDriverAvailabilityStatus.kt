/*
 * Both the parsed reply and the sender of the availability change. doNetworkRequest posts the
 * caller's parameters through the header client's changeAvailabilityStatus call, subscribes on the
 * IO scheduler and delivers on the main thread. A parsed body goes to onResponse. Any thrown error
 * goes to Parser.parseErrorResponse, which picks the callback's error method.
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
 * Response model that also sends the driver's online (1) or offline (0) status.
 */
class ChangeDriverAvailabilityStatus : BaseResponse<ChangeDriverAvailabilityStatus, String, Any>() {

    /**
     * Keeps its "" default when the reply has no "message" key.
     */
    @SerializedName("message")
    var message: String = ""

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<ChangeDriverAvailabilityStatus>
    ): Disposable {
        return ApiFactory.getClientWithHeader().create(Api::class.java).changeAvailabilityStatus(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            }, { throwable ->
                Parser.parseErrorResponse(throwable, networkResponseCallback)
            })
    }
}
