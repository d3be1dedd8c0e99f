package com.welvovel.app.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.DialogConfirmBinding
import com.ralvario.selfcare.databinding.DialogProcessingBinding
import java.util.WeakHashMap

// The app's dialogs. Their plain-parameter forms (`dismissLoadingDialog(activity)`, ...) are in
// Functions.kt.

/** The progress dialog of each activity, one for loading and one for processing. */
private val loadingDialogs = WeakHashMap<Activity, Dialog>()
private val processingDialogs = WeakHashMap<Activity, Dialog>()

/**
 * A progress dialog over this activity while a request runs, until [dismissLoadingDialog].
 * Showing it again while it shows does nothing.
 */
@JvmOverloads
fun FragmentActivity?.showLoadingDialog(cancelable: Boolean = false, cancelOnTouchOutside: Boolean = false) {
    showProgress(this, loadingDialogs, 0, cancelable, cancelOnTouchOutside)
}

fun FragmentActivity?.dismissLoadingDialog() {
    dismissProgress(this, loadingDialogs)
}

/** A progress dialog with the title [title] (none when 0), until [dismissProcessingDialog]. */
fun FragmentActivity?.showProcessingDialog(@StringRes title: Int = 0) {
    showProgress(this, processingDialogs, title, cancelable = false, cancelOnTouchOutside = false)
}

fun FragmentActivity?.dismissProcessingDialog() {
    dismissProgress(this, processingDialogs)
}

private fun showProgress(
    activity: Activity?,
    dialogs: WeakHashMap<Activity, Dialog>,
    @StringRes title: Int,
    cancelable: Boolean,
    cancelOnTouchOutside: Boolean
) {
    if (activity == null || activity.isFinishing || activity.isDestroyed) return
    if (dialogs[activity]?.isShowing == true) return
    val binding = DialogProcessingBinding.inflate(LayoutInflater.from(activity))
    if (title != 0) {
        binding.tvTitle.setText(title)
        binding.tvTitle.visibility = View.VISIBLE
    } else {
        binding.tvTitle.visibility = View.GONE
    }
    val dialog = plainDialog(activity, binding.root)
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
    dialogs[activity] = dialog
    dialog.show()
}

private fun dismissProgress(activity: Activity?, dialogs: WeakHashMap<Activity, Dialog>) {
    if (activity == null) return
    val dialog = dialogs.remove(activity) ?: return
    if (dialog.isShowing && !activity.isDestroyed) dialog.dismiss()
}

private fun plainDialog(activity: Activity, content: View): Dialog = Dialog(activity).apply {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(content)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Tells the subscriber that this needs a signed-in account and offers to log in.
 */
fun FragmentActivity.showDialogLogin() {
    showDialog(
        getString(R.string.moz_app_name),
        getString(R.string.msg_popup_login),
        getString(R.string.ok),
        { openLogin() },
        getString(R.string.cancel),
        null,
        true,
        true
    )
}

/**
 * A two-button dialog (layout dialog_confirm). Each button closes it, then runs its action.
 * An empty [negative] label shows the positive button alone.
 */
fun FragmentActivity.showDialog(
    title: String?,
    message: String?,
    positive: String?,
    onPositive: (() -> Unit)?,
    negative: String?,
    onNegative: (() -> Unit)?,
    cancelable: Boolean,
    cancelOnTouchOutside: Boolean
) {
    if (isFinishing || isDestroyed) return
    val binding = DialogConfirmBinding.inflate(LayoutInflater.from(this))
    val dialog = plainDialog(this, binding.root)
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
    binding.tvTitle.text = title
    binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.tvMessage.text = message
    binding.tvMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.icShortcut.visibility = View.GONE
    binding.tvShortCut.visibility = View.GONE
    binding.btnPositive.text = positive
    binding.btnPositive.setOnClickListener {
        dialog.dismiss()
        onPositive?.invoke()
    }
    if (negative.isNullOrEmpty()) {
        binding.btnNegative.visibility = View.GONE
        binding.lineVertical.visibility = View.GONE
    } else {
        binding.btnNegative.text = negative
        binding.btnNegative.setOnClickListener {
            dialog.dismiss()
            onNegative?.invoke()
        }
    }
    dialog.show()
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
