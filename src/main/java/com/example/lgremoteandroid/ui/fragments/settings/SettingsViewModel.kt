/*
 * Forwards rating-dialog requests, with the caller's activity, to the injected AppRatingManager.
 */
package com.example.lgremoteandroid.ui.fragments.settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.example.lgremoteandroid.managers.appRatingManager.AppRatingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val appRatingManager: AppRatingManager
) : ViewModel() {
    /**
     * The activity is only passed per call and never stored here.
     */
    fun showAppRatingDialog(activity: FragmentActivity) {
        appRatingManager.showAppRatingDialog(activity)
    }
}
