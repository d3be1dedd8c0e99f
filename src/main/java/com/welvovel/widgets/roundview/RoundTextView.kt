package com.welvovel.widgets.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/** A text view on a solid rounded background (attributes: see [RoundViewDelegate]). */
class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val delegate = RoundViewDelegate(this, attrs)

    /** Fills the rounded background with [color], keeping the corner radius. */
    fun setBackgroundColorRound(@ColorInt color: Int) {
        delegate.setBackgroundColor(color)
    }
}
