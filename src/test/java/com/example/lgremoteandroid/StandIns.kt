package com.example.lgremoteandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A stand-in of stubs/ started with `java`, whose printed lines the tests read. */
class StandIn(vararg command: String) {
    private val process = ProcessBuilder(listOf("java") + command).redirectErrorStream(true).start()
    private val lines = LinkedBlockingQueue<String>()

    init {
        Thread { process.inputStream.bufferedReader().forEachLine { lines.put(it) } }.apply { isDaemon = true }.start()
    }

    /** Waits for the next printed line that starts with [prefix], running the main looper meanwhile. */
    fun await(prefix: String, seconds: Int = 20): String {
        repeat(seconds * 20) {
            while (true) {
                val line = lines.poll() ?: break
                if (line.startsWith(prefix)) return line
            }
            runLooper(50)
        }
        throw AssertionError("no line starting with $prefix")
    }

    fun stop() = process.destroy()

    companion object {
        /** The stand-in TV, with the Connect SDK replacement's search pointed at it. */
        fun tv(): StandIn = StandIn("../stubs/tv/StandInTv.java", "--ssdp-port", "0", "--http-port", "0",
            "--apps", "../stubs/tv/apps.json").apply {
            val ssdpPort = await("READY").substringAfter("ssdp=").substringBefore(" ")
            System.setProperty("connectsdk.ssdp.address", "127.0.0.1:$ssdpPort")
        }

        /** The stand-in settings server, with the settings URL pointed at it. */
        fun settingsServer(): StandIn = StandIn("-cp", "target/classes", "../stubs/settings/SettingsServer.java",
            "--port", "0", "--settings", "../stubs/settings/settings.json").apply {
            System.setProperty("plib.settings.url", "http://127.0.0.1:${await("READY").substringAfter("port=")}/")
        }
    }
}

/** Lets [millis] pass on the main looper's clock and in real time, for the background threads. */
fun runLooper(millis: Long) {
    var left = millis
    while (left > 0) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        left -= 10
    }
}

/** Draws [view] into a PNG file. */
fun View.saveScreenshot(file: File) {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
