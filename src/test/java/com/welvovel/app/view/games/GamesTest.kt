/*
 * Drives the money wheel, lucky wheel and Golo screens end to end in Robolectric against a local
 * backend stub, comparing what each screen shows with what the stub recorded. Each test logs in
 * through the rule, follows a scheme link and catches the started AloneFragmentActivity with
 * next(), which also gives it an accelerometer. Because network replies arrive off the main
 * thread, every check that waits on them goes through waitFor, which keeps idling the main looper.
 * Assertions then read the stub's subscriber state (turns, balances, gifts), so the result of each
 * random spin is taken from the server rather than assumed.
 */
package com.welvovel.app.view.games

import android.app.Activity
import android.app.Dialog
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.openGoloResult
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.golo.GoloInviteFragment
import com.welvovel.app.view.golo.GoloTutorialFragment
import com.welvovel.app.view.luckywheel.DialogGiftLucky
import com.welvovel.app.view.luckywheel.HistoryLuckyFragment
import com.welvovel.app.view.luckywheel.RuleLuckyFragment
import com.welvovel.app.view.moneywheel.DialogGiftMoney
import com.welvovel.app.view.moneywheel.HistoryMoneyFragment
import com.welvovel.app.view.moneywheel.MoneyBuyFragment
import com.welvovel.app.view.moneywheel.MoneyWheelFragment
import com.welvovel.app.view.moneywheel.RuleMoneyFragment
import com.welvovel.app.view.AuthScreens.caller
import com.welvovel.app.view.Screens.root
import com.welvovel.app.view.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The money wheel, the lucky wheel and Golo against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    /**
     * Supplies the backend stub and the login helper used by every test; as a JUnit rule it is set
     * up before each test.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * Login number for the account that starts with turns and money; joao below is the account
     * with no money-wheel turns and a small e-wallet.
     */
    private val ana = "841000001"
    private val joao = "841000002"

    /** The money wheel's slots, 1 to 12 clockwise from the pointer, as its picture shows them. */
    private val moneySlots = listOf("EMOLA_50MT", "EMOLA_20MT", "DATA_200MB", "FREE_1SHAKE", "EMOLA_30MT", "EMOLA_10MT",
        "VOICE_100_MIN", "SMS_100", "EMOLA_100MT", "EMOLA_1MT", "EMOLA_200MT", "GOOD_LUCK")
    /**
     * Gift codes mapped to their 1-based slot on the lucky wheel; several codes share slot 5, so
     * each lookup gives a slot and not a unique code.
     */
    private val luckySlots = mapOf("100MB" to 1, "20MB" to 2, "5MINUTE" to 3, "10GB" to 4, "10MB" to 5, "2MINUTE" to 5,
        "10SMS" to 5, "50MB" to 6, "LUCKY" to 7, "ADDTURN" to 8, "200MB" to 9, "50SMS" to 10, "500MB" to 11, "20SMS" to 12)

    /**
     * Runs before each test so every sound the wheels play can be prepared by ShadowMediaPlayer.
     */
    @Before
    fun sounds() {
        // Every data source gets a 500 ms clip with no preparation delay, so playback finishes on
        // looper time alone.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    // ---- driving the app ----

    /** The screen [from] started last, running on a phone with an accelerometer. */
    private fun next(from: Activity): AloneFragmentActivity {
        // Waits because the screen may be started only after a server reply; the peek leaves the
        // intent in the queue for the next line.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent out of the queue, so a later call sees only screens
        // started after this one.
        val controller = Robolectric.buildActivity(AloneFragmentActivity::class.java, shadowOf(from).nextStartedActivity)
        // The sensor is added before setup() so the fragment already finds an accelerometer when
        // it registers its shake listener during creation.
        shadowOf(controller.get().getSystemService(SensorManager::class.java))
            .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        return controller.setup().get()
    }

    /** Logs [phone] in and follows [link] as a home function does. */
    private fun openLink(link: String, phone: String = ana, password: String = "123456"): AloneFragmentActivity {
        // The session has to exist before the link is followed, because the games screens ask the
        // server with it.
        server.login(phone, password)
        // The link is opened from the caller() activity, and the screen it starts is built through
        // next().
        return next(caller().apply { DeepLinkHelper.openSchemaLink(this, link) })
    }

    /**
     * Only peeks, so repeated calls see the same pending screen; gives null when nothing has been
     * started.
     */
    private fun startedScreen(from: Activity): String? =
        shadowOf(from).peekNextStartedActivity()?.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS)

    /**
     * Polls the condition for up to 15 s of real time, each round advancing looper time by 50 ms
     * and sleeping 5 ms so background network threads can post their replies.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // The condition is checked once more here, so running out of time fails the test with
        // "timed out" rather than returning quietly.
        assertTrue("timed out", done())
    }

    /**
     * Collects the texts of shown views only, depth first, so hidden layouts never satisfy
     * shows().
     */
    private fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun shows(view: View, text: String) = texts(view).any { it.contains(text) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Unlike texts(), ignores visibility and reads every TextView, which is what the toast's own
     * view needs.
     */
    private fun allTexts(view: View?): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Joins the latest toast's texts with spaces; an empty string if no toast was shown.
     */
    private fun toast(): String = allTexts(ShadowToast.getLatestToast()?.view).joinToString(" ")

    /**
     * The count is read before the action runs, so a toast shown earlier cannot satisfy the wait.
     */
    private fun nextToast(action: () -> Unit): String {
        val before = ShadowToast.shownToastCount()
        action()
        waitFor { ShadowToast.shownToastCount() > before }
        return toast()
    }

    /**
     * Takes the last matching showing dialog, so after a second spin the newest gift dialog is
     * returned.
     */
    private inline fun <reified T : Dialog> shownDialog(): T {
        waitFor { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it is T && it.isShowing } as T
    }

    /**
     * Waits until a fragment of type T has created its view, so requireView() in callers does not
     * throw.
     */
    private inline fun <reified T : Fragment> dialog(host: FragmentActivity): T {
        waitFor { host.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return host.supportFragmentManager.fragments.last { it is T } as T
    }

    /**
     * Presses the positive button of the confirm dialog currently in [host].
     */
    private fun confirm(host: FragmentActivity) = tap(dialog<DialogConfirm>(host).requireView().findViewById(R.id.btn_positive))

    /** The rotation that puts [slot] of a 12-slot wheel under the pointer. */
    private fun wheelAt(slot: Int) = ((360 - (slot - 1) * 30) % 360).toFloat()

    /**
     * Drops whole turns of the spin animation so the angle compares with wheelAt(); for example
     * 990 becomes 270.
     */
    private fun rotation(wheel: ImageView) = wheel.rotation % 360

    /**
     * The RecyclerView binds its rows only after the data arrives and a layout pass runs, hence
     * the wait before reading the holder.
     */
    private fun row(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun subscriber(phone: String) = server.backend.subscriber(phone)

    /**
     * The name of the gift in the subscriber's most recent money reward, as the server stored it.
     */
    private fun lastMoneyGift(phone: String) =
        subscriber(phone).moneyRewards.last().asJsonObject["rewardGift"].asJsonObject["name"].asString

    // ---- money wheel ----

    @Test
    fun moneyWheelShowsTheServersTurnsAndRule() {
        // ana's account starts with 3 money turns on the stub, which the next waits rely on.
        val wheel = openLink("mz://moneywheel")
        assertTrue(wheel.fragment is MoneyWheelFragment)
        waitFor { text(wheel.root(), R.id.tv_times) == "You have 3 turns left" }

        tap(wheel.root().findViewById(R.id.btn_rule))
        val rule = next(wheel)
        assertTrue(rule.fragment is RuleMoneyFragment)
        // Reads the HTML the rule screen passed to loadDataWithBaseURL, which holds the server's
        // rule text.
        val page = shadowOf(rule.root().findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        assertEquals("Each spin costs one turn. Buy turns with your balance and win data, SMS or balance.", page.data)
    }

    @Test
    fun aSpinUsesOneTurnAndTheWheelStopsOnTheServersPrize() {
        val wheel = openLink("mz://moneywheel")
        waitFor { text(wheel.root(), R.id.tv_times) == "You have 3 turns left" }

        // Tapping this image starts a spin; the dialog appears once the server has answered and
        // the wheel has stopped.
        tap(wheel.root().findViewById(R.id.image_money_wheel_3))
        val gift = shownDialog<DialogGiftMoney>()
        val code = lastMoneyGift(ana)
        // A FREE_1SHAKE prize gives the spent turn back, so 3 − 1 + 1 turns remain instead of 2.
        val won = if (code == "FREE_1SHAKE") 1 else 0
        assertEquals(2 + won, subscriber(ana).moneyTurns)
        // indexOf is zero-based and slots are 1-based; DATA_200MB has index 2, so slot 3, and (360
        // − 60) % 360 = 300 degrees.
        assertEquals(wheelAt(moneySlots.indexOf(code) + 1), rotation(wheel.root().findViewById(R.id.image_big_wheel)), 0.01f)
        val message = text(gift.window!!.decorView, R.id.tv_content)
        // A GOOD_LUCK result shows its own message and hides the singer image; every other prize
        // starts with "You won".
        if (code == "GOOD_LUCK") {
            assertEquals("No gift this time. Good luck next time!", message)
            assertFalse(gift.findViewById<View>(R.id.image_singer).isShown)
        } else {
            assertTrue(message, message.startsWith("You won"))
            assertTrue(gift.findViewById<View>(R.id.image_singer).isShown)
        }
        assertEquals("You have ${2 + won} turns left", text(wheel.root(), R.id.tv_times))

        tap(gift.findViewById(R.id.button_close))
        assertFalse(gift.isShowing)
    }

    @Test
    fun withNoTurnsLeftTheSpinIsRefused() {
        val wheel = openLink("mz://moneywheel", joao, "654321")
        // With no turns, opening the wheel starts the buy screen by itself.
        waitFor { startedScreen(wheel) == MoneyBuyFragment::class.java.name }
        // Consumes that automatic start, so the check after the tap sees only the screen the tap
        // started.
        shadowOf(wheel).nextStartedActivity

        tap(wheel.root().findViewById(R.id.image_money_wheel_3))
        assertEquals(MoneyBuyFragment::class.java.name, startedScreen(wheel))
        // The app refuses on its own side, so no play request ever reached the stub.
        assertNull(server.backend.lastRequest("api/money/play"))

        // Calls the play API directly to show that the server also refuses and leaves the turns at
        // 0.
        val play = RetrofitClient.getApiService().moneyWheelPlay(BaseRequest.initDefault().toMap()).blockingFirst()
        assertFalse(play.isSuccess)
        assertEquals("You have no turns left. Buy more turns to play.", play.description)
        assertEquals(0, subscriber(joao).moneyTurns)
    }

    @Test
    fun turnsAreBoughtFromTheBalanceOrTheEWallet() {
        val wheel = openLink("mz://moneywheel")
        waitFor { text(wheel.root(), R.id.tv_times) == "You have 3 turns left" }
        tap(wheel.root().findViewById(R.id.btn_buy_more))
        val buy = next(wheel)
        val list = buy.root().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the three packages and for the turn count of 3 to be loaded.
        waitFor { list.adapter!!.itemCount == 3 && text(buy.root(), R.id.tv_times).contains("3") }

        // The first package adds 5 turns for 10 MT from the balance: 3 + 5 = 8 turns and 1500 − 10
        // = 1490 MT.
        tap(row(list, 0))
        confirm(buy)
        waitFor { buy.isFinishing }
        assertEquals("You bought 5 turns for 10.00 MT.", toast())
        assertEquals(8, subscriber(ana).moneyTurns)
        assertEquals(1490.0, subscriber(ana).balance, 0.001)

        // The buy screen finished after the purchase, so it is opened again from the wheel.
        val again = next(wheel.apply { tap(root().findViewById(R.id.btn_buy_more)) })
        val packages = again.root().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { packages.adapter!!.itemCount == 3 }
        // The third package adds 30 turns for 45 MT taken from the e-wallet: 8 + 30 = 38 turns,
        // the e-wallet falls by 45 to 4955, and the balance stays at 1490.
        tap(row(packages, 2))
        confirm(again)
        waitFor { again.isFinishing }
        assertEquals(38, subscriber(ana).moneyTurns)
        assertEquals(4955.0, server.backend.commerce().emolaBalance(ana)!!, 0.001)
        assertEquals(1490.0, subscriber(ana).balance, 0.001)
    }

    @Test
    fun aLowEWalletRefusesThePurchase() {
        val wheel = openLink("mz://moneywheel", joao, "654321")
        // joao has no turns, so the buy screen is already started and no tap is needed.
        val buy = next(wheel)
        val list = buy.root().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 3 }
        tap(row(list, 2))
        // joao's e-wallet holds 5 MT, less than the 45 MT package, so the purchase is refused and
        // the turns and e-wallet keep their values.
        assertEquals("Your eMola balance is too low for 45.00 MT.", nextToast { confirm(buy) })
        assertEquals(0, subscriber(joao).moneyTurns)
        assertEquals(5.0, server.backend.commerce().emolaBalance(joao)!!, 0.001)
    }

    @Test
    fun theHistoriesListThePurchasesAndThePlays() {
        val wheel = openLink("mz://moneywheel")
        waitFor { text(wheel.root(), R.id.tv_times) == "You have 3 turns left" }
        // One spin, then one purchase of the second package, gives each history tab exactly one
        // fresh row.
        tap(wheel.root().findViewById(R.id.image_money_wheel_3))
        tap(shownDialog<DialogGiftMoney>().findViewById(R.id.button_close))
        val buy = next(wheel.apply { tap(root().findViewById(R.id.btn_buy_more)) })
        val packages = buy.root().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { packages.adapter!!.itemCount == 3 }
        tap(row(packages, 1))
        confirm(buy)
        waitFor { buy.isFinishing }

        tap(wheel.root().findViewById(R.id.btn_history))
        val history = next(wheel)
        assertTrue(history.fragment is HistoryMoneyFragment)
        val list = history.root().findViewById<RecyclerView>(R.id.recycler_view)
        val purchase = row(list, 0)
        // Position 0 is expected to be this test's 20 MT purchase.
        assertEquals(listOf("20 MT", "Credit", "12"), listOf(text(purchase, R.id.tv_money), text(purchase, R.id.tv_service_type), text(purchase, R.id.tv_time)))

        // The reward tab reuses the same RecyclerView, so the wait is for a row whose layout has a
        // prize field.
        tap(history.root().findViewById(R.id.tv_tab_reward))
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_prize) != null }
        val prize = text(row(list, 0), R.id.tv_prize)
        // Codes with a fixed label are looked up; any other code is an amount, for example
        // EMOLA_50MT becomes "50 MT".
        val expected = mapOf("GOOD_LUCK" to "Good luck next time", "FREE_1SHAKE" to "Add turn", "SMS_100" to "100 SMS",
            "VOICE_100_MIN" to "100 Mins", "DATA_200MB" to "200 MB")[lastMoneyGift(ana)]
            ?: lastMoneyGift(ana).removePrefix("EMOLA_").removeSuffix("MT") + " MT"
        assertEquals(expected, prize)
    }

    // ---- lucky wheel ----

    private fun shake(activity: Activity) {
        // Moves the clock a second on before each shake, so consecutive shakes carry timestamps a
        // second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val sensors = activity.getSystemService(SensorManager::class.java)
        // Values of 30 on every axis are far above gravity's roughly 9.8 m/s², so the event counts
        // as a shake.
        val event = SensorEventBuilder.newBuilder()
            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(30f, 30f, 30f))
            .setTimestamp(SystemClock.elapsedRealtimeNanos())
            .build()
        // Delivered only to listeners registered on this activity's sensor manager, which is where
        // the wheel listens.
        shadowOf(sensors).sendSensorEventToListeners(event)
    }

    @Test
    fun aShakeSpinsTheLuckyWheelOnItsOwnTurnsAndTheGiftDialogLeadsOn() {
        // Loads the app config and waits for its home function list to be filled before the lucky
        // wheel is opened.
        ConfigBusiness.getInstance().loadConfig(null)
        waitFor { ConfigBusiness.getInstance().getListFuncHome()?.isNotEmpty() == true }
        val wheel = openLink("mz://luckywheel")
        waitFor { text(wheel.root(), R.id.tv_shake_time) == "3 turns" }

        shake(wheel)
        val gift = shownDialog<DialogGiftLucky>()
        // The first lucky gift the stub recorded for ana, holding the code and message the checks
        // compare against.
        val won = server.backend.games().luckyGifts(ana)[0]
        // An ADDTURN gift returns the spent lucky turn.
        val extra = if (won["giftCode"].asString == "ADDTURN") 1 else 0
        assertEquals(2 + extra, server.backend.games().luckyTurns(ana))
        // The money-wheel turns stay at 3, which shows the lucky wheel spends its own turns.
        assertEquals(3, subscriber(ana).moneyTurns)
        // For example 10GB sits in slot 4, so the wheel should rest at (360 − 90) % 360 = 270
        // degrees.
        assertEquals(wheelAt(luckySlots.getValue(won["giftCode"].asString)), rotation(wheel.root().findViewById(R.id.image_big_wheel)), 0.01f)
        assertEquals(won["giftMsg"].asString, text(gift.window!!.decorView, R.id.tv_content))
        assertEquals("${2 + extra} turns", text(wheel.root(), R.id.tv_shake_time))

        tap(gift.findViewById(R.id.button_new_game))
        assertFalse(gift.isShowing)
        // The new-game button closes the dialog and starts the money wheel screen.
        assertEquals(MoneyWheelFragment::class.java.name, startedScreen(wheel))

        shake(wheel)
        val second = shownDialog<DialogGiftLucky>()
        tap(second.findViewById(R.id.button_close))
        assertFalse(second.isShowing)
        // Two shakes, two recorded gifts; closing the second dialog did not undo it.
        assertEquals(2, server.backend.games().luckyGifts(ana).size)
    }

    @Test
    fun theLuckyWheelsRuleAndHistoryComeFromTheServer() {
        val wheel = openLink("mz://luckywheel")
        waitFor { text(wheel.root(), R.id.tv_shake_time) == "3 turns" }
        shake(wheel)
        tap(shownDialog<DialogGiftLucky>().findViewById(R.id.button_close))

        tap(wheel.root().findViewById(R.id.btn_rule))
        val rule = next(wheel)
        assertTrue(rule.fragment is RuleLuckyFragment)
        assertTrue(shadowOf(rule.root().findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data.contains("3 free turns"))

        tap(wheel.root().findViewById(R.id.btn_history))
        val history = next(wheel)
        assertTrue(history.fragment is HistoryLuckyFragment)
        val row = row(history.root().findViewById(R.id.recycler_view), 0)
        assertEquals(server.backend.games().luckyGifts(ana)[0]["giftMsg"].asString, text(row, R.id.tv_prize))
        // The history date has the form dd/MM/yyyy HH:mm, two digits each apart from the
        // four-digit year.
        assertTrue(text(row, R.id.tv_date).matches(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d")))
    }

    // ---- Golo ----

    @Test
    fun goloServesTheServersQuestionsJudgesTheAnswersAndShowsTheResult() {
        val golo = openLink("mz://golo")
        val root = golo.root()
        // No question is shown before a game starts.
        assertFalse(root.findViewById<View>(R.id.tv_question).isShown)
        tap(root.findViewById(R.id.btn_start_game))
        // ana is not registered, so the start button asks to register instead of starting.
        assertEquals("You are not registered for Golo. Register now?", text(dialog<DialogConfirm>(golo).requireView(), R.id.tv_message))
        confirm(golo)

        // Registering starts the game, and the first question arrives from the server.
        tap(root.findViewById(R.id.btn_register))
        waitFor { root.findViewById<View>(R.id.layout_question).isShown && text(root, R.id.tv_question).isNotEmpty() }
        assertEquals("What is the capital of Mozambique?", text(root, R.id.tv_question))
        // The title counts questions left after the one shown, so the first of five reads 4.
        assertEquals("Remaining questions: 4", text(root, R.id.tv_title))
        assertFalse(root.findViewById<View>(R.id.btn_start_game).isShown)

        val answers = listOf(R.id.tv_answer_1, R.id.tv_answer_2, R.id.tv_answer_3, R.id.tv_answer_4)
        // goloCorrectAnswer is 1-based, so 1 is subtracted to index the answer views.
        tap(root.findViewById(answers[server.backend.games().goloCorrectAnswer("G1") - 1]))
        tap(root.findViewById(R.id.btn_next_question))
        waitFor { text(root, R.id.tv_question) == "Which ocean lies on the coast of Mozambique?" }

        // The first answer is taken here without checking; the final result of 1 right out of 2
        // shows the stub counts it wrong.
        tap(root.findViewById(answers[0]))
        tap(root.findViewById(R.id.btn_next_question))
        waitFor { text(root, R.id.tv_question) == "Which river crosses Tete province?" }
        assertEquals("Remaining questions: 2", text(root, R.id.tv_title))

        // The result screen is opened from the caller activity, and its totals come from the
        // server.
        val result = next(caller().apply { openGoloResult() })
        waitFor { text(result.root(), R.id.tv_answered).isNotEmpty() }
        assertEquals(listOf("Questions answered: 2", "Right answers: 1"),
            listOf(text(result.root(), R.id.tv_answered), text(result.root(), R.id.tv_correct)))
    }

    @Test
    fun goloOpensItsTutorialAndInvitesAFriendOnce() {
        val golo = openLink("mz://golo")
        tap(golo.root().findViewById(R.id.btn_tutorial))
        val tutorial = next(golo)
        assertTrue(tutorial.fragment is GoloTutorialFragment)
        assertTrue(shows(tutorial.root(), "How to play Golo"))

        tap(golo.root().findViewById(R.id.btn_invite))
        val invite = next(golo)
        assertTrue(invite.fragment is GoloInviteFragment)
        invite.root().findViewById<EditText>(R.id.editPhoneNumber).setText(joao)
        val submit = invite.root().findViewById<View>(R.id.btnSubmitInvite)
        // The first invite to joao is sent, a second to the same number is refused, and inviting
        // one's own number is refused.
        assertEquals("An invitation to play Golo was sent to $joao.", nextToast { tap(submit) })
        invite.root().findViewById<EditText>(R.id.editPhoneNumber).setText(joao)
        assertEquals("You have already invited $joao.", nextToast { tap(submit) })
        invite.root().findViewById<EditText>(R.id.editPhoneNumber).setText(ana)
        assertEquals("You cannot invite yourself.", nextToast { tap(submit) })
    }
}
