/*
 * Sends a language change request through the API client that adds headers. It then hands the
 * reply, or a parsed error, to the caller's callback on the main thread.
 */
package com.elrevel.ui.languageSelection.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

class ChangeLanguageResponse : BaseResponse<ChangeLanguageResponse, String, Any>() {

    @SerializedName("message")
    var message = ""

    override fun doNetworkRequest(requestParam: HashMap<String, Any>, extra: Any, networkResponseCallback: NetworkResponseCallback<ChangeLanguageResponse>
    ): Disposable {
        val api =
            ApiFactory.getClientWithHeader().create(Api::class.java)
        // The "language" entry must be a String; a missing or other-typed value makes this cast
        // throw before any request is sent.
        return api.changeLanguage(requestParam["language"] as String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                networkResponseCallback.onResponse(t)
            },
                {
                    // Failures are passed to Parser rather than thrown.
                    Parser.parseErrorResponse<ChangeLanguageResponse>(it, networkResponseCallback)
                })
    }

}
