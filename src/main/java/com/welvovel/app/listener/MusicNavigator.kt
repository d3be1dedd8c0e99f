package com.welvovel.app.listener

import com.welvovel.app.model.PackageMeuBeat
import com.welvovel.app.network.api.response.MusicResponse

/**
 * The music page: its lists arrived ([onLoadMusicSuccess]); a song may play ([onPlayMusic]) or
 * needs one of the music packages first ([onShowMusicPackages]).
 */
interface MusicNavigator : RecyclerNavigator {

    fun onLoadMusicSuccess(music: MusicResponse)

    fun onPlayMusic(title: String?, url: String)

    fun onShowMusicPackages(items: List<PackageMeuBeat>)
}
