package com.example.lgremoteandroid.common.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * The fragment's NavController, only while its current destination is [destinationId]; null
 * otherwise or when the fragment has no NavController, so a late or repeated navigate is skipped.
 */
fun Fragment.findNavControllerSafely(destinationId: Int): NavController? {
    val navController = try {
        findNavController()
    } catch (e: IllegalStateException) {
        return null
    }
    return if (navController.currentDestination?.id == destinationId) navController else null
}

fun Fragment.popBackStack() {
    findNavController().popBackStack()
}

@JvmName("popBackStackOf")
fun popBackStack(fragment: Fragment) {
    fragment.popBackStack()
}
