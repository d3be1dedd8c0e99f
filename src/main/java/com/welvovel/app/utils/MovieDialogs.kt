package com.welvovel.app.utils

import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.listener.OnSubscribeMovieListener
import com.welvovel.app.model.PackageMovieModel
import com.welvovel.app.view.dialog.DialogSubscribeMovie

/**
 * The subscribe dialog over a film or channel that needs a package: [msg] says why, the packages
 * offered are [packages]. [isLandscape] picks the layout for a player in landscape.
 */
fun FragmentActivity?.showDialogMovieErrorOnPlayer(
    msg: String?,
    title: String?,
    packages: ArrayList<PackageMovieModel>?,
    listener: OnSubscribeMovieListener?,
    isLandscape: Boolean
): DialogSubscribeMovie? {
    val activity = this ?: return null
    if (activity.isFinishing || activity.isDestroyed) return null
    val dialog = DialogSubscribeMovie(activity, isLandscape)
    dialog.title = title ?: activity.getString(R.string.moz_app_name)
    dialog.message = msg
    dialog.listPackages = packages
    dialog.listener = listener
    dialog.show()
    return dialog
}

@JvmName("showDialogMovieErrorOnPlayerOf")
fun showDialogMovieErrorOnPlayer(
    activity: FragmentActivity?,
    msg: String?,
    title: String?,
    packages: ArrayList<PackageMovieModel>?,
    listener: OnSubscribeMovieListener?,
    isLandscape: Boolean
): DialogSubscribeMovie? = activity.showDialogMovieErrorOnPlayer(msg, title, packages, listener, isLandscape)
