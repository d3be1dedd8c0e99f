/*
 * Binds the store info screen to BaseViewModel with a Listener navigator.
 */
package com.welvovel.app.view.tabutilities

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

class StoreInfoViewModel : BaseViewModel<Listener>()
