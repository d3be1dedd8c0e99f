/*
 * Hosts AppsFragment in the apps tab and relays event-bus messages to it while registered as
 * ACTIVITY_APPS, from onCreate to onDestroy. An Integer 4 as the first parameter refreshes the
 * fragment's labels; null, empty, non-Integer or other messages are ignored.
 */
package com.mq.myvtg.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.mq.myvtg.base.BaseActivity;
import com.mq.myvtg.event.EventBus;
import com.mq.myvtg.util.UiUtils;
import com.mq.myvtg.fragment.AppsFragment;

public class ActivityApps extends BaseActivity implements EventBus.EventListener
{

	/**
	 * Kept as a field so onMessage reaches the same instance that createFragment handed out.
	 */
	private AppsFragment fragment = new AppsFragment();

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
		EventBus.register(this, "ACTIVITY_APPS");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		EventBus.unregister("ACTIVITY_APPS");
		UiUtils.releaseResources();
	}
}
