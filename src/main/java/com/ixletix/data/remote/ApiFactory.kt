package com.ixletix.data.remote

import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit clients for unnamed.Api, parsing JSON with Gson and returning RxJava 2 Observables.
 * The base URL is read from the system property ixletix.base_url on every call, so a test or the
 * start command can point the app at another server before it makes requests.
 */
object ApiFactory {

    private const val BASE_URL_PROPERTY = "ixletix.base_url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Sends "Authorization: Bearer <ACCESS_TOKEN>", with the token read when each request goes
     * out, so a login or logout takes effect on the next request. No header is sent while no
     * token is stored.
     */
    private val clientWithToken: OkHttpClient by lazy {
        // newBuilder shares the base client's connection pool and timeouts and only adds the
        // interceptor.
        client.newBuilder()
            .addInterceptor { chain ->
                val token = AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN)
                val request = chain.request().newBuilder()
                if (!token.isNullOrBlank()) {
                    // header() replaces any Authorization already on the request rather than
                    // adding a second one.
                    request.header("Authorization", "Bearer $token")
                }
                chain.proceed(request.build())
            }
            .build()
    }

    /**
     * Each call builds a new Retrofit against the base URL as it stands at that moment.
     */
    fun getClientWithHeader(): Retrofit {
        return build(clientWithToken)
    }

    fun getClientWithoutHeader(): Retrofit {
        return build(client)
    }

    /**
     * Both clients get the same converter and call-adapter setup; they differ only in the
     * OkHttpClient.
     */
    private fun build(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Retrofit resolves the relative paths in Api against this URL, which therefore has to end
     * with "/".
     */
    private fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }
}
