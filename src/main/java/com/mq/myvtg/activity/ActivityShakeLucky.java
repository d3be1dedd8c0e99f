/*
 * Shows LuckyFragment in its own window, opened by the lucky tab of the main screen. Back is first
 * offered to the visible fragment if it implements BackHandler. If the fragment does not consume
 * it, the activity finishes when on its last fragment and otherwise falls back to the default back
 * handling.
 */
package com.mq.myvtg.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.mq.myvtg.base.BackHandler;
import com.mq.myvtg.base.BaseActivity;
import com.mq.myvtg.util.UiUtils;
import com.mq.myvtg.fragment.lucky.LuckyFragment;

public class ActivityShakeLucky extends BaseActivity
{
	@Override
	protected Fragment createFragment()
	{
		return new LuckyFragment();
	}

	@Override
	public void onBackPressed()
	{
		final Fragment fragment = getCurrentFragment();
		if (fragment instanceof BackHandler)
		{
			if (((BackHandler) fragment).onBackPressed())
			{
				return;
			}
		}
		if (isLastFragment())
		{
			finish();
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		UiUtils.setupWindow(getWindow(), true);
	}
}
