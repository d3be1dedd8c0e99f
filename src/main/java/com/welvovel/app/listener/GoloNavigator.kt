package com.welvovel.app.listener

import com.welvovel.app.model.QuestionGoloModel

/**
 * The quiz game: which of its three screens shows (start, buy questions, question), the question
 * loaded, the verdict on an answer and the dialogs the game asks for.
 */
interface GoloNavigator : Listener {

    fun showLoading()

    fun hideLoading()

    fun onShowScreenStart()

    fun onShowScreenBuyQuestion()

    fun onShowScreenQuestion()

    fun onLoadedQuestion(model: QuestionGoloModel)

    fun onAnswerQuestion(
        isCorrectAnswer: Boolean,
        correctAnswerPosition: Int,
        statistics: Int,
        autoLoadQuestion: Boolean
    )

    fun onBuyQuestionSuccessfully()

    fun onShowDialogInactive()

    fun onShowDialogBuyQuestion()
}
