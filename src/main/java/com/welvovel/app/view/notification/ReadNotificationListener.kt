package com.welvovel.app.view.notification

import com.welvovel.app.view.home.HomeActivity

/**
 * The host of the notification list (HomeActivity, AloneFragmentActivity): it hears the
 * subscriber's unread count whenever the server reports it (the list loaded, one read). By
 * default the count becomes the app's unread badge, `HomeActivity.sumUnread`.
 */
interface ReadNotificationListener {

    fun onReadNotification(sumUnread: Int) {
        HomeActivity.sumUnread = sumUnread
    }
}
