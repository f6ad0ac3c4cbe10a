/*
 * Fetches the app's remote settings and stores one flag from them. requestAppSettings passes the
 * package name, the installed version name and a listener. On success the answer is parsed as JSON
 * and its promo flag is written to AppPrefs; on error the exception is only logged.
 */
package com.example.lgremoteandroid.domain.repository

import android.content.Context
import android.util.Log
import com.example.lgremoteandroid.util.AppPrefs
import com.obroria.plib.PLibNWTApi
import com.obroria.plib.interfaces.SettingsResponseListener
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Asks the settings server now and every two minutes after; each answer saves the promo flag.
     */
    fun requestAppSettings() {
        PLibNWTApi.scheduleRequestAppSettingsRepeatedly(context, context.packageName, getAppVersion(),
            object : SettingsResponseListener {
                override fun onSuccess(settings: String, requestType: String) {
                    // A settings string that is not a JSON object makes JSONObject throw
                    // JSONException inside the listener.
                    val json = JSONObject(settings)
                    // optBoolean gives false when the key is absent, so a missing flag turns the
                    // promo screen off.
                    AppPrefs.setShouldShowPromoScreen(json.optBoolean(SHOW_PROMO_SCREEN_KEY))
                }

                override fun onError(exception: Exception) {
                    Log.e(TAG, "Settings request failed", exception)
                }
            })
    }

    private fun getAppVersion(): String {
        // A null versionName is sent as an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    private companion object {
        const val TAG = "SettingsRepository"
        const val SHOW_PROMO_SCREEN_KEY = "showPromoScreen"
    }
}
