package com.welvovel.app.business

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.welvovel.app.App
import com.welvovel.app.model.FuncHomeModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.ConfigResponse
import com.welvovel.app.listener.OnLoadConfigListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The app's configuration as the server sends it: update policy, links, SMS sender names, the
 * home functions and the call-centre (IPCC) settings. The last config received is kept in
 * preferences, so a restarted app starts with it.
 */
class ConfigBusiness private constructor() {

    private var config: ConfigResponse =
        SPUtils.getInstance().get(PREF_CONFIG, ConfigResponse::class.java) ?: ConfigResponse()

    /**
     * Loads the config from the server and keeps it; on success the listeners of
     * `OnConfigChangedListener` hear of it.
     */
    fun loadConfig(listener: OnLoadConfigListener?): Disposable {
        listener?.onLoadingConfig()
        return RetrofitClient.getApiService().getConfig(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val loaded = if (response.isSuccess && !response.original.isNullOrEmpty()) {
                    try {
                        GsonUtils.fromJson(response.original, ConfigResponse::class.java)
                    } catch (e: Exception) {
                        null
                    }
                } else null
                if (loaded != null) {
                    updateConfig(loaded)
                    listener?.onLoadConfigSuccessful()
                } else {
                    if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    }
                    listener?.onLoadConfigFailure()
                }
            }, {
                listener?.onLoadConfigFailure()
            })
    }

    fun updateConfig(config: ConfigResponse) {
        this.config = config
        SPUtils.getInstance().put(PREF_CONFIG, config)
        App.getInstance().listenerUtils.notifyConfigChanged()
    }

    /** The server's answer to this build's revision: it must update to keep working. */
    fun checkForceUpdate(): Boolean = config.isMustUpdate

    /** The server's answer to this build's revision: a newer version is available. */
    fun checkOptionUpdate(): Boolean = config.isOptionUpdate

    val isMustUpdate: Boolean
        get() = config.isMustUpdate

    val newestVersion: String?
        get() = config.newestVersion

    val baseUrl: String
        get() = RetrofitClient.getBaseUrl()

    val linkTermsOfUse: String?
        get() = config.linkTermsOfUse

    @JvmName("linkTermsOfUseOf")
    fun getLinkTermsOfUse(): String? = linkTermsOfUse

    val linkUserGuide: String?
        get() = config.linkUserGuide

    /** Sender name of the operator's SMS (OTP consent). */
    val aliasMovitel: String?
        get() = config.aliasMovitel

    /** Sender name of the e-wallet's SMS. */
    val aliasEmola: String?
        get() = config.aliasEmola

    @JvmName("aliasEmolaOf")
    fun getAliasEmola(): String? = aliasEmola

    /** Log-in with face id / fingerprint, switched on in the face-id setting. */
    val isEnableLoginFaceId: Boolean
        get() = SPUtils.getInstance().getBoolean(PREF_ENABLE_FACE_ID, false)

    @JvmName("enableLoginFaceIdOf")
    fun isEnableLoginFaceId(): Boolean = isEnableLoginFaceId

    /** The store-review switch: hides paywall prompts while the store reviews the app. */
    val isReviewUpStore: Boolean
        get() = config.isReviewUpStore

    fun getListFuncHome(): ArrayList<FuncHomeModel>? = config.listFuncHome

    val isEnableIpcc: Boolean
        get() = config.isEnableIpcc

    val baseUrlIpcc: String?
        get() = config.baseUrlIpcc

    val portIpcc: String?
        get() = config.portIpcc

    val sipProxyIpcc: String?
        get() = config.sipProxyIpcc

    val domainHtmlIpcc: String?
        get() = config.domainHtmlIpcc

    val chatUrlIpcc: String?
        get() = config.chatUrlIpcc

    val callFlowIpcc: String?
        get() = config.callFlowIpcc

    val videoCallFlowIpcc: String?
        get() = config.videoCallFlowIpcc

    val hashingKeyIpcc: String?
        get() = config.hashingKeyIpcc

    val isUseTCPIpcc: Boolean
        get() = config.isUseTCPIpcc

    val accountIdIpcc: String?
        get() = config.accountIdIpcc

    companion object {
        private const val PREF_CONFIG = "PREF_CONFIG"
        private const val PREF_ENABLE_FACE_ID = "PREF_ENABLE_FACE_ID"

        val instance: ConfigBusiness by lazy { ConfigBusiness() }

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): ConfigBusiness = instance

        @JvmStatic
        fun getJavaInstance(): ConfigBusiness = instance
    }
}
