package com.welvovel.app.listener

import com.welvovel.app.model.FAQModel

/** The FAQ screen: it shows the questions the server lists. */
interface FAQNavigator : Listener {

    fun updateItems(items: List<FAQModel>)
}
