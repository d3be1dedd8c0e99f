package com.welvovel.app.view.faceid

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

/** The face-id setting needs no request: the switch keeps its choice on the device. */
class FaceIdViewModel : BaseViewModel<Listener>()
