/*
 * Both constructors only pass their arguments to the matching GridLayoutManager constructors, so
 * it lays out exactly like one.
 */
package com.welvovel.widgets.recycler

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The app's grid layout manager for its grids. */
class CustomGridLayoutManager : GridLayoutManager {

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
        super(context, spanCount, orientation, reverseLayout)
}
