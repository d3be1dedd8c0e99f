package com.welvovel.app.utils

import android.os.Handler
import android.os.Looper
import com.ralvario.selfcare.R
import com.welvovel.app.App
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.listener.OnConfigChangedListener
import com.welvovel.app.listener.OnUpdateUserInfoListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide listener bus (`App.listenerUtils`). Screens register with `BaseFragment.addListener()`
 * and hear of account changes ([OnUpdateUserInfoListener]) and config changes
 * ([OnConfigChangedListener]); view models report an expired session with [notifyInvalidToken].
 * Listeners are called on the main thread.
 */
class ListenerUtils {

    private val listeners = CopyOnWriteArrayList<Any>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addListener(listener: Any) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    /**
     * The account changed (login, logout: [isAccountChanged] true) or was refreshed. After a login,
     * a deep link that waited for it is followed.
     */
    fun notifyUpdateUserInfo(isAccountChanged: Boolean) = onMain {
        listeners.forEach { (it as? OnUpdateUserInfoListener)?.onUpdateUserInfo(isAccountChanged) }
        if (isAccountChanged && AccountBusiness.getInstance().isLogin) {
            DeepLinkHelper.openPendingDeepLink(App.getInstance().currentActivity)
        }
    }

    fun notifyConfigChanged() = onMain {
        listeners.forEach { (it as? OnConfigChangedListener)?.onFuncHomeChanged() }
    }

    /**
     * The server refused the session's token: ends the session, tells the subscriber why
     * ([description], the server's text) and opens login. Requests still in flight that fail the
     * same way find the session already ended and do nothing more.
     */
    fun notifyInvalidToken(description: String?) = onMain {
        if (AccountBusiness.getInstance().isLogin) {
            AccountBusiness.getInstance().logout()
            val activity = App.getInstance().currentActivity
            activity.showToast(description, R.string.msg_session_expired, R.drawable.ic_toast_warning)
            activity.openLogin()
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
