package com.welvovel.app.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * A spinner adapter whose first item is a hint ("please select ..."): it is shown in grey and
 * cannot be picked from the drop-down, so position 0 means nothing is chosen.
 */
class SpinnerHintAdapter<T>(context: Context, @LayoutRes resource: Int, objects: List<T>) :
    ArrayAdapter<T>(context, resource, objects) {

    override fun isEnabled(position: Int): Boolean = position != 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        markHint(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        markHint(super.getDropDownView(position, convertView, parent), position)

    private fun markHint(view: View, position: Int): View {
        if (view is TextView) {
            view.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        }
        return view
    }
}
