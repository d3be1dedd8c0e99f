/*
 * Drives the app to show one screen. BackendRule stands up the server, start optionally logs in,
 * builds HomeActivity and waits for it with settle, then follows a link or opens a fragment by
 * class and switches to whatever activity that started. print walks the final view tree for
 * output, and screenshot draws the window, plus any showing dialog, to a PNG.
 */
package com.welvovel.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.view.home.HomeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start (README "Start"): starts stubs/backend, launches HomeActivity in Robolectric, prints
 * the texts on screen view by view and saves a screenshot under target/. `-Dstart=` names an
 * `mz://` link or a screen (a fragment class, e.g. AboutFragment) to open from there instead;
 * `-Dstart.login=phone:password` logs in first. Not a test: surefire runs it only when named
 * (`-Dtest=StartApp`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @get:Rule
    val server = BackendRule()

    @Test
    fun start() {
        // Only a value with a colon counts: the phone is the text before the first colon and the
        // password is all after it, so "841000001:12:34" logs in with password "12:34". Login runs
        // before HomeActivity is built.
        System.getProperty("start.login")?.takeIf { it.contains(':') }?.let {
            server.login(it.substringBefore(':'), it.substringAfter(':'))
        }
        println("[start] stubs/backend at ${server.backend.url()}")
        // This is a var because a link or screen may start another activity, which then replaces
        // it as the one printed and captured.
        var shown: Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle(shown)
        val target = System.getProperty("start")?.trim().orEmpty()
        if (target.isNotEmpty()) {
            // A value containing "://" is handed over as a link; anything else goes to screenClass
            // as a class name.
            if (target.contains("://")) {
                DeepLinkHelper.openSchemaLink(shown as HomeActivity, target)
            } else {
                @Suppress("UNCHECKED_CAST")
                AloneFragmentActivity.with(shown as HomeActivity).start(screenClass(target) as Class<out Fragment>)
            }
            // Idling lets the start be posted. Robolectric only records the started intent, so the
            // next activity is built here by hand from that intent.
            shadowOf(getMainLooper()).idle()
            shadowOf(shown).nextStartedActivity?.let { intent ->
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                shown = Robolectric.buildActivity(activityClass, intent).setup().get()
            }
            settle(shown)
        }
        println("[start] ${shown.javaClass.simpleName} ${target.ifEmpty { "(launcher)" }}")
        print(shown.window.decorView, 0)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.let {
            println("[start] dialog")
            print(it.window!!.decorView, 0)
        }
        val png = File("target", "start${target.replace(Regex("[^A-Za-z0-9]+"), "-").trimEnd('-').let { if (it.isEmpty()) "" else "-$it" }}.png")
        screenshot(shown.window.decorView, dialog?.window?.decorView, png)
        println("[start] screenshot ${png.absolutePath}")
    }

    /** Runs the app until what it shows stops changing (answers come from the server). */
    private fun settle(activity: Activity) {
        var last = ""
        var stableSince = System.currentTimeMillis()
        val deadline = System.currentTimeMillis() + 15_000
        // Loops until the visible texts have stayed unchanged for 1.5 s of wall time, or until 15
        // s have passed. Each round moves the looper's clock 50 ms, so delayed posts also run.
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - stableSince < 1_500) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val now = texts(activity.window.decorView).joinToString("\n")
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            }
        }
    }

    /** A class name, or a simple name looked up among the app's classes. */
    private fun screenClass(name: String): Class<*> {
        if (name.contains('.')) return Class.forName(name)
        // HomeActivity.class lies in com/welvovel/app/view/home, so going five levels up from that
        // folder reaches the classes root. The first file the walk meets with a matching name
        // wins. When nothing matches, Class.forName on the bare name throws.
        val home = HomeActivity::class.java.getResource("HomeActivity.class")!!.toURI()
        val classes = File(home).toPath().parent.resolve("../../../../..").normalize().toFile()
        val file = classes.walk().firstOrNull { it.name == "$name.class" } ?: return Class.forName(name)
        return Class.forName(file.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.'))
    }

    /**
     * Feeds settle's comparison and skips hidden subtrees. Unlike print, it also counts blank
     * texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** One line per visible text: its view's class and id, indented by depth. */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = if (view.id != View.NO_ID) "#" + view.resources.getResourceEntryName(view.id) else ""
            println("  ".repeat(depth) + "${view.javaClass.simpleName}$id: ${view.text.toString().replace('\n', ' ')}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), depth + 1) }
    }

    private fun screenshot(root: View, dialog: View?, file: File) {
        // coerceAtLeast(1) keeps createBitmap from receiving a zero size before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) {
            // The dialog is drawn over a half-black wash and centred by shifting half the size
            // difference: with a root 1080 px wide and a dialog 900 px wide, the shift is 90. save
            // and restore confine that shift to the dialog.
            canvas.drawARGB(0x80, 0, 0, 0)
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
