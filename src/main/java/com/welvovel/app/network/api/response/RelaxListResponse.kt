package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * A list of the relax tab (films, TV channels, sport events, clips, packages): its [items].
 * Read with `Gson().fromJson(original, TypeToken.getParameterized(RelaxListResponse::class.java, X::class.java).type)`.
 */
class RelaxListResponse<T>(

    @SerializedName("items")
    var items: ArrayList<T>? = null

) : BaseResponse()
