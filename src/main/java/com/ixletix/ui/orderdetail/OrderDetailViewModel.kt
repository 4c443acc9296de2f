/*
 * Connects an order detail screen to the network: the click handlers pass straight through to the
 * navigator, and two request methods either fetch order details or change an order's status. Both
 * requests follow one pattern: show progress, start the request with the given map, keep the
 * returned Disposable in disposable, then route each callback to the navigator. A successful
 * response goes to orderDetailFetched or orderStatusUpdated, while server-reported failures,
 * network errors and session expiry go to the error and alert methods. The navigator must be
 * attached before any method here runs, because every call dereferences it with !!.
 */
package com.ixletix.ui.orderdetail

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.orderdetail.response.ChangeOrderStatusResponse
import com.ixletix.ui.orderdetail.response.OrderDetailResponse
import com.ixletix.utils.NetworkResponseCallback

import java.util.HashMap

class OrderDetailViewModel : BaseViewModel<OrderDetaiNavigator>() {

    /**
     * Each click handler only forwards to the navigator method of the same name, and the view
     * model keeps no state of its own for these actions.
     */
    fun onReturnClick() {
        navigator!!.onReturnClick()
    }

    fun onDeliverClick() {
        navigator!!.onDeliverClick()
    }

    fun onSingleButtonClick() {
        navigator!!.onSingleButtonClick()
    }

    fun onBack() {
        navigator!!.onBack()

    }

    fun onMapClick() {
        navigator!!.onMapClick()
    }

    fun onCallClick() {
        navigator!!.onCallClick()
    }


    /**
     * Progress is shown before the request and each callback that reports an outcome hides it;
     * navigateToOtp does not, so the spinner stays up on that path.
     */
    fun callOrderDetailApi(map: HashMap<String, Any>) {
        navigator!!.showProgress()
        // Adding the subscription to disposable lets it be disposed along with the view model's
        // other requests.
        disposable.add(
            OrderDetailResponse().doNetworkRequest(
                map, AppPreference,
                object : NetworkResponseCallback<OrderDetailResponse> {
                    override fun onResponse(data: OrderDetailResponse) {
                        navigator!!.hideProgress()
                        // isSuccess decides the branch: true passes the whole response to the
                        // screen, and false falls back to the message carried in errorBean.
                        if (data.isSuccess) {
                            navigator!!.orderDetailFetched(data)
                        } else {
                            navigator!!.hideProgress()
                            // If errorBean or its message is null, the screen shows no message at
                            // all and only the spinner goes away.
                            data.errorBean?.let {
                                it.message?.let { msg ->
                                    navigator!!.showNetworkError(msg)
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

                    // Runs the default handling first, then shows the message with a second
                    // argument of false, unlike the other error paths here.
                    override fun onErrorMessage(errorMessage: String) {
                        navigator!!.hideProgress()
                        super.onErrorMessage(errorMessage)
                        navigator!!.showNetworkError(errorMessage, false)
                    }

                    // This override only hides progress; any other handling of missing data comes
                    // from the callback's default implementation.
                    override fun onDataNotFound() {
                        navigator!!.hideProgress()
                        super.onDataNotFound()
                    }

                    // An expired session gets its own alert instead of the plain error message.
                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(msg)
                    }

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }
                })
        )

    }

    /**
     * Follows the same flow as callOrderDetailApi, but the map describes the status change and
     * success is reported through orderStatusUpdated.
     */
    fun callApiToUpdateOrderStatus(map: HashMap<String, Any>) {
        navigator!!.showProgress()
        disposable.add(
            ChangeOrderStatusResponse().doNetworkRequest(
                map, AppPreference,
                object : NetworkResponseCallback<ChangeOrderStatusResponse> {
                    override fun onResponse(data: ChangeOrderStatusResponse) {
                        navigator!!.hideProgress()
                        if (data.isSuccess) {
                            navigator!!.orderStatusUpdated(data)
                        } else {
                            navigator!!.hideProgress()
                            // As in the detail request, a false isSuccess with no errorBean
                            // message leaves the screen without any visible error.
                            data.errorBean?.let {
                                it.message?.let { msg ->
                                    navigator!!.showNetworkError(msg)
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
                        super.onErrorMessage(errorMessage)
                        navigator!!.showNetworkError(errorMessage, false)
                    }

                    override fun onDataNotFound() {
                        navigator!!.hideProgress()
                        super.onDataNotFound()
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(msg)
                    }

                    // As with the detail request, this path does not hide the progress indicator.
                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }
                })
        )

    }
}
