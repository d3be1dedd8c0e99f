package com.welvovel.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.view.about.AboutFragment
import com.welvovel.app.view.faceid.FaceIdFragment
import com.welvovel.app.view.faq.FAQFragment
import com.welvovel.app.view.notification.NotificationFragment
import com.welvovel.app.view.signup.SignUpFragment

// The account's own screens (side menu, deep links) and the password reset, each alone in
// AloneFragmentActivity.

private fun FragmentActivity?.openAlone(fragmentClass: Class<out Fragment>, parameters: Bundle = Bundle()) {
    val activity = this ?: return
    AloneFragmentActivity.with(activity)
        .parameters(parameters)
        .statusBarColor(R.color.status_bar)
        .start(fragmentClass)
}

/**
 * A forgotten password: the sign-up form (number, SMS code, new password) sets a new password for
 * the number its code proves. [autoFinishCurrentActivity] closes the calling screen.
 */
fun openResetPassword(activity: FragmentActivity?, autoFinishCurrentActivity: Boolean = false) {
    activity.openAlone(SignUpFragment::class.java)
    if (autoFinishCurrentActivity) activity?.finish()
}

/** The subscriber's notifications; [type] "" lists every type. */
fun FragmentActivity?.openNotification(type: String = "") {
    openAlone(NotificationFragment::class.java, Bundle().apply { putString(Constants.KEY_TYPE, type) })
}

fun FragmentActivity?.openAbout() {
    openAlone(AboutFragment::class.java)
}

fun FragmentActivity?.openFAQ() {
    openAlone(FAQFragment::class.java)
}

/** The face-id / fingerprint login setting. */
fun FragmentActivity?.openFaceId() {
    openAlone(FaceIdFragment::class.java)
}
