package com.ixletix.ui.login.response

import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import unnamed.Api

class SettingsResponse : BaseResponse<SettingsResponse, String, Any>() {

    var data: SettingBean? = null

    data class SettingBean(
        val faq: String,
        val privacy_policy: String,
        val terms_conditions: String,
        val help: String
    )

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<SettingsResponse>
    ): Disposable {
        /**
         * The request runs on the IO scheduler and both callbacks are delivered on the Android
         * main thread, so the callback may touch views directly. The caller owns this Disposable
         * and must dispose it to stop a late callback after the screen is gone.
         */
        return ApiFactory
            .getClientWithHeader().create(Api::class.java).getSettingsAPI()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data: SettingsResponse ->
                    networkResponseCallback.onResponse(data)
                }
            ) { e: Throwable ->
                Parser.parseErrorResponse(
                    e,
                    networkResponseCallback
                )
            }
    }

}
