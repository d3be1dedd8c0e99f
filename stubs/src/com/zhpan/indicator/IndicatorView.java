// Stand-in for the not-served ViewPagerIndicator library (com.zhpan.indicator): only the members this app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** One dot per page, the current one darker; hidden while there is at most one page. */
public class IndicatorView extends View {
    private static final int NORMAL_COLOR = 0xFFBDBDBD;
    private static final int CHECKED_COLOR = 0xFF616161;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot;
    private int pageSize;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dot size is fixed at 6dp, and the two colours are fixed too. This stub has no
        // setters for size, colour or style, unlike the library's IndicatorView, which lets
        // callers set them.
        dot = 6 * getResources().getDisplayMetrics().density;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize > 1 ? Math.round(dot * (2 * pageSize - 1)) : 0;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.round(dot) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float radius = dot / 2;
        float start = (getWidth() - dot * (2 * pageSize - 1)) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == current ? CHECKED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(start + i * 2 * dot, y, radius, paint);
        }
    }
}
