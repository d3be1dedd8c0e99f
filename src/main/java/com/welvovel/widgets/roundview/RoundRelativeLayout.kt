package com.welvovel.widgets.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A RelativeLayout on a solid rounded background (attributes: see [RoundViewDelegate]). */
class RoundRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    init {
        RoundViewDelegate(this, attrs)
    }
}
