package com.welvovel.app

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.DialogUpdateAppBinding
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.AccountInfoResponse
import com.welvovel.app.utils.ListenerUtils
import com.welvovel.app.utils.PrefsHelper
import com.welvovel.app.utils.openGoogleStore
import com.welvovel.app.utils.safeLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * The application: app-wide state (status-bar height, a deep link waiting for login, the home
 * popup state), the listener bus, the update dialog and the account-info refresh.
 */
class App : Application() {

    val listenerUtils = ListenerUtils()

    @JvmName("listenerUtilsOf")
    fun getListenerUtils(): ListenerUtils = listenerUtils

    private var resumedActivity = WeakReference<Activity>(null)
    private var startedActivities = 0
    private var coldStart = true
    private var changingConfiguration = false
    private var updateDialog: Dialog? = null

    /** The activity in front, if any. */
    val currentActivity: FragmentActivity?
        get() = (resumedActivity.get() as? FragmentActivity)?.takeIf { !it.isFinishing && !it.isDestroyed }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        heightStatusBar = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // 1: first start of the process; 4: back from the background; 0: moving between
                // the app's own screens. The home tab shows its popup on 1 and 4.
                firstPopup = if (startedActivities == 0 && !changingConfiguration) (if (coldStart) 1 else 4) else 0
                coldStart = false
                startedActivities++
            }

            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                changingConfiguration = activity.isChangingConfigurations
                startedActivities--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (resumedActivity.get() === activity) resumedActivity = WeakReference(null)
            }
        })
    }

    /**
     * Asks the subscriber to update the app. A forced update cannot be dismissed; an optional one
     * records when it was shown, so the home tab shows it again at most once a day.
     */
    fun showDialogUpdate(force: Boolean) {
        val activity = currentActivity ?: return
        if (updateDialog?.isShowing == true) return
        val binding = DialogUpdateAppBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.setCancelable(!force)
        binding.tvTitle.setText(if (force) R.string.msg_force_update else R.string.msg_option_update)
        binding.btnPositive.setText(R.string.update_now)
        binding.btnPositive.setOnClickListener {
            openGoogleStore(activity, packageName)
            if (!force) dialog.dismiss()
        }
        if (force) {
            binding.btnNegative.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        } else {
            binding.btnNegative.setText(R.string.update_later)
            binding.btnNegative.setOnClickListener { dialog.dismiss() }
            SPUtils.getInstance().put(PREF_LAST_TIME_SHOW_UPDATE, System.currentTimeMillis())
            PrefsHelper.write(KEY_CHECK_OPTION_UPDATE, false)
        }
        updateDialog = dialog
        dialog.show()
    }

    /**
     * Reloads the signed-in account's name and main balance (after a payment changed it).
     */
    fun loadAccountInfo() {
        if (!AccountBusiness.getInstance().isLogin) return
        RetrofitClient.getApiService().getAccountInfo(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    try {
                        val info = GsonUtils.fromJson(response.original, AccountInfoResponse::class.java)
                        AccountBusiness.getInstance().updateAccountInfo(info?.name, info?.main)
                    } catch (e: Exception) {
                        safeLog(e)
                    }
                } else if (response.isInvalidToken) {
                    listenerUtils.notifyInvalidToken(response.description)
                }
            }, { safeLog(it) })
    }

    companion object {
        private const val PREF_LAST_TIME_SHOW_UPDATE = "PREF_LAST_TIME_SHOW_UPDATE"
        private const val KEY_CHECK_OPTION_UPDATE = "KEY_CHECK_OPTION_UPDATE"

        lateinit var instance: App
            private set

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): App = instance

        /** Height of the status bar in pixels, for screens drawn below it. */
        @JvmField
        var heightStatusBar = 0

        /** True while [currentDeepLink] waits for the subscriber to log in. */
        @JvmField
        var passToDeepLink = false

        @JvmField
        var currentDeepLink: String? = null

        /** Why the app came to the front (see onActivityStarted); read by the home tab. */
        @JvmField
        var firstPopup = 0
    }
}
