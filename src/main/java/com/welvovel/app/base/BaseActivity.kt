package com.welvovel.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity showing the layout [layoutId]: [setTheme] runs before the window is built,
 * [initView] once the layout is set.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val layoutId: Int

    /** Window or theme settings that must come before the content (edge to edge, ...). */
    open fun setTheme() {}

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme()
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initView()
    }

    /** True while a dialog may still be shown over this activity. */
    fun isCanShowDialog(): Boolean = !isFinishing && !isDestroyed
}
