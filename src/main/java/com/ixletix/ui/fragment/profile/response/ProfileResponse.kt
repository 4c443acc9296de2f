/*
 * Models the profile reply and fetches it through the client that adds headers, with the same
 * threading and error path as logout. Work runs on the IO scheduler and results arrive on the main
 * thread. A successful reply reaches onResponse, and failures are handed to
 * Parser.parseErrorResponse.
 */
package com.ixletix.ui.fragment.profile.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.ui.login.response.LoginResponse
import com.ixletix.utils.NetworkResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.Api
import java.util.HashMap

class ProfileResponse : BaseResponse<ProfileResponse, String, String>() {

    @SerializedName("message")
    var message: String = ""
    /**
     * Has no SerializedName, so Gson matches the JSON key data by field name; it stays null when
     * the reply omits that key, so readers must check it.
     */
    var data: LoginResponse.UserData? = null

    /**
     * Like logout, this ignores requestParam and the extra argument and just fetches the profile
     * with auth headers.
     */
    override fun doNetworkRequest(requestParam: HashMap<String, String>, extra: Any, networkResponseCallback: NetworkResponseCallback<ProfileResponse>): Disposable {
        return ApiFactory.getClientWithHeader()
                .create(Api::class.java)
                .getProfileInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { response: ProfileResponse -> networkResponseCallback.onResponse(response) },
                        Consumer { e: Throwable -> Parser.parseErrorResponse(e, networkResponseCallback) })
    }

}
