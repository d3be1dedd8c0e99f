/*
 * Shows a dialog that lists movie packages as buttons and subscribes the user to the package they
 * tap. The caller fills title, message, listPackages and listener before initView runs. initView
 * decides from the list size how many package buttons appear, and binds each button to
 * subscribePackage with its package. subscribePackage sends a registerProduct request on the io
 * scheduler and handles the reply on the main thread. It shows and hides the processing dialog and
 * toasts on the hosting FragmentActivity, and reports the outcome through listener. The pending
 * request lives in disposables, which dismiss clears, and isSuccessfully carries the result over
 * to the negative button.
 */
package com.welvovel.app.view.dialog

import android.content.Context
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.welvovel.app.App
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSubscribeMovieListener
import com.welvovel.app.model.PackageMovieModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.welvovel.widgets.dialog.BaseDialog
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * isCenterLayout is fixed at construction and is read only by bindLayout, which uses it to pick
 * one of two layouts.
 */
class DialogSubscribeMovie(context: Context,
    val isCenterLayout: Boolean,
    ) :
    BaseDialog(context) {

    /**
     * initView copies title into tv_title as is; for message, null and empty both count as empty
     * under StringUtils.isEmpty, and either one hides tv_message.
     */
    var title: String? = ""
    var message: String? = ""
    /**
     * Null and empty are treated alike here, since both give a count of 0 in initView; with more
     * than five entries, only indexes 0 to 4 ever get a button.
     */
    var listPackages: ArrayList<PackageMovieModel>? = null
    /**
     * Called with (isSuccess, isCanRetry) from the negative button, the success reply and both
     * failure paths, but not on an invalid token reply.
     */
    var listener: OnSubscribeMovieListener? = null

    /**
     * Each subscribePackage call resets this to false, and only a success reply sets it to true;
     * the negative button and the failure callbacks pass its current value to the listener.
     */
    var isSuccessfully = false

    /**
     * Holds the registerProduct subscription so that closing the dialog can cancel it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Clearing before super.dismiss disposes any request still in flight, so its callbacks never
     * run against a closed dialog; clear, unlike dispose, leaves the container usable for later
     * adds.
     */
    override fun dismiss() {
        disposables.clear()
        super.dismiss()
    }

    override fun bindLayout(): Int =
        if (isCenterLayout) R.layout.dialog_subscribe_movie_land else R.layout.dialog_subscribe_movie

    override fun initView(dialog: BaseDialog, contentView: View) {
        findViewById<AppCompatTextView>(R.id.tv_title).text = title

        if (StringUtils.isEmpty(message)){
            findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.GONE
        } else{
            findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_message).text = message
        }

        // Null-safe size: a null listPackages becomes 0 rather than throwing.
        val count = listPackages?.size ?: 0
        // With no packages, the whole action row is hidden and the negative button reads OK
        // instead of Cancel, since closing is the only choice left.
        if (count <= 0){
            findViewById<LinearLayoutCompat>(R.id.layout_action).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btn_negative).setText(R.string.ok)
        } else{
            findViewById<LinearLayoutCompat>(R.id.layout_action).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btn_negative).setText(R.string.cancel)
            // Button n shows listPackages[n-1]; for a count of 3, buttons 1 to 3 are visible and 4
            // and 5 are GONE, and tapping button 2 subscribes listPackages[1].
            when (count) {
                1 -> {
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).visibility = View.GONE
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).visibility = View.GONE
                    findViewById<RoundTextView>(R.id.btn_package_movie_4).visibility = View.GONE
                    findViewById<RoundTextView>(R.id.btn_package_movie_5).visibility = View.GONE

                    // The package name is HTML-decoded before display, and the click lambda reads
                    // listPackages!![0] when tapped, not at binding time.
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).text = EncodeUtils.htmlDecode(listPackages!![0].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).setOnClickListener {
                        subscribePackage(listPackages!![0])
                    }
                }
                2 -> {
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).visibility = View.GONE
                    findViewById<RoundTextView>(R.id.btn_package_movie_4).visibility = View.GONE
                    findViewById<RoundTextView>(R.id.btn_package_movie_5).visibility = View.GONE

                    findViewById<RoundTextView>(R.id.btn_package_movie_1).text = EncodeUtils.htmlDecode(listPackages!![0].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).setOnClickListener {
                        subscribePackage(listPackages!![0])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_2).text = EncodeUtils.htmlDecode(listPackages!![1].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).setOnClickListener {
                        subscribePackage(listPackages!![1])
                    }
                }
                3 -> {
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_4).visibility = View.GONE
                    findViewById<RoundTextView>(R.id.btn_package_movie_5).visibility = View.GONE

                    findViewById<RoundTextView>(R.id.btn_package_movie_1).text = EncodeUtils.htmlDecode(listPackages!![0].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).setOnClickListener {
                        subscribePackage(listPackages!![0])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_2).text = EncodeUtils.htmlDecode(listPackages!![1].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).setOnClickListener {
                        subscribePackage(listPackages!![1])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_3).text = EncodeUtils.htmlDecode(listPackages!![2].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).setOnClickListener {
                        subscribePackage(listPackages!![2])
                    }
                }
                4 -> {
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_4).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_5).visibility = View.GONE

                    findViewById<RoundTextView>(R.id.btn_package_movie_1).text = EncodeUtils.htmlDecode(listPackages!![0].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).setOnClickListener {
                        subscribePackage(listPackages!![0])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_2).text = EncodeUtils.htmlDecode(listPackages!![1].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).setOnClickListener {
                        subscribePackage(listPackages!![1])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_3).text = EncodeUtils.htmlDecode(listPackages!![2].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).setOnClickListener {
                        subscribePackage(listPackages!![2])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_4).text = EncodeUtils.htmlDecode(listPackages!![3].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_4).setOnClickListener {
                        subscribePackage(listPackages!![3])
                    }
                }
                // Five or more packages: only the first five get a button
                else -> {
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_4).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.btn_package_movie_5).visibility = View.VISIBLE

                    findViewById<RoundTextView>(R.id.btn_package_movie_1).text = EncodeUtils.htmlDecode(listPackages!![0].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_1).setOnClickListener {
                        subscribePackage(listPackages!![0])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_2).text = EncodeUtils.htmlDecode(listPackages!![1].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_2).setOnClickListener {
                        subscribePackage(listPackages!![1])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_3).text = EncodeUtils.htmlDecode(listPackages!![2].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_3).setOnClickListener {
                        subscribePackage(listPackages!![2])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_4).text = EncodeUtils.htmlDecode(listPackages!![3].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_4).setOnClickListener {
                        subscribePackage(listPackages!![3])
                    }

                    findViewById<RoundTextView>(R.id.btn_package_movie_5).text = EncodeUtils.htmlDecode(listPackages!![4].packageName)
                    findViewById<RoundTextView>(R.id.btn_package_movie_5).setOnClickListener {
                        subscribePackage(listPackages!![4])
                    }
                }
            }
        }

        // Reports the current isSuccessfully with isCanRetry true, then dismisses, which also
        // cancels any request still pending.
        findViewById<AppCompatButton>(R.id.btn_negative).setOnClickListener {
            listener?.onSubscribeMovieCompleted(isSuccessfully, true)
            dismiss()
        }
    }

    /**
     * Sends one subscription request for the chosen package; packageMovie may be null, in which
     * case productCode is added as null.
     */
    private fun subscribePackage(packageMovie: PackageMovieModel?) {
        // Clears any earlier result, so a failure reported for this request never carries over a
        // stale true.
        isSuccessfully = false
        // The processing dialog and toasts are used only when the hosting activity is a
        // FragmentActivity; every hide is guarded by the same check, so show and hide stay paired.
        if (activity is FragmentActivity){
            (activity as FragmentActivity).showProcessingDialog()
        }
        // The body holds three parameters on top of the defaults: the package code, vasCP as the
        // Long 1, and the account's phone number as returned by phoneNumberWithoutZero.
        val request = BaseRequest.initDefault()
        request.addParam("productCode", packageMovie?.packageCode)
        request.addParam("vasCP", 1L)
        request.addParam("buyForNumber", AccountBusiness.getInstance().phoneNumberWithoutZero)

        // In RxJava, subscribeOn acts on the source wherever it sits in the chain, so the network
        // call runs on io while both callbacks run on the main thread because of observeOn.
        disposables.add(
            RetrofitClient.getApiService().registerProduct(request.toBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The processing dialog is hidden first, whichever branch the reply then
                    // takes.
                    if (activity is FragmentActivity){
                        (activity as FragmentActivity).dismissProcessingDialog()
                    }
                    // On success the listener hears first, then the dialog closes, then the
                    // success toast shows the server's description on the activity, which outlives
                    // the dialog.
                    if(it.isSuccess){
                        isSuccessfully = true
                        listener?.onSubscribeMovieCompleted(isSuccess = true, isCanRetry = true)
                        dismiss()

                        if (activity is FragmentActivity){
                            (activity as FragmentActivity).showToast(it.description, iconRes = R.drawable.ic_toast_success)
                        }
                    } else if (it.isInvalidToken) {
                        // An invalid token closes the dialog without telling listener; the
                        // app-wide listenerUtils receives the server description instead.
                        dismiss()
                        App.getInstance().listenerUtils.notifyInvalidToken(it.description)
                    } else{
                        // Any other non-success reply leaves the dialog open so another package
                        // can be tapped; it reports isCanRetry false and toasts the description,
                        // falling back to msg_error_common.
                        listener?.onSubscribeMovieCompleted(isSuccess = isSuccessfully, isCanRetry = false)
                        if (activity is FragmentActivity){
                            (activity as FragmentActivity).showToast(it.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                        }
                    }
                }, {
                    // A transport or parsing error reports isCanRetry false and keeps the dialog
                    // open; only here does the processing dialog get hidden after the listener
                    // call.
                    listener?.onSubscribeMovieCompleted(isSuccess = isSuccessfully, isCanRetry = false)
                    if (activity is FragmentActivity){
                        (activity as FragmentActivity).dismissProcessingDialog()
                        (activity as FragmentActivity).showToast(errorMsgRes = R.string.msg_error_common, iconRes = R.drawable.ic_toast_warning)
                    }
                })
        )
    }

    /**
     * The empty body means nothing in this override changes the window.
     */
    override fun setWindowStyle(window: Window) {

    }

}
