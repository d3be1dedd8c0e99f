/*
 * Adds nothing to BaseViewModel except fixing its type parameter to Listener.
 */
package com.welvovel.app.view.tabutilities

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

class TabUtilitiesViewModel : BaseViewModel<Listener>()
