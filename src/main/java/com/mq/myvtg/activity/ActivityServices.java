/*
 * Hosts ServicesFragment in the third tab. While registered on the event bus as ACTIVITY_SERVICES,
 * it reacts only to an Integer message 4 by refreshing the fragment's labels and ignores anything
 * else. onDestroy unregisters first, then releases shared UI resources and runs the app-wide
 * cleanup.
 */
package com.mq.myvtg.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.mq.myvtg.base.BaseActivity;
import com.mq.myvtg.cache.AppCleaner;
import com.mq.myvtg.event.EventBus;
import com.mq.myvtg.util.UiUtils;
import com.mq.myvtg.fragment.ServicesFragment;

public class ActivityServices extends BaseActivity implements EventBus.EventListener
{
	/**
	 * Held as a field so onMessage updates the fragment that createFragment supplied.
	 */
	private ServicesFragment fragment = new ServicesFragment();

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
		EventBus.register(this, "ACTIVITY_SERVICES");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		EventBus.unregister("ACTIVITY_SERVICES");
		UiUtils.releaseResources();
		AppCleaner.cleanUp();
	}
}
