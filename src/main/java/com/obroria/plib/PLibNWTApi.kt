/*
 * Fetches app settings from a remote endpoint on a two-minute fixed-rate timer and hands the
 * decoded result or an error to a SettingsResponseListener. scheduleRequestAppSettingsRepeatedly
 * opens the preferences, then each timer tick runs requestAppSettings, which picks the URL and
 * enqueues a form-encoded Volley POST built by buildStringRequest. The response listener stores
 * any returned install id in PLibPrefs and passes the decompressed "res" field to onSuccess. The
 * error listener follows a 307 Location header by sending a new request to that URL. The timer and
 * the lazily created request queue are shared by every call into this object.
 */
package com.obroria.plib

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.obroria.plib.encryption.Encryption
import com.obroria.plib.interfaces.SettingsResponseListener
import com.obroria.plib.prefs.PLibPrefs
import com.obroria.plib.utils.Constant
import com.obroria.plib.utils.Utils
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

object PLibNWTApi {

    /**
     * Only one schedule is live at a time, because each new schedule cancels the timer held here.
     */
    private var timer: Timer? = null

    /**
     * Created on the first request and reused afterwards, so timer ticks and redirects share a
     * single Volley queue.
     */
    private var requestQueue: RequestQueue? = null

    fun scheduleRequestAppSettingsRepeatedly(context: Context,
                                             bundleId: String,
                                             appVersion: String,
                                             settingsResponseListener: SettingsResponseListener) {
        // Preferences must be opened before the first tick, because getParameters and onResponse
        // read and write the install id through PLibPrefs, which does nothing while unopened.
        initPrefs(context)
        val onTime = {
            requestAppSettings(context, bundleId, appVersion, settingsResponseListener)
        }
        scheduleTaskRepeatedly(onTime)
    }

    private fun scheduleTaskRepeatedly(onTime: () -> Unit) {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                onTime()
            }
        }
        // Cancelling first means calling scheduleRequestAppSettingsRepeatedly again replaces the
        // old schedule instead of running two in parallel.
        timer?.cancel()
        timer = Timer()
        // A delay of 0 runs the first request immediately, and the period 2 * 60 * 1000 = 120000
        // ms repeats it every two minutes on the Timer's own background thread.
        timer!!.scheduleAtFixedRate(timerTask, 0, 2 * 60 * 1000)
    }

    private fun initPrefs(context: Context) {
        PLibPrefs.initPrefs(context)
    }

    internal fun requestAppSettings(context: Context,
                                    bundleId: String,
                                    appVersion: String,
                                    settingsResponseListener: SettingsResponseListener) {
        // A JVM system property named plib.settings.url, when set, replaces the built-in settings
        // URL.
        requestUrl(context, bundleId, appVersion, System.getProperty("plib.settings.url", Constant.SETTINGS_URL), settingsResponseListener)
    }

    private fun requestUrl(context: Context,
                           bundleId: String,
                           appVersion: String,
                           url: String,
                           settingsResponseListener: SettingsResponseListener) {
        // An empty bundle id is reported to the listener and no request is sent; redirected
        // requests pass through the same check.
        if (bundleId.isEmpty()) {
            settingsResponseListener.onError(Exception(Constant.NO_BUNDLE_ID_ERROR_MESSAGE))
            return
        }
        // Volley.newRequestQueue needs a Context, so the queue is built from the context of the
        // first caller.
        val requestQueue: RequestQueue = this.requestQueue
                ?: Volley.newRequestQueue(context).also { this.requestQueue = it }
        requestQueue.add(buildStringRequest(context, bundleId, appVersion, url,
                settingsResponseListener))
    }

    private fun buildStringRequest(context: Context,
                                   bundleId: String,
                                   appVersion: String,
                                   url: String,
                                   settingsResponseListener: SettingsResponseListener) : StringRequest {
        // The hash parameter is computed once here, so it reflects the device state and time at
        // build time rather than at send time.
        val compressSettingsParameters = compressSettingsParameters(bundleId)
        val listener = getListener(bundleId, settingsResponseListener)
        val errorListener = getErrorListener(context, bundleId, appVersion,
                settingsResponseListener)
        // Form-encoded POST carrying the compressed device parameters
        return object : StringRequest(Request.Method.POST, url, listener, errorListener) {
            override fun getHeaders(): MutableMap<String, String> = PLibNWTApi.getHeaders()

            override fun getParams(): MutableMap<String, String> =
                    getParameters(compressSettingsParameters, bundleId, appVersion)
        }
    }

    private fun compressSettingsParameters(bundleId: String) : String {
        val body = Utils.getParamForSettingsEncryption().toString()
        return Encryption.compress(body, Utils.getBundleID(bundleId))
    }

    /**
     * Sets only the form-encoded Content-Type header that matches the getParams body.
     */
    internal fun getHeaders() : HashMap<String, String> {
        val result = HashMap<String, String>()
        result[Constant.CONTENT_TYPE_KEY] = Constant.CONTENT_TYPE
        return result
    }

    /**
     * Builds the POST form fields sid, p, hash and ver, and adds nr only once an install id has
     * been saved from an earlier response.
     */
    internal fun getParameters(compress: String, bundleId: String, appVersion: String) : HashMap<String, String> {
        val result = HashMap<String, String>()
        result[Constant.BUNDLE_ID_KEY] = bundleId
        result[Constant.OS_KEY] = Constant.DEVICE_PLATFORM
        result[Constant.HASH_KEY] = compress
        result[Constant.VERSION_KEY] = appVersion
        val installID = PLibPrefs.getInstallID()
        if (installID != null) {
            result[Constant.INSTALL_ID_KEY] = installID
        }
        return result
    }

    private fun getListener(bundleId: String,
                            settingsResponseListener: SettingsResponseListener)
            : Response.Listener<String> {
        return Response.Listener { response -> onResponse(response, bundleId, settingsResponseListener) }
    }

    private fun onResponse(response: String?,
                           bundleId: String,
                           settingsResponseListener: SettingsResponseListener) {
        try {
            if (response == null) {
                settingsResponseListener.onError(Exception(Constant.RESPONSE_NULL_MESSAGE))
                return
            }
            val responseObject = JSONObject(response)
            // Storing the server's install id makes later requests include it through
            // getParameters.
            if (responseObject.has(Constant.INSTALL_ID_KEY)) {
                val installID = responseObject.get(Constant.INSTALL_ID_KEY).toString()
                PLibPrefs.setInstallID(installID)
            }
            // get throws JSONException when "res" is missing, and the catch below turns that into
            // onError; a null result from decompress gets its own error message.
            val decompressObject = Encryption.decompress(responseObject.get(Constant.ENCRYPTED_KEY).toString(),
                    Utils.getBundleID(bundleId))
            if (decompressObject != null) {
                settingsResponseListener.onSuccess(decompressObject, Constant.SETTINGS_REQUEST)
                return
            }
            settingsResponseListener.onError(Exception(Constant.DECOMPRESS_NULL_MESSAGE))
        } catch (exception: JSONException) {
            // Only JSONException is caught here, so other exceptions from decompress or from the
            // listener leave the Volley callback.
            exception.printStackTrace()
            settingsResponseListener.onError(exception)
        }
    }

    private fun getErrorListener(context: Context, bundleId: String, appVersion: String,
                                 settingsResponseListener: SettingsResponseListener)
            : Response.ErrorListener {
        return Response.ErrorListener { error ->
            if (error != null) {
                error.printStackTrace()
                requestRedirectUrlIfCan(context, bundleId, appVersion, error,
                        settingsResponseListener)
            }
        }
    }

    private fun requestRedirectUrlIfCan(context: Context, bundleId: String, appVersion: String,
                                        volleyError: VolleyError,
                                        settingsResponseListener: SettingsResponseListener) {
        try {
            // Only a 307 is followed; any other status, or a missing network response, goes
            // straight to onError.
            if (volleyError.networkResponse?.statusCode == Constant.TEMPORARY_REDIRECT_ERROR_CODE) {
                val headers = volleyError.networkResponse?.allHeaders
                if (headers != null && headers.isNotEmpty()) {
                    var locationUrl = ""
                    // If several Location headers are present, the last one wins because the loop
                    // does not stop at the first match.
                    for (header in headers) {
                        if (header.name.equals(Constant.HEADER_LOCATION_KEY, ignoreCase = true)) {
                            locationUrl = header.value
                        }
                    }
                    if (locationUrl.isNotEmpty()) {
                        // The redirect goes through requestUrl, so it builds a fresh request with
                        // a new hash and can itself be redirected again, with no limit on hops.
                        requestUrl(context, bundleId, appVersion, locationUrl, settingsResponseListener)
                        return
                    }
                }
            }
            settingsResponseListener.onError(volleyError)
        } catch (exception: Exception) {
            settingsResponseListener.onError(exception)
        }
    }
}
