package com.welvovel.app.listener

import com.welvovel.app.model.PackagesModel
import com.welvovel.widgets.dialog.BaseDialog

/**
 * The subscribe dialog shown over a film or channel. [onSubscribeMovieCompleted] reports the end
 * of a subscription attempt and does nothing unless overridden.
 */
interface OnSubscribeMovieListener {

    fun onClick(item: PackagesModel?, type: Int, dialog: BaseDialog?)

    fun gotoPackages()

    fun onSubscribeMovieCompleted(isSuccess: Boolean, isCanRetry: Boolean) {
    }
}
