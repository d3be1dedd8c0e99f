// Stand-in for the not-served BannerViewPager library (com.zhpan.bannerview): only the members this app calls.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/** A horizontal pager over a list of items, shown through the given adapter, with an optional dot indicator. */
public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private OnPageClickListener pageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages go into a plain ViewPager2 with no endless looping or auto-play in this stub,
        // unlike the library, whose banners loop and turn pages on their own by default.
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) indicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        // The adapter is attached to the pager at once here, whereas the library attaches it only
        // when create() is called.
        viewPager.setAdapter(adapter);
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    /** The items shown now (empty before an adapter is set). */
    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.items;
    }

    /** Shows these items from the first page on; null shows none. Needs setAdapter first. */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<? extends T> items) {
        if (adapter == null) throw new IllegalStateException("BannerViewPager: setAdapter before refreshData");
        adapter.items.clear();
        if (items != null) adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicatorView == null) return;
        indicatorView.setPageSize(adapter == null ? 0 : adapter.getItemCount());
        indicatorView.onPageSelected(viewPager.getCurrentItem());
    }
}
