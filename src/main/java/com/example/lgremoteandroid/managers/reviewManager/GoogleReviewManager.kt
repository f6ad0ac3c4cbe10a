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
        try {
            val reviewManager = ReviewManagerFactory.create(activity)
            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                if (!request.isSuccessful) {
                    Log.d(TAG, "requestReviewFlow failed: ${request.exception}")
                    return@addOnCompleteListener
                }
                if (activity.isFinishing || activity.isDestroyed) return@addOnCompleteListener
                try {
                    reviewManager.launchReviewFlow(activity, request.result)
                        .addOnCompleteListener { Log.d(TAG, "review flow finished") }
                } catch (e: Exception) {
                    Log.d(TAG, "launchReviewFlow failed: $e")
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "showReviewDialog failed: $e")
        }
    }

    private companion object {
        const val TAG = "GoogleReviewManager"
    }
}
