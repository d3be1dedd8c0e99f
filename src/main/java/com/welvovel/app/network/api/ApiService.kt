package com.welvovel.app.network.api

import com.welvovel.app.model.RecoverCard
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.CheckDebitResponse
import com.welvovel.app.network.api.response.ListProductResponse
import com.welvovel.app.network.api.response.PreChangeSimResponse
import com.welvovel.app.network.api.response.PreComplainProblemResponse
import com.welvovel.app.network.api.response.RegisterProductResponse
import com.welvovel.app.network.api.response.UploadImageResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The operator's self-care API. A `params` map comes from `BaseRequest.toMap()` (query string for
 * reads, form fields for actions), a `body` from `BaseRequest.toBody()` (JSON). Paths are relative
 * to the base URL of [RetrofitClient].
 */
interface ApiService {

    // ---- app core: config, session, account ----

    @GET("api/config")
    fun getConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/auth/login")
    fun loginPassword(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/auth/logout")
    fun logout(@Body body: RequestBody): Observable<BaseResponse>

    @GET("api/account/info")
    fun getAccountInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    // ---- money wheel ----

    @GET("api/money/packages")
    fun getMoneyPackage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/money/buy")
    fun requestBuyPackageMoneyWheel(
        @Field("phoneNumber") phoneNumber: String,
        @Field("token") token: String,
        @Field("locale") locale: String,
        @Field("code") code: Int
    ): Observable<BaseResponse>

    @GET("api/money/turns")
    fun getTurnMoney(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/money/play")
    fun moneyWheelPlay(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/money/rule")
    fun getRuleMoney(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/money/share")
    fun shareGiftLucky(@Body body: RequestBody): Observable<BaseResponse>

    @GET("api/money/history/purchase")
    fun getMoneyPurchaseHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/money/history/play")
    fun getMoneyPlayHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    // ---- OTP, share data, account history ----

    /** type: 6 purchase, 7 complaint, 8 share data. */
    @FormUrlEncoded
    @POST("api/otp/request")
    fun requestOtp(
        @Field("phone") phone: String,
        @Field("type") type: Int,
        @Field("locale") locale: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/data/share")
    fun requestShareData(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/account/history")
    fun getAccountHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/account/history/delete")
    fun deleteCallRecord(
        @Field("phoneNumber") phoneNumber: String,
        @Field("token") token: String,
        @Field("locale") locale: String,
        @Field("calledNumber") calledNumber: String?,
        @Field("startDate") startDate: String?,
        @Field("startTime") startTime: String?,
        @Field("duration") duration: String?
    ): Observable<BaseResponse>

    // ---- top-up ----

    @POST("api/topup/discount")
    fun discount(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/topup/card")
    fun topupByCard(@Body body: RequestBody): Observable<BaseResponse>

    // ---- complaint ----

    @GET("api/complain/problems")
    fun getComplainProblem(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<PreComplainProblemResponse>

    @FormUrlEncoded
    @POST("api/complain/request")
    fun makeRequestComplain(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    // ---- products ----

    @GET("api/products/reference")
    fun getListReference(
        @Query("serviceId") serviceId: String?,
        @Query("locale") locale: String,
        @Query("phoneNumber") phoneNumber: String
    ): Observable<ListProductResponse>

    @GET("api/products")
    fun getListProduct(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ListProductResponse>

    @POST("api/products/voucher")
    fun getVoucherCodeProduct(@Body body: RequestBody): Observable<BaseResponse>

    /** debitAmount: the air-time debit the subscriber agreed to pay with the package, if any. */
    @POST("api/products/register")
    fun registerProduct(
        @Body body: RequestBody,
        @Query("debitAmount") debitAmount: Double?
    ): Observable<RegisterProductResponse>

    @POST("api/products/register")
    fun registerProduct(@Body body: RequestBody): Observable<RegisterProductResponse>

    @GET("api/products/debit")
    fun checkDebitAirTime(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<CheckDebitResponse>

    // ---- fixed broadband ----

    @POST("api/fbb/accounts")
    fun getListAccountFbb(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/fbb/account")
    fun getAccountInfoFbb(@Body body: RequestBody): Observable<BaseResponse>

    // ---- utilities: cards, SIM, stores ----

    @POST("api/card/status")
    fun scratchCardStatus(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/account/subinfo")
    fun subInfo(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/sim/pinpuk")
    fun pinPuk(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/stores")
    fun getListStores(@Body body: RequestBody): Observable<BaseResponse>

    @GET("api/card/recover/options")
    fun preRecoverCard(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<RecoverCard>

    @FormUrlEncoded
    @POST("api/image/upload")
    fun uploadImage(
        @Field("phoneNumber") phoneNumber: String,
        @Field("token") token: String,
        @Field("image") base64Image: String,
        @Field("fileName") fileName: String
    ): Single<UploadImageResponse>

    @FormUrlEncoded
    @POST("api/card/recover")
    fun recoverScratchCard(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/sim/change/questions")
    fun preChange4gSim(
        @Query("phoneNumber") phoneNumber: String,
        @Query("token") token: String,
        @Query("locale") locale: String
    ): Observable<PreChangeSimResponse>

    @POST("api/sim/change")
    fun changeSim4g(@Body body: RequestBody): Observable<BaseResponse>
}
