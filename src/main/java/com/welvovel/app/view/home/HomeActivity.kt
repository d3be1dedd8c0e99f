/*
 * Each tab is a fragment tagged "tab_" plus its menu item id, added to one container on first use
 * and afterwards only hidden or shown, so a tab keeps its state while another is visible. The
 * bottom navigation's item listener is the one path that switches tabs. Links from the starting
 * intent, from onNewIntent and from the home tab all go through callBack. The unread count is
 * fetched on every resume and on account changes, and kept in the companion's sumUnread, where the
 * side menu and the home and promotions tabs read it.
 */
package com.welvovel.app.view.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMenuHeaderAccountBinding
import com.ralvario.selfcare.databinding.ItemMenuHeaderNoLoginBinding
import com.ralvario.selfcare.databinding.ItemMenuHomeBinding
import com.welvovel.app.App
import com.welvovel.app.base.BaseActivity
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.listener.OnCallBackDeepLink
import com.welvovel.app.listener.OnUpdateUserInfoListener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.ListNotificationResponse
import com.welvovel.app.utils.openAbout
import com.welvovel.app.utils.openAccountDetail
import com.welvovel.app.utils.openFAQ
import com.welvovel.app.utils.openFaceId
import com.welvovel.app.utils.openLogin
import com.welvovel.app.utils.openNotification
import com.welvovel.app.utils.openSignUp
import com.welvovel.app.utils.safeLog
import com.welvovel.app.view.tabhome.TabHomeFragment
import com.welvovel.app.view.tabpromotions.fragment.TabPromotionsFragment
import com.welvovel.app.view.tabrelax.TabRelaxFragment
import com.welvovel.app.view.tabselfcare.SelfCareMainFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The app's start: the home, promotions, selfcare and relax tabs, each selected by its tab or by
 * its link (`mz://promotion`, `mz://selfcare`, `mz://relax`, also as `mz://tab?ref=relax`), the
 * side menu with the account's own screens, and the count of unread notifications (its badge).
 */
class HomeActivity : BaseActivity(), OnCallBackDeepLink, OnUpdateUserInfoListener {

    override val layoutId: Int = R.layout.activity_home

    /**
     * Both are set in initView, and every method that uses them runs after it; touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var drawer: DrawerLayout
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * Holds the logout and unread-count subscriptions; onDestroy clears it, which disposes them,
     * so no answer arrives after the activity is gone.
     */
    private val disposables = CompositeDisposable()

    override fun initView() {
        // Every new HomeActivity starts with the flag false again, as its rule requires.
        isFirstTimeEnterApp = false
        drawer = findViewById(R.id.drawer_layout)!!
        bottomNavigation = findViewById(R.id.bottom_navigation)!!
        // Returning true marks the item selected; selectTab sets selectedItemId, and that also
        // runs this listener.
        bottomNavigation.setOnItemSelectedListener { showTab(it.itemId); true }
        // a restored home tab needs its link handler again
        (supportFragmentManager.findFragmentByTag(tabTag(R.id.tab_home)) as? TabHomeFragment)?.setCallBack(this)
        // Creates the selected tab when no fragment has its tag yet, as on a first start;
        // fragments the fragment manager restored keep their tags and are left as they are.
        if (supportFragmentManager.findFragmentByTag(tabTag(bottomNavigation.selectedItemId)) == null) {
            showTab(bottomNavigation.selectedItemId)
        }
        // Removed again in onDestroy; onUpdateUserInfo reloads the unread count when the account
        // changes.
        App.getInstance().listenerUtils.addListener(this)
        // The starting intent may carry a link, for example one set by openTab.
        openIntentLink(intent)
    }

    /**
     * openTab's CLEAR_TOP and SINGLE_TOP flags bring its link here when a HomeActivity already
     * exists, instead of starting another one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openIntentLink(intent)
    }

    override fun onResume() {
        super.onResume()
        loadUnread()
    }

    override fun onDestroy() {
        App.getInstance().listenerUtils.removeListener(this)
        disposables.clear()
        super.onDestroy()
    }

    private fun openIntentLink(intent: Intent?) {
        // An intent without data, or with data of another scheme, is ignored; a matching link is
        // handled exactly like one from the home tab.
        intent?.dataString?.takeIf { it.startsWith("${DeepLinkHelper.SCHEME}://") }?.let { callBack(it) }
    }

    /**
     * showTab finds every tab by the "tab_" prefix, so this format and that filter have to change
     * together.
     */
    private fun tabTag(itemId: Int) = "tab_$itemId"

    /** Shows the tab [itemId], creating it the first time. */
    private fun showTab(itemId: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Every tab is hidden, the target included, and only the target is shown again below;
        // fragments without a "tab_" tag are not touched.
        manager.fragments.filter { it.tag?.startsWith("tab_") == true }.forEach { transaction.hide(it) }
        var fragment = manager.findFragmentByTag(tabTag(itemId))
        if (fragment == null) {
            // Any item id not listed falls back to the home tab, which gets this activity as its
            // link handler.
            fragment = when (itemId) {
                R.id.tab_promotion -> TabPromotionsFragment.newInstance(Bundle())
                R.id.tab_selfcare -> SelfCareMainFragment.newInstance(Bundle())
                R.id.tab_relax -> TabRelaxFragment.newInstance(Bundle())
                else -> TabHomeFragment.newInstance(Bundle()).also { it.setCallBack(this) }
            }
            transaction.add(R.id.home_container, fragment, tabTag(itemId))
        } else {
            transaction.show(fragment)
        }
        // commitNow adds the fragment at once, so code that runs right after selectTab, like
        // selectTabRelax, already finds the new tab by its tag.
        transaction.commitNow()
    }

    private fun selectTab(itemId: Int) {
        drawer.closeDrawer(GravityCompat.START, false)
        // Setting selectedItemId runs the item listener and therefore showTab; when the tab is
        // already selected nothing changes.
        if (bottomNavigation.selectedItemId != itemId) bottomNavigation.selectedItemId = itemId
    }

    /** The relax tab on its page [index]. */
    fun selectTabRelax(index: Int) {
        // The tab exists by now: selectTab has run showTab through the listener, and commitNow has
        // already added the fragment.
        selectTab(R.id.tab_relax)
        (supportFragmentManager.findFragmentByTag(tabTag(R.id.tab_relax)) as? TabRelaxFragment)?.selectTab(index)
    }

    /** A link from the home tab: the tab links select their tab, other links open their screen. */
    override fun callBack(deepLink: String) {
        when (deepLink.replace("tab?ref=", "")) {
            LINK_PROMOTION -> selectTab(R.id.tab_promotion)
            LINK_SELFCARE -> selectTab(R.id.tab_selfcare)
            LINK_RELAX -> selectTabRelax(0)
            else -> DeepLinkHelper.openSchemaLink(this, deepLink)
        }
    }

    // ---- side menu ----

    /** The side menu: the account (or log in and sign up), then the account's own screens and log out. */
    fun openMenu() {
        // The menu is built anew on every open, so the login state and the unread count it shows
        // are current.
        val menu = findViewById<LinearLayout>(R.id.layout_menu)!!
        menu.removeAllViews()
        val inflater = LayoutInflater.from(this)
        val account = AccountBusiness.getInstance()
        if (account.isLogin) {
            val header = ItemMenuHeaderAccountBinding.inflate(inflater, menu, true)
            header.tvName.text = account.name
            header.tvPhone.text = account.phoneNumber
            header.root.setOnClickListener { closeMenuAnd { openAccountDetail(0) } }
            // For example, when sumUnread is 3, the notifications item uses
            // menu_notifications_unread with 3; when it is 0, the plain title.
            val unread = if (sumUnread > 0) getString(R.string.menu_notifications_unread, sumUnread)
            else getString(R.string.menu_notifications)
            addMenuItem(menu, R.drawable.ic_sc_sms, unread) { openNotification() }
            addMenuItem(menu, R.drawable.ic_face_id, getString(R.string.menu_face_id)) { openFaceId() }
        } else {
            val header = ItemMenuHeaderNoLoginBinding.inflate(inflater, menu, true)
            header.btnLogin.setOnClickListener { closeMenuAnd { openLogin() } }
            header.btnSignUp.setOnClickListener { closeMenuAnd { openSignUp() } }
        }
        addMenuItem(menu, R.drawable.ic_sc_other, getString(R.string.menu_faq)) { openFAQ() }
        addMenuItem(menu, R.drawable.ic_sc_services, getString(R.string.menu_about)) { openAbout() }
        // Log out is added after FAQ and About, so it is the last item.
        if (account.isLogin) {
            addMenuItem(menu, R.drawable.ic_sc_call, getString(R.string.menu_log_out)) { logout() }
        }
        drawer.openDrawer(GravityCompat.START, false)
    }

    private fun addMenuItem(menu: LinearLayout, @DrawableRes icon: Int, title: String, action: () -> Unit) {
        val item = ItemMenuHomeBinding.inflate(LayoutInflater.from(this), menu, true)
        item.ivIcon.setImageResource(icon)
        item.tvTitle.text = title
        // Every item closes the drawer before it runs its action.
        item.root.setOnClickListener { closeMenuAnd(action) }
    }

    private fun closeMenuAnd(action: () -> Unit) {
        drawer.closeDrawer(GravityCompat.START, false)
        action()
    }

    /** Ends the session here and on the server. */
    private fun logout() {
        val request = BaseRequest.initDefault()
        // The request is built before the local logout, so anything initDefault takes from the
        // session is still present. The local session ends whatever the server answers, and a
        // failed call is only logged.
        AccountBusiness.getInstance().logout()
        disposables.add(RetrofitClient.getApiService().logout(request.toBody())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { safeLog(it) }))
    }

    // ---- unread notifications ----

    /** The server's count of unread notifications (none when logged out), shown as the badges. */
    private fun loadUnread() {
        if (!AccountBusiness.getInstance().isLogin) {
            // Logged out: the badges are reset to 0 without asking the server.
            updateUnread(0)
            return
        }
        disposables.add(RetrofitClient.getApiService().getUnreadNotification(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // A body that cannot be read counts as 0; any other failure leaves the count
                    // and the badges as they were.
                    updateUnread(GsonUtils.fromJson(response.original, ListNotificationResponse::class.java)?.unreadCount ?: 0)
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                }
            }, { safeLog(it) }))
    }

    private fun updateUnread(count: Int) {
        // Kept in the companion, so the side menu and the tab fragments read the same value.
        sumUnread = count
        (supportFragmentManager.findFragmentByTag(tabTag(R.id.tab_home)) as? TabHomeFragment)
            ?.takeIf { it.view != null }?.updateBudgeMenu()
        (supportFragmentManager.findFragmentByTag(tabTag(R.id.tab_promotion)) as? TabPromotionsFragment)
            ?.takeIf { it.view != null }?.updateBudgeMenu()
    }

    /**
     * Only an account change reloads the count.
     */
    override fun onUpdateUserInfo(isAccountChanged: Boolean) {
        if (isAccountChanged) loadUnread()
    }

    companion object {
        private const val LINK_PROMOTION = "mz://promotion"
        private const val LINK_SELFCARE = "mz://selfcare"
        private const val LINK_RELAX = "mz://relax"

        /** False until the home tab has resumed once in this HomeActivity. */
        var isFirstTimeEnterApp = false

        /** The subscriber's unread notifications, as the server last counted them. */
        var sumUnread = 0

        /**
         * Opens the tab of [link] (`mz://relax`, `mz://promotion`, `mz://selfcare` or the
         * `mz://tab?ref=...` form): here if [activity] hosts the tabs, else in HomeActivity.
         */
        @JvmStatic
        fun openTab(activity: FragmentActivity, link: String) {
            // A HomeActivity, or any other activity that handles links itself, takes the link
            // directly without starting an activity.
            if (activity is OnCallBackDeepLink) {
                activity.callBack(link)
            } else {
                // CLEAR_TOP closes the activities above an existing HomeActivity, and SINGLE_TOP
                // hands it the link through onNewIntent.
                activity.startActivity(
                    Intent(activity, HomeActivity::class.java)
                        .setData(Uri.parse(link))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }
}
