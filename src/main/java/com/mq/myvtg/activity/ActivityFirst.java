/*
 * Login entry screen that shows LoginFragment. onCreate sets up language, number separators and
 * screen metrics, then goes straight to ActivityMain when a cached user exists. The fragment calls
 * login or loginWithOtp with a LoginCallback; each checks connectivity, shows a loading indicator
 * and calls LoginManager, whose listener can re-issue the same call through retry. Every outcome
 * funnels into onLoginResult, which hides loading and then either caches and publishes the user or
 * shows the error and reports failure to the stored callback.
 */
package com.mq.myvtg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mq.myvtg.api.LoginListener;
import com.mq.myvtg.api.LoginManager;
import com.mq.myvtg.base.BaseActivity;
import com.mq.myvtg.base.MyVTGApp;
import com.mq.myvtg.cache.AppCleaner;
import com.mq.myvtg.util.Logger;
import com.mq.myvtg.util.UiUtils;
import com.mq.myvtg.fragment.login.LoginFragment;
import com.mq.myvtg.model.ModelUserLogin;
import com.ralvario.selfcare.R;

public class ActivityFirst extends BaseActivity
{
	/**
	 * Set by the latest login or loginWithOtp call, so onLoginResult reports to whichever caller
	 * came last.
	 */
	private LoginCallback callback;
	private LoginManager loginService = LoginManager.getInstance();
	private ConnectivityManager connectivityManager;
	/**
	 * Replaced from resources in onCreate; onLoginResult compares against it to tell a no-network
	 * failure from a server error.
	 */
	private String noNetworkMessage = "###";
	private int pendingCount = 0;
	/**
	 * Counts re-issues made through LoginListener.retry; reset on every final outcome so a later
	 * login starts with three fresh attempts.
	 */
	private int loginRetries = 0;
	private int otpRetries = 0;

	public interface LoginCallback
	{
		void onResult(boolean success, ModelUserLogin model, String errorMessage);
	}

	private void onLoginResult(boolean success, ModelUserLogin model, String errorMessage)
	{
		UiUtils.hideLoading();
		if (!success)
		{
			if (errorMessage != null)
			{
				// No-network errors are shown as a plain message and the callback is not invoked
				// at all.
				if (errorMessage.equals(noNetworkMessage))
				{
					UiUtils.showMessage(this, errorMessage);
				}
				else
				{
					final String finalMessage = errorMessage;
					// Other errors reach the callback only when the dialog's runnable runs.
					UiUtils.showMessageDialog(this, errorMessage, new Runnable()
					{
						@Override
						public void run()
						{
							callback.onResult(false, null, finalMessage);
						}
					});
				}
			}
			else
			{
				callback.onResult(false, null, null);
			}
		}
		else
		{
			// Caching here is what lets onCreate skip the login form on the next launch.
			ModelUserLogin.saveToCache(this, model);
			loginService.userLogin = model;
			callback.onResult(true, model, null);
		}
	}

	private boolean isNetworkAvailable()
	{
		if (getApplicationContext() == null)
		{
			return false;
		}
		if (connectivityManager == null)
		{
			connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		if (connectivityManager == null)
		{
			return false;
		}
		if (connectivityManager.getActiveNetworkInfo() == null)
		{
			return false;
		}
		return connectivityManager.getActiveNetworkInfo().isConnected();
	}

	@Override
	protected Fragment createFragment()
	{
		boolean skipSplash = getIntent().getBooleanExtra("KEY_SKIP_SPLASH", false);
		return new LoginFragment().setSkipSplash(skipSplash);
	}

	public void login(final String msisdn, final String password, final LoginCallback callback)
	{
		this.callback = callback;
		if (!isNetworkAvailable())
		{
			onLoginResult(false, null, noNetworkMessage);
			loginRetries = 0;
		}
		else
		{
			UiUtils.showLoading(this);
			loginService.login(this, msisdn, password, new LoginListener()
			{
				@Override
				protected void onSuccess(Object response)
				{
					loginRetries = 0;
					onLoginResult(true, (ModelUserLogin) response, null);
				}

				@Override
				protected void onFailure(String apiCode, String message, int requestCode)
				{
					loginRetries = 0;
					Logger.debug(ActivityFirst.this.tag, "login failed. " + apiCode);
					onLoginResult(false, null, message);
				}

				@Override
				public boolean retry()
				{
					// Allows three re-issues: at counts 0, 1 and 2 it increments and calls login
					// again; at 3 it returns false and no further attempt is made here.
					if (loginRetries >= 3)
					{
						return false;
					}
					else
					{
						loginRetries++;
						login(msisdn, password, callback);
						return true;
					}
				}
			});
		}
	}

	public void openMainActivity()
	{
		Intent intent = new Intent(this, ActivityMain.class);
		// Clearing the task removes this login screen from the back stack, so Back from the main
		// screen cannot return to it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}

	public void loginWithOtp(final String msisdn, final String otp, final LoginCallback callback)
	{
		this.callback = callback;
		if (!isNetworkAvailable())
		{
			onLoginResult(false, null, noNetworkMessage);
			otpRetries = 0;
		}
		else
		{
			UiUtils.showLoading(this);
			loginService.loginOtp(this, msisdn, otp, new LoginListener()
			{
				@Override
				protected void onSuccess(Object response)
				{
					otpRetries = 0;
					onLoginResult(true, (ModelUserLogin) response, null);
				}

				@Override
				protected void onFailure(String apiCode, String message, int requestCode)
				{
					otpRetries = 0;
					Logger.debug(ActivityFirst.this.tag, "loginOtp failed. " + apiCode);
					onLoginResult(false, null, message);
				}

				@Override
				public boolean retry()
				{
					if (otpRetries >= 3)
					{
						return false;
					}
					else
					{
						otpRetries++;
						loginWithOtp(msisdn, otp, callback);
						return true;
					}
				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		noNetworkMessage = getString(R.string.msg_no_internet_connection);
		UiUtils.decimalSeparator = getString(R.string.decimal_dot);
		UiUtils.thousandSeparator = getString(R.string.thousand_dot);
		((MyVTGApp) getApplication()).applyLanguage(this);
		UiUtils.setupWindow(getWindow(), true);
		UiUtils.init(this);
		UiUtils.initScreenSize(getWindowManager());

		ModelUserLogin cache = ModelUserLogin.loadFromCache(this);
		// A cached user goes straight to the main screen and this activity finishes.
		if (cache != null)
		{
			loginService.userLogin = cache;
			openMainActivity();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		UiUtils.releaseResources();
		connectivityManager = null;
		AppCleaner.cleanUp();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}
}
