/*
 * Gson reads the precincts of one district from "listPrecinct"; the list stays null when the
 * answer lacks that key.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/** The precincts of one district. */
class PrecinctResponse(

    @SerializedName("listPrecinct")
    var listPrecinct: List<Precinct>? = null

) : BaseResponse() {

    /**
     * One precinct: its code under "precinct" and its shown name, either null when omitted.
     */
    class Precinct(

        @SerializedName("precinct")
        var precinct: String? = null,

        @SerializedName("name")
        var name: String? = null
    )
}
