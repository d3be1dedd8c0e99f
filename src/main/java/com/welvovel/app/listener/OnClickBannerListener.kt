package com.welvovel.app.listener

import android.view.View
import com.welvovel.app.model.BannerModel

/**
 * A tap on a banner page; [model] is the banner shown there.
 */
interface OnClickBannerListener : Listener {

    fun onClickBannerItem(view: View, position: Int, model: BannerModel?)
}
