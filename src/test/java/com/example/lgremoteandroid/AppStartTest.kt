/*
 * Field initializers start both helper processes before each test, and stopStandIns ends them
 * afterwards. The test takes the launcher activity from the manifest and waits for the settings
 * server to log a request. It then lets 5 s pass and saves the screenshot. On a run that is not a
 * first run, it also checks that one TV is listed and the bottom bar is shown.
 */
package com.example.lgremoteandroid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.lgremoteandroid.util.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a phone does, from its manifest's launcher activity, with the stand-in TV and
 * settings server running, and leaves a screenshot of the screen it reaches in app/target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val tv = StandIn.tv()
    private val settingsServer = StandIn.settingsServer()

    @After
    fun stopStandIns() {
        tv.stop()
        settingsServer.stop()
    }

    @Test
    fun launcherActivityListsTheTv() {
        // Without the start.firstRun property this is false, so the app skips onboarding and the
        // asserts below run.
        AppPrefs.isFirstTimeAppRun = System.getProperty("start.firstRun") == "true"
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent)
            .setup().get()
        // Returns once the server prints a line starting with REQUEST, which shows the app asked
        // for its settings.
        settingsServer.await("REQUEST")
        runLooper(5000)
        activity.window.decorView.saveScreenshot(File("target/start.png"))
        if (!AppPrefs.isFirstTimeAppRun) {
            assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvDevices)!!.adapter!!.itemCount)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigation)!!.visibility)
        }
    }
}
