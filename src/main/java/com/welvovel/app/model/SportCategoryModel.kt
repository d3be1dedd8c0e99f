package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A category of sport events: its name and image. */
@Parcelize
data class SportCategoryModel(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null

) : Parcelable
