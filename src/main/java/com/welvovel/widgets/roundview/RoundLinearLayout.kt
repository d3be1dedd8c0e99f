package com.welvovel.widgets.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout on a solid rounded background (attributes: see [RoundViewDelegate]). */
class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        RoundViewDelegate(this, attrs)
    }
}
