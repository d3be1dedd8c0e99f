/*
 * Lets a looping pager run its page-change scrolls faster or slower. On construction it swaps
 * ViewPager's private scroller for a DurationScroller built with the pager's own interpolator, and
 * setScrollDurationFactor passes a factor on to that scroller. If the reflection fails, the error
 * is only logged, the stock scroller stays, and setting a factor has no effect.
 */
package com.brivebex.viewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.mq.myvtg.util.Logger;

import java.lang.reflect.Field;

public class LoopViewPagerCustomDuration extends LoopViewPager
{
	private static final String TAG = LoopViewPagerCustomDuration.class.getSimpleName();

	/**
	 * Stays null when the reflective swap fails, which is why setScrollDurationFactor checks it
	 * first.
	 */
	private DurationScroller scroller = null;

	public LoopViewPagerCustomDuration(Context context)
	{
		super(context);
		initScroller();
	}

	public LoopViewPagerCustomDuration(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initScroller();
	}

	/**
	 * Replaces the pager's private scroller via reflection so the scroll duration can be scaled.
	 */
	private void initScroller()
	{
		try
		{
			Field mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
			sInterpolator.setAccessible(true);

			// sInterpolator is static, so get(null) reads it without an instance.
			scroller = new DurationScroller(getContext(), (Interpolator) sInterpolator.get(null));
			mScroller.set(this, scroller);
		}
		catch (Exception e)
		{
			Logger.debug(TAG, "postInitViewPager " + Logger.getStackTrace(e));
		}
	}

	public void setScrollDurationFactor(double scrollFactor)
	{
		if (scroller != null)
		{
			scroller.setScrollDurationFactor(scrollFactor);
		}
	}
}
