/*
 * Fills the film detail screen with a film's info and related films.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.MovieModel

interface DetailFilmNavigator : Listener {

    fun setupInfo(model: MovieModel?)

    fun onLoadRelateSuccess(items: List<MovieModel>)
}
