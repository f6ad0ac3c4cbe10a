package com.example.lgremoteandroid.managers.adsManager.appOpenAdsManager

import javax.inject.Inject

// Ads are not served here: this manager is injected but does nothing.
class AppOpenAdsManager @Inject constructor()
