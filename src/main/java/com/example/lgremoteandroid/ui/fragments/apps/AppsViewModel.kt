/*
 * Backs the app-list screen by forwarding every action to an injected LGDeviceManager and exposing
 * that manager's discovery and connection LiveData. No app or device state is kept here. The
 * manager owns it, so any other holder of the same manager sees the same state.
 */
package com.example.lgremoteandroid.ui.fragments.apps

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.connectsdk.core.AppInfo
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager
import com.example.lgremoteandroid.managers.adsManager.interstitialAdsManager.InterstitialAdsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppsViewModel @Inject constructor(
    private val lgDeviceManager: LGDeviceManager,
    private val interstitialAdsManager: InterstitialAdsManager,
) : ViewModel() {


    /**
     * The getter reads the manager's LiveData on each access instead of caching it, so observers
     * always attach to whatever object the manager currently exposes.
     */
    val appsDiscoveryState: LiveData<LGDeviceManager.AppsDiscoveryState>
        get() = lgDeviceManager.appsDiscoveryState
    val connectionState: LiveData<LGDeviceManager.ConnectionState>
        get() = lgDeviceManager.connectionState

    fun setAppDiscoveryStateToLoading() {
        lgDeviceManager.setAppDiscoveryStateToLoading()
    }

    fun launchApp(appInfo: AppInfo) {
        lgDeviceManager.launchApp(appInfo)
    }

    fun isDeviceConnected(): Boolean = lgDeviceManager.isConnected()

    fun fetchApps() {
        lgDeviceManager.fetchApps()
    }


    fun clearAppsList() {
        lgDeviceManager.clearAppsList()
    }

    fun addOnInterstitialAdShownCallback(onInterstitialAdShownCallback: (() -> Unit)? = null) {
    }

    fun showInterstitialAds(activity: Activity) {
    }
}
