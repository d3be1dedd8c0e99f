package com.welvovel.app.view.golo

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.GoloNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.GoloResponse
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The Golo quiz: registering and buying questions, the next question and the verdict on an
 * answer. The server keeps the questions left ([getTotalRemainingQuestions], updated from every
 * answer) and uses one for each question it serves. A refusal shows the server's message.
 */
class GoloViewModel : BaseViewModel<GoloNavigator>() {

    private var totalRemainingQuestions = 0
    private var lastRequest: Disposable? = null

    fun getTotalRemainingQuestions(): Int = totalRemainingQuestions

    /** Play: an unregistered number is asked to register, one without questions to buy some. */
    fun onClickPlay() {
        request(RetrofitClient.getApiService().getRemainGolo(BaseRequest.initDefault().toMap())) {
            when {
                !it.isRegistered -> {
                    navigator?.hideLoading()
                    navigator?.onShowDialogInactive()
                }
                it.remain > 0 -> loadQuestion()
                else -> {
                    navigator?.hideLoading()
                    navigator?.onShowDialogBuyQuestion()
                }
            }
        }
    }

    /** Registers the number ([isRegister]) or buys the question package [packageCode] ("MINUS1".."MINUS5"). */
    fun buyQuestion(isRegister: Boolean, packageCode: String = "") {
        val request = BaseRequest.initDefault()
            .addParam("register", isRegister)
            .addParam("packageCode", packageCode)
        request(RetrofitClient.getApiService().buyQuestionGolo(request.toMap())) {
            navigator?.hideLoading()
            navigator?.onBuyQuestionSuccessfully()
        }
    }

    /** The questions left: with some, the next question; without, the offer to buy. [attempts] tries when the network fails. */
    fun loadRemain(attempts: Int) {
        request(RetrofitClient.getApiService().getRemainGolo(BaseRequest.initDefault().toMap()),
            onNetworkError = { if (attempts > 1) loadRemain(attempts - 1) else networkError() }) {
            if (it.remain > 0) {
                loadQuestion()
            } else {
                navigator?.hideLoading()
                navigator?.onShowDialogBuyQuestion()
            }
        }
    }

    fun loadQuestion() {
        request(RetrofitClient.getApiService().getQuestionGolo(BaseRequest.initDefault().toMap())) {
            navigator?.hideLoading()
            val question = it.question
            if (question != null) {
                navigator?.onLoadedQuestion(question)
            } else {
                navigator?.onShowDialogBuyQuestion()
            }
        }
    }

    /** Sends [answer] (1..4, -1 when time ran out) to the question [id]; the server judges it. */
    fun answerQuestion(
        id: String?,
        questionCode: String?,
        content: String?,
        answerCorrect: String?,
        answer: Int,
        autoLoadQuestion: Boolean
    ) {
        val request = BaseRequest.initDefault()
            .addParam("id", id)
            .addParam("questionCode", questionCode)
            .addParam("content", content)
            .addParam("answerCorrect", answerCorrect)
            .addParam("answer", answer)
        request(RetrofitClient.getApiService().answerQuestionGolo(request.toMap())) {
            navigator?.hideLoading()
            navigator?.onAnswerQuestion(it.isCorrect, it.correctAnswer, it.statistics, autoLoadQuestion)
        }
    }

    /** Drops the answer of the request in flight (leaving the game). */
    fun cancelLastRequest() {
        lastRequest?.let {
            it.dispose()
            removeDisposable(it)
        }
        lastRequest = null
    }

    private fun networkError() {
        navigator?.hideLoading()
        activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
    }

    /** Runs [call] behind the loading view; [done] gets an accepted answer. */
    private fun request(
        call: Observable<BaseResponse>,
        onNetworkError: () -> Unit = { networkError() },
        done: (GoloResponse) -> Unit
    ) {
        navigator?.showLoading()
        val disposable = call
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                val result = if (it.isSuccess) {
                    try {
                        GsonUtils.fromJson(it.original, GoloResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
                if (result != null) {
                    totalRemainingQuestions = result.remain
                    done(result)
                } else {
                    navigator?.hideLoading()
                    if (it.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(it.description)
                    } else {
                        activity.showToast(it.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                }
            }, {
                onNetworkError()
            })
        lastRequest = disposable
        addDisposable(disposable)
    }
}
