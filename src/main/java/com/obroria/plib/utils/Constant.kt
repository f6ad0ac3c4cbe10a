/*
 * Holds the string and number constants shared by the request code: the default settings URL, the
 * short form and JSON field names, header values, the redirect status and the error messages
 * passed to the listener.
 */
package com.obroria.plib.utils

internal object Constant {

    internal const val BUNDLE_ID_KEY_OLD = "bundleID"
    internal const val VERSION_KEY_OLD = "version"
    internal const val INSTALL_ID_KEY_OLD = "installID"

    internal const val EVENT_COMPRESSED_KEY = "events-compressed"
    internal const val PROFILE_HISTORY_COMPRESSED_KEY = "profile-history-compressed"

    internal const val SETTINGS_URL = "https://settings.example/nwt"
    internal const val SETTINGS_URL_OLD = "https://settings.example/session2/"
    internal const val BUNDLE_ID = "mca.app.tvremote"
    /**
     * The same key names the install id field both in the server's JSON response and in the
     * outgoing form parameters.
     */
    internal const val INSTALL_ID_KEY = "nr"
    internal const val VERSION = "1.0"

    internal const val SETTINGS_REQUEST = "settingRequest"
    internal const val DEVICE_PLATFORM = "android"
    internal const val ACCEPT = "application/json"
    internal const val BODY_CONTENT_TYPE = "application/json; charset=utf-8"
    internal const val ENCRYPTED_KEY = "res"
    /**
     * Compared case-insensitively against response header names when following a redirect.
     */
    internal const val HEADER_LOCATION_KEY = "location"

    internal const val VERSION_KEY = "ver"
    /**
     * Utils uses the same key for the OS version, but that one sits inside the compressed JSON
     * while this one is a form field.
     */
    internal const val OS_KEY = "p"
    internal const val HASH_KEY = "hash"
    internal const val BUNDLE_ID_KEY = "sid"

    internal const val APPLICATION_KEY = ""
    internal const val APPLICATION_ID = ""

    //errors
    internal const val NO_BUNDLE_ID_ERROR_MESSAGE = "No bundle id specified"
    internal const val DECOMPRESS_NULL_MESSAGE = "Decompress object is null"
    internal const val RESPONSE_NULL_MESSAGE = "Response object is null"
    /**
     * HTTP 307 Temporary Redirect; only this status makes the error listener follow the Location
     * header.
     */
    internal const val TEMPORARY_REDIRECT_ERROR_CODE = 307

    //header & parameter keys
    internal const val CONTENT_TYPE = "application/x-www-form-urlencoded"
    internal const val CONTENT_TYPE_KEY = "Content-Type"
    internal const val ACCEPT_KEY = "Accept"

    //commons
    internal const val DEVICE_TYPE = "Mobile"

}
