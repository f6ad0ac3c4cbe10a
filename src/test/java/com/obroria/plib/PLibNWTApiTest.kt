/*
 * Robolectric tests of the app-settings request made through PLibNWTApi, run against local HTTP
 * servers that the test starts. The first test builds MainActivity and checks that the request it
 * sends ends with the promo setting and an install ID saved. The second calls requestAppSettings
 * directly and checks that a 307 redirect is followed and that three failing cases reach onError.
 * Both tests point the plib.settings.url system property at their server before any request. They
 * wait with runLooper in short steps, so answers posted to the main looper get delivered.
 */
package com.obroria.plib

import com.android.volley.NetworkDispatcher
import com.example.lgremoteandroid.StandIn
import com.example.lgremoteandroid.runLooper
import com.example.lgremoteandroid.ui.MainActivity
import com.example.lgremoteandroid.util.AppPrefs
import com.obroria.plib.interfaces.SettingsResponseListener
import com.obroria.plib.prefs.PLibPrefs
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PLibNWTApiTest {

    /** Collects the listener's one answer. */
    private class Answer : SettingsResponseListener {
        var settings: String? = null
        var error: Exception? = null
        override fun onSuccess(settings: String, requestType: String) { this.settings = settings }
        override fun onError(exception: Exception) { error = exception }
        /**
         * Runs the looper in 50 ms steps, up to 200 times (about 10 s), and stops waiting once
         * either callback has set its field. On timeout it returns with both fields null, so the
         * caller's assertion fails.
         */
        fun await(): Answer = apply { repeat(200) { if (settings == null && error == null) runLooper(50) } }
    }

    @Test
    fun appStartSavesTheServersSettingsAndInstallId() {
        val server = StandIn.settingsServer()
        try {
            AppPrefs.isFirstTimeAppRun = false
            Robolectric.buildActivity(MainActivity::class.java).setup()
            server.await("REQUEST sid=com.example.lgremoteandroid")
            // Polls up to 100 times at 50 ms for the saved setting, because the answer can be
            // processed after the server has printed the request line.
            repeat(100) { if (!AppPrefs.shouldShowPromoScreen()) runLooper(50) }
            assertTrue(AppPrefs.shouldShowPromoScreen())
            assertNotNull(PLibPrefs.getInstallID())
        } finally {
            server.stop()
        }
    }

    @Test
    fun redirectsAreFollowedAndFailuresReachOnError() {
        val settingsServer = StandIn.settingsServer()
        // Read before request() overwrites the property, so that /moved can redirect to the
        // settings server.
        val settingsUrl = System.getProperty("plib.settings.url")
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange ->
            val (status, body) = when (exchange.requestURI.path) {
                "/moved" -> { exchange.responseHeaders.add("location", settingsUrl); 307 to "" }
                "/garbled" -> 200 to """{"nr":"1","res":"garbled"}"""
                else -> 400 to "refused"
            }
            // A length of -1 tells HttpServer that no body follows, as for the 307; a length of 0
            // would mean a chunked body.
            exchange.sendResponseHeaders(status, body.length.toLong().takeIf { it > 0 } ?: -1)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        http.start()
        val base = "http://127.0.0.1:${http.address.port}"
        val context = RuntimeEnvironment.getApplication()
        PLibPrefs.initPrefs(context)
        fun request(path: String, bundleId: String = "com.example.lgremoteandroid"): Answer {
            System.setProperty("plib.settings.url", base + path)
            return Answer().also { PLibNWTApi.requestAppSettings(context, bundleId, "1.0", it) }.await()
        }
        try {
            assertEquals("""{"showPromoScreen": true}""", request("/moved").settings?.trim())
            assertEquals("Decompress object is null", request("/garbled").error?.message)
            assertNotNull(request("/refused").error)
            assertEquals("No bundle id specified", request("/moved", bundleId = "").error?.message)
            // Each request reuses one queue, so its four network threads aren't started again.
            assertEquals(4, Thread.getAllStackTraces().keys.count { it is NetworkDispatcher })
        } finally {
            http.stop(0)
            settingsServer.stop()
        }
    }
}
