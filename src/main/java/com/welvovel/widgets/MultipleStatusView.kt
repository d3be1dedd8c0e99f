package com.welvovel.widgets

import android.content.Context
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Holds a screen's content (the children given in the layout) and switches between it and a
 * loading, an empty or an error state. The error state is tappable and calls the retry listener.
 * Leaving the content hides its children; showContent gives each back the visibility it had.
 */
class MultipleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var loadingView: View? = null
    private var emptyView: View? = null
    private var emptyLayoutId = 0
    private var errorView: TextView? = null
    private var onRetryClickListener: View.OnClickListener? = null

    /** Visibility of each content child when the content was left; null while content shows. */
    private var contentVisibility: Map<View, Int>? = null

    fun setOnRetryClickListener(listener: View.OnClickListener?) {
        onRetryClickListener = listener
    }

    fun showContent() {
        val saved = contentVisibility ?: return
        contentVisibility = null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (isStatusView(child)) View.GONE else saved[child] ?: View.VISIBLE
        }
    }

    fun showLoading() {
        val view = loadingView ?: ProgressBar(context).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            loadingView = it
        }
        showStatus(view)
    }

    fun showEmpty() {
        showEmpty(0)
    }

    /** Shows [layoutId] as the empty state, or the plain "no data" text when it is 0. */
    fun showEmpty(@LayoutRes layoutId: Int) {
        var view = emptyView
        if (view == null || layoutId != emptyLayoutId) {
            view?.let { removeView(it) }
            view = if (layoutId != 0) {
                LayoutInflater.from(context).inflate(layoutId, this, false)
            } else {
                statusText(R.string.msv_empty)
            }
            addView(view)
            emptyView = view
            emptyLayoutId = layoutId
        }
        showStatus(view)
    }

    /** Shows the error state, worded for a missing connection when the device has none. */
    fun showErrorOrNoNetwork() {
        val view = errorView ?: statusText(R.string.msv_error).also {
            it.setOnClickListener { v -> onRetryClickListener?.onClick(v) }
            addView(it)
            errorView = it
        }
        view.setText(if (isConnected()) R.string.msv_error else R.string.msv_no_network)
        showStatus(view)
    }

    private fun showStatus(status: View) {
        if (contentVisibility == null) {
            val saved = HashMap<View, Int>()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (!isStatusView(child)) saved[child] = child.visibility
            }
            contentVisibility = saved
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === status) View.VISIBLE else View.GONE
        }
    }

    private fun isStatusView(view: View): Boolean =
        view === loadingView || view === emptyView || view === errorView

    private fun statusText(textRes: Int): TextView = TextView(context).apply {
        setText(textRes)
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
