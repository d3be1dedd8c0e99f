package com.welvovel.app.business

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvovel.app.App
import com.welvovel.app.model.TopupHistoryModel
import com.welvovel.app.network.api.response.LoginResponse

/**
 * The session of the signed-in subscriber (number, token, API key), the chosen language, and the
 * account as the server last described it. Everything is kept in preferences, so a restarted app
 * is still signed in.
 */
class AccountBusiness private constructor() {

    /** The signed-in account, or null when logged out. */
    var currentAccount: LoginResponse? =
        SPUtils.getInstance().get(PREF_CURRENT_ACCOUNT, LoginResponse::class.java)
        private set

    @JvmName("currentAccountOf")
    fun getCurrentAccount(): LoginResponse? = currentAccount

    val isLogin: Boolean
        get() = !currentAccount?.token.isNullOrEmpty()

    @JvmName("checkLogin")
    fun isLogin(): Boolean = isLogin

    /** The signed-in number as the subscriber entered it, "" when logged out. */
    val phoneNumber: String
        get() = currentAccount?.phoneNumberLogin ?: ""

    /** The signed-in number without its leading zeros (the form the operator's systems use). */
    val phoneNumberWithoutZero: String
        get() = phoneNumber.trimStart('0')

    @JvmName("phoneNumberWithoutZeroOf")
    fun getPhoneNumberWithoutZero(): String = phoneNumberWithoutZero

    val token: String
        get() = currentAccount?.token ?: ""

    val apiKey: String
        get() = currentAccount?.apiKey ?: ""

    val name: String?
        get() = currentAccount?.name

    /** White-listed subscribers may play the wheels without turns left. */
    val isWhiteList: Boolean
        get() = currentAccount?.isWhiteList == true

    var languageCode: String = SPUtils.getInstance().getString(PREF_LANGUAGE_CODE, DEFAULT_LANGUAGE)
        set(value) {
            field = value
            SPUtils.getInstance().put(PREF_LANGUAGE_CODE, value)
        }

    val countryCode: String
        get() = DEFAULT_COUNTRY

    /** The locale the server answers in, e.g. "en_MZ". */
    val currentLocaleString: String
        get() = "${languageCode}_$countryCode"

    @JvmName("currentLocaleStringOf")
    fun getCurrentLocaleString(): String = currentLocaleString

    /** The top-ups made from this device, newest first. */
    fun getTopupHistory(): List<TopupHistoryModel>? {
        val json = SPUtils.getInstance().getString(PREF_TOPUP_HISTORY, "")
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, object : TypeToken<List<TopupHistoryModel>>() {}.type)
    }

    /** Puts a top-up made from this device first in [getTopupHistory] (the last ten are kept). */
    fun addTopupHistory(item: TopupHistoryModel) {
        val items = listOf(item) + (getTopupHistory() ?: emptyList())
        SPUtils.getInstance().put(PREF_TOPUP_HISTORY, Gson().toJson(items.take(10)))
    }

    /**
     * Starts the session of [account] (the login call's answer) and tells the listeners that the
     * account changed.
     */
    fun login(account: LoginResponse) {
        currentAccount = account
        SPUtils.getInstance().put(PREF_CURRENT_ACCOUNT, account)
        App.getInstance().listenerUtils.notifyUpdateUserInfo(true)
    }

    /** Refreshes the account's name and main balance from the account-info call. */
    fun updateAccountInfo(name: String?, main: String?) {
        val account = currentAccount ?: return
        if (name != null) account.name = name
        account.main = main
        SPUtils.getInstance().put(PREF_CURRENT_ACCOUNT, account)
        App.getInstance().listenerUtils.notifyUpdateUserInfo(false)
    }

    /** Ends the session and tells the listeners that the account changed. */
    fun logout() {
        currentAccount = null
        SPUtils.getInstance().remove(PREF_CURRENT_ACCOUNT)
        SPUtils.getInstance().remove(PREF_TOPUP_HISTORY)
        App.getInstance().listenerUtils.notifyUpdateUserInfo(true)
    }

    companion object {
        private const val PREF_CURRENT_ACCOUNT = "PREF_CURRENT_ACCOUNT"
        private const val PREF_LANGUAGE_CODE = "PREF_LANGUAGE_CODE"
        private const val PREF_TOPUP_HISTORY = "PREF_TOPUP_HISTORY"
        private const val DEFAULT_LANGUAGE = "en"
        private const val DEFAULT_COUNTRY = "MZ"

        val instance: AccountBusiness by lazy { AccountBusiness() }

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): AccountBusiness = instance
    }
}
