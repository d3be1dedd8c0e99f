package com.welvovel.app.listener

/**
 * A fixed broadband complaint, filed.
 */
interface ComplaintFbbNavigator : FbbFormNavigator {

    fun onSubmitSuccessfully()
}
