package com.ixletix.data

import com.google.gson.Gson
import com.ixletix.data.bean.ErrorBean
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a failed request into the matching callback: an HTTP 401 means the session expired, any
 * other HTTP error shows the server's "message" when the body has one, and a request that got no
 * answer (timeout, refused connection, no network) is a failure.
 */
object Parser {

    /**
     * The order of checks matters. A 401 always counts as a session expiry, even when the body
     * carries a message. Other errors prefer the server's message over a status-based one.
     */
    fun <T> parseErrorResponse(throwable: Throwable, networkResponseCallback: NetworkResponseCallback<T>) {
        when (throwable) {
            is HttpException -> {
                // The body is read once, before branching, because an OkHttp response body can
                // only be consumed once.
                val message = readMessage(throwable)
                if (throwable.code() == 401) {
                    // The server's message is preferred; the HTTP status text is the fallback.
                    networkResponseCallback.onSessionExpire(message ?: throwable.message())
                } else if (message != null) {
                    networkResponseCallback.onErrorMessage(message)
                } else if (throwable.code() >= 500) {
                    networkResponseCallback.onServerError(AppConstants.INTERNAL_SERVER_ERROR)
                } else {
                    networkResponseCallback.onServerError(AppConstants.http_some_other_error)
                }
            }
            is IOException -> networkResponseCallback.onFailure(
                throwable.message ?: AppConstants.http_some_other_error
            )
            // Anything else (a body that did not parse, a bug in a callback) is reported as a
            // server error rather than lost.
            else -> networkResponseCallback.onServerError(AppConstants.http_some_other_error)
        }
    }

    /**
     * The "message" of an error body such as {"success": false, "message": "..."}; null when the
     * body is missing, not JSON or has no non-blank message.
     */
    private fun readMessage(exception: HttpException): String? {
        return try {
            val body = exception.response()?.errorBody()?.string()
            // Gson returns null for a null or empty body. Malformed JSON throws and lands in the
            // catch below.
            val message = Gson().fromJson(body, ErrorBean::class.java)?.message
            if (message.isNullOrBlank()) null else message
        } catch (e: Exception) {
            null
        }
    }
}
