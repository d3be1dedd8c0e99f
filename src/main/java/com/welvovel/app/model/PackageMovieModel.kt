package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A package that unlocks films, TV channels and sport streams, as the subscribe dialog offers
 * it: the name on its button and the product code it registers.
 */
@Parcelize
data class PackageMovieModel(

    @SerializedName("packageCode")
    var packageCode: String? = null,

    @SerializedName("packageName")
    var packageName: String? = null

) : Parcelable
