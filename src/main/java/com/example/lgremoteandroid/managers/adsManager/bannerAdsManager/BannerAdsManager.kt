package com.example.lgremoteandroid.managers.adsManager.bannerAdsManager

import javax.inject.Inject

// Ads are not served here: this manager is injected but does nothing.
class BannerAdsManager @Inject constructor()
