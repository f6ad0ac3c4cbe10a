package com.example.lgremoteandroid.managers.adsManager.interstitialAdsManager

import javax.inject.Inject

// Ads are not served here: this manager is injected but does nothing.
class InterstitialAdsManager @Inject constructor()
