/*
 * Activity helpers for app-wide night mode, navigation bar color, AlertDialogs in the
 * AlertDialogCustom style, chooser intents for a browser and email, the Play Store page, and the
 * navigation back stack size. The @JvmName wrappers take the activity as a plain parameter and
 * forward to the matching extension.
 */
package com.example.lgremoteandroid.common.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.example.lgremoteandroid.R

fun Activity.disableDarkMode() {
    // The default night mode applies to the whole app, not only to this activity.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
}

fun Activity.changeNavigationBarColor(colorRes: Int) {
    // colorRes must be a color resource id; ContextCompat resolves it to the color value.
    window.navigationBarColor = ContextCompat.getColor(this, colorRes)
}

/**
 * Both this function and the extension compile to a static method taking (Activity, int), so the
 * JVM name must differ to avoid a signature clash.
 */
@JvmName("changeNavigationBarColorOf")
fun changeNavigationBarColor(activity: Activity, colorRes: Int) {
    activity.changeNavigationBarColor(colorRes)
}

/**
 * A two-button dialog (both buttons close it); [onPositive] runs when the positive one is tapped.
 */
fun Activity.showDecisionDialog(
    dialogTitle: String,
    dialogMessage: String,
    dialogPositiveBtn: String,
    dialogNegativeBtn: String,
    onPositive: () -> Unit
) {
    // A null listener on a button still closes the dialog when that button is tapped.
    AlertDialog.Builder(this, R.style.AlertDialogCustom)
        .setTitle(dialogTitle)
        .setMessage(dialogMessage)
        .setPositiveButton(dialogPositiveBtn) { _, _ -> onPositive() }
        .setNegativeButton(dialogNegativeBtn, null)
        .show()
}

fun Activity.showMessageDialog(title: String, message: String) {
    AlertDialog.Builder(this, R.style.AlertDialogCustom)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("OK", null)
        .show()
}

fun Activity.launchWebBrowserChooser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // createChooser asks the user to pick an app each time, even when a default browser is set.
    startActivity(Intent.createChooser(intent, "Open with"))
}

@JvmName("launchWebBrowserChooserOf")
fun launchWebBrowserChooser(activity: Activity, url: String) {
    activity.launchWebBrowserChooser(url)
}

fun launchSendEmailChooser(activity: Activity, email: String, subject: String, body: String) {
    // The mailto: data with no address limits the chooser to email apps; the recipient goes in
    // EXTRA_EMAIL as a one-element array.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    activity.startActivity(Intent.createChooser(intent, "Send email"))
}

/**
 * Opens this app's Play Store page, in the web page when no app handles market:// links.
 */
fun openAppInPlayStore(activity: Activity) {
    val packageName = activity.packageName
    try {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        )
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

/**
 * Back stack entries of the NavHostFragment in the activity's fragmentContainer; 0 when there is
 * none.
 */
fun backStackSize(activity: FragmentActivity): Int {
    // When no fragment sits in fragmentContainer, the function returns 0.
    val navHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) ?: return 0
    // Counts the child manager's back stack, where navigation entries are kept, not the activity's
    // own back stack.
    return navHostFragment.childFragmentManager.backStackEntryCount
}
