/*
 * Backs the connect screen by forwarding discovery, connect, disconnect and connected-device
 * queries to an injected LGDeviceManager and exposing its LiveData. The only state kept here is
 * shouldShowScreenOnAppLaunch. Discovery, connection and pairing state are read through from the
 * manager on each access, so the manager is their single owner.
 */
package com.example.lgremoteandroid.ui.fragments.connect

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.connectsdk.device.ConnectableDevice
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager
import com.example.lgremoteandroid.managers.adsManager.appOpenAdsManager.AppOpenAdsManager
import com.example.lgremoteandroid.managers.adsManager.bannerAdsManager.BannerAdsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConnectViewModel @Inject constructor(
    private val lgDeviceManager: LGDeviceManager,
    private val bannerAdsManager: BannerAdsManager,
    private val appOpenAdsManager: AppOpenAdsManager
) : ViewModel() {


    /**
     * Starts true for each new instance. Nothing in this class reads or changes it, so callers own
     * its meaning.
     */
    var shouldShowScreenOnAppLaunch = true

    val discoveryState: LiveData<LGDeviceManager.DiscoveryState>
        get() = lgDeviceManager.discoveryState

    val connectionState: LiveData<LGDeviceManager.ConnectionState>
        get() = lgDeviceManager.connectionState

    /**
     * Returns the manager's own MutableLiveData rather than a read-only view, so a caller can post
     * pairing states that every observer of the manager receives.
     */
    fun getPairingState(): MutableLiveData<LGDeviceManager.PairingState> =
        lgDeviceManager.pairingState

    fun isDeviceConnected(): Boolean = lgDeviceManager.isConnected()

    fun disconnect(isAutoConnectEnableForThisDevice: Boolean) {
        lgDeviceManager.disconnect(isAutoConnectEnableForThisDevice)
    }

    fun connectDevice(device: ConnectableDevice) {
        lgDeviceManager.connect(device)
    }

    fun startDiscoverDevices() {
        lgDeviceManager.startDiscoverDevices()
    }

    fun getConnectedDeviceIpAddress(): String = lgDeviceManager.getConnectedDeviceIpAddress()

    fun getConnectedDeviceName(): String = lgDeviceManager.getConnectedDeviceName()


    fun addBannerAdView(activity: Activity, viewBinding: ViewBinding) {
    }

    fun showAppOpenAd(activity: Activity) {
    }

}
