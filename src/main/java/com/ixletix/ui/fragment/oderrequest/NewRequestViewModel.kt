/*
 * Sends the new-request screen's network calls and turns each result into a navigator callback.
 * callHomeApi builds its own map asking for new order requests, while the availability and
 * order-status calls take maps built by the screen. All three calls show progress, hide it in
 * every callback, and then forward either the successful reply or an error text.
 * callApiToUpdateOrderStatus also captures its position and map, so that on success it can report
 * which row and which action the reply answers. Each request's Disposable goes into the base
 * class's container.
 */
package com.ixletix.ui.fragment.oderrequest

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.fragment.oderrequest.response.ChangeDriverAvailabilityStatus
import com.ixletix.ui.fragment.oderrequest.response.ChangeOrderRequestStatusResponse
import com.ixletix.ui.fragment.oderrequest.response.HomeApiResponse
import com.ixletix.utils.AppConstants
import com.ixletix.utils.NetworkResponseCallback

/**
 * Sends the new-request screen's three requests: the request list, the online switch and the
 * accept or cancel of one request. Results go back through the navigator.
 */
class NewRequestViewModel : BaseViewModel<NewRequestNavigator>() {

    /**
     * Call this only after the navigator is set; it hands control to the navigator's init.
     */
    fun initView() {
        navigator!!.init()
    }

    fun callHomeApi() {
        // A fresh map is built on every call. It carries only TYPE and no page number, unlike the
        // order lists.
        val map = HashMap<String, Any>()
        // The home list holds the new order requests sent to this driver.
        map[AppConstants.TYPE] = AppConstants.NEW_REQUEST_ORDER
        // Progress is shown before subscribing, and each callback below hides it whichever way the
        // call ends.
        navigator!!.showProgress()
        disposable.add(HomeApiResponse().doNetworkRequest(map,
            AppPreference,
            object : NetworkResponseCallback<HomeApiResponse> {
                override fun onResponse(data: HomeApiResponse) {
                    navigator!!.hideProgress()
                    // Only a successful reply reaches homeApiResponse. A failed reply whose error
                    // bean or message is null hides progress and shows nothing.
                    if (data.isSuccess) {
                        navigator!!.homeApiResponse(data)
                    } else {
                        navigator!!.hideProgress()
                        if (data.errorBean != null) {
                            if (data.errorBean!!.message != null) {
                                navigator!!.showNetworkError(data.errorBean!!.message!!)
                            }
                        }
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(message)
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(error)
                }

                override fun onErrorMessage(errorMessage: String) {
                    navigator!!.hideProgress()
                    // The base handler runs after progress is hidden and before the message is
                    // shown, and showNetworkError gets false as its second argument.
                    super.onErrorMessage(errorMessage)
                    navigator!!.showNetworkError(errorMessage, false)
                }

                // A session expiry goes to its own alert instead of the generic error path.
                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                }

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(msg)
                }
            }))
    }

    /**
     * map holds STATUS as 1 (online) or 0 (offline).
     */
    fun callApiToChangeDriverAvailabilityStatus(map: HashMap<String, Any>) {
        // The caller's map is sent unchanged. On success only the reply's message reaches the
        // screen, not the status that was sent.
        navigator!!.showProgress()
        disposable.add(ChangeDriverAvailabilityStatus().doNetworkRequest(map,
            AppPreference,
            object : NetworkResponseCallback<ChangeDriverAvailabilityStatus> {
                override fun onResponse(data: ChangeDriverAvailabilityStatus) {
                    navigator!!.hideProgress()
                    if (data.isSuccess) {
                        navigator!!.driverStatusChanged(data.message)
                    } else {
                        navigator!!.hideProgress()
                        if (data.errorBean != null) {
                            if (data.errorBean!!.message != null) {
                                navigator!!.showNetworkError(data.errorBean!!.message!!)
                            }
                        }
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(message)
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(error)
                }

                // As in the home call, the base handler runs first, and then the message is shown
                // with false as the second argument.
                override fun onErrorMessage(errorMessage: String) {
                    navigator!!.hideProgress()
                    super.onErrorMessage(errorMessage)
                    navigator!!.showNetworkError(errorMessage, false)
                }

                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                }

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(msg)
                }
            }))
    }

    /**
     * map holds ID (the request's id) and STATUS (ACCEPT or CANCEL); the position and status are
     * handed back with the response so the screen can act on that row.
     */
    fun callApiToUpdateOrderStatus(position: Int, map: HashMap<String, Any>) {
        // The position is not checked here; the callback captures it and returns it unchanged on
        // success.
        navigator!!.showProgress()
        disposable.add(ChangeOrderRequestStatusResponse().doNetworkRequest(map,
            AppPreference,
            object : NetworkResponseCallback<ChangeOrderRequestStatusResponse> {
                override fun onResponse(data: ChangeOrderRequestStatusResponse) {
                    navigator!!.hideProgress()
                    if (data.isSuccess) {
                        // The status handed back is read, as text, from the same map that was
                        // sent, so the screen learns which action this reply belongs to.
                        navigator!!.updateOrderStatus(data, position, map[AppConstants.STATUS].toString())
                    } else {
                        navigator!!.hideProgress()
                        // A failed reply reports its error message only when both the error bean
                        // and its message are non-null; otherwise the row is left untouched.
                        if (data.errorBean != null) {
                            if (data.errorBean!!.message != null) {
                                navigator!!.showNetworkError(data.errorBean!!.message!!)
                            }
                        }
                    }
                }

                // Transport failures, server errors and version-update notices all show their text
                // through the same showNetworkError call.
                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(message)
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(error)
                }

                override fun onErrorMessage(errorMessage: String) {
                    navigator!!.hideProgress()
                    super.onErrorMessage(errorMessage)
                    navigator!!.showNetworkError(errorMessage, false)
                }

                // Session expiry is the only outcome that shows the session alert instead of an
                // error message.
                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                }

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(msg)
                }
            }))
    }
}
