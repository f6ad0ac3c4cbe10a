package com.example.lgremoteandroid.common.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [block] on the main thread after [ms] milliseconds, unless this activity or fragment has
 * been destroyed by then.
 */
fun LifecycleOwner.runAfterDelay(ms: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) block()
    }, ms)
}
