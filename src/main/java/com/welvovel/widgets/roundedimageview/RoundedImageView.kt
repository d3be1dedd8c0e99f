/*
 * Reads the corner radius once at construction and rebuilds a rounded-rectangle path covering the
 * whole view on each size change. Drawing is clipped to that path.
 */
package com.welvovel.widgets.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welvovel.widgets.R

/** An image view whose picture is clipped to a rectangle with rounded corners (rv_cornerRadius). */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val cornerRadius: Float
    private val clip = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundView)
        // Without rv_cornerRadius the radius is 0, and the view draws as a plain image view.
        cornerRadius = a.getDimension(R.styleable.RoundView_rv_cornerRadius, 0f)
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        // A 100×60 view with radius 8 keeps its full rectangle and rounds each corner by 8.
        clip.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius > 0f) {
            canvas.save()
            canvas.clipPath(clip)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
