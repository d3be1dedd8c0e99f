/*
 * Adds client, locale, device and API-key information to every outgoing OkHttp request before
 * passing it down the chain. Values are read from AccountBusiness and DeviceUtils on each call, so
 * a changed language, country or key applies from the next request on.
 */
package com.welvovel.app.network.api

import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.utils.Log
import com.blankj.utilcode.util.DeviceUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val deviceId = DeviceUtils.getUniqueDeviceId()
        val languageCode = AccountBusiness.getInstance().languageCode
        val countryCode = AccountBusiness.getInstance().countryCode
        val apiToken = AccountBusiness.getInstance().apiKey

        val original = chain.request()
        val method = original.method

        val builder = original.newBuilder()
        val httpBuilder = original.url.newBuilder()
        // Only GET requests get the defaults as query parameters; setQueryParameter replaces any
        // value of the same name already in the URL.
        if (method == "GET") {
            Log.d("add default param")
            httpBuilder.setQueryParameter("clientType", "Android")
            httpBuilder.setQueryParameter("revision", "173")
            httpBuilder.setQueryParameter("languageCode", languageCode)
            httpBuilder.setQueryParameter("countryCode", countryCode)
        }
        // header() overwrites any same-named header set by the caller, while the method and
        // original body are kept. The revision string here must match the query parameter above.
        val request = builder.url(httpBuilder.build()).method(method, original.body)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Accept-language", languageCode)
                .header("Country-Code", countryCode)
                .header("Revision", "173")
                .header("Client-Type", "Android")
                .header("Accept-Encoding", "identity")
                .header("Connection", "close")
                .header("X-Api-Key", apiToken)
                .header("Device-Id", deviceId)
                .header("uuid", deviceId)
                .build()
        return chain.proceed(request)
    }

}
