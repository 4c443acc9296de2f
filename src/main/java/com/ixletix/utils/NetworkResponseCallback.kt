package com.ixletix.utils

/**
 * Receives the outcome of one request. onResponse gets every parsed body, successful or not;
 * the error paths are chosen by Parser.parseErrorResponse. The methods with a body are the ones
 * callers either leave out or extend through super.
 */
interface NetworkResponseCallback<T> {

    /**
     * Also called for unsuccessful bodies, so implementations must check the body's own success
     * flag.
     */
    fun onResponse(data: T)

    /**
     * No answer from the server: timeout, refused connection, no network.
     */
    fun onFailure(message: String)

    /**
     * The server answered with an error and no message of its own.
     */
    fun onServerError(error: String)

    /**
     * The server answered with an error and a "message"; the default only logs it, so callers
     * that call super still show it themselves.
     */
    fun onErrorMessage(errorMessage: String) {
        Logger.e(AppConstants.LOG_CAT, errorMessage)
    }

    /**
     * HTTP 401: the token is missing, unknown or logged out.
     */
    fun onSessionExpire(error: String)

    /**
     * The server asks for a newer app version; callers in these screens show msg as an error.
     */
    fun onAppVersionUpdate(msg: String)

    /**
     * Both are no-ops by default, so only callbacks that handle these cases override them.
     */
    fun onDataNotFound() {}

    fun navigateToOtp(msg: String) {}
}
