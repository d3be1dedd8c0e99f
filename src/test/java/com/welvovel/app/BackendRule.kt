package com.welvovel.app

import android.os.Looper
import backend.Backend
import com.blankj.utilcode.util.GsonUtils
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.LoginResponse
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Starts stubs/backend for one test, points the app at it and starts logged out.
 */
class BackendRule : ExternalResource() {

    lateinit var backend: Backend

    override fun before() {
        backend = Backend.start()
        System.setProperty(RetrofitClient.PROPERTY_BASE_URL, backend.url())
        AccountBusiness.getInstance().logout()
        App.passToDeepLink = false
        App.currentDeepLink = null
    }

    override fun after() {
        System.clearProperty(RetrofitClient.PROPERTY_BASE_URL)
        backend.stop()
    }

    /** Logs in through the server, as the login screen does. */
    fun login(phone: String, password: String) {
        val body = BaseRequest().addParam("phoneNumber", phone).addParam("password", password).toBody()
        val response = RetrofitClient.getApiService().loginPassword(body).blockingFirst()
        assertTrue(response.description, response.isSuccess)
        AccountBusiness.getInstance().login(GsonUtils.fromJson(response.original, LoginResponse::class.java))
    }

    /** Runs the main looper until [done] holds (answers arrive from the network thread). */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }
}
