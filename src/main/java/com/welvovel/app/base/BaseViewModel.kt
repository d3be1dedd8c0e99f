package com.welvovel.app.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvovel.app.listener.RecyclerNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A screen's view model: the [activity] it shows dialogs on, the [navigator] it reports to, and
 * the requests it runs ([addDisposable]), all disposed when the screen goes.
 */
abstract class BaseViewModel<N> : ViewModel() {

    var activity: FragmentActivity? = null

    @JvmName("setActivityOf")
    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    var navigator: N? = null

    @JvmName("setNavigatorOf")
    fun setNavigator(navigator: N) {
        this.navigator = navigator
    }

    private val compositeDisposable = CompositeDisposable()

    /** True while a page is loading. */
    var loading = false

    /** True while more pages may follow. */
    var canLoadMore = false

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun removeDisposable(disposable: Disposable) {
        compositeDisposable.delete(disposable)
    }

    /** Pull to refresh: the list navigator stops the spinner and loads again. */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        (navigator as? RecyclerNavigator)?.let {
            it.autoOffWipeRefresh()
            it.retryLoadData()
        }
    }

    @JvmName("onRefreshListenerOf")
    fun getOnRefreshListener(): SwipeRefreshLayout.OnRefreshListener = onRefreshListener

    /** Load more: near the end of a list, [onLoadMore] runs unless a page is loading. */
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (dy >= 0 && !loading && canLoadMore && lastVisible >= layoutManager.itemCount - LOAD_MORE_THRESHOLD) {
                onLoadMore()
            }
        }
    }

    /** Loads the next page; screens with paged lists override it. */
    open fun onLoadMore() {}

    override fun onCleared() {
        compositeDisposable.clear()
        activity = null
        navigator = null
        super.onCleared()
    }

    companion object {
        private const val LOAD_MORE_THRESHOLD = 3
    }
}
