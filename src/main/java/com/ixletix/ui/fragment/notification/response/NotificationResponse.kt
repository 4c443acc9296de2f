/*
 * Fetches one page of notifications and holds the parsed reply. doNetworkRequest builds a
 * header-carrying API client and requests the list for the page given in the request map. The work
 * runs on the io scheduler, and results reach the callback on the Android main thread. Errors go
 * through Parser.parseErrorResponse to the same callback. A reply holds a message plus a
 * NotificationBean page wrapper, whose data list holds Data items.
 */
package com.ixletix.ui.fragment.notification.response

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.Api

class NotificationResponse :
    BaseResponse<NotificationResponse, String, Any>() {
    @SerializedName("message")
    var message: String = ""
    var data: NotificationBean? = null

    override fun doNetworkRequest(
        requestParam: HashMap<String, Any>,
        extra: Any,
        networkResponseCallback: NetworkResponseCallback<NotificationResponse>
    ): Disposable {
        val api = ApiFactory.getClientWithHeader().create(Api::class.java)

        // The map must hold "page" as a String; if it is missing or of another type, the cast
        // throws before any request is made.
        return api.getNotificationList(requestParam["page"] as String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> networkResponseCallback.onResponse(response) },
                { e ->
                    Parser.parseErrorResponse(e, networkResponseCallback)
                })
    }


    /**
     * None of these properties carry SerializedName, so Gson matches their snake_case names
     * straight to the JSON keys.
     */
    data class NotificationBean(
        var current_page: Int? = null,
        var data: List<Data>? = null,
        var first_page_url: String? = null,
        var from: Int? = null,
        var last_page: Int? = null,
        var last_page_url: String? = null,
        var next_page_url: String? = null,
        var path: String? = null,
        var per_page: Int? = null,
        var prev_page_url: String? = null,
        var to: Int? = null,
        var total: Int? = null
    )

    /**
     * Gson leaves any property whose key is absent at its null default.
     */
    data class Data(

        var from_id: String? = null,
        var to_id: String? = null,
        var order_id: String? = null,
        var created_at: String? = null,
        var id: Int? = null,
        var is_read: Int? = null,
        var notification_type: String? = null,
        var message: String? = null,
        var updated_at: String? = null,
        var title: String? = null,
        var data: String? = null,
        var date_time: String? = null
    )


}
