/*
 * Robolectric tests for the utilities screens: subscriber info, scratch-card status, PIN/PUK, SIM
 * change in its three modes, nearby stores, damaged scratch cards and M-Dados. Each test logs in
 * and starts its screen from a bare FragmentActivity through open, which passes the caller to
 * Screens.host to get the started AloneFragmentActivity. Tests then tap and type and check both
 * the screen and what the backend recorded under utilities. Store tests swap in
 * ShadowLocationServices and simulate a position on the LocationManager. The damaged-card test
 * registers a camera activity and writes the photo files itself.
 */
package com.welvovel.app.view.tabutilities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.utils.openNearbyStore
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.Screens.host
import com.welvovel.app.view.Screens.root
import com.welvovel.app.view.Screens.waitFor
import com.welvovel.app.view.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The utilities screens against stubs/backend, logged in as 841000001. */
@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Read from ApplicationProvider on each access.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    // ---- driving the app ----

    /** Logs in and opens a screen the way the selfcare tab does, from a calling activity. */
    private fun open(start: FragmentActivity.() -> Unit): AloneFragmentActivity {
        // Login happens before the caller exists; every test runs as the same subscriber.
        server.login("841000001", "123456")
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // start runs with the caller as receiver, so it can call AloneFragmentActivity.with(this)
        // or an extension such as openNearbyStore.
        caller.start()
        return host(caller)
    }

    /**
     * Starts the given fragment class in an AloneFragmentActivity from the caller.
     */
    private fun open(screen: Class<out Fragment>) = open { AloneFragmentActivity.with(this).start(screen) }

    /**
     * Searches under root, so it works on a whole screen, a section or one list row.
     */
    private fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    private fun texts(view: View?): List<String> = when {
        // A view that is not VISIBLE contributes nothing, its children included, so hidden
        // sections and their fields stay out of the result.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Empty string when no toast has been shown or the toast has no view.
     */
    private fun toast(): String = texts(ShadowToast.getLatestToast()?.view).joinToString(" ")

    private fun confirm(host: FragmentActivity) {
        // Waits until a DialogConfirm is in the host's fragment list, then accepts the first one
        // found.
        waitFor { host.supportFragmentManager.fragments.any { it is DialogConfirm } }
        val dialog = host.supportFragmentManager.fragments.first { it is DialogConfirm } as DialogConfirm
        tap(dialog.requireView().findViewById(R.id.btn_positive))
    }

    /**
     * Evaluated on every use, so each check reads the backend's current utilities records.
     */
    private val utilities get() = server.backend.utilities()

    // ---- subscriber info, scratch card, PIN/PUK ----

    @Test
    fun subscriberInfoShowsTheOwnersRegistration() {
        val host = open(SubInfoFragment::class.java)
        // Waits on the name line; once it shows, the other lines are checked in a single read.
        waitFor { texts(host.root()).contains("Name: Ana Macuacua") }
        val shown = texts(host.root())
        assertTrue(shown.contains("Date of birth: 12/03/1990"))
        assertTrue(shown.contains("ID number: 110100123456A"))
        assertTrue(shown.contains("Address: Av. 24 de Julho 100, Maputo"))
    }

    @Test
    fun scratchCardShowsTheServersStatusAndRefusesAnEmptySerial() {
        val host = open(ScratchCardFragment::class.java)
        val content = host.root().findViewById<TextView>(R.id.tvContent)
        // Submitting with an empty serial is refused on the screen: the toast shows at once and no
        // status request reaches the backend.
        tap(host.root().findViewById(R.id.btnSubmit))
        assertEquals(host.getString(R.string.msg_serial_empty), toast())
        assertNull(server.backend.lastRequest("api/card/status"))

        type(host.root(), R.id.edtSerial, "1000000000000000003")
        tap(host.root().findViewById(R.id.btnSubmit))
        // A known serial shows its status and value in tvContent.
        waitFor { content.text.contains("Status: used") }
        assertTrue(content.text.contains("Value: 200.00 MT"))

        type(host.root(), R.id.edtSerial, "42")
        tap(host.root().findViewById(R.id.btnSubmit))
        // An unknown serial replaces the whole content with one message.
        waitFor { content.text.toString() == "No card has this serial." }
    }

    @Test
    fun pinPukShowsTheFourCodesOfTheSim() {
        val host = open(PinPukFragment::class.java)
        tap(host.root().findViewById(R.id.btnSubmit))
        // The first PIN field marks the codes' arrival; then all four values are looked for among
        // every visible text.
        waitFor { host.root().findViewById<TextView>(R.id.tvPin1).text.toString() == "1234" }
        val shown = texts(host.root())
        assertTrue(shown.containsAll(listOf("1234", "5678", "12345678", "87654321")))
    }

    // ---- change SIM ----

    private fun fillSimChange(host: AloneFragmentActivity, serial: String) {
        // Both fill the same ID number; only the serial varies per test.
        type(host.root(), R.id.edtIdNumber, "110100123456A")
        type(host.root(), R.id.edtSerial, serial)
    }

    private fun submitSimChange(host: AloneFragmentActivity) {
        // Submit, then accept the confirm dialog.
        tap(host.root().findViewById(R.id.btnSubmit))
        confirm(host)
    }

    @Test
    fun changeSimByTheOldSerialIsAcceptedAndRecorded() {
        val host = open(ChangeSimFragment::class.java)
        fillSimChange(host, "8925801000000000101")
        type(host.root(), R.id.edtOldSerial, "8925801000000000011")
        submitSimChange(host)
        // One change recorded, with type 1 for the old-serial mode; the owner's serial then
        // becomes the new one.
        waitFor { utilities.simChanges().size == 1 }
        val change = utilities.simChanges()[0]
        assertEquals("1", change.get("changeSimType").asString)
        assertEquals("8925801000000000011", change.get("oldSerial").asString)
        assertEquals("8925801000000000101", utilities.simSerial("841000001"))
        waitFor { toast().contains("now serves 841000001") }
    }

    @Test
    fun changeSimByThreeContactNumbersIsAcceptedAndRecorded() {
        val host = open(ChangeSimFragment::class.java)
        // btn_number_contact shows the contact section; typing is scoped to it, since the three
        // fields live there.
        tap(host.root().findViewById(R.id.btn_number_contact))
        val contacts = host.root().findViewById<View>(R.id.layout_contact_number)
        assertEquals(View.VISIBLE, contacts.visibility)
        fillSimChange(host, "8925801000000000102")
        type(contacts, R.id.edt_contact_1, "841000003")
        type(contacts, R.id.edt_contact_2, "842000004")
        type(contacts, R.id.edt_contact_3, "841000002")
        submitSimChange(host)
        waitFor { utilities.simChanges().size == 1 }
        // Type 2 for the contact-number mode, and the serial still moves to the new SIM.
        assertEquals("2", utilities.simChanges()[0].get("changeSimType").asString)
        assertEquals("8925801000000000102", utilities.simSerial("841000001"))
    }

    @Test
    fun changeSimBySecurityQuestionsIsAcceptedAndRecorded() {
        val host = open(ChangeSimFragment::class.java)
        tap(host.root().findViewById(R.id.btn_question))
        val questions = host.root().findViewById<RecyclerView>(R.id.recycler_question)
        // findViewHolderForAdapterPosition is null until a row is laid out, so the wait covers
        // both loading three questions and binding the third row.
        waitFor { questions.adapter!!.itemCount == 3 && questions.findViewHolderForAdapterPosition(2) != null }
        // The questions come sorted by id: activation date, most called number, last top-up.
        listOf("03/2019", "841000002", "100").forEachIndexed { position, answer ->
            type(questions.findViewHolderForAdapterPosition(position)!!.itemView, R.id.edt_answer, answer)
        }
        fillSimChange(host, "8925801000000000103")
        submitSimChange(host)
        waitFor { utilities.simChanges().size == 1 }
        // Type 3 for the security-question mode.
        assertEquals("3", utilities.simChanges()[0].get("changeSimType").asString)
    }

    @Test
    fun changeSimRefusesAShortSerialAndAWrongOldSerial() {
        val host = open(ChangeSimFragment::class.java)
        // A 15-digit serial, against 19 digits in the accepted cases, is refused on the screen:
        // the length toast shows at once and no confirm dialog opens.
        fillSimChange(host, "892580100000000")
        type(host.root(), R.id.edtOldSerial, "8925801000000000011")
        tap(host.root().findViewById(R.id.btnSubmit))
        assertEquals(host.getString(R.string.msg_serial_length), toast())
        assertFalse(host.supportFragmentManager.fragments.any { it is DialogConfirm })

        fillSimChange(host, "8925801000000000101")
        // A 19-digit serial this time, but an old serial differing from the owner's current one,
        // the value checked at the end.
        type(host.root(), R.id.edtOldSerial, "8925801000000000099")
        submitSimChange(host)
        waitFor { toast() == "The serial of the old SIM is wrong." }
        // The refusal records nothing and leaves the owner's serial unchanged.
        assertTrue(utilities.simChanges().isEmpty())
        assertEquals("8925801000000000011", utilities.simSerial("841000001"))
    }

    // ---- stores ----

    /** Location on, the device at -25.96, 32.46 (Maputo). */
    private fun deviceInMaputo() {
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // Both providers enabled; the simulated fix is a GPS one, which ShadowLocationServices
        // reads first.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -25.96; longitude = 32.46 })
    }

    /** The shop names in the store list, top to bottom. */
    private fun shopNames(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun nearbyStoresAreOrderedFromTheDeviceAndAStoreOffersCallAndDirections() {
        // Permissions are granted before the screen opens, so the first load is already ordered
        // from the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        deviceInMaputo()

        val host = open { openNearbyStore() }
        val list = host.root().findViewById<RecyclerView>(R.id.recycler_view)
        fun names() = shopNames(list)
        waitFor { names() == listOf("Loja Matola", "Loja Maputo Baixa", "Loja Beira") }
        // The device latitude reaches the backend as the string -25.96.
        assertEquals("-25.96", server.backend.lastRequest("api/stores")!!.param("latitude"))

        // Tapping the nearest store opens its details in a new host and finishes the list screen.
        tap(list.getChildAt(0))
        val info = host(host)
        assertTrue(host.isFinishing)
        val shown = texts(info.root())
        assertTrue(shown.containsAll(listOf("Av. da Namaacha 3, Matola", "08:00-17:00")))
        assertTrue(info.root().findViewById<TextView>(R.id.tvDistance).text.endsWith(" km"))

        tap(info.root().findViewById(R.id.btnCallNow))
        // The dial intent is read from the application's queue; the route below is read from the
        // details activity's.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:841110001", call.dataString)

        tap(info.root().findViewById(R.id.btnDirection))
        val route = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The route URL ends with the device position as origin and the store's coordinates as
        // destination.
        assertTrue(route.dataString!!.endsWith("&origin=-25.96,32.46&destination=-25.9622,32.4589"))
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun grantingTheLocationWhenAskedOrdersTheStoresFromTheDevice() {
        // Same position but no location permission at first: the first list is in a different
        // order from the one shown after granting.
        deviceInMaputo()

        val host = open { openNearbyStore() }
        val list = host.root().findViewById<RecyclerView>(R.id.recycler_view)
        fun names() = shopNames(list)
        waitFor { names() == listOf("Loja Beira", "Loja Matola", "Loja Maputo Baixa") }

        // The permissions the screen asked for are granted and their result delivered by hand,
        // every entry PERMISSION_GRANTED; the list then reloads nearest first.
        val asked = shadowOf(host).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitFor { names() == listOf("Loja Matola", "Loja Maputo Baixa", "Loja Beira") }
    }

    // ---- damaged scratch card ----

    /** Takes a photo with the camera app for the side the screen asked for. */
    private fun takePhoto(host: AloneFragmentActivity, side: Int, color: Int) {
        // The tap makes the screen start the camera; the file it writes into is taken as the
        // newest in the Pictures directory.
        tap(host.root().findViewById(side))
        // Earlier starts (this screen's own) are queued before the camera's.
        val request = generateSequence { shadowOf(host).nextStartedActivityForResult }
            .first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // maxByOrNull picks the last-modified file; !! fails the test if the directory holds none.
        val photo = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull(File::lastModified)!!
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        // The photo reads back (decoding first on this thread also readies native graphics for
        // the decoders on other threads).
        assertEquals(64, BitmapFactory.decodeFile(photo.path).width)
        // RESULT_OK with an empty Intent: the screen reads the picture from its own file.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDamagedCardWithBothPhotosIsSentAndRecorded() {
        // Camera permission plus an activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT
        // category, so the capture intent resolves; NATIVE graphics mode gives real JPEG encoding
        // and decoding.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("camera.app", "camera.app.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val host = open(ChangeScratchCardFragment::class.java)
        val amount = host.root().findViewById<Spinner>(R.id.spinner_amount)
        // The amount list must be loaded before a selection can be made.
        waitFor { amount.adapter?.count == 4 }

        // Front and back get different colors, so the two pictures differ.
        takePhoto(host, R.id.iv_frontal_part, 0xFF2E7D32.toInt())
        takePhoto(host, R.id.iv_back_part, 0xFF1565C0.toInt())
        // ViewModelProvider on the shown fragment returns the view model the fragment already
        // uses, so the test can watch its encoded images.
        val viewModel = ViewModelProvider(host.fragment!!)[ChangeScratchCardViewModel::class.java]
        waitFor { viewModel.encodeImageFront != null && viewModel.encodeImageBack != null }

        type(host.root(), R.id.edtSerial, "1000000000000000001")
        amount.setSelection(2) // the hint, 50 MT, 100 MT, 200 MT
        host.root().findViewById<Spinner>(R.id.spinner_reason).setSelection(1)
        host.root().findViewById<Spinner>(R.id.spinner_location).setSelection(1)
        tap(host.root().findViewById(R.id.btnSubmit))
        confirm(host)

        waitFor { utilities.recoveries().size == 1 }
        val request = utilities.recoveries()[0]
        // Selection 2 of the amount spinner is 100 MT, sent as the number 100.
        assertEquals(100, request.get("amount").asInt)
        // The second entries of the reason and location spinners arrive as these codes.
        assertEquals("SCRATCHED", request.get("reasonCode").asString)
        assertEquals("MPM", request.get("locationCode").asString)
        val images = utilities.images()
        // The backend holds exactly the two images the request names, keyed by file name.
        assertEquals(setOf(request.get("imgFront").asString, request.get("imgBack").asString), images.keys)
        // The front image's name ends with the owner's number and _front.jpg.
        assertTrue(request.get("imgFront").asString.endsWith("_841000001_front.jpg"))
    }

    // ---- M-Dados ----

    @Test
    fun mDadosIsSwitchedOnAndOffAfterTheConfirm() {
        val host = open(MDadosFragment::class.java)
        // Switching on takes effect only after the confirm; the backend state is then polled.
        tap(host.root().findViewById(R.id.btn_active))
        confirm(host)
        waitFor { utilities.isMDadosOn("841000001") }

        // Switching off goes through the same confirm.
        tap(host.root().findViewById(R.id.btn_de_active))
        confirm(host)
        waitFor { !utilities.isMDadosOn("841000001") }

        // Off already: the server says so and nothing changes.
        tap(host.root().findViewById(R.id.btn_de_active))
        // A second switch-off is confirmed too; the backend answers with a message and the state
        // stays off.
        confirm(host)
        waitFor { toast() == "M-Dados is already off for 841000001." }
    }
}
