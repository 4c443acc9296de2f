package com.ixletix.ui.fragment.oderrequest.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.ui.fragment.oderrequest.NewHomeBean
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

/**
 * The driver's home data, the pending order requests, and the object that requests it.
 */
class HomeApiResponse : BaseResponse<HomeApiResponse, String, Any>() {

    /**
     * Null when the body has no "data" list.
     */
    @SerializedName("data")
    var data: ArrayList<NewHomeBean>? = null

    /**
     * Only the "type" entry of requestParam reaches the server and every other entry is ignored.
     * The parsed body fills data, and both outcomes are delivered on the main thread.
     */
    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<HomeApiResponse>
    ): Disposable {
        // requestParam must hold "type" as a String, or the cast throws before any request is made.
        return ApiFactory.getClientWithHeader().create(Api::class.java).getDriverHome(requestParam[AppConstants.TYPE] as String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            }, { throwable ->
                Parser.parseErrorResponse(throwable, networkResponseCallback)
            })
    }
}
