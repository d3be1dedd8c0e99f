/*
 * Callbacks of a complaint form: the problem types (possibly null), a retry of their loading, and
 * the submit result.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.ComplainProblemModel

interface ReceiveComplainNavigator : Listener {

    fun updateListProblem(list: ArrayList<ComplainProblemModel>?)

    fun retryGetProblem()

    fun submitSuccess()

    fun submitNotSuccess()
}
