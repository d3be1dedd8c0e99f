/*
 * Keeps one list across pages: page 0 replaces it, later pages append to it, and the navigator
 * gets that same list after each load. currentPage only moves forward when a page arrives, so a
 * failed load-more asks for the same next page again. The type goes into every request, so with no
 * type set the request sends an empty type.
 */
package com.welvovel.app.view.notification

import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.CategoryNavigator
import com.welvovel.app.model.NotifyModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.ListNotificationResponse
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The subscriber's notifications of one type, page by page (the next page loads when the list is
 * scrolled near its end), and marking one read. Each answer carries the unread count, which goes
 * to the host's [ReadNotificationListener].
 */
class NotificationViewModel : BaseViewModel<CategoryNavigator>() {

    private var currentType = ""
    private var listener: ReadNotificationListener? = null
    /**
     * Every row loaded so far, in page order; this same list is handed to the navigator.
     */
    private val items = ArrayList<NotifyModel>()
    /**
     * The last page that loaded; it is also 0 before any load.
     */
    private var currentPage = 0

    fun setCurrentType(type: String) {
        currentType = type
    }

    fun setListener(listener: ReadNotificationListener?) {
        this.listener = listener
    }

    /** Loads the first page again. */
    fun loadData() {
        loadPage(0)
    }

    override fun onLoadMore() {
        loadPage(currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Set here and cleared in both the success and the error callbacks.
        loading = true
        val params = BaseRequest.initDefault()
            .addParam("type", currentType)
            .addParam("page", page)
            .addParam("size", PAGE_SIZE)
            .toMap()
        addDisposable(RetrofitClient.getApiService().getNotifications(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                loading = false
                // A success answer is parsed again from its raw JSON; an answer that is not a
                // success is handled as a failure.
                val result = if (response.isSuccess) GsonUtils.fromJson(response.original, ListNotificationResponse::class.java) else null
                if (result != null) {
                    val pageItems = result.items ?: emptyList()
                    // The list is cleared only when the answer arrives, so during a refresh the
                    // old rows stay until the new page replaces them.
                    if (page == 0) items.clear()
                    items.addAll(pageItems)
                    currentPage = page
                    // A full page suggests more to come: with PAGE_SIZE 10, a page of 10 rows
                    // allows another load, and a page of 7 ends paging.
                    canLoadMore = pageItems.size >= PAGE_SIZE
                    listener?.onReadNotification(result.unreadCount)
                    // Empty means no page so far has brought anything, so an empty later page
                    // keeps the rows already shown.
                    if (items.isEmpty()) {
                        navigator?.loadEmpty()
                    } else {
                        navigator?.updateItems(items)
                        navigator?.loadFinished()
                    }
                } else {
                    onFailure(response, page)
                }
            }, {
                safeLog(it)
                loading = false
                onFailure(null, page)
            }))
    }

    /**
     * An expired session is passed to the app-wide invalid-token handler before the screen reacts.
     */
    private fun onFailure(response: BaseResponse?, page: Int) {
        if (response?.isInvalidToken == true) {
            App.getInstance().listenerUtils.notifyInvalidToken(response.description)
        }
        // A first-page failure shows the error state. A later page only shows a toast, with the
        // server's description or the common error, and keeps the rows already listed.
        if (page == 0) {
            navigator?.loadError()
        } else {
            activity.showToast(response?.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
        }
    }

    fun markAsRead(id: String) {
        val body = BaseRequest.initDefault().addParam("id", id).toBody()
        addDisposable(RetrofitClient.getApiService().markAsRead(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val result = if (response.isSuccess) GsonUtils.fromJson(response.original, ListNotificationResponse::class.java) else null
                if (result != null) {
                    // Only the local row changes and the navigator is not called here; an id that
                    // is not in the list changes nothing.
                    items.firstOrNull { it.id == id }?.read = true
                    listener?.onReadNotification(result.unreadCount)
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                }
            }, { safeLog(it) }))
    }

    companion object {
        /**
         * The size of each requested page, and the row count that signals that another page may
         * follow.
         */
        const val PAGE_SIZE = 10
    }
}
