/*
 * Runs MainActivity in Robolectric against a TV process that prints one line per event (PIN,
 * PAIRED, CONNECTED, key names, LAUNCH). Each test checks both the screens and those lines. start
 * must run first, since it creates activity and, with a TV, the tv process that the other helpers
 * read. The looper helpers let real time pass too, because discovery and the TV connection run on
 * background threads.
 */
package com.example.lgremoteandroid

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.lgremoteandroid.ui.MainActivity
import com.example.lgremoteandroid.ui.fragments.connect.ConnectViewModel
import com.example.lgremoteandroid.util.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket

/** Jobs 4-7 (find, pair, remote, apps) driven through MainActivity's screens and the stand-in TV. */
@RunWith(RobolectricTestRunner::class)
class TvJobsTest {
    /**
     * Null when a test starts without a TV, so stopTv has nothing to stop.
     */
    private var tv: StandIn? = null
    private lateinit var activity: MainActivity

    @Before
    fun pointSettingsAtAnUnusedPort() {
        // The port is free when picked and then released, so nothing answers settings requests in
        // these tests.
        System.setProperty("plib.settings.url", "http://127.0.0.1:${freePort()}/")
    }

    @After
    fun stopTv() {
        tv?.stop()
    }

    @Test
    fun withoutTvNothingIsListedAndTheScreensAskForAConnection() {
        start(withTv = false)
        assertEquals(View.VISIBLE, view<View>(R.id.tvNoDevice).visibility)
        tab(R.id.appsFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.tvNoChannel).visibility)
        assertEquals(activity.getString(R.string.please_connect_to_your_device_n_to_see_apps_list_here),
            view<TextView>(R.id.tvNoChannel).text.toString())
        tab(R.id.remoteFragment)
        // Home goes through the remote's command path, which opens the connect screen when no TV
        // is connected.
        click(R.id.btnHome)
        assertEquals(R.id.connectFragment, destination())
    }

    @Test
    fun listsPairsReconnectsAndDisconnectsTheTv() {
        start(withTv = true)
        assertEquals(1, devices().adapter!!.itemCount)
        val row = devices().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Stand-in TV", row.text(R.id.tvDeviceName))
        assertEquals("STANDIN-1", row.text(R.id.tvModelName))

        val pin = tapTvAndConfirm()
        // Chooses a PIN that surely differs from the printed one: 111111 when the TV printed
        // 000000, otherwise 000000.
        enterPin(if (pin == "000000") "111111" else "000000")
        assertEquals("Wrong PIN, try again", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.pairingFragment, destination())
        enterPin(pin)
        tv!!.await("PAIRED")
        until { view<View>(R.id.cvConnectedDevice).isShown }
        assertEquals(R.id.connectFragment, destination())
        assertCard(connected = true)
        assertEquals("127.0.0.1", AppPrefs.autoConnectDeviceIpAddress)

        // Lost without the user asking: the next discovery (connect screen shown again) reconnects.
        val connectViewModel = ViewModelProvider(activity)[ConnectViewModel::class.java]
        connectViewModel.disconnect(true)
        // Gives the disconnect 300 ms to reach the card before it is checked.
        runLooper(300)
        assertCard(connected = false)
        // Leaving the tab and coming back shows the connect screen again, which runs discovery
        // once more.
        showConnectScreenAgain()
        tv!!.await("CONNECTED")
        until { view<View>(R.id.cvConnectedDevice).isShown }
        assertCard(connected = true)

        // The user disconnects: the next discovery leaves the TV alone.
        click(R.id.cvConnectedDevice)
        confirmDialog("Disconnect")
        assertCard(connected = false)
        assertEquals(null, AppPrefs.autoConnectDeviceIpAddress)
        showConnectScreenAgain()
        // With 8 seconds, await polls 160 times at 50 ms and then throws, which here proves no
        // reconnect happened.
        assertThrows(AssertionError::class.java) { tv!!.await("CONNECTED", 8) }
        assertCard(connected = false)
        assertEquals(false, connectViewModel.isDeviceConnected())
    }

    @Test
    fun remoteKeysReachTheTvAndPowerAsksForPremium() {
        connect()
        tab(R.id.remoteFragment)
        mapOf(R.id.btnHome to "KEY HOME", R.id.ivUp to "KEY UP", R.id.ivVolumeUp to "VOLUME UP").forEach { (id, line) ->
            click(id)
            tv!!.await(line)
        }
        // No premium is saved in this test, so Power opens the premium screen instead of turning
        // the TV off.
        click(R.id.btnPower)
        assertEquals(R.id.premiumFragment, destination())
    }

    @Test
    fun appsTabListsTheTvAppsAndLaunchesOne() {
        // App ids read from apps.json in file order; the second one is the one launched below.
        val ids = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").findAll(File("../stubs/tv/apps.json").readText())
            .map { it.groupValues[1] }.toList()
        connect()
        tab(R.id.appsFragment)
        val apps = view<RecyclerView>(R.id.rvApps)
        // Waits until row 1 is bound before counting and tapping it.
        until { apps.findViewHolderForAdapterPosition(1) != null }
        assertEquals(ids.size, apps.adapter!!.itemCount)
        apps.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tv!!.await("LAUNCH ${ids[1]}")
    }

    private fun freePort() = ServerSocket(0).use { it.localPort }

    /** Starts the app past onboarding and lets the connect screen's animation and discovery run. */
    private fun start(withTv: Boolean) {
        // Without a TV, discovery is sent to a released port so it finds nothing.
        if (withTv) tv = StandIn.tv() else System.setProperty("connectsdk.ssdp.address", "127.0.0.1:${freePort()}")
        AppPrefs.isFirstTimeAppRun = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Ends on the first listed TV or on the no-device text, whichever shows first.
        until { devices().findViewHolderForAdapterPosition(0) != null || view<View>(R.id.tvNoDevice).isShown }
    }

    /** Starts the app with the TV and pairs with the PIN the TV prints. */
    private fun connect() {
        start(withTv = true)
        enterPin(tapTvAndConfirm())
        tv!!.await("PAIRED")
        until { view<View>(R.id.cvConnectedDevice).isShown }
        assertCard(connected = true)
    }

    /** Taps the listed TV and confirms the dialog; returns the PIN the TV prints. */
    private fun tapTvAndConfirm(): String {
        devices().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        confirmDialog("Connect")
        // The TV prints a line such as PIN 123456; the text after "PIN " is the code.
        val pin = tv!!.await("PIN ").substringAfter("PIN ")
        runLooper(300)
        assertEquals(R.id.pairingFragment, destination())
        return pin
    }

    private fun enterPin(pin: String) {
        view<EditText>(R.id.editPairingKey).setText(pin)
        runLooper(700) // typing: the Connect button ignores taps within 600 ms of the last one
        click(R.id.btnDeviceConnector)
        // Once any toast has been shown, this wait ends at once, so after a wrong PIN the next
        // call returns immediately and callers wait for PAIRED themselves.
        until { ShadowToast.shownToastCount() > 0 || destination() != R.id.pairingFragment }
    }

    private fun showConnectScreenAgain() {
        tab(R.id.remoteFragment)
        tab(R.id.connectFragment)
    }

    private fun assertCard(connected: Boolean) {
        val card = view<View>(R.id.cvConnectedDevice)
        assertEquals(if (connected) View.VISIBLE else View.GONE, card.visibility)
        if (connected) assertEquals("Stand-in TV", card.text(R.id.tvDeviceName))
    }

    private fun confirmDialog(button: String) {
        val positive = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // Checks the button label first so the right dialog is confirmed.
        assertEquals(button, positive.text.toString())
        positive.performClick()
        runLooper(300)
    }

    /** Runs the looper until [done] holds, for 15 s at most; the asserts that follow say what failed. */
    private fun until(done: () -> Boolean) {
        repeat(150) { if (done()) return else runLooper(100) }
    }

    private fun tab(id: Int) {
        // The bottom bar's item views carry the menu ids, so the tab is found and tapped by
        // destination id.
        view<View>(R.id.bottomNavigation).findViewById<View>(id)!!.performClick()
        runLooper(500)
    }

    private fun click(id: Int) {
        view<View>(id).performClick()
        runLooper(300)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun devices() = view<RecyclerView>(R.id.rvDevices)

    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    /**
     * Null when the controller has no current destination.
     */
    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .navController.currentDestination?.id
}
