package com.welvovel.app.model

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralvario.selfcare.R
import com.welvovel.app.network.api.response.PriceInfinityResponse
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * An infinity plan: [data] MB, [sms] SMS and [voice] minutes for [day] days, bought for the own
 * number ([isPurchase]) or for [phoneNumber], paid by e-wallet ([isEmola]) or from the balance.
 * With the server's unit prices ([priceInfinity]) [reloadPrice] works out the total, the
 * discount and the amount to pay; an earlier purchase (a history row) carries its own [msisdn],
 * [amount], [totalDiscount] and [time].
 */
@Parcelize
data class PurchaseInfinityPlanModel(

    @SerializedName("data")
    var data: Int = 0,

    @SerializedName("sms")
    var sms: Int = 0,

    @SerializedName("voice")
    var voice: Int = 0,

    @SerializedName("day")
    var day: Int = 0,

    @SerializedName("isEmola")
    var isEmola: Boolean = true,

    @SerializedName("isPurchase")
    var isPurchase: Boolean = true,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("msisdn")
    var msisdn: String? = null,

    @SerializedName("totalDiscount")
    var totalDiscount: Double? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("priceInfinity")
    var priceInfinity: PriceInfinityResponse? = null,

    @SerializedName("totalMoney")
    var totalMoney: Double? = null,

    @SerializedName("time")
    var time: String? = null

) : Parcelable {

    val labelFinalData: String
        get() = "$data MB"

    val labelFinalSms: String
        get() = "$sms SMS"

    val labelFinalVoice: String
        get() = "$voice min"

    val labelFinalDay: String
        get() = "$day d"

    /** Forgets the prices until the server's new ones arrive. */
    fun resetPrice() {
        priceInfinity = null
        totalMoney = 0.0
        totalDiscount = 0.0
        amount = 0.0
    }

    /** The total, discount and amount to pay for the current choice at [priceInfinity] (0 without prices). */
    fun reloadPrice() {
        val price = priceInfinity ?: PriceInfinityResponse()
        val total = data * (price.priceData ?: 0.0) + sms * (price.priceSms ?: 0.0) + voice * (price.priceVoice ?: 0.0)
        totalMoney = total
        totalDiscount = total * (price.discount ?: 0.0)
        amount = total - (totalDiscount ?: 0.0)
    }

    fun getLabelTotalMoney(context: Context): String = context.getString(R.string.total_price, money(totalMoney))

    fun getLabelTotalDiscount(context: Context): String = context.getString(R.string.total_price, money(totalDiscount))

    fun getLabelTotalFinal(context: Context): String = context.getString(R.string.total_price, money(amount))

    private fun money(value: Double?): String = String.format(Locale.US, "%.2f", value ?: 0.0)
}
