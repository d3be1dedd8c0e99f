package com.welvovel.app.network.api

import com.google.gson.Gson
import com.ralvario.selfcare.R
import com.welvovel.app.App
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the [ApiService]. The server's address is one setting: the string resource `base_url`,
 * which the system property [PROPERTY_BASE_URL] overrides (set it before the first request, e.g.
 * to point the app at a server started for tests).
 */
object RetrofitClient {

    const val PROPERTY_BASE_URL = "selfcare.baseUrl"

    private const val TIMEOUT_SECONDS = 30L

    private var baseUrl: String? = null
    private var apiService: ApiService? = null

    @JvmStatic
    fun getBaseUrl(): String {
        val url = System.getProperty(PROPERTY_BASE_URL)
            ?: App.getInstance().getString(R.string.base_url)
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * The service for the current base URL; it is rebuilt when the setting has changed.
     */
    @JvmStatic
    @Synchronized
    fun getApiService(): ApiService {
        val url = getBaseUrl()
        val current = apiService
        if (current != null && url == baseUrl) {
            return current
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        val service = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(OriginalConverterFactory(Gson()))
            .build()
            .create(ApiService::class.java)
        baseUrl = url
        apiService = service
        return service
    }
}
