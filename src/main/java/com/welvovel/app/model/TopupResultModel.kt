/*
 * Carries a top-up outcome as strings, computes its discount and payable total from discount and
 * amount each time they are read, and passes between Android components as a Parcelable. The
 * parcel format is nine strings in constructor order, written by writeToParcel and read back in
 * that same order by CREATOR.
 */
package com.welvovel.app.model

import android.os.Parcel
import android.os.Parcelable

import com.welvovel.app.utils.safeLog

open class TopupResultModel(
        var productCode: String = "",
        var discount: String = "0",
        var amount: String = "0",
        var accountNumber: String = "",
        var accountName: String? = "",
        var transactionId: String? = "",
        var password: String = "",
        var familyName: String? = null,
        var message: String? = null
) : Parcelable {

    /**
     * Treats discount as a fraction of amount: discount "0.05" and amount "100" give 5.0. Any
     * parse failure is logged and yields 0.0.
     */
    val totalDiscount: Double
        get() {
            var totalDiscount = 0.0
            try {
                totalDiscount = java.lang.Double.parseDouble(discount) * java.lang.Double.parseDouble(
                        amount
                )
            } catch (e: Exception) {
                safeLog(e)
            }

            return totalDiscount
        }

    /**
     * Uses the same parse as totalDiscount, so the example gives 100 - 0.05 * 100 = 95.0; an
     * unparsable field yields 0.0, not the amount.
     */
    val total: Double
        get() {
            var total = 0.0
            try {
                total =
                    java.lang.Double.parseDouble(amount) - java.lang.Double.parseDouble(discount) * java.lang.Double.parseDouble(
                            amount
                    )
            } catch (e: Exception) {
                safeLog(e)

            }

            return total
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productCode)
        dest.writeString(discount)
        dest.writeString(amount)
        dest.writeString(accountNumber)
        dest.writeString(accountName)
        dest.writeString(transactionId)
        dest.writeString(password)
        dest.writeString(familyName)
        dest.writeString(message)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopupResultModel> = object : Parcelable.Creator<TopupResultModel> {
            override fun createFromParcel(parcel: Parcel): TopupResultModel {
                // Reads must follow the write order exactly, and the !! arguments throw if the
                // parcel held null in that slot.
                return TopupResultModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TopupResultModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
