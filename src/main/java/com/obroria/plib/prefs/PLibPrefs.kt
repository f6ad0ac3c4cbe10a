/*
 * Keeps the install id in a private SharedPreferences file; initPrefs must run first, and until it
 * does setInstallID does nothing and getInstallID returns null.
 */
package com.obroria.plib.prefs

import android.content.Context
import android.content.SharedPreferences

internal object PLibPrefs {

    private const val PREFS_FILE_NAME = "PLibPrefs"
    private const val INSTALL_ID_KEY = "installIDKEY"

    private var sharedPref: SharedPreferences? = null

    fun initPrefs(context: Context) {
        if (sharedPref == null) {
            sharedPref = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    fun setInstallID(installID: String) {
        // commit writes synchronously on the calling thread and ignores its success result.
        sharedPref?.edit()?.putString(INSTALL_ID_KEY, installID)?.commit()
    }

    fun getInstallID() : String? {
        return sharedPref?.getString(INSTALL_ID_KEY, null)
    }
}
