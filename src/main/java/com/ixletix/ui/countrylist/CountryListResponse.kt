/*
 * Fetches the country list through the API client built without headers and also serves as the
 * Gson model of that reply. The request runs on the IO scheduler, the reply comes back on the main
 * thread, and errors go through Parser.parseErrorResponse to the same callback.
 */
package com.ixletix.ui.countrylist

import com.google.gson.annotations.SerializedName
import com.ixletix.data.Parser
import com.ixletix.data.remote.ApiFactory
import com.ixletix.ui.base.BaseResponse
import com.ixletix.utils.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Api

class CountryListResponse : BaseResponse<CountryListResponse, String, Any>(){


    @SerializedName("message")
    var message: String = String()

    /**
     * With no SerializedName, Gson maps this by its field name; it stays null when the reply has
     * no such key.
     */
    var data: ArrayList<CountryListBean>? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>, extra: Any, networkResponseCallback: NetworkResponseCallback<CountryListResponse>): Disposable {
        // getCountryList takes no arguments, so requestParam and extra are ignored.
        return ApiFactory.getClientWithoutHeader().create(Api::class.java).getCountryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                    response -> networkResponseCallback.onResponse(response)
            }, { throwable -> Parser.parseErrorResponse(throwable, networkResponseCallback) })
    }

    /**
     * Gson matches these property names as written, so country_code must equal the JSON key.
     */
    data class CountryListBean(
        val id: String,
        val name: String,
        val country_code: String
    )
}
