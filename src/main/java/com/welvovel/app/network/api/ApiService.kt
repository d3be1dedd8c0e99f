package com.welvovel.app.network.api

import com.welvovel.app.model.RecoverCard
import com.welvovel.app.network.api.response.PromotionsResponse
import com.welvovel.app.network.api.response.InfinityHistoryResponse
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
        @Field("packageId") code: Int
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

    // ---- account detail: account lines, consumption, unlimited data, post-paid, prepaid ----

    /** The account tab's lines, the unlimited-data flag and the prepaid packages to activate. */
    @GET("api/account/infolist")
    fun getListAccountInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** The use of one kind (`pkg`: DATA, CALL, SMS, VAS) per day from `fromDate` to `toDate` (dd-MM-yyyy). */
    @GET("api/account/consumption")
    fun getConsumption(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** A page (`page`, `size`) of the unlimited data packages. */
    @GET("api/account/unlimited")
    fun getDataUnlimited(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Buys the unlimited data package `code` with the main balance. */
    @FormUrlEncoded
    @POST("api/account/unlimited/register")
    fun registerDataUnlimited(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/account/postpaid")
    fun getPostPaidInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Activates the prepaid package `productCode` once. */
    @FormUrlEncoded
    @POST("api/account/prepaid/activate")
    fun activePrepaid(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/account/prepaid/history")
    fun getActivePrepaidHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    // ---- fixed broadband: hub banners, accounts, history, payment, complaint, new request ----

    @GET("api/fbb/banners")
    fun getBannerFbb(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Sends a code to the contact number of the account `account`, to add it to the list. */
    @POST("api/fbb/account/otp")
    fun requestOtpAccountFbb(@Body body: RequestBody): Observable<BaseResponse>

    /** Adds the account `account` to the subscriber's list, with the code `otpCode`. */
    @POST("api/fbb/account/add")
    fun addAccountFbb(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/fbb/account/remove")
    fun removeAccountFbb(@Body body: RequestBody): Observable<BaseResponse>

    /** The closing and payment history of the account `account`. */
    @POST("api/fbb/history")
    fun getHistoryFbb(@Body body: RequestBody): Observable<BaseResponse>

    /** Pays `amount` of the debt of the account `account` with the main balance. */
    @POST("api/fbb/payment")
    fun paymentFbb(@Body body: RequestBody): Observable<BaseResponse>

    /** The provinces, or the districts / precincts under `parentCode`. */
    @GET("api/fbb/areas")
    fun getAreaFbb(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/fbb/complaint")
    fun complaintFbb(@Body body: RequestBody): Observable<BaseResponse>

    /** Services, products, prepaid months, cable pull types and installation locations. */
    @GET("api/fbb/request/options")
    fun getNewRequestOptionsFbb(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/fbb/request")
    fun newRequestFbb(@Body body: RequestBody): Observable<BaseResponse>

    // ---- home: contents, popup banner, promoted and monitored functions, product search ----

    @GET("api/home/content")
    fun getHomeContent(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/home/popup")
    fun getBannerPopup(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/home/function/promote")
    fun promotionAppFunction(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/home/function/monitor")
    fun postMonitorAppFunction(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/home/search")
    fun searchProduct(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ListProductResponse>

    // ---- auth (login by OTP / face id, captcha, sign-up), notifications, FAQ ----

    /** A new captcha picture for this device (the `Device-Id` header). */
    @GET("api/auth/captcha")
    fun getCaptcha(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/auth/login/otp")
    fun loginOtp(@Body body: RequestBody): Observable<BaseResponse>

    @POST("api/auth/login/faceid")
    fun loginFaceId(@Body body: RequestBody): Observable<BaseResponse>

    /** Sets the password of the number its OTP proves: a new account, or a reset one. */
    @POST("api/auth/signup")
    fun createAccount(@Body body: RequestBody): Observable<BaseResponse>

    @GET("api/notification/list")
    fun getNotifications(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/notification/read")
    fun markAsRead(@Body body: RequestBody): Observable<BaseResponse>

    @GET("api/notification/unread")
    fun getUnreadNotification(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/faq/list")
    fun getFAQ(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    // ---- relax: films, TV, sport, clips, music and their packages ----

    /** The films; without the film package each carries msgMovieError and listPackages. */
    @GET("api/relax/movies")
    fun getRelaxMovies(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** The films related to the film `id`. */
    @GET("api/relax/movies/related")
    fun getRelatedMovies(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** The film `id` (`item`). */
    @GET("api/relax/movies/detail")
    fun getMovieDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/relax/tv")
    fun getRelaxTelevision(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/relax/sport")
    fun getRelaxSport(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/relax/clips")
    fun getClips(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** The clip `id`: detail, streams, relateds, previousId, nextId. */
    @GET("api/relax/clip/detail")
    fun getClipDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/relax/clip/packages")
    fun getClipPackages(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Buys the clip package `packageCode` with the main balance. */
    @POST("api/relax/clip/subscribe")
    fun subscribeClipPackage(@Body body: RequestBody): Observable<BaseResponse>

    /** The music lists: banners, albums, singers, topHits, videos, topics, news. */
    @GET("api/relax/music")
    fun getMusic(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** The stream of the song or video `id` (errorCode 200), or why not. */
    @GET("api/relax/music/stream")
    fun getMusicStream(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/relax/music/packages")
    fun getMusicPackages(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Buys the music package `packageCode` with the main balance. */
    @POST("api/relax/music/subscribe")
    fun subscribeMusicPackage(@Body body: RequestBody): Observable<BaseResponse>

    // ---- selfcare: self-registration of the SIM owner ----

    @GET("api/selfcare/check")
    fun checkSelfRegistration(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/selfcare/provinces")
    fun getProvinces(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/selfcare/districts")
    fun getDistricts(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/selfcare/precincts")
    fun getPrecincts(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/selfcare/ocr")
    fun readIdCard(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/selfcare/liveness")
    fun checkLiveness(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/selfcare/bpin")
    fun checkBPin(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/selfcare/register")
    fun registerSelfRegistration(@Body body: RequestBody): Observable<BaseResponse>

    // ---- commerce: e-wallet top-up, infinity plan, promotions ----

    /** Tops up `account` by `amount`, paid from the e-wallet of the session's number with its `pin`. */
    @POST("api/topup/emola")
    fun topupByEmola(@Body body: RequestBody): Observable<BaseResponse>

    @GET("api/infinity/history")
    fun getInfinityHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<InfinityHistoryResponse>

    /** The unit prices (PriceInfinityResponse) for a plan of `day` days. */
    @GET("api/infinity/price")
    fun getPriceInfinity(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @POST("api/infinity/purchase")
    fun purchaseInfinityPlan(@Body body: RequestBody): Observable<RegisterProductResponse>

    @GET("api/promotions")
    fun getPromotions(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<PromotionsResponse>

    // ---- games: lucky wheel, Golo ----

    /** The lucky wheel: turns left, rule, gifts won (GiftLuckyResponse / ListGiftLuckyResponse). */
    @GET("api/lucky/turns")
    fun getTurnLucky(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/lucky/rule")
    fun getRuleLucky(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/lucky/history")
    fun getHistoryLucky(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** One spin: the server draws the gift and uses a turn. */
    @FormUrlEncoded
    @POST("api/lucky/play")
    fun luckyWheelPlay(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Golo (GoloResponse): registration and questions left, the next question, answers, buying. */
    @GET("api/golo/remain")
    fun getRemainGolo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @GET("api/golo/question")
    fun getQuestionGolo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("api/golo/answer")
    fun answerQuestionGolo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Registers (`register` true) or buys the question package `packageCode`. */
    @FormUrlEncoded
    @POST("api/golo/buy")
    fun buyQuestionGolo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** The player's results so far: questions answered, right answers, questions left. */
    @GET("api/golo/result")
    fun getResultGolo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>

    /** Invites `invitedNumber` to play. */
    @FormUrlEncoded
    @POST("api/golo/invite")
    fun inviteGolo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse>
}
