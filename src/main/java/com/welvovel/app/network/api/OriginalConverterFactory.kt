package com.welvovel.app.network.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvovel.app.network.api.response.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Parses every answer with Gson into the declared type and, for a [BaseResponse], keeps the body
 * text in `original`, from which callers parse the call's own payload.
 */
class OriginalConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val text = it.string()
                val value = adapter.fromJson(text)
                if (value is BaseResponse) {
                    value.original = text
                }
                value
            }
        }
    }
}
