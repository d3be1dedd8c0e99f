package com.welvovel.app.view.product

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

/**
 * The product detail screen shows the product it was given and sends no request; it keeps the
 * screen's activity and the screen itself as its navigator.
 */
class ProductDetailViewModel : BaseViewModel<Listener>()
