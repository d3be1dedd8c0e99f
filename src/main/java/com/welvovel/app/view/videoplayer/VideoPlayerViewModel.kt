package com.welvovel.app.view.videoplayer

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener
import com.welvovel.app.model.PackageMovieModel

/**
 * The stream on screen: why it stops for this subscriber ([msgMovieError], none when it plays on)
 * and the packages that unlock it.
 */
class VideoPlayerViewModel : BaseViewModel<Listener>() {

    var msgMovieError: String? = null

    var listPackages: ArrayList<PackageMovieModel>? = null
}
