/*
 * One injectable helper builds and shows the rating dialog. The cancel button only dismisses it,
 * while the positive button dismisses it before opening the store page through openAppInPlayStore.
 */
package com.example.lgremoteandroid.managers.appRatingManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.ext.openAppInPlayStore
import javax.inject.Inject

/**
 * Asks the user to rate the app; the positive answer opens the app's store page.
 */
class AppRatingManager @Inject constructor() {

    fun showAppRatingDialog(activity: FragmentActivity) {
        // Returns without a dialog when the activity is finishing or destroyed, since no window
        // can show it.
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity, R.style.AlertDialogRating)
            .setTitle(R.string.rating_title)
            .setMessage(R.string.rating_message)
            .setPositiveButton(R.string.rate_us) { dialog, _ ->
                dialog.dismiss()
                openAppInPlayStore(activity)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
