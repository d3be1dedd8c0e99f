package kotlinx.android.synthetic.main.fragment_video_player

import androidx.fragment.app.Fragment
import com.ralvario.selfcare.R
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer

// The views of layout fragment_video_player, looked up by id in a fragment's view (what the
// removed kotlinx.android.synthetic plugin generated).

val Fragment.video_player: NormalGSYVideoPlayer
    get() = requireView().findViewById(R.id.video_player)
