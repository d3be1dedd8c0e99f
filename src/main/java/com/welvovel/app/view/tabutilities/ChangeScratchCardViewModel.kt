/*
 * Runs a scratch-card recovery screen. It loads face values, locations and reasons from the server
 * to fill three pickers, uploads a front and a back photo of the card, then sends the recovery
 * request. preRecoverScratchCard must finish first, because it fills both the title lists the user
 * picks from and the model lists that recoverScratch indexes into. recoverScratchCard expects the
 * encoded images and extensions to be set beforehand, and it calls recoverScratch only after both
 * uploads succeed. Results reach the screen through the activity's dialogs and toasts and through
 * navigator calls.
 */
package com.welvovel.app.view.tabutilities

import android.os.Handler
import android.util.Log
import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.ChangeScratchCardNavigator
import com.welvovel.app.model.RecoverCard
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.UploadImageResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.ralvario.selfcare.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ChangeScratchCardViewModel :
    BaseViewModel<ChangeScratchCardNavigator>() {

    /**
     * Set from the front upload response in recoverScratchCard, then sent as the "imgPath"
     * parameter by recoverScratch.
     */
    var imgPath: String? = null
    /**
     * Encoded photo contents passed to uploadImage. Both must be non-null when recoverScratchCard
     * runs, because they are unwrapped with !!.
     */
    var encodeImageFront: String? = null
    var encodeImageBack: String? = null
    /**
     * Built in recoverScratchCard and reused as imgFront and imgBack in recoverScratch, so the
     * server gets the same names the images were uploaded under.
     */
    var fileNameFront = ""
    var fileNameBack = ""
    /**
     * Appended after the dot in the file names. If one is left empty, the name ends in "_front."
     * or "_back.".
     */
    var extensionFront: String = ""
    var extensionBack: String = ""

    /**
     * Each title list holds a placeholder prompt at index 0, followed by one display name per
     * model item. Title index i therefore maps to model index i - 1.
     */
    var listTitleAmount = ArrayList<String>()
    var listTitleLocation = ArrayList<String>()
    var listTitleReason = ArrayList<String>()

    /**
     * Model lists kept parallel to the title lists above. They are only appended to and never
     * cleared, so a second preRecoverScratchCard call would duplicate entries.
     */
    var listCardValues = ArrayList<RecoverCard.CardValue>()
    var listLocations = ArrayList<RecoverCard.Location>()
    var listReasons = ArrayList<RecoverCard.Reason>()

    companion object {
        const val TAG = "ChangeScratch"
    }

    /**
     * Fetches the options for the three pickers. Both the success and the error path push the
     * title lists to the navigator, so each picker shows at least its prompt.
     */
    fun preRecoverScratchCard() {
        activity?.showLoadingDialog()

        val request = BaseRequest.initDefault()

        addDisposable(
            RetrofitClient.getApiService().preRecoverCard(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Consumer<RecoverCard>{
                    override fun accept(recoverCard: RecoverCard) {
                        activity.dismissLoadingDialog()
                        // The placeholders are added before any server data so they always sit at
                        // index 0.
                        listTitleAmount.add(activity!!.getString(R.string.please_select_face_value))
                        listTitleReason.add(activity!!.getString(R.string.please_select_reason))
                        listTitleLocation.add(activity!!.getString(R.string.please_select_location))

                        // Sorts face values ascending by cardValue before any titles are built, so
                        // the picker order and listCardValues order match.
                        recoverCard.listAmount?.let {
                            if (it.size > 1) {
                                it.sortBy { cardValue ->
                                    cardValue.cardValue
                                }
                            }
                        }

                        // Names and model objects are added in the same order, which keeps title
                        // index and model index exactly one apart.
                        recoverCard.listAmount?.let {
                            it.forEach { cardValue ->
                                listTitleAmount.add(cardValue.cardName)
                            }
                            listCardValues.addAll(it)
                        }

                        recoverCard.listLocations?.let {
                            it.forEach { location ->
                                listTitleLocation.add(location.locationName)
                            }
                            listLocations.addAll(it)
                        }

                        recoverCard.listReasons?.let {
                            it.forEach { reason ->
                                listTitleReason.add(reason.reasonName)
                            }
                            listReasons.addAll(it)
                        }

                        navigator?.updateItemsAmount(listTitleAmount)
                        navigator?.updateItemsReason(listTitleReason)
                        navigator?.updateItemsLocation(listTitleLocation)
                    }
                }, object :Consumer<Throwable>{
                    // On error only the placeholders are added and the model lists stay empty. Any
                    // selection above index 0 would then be out of range in recoverScratch.
                    override fun accept(throwable: Throwable) {
                        activity.dismissLoadingDialog()
                        listTitleAmount.add(activity!!.getString(R.string.please_select_face_value))
                        listTitleReason.add(activity!!.getString(R.string.please_select_reason))
                        listTitleLocation.add(activity!!.getString(R.string.please_select_location))

                        navigator?.updateItemsAmount(listTitleAmount)
                        navigator?.updateItemsReason(listTitleReason)
                        navigator?.updateItemsLocation(listTitleLocation)
                    }
                })
        )
    }

    /**
     * Uploads both card photos at the same time and continues to recoverScratch only when both
     * responses report success.
     */
    fun recoverScratchCard(
        refillIsdn: String,
        refillSerial: String,
        indexAmount: Int,
        indexReason: Int,
        indexLocation: Int
    ) {
        // The name has the form timestamp_phone_front.extension. The front and back names each
        // read System.currentTimeMillis separately, so their timestamps can differ if a second
        // boundary passes between the two calls.
        fileNameFront =
            TimeUtils.getTimeByFormat(
                "yyyyMMddHHmmss",
                System.currentTimeMillis()
            ) + "_" + AccountBusiness.getInstance().phoneNumber + "_front." + extensionFront
        fileNameBack =
            TimeUtils.getTimeByFormat(
                "yyyyMMddHHmmss",
                System.currentTimeMillis()
            ) + "_" + AccountBusiness.getInstance().phoneNumber + "_back." + extensionBack

        activity.showProcessingDialog(R.string.uploading_images)

        val source1 = RetrofitClient.getApiService().uploadImage(
            AccountBusiness.getInstance().phoneNumber,
            AccountBusiness.getInstance().token,
            encodeImageFront!!,
            fileNameFront
        )

        val source2 = RetrofitClient.getApiService().uploadImage(
            AccountBusiness.getInstance().phoneNumber,
            AccountBusiness.getInstance().token,
            encodeImageBack!!,
            fileNameBack
        )

        // Single.zip waits for both uploads and emits them as the list [front, back]. If either
        // upload fails, the error consumer runs instead.
        addDisposable(
            Single.zip(
                source1,
                source2,
                BiFunction<UploadImageResponse, UploadImageResponse, List<UploadImageResponse>> { t1, t2 ->
                    val list = arrayListOf<UploadImageResponse>()
                    list.add(t1)
                    list.add(t2)
                    return@BiFunction list
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<UploadImageResponse>> {
                    override fun accept(list: List<UploadImageResponse>?) {
                        Log.d(TAG, Gson().toJson(list!!))
                        // imgPath is taken from the front response before the status checks, so it
                        // is set even when the recovery is then aborted.
                        imgPath = list[0].imgPath
                        activity.dismissProcessingDialog()
                        // An invalid token on either response hands off to the app-wide listener
                        // and stops. Any other failure shows a toast and stops.
                        for (e in list) {
                            if (e.isInvalidToken) {
                                App.instance.listenerUtils.notifyInvalidToken(e.description)
                                return
                            }
                            if (!e.isSuccess) {
                                activity.showToast(
                                    e.description,
                                    R.string.msg_error_common,
                                    R.drawable.ic_toast_warning
                                )
                                return
                            }
                        }
                        // Re-shows the processing dialog for the recovery call, and
                        // recoverScratch's callbacks dismiss it.
                        activity.showProcessingDialog()
                        recoverScratch(refillIsdn, refillSerial, indexAmount, indexReason, indexLocation)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        activity.dismissProcessingDialog()
                        activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                })

        )
    }

    /**
     * Sends the recovery request using the picker indexes chosen on the title lists. Each index
     * must be at least 1, because 0 would read element -1 and throw.
     */
    fun recoverScratch(
        refillIsdn: String,
        refillSerial: String,
        indexAmount: Int,
        indexReason: Int,
        indexLocation: Int
    ) {
        val request = BaseRequest.initDefault()
        request.addParam("refillIsdn", refillIsdn)
        request.addParam("refillSerial", refillSerial)
        // Index 0 of each title list is the "please select" placeholder
        request.addParam("refillAmount", listCardValues[indexAmount - 1].cardValue)

        // These three values come from the preceding recoverScratchCard upload, so recoverScratch
        // depends on that call having run first.
        request.addParam("imgFront", fileNameFront)
        request.addParam("imgBack", fileNameBack)
        request.addParam("imgPath", imgPath)

        // Same offset as the amount. For example, indexReason 3 reads listReasons[2], the third
        // reason the server returned.
        request.addParam("reasonBroken", listReasons[indexReason - 1].reasonCode)
        request.addParam("location", listLocations[indexLocation - 1].locationCode)
        addDisposable(
            RetrofitClient.getApiService().recoverScratchCard(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse> {
                    override fun accept(baseResponse: BaseResponse?) {
                        Log.d(TAG, "Recover : " + Gson().toJson(baseResponse!!))
                        activity?.dismissProcessingDialog()
                        // On success the screen shows a toast and a navigator message, then
                        // finishes 2000 ms later. Handler() binds to the current thread's looper,
                        // which is the main thread because of observeOn.
                        if (baseResponse.isSuccess) {
                            activity.showToast(
                                baseResponse.description,
                                iconId = R.drawable.ic_toast_success
                            )

                            navigator?.showMessage(baseResponse.description!!)
                            Handler().postDelayed({ activity?.finish() }, 2000)
                        } else {
                            // An invalid token is passed to the app-wide listener with no toast or
                            // navigator message. Other failures show the server description both
                            // ways.
                            if (baseResponse.isInvalidToken) {
                                App.instance.listenerUtils.notifyInvalidToken(baseResponse.description)
                            } else {
                                activity.showToast(
                                    baseResponse.description,
                                    R.string.msg_error_common,
                                    R.drawable.ic_toast_warning
                                )

                                navigator?.showMessage(baseResponse.description!!)
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    // On a network or parsing error, the screen shows the generic common error
                    // message in both the toast and the navigator message.
                    override fun accept(t: Throwable?) {
                        activity?.dismissProcessingDialog()
                        activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)

                        navigator?.showMessage(activity!!.getString(R.string.msg_error_common))
                    }
                })
        )
    }

    /**
     * Clears only the encoded image; the file name and extension stay. A new photo must be set
     * before recoverScratchCard runs again.
     */
    fun removePhotoFront() {
        encodeImageFront = null
    }

    fun removePhotoBack() {
        encodeImageBack = null
    }
}
