package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A live TV channel: its stream ([mediaUrl]) and cover. Where the subscriber lacks the package that unlocks
 * it, [msgMovieError] says so and [listPackages] are the packages that do.
 */
@Parcelize
data class TelevisionModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("thumb")
    var thumb: String? = null,

    @SerializedName("mediaUrl")
    var mediaUrl: String? = null,

    @SerializedName("msgMovieError")
    var msgMovieError: String? = null,

    @SerializedName("listPackages")
    var listPackages: ArrayList<PackageMovieModel>? = null

) : Parcelable
