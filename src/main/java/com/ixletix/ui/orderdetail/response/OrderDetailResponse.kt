/*
 * Holds the reply for one order's details and makes the call that fetches it. doNetworkRequest
 * sends only the order id from the request map to getOrderDetail. The request runs on the IO
 * scheduler and delivers on the main thread. A parsed reply goes to onResponse, and failures go to
 * Parser.parseErrorResponse with the same callback.
 */
package com.ixletix.ui.orderdetail.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.ui.orderdetail.bean.OrderDetailBean
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

class OrderDetailResponse : BaseResponse<OrderDetailResponse, String, Any>() {


    /**
     * The reply's "data" object becomes orderDetailBean, and it stays null when that field is
     * absent.
     */
    @SerializedName("data")
    var orderDetailBean: OrderDetailBean? = null
        private set

    override fun doNetworkRequest(requestParam: HashMap<String, Any>, extra: Any, networkResponseCallback: NetworkResponseCallback<OrderDetailResponse>): Disposable {

        // requestParam must hold AppConstants.ORDER_ID as a String. A missing or non-String value
        // makes the cast throw before any request is made, and other keys are ignored.
        return ApiFactory.getClientWithHeader().create(Api::class.java).getOrderDetail(requestParam[AppConstants.ORDER_ID] as String)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    networkResponseCallback.onResponse(it)

                }) {
                    Parser.parseErrorResponse<OrderDetailResponse>(it, networkResponseCallback)
                }
    }

}
