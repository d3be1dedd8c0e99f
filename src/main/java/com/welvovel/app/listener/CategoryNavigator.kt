package com.welvovel.app.listener

interface CategoryNavigator : RecyclerNavigator {

    /**
     * The rows to show; their types are the ones the category adapter draws.
     */
    fun updateItems(items: List<*>)
}
