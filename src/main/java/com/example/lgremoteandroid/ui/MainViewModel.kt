/*
 * Gives MainActivity its review dialog, TV connection state, bottom bar visibility, settings
 * request and app-open-ad hook. It does this by passing each call to an injected manager or the
 * settings repository. The view model holds no state of its own except the bottom bar visibility.
 */
package com.example.lgremoteandroid.ui

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.lgremoteandroid.common.ext.launchViewModelScopeCoroutine
import com.example.lgremoteandroid.domain.repository.SettingsRepository
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager
import com.example.lgremoteandroid.managers.adsManager.appOpenAdsManager.AppOpenAdsManager
import com.example.lgremoteandroid.managers.reviewManager.GoogleReviewManager
import com.example.lgremoteandroid.util.Visibility

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val googleReviewManager: GoogleReviewManager,
    private val lgDeviceManager: LGDeviceManager,
    private val appOpenAdsManager: AppOpenAdsManager,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Starts as HIDE, so the bottom bar stays hidden until code holding this public
     * MutableLiveData sets it to SHOW.
     */
    val bottomNavigationVisibility = MutableLiveData(Visibility.HIDE)

    fun showGooglePlayReviewDialog(activity: Activity) {
        googleReviewManager.showReviewDialog(activity)
    }

    /**
     * The getter returns the manager's own LiveData, so observers follow the device manager's
     * state directly.
     */
    val connectionStatus: LiveData<LGDeviceManager.ConnectionState>
        get() = lgDeviceManager.connectionState

    fun requestAppSettings() {
        // The repository call runs inside the coroutine helper, and its result is neither returned
        // nor exposed by this view model.
        launchViewModelScopeCoroutine {
            settingsRepository.requestAppSettings()
        }
    }

    fun loadAppOpenAd(activity: Activity) {
        // No app open ad is loaded here.
    }
}
