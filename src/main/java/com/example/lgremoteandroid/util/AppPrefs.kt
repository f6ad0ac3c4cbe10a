/*
 * Typed getters and setters over Prefs, one fixed key each, with defaults for an install with
 * nothing stored: not premium, first run, no promo, promo held back on the first launch and no
 * saved TV address.
 */
package com.example.lgremoteandroid.util

import com.pixplicity.easyprefs.library.Prefs

/**
 * App preferences, kept through EasyPrefs (configured in LGRemoteApplication).
 */
object AppPrefs {

    /**
     * The key strings are what is stored, so renaming one leaves earlier saved values unread under
     * the new key.
     */
    private const val IS_PREMIUM_KEY = "isPremium"
    private const val IS_FIRST_TIME_APP_RUN_KEY = "isFirstTimeAppRun"
    private const val SHOULD_SHOW_PROMO_SCREEN_KEY = "shouldShowPromoScreen"
    private const val IS_HIDE_PROMO_SCREEN_ON_FIRST_TIME_APP_LAUNCH_KEY =
        "isHidePromoScreenOnFirstTimeAppLaunch"
    private const val AUTO_CONNECT_DEVICE_IP_ADDRESS_KEY = "autoConnectDeviceIpAddress"

    /**
     * Read only here; saveIsPremium is its one writer.
     */
    val isPremium: Boolean
        get() = Prefs.getBoolean(IS_PREMIUM_KEY, false)

    fun saveIsPremium(isPremium: Boolean) {
        Prefs.putBoolean(IS_PREMIUM_KEY, isPremium)
    }

    /**
     * Defaults to true, so an app with nothing stored starts as a first run.
     */
    var isFirstTimeAppRun: Boolean
        get() = Prefs.getBoolean(IS_FIRST_TIME_APP_RUN_KEY, true)
        set(value) = Prefs.putBoolean(IS_FIRST_TIME_APP_RUN_KEY, value)

    fun shouldShowPromoScreen(): Boolean = Prefs.getBoolean(SHOULD_SHOW_PROMO_SCREEN_KEY, false)

    fun setShouldShowPromoScreen(shouldShow: Boolean) {
        Prefs.putBoolean(SHOULD_SHOW_PROMO_SCREEN_KEY, shouldShow)
    }

    fun isHidePromoScreenOnFirstTimeAppLaunch(): Boolean =
        Prefs.getBoolean(IS_HIDE_PROMO_SCREEN_ON_FIRST_TIME_APP_LAUNCH_KEY, true)

    fun setIsHidePromoScreenOnFirstTimeAppLaunch(isHide: Boolean) {
        Prefs.putBoolean(IS_HIDE_PROMO_SCREEN_ON_FIRST_TIME_APP_LAUNCH_KEY, isHide)
    }

    /**
     * Ip address of the TV to connect again when discovery finds it; null when there is none.
     */
    var autoConnectDeviceIpAddress: String?
        get() = Prefs.getString(AUTO_CONNECT_DEVICE_IP_ADDRESS_KEY, null)
        set(value) {
            // Null removes the key instead of storing it, so the getter falls back to its null
            // default.
            if (value == null) Prefs.remove(AUTO_CONNECT_DEVICE_IP_ADDRESS_KEY)
            else Prefs.putString(AUTO_CONNECT_DEVICE_IP_ADDRESS_KEY, value)
        }
}
