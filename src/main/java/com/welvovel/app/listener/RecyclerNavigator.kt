package com.welvovel.app.listener

/**
 * The states of a screen that loads a list: loading, empty, failed, shown. [retryLoadData] loads
 * again (retry button, pull to refresh); [autoOffWipeRefresh] stops the pull-to-refresh spinner.
 */
interface RecyclerNavigator : Listener {

    fun loadBegin()

    fun loadEmpty()

    fun loadError()

    fun loadFinished()

    fun retryLoadData()

    fun autoOffWipeRefresh()
}
