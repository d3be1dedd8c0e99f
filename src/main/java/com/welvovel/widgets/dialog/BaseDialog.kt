package com.welvovel.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * A dialog built from one layout: when it is first shown, [bindLayout] is inflated as the content,
 * [setWindowStyle] styles the window and [initView] fills the views.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    /** The activity this dialog was created for, or null when the context has none. */
    val activity: Activity? = findActivity(context)

    @LayoutRes
    abstract fun bindLayout(): Int

    abstract fun initView(dialog: BaseDialog, contentView: View)

    /** By default the dialog spans the screen width and is as tall as its content. */
    open fun setWindowStyle(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = LayoutInflater.from(context).inflate(bindLayout(), null)
        setContentView(contentView)
        window?.let { setWindowStyle(it) }
        initView(this, contentView)
    }

    private companion object {
        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
