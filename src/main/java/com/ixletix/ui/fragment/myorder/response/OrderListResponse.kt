package com.ixletix.ui.fragment.myorder.response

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
 * One page of the driver's orders for one status, and the object that requests it.
 */
class OrderListResponse : BaseResponse<OrderListResponse, String, Any>() {

    /**
     * Null when the body has no "data" object; callers must check before reading the page.
     */
    @SerializedName("data")
    var orderData: DriverOrderBean? = null

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread, so
     * callbacks may touch views. Any error is handed with the callback to
     * Parser.parseErrorResponse.
     */
    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<OrderListResponse>
    ): Disposable {
        // requestParam carries PAGE and STATUS; each is sent as a query parameter.
        return ApiFactory.getClientWithHeader().create(Api::class.java).getOrderList(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            }, { throwable ->
                Parser.parseErrorResponse(throwable, networkResponseCallback)
            })
    }
}
