/*
 * The banner load result: a list of banners with a success flag.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.BannerModel

interface FixedBroadbandNavigator : Listener {

    fun onLoadBannerCompleted(isSuccess: Boolean, items: ArrayList<BannerModel>)
}
