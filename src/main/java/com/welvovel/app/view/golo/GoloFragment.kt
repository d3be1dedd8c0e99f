/*
 * Runs a timed multiple-choice quiz screen with up to four answers. One layout holds a start
 * panel, a question panel and a panel for buying question packages, and the fragment switches
 * between them when the view model calls back through the GoloNavigator interface it is given in
 * initView. Each loaded question starts a 15-second answer timer. The player's pick, or the timer
 * running out, is sent to the view model, and its result callback colours the buttons, plays a
 * sound and then loads the next question or starts a 5-second countdown before it. Shared state
 * (currentAnswer, isAnswer, isTimeout, currentScreen) is reset by the screen-switch methods, and
 * the three CountDownTimer fields are cancelled there so that a leftover timer cannot submit or
 * load a question on the wrong panel.
 */
package com.welvovel.app.view.golo

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.GoloNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.model.QuestionGoloModel
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.Constants.GoloScreen
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.gone
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.openGoloInvite
import com.welvovel.app.utils.openGoloResult
import com.welvovel.app.utils.openGoloTutorial
import com.welvovel.app.utils.visible
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R

/**
 * Acts as the GoloNavigator for its own view model, so every panel change and answer result comes
 * back into the methods below.
 */
class GoloFragment : BaseFragment(), GoloNavigator {

    /**
     * True once the view model has reported a result for the current question. btn_next_question
     * reads it to decide between submitting the pick and moving on. The screen-switch methods
     * reset it to false.
     */
    var isAnswer: Boolean = false
    private lateinit var viewModel: GoloViewModel
    private lateinit var currentScreen: Constants.GoloScreen

    private var currentQuestion: QuestionGoloModel? = null
    /**
     * The selected answer button, 1 to 4, or -1 when nothing is picked. This is the value
     * submitted, so a timeout with no pick sends -1.
     */
    private var currentAnswer: Int = -1
    /**
     * Set only when the answer timer finishes. While it is true, taps on the answer buttons are
     * ignored.
     */
    var isTimeout: Boolean = false
    /**
     * Holds only the current feedback sound. Each new sound stops and releases the previous player
     * before a new one is created.
     */
    private var mediaPlayer: MediaPlayer? = null


    private val layoutId: Int = R.layout.fragment_golo

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * These must stay above the timer properties. Kotlin initialises properties in declaration
     * order, so timers declared first would be built with 0 ms durations.
     */
    private val TIME_ANSWER_QUESTION = 15000L
    private val TIME_NEXT_QUESTION = 5000L

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does and not the
     * activity.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this)[GoloViewModel::class.java]
    }

    override fun initView() {

        // The activity and navigator are passed before any listener can fire, because every answer
        // and screen change returns through these navigator callbacks.
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        requireView().findViewById<AppCompatImageView>(R.id.btn_close)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    lifecycleActivity.checkLastStackAndFinish()

                }
            })

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // On the question panel, back asks for confirmation because leaving drops the
                    // running question. On any other panel it cancels timers and goes one step up:
                    // to the start panel, or out of the activity when already on start.
                    lifecycleActivity.hideKeyboard()

                    if (currentScreen == GoloScreen.Question) {
                        showDialogExitGame()
                    } else {
                        cancelCountDownTime()

                        if (currentScreen != GoloScreen.Start) {
                            onShowScreenStart()
                        } else {
                            lifecycleActivity.checkLastStackAndFinish()
                        }
                    }
                }
            })

        // Called here so that the lateinit currentScreen gets a value. The back handler reads it,
        // and reading it before assignment would throw.
        onShowScreenStart()

        requireView().findViewById<AppCompatTextView>(R.id.btn_start_game)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // Stops any pending timer so that an older countdown cannot fire after a new
                    // round begins.
                    cancelCountDownTime()
                    viewModel.onClickPlay()
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_register)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    viewModel.buyQuestion(true)
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_tutorial)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    lifecycleActivity.openGoloTutorial()
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_result)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    lifecycleActivity.openGoloResult()
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_invite)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    lifecycleActivity.openGoloInvite()
                }
            })

        requireView().findViewById<RoundTextView>(R.id.tv_answer_1)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // Tapping the already selected answer, or tapping after the timer ran out,
                    // does nothing.
                    if (currentAnswer == 1 || isTimeout) {
                        return
                    }
                    // Restores the default colours of the previously chosen button before
                    // highlighting this one. For example, with currentAnswer 3, tapping answer 1
                    // resets tv_answer_3, highlights tv_answer_1 and stores 1.
                    when (currentAnswer) {
                        1 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1))
                        }

                        2 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2))
                        }

                        3 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3))
                        }

                        4 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4))
                        }
                    }

                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1), isSelect = true)
                    // The next button works as the submit button too, so it only appears once an
                    // answer is picked.
                    requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                        View.VISIBLE
                    currentAnswer = 1
                }
            })

        requireView().findViewById<RoundTextView>(R.id.tv_answer_2)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    if (currentAnswer == 2 || isTimeout) {
                        return
                    }
                    when (currentAnswer) {
                        1 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1))
                        }

                        2 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2))
                        }

                        3 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3))
                        }

                        4 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4))
                        }

                    }
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2), isSelect = true)
                    requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                        View.VISIBLE
                    currentAnswer = 2
                }
            })

        requireView().findViewById<RoundTextView>(R.id.tv_answer_3)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    if (currentAnswer == 3 || isTimeout) {
                        return
                    }
                    when (currentAnswer) {
                        1 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1))
                        }

                        2 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2))
                        }

                        3 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3))
                        }

                        4 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4))
                        }

                    }
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3), isSelect = true)
                    requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                        View.VISIBLE
                    currentAnswer = 3
                }
            })

        requireView().findViewById<RoundTextView>(R.id.tv_answer_4)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    if (currentAnswer == 4 || isTimeout) {
                        return
                    }
                    when (currentAnswer) {
                        1 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1))
                        }

                        2 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2))
                        }

                        3 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3))
                        }

                        4 -> {
                            setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4))
                        }

                    }
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4), isSelect = true)
                    requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                        View.VISIBLE
                    currentAnswer = 4
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_next_question)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // The button has two jobs. Before a result (isAnswer false) it submits the
                    // pick. After a result it skips the remaining wait and loads the next question
                    // at once, or opens the buy dialog when none are left.
                    view.visibility = View.GONE
                    countDownAnswerQuestion.cancel()

                    if (isAnswer) {
                        // The countdown is cancelled before its onFinish is called directly below,
                        // so loadQuestion runs once rather than a second time when the timer would
                        // have expired.
                        countDownNextQuestion.cancel()
                        if (viewModel.getTotalRemainingQuestions() > 0) {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
                                requireContext().getString(
                                    R.string.remaining_question,
                                    viewModel.getTotalRemainingQuestions()
                                )
                            requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                                View.GONE
                            requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).visibility =
                                View.GONE
                            // Sets the label back to its 5-second starting text while it is
                            // hidden.
                            requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).text =
                                requireContext().getString(
                                    R.string.next_question,
                                    5
                                )

                            // Calling onFinish by hand runs the same path as an expired countdown:
                            // it clears the label and asks the view model for the next question.
                            countDownNextQuestion.onFinish()
                        } else {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
                                requireContext().getString(
                                    R.string.remaining_question,
                                    0
                                )
                            requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                                View.GONE
                            requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).visibility =
                                View.GONE
                            // With no questions left, the player is offered packages instead of
                            // another question.
                            onShowDialogBuyQuestion()
                        }
                    } else {
                        // Sends the pick with autoLoadQuestion = true, so the result callback
                        // loads the next question itself rather than starting the 5-second
                        // countdown. Nothing is sent when no question is held.
                        currentQuestion?.let {
                            viewModel.answerQuestion(
                                id = it.id,
                                questionCode = it.questionCode,
                                content = it.content,
                                answerCorrect = it.answerCorrect,
                                answer = currentAnswer,
                                autoLoadQuestion = true
                            )
                        }
                    }
                }
            })

        // Each package button opens a confirmation dialog showing its question count and passes
        // its package code to buyQuestion when the player confirms.
        requireView().findViewById<RoundTextView>(R.id.btn_package_question_1)
            .setOnClickListener {
                showDialogBuyMoreQuestions(5, "MINUS1")
            }

        requireView().findViewById<RoundTextView>(R.id.btn_package_question_2)
            .setOnClickListener {
                showDialogBuyMoreQuestions(10, "MINUS2")
            }

        requireView().findViewById<RoundTextView>(R.id.btn_package_question_3)
            .setOnClickListener {
                showDialogBuyMoreQuestions(20, "MINUS3")
            }

        requireView().findViewById<RoundTextView>(R.id.btn_package_question_4)
            .setOnClickListener {
                showDialogBuyMoreQuestions(40, "MINUS4")
            }
        requireView().findViewById<RoundTextView>(R.id.btn_package_question_5)
            .setOnClickListener {
                showDialogBuyMoreQuestions(100, "MINUS5")
            }

        ImageLoader.loadResource(
            requireView().findViewById<AppCompatImageView>(R.id.iv_super_golo),
            R.drawable.ic_bg_golo
        )

    }


    override fun showLoading() {
        requireView().findViewById<RelativeLayout>(R.id.loading_view).visible()
    }

    override fun hideLoading() {
        requireView().findViewById<RelativeLayout>(R.id.loading_view).gone()
    }

    /**
     * Resets the fragment to its entry state: start panel visible, close button shown instead of
     * back, timers cancelled, selection and question cleared, all four answer buttons set back to
     * default colours, and the flags cleared.
     */
    override fun onShowScreenStart() {
        hideLoading()

        // The check is needed because reading a lateinit viewModel before initData assigns it
        // throws.
        if (this::viewModel.isInitialized) {
            viewModel.cancelLastRequest()
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_super_golo).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = ""
        requireView().findViewById<AppCompatImageView>(R.id.iv_logo_top).visibility = View.VISIBLE

        requireView().findViewById<NestedScrollView>(R.id.layout_start).visibility = View.VISIBLE
        requireView().findViewById<NestedScrollView>(R.id.layout_question).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.layout_buy_question).visibility =
            View.GONE

        requireView().findViewById<AppCompatImageView>(R.id.btn_close).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).visibility = View.GONE

        countDownAnswerQuestion.cancel()
        countDownNextQuestion.cancel()

        currentAnswer = -1
        currentQuestion = null

        // Shows the full answer time in seconds before any tick runs: 15000 / 1000 = 15.
        requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).text =
            (TIME_ANSWER_QUESTION / 1000).toString()
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1))
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2))
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3))
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4))

        isTimeout = false
        isAnswer = false
        currentScreen = GoloScreen.Start
    }

    /**
     * Shows the package panel and stops the quiz. The timers are cancelled and the selection and
     * question are cleared, so nothing from the last question can be submitted afterwards.
     */
    override fun onShowScreenBuyQuestion() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_super_golo).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = ""
        requireView().findViewById<AppCompatImageView>(R.id.iv_logo_top).visibility = View.VISIBLE

        requireView().findViewById<NestedScrollView>(R.id.layout_start).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.layout_question).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.layout_buy_question).visibility =
            View.VISIBLE

        requireView().findViewById<AppCompatImageView>(R.id.btn_close).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).visibility = View.VISIBLE

        countDownAnswerQuestion.cancel()
        countDownNextQuestion.cancel()

        currentAnswer = -1
        currentQuestion = null

        currentScreen = GoloScreen.BuyQuestion
    }

    /**
     * Prepares the question panel for a new question without touching currentQuestion, which
     * onLoadedQuestion sets just before calling this. The countdown label and result icons are not
     * reset here; the first timer tick shows the label and hides the icons.
     */
    override fun onShowScreenQuestion() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_super_golo).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = ""
        requireView().findViewById<AppCompatImageView>(R.id.iv_logo_top).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.layout_start).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.layout_question).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.btn_close).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).visibility = View.VISIBLE

        requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.layout_buy_question).visibility =
            View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).text = ""

        // Answer buttons are made unclickable in onAnswerQuestion while a result is shown, so they
        // are made clickable again for each new question.
        requireView().findViewById<RoundTextView>(R.id.tv_answer_1).isClickable = true
        requireView().findViewById<RoundTextView>(R.id.tv_answer_2).isClickable = true
        requireView().findViewById<RoundTextView>(R.id.tv_answer_3).isClickable = true
        requireView().findViewById<RoundTextView>(R.id.tv_answer_4).isClickable = true

        currentAnswer = -1

        requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).text =
            (TIME_ANSWER_QUESTION / 1000).toString()
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1))
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2))
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3))
        setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4))

        isTimeout = false
        isAnswer = false
        currentScreen = GoloScreen.Question
    }

    /**
     * Entry point for each new question from the view model. It cancels old timers, shows the
     * question panel, fills in the texts and starts the answer timer.
     */
    override fun onLoadedQuestion(model: QuestionGoloModel) {

        // Without this, a second question arriving while a timer runs would leave two countdowns
        // that each submit or load.
        cancelCountDownTime()

        currentQuestion = model

        onShowScreenQuestion()

        requireView().findViewById<RoundTextView>(R.id.tv_answer_1).text = model.answer1
        // Any answer whose text is empty gets its button hidden, so questions with fewer than four
        // choices show only the filled ones.
        requireView().findViewById<RoundTextView>(R.id.tv_answer_1).isVisible =
            !StringUtils.isEmpty(model.answer1)

        requireView().findViewById<RoundTextView>(R.id.tv_answer_2).text = model.answer2
        requireView().findViewById<RoundTextView>(R.id.tv_answer_2).isVisible =
            !StringUtils.isEmpty(model.answer2)

        requireView().findViewById<RoundTextView>(R.id.tv_answer_3).text = model.answer3
        requireView().findViewById<RoundTextView>(R.id.tv_answer_3).isVisible =
            !StringUtils.isEmpty(model.answer3)

        requireView().findViewById<RoundTextView>(R.id.tv_answer_4).text = model.answer4
        requireView().findViewById<RoundTextView>(R.id.tv_answer_4).isVisible =
            !StringUtils.isEmpty(model.answer4)

        requireView().findViewById<AppCompatTextView>(R.id.tv_question).text = model.content

        countDownAnswerQuestion.start()

        isTimeout = false

        // The title shows the count from the view model, and 0 whenever that count is not
        // positive.
        if (viewModel.getTotalRemainingQuestions() > 0) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
                requireContext().getString(R.string.remaining_question, viewModel.getTotalRemainingQuestions())
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
                requireContext().getString(R.string.remaining_question, 0)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.VISIBLE
    }

    /**
     * Shows the outcome of a submission. It plays a sound, locks the answer buttons, colours the
     * pick and the correct answer, and then either continues or offers packages, depending on how
     * many questions are left.
     */
    override fun onAnswerQuestion(
        isCorrectAnswer: Boolean,
        correctAnswerPosition: Int,
        statistics: Int,
        autoLoadQuestion: Boolean
    ) {
        isAnswer = true

        if (isCorrectAnswer) {
            playCorrectSound()
        } else {
            playWrongSound()
        }

        // Stops any pending next-question countdown so that it can be restarted from 5 below.
        countDownNextQuestion.cancel()

        requireView().findViewById<RoundTextView>(R.id.tv_answer_1).isClickable = false
        requireView().findViewById<RoundTextView>(R.id.tv_answer_2).isClickable = false
        requireView().findViewById<RoundTextView>(R.id.tv_answer_3).isClickable = false
        requireView().findViewById<RoundTextView>(R.id.tv_answer_4).isClickable = false

        // A correct result only colours the pick when one was made. A timeout with currentAnswer
        // -1 falls into the wrong-answer branch, where no pick is coloured red and only the
        // correct answer turns green.
        if (isCorrectAnswer && currentAnswer > 0) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.iv_correct).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.iv_wrong).visibility = View.GONE
            when (currentAnswer) {
                1 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1), true)
                }

                2 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2), true)
                }

                3 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3), true)
                }

                4 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4), true)
                }

            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.iv_correct).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.iv_wrong).visibility = View.VISIBLE

            // Marks the wrong pick red and then the correct position green. For example, pick 2
            // with correctAnswerPosition 4 leaves tv_answer_2 red and tv_answer_4 green.
            when (currentAnswer) {
                1 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1), false, true)
                }

                2 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2), false, true)
                }

                3 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3), false, true)
                }

                4 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4), false, true)
                }

            }
            when (correctAnswerPosition) {
                1 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_1), true)
                }

                2 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_2), true)
                }

                3 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_3), true)
                }

                4 -> {
                    setupButtonAnswer(requireView().findViewById(R.id.tv_answer_4), true)
                }

            }
        }

        if (viewModel.getTotalRemainingQuestions() > 0) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
                requireContext().getString(R.string.remaining_question, viewModel.getTotalRemainingQuestions())

            // After a button submission (autoLoadQuestion true), loading is handed straight to the
            // view model. After a timeout, the player gets the next button and a 5-second
            // countdown that calls loadQuestion when it ends.
            if (autoLoadQuestion) {
                requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).visibility =
                    View.GONE

                viewModel.loadRemain(3)
            } else {
                requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).text =
                    requireContext().getString(R.string.next_question, 5)

                // The label was set to 5 just above, and each tick overwrites it with the
                // remaining seconds.
                countDownNextQuestion.start()
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
                requireContext().getString(R.string.remaining_question, 0)
            requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).visibility =
                View.GONE

            // No questions remain, so the end-of-turn dialog is shown instead of continuing.
            onShowDialogBuyQuestion()
        }
    }

    /**
     * Shows the loading overlay and waits 3 seconds before countDownAutoLoadRemain asks the view
     * model to load. In this class, the overlay is hidden only by hideLoading and
     * onShowScreenStart.
     */
    override fun onBuyQuestionSuccessfully() {
        showLoading()

        countDownAutoLoadRemain.start()
    }

    /**
     * Only informs the player. The positive action is empty and the dialog can be dismissed, so
     * the current panel stays as it is.
     */
    override fun onShowDialogInactive() {
        // Returns without showing anything when isCanShowDialog() is false.
        if (!isCanShowDialog()) {
            return
        }

        val dialog = DialogConfirm.newInstance(
            getString(R.string.title_popup_status_golo),
            getString(R.string.msg_popup_status_golo),
            1,
            R.string.no,
            R.string.ok
        )

        dialog.isCancelable = true
        dialog.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(result: Any?) {
            }
        }
        dialog.show(requireActivity().supportFragmentManager, this.javaClass.canonicalName)
    }

    /**
     * Appears when questions run out. Confirming switches to the package panel.
     */
    override fun onShowDialogBuyQuestion() {
        if (!isCanShowDialog()) {
            return
        }

        val dialog = DialogConfirm.newInstance(
            "",
            getString(R.string.msg_popup_end_of_turn_golo),
            1,
            R.string.no,
            R.string.ok
        )

        // Not cancellable, so the player has to answer the dialog rather than dismiss it by
        // tapping outside or pressing back.
        dialog.isCancelable = false
        dialog.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(result: Any?) {
                onShowScreenBuyQuestion()
            }
        }
        dialog.show(requireActivity().supportFragmentManager, this.javaClass.canonicalName)
    }

    /**
     * Colours one answer button. The flags are checked in order (correct, then wrong, then
     * selected), so if more than one is true, the first wins. With no flags the button gets the
     * default look: white background with orange text.
     */
    private fun setupButtonAnswer(
        tv: RoundTextView,
        isCorrect: Boolean = false,
        isWrong: Boolean = false,
        isSelect: Boolean = false
    ) {
        if (isCorrect) {
            // Colours are read through App.instance and not the fragment context.
            tv.setBackgroundColorRound(ContextCompat.getColor(App.instance, R.color.bg_answer_correct))
            tv.setTextColor(ContextCompat.getColor(App.instance, com.ipccsupportsdk.R.color.white))
        } else if (isWrong) {
            tv.setBackgroundColorRound(ContextCompat.getColor(App.instance, R.color.bg_answer_wrong))
            tv.setTextColor(ContextCompat.getColor(App.instance, com.ipccsupportsdk.R.color.white))
        } else if (isSelect) {
            tv.setBackgroundColorRound(ContextCompat.getColor(App.instance, R.color.bg_answer_selected))
            tv.setTextColor(ContextCompat.getColor(App.instance, R.color.deep_orange_400))
        } else {
            tv.setBackgroundColorRound(ContextCompat.getColor(App.instance, com.ipccsupportsdk.R.color.white))
            tv.setTextColor(ContextCompat.getColor(App.instance, R.color.deep_orange_400))
        }
    }

    /**
     * Asks the player to confirm a package purchase. The message shows totalQuestions, and only a
     * positive answer calls buyQuestion with the package code.
     */
    private fun showDialogBuyMoreQuestions(totalQuestions: Int, packageCode: String) {
        val dialog = DialogConfirm.newInstance(
            getString(R.string.title_popup_buy_question_golo),
            getString(R.string.msg_popup_buy_question_golo, totalQuestions),
            0,
            R.string.no,
            R.string.yes
        )

        dialog.isCancelable = true
        dialog.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(result: Any?) {
                viewModel.buyQuestion(false, packageCode)
            }
        }
        dialog.show(requireActivity().supportFragmentManager, this.javaClass.canonicalName)
    }

    /**
     * Shown when the player presses back during a question. Confirming cancels all timers and
     * returns to start, which also cancels the view model's last request.
     */
    private fun showDialogExitGame() {
        val dialog = DialogConfirm.newInstance(
            getString(R.string.title_popup_buy_question_golo),
            getString(R.string.msg_exit_game_golo),
            0,
            R.string.cancel,
            R.string.exit
        )

        dialog.isCancelable = true
        dialog.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(result: Any?) {
                cancelCountDownTime()
                onShowScreenStart()
            }
        }
        dialog.show(requireActivity().supportFragmentManager, this.javaClass.canonicalName)
    }

    /**
     * Lets the host route a system back press through the same logic as the on-screen back button.
     * callOnClick runs the listener even when btn_back is hidden, as it is on the start panel.
     */
    fun onClickBack() {
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).callOnClick()
    }

    /**
     * Stops all three timers. Cancelling a timer that is not running has no effect, so this can be
     * called at any point.
     */
    fun cancelCountDownTime() {
        countDownAnswerQuestion.cancel()
        countDownNextQuestion.cancel()
        countDownAutoLoadRemain.cancel()
    }

    /**
     * Counts down the 15 seconds for one question, ticking every second. Its ticks keep the
     * seconds label visible and hide the result icons; when it finishes, it submits whatever is
     * currently picked.
     */
    private val countDownAnswerQuestion: CountDownTimer = object : CountDownTimer(
        TIME_ANSWER_QUESTION,
        1000
    ) {

        override fun onTick(millis: Long) {
            // Each callback does nothing when isCanShowDialog() returns false.
            if (!isCanShowDialog()) return
            // Integer division rounds down, so a tick with 9800 ms left shows 9.
            requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).text =
                "${millis / 1000}"
            requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.iv_correct).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.iv_wrong).visibility = View.GONE
        }

        override fun onFinish() {
            if (!isCanShowDialog()) return
            // Setting this blocks further answer taps. The next button is hidden so that the
            // submission below is the only one for this question.
            isTimeout = true
            requireView().findViewById<RoundTextView>(R.id.btn_next_question).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).text = "0"
            requireView().findViewById<AppCompatTextView>(R.id.tv_count_down).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.iv_correct).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.iv_wrong).visibility = View.GONE

            currentQuestion?.let {
                // Submits with autoLoadQuestion = false, so the result screen waits for the
                // 5-second countdown or the next button and does not load the next question right
                // away.
                viewModel.answerQuestion(
                    id = it.id,
                    questionCode = it.questionCode,
                    content = it.content,
                    answerCorrect = it.answerCorrect,
                    answer = currentAnswer,
                    autoLoadQuestion = false
                )
            }
        }
    }

    /**
     * Runs the 5-second pause after a timed-out question, updating the label each second and
     * loading the next question when it ends. btn_next_question can cut it short by calling
     * onFinish directly.
     */
    private val countDownNextQuestion: CountDownTimer = object : CountDownTimer(TIME_NEXT_QUESTION, 1000) {

        override fun onTick(millis: Long) {
            if (!isCanShowDialog()) return
            requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).text =
                requireContext().getString(
                    R.string.next_question,
                    millis / 1000
                )
        }

        override fun onFinish() {
            if (!isCanShowDialog()) return

            requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).text = ""
            requireView().findViewById<AppCompatTextView>(R.id.tv_next_question).visibility =
                View.GONE

            viewModel.loadQuestion()
        }
    }

    /**
     * A fixed 3-second delay after a successful purchase, followed by loadRemain(2). The tick does
     * nothing because nothing is shown during the wait.
     */
    private val countDownAutoLoadRemain: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millis: Long) {
        }

        override fun onFinish() {
            if (!isCanShowDialog()) return
            viewModel.loadRemain(2)
        }
    }

    /**
     * stop() can throw when the player is not in a state that allows stopping, so any exception is
     * swallowed and release() still runs. The field is not cleared here; the callers assign a new
     * player or null right after.
     */
    private fun stopSound() {
        mediaPlayer?.apply {
            try {
                stop()
            } catch (ignored: Exception) {
            }
            release()
        }
    }

    /**
     * Frees the sound player before the fragment is destroyed, then clears the reference.
     */
    override fun onDestroy() {
        stopSound()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Replaces any sound still playing with the correct-answer sound and plays it once. Nothing
     * plays when isCanShowDialog() is false.
     */
    private fun playCorrectSound() {
        if (!isCanShowDialog()) {
            return
        }

        stopSound()

        // The player is created from the activity context with the raw sound resource and starts
        // right away without looping.
        mediaPlayer = MediaPlayer.create(lifecycleActivity!!, R.raw.golo_correct_answer)
        mediaPlayer!!.isLooping = false
        mediaPlayer!!.start()
    }

    /**
     * Same steps as playCorrectSound, but with the wrong-answer sound.
     */
    private fun playWrongSound() {
        if (!isCanShowDialog()) {
            return
        }

        stopSound()

        mediaPlayer = MediaPlayer.create(lifecycleActivity!!, R.raw.golo_wrong_answer)
        mediaPlayer!!.isLooping = false
        mediaPlayer!!.start()
    }
}
