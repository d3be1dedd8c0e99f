package com.welvovel.app.view.commerce

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.model.ProductModel
import com.welvovel.app.utils.openBuyProduct
import com.welvovel.app.view.category.CategoryFragment
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.dialog.DialogDebitPurchase
import com.welvovel.app.view.dialog.DialogEnterOTP
import com.welvovel.app.view.dialog.DialogEnterPin
import com.welvovel.app.view.dialog.DialogVoucherCode
import com.welvovel.app.view.home.HomeActivity
import com.welvovel.app.view.login.LoginFragment
import com.welvovel.app.view.product.ProductDetailFragment
import com.welvovel.app.view.product.ProductResultFragment
import com.welvovel.app.view.topup.TopupFragment
import com.welvovel.app.view.AuthScreens.caller
import com.welvovel.app.view.Screens.host
import com.welvovel.app.view.Screens.root
import com.welvovel.app.view.Screens.waitFor
import com.welvovel.app.view.Screens.tap
import com.welvovel.app.view.Screens.tapTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Top-up, purchase, infinity plan and the promotions tab against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BuyingTest {

    @get:Rule
    val server = BackendRule()

    private val ana = "841000001"
    private val joao = "841000002"

    // ---- driving the app ----

    /** Ana logs in; [start] opens a screen from a plain activity; returns the screen's host. */
    private fun open(phone: String = ana, password: String = "123456", start: FragmentActivity.() -> Unit): AloneFragmentActivity {
        server.login(phone, password)
        return next(caller().apply(start))
    }

    /** The screen [from] started last, running. */
    private fun next(from: android.app.Activity): AloneFragmentActivity {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return host(from)
    }

    private fun startedScreen(from: android.app.Activity): String? =
        shadowOf(from).peekNextStartedActivity()?.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS)

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun texts(view: View?, shownOnly: Boolean = true): List<String> = when {
        view == null || (shownOnly && !view.isShown) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun shows(view: View, text: String) = texts(view).any { it.contains(text) }

    @Suppress("DEPRECATION")
    private fun toast(): String = texts(ShadowToast.getLatestToast()?.view, false).joinToString(" ")

    /** Waits for a new toast and returns its text. */
    private fun nextToast(action: () -> Unit): String {
        val before = ShadowToast.shownToastCount()
        action()
        waitFor { ShadowToast.shownToastCount() > before }
        return toast()
    }

    private inline fun <reified T : Fragment> dialog(host: FragmentActivity): T {
        waitFor { host.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return host.supportFragmentManager.fragments.last { it is T } as T
    }

    /** Types [code] into the dialog's field [field] and submits it. */
    private fun submit(dialog: Fragment, field: Int, code: String) {
        dialog.requireView().type(field, code)
        tap(dialog.requireView().findViewById(R.id.btn_submit))
    }

    private fun refusal(dialog: Fragment): String {
        waitFor { dialog.requireView().findViewById<View>(R.id.tv_message).isShown }
        return dialog.requireView().findViewById<TextView>(R.id.tv_message).text.toString()
    }

    private fun confirm(host: FragmentActivity) = tap(dialog<DialogConfirm>(host).requireView().findViewById(R.id.btn_positive))

    private fun balance(phone: String) = server.backend.subscriber(phone).balance

    private val weekly = ProductModel(id = "12", serviceCode = "SEMANAL1G", serviceName = "Weekly 1 GB", price = "75")

    // ---- top-up ----

    @Test
    fun topUpByEmolaForAnotherNumberAfterTheDiscountAndThePin() {
        val host = open { DeepLinkHelper.openSchemaLink(this, "mz://topup") }
        host.root().type(R.id.edit_phone_number, joao)
        host.root().type(R.id.edit_amount, "100")
        tap(host.root().findViewById(R.id.btn_pay_now))

        val confirmation = next(host)
        assertTrue(shows(confirmation.root(), "Joao Sitoe"))
        assertTrue(shows(confirmation.root(), "Discount: 5.00 MT\nYou pay: 95.00 MT"))
        tap(confirmation.root().findViewById(R.id.btn_done))
        val pin = dialog<DialogEnterPin>(confirmation)
        submit(pin, R.id.edit_pin, "0000")
        assertEquals("The eMola PIN is wrong.", refusal(pin))
        assertEquals(20.0, balance(joao), 0.001)

        submit(pin, R.id.edit_pin, "2580")
        waitFor { confirmation.root().findViewById<View>(R.id.tv_transaction_id).isShown }
        assertTrue(shows(confirmation.root(), "100.00 MT were added to $joao"))
        assertEquals(120.0, balance(joao), 0.001)
        assertEquals(4905.0, server.backend.commerce().emolaBalance(ana)!!, 0.001)
    }

    @Test
    fun topUpRefusesAnAmountOutOfRange() {
        val host = open { DeepLinkHelper.openSchemaLink(this, "mz://topup") }
        host.root().type(R.id.edit_amount, "5")
        tap(host.root().findViewById(R.id.btn_pay_now))
        assertEquals("The amount must be from 10 to 10000.", toast())
        host.root().type(R.id.edit_amount, "25000")
        assertEquals("10000", host.root().findViewById<EditText>(R.id.edit_amount).text.toString())
        assertEquals(null, startedScreen(host))
    }

    @Test
    fun aScratchCardTopsUpOnceAndAShortPinIsRefused() {
        val host = open { DeepLinkHelper.openSchemaLink(this, "mz://topup") }
        tap(host.root().findViewById(R.id.rb_account_balance))
        val pay = host.root().findViewById<View>(R.id.btn_pay_now)
        host.root().type(R.id.edit_pin_code, "1234")
        tap(pay)
        assertEquals("The PIN code must have at least 12 digits.", toast())

        host.root().type(R.id.edit_pin_code, "111122223333")
        assertTrue(nextToast { tap(pay) }.contains("100.00 MT were added to $ana"))
        assertEquals(1600.0, balance(ana), 0.001)
        assertEquals("This card has already been used.", nextToast { tap(pay) })
        assertEquals(1600.0, balance(ana), 0.001)
    }

    // ---- promotions tab, product detail, purchase ----

    @Test
    fun promotionsTabShowsTheServersBoxesItsSeeAllAndBanners() {
        server.login(ana, "123456")
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mz://promotion"))).setup().get()
        val tab = home.supportFragmentManager.findFragmentByTag("tab_${R.id.tab_promotion}")!!.requireView()
        waitFor { shows(tab, "Always connected") }
        assertTrue(shows(tab, "Films and more"))
        assertTrue(shows(tab, "Daily 50 MB"))

        tap(tab.findViewById(R.id.tv_view_all))
        val category = next(home)
        assertTrue(category.fragment is CategoryFragment)
        val list = category.root().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 3 }
        list.scrollToPosition(2)
        waitFor { shows(category.root(), "Monthly 5 GB") }
        assertTrue(shows(category.root(), "Always connected"))

        tap(tab.findViewById(R.id.banner_image))
        assertEquals(TopupFragment::class.java.name, startedScreen(home))
    }

    @Test
    fun aProductFromPromotionsOpensItsDetailAndIsBoughtFromTheBalance() {
        server.login(ana, "123456")
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mz://promotion"))).setup().get()
        val tab = home.supportFragmentManager.findFragmentByTag("tab_${R.id.tab_promotion}")!!.requireView()
        waitFor { shows(tab, "Daily 50 MB") }
        tap(tab.findViewById(R.id.layout_package_1))
        val detail = next(home)
        assertTrue(detail.fragment is ProductDetailFragment)
        assertTrue(shows(detail.root(), "50 MB of data, valid for 24 hours."))

        tap(detail.root().findViewById(R.id.btn_submit))
        val purchase = next(detail)
        assertTrue(shows(purchase.root(), "Daily 50 MB"))
        tap(purchase.root().findViewById(R.id.btn_pay_now))
        confirm(purchase)
        val result = next(purchase)
        assertTrue(result.fragment is ProductResultFragment)
        assertTrue(shows(result.root(), ana))
        assertTrue(shows(result.root(), "Daily 50 MB is active on $ana."))
        assertTrue(texts(result.root()).any { it.matches(Regex("GW\\d+")) })
        assertEquals(1490.0, balance(ana), 0.001)
        assertTrue("DIARIO50" in server.backend.subscriber(ana).products)
    }

    @Test
    fun payNowLoggedOutAsksToLogIn() {
        val purchase = next(caller().apply { openBuyProduct(weekly) })
        tap(purchase.root().findViewById(R.id.btn_pay_now))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Please log in to use this function."))
        tap(dialog.findViewById(R.id.btn_positive))
        assertEquals(LoginFragment::class.java.name, startedScreen(purchase))
        assertEquals(null, server.backend.lastRequest("api/products/debit"))
    }

    @Test
    fun buyingForAnotherNumberAsksForTheCodeThatNumberGotAndRenews() {
        val purchase = open { openBuyProduct(weekly) }
        purchase.root().type(R.id.edit_phone_number, joao)
        tap(purchase.root().findViewById(R.id.rb_auto_renew))
        tap(purchase.root().findViewById(R.id.btn_pay_now))
        val otp = dialog<DialogEnterOTP>(purchase)
        submit(otp, R.id.edit_otp, "000000")
        assertEquals("The code sent to $joao is wrong or has expired.", refusal(otp))
        submit(otp, R.id.edit_otp, server.backend.lastOtp(joao))
        val result = next(purchase)
        assertTrue(shows(result.root(), "Weekly 1 GB is active on $joao. It renews automatically."))
        val bought = server.backend.commerce().purchases().last()
        assertEquals(joao, bought.get("phone").asString)
        assertTrue(bought.get("autoRenew").asBoolean)
        assertEquals(1425.0, balance(ana), 0.001)
    }

    @Test
    fun buyingWithEmolaAsksForThePinThenTheVoucherCode() {
        val purchase = open { openBuyProduct(weekly) }
        tap(purchase.root().findViewById(R.id.rb_emola))
        tap(purchase.root().findViewById(R.id.btn_pay_now))
        val pin = dialog<DialogEnterPin>(purchase)
        submit(pin, R.id.edit_pin, "1111")
        assertEquals("The eMola PIN is wrong.", refusal(pin))
        submit(pin, R.id.edit_pin, "2580")
        val voucher = dialog<DialogVoucherCode>(purchase)
        val code = server.backend.lastOtp(ana)
        submit(voucher, R.id.edit_voucher_code, if (code == "999999") "888888" else "999999")
        assertEquals("The voucher code is wrong or has expired.", refusal(voucher))
        submit(voucher, R.id.edit_voucher_code, code)
        val result = next(purchase)
        assertTrue(shows(result.root(), "Weekly 1 GB is active on $ana."))
        assertEquals(4925.0, server.backend.commerce().emolaBalance(ana)!!, 0.001)
        assertEquals(1500.0, balance(ana), 0.001)
    }

    @Test
    fun aDebtIsShownBeforePayingAndATooLowBalanceIsRefused() {
        val purchase = open(joao, "654321") { openBuyProduct(ProductModel(id = "11", serviceCode = "DIARIO50", serviceName = "Daily 50 MB", price = "10")) }
        tap(purchase.root().findViewById(R.id.btn_pay_now))
        val debt = dialog<DialogDebitPurchase>(purchase).requireView()
        assertTrue(shows(debt, "Air-time debit: 15.0 MT"))
        assertTrue(shows(debt, "Total: 25.0 MT"))
        tap(debt.findViewById(R.id.btn_positive))
        confirm(purchase)
        waitFor { toast() == "Your balance is too low for 25.00 MT." }
        assertEquals(20.0, balance(joao), 0.001)
        assertEquals(null, startedScreen(purchase))
    }

    // ---- infinity plan ----

    @Test
    fun theHomeFunctionOpensTheLinksInfinityPlanPricedByTheServerAndBuysIt() {
        server.login(ana, "123456")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { home.window.decorView.tapTarget("Infinity plan") != null }
        tap(home.window.decorView.tapTarget("Infinity plan")!!)
        val plan = next(home)
        val root = plan.root()
        waitFor { root.findViewById<TextView>(R.id.tv_total).text == "10.50 MT" }
        assertEquals("1.17 MT", root.findViewById<TextView>(R.id.tv_discount).text.toString())

        tap(root.findViewById(R.id.rb_account_balance))
        tap(root.findViewById(R.id.btn_pay_now))
        confirm(plan)
        val result = next(plan)
        assertTrue(shows(result.root(), "(500 MB, 20 SMS, 10 min, 7 days) is active on $ana"))
        assertEquals(1500.0 - 10.50, balance(ana), 0.001)
    }

    @Test
    fun infinityPlanIsChosenPricedByTheServerAndBought() {
        val plan = open { DeepLinkHelper.openSchemaLink(this, "mz://infinityplan") }
        val root = plan.root()
        tap(root.findViewById(R.id.btn_pay_now))
        assertEquals("Please choose something to buy.", toast())

        waitFor { shows(root, "1024 MB · 100 SMS · 60 min · 30 d") }
        val list = root.findViewById<ViewGroup>(R.id.recycler_view)
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.startsWith("1024 MB") } })
        waitFor { root.findViewById<TextView>(R.id.tv_total).text == "172.08 MT" }
        assertEquals("19.12 MT", root.findViewById<TextView>(R.id.tv_discount).text.toString())

        tap(root.findViewById(R.id.btn_pay_now))
        confirm(plan)
        val result = next(plan)
        assertTrue(shows(result.root(), "(1024 MB, 100 SMS, 60 min, 30 days) is active on $ana"))
        assertTrue(shows(result.root(), "172.08 MT"))
        assertEquals(1500.0 - 172.08, balance(ana), 0.001)
        assertEquals(2048L + 1024L, server.backend.subscriber(ana).dataMb)
        assertEquals(4, server.backend.commerce().infinityPlans(ana).size)
    }
}
