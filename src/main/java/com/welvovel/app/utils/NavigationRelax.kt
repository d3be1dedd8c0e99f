package com.welvovel.app.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.view.videoplayer.VideoPlayerFragment

// Opening the relax tab's screens that the first commit names no opener for.

/** The clip service's web page (likes, sharing and the channels live there). */
fun FragmentActivity?.openMeuClipWeb() {
    openWebView(RetrofitClient.getBaseUrl() + "media/relax/meuclip.html", this?.getString(R.string.relax_tab_clip))
}

/** A song or music video [url] in the player, titled [title]. */
fun FragmentActivity?.openMusicPlayer(title: String?, url: String) {
    val activity = this ?: return
    AloneFragmentActivity.with(activity)
        .parameters(Bundle().apply {
            putString(Constants.KEY_MEDIA_URL, url)
            putString(Constants.KEY_TITLE, title ?: "")
        })
        .statusBarColor(R.color.status_bar)
        .start(VideoPlayerFragment::class.java)
}
