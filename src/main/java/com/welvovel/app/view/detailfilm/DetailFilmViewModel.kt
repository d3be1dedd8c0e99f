/*
 * Holds the film on screen and fetches data about it with two independent requests. Both parse the
 * raw JSON in the response's original field with Gson. Each calls the navigator only when the
 * request succeeded and parsing gave a value. Parse and network failures are only logged, so the
 * screen gets no error callback. loadFilmInfo replaces movieInfo, so a later loadRelate asks for
 * the films related to the newly loaded film.
 */
package com.welvovel.app.view.detailfilm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.DetailFilmNavigator
import com.welvovel.app.model.MovieModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.MovieDetailResponse
import com.welvovel.app.network.api.response.RelaxListResponse
import com.welvovel.app.utils.safeLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The film on screen ([movieInfo]): loads the films related to it, or another film by id, and
 * reports them to the navigator.
 */
class DetailFilmViewModel : BaseViewModel<DetailFilmNavigator>() {

    var movieInfo: MovieModel? = null

    fun loadRelate() {
        // With no film set yet, the id sent is null.
        val request = BaseRequest.initDefault().addParam("id", movieInfo?.id)
        addDisposable(
            RetrofitClient.getApiService().getRelatedMovies(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Builds the generic type RelaxListResponse<MovieModel> at runtime, because a
                    // class literal alone does not carry the type argument Gson needs.
                    val type = TypeToken.getParameterized(RelaxListResponse::class.java, MovieModel::class.java).type
                    val items = try {
                        Gson().fromJson<RelaxListResponse<MovieModel>>(it.original, type)?.items
                    } catch (e: Exception) {
                        safeLog(e)
                        null
                    }
                    // An empty list still counts as a result and is passed on.
                    if (it.isSuccess && items != null) navigator?.onLoadRelateSuccess(items)
                }, {
                    safeLog(it)
                })
        )
    }

    fun loadFilmInfo(id: String?) {
        val request = BaseRequest.initDefault().addParam("id", id)
        addDisposable(
            RetrofitClient.getApiService().getMovieDetail(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val film = try {
                        Gson().fromJson(it.original, MovieDetailResponse::class.java)?.item
                    } catch (e: Exception) {
                        safeLog(e)
                        null
                    }
                    // movieInfo is replaced only by a successfully parsed film; on any failure the
                    // previous film stays.
                    if (it.isSuccess && film != null) {
                        movieInfo = film
                        navigator?.setupInfo(film)
                    }
                }, {
                    safeLog(it)
                })
        )
    }
}
