package com.welvovel.app.view.webview

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

/** The web view needs no request of its own: the WebView loads its pages. */
class WebViewVM : BaseViewModel<Listener>()
