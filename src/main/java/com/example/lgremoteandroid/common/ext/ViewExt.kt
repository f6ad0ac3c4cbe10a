package com.example.lgremoteandroid.common.ext

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso

private const val CLICK_THROTTLE_MILLIS = 600L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Runs [action] on a click, ignoring further clicks on this view within 600 ms of the last one
 * that ran. The first click always runs.
 */
fun View.clickWithThrottle(action: () -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < CLICK_THROTTLE_MILLIS) return@setOnClickListener
        lastClickTime = now
        action()
    }
}

/**
 * Loads [url] into this view with Picasso; a null or empty url loads nothing. When no
 * PicassoProvider gave Picasso its context (Robolectric creates no manifest providers), the
 * singleton is built from this view's application context.
 */
fun ImageView.setImageUsingPicassoWithSSLConnection(url: String?) {
    if (url.isNullOrEmpty()) return
    val picasso = try {
        Picasso.get()
    } catch (e: IllegalStateException) {
        Picasso.Builder(context.applicationContext).build().also { Picasso.setSingletonInstance(it) }
    }
    picasso.load(url).into(this)
}
