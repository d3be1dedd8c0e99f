package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A film: its stream ([mediaUrl]), cover and details. Where the subscriber lacks the package
 * that unlocks it, [msgMovieError] says so and [listPackages] are the packages that do.
 */
@Parcelize
data class MovieModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("thumb")
    var thumb: String? = null,

    @SerializedName("mediaUrl")
    var mediaUrl: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("nation")
    var nation: String? = null,

    @SerializedName("category")
    var category: ArrayList<MovieInfoItem>? = null,

    @SerializedName("directors")
    var directors: ArrayList<MovieInfoItem>? = null,

    @SerializedName("actors")
    var actors: ArrayList<MovieInfoItem>? = null,

    @SerializedName("publishedYear")
    var publishedYear: Int? = null,

    @SerializedName("msgMovieError")
    var msgMovieError: String? = null,

    @SerializedName("listPackages")
    var listPackages: ArrayList<PackageMovieModel>? = null

) : Parcelable

/** One named entry of a film's categories, directors or actors. */
@Parcelize
data class MovieInfoItem(

    @SerializedName("title")
    var title: String = ""

) : Parcelable
