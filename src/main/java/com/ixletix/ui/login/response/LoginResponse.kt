/*
 * Models the login reply and also performs the login call. The request map goes through the
 * header-less API client, and the parsed reply or the error reaches the caller's callback on the
 * main thread. Gson fills message and data from the JSON body, and the nested LoginBean and
 * UserData match JSON keys by their field names.
 */
package com.ixletix.ui.login.response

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
 * Serves both as the Gson target for the reply body and as the runner of the request that produces
 * it, through the BaseResponse contract.
 */
class LoginResponse : BaseResponse<LoginResponse, String, Any>() {
    @SerializedName("message")
    var message: String = ""
    /**
     * Stays null when the body has no data key, so callers must check it before reading the token
     * or user details.
     */
    var data: LoginBean? = null
    data class LoginBean(
        var is_approved: Int,
        var authorization: String,
        var userData: UserData
    )
    data class UserData(

        var notification_status: Int,
        var address_id: String,
        var address: String,
        var address_lat: String,
        var address_long: String,
        var sub_province: String,
        var dob: String,
        var language: String,
        var gender: String,
        var is_approved: Int =1,
        var account_status: String,
        var country_code: String,
        var email: String,
        var name: String,
        var last_name: String,
        var phone_number: String,
        var image: String,
        var profile_image: String,
        var user_id: Int,
        var online_status: Boolean

    )


    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<LoginResponse>
    ): Disposable {
        /**
         * The call runs on the io scheduler and its result is delivered on the main thread. Errors
         * go through Parser.parseErrorResponse rather than straight to the callback. Disposing the
         * returned handle drops the pending result.
         */
        return ApiFactory.getClientWithoutHeader().create(Api::class.java)
            .loginApi(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ networkResponseCallback.onResponse(it) },
                { Parser.parseErrorResponse(it, networkResponseCallback) })
    }
}
