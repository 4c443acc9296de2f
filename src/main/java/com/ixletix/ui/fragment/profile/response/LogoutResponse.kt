/*
 * Models the logout reply, whose JSON "message" field Gson maps into message, and also sends the
 * logout call. doNetworkRequest does the work on the IO scheduler and delivers the result on the
 * Android main thread, so callbacks can touch views. A successful reply goes to onResponse, and
 * any Throwable goes to Parser.parseErrorResponse.
 */
package com.ixletix.ui.fragment.profile.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.Api
import java.util.HashMap

class LogoutResponse : BaseResponse<LogoutResponse, String, String>() {
    @SerializedName("message")
    var message: String = ""

    /**
     * Ignores requestParam and extra; the returned Disposable lets the caller cancel the request.
     */
    override fun doNetworkRequest(requestParam: HashMap<String, String>, extra: Any, networkResponseCallback: NetworkResponseCallback<LogoutResponse>): Disposable {
        return ApiFactory.getClientWithHeader()
                .create(Api::class.java)
                .logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { response: LogoutResponse -> networkResponseCallback.onResponse(response) },
                        Consumer { e: Throwable -> Parser.parseErrorResponse(e, networkResponseCallback) })
    }
}
