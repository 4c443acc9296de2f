package com.ixletix.ui.base

import com.google.gson.annotations.SerializedName
import com.ixletix.data.bean.ErrorBean
import com.ixletix.utils.NetworkResponseCallback
import io.reactivex.disposables.Disposable

/**
 * A parsed response that also sends its own request. T is the response type handed to the
 * callback, K and V the key and value types of the request parameters.
 */
abstract class BaseResponse<T, K, V> {

    /**
     * False when the body carries no "success" field, so a body that says nothing counts as a
     * failure.
     */
    @SerializedName("success")
    var isSuccess: Boolean = false

    /**
     * Null when the body carries no "error" object.
     */
    @SerializedName("error")
    var errorBean: ErrorBean? = null

    /**
     * extra is an argument callers pass through (the preference store); the returned
     * Disposable must be kept by the caller so a late result can be dropped.
     */
    abstract fun doNetworkRequest(
        requestParam: HashMap<K, V>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<T>
    ): Disposable
}
