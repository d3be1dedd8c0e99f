package com.welvovel.app.view.about

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

/** The About screen needs no request: its links and update state come from ConfigBusiness. */
class AboutViewModel : BaseViewModel<Listener>()
