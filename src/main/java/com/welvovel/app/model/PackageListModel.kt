package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One page of a product box: the packages shown side by side (up to three).
 */
@Parcelize
data class PackageListModel(

    @SerializedName("listPackage")
    var listPackage: List<ProductModel> = emptyList()

) : Parcelable
