/*
 * Holds the reply to an order status change and makes the call that fetches it. doNetworkRequest
 * sends the whole request map to changeOrderStatus on the client from getClientWithHeader. The
 * work runs on the IO scheduler and results arrive on the main thread. A parsed reply goes to
 * onResponse, and any error goes to Parser.parseErrorResponse with the same callback.
 */
package com.ixletix.ui.orderdetail.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

class ChangeOrderStatusResponse : BaseResponse<ChangeOrderStatusResponse, String, Any>() {


    @SerializedName("message")
    var message: String? = null
        /**
         * Only Gson's reflective deserialization fills this, from the reply's "message" field.
         */
        private set

    /**
     * extra is not used, and the returned Disposable is the only way to cancel the request.
     */
    override fun doNetworkRequest(requestParam: HashMap<String, Any>, extra: Any, networkResponseCallback: NetworkResponseCallback<ChangeOrderStatusResponse>): Disposable {
        return ApiFactory.getClientWithHeader().create(Api::class.java).changeOrderStatus(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    networkResponseCallback.onResponse(it)

                }) {
                    Parser.parseErrorResponse<ChangeOrderStatusResponse>(it, networkResponseCallback)
                }

    }

}
