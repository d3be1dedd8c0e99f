package com.welvovel.widgets.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit text on a solid rounded background (attributes: see [RoundViewDelegate]). */
class RoundEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        RoundViewDelegate(this, attrs)
    }
}
