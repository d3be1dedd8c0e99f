/*
 * Describes a money package parsed by Gson that can also be passed between Android components as a
 * Parcelable. Each nullable Int is written as a presence flag followed by its value only when
 * present, and CREATOR reads the fields back in the same order.
 */
package com.welvovel.app.network.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class MoneyPackageModel (

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("fee")
    var fee: Int? = 0,

    @SerializedName("turn")
    var turn: Int? = 0,

    @SerializedName("isEmola")
    var isEmola: Int? = 0

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 means null with no value after it; an id of 5 writes 1 and then 5.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        // writeString handles a null string itself, so code needs no flag.
        dest.writeString(code)
        if (fee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fee!!)
        }
        if (turn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(turn!!)
        }
        if (isEmola == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isEmola!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MoneyPackageModel> = object : Parcelable.Creator<MoneyPackageModel> {
            override fun createFromParcel(`in`: Parcel): MoneyPackageModel {
                // Each if reads the flag first and reads the value only when the flag is non-zero,
                // which keeps reads aligned with writes; reordering the arguments would misread
                // every later field.
                return MoneyPackageModel(
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<MoneyPackageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
