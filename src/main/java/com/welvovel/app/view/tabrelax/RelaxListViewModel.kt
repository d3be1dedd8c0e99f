/*
 * Loads one relax list by type, which must be set before loadData. loadData picks one of four
 * endpoints and parseItems reads the raw JSON into a RelaxListResponse of the matching model
 * class. The parsed result decides the navigator call: null gives loadError, an empty list gives
 * loadEmpty, and anything else gives updateItems then loadFinished.
 */
package com.welvovel.app.view.tabrelax

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.CategoryNavigator
import com.welvovel.app.model.MovieModel
import com.welvovel.app.model.SportModel
import com.welvovel.app.model.TelevisionModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.RelaxListResponse
import com.welvovel.app.utils.safeLog
import com.welvovel.app.view.tabrelax.clip.model.home.ClipModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the list of one relax page ([type]: films, TV channels, sport events or clips) and hands
 * it to the navigator.
 */
class RelaxListViewModel : BaseViewModel<CategoryNavigator>() {

    /**
     * Set by the fragment before the first load; it chooses both the endpoint and the model class
     * that parseItems uses.
     */
    var type = TYPE_MOVIE

    fun loadData() {
        loading = true
        navigator?.loadBegin()
        val params = BaseRequest.initDefault().toMap()
        val api = RetrofitClient.getApiService()
        // Any value other than 1, 2 or 3 loads films.
        val request = when (type) {
            TYPE_TV -> api.getRelaxTelevision(params)
            TYPE_SPORT -> api.getRelaxSport(params)
            TYPE_CLIP -> api.getClips(params)
            else -> api.getRelaxMovies(params)
        }
        addDisposable(
            request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    loading = false
                    // A refusal from the server is treated like a parse failure: items stays null
                    // and the page shows the error.
                    val items = if (it.isSuccess) parseItems(it.original) else null
                    when {
                        items == null -> navigator?.loadError()
                        items.isEmpty() -> navigator?.loadEmpty()
                        else -> {
                            navigator?.updateItems(items)
                            navigator?.loadFinished()
                        }
                    }
                }, {
                    loading = false
                    safeLog(it)
                    navigator?.loadError()
                })
        )
    }

    /**
     * Returns null only when parsing throws; JSON that parses to null, or has no items, gives an
     * empty list and so the empty state.
     */
    private fun parseItems(original: String?): List<Any>? {
        val itemClass = when (type) {
            TYPE_TV -> TelevisionModel::class.java
            TYPE_SPORT -> SportModel::class.java
            TYPE_CLIP -> ClipModel::class.java
            else -> MovieModel::class.java
        }
        return try {
            // The parameterised type makes Gson build items of the model class, not plain maps, so
            // the fragment's checks such as "is MovieModel" hold.
            val listType = TypeToken.getParameterized(RelaxListResponse::class.java, itemClass).type
            Gson().fromJson<RelaxListResponse<Any>>(original, listType)?.items ?: ArrayList()
        } catch (e: Exception) {
            safeLog(e)
            null
        }
    }

    /**
     * These are list kinds, not pager positions: clips are 3 here but page 4 in TabRelaxFragment.
     */
    companion object {
        const val TYPE_MOVIE = 0
        const val TYPE_TV = 1
        const val TYPE_SPORT = 2
        const val TYPE_CLIP = 3
    }
}
