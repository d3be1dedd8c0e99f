/*
 * Plays one media URL in a GSY video player, taking the URL, title, transition flag and an
 * optional television or sport item from the fragment arguments. initData must run before
 * initView, because it creates the view model that initView wires to the activity. When the item
 * carries an error message, a delayed task pauses playback after two minutes and shows a subscribe
 * dialog listing the item's packages. Playback starts either at once or when the shared element
 * enter transition ends. It pauses in onPause and resumes in onResume only if this fragment paused
 * it and no subscribe dialog is showing.
 */
package com.welvovel.app.view.videoplayer

import android.os.Build
import android.os.Parcelable
import android.transition.Transition
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.SportModel
import com.welvovel.app.model.TelevisionModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showDialogMovieErrorOnPlayer
import com.welvovel.app.utils.Log
import com.welvovel.app.view.dialog.DialogSubscribeMovie
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.ralvario.selfcare.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.fragment_video_player.*

class VideoPlayerFragment : BaseFragment() {

    // ===========================================================
    // ===                     Variable                        ===
    // ===========================================================

    override fun getLayoutId(): Int = R.layout.fragment_video_player
    private lateinit var viewModel: VideoPlayerViewModel

    // Created in initView, and its listener is released in onDestroyView.
    private var orientationUtils: OrientationUtils? = null

    // Stays null until the delayed task shows the subscribe dialog; onResume checks it to keep the
    // video paused while the dialog is up.
    private var dialogSubscribeMovie: DialogSubscribeMovie? = null
    private var isShowedDialogErrorOnPlayer = false

    // Set only when onPause stops a video that was playing, so onResume restarts only the playback
    // this fragment paused and leaves a user-paused video alone.
    var isAutoPause = false
    // Falls back to an empty string, like title, when the argument is missing.
    private var mediaUrl = ""
    private var title = ""
    // Read from the TRANSITION argument. Together with API level 21 or higher, it selects the
    // shared element path in initTransition and the immediate finish in onClickBack.
    private var isTransition = false

    // Holds the activity window's shared element enter transition, or null when there is none.
    private var transition: Transition? = null
    // Transition name given to the player view; a shared element transition pairs views by this
    // name.
    private val IMG_TRANSITION = "IMG_TRANSITION"
    private val TRANSITION = "TRANSITION"

    // Runs on the UI thread about 120000 ms after initView schedules it. It rechecks
    // isCanShowDialog when it fires, then pauses the video and keeps the dialog reference for
    // onResume.
    private var runnableShowDialogSubscribeMovie = Runnable {
        Log.d("ShowDialogSubscribeMovie")
        if (isCanShowDialog()) {
            if (StringUtils.isNotEmpty(viewModel.msgMovieError)) {
                video_player?.onVideoPause()
                isShowedDialogErrorOnPlayer = true
                dialogSubscribeMovie = lifecycleActivity.showDialogMovieErrorOnPlayer(
                    viewModel.msgMovieError,
                    null,
                    viewModel.listPackages,
                    SubscribeMovieListener(this),
                    ScreenUtils.isLandscape()
                )
            }
        }
    }

    // ===========================================================
    // ===                  Override Function                  ===
    // ===========================================================

    override fun initData() {
        // viewModel is lateinit, so nothing may touch it before this assignment.
        viewModel = ViewModelProvider(this).get(VideoPlayerViewModel::class.java)

        arguments?.let {
            mediaUrl = it.getString("KEY_MEDIA_URL") ?: ""
            title = it.getString("KEY_TITLE") ?: ""
            isTransition = it.getBoolean(TRANSITION, false)

            try {
                // Only TelevisionModel and SportModel supply an error message and packages. Any
                // other or missing object leaves the view model's values as they are, and an
                // exception while reading the parcelable is logged and ignored.
                val dataObject = it.getParcelable<Parcelable>("KEY_DATA")
                if (dataObject is TelevisionModel) {
                    viewModel.msgMovieError = dataObject.msgMovieError
                    viewModel.listPackages = dataObject.listPackages
                } else if (dataObject is SportModel) {
                    viewModel.msgMovieError = dataObject.msgMovieError
                    viewModel.listPackages = dataObject.listPackages
                }
            } catch (e: Exception) {
                safeLog(e)
            }
        }
    }

    override fun initView() {
        // The view model gets the activity and this fragment as navigator before anything else in
        // the view setup uses it.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        video_player.setUp(mediaUrl, true, title)
        video_player.titleTextView.visibility = View.VISIBLE
        video_player.backButton.visibility = View.VISIBLE

        orientationUtils = OrientationUtils(lifecycleActivity, video_player)
        orientationUtils?.resolveByClick()
        video_player.fullscreenButton.visibility = View.GONE
        video_player.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration -> }
        video_player.backButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onClickBack()
            }
        })

        initTransition()

        // Clears any pending task first, so calling initView again does not queue the dialog task
        // twice.
        Utils.removeCallbacks(runnableShowDialogSubscribeMovie)
        if (isCanShowDialog()) {
            // No task is scheduled when the message is empty or the isReviewUpStore flag is set.
            if (StringUtils.isNotEmpty(viewModel.msgMovieError) && !ConfigBusiness.getInstance().isReviewUpStore) {
                // Show the subscribe dialog after two minutes of playback
                Utils.runOnUiThreadDelayed(runnableShowDialogSubscribeMovie, 120000L)
            }
        }
    }

    private fun initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The entry animation is held until the shared element name is set and the playback
            // hook is attached, then released by startPostponedEnterTransition.
            postponeEnterTransition()
            ViewCompat.setTransitionName(video_player, IMG_TRANSITION)

            // If the window has no enter transition, no listener will start playback, so it starts
            // here instead.
            if (!addTransitionListener()) {
                video_player.startPlayLogic()
            }
            startPostponedEnterTransition()
        } else {
            video_player.startPlayLogic()
        }
    }

    private fun addTransitionListener(): Boolean {
        transition = lifecycleActivity?.window?.sharedElementEnterTransition
        if (transition != null) {
            // Both end and cancel start playback and then detach the listener, so one transition
            // starts the video once and later runs of the same transition object do not restart
            // it.
            transition!!.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    video_player.startPlayLogic()
                    transition.removeListener(this)
                }

                override fun onTransitionCancel(transition: Transition?) {
                    video_player.startPlayLogic()
                    transition?.removeListener(this)
                }

                override fun onTransitionPause(transition: Transition?) {
                }

                override fun onTransitionResume(transition: Transition?) {
                }

                override fun onTransitionStart(transition: Transition?) {
                }

            })

            return true
        }
        return false
    }

    private fun onClickBack() {
        // Detaches the callbacks and releases every player before leaving, so playback does not
        // outlive the screen.
        video_player.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()

        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With a shared element transition the screen finishes at once; otherwise finishing
            // waits 500 ms.
            checkLastStackAndFinish(lifecycleActivity)
        } else {
            Utils.runOnUiThreadDelayed(Runnable {
                checkLastStackAndFinish(lifecycleActivity)
            }, 500L)
        }
    }

    override fun onPause() {
        super.onPause()
        if (video_player.isInPlayingState) {
            isAutoPause = true
            video_player.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAutoPause) {
            isAutoPause = false
            // A showing subscribe dialog keeps the video paused; playback resumes only when no
            // dialog was created or it is no longer showing.
            if (dialogSubscribeMovie == null || !dialogSubscribeMovie!!.isShowing) {
                video_player.onVideoResume()
            }
        }
    }

    override fun onDestroyView() {
        // Releases the listener set up in initView before the base class runs its own view
        // teardown.
        orientationUtils?.releaseListener()
        super.onDestroyView()
    }
}
