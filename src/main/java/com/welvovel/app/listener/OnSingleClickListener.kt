/*
 * Runs onSingleClick only after optional gates pass, checked in this order: network connection,
 * then login, then a minimum gap since the previous click. Subclasses pick the gates by overriding
 * the three flags, and by default only the time gate is on. A failed network or login check shows
 * a toast or the login dialog and returns before the click time is recorded.
 */
package com.welvovel.app.listener

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.utils.showDialogLogin
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralvario.selfcare.R

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    open fun isLockTime() = true
    open fun isCheckLogin() = false
    open fun isCheckNetwork() = false
    override fun onClick(v: View) {
        if (isCheckNetwork()) {
            if (!NetworkUtils.isConnected()) {
                if (v.context is FragmentActivity) {
                    (v.context as FragmentActivity).showToast(null, R.string.error_internet_disconnect)
                } else {
                    ToastUtils.showShort(R.string.error_internet_disconnect)
                }
                return
            }
        }
        if (isCheckLogin()) {
            if (!AccountBusiness.getInstance().isLogin()) {
                if (v.context is FragmentActivity) {
                    (v.context as FragmentActivity).showDialogLogin()
                } else {
                    ToastUtils.showShort(R.string.msg_popup_login)
                }
                return
            }
        }

        if (isLockTime()) {
            // Không làm gì cả nếu khoả thời gian giữa 2 lần click chưa đến
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - lastClickTime
            // The time is recorded even for rejected clicks. After one accepted tap, steady taps
            // 500 ms apart are all dropped, because each gap is under the 800 ms minimum.
            lastClickTime = currentClickTime
            if (elapsedTime < MIN_CLICK_INTERVAL) {
                return
            }
        }

        onSingleClick(v)
    }


    abstract fun onSingleClick(v: View)

    companion object {

        private const val MIN_CLICK_INTERVAL: Long = 800
    }
}
