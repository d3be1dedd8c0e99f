/*
 * Keeps the group code, the current page number and every product loaded so far. loadData resets
 * all three and fetches page 0; onLoadMore, an override from BaseViewModel, advances the page.
 * Each success appends the page and sends the whole list to the navigator. A failure rolls the
 * page back, so the next attempt asks for the same page again.
 */
package com.welvovel.app.view.category

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.CategoryNavigator
import com.welvovel.app.model.ProductModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the products of one product group page by page: [loadData] the first page, scrolling
 * near the end the next ones.
 */
class CategoryViewModel : BaseViewModel<CategoryNavigator>() {

    private var groupCode: String? = null
    private var page = 0
    private val items = ArrayList<ProductModel>()

    fun loadData(groupCode: String?) {
        this.groupCode = groupCode
        page = 0
        items.clear()
        loadPage()
    }

    override fun onLoadMore() {
        page++
        loadPage()
    }

    private fun loadPage() {
        loading = true
        val request = BaseRequest.initDefault()
            .addParam("groupCode", groupCode)
            .addParam("page", page.toLong())
            .addParam("size", PAGE_SIZE.toLong())
        addDisposable(RetrofitClient.getApiService().getListProduct(request.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                loading = false
                if (response.isSuccess) {
                    val pageItems = response.items ?: emptyList()
                    items.addAll(pageItems)
                    // A full page of 20 means more may follow; a shorter one, for example 7 items,
                    // ends paging.
                    canLoadMore = pageItems.size >= PAGE_SIZE
                    // A copy is sent, so later appends to items do not change the list the
                    // navigator holds.
                    navigator?.updateItems(ArrayList(items))
                    if (items.isEmpty()) navigator?.loadEmpty() else navigator?.loadFinished()
                } else {
                    if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    }
                    // Undoes onLoadMore's increment: if page 2 fails, page goes back to 1 and the
                    // next load-more asks for 2 again. Page 0 stays 0.
                    if (page > 0) page--
                    navigator?.loadError()
                }
            }, {
                loading = false
                if (page > 0) page--
                navigator?.loadError()
            }))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
