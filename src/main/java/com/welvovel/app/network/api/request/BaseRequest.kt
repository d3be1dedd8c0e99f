package com.welvovel.app.network.api.request

import com.google.gson.Gson
import com.welvovel.app.business.AccountBusiness
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The parameters of one request. `initDefault()` starts with the session's fields (number, token,
 * locale); callers add their own and send them as a query/field map (`toMap`) or a JSON body
 * (`toBody`). A null value leaves its key out.
 */
class BaseRequest {

    private val params = LinkedHashMap<String, Any>()

    fun addParam(key: String, value: Any?): BaseRequest {
        if (value == null) {
            params.remove(key)
        } else {
            params[key] = value
        }
        return this
    }

    fun toMap(): Map<String, Any> = LinkedHashMap(params)

    fun toBody(): RequestBody = Gson().toJson(params).toRequestBody(JSON)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        const val KEY_PHONE_NUMBER = "phoneNumber"
        const val KEY_TOKEN = "token"
        const val KEY_LOCALE = "locale"

        @JvmStatic
        fun initDefault(): BaseRequest {
            val account = AccountBusiness.getInstance()
            return BaseRequest()
                .addParam(KEY_PHONE_NUMBER, account.phoneNumber)
                .addParam(KEY_TOKEN, account.token)
                .addParam(KEY_LOCALE, account.currentLocaleString)
        }
    }
}
