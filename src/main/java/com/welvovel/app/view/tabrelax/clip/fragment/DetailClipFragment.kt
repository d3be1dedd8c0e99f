/*
 * Plays one clip at a time from an HLS stream in an ExoPlayer, shows its details and related
 * clips, and lets the user move to other clips. initData reads the arguments, builds the first
 * player, sets mModel.currentId and calls getListPackage. onCallBack handles two keyed results:
 * the package list, or the clip JSON, which fills the views, stores the previous and next ids and
 * starts playback through setupInfoClip. Every clip switch (refresh, previous and next buttons, a
 * related item, or the end of a clip with autoplay on) goes through loadDataAgain, which swaps in
 * a new player that shares one listener. isLandscape and isLock hold the orientation state, shared
 * by the button handlers and the onClickBack, onChangeToPortrait and onChangeToLandscape methods
 * that the host calls.
 */
package com.welvovel.app.view.tabrelax.clip.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.text.format.DateFormat
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvovel.app.utils.openDetailClip
import com.welvovel.app.utils.openMeuClipWeb
import com.welvovel.app.utils.setHeight
import com.welvovel.app.utils.setWidth
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.tabrelax.clip.OnItemClick
import com.welvovel.app.view.tabrelax.clip.adapter.ClipRelatedAdapter
import com.welvovel.app.view.tabrelax.clip.dialog.MeuClipDialog
import com.welvovel.app.view.tabrelax.clip.model.detail.ClipDetailModel
import com.welvovel.app.view.tabrelax.clip.model.detail.ClipStreamModel
import com.welvovel.app.view.tabrelax.clip.model.home.ClipCategoryDetailModel
import com.welvovel.app.view.tabrelax.clip.model.home.ClipModel
import com.welvovel.app.view.tabrelax.clip.model.packages.PackageMeuClip
import com.welvovel.app.view.tabrelax.clip.service.ClipService
import com.welvovel.app.view.tabrelax.clip.viewmodel.DetailClipViewModel
import com.welvovel.widgets.roundedimageview.RoundedImageView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvario.selfcare.R

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Type
import java.util.Date

import org.json.JSONObject

/**
 * Taps on related clips reach this fragment through OnItemClick, because the adapter built in
 * onCallBack registers the fragment as its listener.
 */
class DetailClipFragment() : BaseFragment<DetailClipViewModel>(), OnItemClick {
    /**
     * Built in initData, which has to run before initViews attaches the listener to it.
     * loadDataAgain replaces it with a new instance, so each reference to it must be read fresh
     * rather than kept.
     */
    private lateinit var clipPlayer: ExoPlayer
    private lateinit var clipPlayerListener: Player.Listener
    /**
     * Null until the arguments are read. The swipe refresh handler uses clipId!!, so a missing id
     * throws there.
     */
    private var clipId: String? = null
    /**
     * Set from streams.urlStreaming.toString(). A null urlStreaming therefore becomes the text
     * "null" and is passed to the HLS source as is.
     */
    private var clipUrl: String = ""
    private var listRelatedClip: ArrayList<ClipModel>? = null
    private var listPackageMeuClip: ArrayList<PackageMeuClip>? = null
    /**
     * Both ids come from JSONObject.get(...).toString(). A numeric 0 becomes "0" and a JSON null
     * becomes "null", which is why the checks compare against strings.
     */
    private var clipIdPrevious = ""
    private var clipIdNext = ""
    private var clipImageThumb: String? = null
    private var clipErrorCode : Int? = null
    private lateinit var srlDetail: SwipeRefreshLayout
    private var handler:Handler = Handler()
    private var isMute = false
    private var isAuto  = true
    private var isLandscape = false
    private var isLock = false
    private var isClickInClip = false

    private var audioManager: AudioManager? = null
    private var isVolumeChanged = false
    private var isPause = false

    private var isAutoPause = false

    // Screen Size measurement
    var deviceHeight = Resources.getSystem().displayMetrics.heightPixels
    /**
     * Read once when the fragment is created, from the system display metrics. The portrait layout
     * code uses it for a 16:9 frame: width 1080 gives height 9*1080/16 = 607 with integer
     * division.
     */
    var deviceWidth = Resources.getSystem().displayMetrics.widthPixels



    companion object {
        fun newInstance(): DetailClipFragment {
            // A new instance carries an empty clip id and IS_FIRST_CLIP = true, so initViews loads
            // the thumbnail from KEY_CLIP_IMAGE_URL, which these args leave absent.
            val args = Bundle().apply { putString("KEY_ClIP_ID", ""); putBoolean("IS_FIRST_CLIP", true) }
            val fragment = DetailClipFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // The service is started again on every load in loadDataAgain. Calling startService on a
        // running service only delivers another start request.
        context?.startService(Intent(context, ClipService::class.java))

        val bundle = arguments
        if (bundle != null) {
            // The values are read with getSerializable and cast. IS_FIRST_CLIP is cast to a
            // non-null Boolean, so any bundle passed here has to contain that key.
            clipId = bundle.getSerializable(
                "KEY_ClIP_ID"
            ) as String?
            clipImageThumb = bundle.getSerializable(
                "KEY_CLIP_IMAGE_URL"
            ) as String?

            isFirst = bundle.getSerializable("IS_FIRST_CLIP") as Boolean
        }
        // Unspecified orientation lets the device rotate freely until the lock or fullscreen
        // button forces landscape.
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        clipPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        // currentId is set before getListPackage, so the view model request uses the id just read.
        mModel.currentId = clipId
        mModel.getListPackage()
    }

    override fun initViews() {
        srlDetail = findViewById(R.id.swipe_refresh_layout) as SwipeRefreshLayout
        // A refresh reloads the current clip. The spinner is cleared after a fixed 800 ms, whether
        // or not the load has finished.
        srlDetail.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            loadDataAgain(clipId!!)
            autoOffSwipeRefresh()
        })
        // The thumbnail appears only for the first clip. onCallBack and loadDataAgain both hide it
        // again.
        if (isFirst== true){
                Glide.with(mContext).asBitmap()
                    .error(R.drawable.ic_music_placeholder)
                    .load(clipImageThumb)
                    .into(requireView().findViewById<ImageView>(R.id.iv_clip_thumb))
        }

        requireView().findViewById<ImageView>(R.id.exo_previous_clip).setOnClickListener {
            // A previous id of "0" means there is no earlier clip. The next button makes the same
            // check, and also skips a "null" id.
            if (clipIdPrevious != "0"){
                loadDataAgain(clipIdPrevious)

            }
            else{
                Toast.makeText(lifecycleActivity as Context, "Clip has no previous one", Toast.LENGTH_SHORT).show()
            }
        }
        requireView().findViewById<ImageView>(R.id.exo_next_clip).setOnClickListener {
            if (hasNextClip()) {
                loadDataAgain(clipIdNext)
            }
        }
        // This listener goes on the player built in initData and on each player built later in
        // loadDataAgain.
        clipPlayerListener = object : Player.Listener {
            // The callback maps each playback state to drawables on the custom play and pause
            // buttons. The try block catches the IllegalStateException that requireView throws
            // once the fragment's view is gone.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                try {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            // With autoplay on and a next clip, the end of a clip loads nextId.
                            // Otherwise, the controls are hidden, playback stops on the last
                            // frame and the replay button shows.
                            if (isAuto == true && hasNextClip()){
                                loadDataAgain(clipIdNext)
                            }
                            else{
                                requireView().findViewById<ImageView>(R.id.exo_play).visibility =
                                    View.GONE
                                requireView().findViewById<ImageView>(R.id.exo_play).background =
                                    ContextCompat.getDrawable(mContext, R.drawable.button_replay)
                                requireView().findViewById<ImageView>(R.id.exo_pause).visibility =
                                    View.GONE
                                requireView().findViewById<ImageView>(R.id.bt_replay_clip).visibility =
                                    View.VISIBLE
                            }
                        }
                        // In idle, for example before a source is prepared, only the pause
                        // button's drawable is reset.
                        Player.STATE_IDLE -> {
                            requireView().findViewById<ImageView>(R.id.exo_pause)
                                .background = ContextCompat.getDrawable(context!!, R.drawable.button_pause)

                        }

                        // READY gives each button its natural drawable.
                        Player.STATE_READY -> {
                            requireView().findViewById<ImageView>(R.id.exo_play)
                                .background =
                                ContextCompat.getDrawable(mContext, R.drawable.button_play)
                            requireView().findViewById<ImageView>(R.id.exo_pause)
                                .background =
                                ContextCompat.getDrawable(mContext, R.drawable.button_pause)
                        }
                        // While buffering, the two drawables are swapped compared with READY: the
                        // play button shows pause and the pause button shows play.
                        Player.STATE_BUFFERING -> {
                            requireView().findViewById<ImageView>(R.id.exo_play)
                                .background =
                                ContextCompat.getDrawable(mContext, R.drawable.button_pause)
                            requireView().findViewById<ImageView>(R.id.exo_pause)
                                .background =
                                ContextCompat.getDrawable(mContext, R.drawable.button_play)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Only the first player gets the listener here. loadDataAgain adds the same object to each
        // player it builds.
        clipPlayer.addListener(clipPlayerListener)
        requireView().findViewById<ImageView>(R.id.bt_replay_clip).setOnClickListener(View.OnClickListener {
            // Seeking to 0 restarts the current clip on the same player. The replay button then
            // hides itself.
            clipPlayer.seekTo(0)
            requireView().findViewById<ImageView>(R.id.bt_replay_clip).visibility = View.GONE
        })
        requireView().findViewById<ImageView>(R.id.bt_back_clip).setOnClickListener(View.OnClickListener {
            onClickBack()
        })
        requireView().findViewById<ImageView>(R.id.bt_lock_clip).setOnClickListener(View.OnClickListener {
            // Lock toggles between forced landscape and unspecified orientation. It is separate
            // from isLandscape, which the fullscreen button and the host callbacks change.
            if (isLock == false){
                isLock = true
                requireView().findViewById<ImageView>(R.id.bt_lock_clip).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.lock))
                lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else{
                isLock = false
                requireView().findViewById<ImageView>(R.id.bt_lock_clip).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.unlock))
                lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        })

        requireView().findViewById<ImageView>(R.id.bt_volume_clip).setOnClickListener(View.OnClickListener {
            if(isMute == false){
                requireView().findViewById<ImageView>(R.id.bt_volume_clip).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_volume_off_24))
                // Mute works through the player's own volume (0 or 1), not the system stream
                // volume. isMute only records which icon and volume were set last.
                clipPlayer.volume = 0f
                isMute = true
            }
            else {
                requireView().findViewById<ImageView>(R.id.bt_volume_clip).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_volume_up_24))
                clipPlayer.volume = 1f
                isMute = false
            }
        })
        requireView().findViewById<ImageView>(R.id.bt_fullscreen_clip).setOnClickListener(View.OnClickListener {
            // Entering fullscreen sets immersive-sticky flags that hide the status and navigation
            // bars, forces landscape and shows the lock button. The frame's height takes the
            // portrait screen width because the axes swap after rotation.
            if (isLandscape == false) {
                val decorView: View = lifecycleActivity?.getWindow()!!.getDecorView()

                decorView.setSystemUiVisibility(
                    (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or SYSTEM_UI_FLAG_FULLSCREEN
                            or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                )
                requireView().findViewById<ImageView>(R.id.bt_fullscreen_clip)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_baseline_fullscreen_exit_24
                        )
                    )

                requireView().findViewById<ImageView>(R.id.bt_lock_clip).visibility =
                    View.VISIBLE
                lifecycleActivity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                requireView().findViewById<FrameLayout>(R.id.fl_clip).setHeight(
                    Resources.getSystem().displayMetrics.widthPixels
                )
                requireView().findViewById<FrameLayout>(R.id.fl_clip).setWidth(
                    Resources.getSystem().displayMetrics.heightPixels + 90
                )
                isLandscape = true

            }
            else{
                // Leaving fullscreen forces portrait and restores the 16:9 frame from deviceWidth,
                // for example 1080 x 607. The system UI flags set on entry are not cleared here.
                lifecycleActivity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                requireView().findViewById<ImageView>(R.id.bt_fullscreen_clip)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_baseline_fullscreen_24
                        )
                    )
                requireView().findViewById<ImageView>(R.id.bt_lock_clip).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_clip).setWidth(
                    deviceWidth
                )
                requireView().findViewById<FrameLayout>(R.id.fl_clip).setHeight(
                    9 * deviceWidth / 16
                )
                isLandscape = false
            }
        })

        // The like, dislike and share buttons all call openMeuClipWeb. None of them changes the
        // counts shown.
        requireView().findViewById<ImageView>(R.id.iv_like).setOnClickListener {
            lifecycleActivity.openMeuClipWeb()
        }

        requireView().findViewById<ImageView>(R.id.iv_dislike).setOnClickListener {
            lifecycleActivity.openMeuClipWeb()

        }
        requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            lifecycleActivity.openMeuClipWeb()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_clip_related)
            .layoutManager = LinearLayoutManager(context)

        requireView().findViewById<ImageView>(R.id.bt_more).setOnClickListener {

            // Toggle ln_service and rl_user_info
            if(requireView().findViewById<LinearLayout>(R.id.ln_service).visibility == View.VISIBLE && requireView().findViewById<RelativeLayout>(R.id.rl_user_info).visibility == View.VISIBLE)
            {
                // Both panels are hidden only when both are visible. If only one is visible, a tap
                // shows both and sets the up arrow.
                requireView().findViewById<LinearLayout>(R.id.ln_service).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_user_info).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.bt_more).setImageResource(
                    R.drawable.ic_arrow_drop_down)
            }
            else{
                requireView().findViewById<LinearLayout>(R.id.ln_service).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_user_info).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.bt_more).setImageResource(
                    R.drawable.ic_arrow_drop_up)
            }
        }
        // The switch starts from isAuto, which is true by default, and writes changes back. The
        // STATE_ENDED branch reads isAuto when a clip finishes.
        requireView().findViewById<Switch>(R.id.sw_auto_play).setChecked(isAuto)
        requireView().findViewById<Switch>(R.id.sw_auto_play).setOnCheckedChangeListener { View, isChecked ->
            isAuto = isChecked
        }

    }

    // Set time set to wait before OFF swipe refresh UI
    private fun autoOffSwipeRefresh() {
        srlDetail.postDelayed(Runnable { srlDetail.isRefreshing = false }, 800)
    }

    override fun onCallBack(key: String, data: Any) {
        // This runs for both keys, so a package-list result also empties listRelatedClip and hides
        // the thumbnail.
        listRelatedClip = ArrayList()
        requireView().findViewById<ImageView>(R.id.iv_clip_thumb).visibility = View.GONE
        // The payload must have the keys detail, streams, relateds, previousId and nextId, because
        // JSONObject.get throws JSONException when a key is missing.
        if (key == "getFromAPI64") {
            val gson = Gson()
            val object1 = JSONObject(data.toString())
            val clipDetailInfo = gson.fromJson(object1.get("detail").toString(), ClipDetailModel::class.java)
            val clipStreams = gson.fromJson(object1.get("streams").toString(), ClipStreamModel::class.java)
            val clipRelated = gson.fromJson(object1.get("relateds").toString(), ClipCategoryDetailModel::class.java)
            // showClip runs before the views are filled. As a result, the visibility checks in
            // showPopUp further down pass on this path.
            showClip()
            listRelatedClip = clipRelated.content
            // If currentClip is null, these three assignments are skipped and only the local
            // fields are updated.
            mModel.currentClip?.detail = clipDetailInfo
            mModel.currentClip?.streams = clipStreams
            mModel.currentClip?.relateds = clipRelated
            clipIdPrevious = object1.get("previousId").toString()
            clipIdNext = object1.get("nextId").toString()
            clipUrl = clipStreams.urlStreaming.toString()
            val mRecycleViewAdapter: ClipRelatedAdapter?
            requireView().findViewById<TextView>(R.id.tv_clip_title_in_detail).text =
                clipDetailInfo?.name
            requireView().findViewById<TextView>(R.id.tv_clip_views_in_detail).text =
                clipDetailInfo?.play_times
            // Only a play count of "0" changes the label, to " view". Any other count keeps the
            // label text from the layout.
            if (clipDetailInfo?.play_times == "0") {
                requireView().findViewById<TextView>(R.id.tv_clip_text_views_in_detail).text =
                    " view"
            }

            //Like and Dislike
            requireView().findViewById<TextView>(R.id.tv_like_count).text =
                clipDetailInfo?.likeCount.toString()
            requireView().findViewById<TextView>(R.id.tv_dislike_count).text =
                clipDetailInfo?.dislikeCount.toString()

            // User infomation
            Glide.with(mContext).asBitmap()
                .error(R.drawable.ic_music_placeholder)
                .load(clipDetailInfo?.owner?.avatarImage)
                .into(requireView().findViewById<RoundedImageView>(R.id.riv_user_avatar_in_detail))

            // The user row and the square avatar are sized to one sixth of the screen width: 1080
            // gives 180 px.
            requireView().findViewById<RelativeLayout>(R.id.rl_user_info).setHeight(Resources.getSystem().displayMetrics.widthPixels/6)
            requireView().findViewById<RoundedImageView>(R.id.riv_user_avatar_in_detail).setWidth(Resources.getSystem().displayMetrics.widthPixels/6)
            requireView().findViewById<RoundedImageView>(R.id.riv_user_avatar_in_detail).setHeight(Resources.getSystem().displayMetrics.widthPixels/6)

            requireView().findViewById<TextView>(R.id.tv_user_name_in_detail).text =
                clipDetailInfo?.owner?.name
            // Only an exact 0 gives the singular text. A null owner or a null followCount goes to
            // the else branch.
            if (clipDetailInfo?.owner?.followCount == 0){
                requireView().findViewById<TextView>(R.id.tv_user_subscription_in_detail).text =
                    "0 subscription"
            }
            else{
                requireView().findViewById<TextView>(R.id.tv_user_subscription_in_detail).text =
                    clipDetailInfo?.owner?.followCount.toString() + " subscriptions"
            }
            // Without a context the adapter is null, which clears the list, and the click listener
            // is not set.
            if (context != null) {
                mRecycleViewAdapter = ClipRelatedAdapter(listRelatedClip!!, context!!)
            } else {
                mRecycleViewAdapter = null
            }

            requireView().findViewById<RecyclerView>(R.id.rv_clip_related).adapter = mRecycleViewAdapter

            mRecycleViewAdapter?.setOnItemCLick(this)
            // Playback is prepared first. Then the stream's error code decides whether the package
            // dialog opens: 200 suppresses it.
            clipErrorCode = clipStreams.errorCode
            setupInfoClip()
            showPopUp(clipStreams.errorCode)
        }
        else if (key == "getListPackageAPI65") {
            listPackageMeuClip = ArrayList()
            val gson = Gson()
            // The TypeToken keeps the generic list type so that Gson builds PackageMeuClip
            // elements instead of untyped maps.
            val listType: Type = object : TypeToken<ArrayList<PackageMeuClip?>?>() {}.type
            listPackageMeuClip?.addAll(gson.fromJson(data.toString(), listType))
        }
    }

    private fun setupInfoClip(){
        // A new HLS source is built from clipUrl on every load and attached to whichever player is
        // current. The controller hides after 3000 ms without interaction.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        // Create a HLS media source pointing to a playlist uri.
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(clipUrl))
        requireView().findViewById<PlayerView>(R.id.clip_player).player = clipPlayer
        requireView().findViewById<PlayerView>(R.id.clip_player).controllerShowTimeoutMs = 3000
        hlsMediaSource?.let { clipPlayer.setMediaSource(it) }
        clipPlayer.prepare()
        // playWhenReady starts playback as soon as enough of the stream is buffered.
        clipPlayer.playWhenReady = true

    }

    private fun setupUI(Id: String, url: String) {
        // The player is paused before the host opens another detail clip through openDetailClip.
        // isFirst!! requires isFirst to be set.
        clipPlayer.pause()
        lifecycleActivity.openDetailClip(Id, url,false, isFirst!!)
    }

    override fun onPause() {

        super.onPause()
        // Clearing playWhenReady pauses playback but keeps the position, so onResume continues
        // from the same point.
        clipPlayer.playWhenReady = false

    }

    override fun onResume() {
        super.onResume()
        clipPlayer.playWhenReady = true
    }

    /** The clip has a next one: its next id is neither "0" nor missing ("null"). */
    private fun hasNextClip() = clipIdNext != "0" && clipIdNext != "null"

    /**
     * Only the current player is released here. Earlier ones were released in loadDataAgain when
     * they were replaced.
     */
    override fun onDestroy() {
        clipPlayer.release()
        super.onDestroy()
    }

    override fun onItemClick(id: String, image: String) {
        // A related item loads by id. The image argument is not used.
        loadDataAgain(id)
    }

    private fun showClip(){

        // This shows the player and detail area and hides the loading layout.
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_in_detail_clip).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.fl_clip).visibility = View.VISIBLE
        requireView().findViewById<PlayerView>(R.id.clip_player).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE

    }

    private var meuClipDialog: MeuClipDialog? = null
    /**
     * The dialog is created once and reused. While it is showing it is not refilled. The list has
     * to be non-null here, and only the getListPackageAPI65 result sets it.
     */
    private fun updateItemsPackage(list: ArrayList<PackageMeuClip>?) {
        if (meuClipDialog == null) {
            meuClipDialog = MeuClipDialog(requireContext())
        }

        meuClipDialog?.let {
            if (!it.isShowing) {
                it.setListPackage(list!!)
                it.show()
            }
        }
    }
    private fun showPopUp(errorCode: Int?){
        // The dialog is skipped when the error code is 200, or when the player view or the detail
        // layout is not visible.
        if((errorCode != null && errorCode == 200) || (requireView().findViewById<PlayerView>(R.id.clip_player).visibility != View.VISIBLE || requireView().findViewById<ConstraintLayout>(R.id.cl_detail).visibility != View.VISIBLE ) ){
            return
        }
        else {
            updateItemsPackage(listPackageMeuClip)

        }
    }

    /**
     * The old player is paused and prepared, the loading layout is shown and the service is
     * started. The old player is then released and a new one built with the shared listener. The
     * new ids are stored and the view model is asked again. The new player gets its media source
     * only later, in setupInfoClip, after onCallBack receives the clip.
     */
    private fun loadDataAgain(clipId: String) {
        clipPlayer.pause()
        clipPlayer.prepare()
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_in_detail_clip).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.fl_clip).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_clip_thumb).visibility = View.GONE
        requireView().findViewById<PlayerView>(R.id.clip_player).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE

        context?.startService(Intent(context, ClipService::class.java))
        clipPlayer.release()
        clipPlayer = ExoPlayer.Builder(requireContext()).build()
        clipPlayer.addListener(clipPlayerListener)
        this.clipId = clipId
        mModel.currentId = clipId
        mModel.getListPackage()

    }

    /**
     * In portrait, back pauses playback and finishes the activity. In landscape, it only restores
     * the portrait orientation and the 16:9 frame and keeps the screen open.
     */
    fun onClickBack() {
        if (isLandscape == false){
            clipPlayer.pause()
            lifecycleActivity?.finish()

        }
        else{
            lifecycleActivity?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            requireView().findViewById<ImageView>(R.id.bt_lock_clip).visibility = View.GONE

            requireView().findViewById<FrameLayout>(R.id.fl_clip).setWidth(
                deviceWidth
            )
            requireView().findViewById<FrameLayout>(R.id.fl_clip).setHeight(
                9 * deviceWidth / 16
            )

            isLandscape = false
        }
    }

    fun onClickHomeButton() {
        // Only the PlayerView's onPause is called. The player and its playWhenReady are left
        // unchanged.
        requireView().findViewById<PlayerView>(R.id.clip_player).onPause()
    }

    fun onClickBackWhenLandscape() {

        // The height here is computed from the current screen height, not deviceWidth. For
        // example, 2340 gives 9*2340/16 = 1316.
        lifecycleActivity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireView().findViewById<FrameLayout>(R.id.fl_clip).setHeight(
            9 * Resources.getSystem().displayMetrics.heightPixels / 16
        )

    }

    private fun shareImage() {
        // The method checks for one fixed package first and shows a toast if it is missing. It
        // then sends a screenshot to that package with ACTION_SEND_MULTIPLE.
        val pm: PackageManager = requireActivity().getPackageManager()
        if (!isPackageInstalled("com.facebook.katana", pm)) {
            lifecycleActivity.showToast(
                resId = R.string.msg_facebook_not_install
            )
            return
        }
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val uris = java.util.ArrayList<Uri>()
        uris.add(Uri.fromFile(takeScreenshot()))
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            intent.type = "*/*"
            intent.setPackage("com.facebook.katana")
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            lifecycleActivity.showToast(
                resId = R.string.msg_facebook_not_install
            )
        }
    }

    /**
     * The method copies the root decor view's drawing cache to a bitmap and writes it as a JPEG at
     * quality 100 to the external storage root. The file is named by now.time, the milliseconds
     * since the epoch. Any Throwable is printed and the method returns null.
     */
    private fun takeScreenshot(): File? {
        val now = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        try {
            val mPath: String =
                Environment.getExternalStorageDirectory().toString() + "/" + now.time + ".jpg"
            val v1 = requireActivity().window.decorView.rootView
            v1.isDrawingCacheEnabled = true
            // The cache is copied with createBitmap before caching is turned off, because turning
            // it off releases the cached bitmap.
            val bitmap = Bitmap.createBitmap(v1.drawingCache)
            v1.isDrawingCacheEnabled = false
            val imageFile = File(mPath)
            FileOutputStream(imageFile).use { outputStream ->
                val quality = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                outputStream.flush()
            }
            return imageFile
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return null
    }

    private fun isPackageInstalled(packagename: String, pm: PackageManager): Boolean {
        var found = true
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // only case that gives false.
            pm.getPackageInfo(packagename, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            found = false
        }
        return found
    }

    /**
     * The host calls this after a rotation to portrait. It resets isLandscape, the lock button,
     * the icon and the 16:9 frame, but does not change the requested orientation or the system UI
     * flags.
     */
    fun onChangeToPortrait(){
        isLandscape = false
        requireView().findViewById<ImageView>(R.id.bt_lock_clip).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.bt_fullscreen_clip)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_baseline_fullscreen_24
                )
            )
        requireView().findViewById<FrameLayout>(R.id.fl_clip).setWidth(deviceWidth)

        requireView().findViewById<FrameLayout>(R.id.fl_clip).setHeight(
            9 * deviceWidth / 16
        )

    }
    /**
     * The host calls this after a rotation to landscape. It applies the same immersive flags and
     * state as the fullscreen button, but sets only the frame height, to deviceWidth, and leaves
     * the width as it was.
     */
    fun onChangeToLandscape(){
        val decorView: View? = lifecycleActivity?.getWindow()?.getDecorView()
        if (decorView != null) {
            decorView.setSystemUiVisibility(
                (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_FULLSCREEN
                        or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            )
        }
        isLandscape = true
        requireView().findViewById<ImageView>(R.id.bt_lock_clip).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.bt_fullscreen_clip)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_baseline_fullscreen_exit_24
                )
            )
        requireView().findViewById<FrameLayout>(R.id.fl_clip).setHeight(
            deviceWidth
        )
    }
    override fun classViewModel(): Class<DetailClipViewModel> {
        return DetailClipViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_clip
    }

}
