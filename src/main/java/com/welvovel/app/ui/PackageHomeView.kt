package com.welvovel.app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One package tile of the home account header; its texts are the children given in the layout. */
class PackageHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
