package com.welvovel.app.view.product

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

/**
 * The receipt screen shows the result it was given and sends no request; it keeps the screen's
 * activity.
 */
class ProductResultViewModel : BaseViewModel<Listener>()
