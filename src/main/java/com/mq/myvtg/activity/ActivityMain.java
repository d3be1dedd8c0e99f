/*
 * Builds the bottom-tab shell. onCreate inflates the layout, ties each of the five tab views to a
 * TabHost tab that runs its own activity, and registers a restart broadcast receiver and an
 * event-bus listener. Other screens drive it through onMessage to hide or show the tab bar,
 * refresh labels, switch tabs or ask for runtime permissions. Permission requests get an
 * increasing request code and wait in pendingPermissions until onRequestPermissionsResult runs the
 * granted or denied callback.
 */
package com.mq.myvtg.activity;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.mq.myvtg.base.MyVTGApp;
import com.mq.myvtg.cache.AppCleaner;
import com.mq.myvtg.event.EventBus;
import com.mq.myvtg.util.ImageUtils;
import com.mq.myvtg.util.Logger;
import com.mq.myvtg.util.TabAnimator;
import com.mq.myvtg.util.UiUtils;
import com.ralvario.selfcare.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityMain extends TabActivity implements EventBus.EventListener
{
	private static final String TAG = ActivityMain.class.getSimpleName();
	private View tabContent;
	private View tabBar;
	private View tabDivider;
	private List<View> tabViews;
	/**
	 * The order fixes tab indices: position i here is TabHost tab i and tabViews entry i.
	 */
	private static int[] TAB_IDS = new int[]{R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};
	/**
	 * Static and only incremented, so request codes are not reused within the process, even across
	 * recreated instances.
	 */
	private static int requestCode = 1000;
	private View.OnClickListener tabClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			TabAnimator.animationEnabled = true;
			final int viewId = v.getId();
			final int currentTab = getTabHost().getCurrentTab();
			// Tapping the tab that is already showing does nothing.
			if (viewId == R.id.tab1 && currentTab != 0)
			{
				selectTab(0);
			}
			else if (viewId == R.id.tab2 && currentTab != 1)
			{
				selectTab(1);
			}
			else if (viewId == R.id.tab3 && currentTab != 2)
			{
				selectTab(2);
			}
			else if (viewId == R.id.tab4 && currentTab != 3)
			{
				// the lucky tab opens its own activity instead of switching tabs
				openLuckyActivity();
			}
			else if (viewId == R.id.tab5 && currentTab != 4)
			{
				selectTab(4);
			}

		}
	};

	/**
	 * Clears the selected state and icon of the current tab before switching, then marks only the
	 * view at tabIndex; an index outside 0..4 matches no loop entry, so no view gets marked.
	 */
	private void selectTab(int tabIndex)
	{
		final int currentTab = getTabHost().getCurrentTab();
		View oldTabView = tabViews.get(currentTab);
		ImageView oldTabImage = (ImageView) oldTabView.findViewWithTag(VIEW_TAG_IMAGE);
		TabAnimator.deselect(oldTabImage);
		oldTabView.setSelected(false);
		getTabHost().setCurrentTab(tabIndex);
		for (int index = 0; index < TAB_IDS.length; index++)
		{
			if (index == tabIndex)
			{
				View tabView = tabViews.get(index);
				ImageView tabImage = (ImageView) tabView.findViewWithTag(VIEW_TAG_IMAGE);
				tabView.setSelected(true);
				TabAnimator.select(tabImage);
			}
		}
	}

	/**
	 * The tag string is used as both tab tag and indicator; the content is an Intent, so the
	 * TabHost runs that tab's activity inside itself.
	 */
	private void addTab(TabItem tiem)
	{
		TabHost tabHost = getTabHost();
		TabHost.TabSpec spec = tabHost.newTabSpec(tiem.tabTag);
		spec.setIndicator(tiem.tabTag);
		Intent intent = new Intent(this, tiem.activityClass);
		spec.setContent(intent);
		tabHost.addTab(spec);
	}

	private void updateTabLabels()
	{
		// Indexed in tab order and needs at least as many entries as tabViews.
		final int[] labelResources = new int[]{
				R.string.label_tab_01, R.string.label_tab_02, R.string.label_tab_03, R.string.label_lucky, R.string.label_tab_05,
		};
		((MyVTGApp) getApplication()).applyLanguage(this);
		for (int i = 0; i < tabViews.size(); i++)
		{
			View view = tabViews.get(i);
			TextView label = (TextView) view.findViewById(R.id.tab_label);
			label.setText(getString(labelResources[i]));
		}
	}

	public void openLuckyActivity()
	{
		Intent intent = new Intent(this, ActivityShakeLucky.class);
		startActivity(intent);
		hideTabBar();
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
		// Codes: 1 hides the tab bar, 2 shows it, 3 requests permissions, 4 refreshes labels, and
		// 5 selects the tab index given in params[1].
		switch ((int) params[0])
		{
			case 1:
				hideTabBar();
				break;
			case 2:
				showTabBar();
				break;
			case 3:
				// params[1] must be a String[] and params[2] a Runnable; a fourth entry, if
				// present, is the callback run when permission is denied.
				requestPermissionsOrRun((String[]) params[1],
						(Runnable) params[2],
						params.length > 3 ? (Runnable) params[3] : null);
				break;
			// labels need refreshing
			case 4:
				updateTabLabels();
				break;
			case 5:
				int tab = (int) params[1];
				selectTab(tab);
				break;
			default:
				break;
		}
	}

	/**
	 * Requests waiting for a result, keyed by the request code passed to requestPermissions.
	 */
	private SparseArray<PermissionRequest> pendingPermissions = new SparseArray<>();

	/**
	 * Each constant pairs a TabHost tag with the activity launched for that tab.
	 */
	static enum TabItem
	{
		Tab1("Tab1", ActivityHome.class, R.string.label_tab_01, R.drawable.tab_icon_image_1),
		Tab2("Tab2", ActivityUtilities.class, R.string.label_tab_02, R.drawable.tab_icon_image_2),
		Tab3("Tab3", ActivityServices.class, R.string.label_tab_03, R.drawable.tab_icon_image_3),
		Tab4("Tab4", ActivityApps.class, R.string.label_lucky, R.drawable.tab_icon_image_4_lucky),
		Tab5("Tab5", ActivityMore.class, R.string.label_tab_05, R.drawable.tab_icon_image_5);

		private String tabTag;
		private Class<?> activityClass;

		TabItem(String tabTag, Class<?> activityClass, int labelRes, int imageRes)
		{
			this.tabTag = tabTag;
			this.activityClass = activityClass;
		}

		/**
		 * Unknown view ids fall back to Tab1.
		 */
		static TabItem fromViewId(int viewId)
		{
			switch (viewId)
			{
				case R.id.tab1:
					return Tab1;
				case R.id.tab2:
					return Tab2;
				case R.id.tab3:
					return Tab3;
				case R.id.tab4:
					return Tab4;
				case R.id.tab5:
					return Tab5;
				default:
					return Tab1;
			}
		}
	}

	protected void requestPermissionsOrRun(String[] permissions, Runnable onGranted, Runnable onDenied)
	{
		// Below API 23, permissions are granted at install time, so onGranted runs at once.
		if (Build.VERSION.SDK_INT < 23)
		{
			onGranted.run();
			return;
		}
		boolean allGranted = true;
		// Stops at the first missing permission; an empty array counts as all granted.
		for (String p : permissions)
		{
			allGranted = ActivityCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED;
			if (!allGranted)
			{
				break;
			}
		}
		if (allGranted)
		{
			onGranted.run();
		}
		else
		{
			// For example, the first request from this process uses code 1001 and the next uses
			// 1002.
			requestCode++;
			PermissionRequest request = new PermissionRequest();
			request.permissions = permissions;
			request.onGranted = onGranted;
			request.onDenied = onDenied;
			pendingPermissions.put(requestCode, request);
			requestPermissions(permissions, requestCode);
		}
	}

	class PermissionRequest
	{
		public String[] permissions;
		Runnable onGranted;
		Runnable onDenied;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Unknown codes are ignored, and a matched entry is removed so each callback pair runs at
		// most once.
		PermissionRequest request = pendingPermissions.get(requestCode);
		if (request != null)
		{
			pendingPermissions.delete(requestCode);
			// Counts as granted only if the answer covers exactly as many permissions as were
			// asked for and every result is PERMISSION_GRANTED, so an empty cancelled result fails
			// the length check.
			boolean granted = request.permissions.length == permissions.length
					&& permissions.length == grantResults.length;
			for (int result : grantResults)
			{
				if (result != PackageManager.PERMISSION_GRANTED)
				{
					granted = false;
					break;
				}
			}
			if (granted)
			{
				if (request.onGranted != null)
				{
					request.onGranted.run();
				}
			}
			else
			{
				if (request.onDenied != null)
				{
					request.onDenied.run();
				}
			}
		}
	}

	public void hideTabBar()
	{
		// A second hide only logs and changes nothing.
		if (tabBar.getVisibility() == View.GONE)
		{
			Logger.info(TAG, "hideTabbar but it already GONE");
			return;
		}
		((FrameLayout.LayoutParams) tabContent.getLayoutParams()).bottomMargin = 0;
		tabDivider.setVisibility(View.GONE);
		tabBar.setVisibility(View.GONE);
	}

	public void showTabBar()
	{
		if (tabBar.getVisibility() == View.VISIBLE)
		{
			Logger.info(TAG, "showTabbar but it already VISIBLE");
			return;
		}
		// Restores the bottom margin to the bar height so the content does not sit under the bar.
		final int tabBarHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
		((FrameLayout.LayoutParams) tabContent.getLayoutParams()).bottomMargin = tabBarHeight;
		tabBar.setVisibility(View.VISIBLE);
		tabDivider.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Window features must be requested before content is set, so this comes ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		UiUtils.setupWindow(getWindow(), true);
		super.onCreate(savedInstanceState);
		((MyVTGApp) getApplication()).applyLanguage(this);
		setContentView(R.layout.main);
		tabContent = findViewById(android.R.id.tabcontent);
		tabBar = findViewById(R.id.tabbar_view);
		tabDivider = findViewById(R.id.tab_divider);
		int tabCount = TAB_IDS.length;

		tabViews = new ArrayList<>();
		for (int i = 0; i < tabCount; i++)
		{
			int tabViewId = TAB_IDS[i];
			LinearLayout tabView = (LinearLayout) findViewById(tabViewId);
			ImageView tabImage = (ImageView) tabView.findViewById(R.id.tab_icon);
			ImageUtils.prepareIcon(getResources(), tabImage);
			tabView.setOnClickListener(tabClickListener);
			// addTab runs in view order, which keeps TabHost tab i in step with tabViews entry i.
			addTab(TabItem.fromViewId(tabViewId));
			tabView.setSelected(i == 0);
			tabViews.add(tabView);
			// Index 3 is the lucky tab, and its icon gets a shake animation.
			if (i == 3)
			{
				Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.phone_shake);
				tabImage.startAnimation(shakeAnimation);
			}
		}

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ralvario.selfcare.Action.RestartApp");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(restartReceiver, filter);
		EventBus.register(this, "ACTIVITY_MAIN", true);
		// Labels and selection are set only after all five tabs exist, since both index into
		// tabViews.
		updateTabLabels();
		selectTab(0);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unregisterReceiver(restartReceiver);
		EventBus.unregister("ACTIVITY_MAIN");
		UiUtils.releaseResources();
		AppCleaner.cleanUp();
	}

	private static final String VIEW_TAG_IMAGE = "image";
	private BroadcastReceiver restartReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// recreate rebuilds this activity and runs onCreate again for the restart action.
			switch (intent.getAction())
			{
				case "com.ralvario.selfcare.Action.RestartApp":
					ActivityMain.this.recreate();
					break;
				default:
					break;
			}
		}
	};
}
