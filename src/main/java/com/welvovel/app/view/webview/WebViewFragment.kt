/*
 * Hosts a WebView that shows either a remote page or inline HTML, configured entirely from the
 * fragment arguments. initData copies those arguments into fields, and initView then uses them to
 * set the orientation, action bar, refresh and navigation arrows before the first page loads. The
 * inner WebChromeClient handles load progress, file choosing through the gallery and fullscreen
 * custom views. The inner WebViewClient keeps the title, the refresh spinner and the arrow alphas
 * in step with each page. The two clients share currentUrl, mUploadMessage and customView with the
 * fragment.
 */
package com.welvovel.app.view.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.gone
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.visible
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.fragment_web_view.*

class WebViewFragment : BaseFragment() {

    // Assigned in initData and used by initView, so initView depends on initData having run first.
    private lateinit var viewModel: WebViewVM
    private val layoutId = R.layout.fragment_web_view
    private var showConfirmBack: Boolean = false
    private var parentUrl: String = ""
    // Starts as parentUrl and is replaced by the page URL once progress reaches 80; loadUrl loads
    // whatever it holds.
    private var currentUrl: String = ""
    private var webTitle: String? = ""
    private var webContent: String? = ""
    // Holds a Configuration.ORIENTATION_* value, which initView maps to an ActivityInfo request.
    private var orientation = 0
    private var closeState = 0
    private var expandState = 0
    private var canRefresh = false
    private var data: Parcelable? = null
    private var isWebViewFullscreen = false
    private var isTabWap = false
    private var mustGenTokenWap = false
    // Pending file-chooser callback, set in onShowFileChooser and answered then cleared in
    // onActivityResult.
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    // Non-null while a fullscreen custom view is attached, which blocks a second one.
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var mWebChromeClient: MyWebChromeClient? = null
    private var type = 0
    // True only when no title argument was given outside tab mode, so the title then follows the
    // domain of each page.
    private var canUpdateTitle = false

    override fun getLayoutId() = layoutId

    // If arguments is null, every field keeps its declared default, so canRefresh stays false,
    // whereas a bundle missing KEY_CAN_REFRESH yields true.
    override fun initData() {
        viewModel = ViewModelProvider(this)[WebViewVM::class.java]

        arguments?.let {
            parentUrl = it.getString("KEY_URL", "")
            isWebViewFullscreen = it.getBoolean("KEY_FULL_SCREEN", false)
            showConfirmBack = it.getBoolean("KEY_CONFIRM_BACK", false)
            orientation = it.getInt("KEY_ORIENTATION", Configuration.ORIENTATION_PORTRAIT)
            webTitle = it.getString("KEY_TITLE", "")
            webContent = it.getString("KEY_CONTENT", "")
            closeState = it.getInt("KEY_WEB_VIEW_CLOSE", 0)
            expandState = it.getInt("KEY_WEB_VIEW_EXPAND", 0)
            canRefresh = it.getBoolean("KEY_CAN_REFRESH", true)
            mustGenTokenWap = it.getBoolean("KEY_MUST_GEN_TOKEN", false)
            isTabWap = it.getBoolean("KEY_IS_TAB_WAP", false)
            data = it.getParcelable("KEY_DATA")
            type = it.getInt("KEY_TYPE", 0)
        }
    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        btn_back.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })

        // A refresh reloads the inline HTML when present and otherwise parentUrl, not currentUrl,
        // so it returns to the start page.
        refresh_layout.setOnRefreshListener {
            if (StringUtils.isNotEmpty(webContent)) {
                web_view.loadDataWithBaseURL(null, webContent!!, "text/html", "UTF-8", null)
            } else {
                web_view.loadUrl(parentUrl)
            }
        }

        // Any value besides portrait or landscape, such as ORIENTATION_UNDEFINED, lets the sensor
        // decide.
        lifecycleActivity?.requestedOrientation =
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                else -> {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }

        // Tab mode swaps the action bar for back and forward arrows, which act only when history
        // exists in that direction.
        if (isTabWap) {
            layout_action_bar.visibility = View.GONE
            btn_arrow_back.visibility = View.VISIBLE
            btn_arrow_forward.visibility = View.VISIBLE
            btn_arrow_back.setOnClickListener {
                if (web_view.canGoBack()) {
                    web_view.goBack()
                }
            }
            btn_arrow_forward.setOnClickListener {
                if (web_view.canGoForward()) {
                    web_view.goForward()
                }
            }
        } else {
            btn_arrow_back.visibility = View.GONE
            btn_arrow_forward.visibility = View.GONE
            // Without a title, the domain of parentUrl is shown until page callbacks update it.
            if (TextUtils.isEmpty(webTitle)) {
                canUpdateTitle = true
                tv_title.text = UriUtils.getDomainName(parentUrl)
            } else {
                tv_title.text = webTitle
            }
            // Fullscreen hides the action bar only outside tab mode.
            layout_action_bar.visibility = if (isWebViewFullscreen) View.GONE else View.VISIBLE
        }
        // canRefresh also gates the progress bar in onProgressChanged.
        refresh_layout.isEnabled = canRefresh

        // Clients and settings are installed before the first load so its callbacks reach them.
        initWebView()
        // loadUrl reads currentUrl, so it is seeded here before the initial load.
        currentUrl = parentUrl
        if (StringUtils.isNotEmpty(webContent)) {
            web_view.loadDataWithBaseURL(null, webContent!!, "text/html", "UTF-8", null)
        } else {
            loadUrl()
        }
    }


    override fun onDestroyView() {
        // The WebView is destroyed before super tears the view down, and the safe call covers a
        // view that is already gone.
        web_view?.destroy()
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 5 pairs this result with openGallery in onShowFileChooser; a missing URI is
        // answered with an empty array, and clearing the callback stops it being reused.
        if (requestCode == 5 && mUploadMessage != null) {
            try {
                val result = intent?.data
                if (result != null) {
                    mUploadMessage!!.onReceiveValue(arrayOf(result))
                } else {
                    mUploadMessage!!.onReceiveValue(arrayOf())
                }
                mUploadMessage = null
            } catch (e: Exception) {
                safeLog(e)
            }
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            try {
                // The callback is stored before launching; true tells the WebView the app will
                // answer, false that no chooser was opened.
                mUploadMessage = filePathCallback
                IntentUtils.openGallery(lifecycleActivity, 5)
                return true
            } catch (e: Exception) {
                safeLog(e)
            }
            return false
        }

        override fun onProgressChanged(web: WebView, progress: Int) {
            super.onProgressChanged(web, progress)

            // Example: at progress 85 with a non-empty URL, currentUrl takes that URL; at 70 it
            // keeps the old one.
            if (progress >= 80 && StringUtils.isNotEmpty(web.url)) {
                currentUrl = web.url!!
            }

            progress_loading?.let { bar ->
                bar.progress = progress
                // Example: at 95 the bar is invisible; at 50 it shows only if refresh is allowed.
                bar.visibility = if (progress < 90 && canRefresh) View.VISIBLE else View.INVISIBLE
            }
        }

        /**
         * The requested orientation is ignored and the view is handled like the two-argument
         * variant.
         */
        override fun onShowCustomView(
            view: View,
            requestedOrientation: Int,
            callback: CustomViewCallback
        ) {
            onShowCustomView(view, callback)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // Only one custom view is shown at a time; a second request is dismissed at once
            // through its own callback.
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }

            Log.i("onShowCustomView")

            customView = view
            // The normal content is hidden and the container holds the fullscreen view instead.
            gone(layout_content)
            layout_container?.let {
                visible(it)
                it.addView(view)
            }
            customViewCallback = callback
        }

        override fun onHideCustomView() {
            // Reverses onShowCustomView, tells the WebView the view is hidden and clears
            // customView so another can be shown.
            customView?.let { view ->
                gone(view)
                visible(layout_content)
                layout_container?.let {
                    gone(it)
                    it.removeView(view)
                }
                customViewCallback?.onCustomViewHidden()
                customView = null
            }
        }
    }

    private inner class MyWebViewClient : WebViewClient() {

        override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, url, favicon)
            Log.i("onPageStarted url: $url")

            // The title is updated on both start and finish, so redirects also show the final
            // domain.
            if (canUpdateTitle) {
                tv_title?.let { it.text = UriUtils.getDomainName(url) }
            }
        }

        override fun onPageFinished(webView: WebView, url: String?) {
            Log.i("onPageFinished currentUrl: $currentUrl\nparentUrl: $parentUrl\nurl: $url")

            // Stops the spinner that a swipe-to-refresh started.
            if (refresh_layout.isRefreshing) {
                refresh_layout.isRefreshing = false
            }

            if (canUpdateTitle) {
                tv_title?.let { it.text = UriUtils.getDomainName(url) }
            }

            // Arrows are dimmed to half alpha when there is no history in that direction.
            if (isTabWap) {
                if (webView.canGoBack()) {
                    btn_arrow_back.setAlpha(1.0f)
                } else {
                    btn_arrow_back.setAlpha(0.5f)
                }

                if (webView.canGoForward()) {
                    btn_arrow_forward.setAlpha(1.0f)
                } else {
                    btn_arrow_forward.setAlpha(0.5f)
                }
            }
        }

        /**
         * Returning true keeps the WebView from loading the URL, so a URL loads in the WebView
         * only when the helper returns false and the scheme is a network one.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            Log.i("shouldOverrideUrlLoading currentUrl: $currentUrl\nurl: $url")

            // Non-network schemes are never loaded inside the WebView
            return Utilities.processOnShouldOverrideUrlLoading(lifecycleActivity, webView, url) || !URLUtil.isNetworkUrl(url)
        }

        /**
         * The load is cancelled on every SSL error, so such pages never display.
         */
        override fun onReceivedSslError(webView: WebView, handler: SslErrorHandler, error: SslError) {
            Log.e("onReceivedSslError")
            handler.cancel()
        }
    }

    // The synthetic view can be null once the view is destroyed, so the load is skipped then.
    private fun loadUrl() {
        Log.i("currentUrl: $currentUrl")
        if (web_view != null) {
            web_view.loadUrl(currentUrl)
        }
    }


    // Sets up JavaScript, storage, zoom without on-screen controls, file and content access, and
    // cookies for the WebView.
    private fun initWebView() {
        mWebChromeClient = MyWebChromeClient()
        web_view.webViewClient = MyWebViewClient()
        web_view.webChromeClient = mWebChromeClient
        val webSettings: WebSettings = web_view.settings

        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setSupportZoom(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop, hence the version check.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Keeps the WebView out of the view hierarchy's saved state.
        web_view.isSaveEnabled = false

        // Downloads are handed to an external app through ACTION_VIEW, and failures, including no
        // matching app, are only printed.
        web_view.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                Log.d(
                    "onDownloadStart url: $url userAgent: $userAgent contentDisposition: $contentDisposition mimeType: $mimetype contentLength: $contentLength"
                )
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        CookieManager.getInstance().setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are set per WebView and only from Lollipop.
            CookieManager.getInstance().setAcceptThirdPartyCookies(web_view, true)
        }
    }

    companion object {

        /**
         * Arguments are set only for a non-null bundle; otherwise initData keeps the field
         * defaults.
         */
        fun newInstance(bundle: Bundle? = null): WebViewFragment = WebViewFragment().apply {
            bundle?.let {
                arguments = it
            }
        }

    }
}
