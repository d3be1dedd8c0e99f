package com.welvovel.widgets.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable [divider] between the items of a list laid out by a LinearLayoutManager:
 * below each item of a vertical list, right of each item of a horizontal one. Its size along
 * the list is the drawable's intrinsic height (vertical) or width (horizontal).
 * [showLastDivider] also puts one after the last item.
 */
class LinearItemDecoration(
    private val context: Context?,
    @param:DrawableRes private val divider: Int,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null

    private fun drawable(parent: RecyclerView): Drawable? =
        drawable ?: ContextCompat.getDrawable(context ?: parent.context, divider).also { drawable = it }

    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        return showLastDivider || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable(parent) ?: return
        if (!hasDivider(view, parent)) return
        if (isVertical(parent)) {
            outRect.bottom = maxOf(d.intrinsicHeight, 0)
        } else {
            outRect.right = maxOf(d.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable(parent) ?: return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (vertical) {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + maxOf(d.intrinsicHeight, 0))
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                d.setBounds(left, parent.paddingTop, left + maxOf(d.intrinsicWidth, 0), parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
