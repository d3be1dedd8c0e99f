/*
 * Tests the relax tab and the screens it opens against the BackendRule server: the sport, TV,
 * film, clip and music pages, the players, and the subscription dialogs. openTab puts
 * TabRelaxFragment into a bare FragmentActivity and sets home and tab, which the page helpers then
 * read. Tests find rows by their text, tap them with tapRow, and build the screen the tap started
 * with startedScreen, which consumes that intent. Results come from view texts, player state, the
 * latest dialog, or the subscriber's products and balance on the backend, each after a
 * server.idleUntil wait.
 */
package com.welvovel.app.view.tabrelax

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvario.selfcare.R
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.utils.Constants
import com.welvovel.app.view.Screens
import com.welvovel.app.view.dialog.DialogSubscribeMovie
import com.welvovel.app.view.tabrelax.clip.dialog.MeuClipDialog
import com.welvovel.app.view.tabrelax.music.dialog.MeuBeatDialog
import com.welvovel.widgets.dialog.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RelaxTest {

    @get:Rule
    val server = BackendRule()

    private lateinit var home: FragmentActivity
    private lateinit var tab: TabRelaxFragment

    /** The relax tab as the home screen adds it, on [page]. */
    private fun openTab(page: Int) {
        home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        tab = TabRelaxFragment.newInstance(Bundle().apply { putInt(Constants.KEY_POSITION, page) })
        // commitNow adds the tab synchronously, so its view exists when openTab returns.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The texts of the page now shown by the relax tab's pager. */
    private fun pageTexts(): List<String> {
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewPager)
        // Only resumed child fragments count as the page on screen; a "page N" entry with the
        // pager's index is added after their texts.
        return tab.childFragmentManager.fragments.filter { it.isResumed }.flatMap { it.requireView().texts() } +
            listOf("page ${pager.currentItem}")
    }

    /**
     * Waits until text appears among the texts that root yields at each check.
     */
    private fun waitForText(root: () -> List<String>, text: String) = server.idleUntil { text in root() }

    /** Taps the list row showing [text] in [root] (the click lock of the rows wants time to pass). */
    private fun tapRow(root: View, text: String) {
        // A second passes on the main looper first, so the rows' click lock lets the tap through.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        var view: View = root.findTextView(text)!!
        // Climbs from the matching text to the direct child of the RecyclerView, which is the view
        // that gets clicked; the !! above fails the test if no text matches.
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text, or null if none
     * does.
     */
    private fun View.findTextView(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextView(text) }
        else -> null
    }

    /**
     * The first resumed child fragment is taken as the current page; first throws if none is
     * resumed.
     */
    private fun currentPage(): View = tab.childFragmentManager.fragments.first { it.isResumed }.requireView()

    /** The screen the last tap started, running in its own AloneFragmentActivity. */
    private fun startedScreen(from: FragmentActivity): AloneFragmentActivity {
        // nextStartedActivity removes the intent, so each started screen can be built only once;
        // the TV and sport test uses peekNextStartedActivity to look at it first.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(AloneFragmentActivity::class.java, intent).setup().get()
    }

    private fun <T : BaseDialog> latestDialog(type: Class<T>): T {
        // Waits until the latest dialog is of the wanted type and showing, so the cast cannot
        // fail.
        server.idleUntil { type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing }
        return type.cast(ShadowDialog.getLatestDialog())!!
    }

    @Test
    fun theTabOpensOnTheAskedPageAndEachPageListsTheServersItems() {
        openTab(TabRelaxFragment.PAGE_SPORT)
        val nav = tab.requireView().findViewById<BottomNavigationView>(R.id.bottomNavView)
        // The requested page also selects its bottom navigation item.
        assertEquals(R.id.relax_sport, nav.selectedItemId)
        waitForText(::pageTexts, "Ferroviario vs Costa do Sol")

        // selectTab changes both the pager page and the selected navigation item.
        tab.selectTab(TabRelaxFragment.PAGE_TV)
        waitForText(::pageTexts, "News 24")
        assertEquals(R.id.relax_tv, nav.selectedItemId)
        tab.selectTab(TabRelaxFragment.PAGE_FILM)
        waitForText(::pageTexts, "The River Crossing")
        tab.selectTab(TabRelaxFragment.PAGE_CLIP)
        waitForText(::pageTexts, "Sunrise over Maputo bay")
    }

    @Test
    fun aFilmOpensWithRelatedFilmsStartsItsStreamAndOffersThePackagesWhenThePreviewEnds() {
        server.login("841000001", "123456")
        openTab(TabRelaxFragment.PAGE_FILM)
        waitForText(::pageTexts, "The River Crossing")
        tapRow(currentPage(), "The River Crossing")
        val film = startedScreen(home)

        val player = film.findViewById<NormalGSYVideoPlayer>(R.id.video_player)
        assertEquals("The River Crossing", player.titleTextView.text.toString())
        // The film is already playing once its screen is built.
        assertTrue(player.isInPlayingState)
        // A short idle comes before the wait for the related films to list Night Market.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        waitForText({ film.findViewById<View>(R.id.recycler_view).texts() }, "Night Market")

        // Two minutes on the clock run out the preview: the player stops and the subscription
        // dialog appears.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2))
        val dialog = latestDialog(DialogSubscribeMovie::class.java)
        assertFalse(player.isInPlayingState)
        val movies = dialog.findViewById<TextView>(R.id.btn_package_movie_1)
        assertEquals("Movies", movies.text.toString())
        movies.performClick()
        // Choosing Movies adds FILMES to the subscriber's products and leaves a balance of 1475.
        server.idleUntil { "FILMES" in server.backend.subscriber("841000001").products }
        assertEquals(1475.0, server.backend.subscriber("841000001").balance, 0.001)
    }

    @Test
    fun aTvChannelAndASportEventOpenInTheVideoPlayer() {
        server.login("841000001", "123456")
        // Each triple is the page, the row title and the media path the stream URL must end with.
        for ((page, title, kind) in listOf(
            Triple(TabRelaxFragment.PAGE_TV, "Kids Channel", "tv/t2"),
            Triple(TabRelaxFragment.PAGE_SPORT, "Ferroviario vs Costa do Sol", "sport/s1")
        )) {
            openTab(page)
            waitForText(::pageTexts, title)
            tapRow(currentPage(), title)
            // The intent is only peeked at, so startedScreen can still consume it; its media URL
            // must end in this channel's or event's path.
            val intent = shadowOf(home).peekNextStartedActivity()
            assertTrue(intent.getBundleExtra(AloneFragmentActivity.EXTRA_PARAMETERS)!!
                .getString(Constants.KEY_MEDIA_URL)!!.endsWith("media/relax/$kind.m3u8"))
            val player = startedScreen(home).findViewById<NormalGSYVideoPlayer>(R.id.video_player)
            assertEquals(title, player.titleTextView.text.toString())
            assertTrue(player.isInPlayingState)
        }
    }

    /**
     * The URI of the clip player's current item, or null while there is no player or no item.
     */
    private fun clipUrl(clip: AloneFragmentActivity): String? =
        clip.findViewById<PlayerView>(R.id.clip_player).player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun aClipOpensWithItsRelatedClipsAndTheNextClipPlays() {
        openTab(TabRelaxFragment.PAGE_CLIP)
        waitForText(::pageTexts, "Sunrise over Maputo bay")
        tapRow(currentPage(), "Sunrise over Maputo bay")
        val clip = startedScreen(home)
        val related = { clip.findViewById<View>(R.id.rv_clip_related).texts() }
        waitForText(related, "Marrabenta dance lesson")
        assertEquals("Sunrise over Maputo bay", clip.findViewById<TextView>(R.id.tv_clip_title_in_detail).text.toString())
        // The related list holds exactly these two clips, in this order.
        assertEquals(listOf("Marrabenta dance lesson", "Matapa in ten minutes"), related())
        assertTrue(clipUrl(clip)!!.endsWith("media/relax/clip/101.m3u8"))

        // The next button moves to clip 102, whose title replaces the first one.
        clip.findViewById<View>(R.id.exo_next_clip).performClick()
        server.idleUntil { clipUrl(clip)?.endsWith("media/relax/clip/102.m3u8") == true }
        assertEquals("Marrabenta dance lesson", clip.findViewById<TextView>(R.id.tv_clip_title_in_detail).text.toString())

        // a pull to refresh reloads the clip shown, not the one the screen opened with
        val shown = clip.findViewById<PlayerView>(R.id.clip_player).player
        Screens.pullToRefresh(clip.findViewById(R.id.swipe_refresh_layout))
        // The refresh has taken effect once the view holds a different player with a loaded item.
        server.idleUntil { clip.findViewById<PlayerView>(R.id.clip_player).player !== shown && clipUrl(clip) != null }
        assertTrue(clipUrl(clip)!!.endsWith("media/relax/clip/102.m3u8"))
        assertEquals("Marrabenta dance lesson", clip.findViewById<TextView>(R.id.tv_clip_title_in_detail).text.toString())
    }

    /** Opens the clip 103, which needs a clip package, for [phone], and picks the package [name]. */
    private fun subscribeToClipPackage(phone: String, password: String, name: String): MeuClipDialog {
        server.login(phone, password)
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opens DetailClipFragment directly with clip 103, an empty image URL and the first-clip
        // flag, then waits for the clip package dialog.
        AloneFragmentActivity.with(caller)
            .parameters(Bundle().apply {
                putString(Constants.KEY_CLIP_ID, "103")
                putString(Constants.KEY_CLIP_IMAGE_URL, "")
                putBoolean(Constants.IS_FIRST_CLIP, true)
            })
            .start(com.welvovel.app.view.tabrelax.clip.fragment.DetailClipFragment::class.java)
        startedScreen(caller)
        val dialog = latestDialog(MeuClipDialog::class.java)
        // The package is found by its title, and its extend button is looked up within the title's
        // parent.
        dialog.window!!.decorView.findTextView(name)!!.let { title ->
            (title.parent as View).findViewById<View>(R.id.button_extend).performClick()
        }
        return dialog
    }

    @Test
    fun subscribingToTheClipPackageIsRecordedAndLowersTheBalance() {
        val dialog = subscribeToClipPackage("841000001", "123456", "MeuClip weekly")
        server.idleUntil { "MEUCLIP7" in server.backend.subscriber("841000001").products }
        // The weekly clip package leaves a balance of 1485.
        assertEquals(1485.0, server.backend.subscriber("841000001").balance, 0.001)
        // The dialog closes after the purchase.
        server.idleUntil { !dialog.isShowing }
    }

    @Test
    fun aPackageDearerThanTheBalanceIsRefusedAndTheDialogStays() {
        // This subscriber's balance of 20 is below the monthly package price, so a toast appears,
        // the dialog stays open, and neither the products nor the balance change.
        val dialog = subscribeToClipPackage("841000002", "654321", "MeuClip monthly")
        server.idleUntil { ShadowToast.getLatestToast() != null }
        assertTrue(dialog.isShowing)
        assertFalse("MEUCLIP30" in server.backend.subscriber("841000002").products)
        assertEquals(20.0, server.backend.subscriber("841000002").balance, 0.001)
    }

    @Test
    fun theMusicListsShowTheServersEntriesAndTheMusicPackageCanBeSubscribed() {
        server.login("841000001", "123456")
        openTab(TabRelaxFragment.PAGE_MUSIC)
        waitForText(::pageTexts, "Maputo Nights")
        // The music page lists albums, artists, videos and playlists together.
        assertTrue(pageTexts().containsAll(listOf("Marrabenta Classics", "Lizha James", "Maputo Nights (video)", "Songs for the road")))

        // Without the package, tapping the song opens the MeuBeat dialog instead of a player.
        tapRow(currentPage(), "Maputo Nights")
        val dialog = latestDialog(MeuBeatDialog::class.java)
        dialog.window!!.decorView.findTextView("MeuBeat weekly")!!.let { title ->
            (title.parent as View).findViewById<View>(R.id.button_extend).performClick()
        }
        // The weekly music package lowers the balance to 1490.
        server.idleUntil { "MEUBEAT7" in server.backend.subscriber("841000001").products }
        assertEquals(1490.0, server.backend.subscriber("841000001").balance, 0.001)

        // With the package in place, the same tap starts the song screen.
        tapRow(currentPage(), "Maputo Nights")
        server.idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val song = startedScreen(home).findViewById<NormalGSYVideoPlayer>(R.id.video_player)
        assertEquals("Maputo Nights", song.titleTextView.text.toString())
    }
}
