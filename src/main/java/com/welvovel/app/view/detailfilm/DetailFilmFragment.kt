/*
 * Shows one movie: plays its media in an embedded GSY video player, fills text views with its
 * title, description and credits, and lists related movies in a horizontal row. initData copies
 * the movie from the arguments into the view model, then initView wires the player, the fullscreen
 * and back buttons and the related-list adapter, and passes that movie to setupInfo. setupInfo is
 * the shared path for the first movie and for every related movie tapped later. It restarts
 * playback, redraws the text, schedules the related-list load and may arm a delayed subscription
 * dialog. onPause and onResume pause and resume playback, but playback stays paused while that
 * dialog is on screen.
 */
package com.welvovel.app.view.detailfilm

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.DetailFilmNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.OnSubscribeMovieListener
import com.welvovel.app.model.MovieModel
import com.welvovel.app.model.PackagesModel
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showDialogMovieErrorOnPlayer
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.app.view.dialog.DialogSubscribeMovie
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.ralvario.selfcare.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer

/**
 * Serves as the view model's navigator, assigned in initView, and as the listener for taps on
 * related items.
 */
class DetailFilmFragment : BaseFragment(), DetailFilmNavigator, CategoryAdapterListener {

    private val layoutId = R.layout.fragment_detail_film

    private var mediaUrl: String = ""
    private var title: String = ""

    private lateinit var viewModel: DetailFilmViewModel
    private lateinit var adapter: CategoryAdapter

    private var orientationUtils: OrientationUtils? = null
    /**
     * Reset to false by every setupInfo call and set to true once the subscription dialog has been
     * shown.
     */
    private var isShowedDialogErrorOnPlayer = false
    /**
     * Kept so that onResume can leave playback paused while this dialog is showing.
     */
    private var dialogSubscribeMovie: DialogSubscribeMovie? = null
    /**
     * Set only when onPause paused a video that was playing, so onResume resumes only playback it
     * stopped itself.
     */
    private var isAutoPause = false

    private var urlTest0 = "https://203.0.113.10/media2/videos/c0/7a/ac/_86-wbEWjJpRZog6hGesThUKlRuLGZCNYIOC9-46lyl2Pc3K0WJrFeqUZmIicwhLeKSDA+U7SUQ0W4Y51b5ceoVTGZPvHrch0_.m3u8"
    private var urlTest1 = "https://203.0.113.10/media2/videos/e8/92/2e/_5kPqIOTGnb0MRZM1+e8WCUKlRuLGZCNY4NjtN9yelZkGPJVi3GrWRtTDk6Vc+1t7KSDA+U7SUQ0W4Y51b5ceoVTGZPvHrch0_.m3u8"
    private var urlTest2 = "https://multiplatform-f.akamaihd.net/i/multi/will/bunny/big_buck_bunny_,640x360_400,640x360_700,640x360_1000,950x540_1500,.f4v.csmil/master.m3u8"

    override fun getLayoutId(): Int = layoutId

    /**
     * Must run before initView, which reads the lateinit viewModel and would throw if it had not
     * been assigned.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(DetailFilmViewModel::class.java)
        arguments?.apply {
            // Missing keys fall back to empty strings.
            mediaUrl = getString("KEY_MEDIA_URL", "")
            title = getString("KEY_TITLE", "")
            // A parcel that fails to read or is not a MovieModel leaves movieInfo unchanged; the
            // failure is only logged.
            try {
                val data: Parcelable? = getParcelable("KEY_DATA")
                if (data != null && data is MovieModel) {
                    viewModel.movieInfo = data
                }
            } catch (e: Exception) {
                e.safeLog()
            }
        }
    }

    override fun initView() {
        adapter = CategoryAdapter(requireContext())

        // Gives the view model the host activity and this fragment as the receiver of its
        // navigator callbacks.
        viewModel.apply {
            activity = lifecycleActivity
            navigator = this@DetailFilmFragment
        }

        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).titleTextView.visibility = View.VISIBLE
        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).setShowPauseCover(false)
        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).backButton.visibility = View.VISIBLE
        //orientationUtils
        orientationUtils = OrientationUtils(lifecycleActivity, requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player))
        // Follows the system rotation setting and rotates only into landscape.
        orientationUtils!!.setRotateWithSystem(true)
        orientationUtils!!.isOnlyRotateLand = true
        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).fullscreenButton.visibility = View.VISIBLE
        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).fullscreenButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Resets isLand before resolveByClick, then opens the fullscreen window and
                // records the state that onClickBack checks: screenType 1 and tempCount 1.
                orientationUtils?.isLand = 0
                orientationUtils?.resolveByClick()
                requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).startWindowFullscreen(lifecycleActivity, true, true)
                orientationUtils?.screenType = 1
                tempCount = 1
            }
        })

        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).setGSYVideoProgressListener(GSYVideoProgressListener { progress, secProgress, currentPosition, duration -> })
        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).backButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onClickBack()
            }
        })

        adapter.tabId = 15
        adapter.listener = this
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isFocusable = false
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // Guard so that running initView again on the same RecyclerView does not stack a
            // second divider.
            if (itemDecorationCount <= 0) {
                addItemDecoration(LinearItemDecoration(context, R.drawable.divider_horiz, true))
            }
            adapter = this@DetailFilmFragment.adapter
        }

        // With no movie argument this receives null, so only the related-list load and the dialog
        // check run.
        setupInfo(viewModel.movieInfo)
    }

    /**
     * Stays 0 until the fullscreen button is pressed; while it is 0, back always closes the
     * activity.
     */
    private var tempCount: Int = 0
    /**
     * Closes the activity when screenType is 1, isLand is 0 or fullscreen was never entered;
     * otherwise it only asks OrientationUtils to rotate back. For example, pressing back before
     * touching fullscreen gives tempCount 0, so the activity finishes.
     */
    fun onClickBack() {
        //Back key
        if (orientationUtils?.screenType == 1 || orientationUtils?.isLand == 0 || tempCount == 0) {
            // Detaches the player callbacks and releases every GSY player before the activity
            // finishes.
            requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).setVideoAllCallBack(null)
            GSYVideoManager.releaseAllVideos()
            lifecycleActivity?.finish()
            return
        }
        orientationUtils?.resolveByClick()
        return
    }

    /**
     * Passes the current configuration to the player together with orientationUtils, so the player
     * enters or leaves fullscreen to match the new orientation.
     */
    fun rotateScreen() {
        //Player behaviour for landscape/portrait screen mode
        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).onConfigurationChanged(lifecycleActivity, resources.configuration, orientationUtils, true, true)
    }

    override fun onPause() {
        super.onPause()
        // Only a video that is actually playing is paused and flagged for resume.
        if (requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).isInPlayingState()) {
            isAutoPause = true
            requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAutoPause) {
            isAutoPause = false
            // Playback resumes only if no subscription dialog exists or the existing one is no
            // longer showing.
            if (dialogSubscribeMovie == null || !dialogSubscribeMovie!!.isShowing) {
                requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).onVideoResume()
            }
        }
    }

    override fun onDestroyView() {
        // Releases the orientation listener before the view is torn down.
        orientationUtils?.releaseListener()
        super.onDestroyView()
    }

    /**
     * Called for the first movie and again for each related movie that is played. It sets up the
     * player with the movie's URL, cache enabled and its title, starts playback, then fills each
     * text field.
     */
    override fun setupInfo(model: MovieModel?) {
        isShowedDialogErrorOnPlayer = false
        if (model != null) {
            requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).setUp(
                model.mediaUrl,
                true,
                model.title
            )

            requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).startPlayLogic()

            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = EncodeUtils.htmlDecode(model.title)
            // Always empty, so the date line is always hidden.
            val strDatetime = ""
            if (StringUtils.isEmpty(strDatetime)) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_datetime).text = ""
                requireView().findViewById<AppCompatTextView>(R.id.tv_datetime).visibility = View.GONE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_datetime).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_datetime).text = strDatetime
            }

            val strDescription = EncodeUtils.htmlDecode(model.description)
            if (StringUtils.isEmpty(strDescription)) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_desc).text = ""
                requireView().findViewById<AppCompatTextView>(R.id.tv_desc).visibility = View.GONE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_desc).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_desc).text = strDescription
            }

            var strNation = model.nation
            // An empty nation shows as "N/A".
            strNation = if (StringUtils.isEmpty(strNation)) "N/A" else strNation
            requireView().findViewById<AppCompatTextView>(R.id.tv_country).text = strNation

            var strCategories = ""
            // Joins titles with ", ". Titles "Action" and "Drama" give "Action, Drama"; a null or
            // empty list gives "N/A". The directors and actors blocks below follow the same
            // pattern.
            model.category?.forEach {
                strCategories = if (StringUtils.isEmpty(strCategories)) it.title else "$strCategories, ${it.title}"
            }
            strCategories = if (StringUtils.isEmpty(strCategories)) "N/A" else strCategories
            requireView().findViewById<AppCompatTextView>(R.id.tv_category).text = strCategories

            var strDirectors = ""
            model.directors?.forEach {
                strDirectors = if (StringUtils.isEmpty(strDirectors)) it.title else "$strDirectors, ${it.title}"
            }
            strDirectors = if (StringUtils.isEmpty(strDirectors)) "N/A" else strDirectors
            requireView().findViewById<AppCompatTextView>(R.id.tv_director).text = strDirectors

            var strPublishedYear = model.publishedYear.toString()
            // "N/A" appears only if the string form of publishedYear is empty.
            strPublishedYear = if (StringUtils.isEmpty(strPublishedYear)) "N/A" else strPublishedYear
            requireView().findViewById<AppCompatTextView>(R.id.tv_release_year).text = strPublishedYear

            var strActors = ""
            model.actors?.forEach {
                strActors = if (StringUtils.isEmpty(strActors)) it.title else "$strActors, ${it.title}"
            }
            strActors = if (StringUtils.isEmpty(strActors)) "N/A" else strActors
            requireView().findViewById<AppCompatTextView>(R.id.tv_actor).text = strActors

        }
        // Loads related movies after a 250 ms delay, even when the model is null.
        Utils.runOnUiThreadDelayed({
            viewModel.loadRelate()
        }, 250)

        // Cancels any dialog still pending from the previous movie, so switching movies restarts
        // the timer.
        Utils.removeCallbacks(runnableShowDialogSubscribeMovie)
        // Arms the dialog only when it can be shown, the current movie carries an error message
        // and the app is not in store-review mode. 120000 ms equals two minutes.
        if (isCanShowDialog() && StringUtils.isNotEmpty(viewModel.movieInfo?.msgMovieError)) {
            if (!ConfigBusiness.getInstance().isReviewUpStore) {
                Utils.runOnUiThreadDelayed(runnableShowDialogSubscribeMovie, 120000L)
            }
        }
    }

    override fun onLoadRelateSuccess(items: List<MovieModel>) {
        adapter.updateItems(items)
        // The related section becomes visible only for a non-empty result; an empty result leaves
        // it hidden.
        if (CollectionUtils.isNotEmpty(items)) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_relate).visibility = View.VISIBLE
        }
    }

    override fun onClickItem(view: View, position: Int, model: Any?) {
        // Pauses playback and clears and hides the related list before switching movies.
        requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player).onVideoPause()
        adapter.updateItems(null)
        requireView().findViewById<ConstraintLayout>(R.id.layout_relate).visibility = View.INVISIBLE
        if (model is MovieModel) {
            // A movie that already has a media URL plays at once; otherwise its details are
            // requested from the view model by id.
            if (StringUtils.isNotEmpty(model.mediaUrl)) {
                viewModel.movieInfo = model
                setupInfo(model)
            } else {
                viewModel.loadFilmInfo(model.id)
            }
        }
    }

    /**
     * Re-checks the conditions when it fires, because the movie may have changed during the delay.
     * The non-empty check on msgMovieError implies movieInfo is non-null for the !! below. It
     * pauses the video, marks the dialog as shown and keeps the returned dialog for onResume. The
     * dialog receives the movie's packages and the current landscape state.
     */
    private val runnableShowDialogSubscribeMovie = Runnable {
        Log.d("ShowDialogSubscribeMovie")
        if (isCanShowDialog() && StringUtils.isNotEmpty(viewModel.movieInfo?.msgMovieError)) {
            requireView().findViewById<NormalGSYVideoPlayer>(R.id.video_player)?.onVideoPause()
            isShowedDialogErrorOnPlayer = true
            dialogSubscribeMovie = showDialogMovieErrorOnPlayer(lifecycleActivity, viewModel.movieInfo!!.msgMovieError, null, viewModel.movieInfo!!.listPackages, object : OnSubscribeMovieListener {
                override fun onClick(item: PackagesModel?, type: Int, dialog: com.welvovel.widgets.dialog.BaseDialog?) {
                }

                override fun gotoPackages() {
                }
            }, ScreenUtils.isLandscape())
        }
    }
}
