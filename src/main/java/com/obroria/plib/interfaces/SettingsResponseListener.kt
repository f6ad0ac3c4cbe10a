/*
 * Receives a settings request's result: the settings string and request type, or an exception.
 */
package com.obroria.plib.interfaces

interface SettingsResponseListener {

    fun onSuccess(settings: String, requestType: String)

    fun onError(exception: Exception)
}
