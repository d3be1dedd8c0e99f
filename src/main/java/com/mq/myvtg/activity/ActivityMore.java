/*
 * Hosts MoreFragment in the fifth tab and relays event-bus messages received as ACTIVITY_MORE. A
 * message of 7 sets the fragment's notificationPending flag and 4 refreshes its labels; null,
 * empty, non-Integer or other codes are ignored. Registration lasts from onCreate to onDestroy,
 * which also clears app caches and releases shared UI resources.
 */
package com.mq.myvtg.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.mq.myvtg.base.BaseActivity;
import com.mq.myvtg.cache.AppCleaner;
import com.mq.myvtg.event.EventBus;
import com.mq.myvtg.util.UiUtils;
import com.mq.myvtg.fragment.MoreFragment;

public class ActivityMore extends BaseActivity implements EventBus.EventListener
{
	/**
	 * The same instance that createFragment returns, so messages reach the displayed fragment.
	 */
	private MoreFragment fragment = new MoreFragment();

	@Override
	protected Fragment createFragment()
	{
		return fragment;
	}

	@Override
	public void onMessage(Object... params)
	{
		if (params == null || params.length <= 0)
		{
			return;
		}
		if (!(params[0] instanceof Integer))
		{
			return;
		}
		switch ((int) params[0])
		{
			case 7:
				fragment.notificationPending = true;
				break;
			// labels need refreshing
			case 4:
				fragment.updateLabels();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		EventBus.register(this, "ACTIVITY_MORE");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		EventBus.unregister("ACTIVITY_MORE");
		AppCleaner.cleanUp();
		UiUtils.releaseResources();
	}
}
