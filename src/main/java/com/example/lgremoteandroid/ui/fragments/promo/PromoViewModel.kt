/*
 * Hilt-created view model for the promo screen that receives an LGDeviceManager and an
 * InterstitialAdsManager through its constructor but defines no state or methods of its own.
 */
package com.example.lgremoteandroid.ui.fragments.promo

import androidx.lifecycle.ViewModel

import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager
import com.example.lgremoteandroid.managers.adsManager.interstitialAdsManager.InterstitialAdsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PromoViewModel @Inject constructor(
    private val lgDeviceManager: LGDeviceManager,
    private val interstitialAdsManager: InterstitialAdsManager,
) : ViewModel() {


}
