/*
 * Fetches notifications for the screen and routes each outcome to the navigator. Both initView and
 * callApiToGetNotification dereference navigator, so setNavigator must be called first. A request
 * shows progress and is added to the base class's disposable. Every callback hides progress before
 * it passes on either the response or an error message.
 */
package com.ixletix.ui.fragment.notification

import com.ixletix.data.local.AppPreference
import com.ixletix.ui.base.BaseViewModel
import com.ixletix.ui.fragment.notification.response.NotificationResponse
import com.ixletix.utils.NetworkResponseCallback

class NotificationViewModel: BaseViewModel<NotificationNavigation>()
{
    fun initView() {
        navigator!!.init()
    }


    fun callApiToGetNotification(map: HashMap<String, Any>) {

        navigator!!.showProgress()
        disposable.add(NotificationResponse().doNetworkRequest(map,
            AppPreference,
            object : NetworkResponseCallback<NotificationResponse> {
                override fun onResponse(data: NotificationResponse) {
                    navigator!!.hideProgress()
                    // A failed response with no errorBean, or no message in it, only hides
                    // progress, and nothing else is shown.
                    if (data.isSuccess) {
                        navigator!!.fetchedNotificationList(data)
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

                // The super call runs the callback's default handling before the message is shown,
                // with false passed as the second argument.
                override fun onErrorMessage(errorMessage: String) {
                     navigator!!.hideProgress()
                    super.onErrorMessage(errorMessage)
                    navigator!!.showNetworkError(errorMessage,false)
                }

                // An expired session goes to a dedicated alert instead of the network error path.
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
