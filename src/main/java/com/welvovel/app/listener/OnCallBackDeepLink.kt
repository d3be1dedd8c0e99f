package com.welvovel.app.listener

/**
 * Hands a tab link (`mz://relax`, `mz://promotion`, `mz://selfcare`) from the home tab to the
 * screen that hosts the tabs.
 */
interface OnCallBackDeepLink {

    fun callBack(deepLink: String)
}
