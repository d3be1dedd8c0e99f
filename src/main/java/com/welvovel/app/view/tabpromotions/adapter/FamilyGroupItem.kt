package com.welvovel.app.view.tabpromotions.adapter

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A family group a package can be bought for; its [groupName] shows on the purchase's receipt.
 */
@Parcelize
data class FamilyGroupItem(

    @SerializedName("groupName")
    var groupName: String? = null

) : Parcelable
