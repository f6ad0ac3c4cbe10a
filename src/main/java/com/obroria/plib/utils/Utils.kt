/*
 * Builds the device description that is compressed into the settings request, and pads the bundle
 * id used as the key for that compression and for decompressing the reply.
 * getParamForSettingsEncryption gathers manufacturer, device name, current time, locale and OS
 * version into a Gson JsonObject, each read at call time from Build, Locale and TimeZone.
 */
package com.obroria.plib.utils

import android.os.Build
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object Utils {

    private const val VPN_NOT_RUNNING = 0
    private const val EMPTY_REQUEST = "nil"

    private const val VPN_RUNNING_KEY = "cra"
    private const val DEVICE_MODEL_KEY = "dm"
    private const val DEVICE_MODEL_KEY_OLD = "deviceModel"
    private const val DEVICE_NAME_KEY = "dn"
    private const val DATE_AND_TIME_KEY = "gm"
    private const val LANGUAGE_KEY = "lang"
    private const val LANGUAGE_KEY_OLD = "language"
    private const val LOCAL_COUNTRY_KEY = "lc"
    private const val LOCAL_COUNTRY_KEY_OLD = "localeCountry"
    private const val LOCAL_COUNTRY_CODE_KEY = "lcc"
    private const val OS_VERSION_KEY = "p"
    private const val OS_VERSION_KEY_OLD = "deviceOSVersion"
    private const val TIMEZONE_KEY = "tzn"
    private const val TIMEZONE_KEY_OLD = "timezoneName"
    private const val REQUEST_KEY = "req"
    private const val PLATFORM_KEY = "platform"
    private const val DEVICE_TYPE_KEY = "deviceType"
    private const val APP_KEY = "appKey"

    // Pads the bundle id to 32 characters for use as the cipher key
    internal fun getBundleID(str: String): String {
        var result = str
        // For example "abc" (3 characters) gets 29 copies of the padding character; an id of 32 or
        // more characters is returned unchanged, not truncated.
        while (result.length < 32) {
            result += "¿"
        }
        return result
    }

    internal fun getParamForSettingsEncryption(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(REQUEST_KEY, EMPTY_REQUEST)
        // A constant 0 is sent under this key.
        jsonObject.addProperty(VPN_RUNNING_KEY, VPN_NOT_RUNNING)
        jsonObject.addProperty(DEVICE_MODEL_KEY, getDeviceModel())
        jsonObject.addProperty(DEVICE_NAME_KEY, getDeviceName())
        jsonObject.addProperty(DATE_AND_TIME_KEY, getFormattedDate())
        // displayLanguage and displayCountry are names localized to the default locale, while
        // country is the short region code.
        jsonObject.addProperty(LANGUAGE_KEY, Locale.getDefault().displayLanguage)
        jsonObject.addProperty(LOCAL_COUNTRY_KEY, Locale.getDefault().displayCountry)
        jsonObject.addProperty(LOCAL_COUNTRY_CODE_KEY, Locale.getDefault().country)
        jsonObject.addProperty(OS_VERSION_KEY, getOSVersion())
        jsonObject.addProperty(TIMEZONE_KEY, TimeZone.getDefault().displayName)
        return jsonObject
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the manufacturer when the model already starts with it; otherwise the
        // two are joined with no separator, so manufacturer "Acme" and model "X1" give "AcmeX1".
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            manufacturer + model
        }
    }

    private fun getDeviceModel(): String {
        return Build.MANUFACTURER
    }

    private fun getFormattedDate(): String {
        val date = Date()
        // The pattern gives an unpadded month, two-digit day and year, a 12-hour clock with AM/PM
        // marker and the zone abbreviation; Locale.ENGLISH keeps the marker in English whatever
        // the device locale.
        val formatter = SimpleDateFormat("M/dd/yy, h:mm:ss a z", Locale.ENGLISH)
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(date)
    }

    private fun getOSVersion(): String {
        return Build.VERSION.RELEASE
    }
}
