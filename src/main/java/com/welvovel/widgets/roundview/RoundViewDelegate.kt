package com.welvovel.widgets.roundview

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.welvovel.widgets.R

/**
 * Gives a view a solid background with rounded corners. The corner radius and the colour come
 * from the attributes rv_cornerRadius and rv_backgroundColor; without rv_backgroundColor a plain
 * colour given as android:background is rounded instead, and any other background stays as it is.
 */
internal class RoundViewDelegate(private val view: View, attrs: AttributeSet?) {

    private val cornerRadius: Float

    init {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.RoundView)
        cornerRadius = a.getDimension(R.styleable.RoundView_rv_cornerRadius, 0f)
        val background = view.background
        if (a.hasValue(R.styleable.RoundView_rv_backgroundColor)) {
            setBackgroundColor(a.getColor(R.styleable.RoundView_rv_backgroundColor, 0))
        } else if (background is ColorDrawable) {
            setBackgroundColor(background.color)
        }
        a.recycle()
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        view.background = GradientDrawable().apply {
            cornerRadius = this@RoundViewDelegate.cornerRadius
            setColor(color)
        }
    }
}
