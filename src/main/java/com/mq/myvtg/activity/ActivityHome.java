/*
 * Hosts HomeFragment in the first tab and forwards event-bus messages to it while registered as
 * ACTIVITY_HOME. A message of 4 refreshes labels, 6 calls update(true), and 7 marks a notification
 * as pending on the fragment; other or non-Integer messages are ignored. onDestroy unregisters and
 * then releases shared UI resources and app caches.
 */
package com.mq.myvtg.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.mq.myvtg.base.BaseActivity;
import com.mq.myvtg.cache.AppCleaner;
import com.mq.myvtg.event.EventBus;
import com.mq.myvtg.util.UiUtils;
import com.mq.myvtg.fragment.HomeFragment;

public class ActivityHome extends BaseActivity implements EventBus.EventListener
{
	/**
	 * The same instance is used by createFragment and onMessage.
	 */
	private HomeFragment fragment = new HomeFragment();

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
			case 6:
				fragment.update(true);
				break;
			case 7:
				fragment.notificationPending = true;
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		EventBus.register(this, "ACTIVITY_HOME");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		EventBus.unregister("ACTIVITY_HOME");
		UiUtils.releaseResources();
		AppCleaner.cleanUp();
	}
}
