/*
 * Checks the About, FAQ and web view screens, each opened through its openXxx function via
 * AuthScreens.open. loadConfig fetches the config straight from the server with plain OkHttp
 * rather than RetrofitClient and hands it to ConfigBusiness, so the About text depends on the
 * revision sent. The FAQ list fills from the network and is waited for, and the web view is
 * checked through its last loaded URL.
 */
package com.welvovel.app.view.about

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.network.api.response.ConfigResponse
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.openAbout
import com.welvovel.app.utils.openFAQ
import com.welvovel.app.utils.openWebView
import com.welvovel.app.view.AuthScreens
import com.welvovel.app.view.AuthScreens.click
import com.welvovel.app.view.AuthScreens.text
import com.welvovel.app.view.webview.WebViewFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @get:Rule
    val server = BackendRule()

    /** The config the server gives a build of [revision]. */
    private fun loadConfig(revision: Int) {
        // Only the Revision header varies. The test expects the answer to name no newer version
        // for 173 and version 2.0.74 for 160. body!! fails the test when the server sends no body.
        val request = Request.Builder().url(server.backend.url() + "api/config").header("Revision", "$revision").build()
        val json = OkHttpClient().newCall(request).execute().body!!.string()
        ConfigBusiness.getInstance().updateConfig(GsonUtils.fromJson(json, ConfigResponse::class.java))
    }

    @Test
    fun showsTheVersionAndOpensTheStorePageAndTheTerms() {
        // Under revision 173 the screen must show "2.0.73 - 173", state that it is the latest
        // version and hide btn_update.
        loadConfig(173)
        var about = AuthScreens.open { it.openAbout() }
        assertEquals("2.0.73 - 173", about.text(R.id.tv_version_name))
        assertEquals(about.getString(R.string.label_latest_version), about.text(R.id.tv_desc))
        assertEquals(View.GONE, about.findViewById<View>(R.id.btn_update).visibility)

        loadConfig(160)
        // About is opened again after the new config is loaded, so this screen is built with
        // revision 160's answer.
        about = AuthScreens.open { it.openAbout() }
        assertEquals(about.getString(R.string.msg_new_version_application_2, "2.0.74"), about.text(R.id.tv_desc))
        about.click(R.id.btn_update)
        val store = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The update button opens the store page for package com.ralvario.selfcare through
        // ACTION_VIEW on a market link.
        assertEquals("market://details?id=com.ralvario.selfcare", store.dataString)

        about.click(R.id.label_terms_of_use)
        val terms = shadowOf(about).nextStartedActivity
        assertEquals(WebViewFragment::class.java.name, terms.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS))
        val parameters = terms.getBundleExtra(AloneFragmentActivity.EXTRA_PARAMETERS)!!
        // The terms URL is built on the running server's URL, which differs for each test's
        // Backend.
        assertEquals(server.backend.url() + "pages/terms.html", parameters.getString(Constants.KEY_URL))
        assertEquals(about.getString(R.string.terms_of_use), parameters.getString(Constants.KEY_TITLE))
    }

    @Test
    fun faqShowsTheServersQuestions() {
        val faq = AuthScreens.open { it.openFAQ() }
        val list = faq.findViewById<LinearLayout>(R.id.layout_faq)
        // Waits until exactly five question rows are in the list, because the answer arrives from
        // the network thread.
        server.idleUntil { list.childCount == 5 }
        assertEquals("How do I top up my balance?", list.getChildAt(0).findViewById<TextView>(R.id.tv_question).text.toString())
    }

    @Test
    fun webViewOpensALinkWithItsTitleAndGoesBack() {
        val page = server.backend.url() + "pages/guide.html"
        val web = AuthScreens.open { it.openWebView(page, "User guide") }
        assertEquals("User guide", web.text(R.id.tv_title))
        // The shadow records the URL the fragment asked the WebView to load.
        assertEquals(page, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        web.click(R.id.btn_back)
        // btn_back finishes the host activity itself.
        assertTrue(web.isFinishing)
    }
}
