package com.ixletix.ui.forgotpassword.response

import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

/**
 * Response model that also sends the forgot-password request (country code, phone number and user
 * type); the server sends the OTP to that number, and the reset screen submits it with the new
 * password.
 */
class ForgotPasswordResponse : BaseResponse<ForgotPasswordResponse, String, Any>() {

    /**
     * Runs the call on the IO scheduler and delivers both outcomes on the main thread, so the
     * callback may touch views; errors go to Parser with the callback instead of to onResponse.
     */
    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<ForgotPasswordResponse>
    ): Disposable {
        // No token exists before sign in, so the request goes without the authorization header.
        return ApiFactory.getClientWithoutHeader().create(Api::class.java).forgotPassword(requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                networkResponseCallback.onResponse(response)
            }, { throwable ->
                Parser.parseErrorResponse(throwable, networkResponseCallback)
            })
    }
}
