package com.example.lgremoteandroid.common.event

/**
 * A value delivered once through LiveData: [getContentIfNotHandled] gives it to the first reader only.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
