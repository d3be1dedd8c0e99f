/*
 * ConfigBusiness.loadConfig calls onLoadingConfig first, then exactly one of the other two.
 */
package com.welvovel.app.listener

interface OnLoadConfigListener {

    fun onLoadingConfig()

    fun onLoadConfigSuccessful()

    fun onLoadConfigFailure()
}
