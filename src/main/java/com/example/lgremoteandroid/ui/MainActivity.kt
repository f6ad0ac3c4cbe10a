/*
 * Hosts the app's navigation and reacts to billing and TV connection state. onCreate runs a fixed
 * setup sequence: the view, settings request, billing lifecycle, nav controller, bottom bar, start
 * screen, observers, then the ad load. The order matters. navController must exist before the
 * bottom bar is attached and before the start screen is chosen, and billingViewModel must exist
 * before the observers subscribe. Purchase updates write the premium flag to AppPrefs, and
 * loadAppOpenAd reads that flag.
 */
package com.example.lgremoteandroid.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.android.billingclient.api.Purchase
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.application.LGRemoteApplication
import com.example.lgremoteandroid.billings.BillingViewModel
import com.example.lgremoteandroid.common.ext.disableDarkMode
import com.example.lgremoteandroid.common.ext.gone
import com.example.lgremoteandroid.common.ext.runAfterDelay
import com.example.lgremoteandroid.common.ext.show
import com.example.lgremoteandroid.databinding.ActivityMainBinding
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager
import com.example.lgremoteandroid.util.AppPrefs
import com.example.lgremoteandroid.util.Visibility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var billingViewModel: BillingViewModel

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setBinding()
        disableDarkMode()
        requestAppSettings()
        addBillingClientLifecycle()
        setNavController()
        attachBottomNavigation()
        selectStartFragment()
        addObservers()
        // This runs in onCreate, before the LiveData observers get values (they only deliver once
        // the activity is started). So the premium check here sees the flag saved on an earlier
        // run, not this run's purchases.
        loadAppOpenAd()
    }

    private fun setBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun loadAppOpenAd() {
        if (AppPrefs.isPremium) return
        viewModel.loadAppOpenAd(this)
    }

    private fun requestAppSettings() {
        if (this.isFinishing) return
        viewModel.requestAppSettings()
    }

    private fun addBillingClientLifecycle() {
        billingViewModel = BillingViewModel(application)
        // The application-wide billingClientLifecycle object gets this activity's lifecycle
        // events.
        lifecycle.addObserver((application as LGRemoteApplication).billingClientLifecycle)
    }

    private fun attachBottomNavigation() {
        binding.bottomNavigation.setupWithNavController(navController)
    }

    private fun selectStartFragment() {
        // On later runs nothing is navigated, so the nav graph's own start destination stays.
        if (AppPrefs.isFirstTimeAppRun)
            openOnBoardingFragment()
    }

    private fun setNavController() {
        // Throws ClassCastException if the container view does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun addObservers() {
        // Both purchase streams feed setPurchases, and each call overwrites the premium flag. If
        // subscriptions report a PURCHASED item and then in-app purchases deliver an empty list,
        // isPremium ends up false.
        billingViewModel.subscriptionPurchases.observe(this) { purchases ->
            setPurchases(purchases)
        }
        billingViewModel.inAppPurchases.observe(this) { purchases ->
            setPurchases(purchases)
        }
        viewModel.connectionStatus.observe(this) {
            setConnectionStatus(connectionState = it)
        }
        viewModel.bottomNavigationVisibility.observe(this) {
            setBottomNavigationVisibility(it)
        }
    }

    private fun setConnectionStatus(connectionState: LGDeviceManager.ConnectionState) {
        // Every Connected emission asks for the review dialog again, and all other states are
        // ignored.
        if (connectionState is LGDeviceManager.ConnectionState.Connected) {
            showGoogleReviewDialogAfterDelay()
        }
    }

    private fun setBottomNavigationVisibility(visibility: Visibility) {
        when (visibility) {
            Visibility.SHOW -> binding.bottomNavigation.show()
            Visibility.HIDE -> binding.bottomNavigation.gone()
        }
    }

    private fun showGoogleReviewDialogAfterDelay() {
        // The dialog is requested 500 ms after the connection is reported.
        runAfterDelay(500L) {
            viewModel.showGooglePlayReviewDialog(this)
        }
    }

    private fun setPurchases(purchases: List<Purchase>?) {
        // A null list, an empty list, or one with only pending purchases saves false. Any single
        // PURCHASED item saves true.
        AppPrefs.saveIsPremium(
            purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
        )
        // The whole list, pending purchases included, is passed on for acknowledgement. A null
        // list skips this step.
        purchases?.let { billingViewModel.acknowledgePurchase(it) }
    }

    private fun openOnBoardingFragment() {
        navController.navigate(R.id.onBoardingFragment)
    }
}
