/*
 * Sets up app-wide state: on creation it configures the Prefs wrapper over private shared
 * preferences, then calls the Flurry and Google Ads setup hooks. It also holds the
 * BillingClientLifecycle that BillingViewModel reaches by casting its Application to this class.
 */
package com.example.lgremoteandroid.application

import android.app.Application
import com.example.lgremoteandroid.billings.BillingClientLifecycle
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.HiltAndroidApp

/**
 * Application class that can be used for caching variables or providing global
 * static methods.
 */
@HiltAndroidApp(Application::class)
class LGRemoteApplication : Hilt_LGRemoteApplication() {

    /**
     * Obtained while the Application is being constructed, before onCreate runs, with this
     * Application passed as the context.
     */
    var billingClientLifecycle = BillingClientLifecycle.getInstance(this)

    /**
     * @see Application.onCreate
     */
    override fun onCreate() {
        super.onCreate()
        // Prefs is configured first, so the setup steps after it and any later code can read
        // preferences.
        configurePreferences()
        integrateFlurry()
        initializeGoogleAds()
    }

    private fun initializeGoogleAds() {
    }

    private fun integrateFlurry() {
    }

    /**
     * Configures preferences.
     */
    private fun configurePreferences() {
        Prefs.Builder()
                .setContext(this)
                .setMode(MODE_PRIVATE)
                .setPrefsName(packageName)
                .setUseDefaultSharedPreference(true)
                .build()
    }
}
