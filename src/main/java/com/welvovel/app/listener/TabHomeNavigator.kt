/*
 * Home tab callbacks for new items, an image dialog with its deep link, opening a deep link, and
 * promotion failure.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.TabHomeModel

interface TabHomeNavigator : RecyclerNavigator {


    fun onUpdateItem(list: ArrayList<TabHomeModel>?)

    fun onDisplayDialogImage(
        url: String?,
        deepLink: String?
    )

    fun onOpenDeepLink(deepLink: String?)
    fun onPromoteFailure(message: String?)
}
