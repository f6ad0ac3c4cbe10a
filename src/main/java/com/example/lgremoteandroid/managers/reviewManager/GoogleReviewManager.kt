/*
 * Runs Play's in-app review in two asynchronous steps: requestReviewFlow fetches a ReviewInfo, and
 * only a successful request goes on to launchReviewFlow with it.
 */
package com.example.lgremoteandroid.managers.reviewManager

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject

/**
 * Asks Play for the in-app review flow. Without Play the request fails and nothing is shown.
 */
class GoogleReviewManager @Inject constructor() {

    fun showReviewDialog(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful) {
                // Failure is logged at debug level only; the user sees nothing.
                Log.d(TAG, "requestReviewFlow failed: ${request.exception}")
                return@addOnCompleteListener
            }
            // request.result is read only after the success check.
            reviewManager.launchReviewFlow(activity, request.result)
        }
    }

    private companion object {
        const val TAG = "GoogleReviewManager"
    }
}
