package com.welvovel.app.view.videoplayer

import com.welvovel.app.listener.OnSubscribeMovieListener
import com.welvovel.app.model.PackagesModel
import com.welvovel.widgets.dialog.BaseDialog
import kotlinx.android.synthetic.main.fragment_video_player.video_player

/**
 * The subscribe dialog over the player of [fragment]: once a package is bought, the stream plays
 * on.
 */
class SubscribeMovieListener(private val fragment: VideoPlayerFragment) : OnSubscribeMovieListener {

    // The subscribe dialog calls neither of these.
    override fun onClick(item: PackagesModel?, type: Int, dialog: BaseDialog?) {
    }

    override fun gotoPackages() {
    }

    override fun onSubscribeMovieCompleted(isSuccess: Boolean, isCanRetry: Boolean) {
        if (isSuccess && fragment.view != null) {
            fragment.video_player.onVideoResume()
        }
    }
}
