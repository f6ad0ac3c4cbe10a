/*
 * Builds the settings screen. It shows the shared bottom navigation bar, colors the system
 * navigation bar and fills the premium card from AppPrefs.isPremium. It also attaches throttled
 * handlers for contact, review, rating, terms, privacy and premium actions. The binding is
 * inflated in onCreateView before onViewCreated or onResume touch it. onResume reapplies the bar
 * state and premium text, so returning from the premium screen or another app shows current
 * values. Rating goes through SettingsViewModel, while the other actions call extension helpers
 * directly.
 */
package com.example.lgremoteandroid.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.ext.changeNavigationBarColor
import com.example.lgremoteandroid.common.ext.clickWithThrottle
import com.example.lgremoteandroid.common.ext.getDeviceInfo
import com.example.lgremoteandroid.common.ext.findNavControllerSafely
import com.example.lgremoteandroid.common.ext.isOnline
import com.example.lgremoteandroid.common.ext.launchSendEmailChooser
import com.example.lgremoteandroid.common.ext.launchWebBrowserChooser
import com.example.lgremoteandroid.common.ext.openAppInPlayStore
import com.example.lgremoteandroid.common.ext.showMessageDialog
import com.example.lgremoteandroid.databinding.FragmentSettingsBinding
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.util.AppPrefs
import com.example.lgremoteandroid.util.Visibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Scoped to this fragment, unlike mainSharedViewModel, which is shared with the host activity
     * so the bottom bar visibility reaches views outside this fragment.
     */
    private val viewModel: SettingsViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor()
        showBottomNavigationBar()
        updatePremiumUI()
        // Listeners are attached once per created view, while the three calls above are repeated
        // in onResume.
        addClickListeners()
    }

    override fun onResume() {
        super.onResume()
        setNavigationBarColor()
        showBottomNavigationBar()
        // Re-reads AppPrefs.isPremium here, because a purchase made on the premium screen changes
        // it while this fragment's view still exists.
        updatePremiumUI()
    }

    private fun showBottomNavigationBar() {
        // postValue hands the value to the main thread, so observers see SHOW after this call
        // returns, not during it.
        mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.SHOW)
    }

    private fun setNavigationBarColor() {
        changeNavigationBarColor(requireActivity(), R.color.nav_bar_color)
    }

    private fun addClickListeners() {
        binding.apply {
            cvPremium.clickWithThrottle {
                openPremiumFragmentIfAllowed()
            }
            tvContactUs.clickWithThrottle {
                sendEmail()
            }
            tvWriteReview.clickWithThrottle {
                openAppInPlayStore(requireActivity())
            }
            tvRateUs.clickWithThrottle {
                showAppRatingDialog()
            }
            tvTermOfUse.clickWithThrottle {
                launchWebBrowserChooser(
                    requireActivity(),
                    "https://app-maker.example/apps/terms.html"
                )
            }
            tvPrivacyPolicy.clickWithThrottle {
                launchWebBrowserChooser(
                    requireActivity(),
                    "https://app-maker.example/apps/privacy.html"
                )
            }
        }
    }

    private fun sendEmail() {
        val subject = getString(R.string.app_name) + " Feedback"
        // context?. gives null when the fragment is detached, and the email body then falls back
        // to an empty string.
        val deviceInfo = context?.getDeviceInfo()
        launchSendEmailChooser(
            requireActivity(),
            "support@app-maker.example",
            subject,
            deviceInfo ?: ""
        )
    }

    private fun showAppRatingDialog() {
        viewModel.showAppRatingDialog(requireActivity())
    }

    /**
     * Premium users get no response to the tap; others reach the premium screen only when online,
     * and otherwise see an error dialog.
     */
    private fun openPremiumFragmentIfAllowed() {
        //Check if user is a premium member
        if (AppPrefs.isPremium) return
        //Allow if user is not a premium member
        if (requireActivity().isOnline())
            openPremiumFragment()
        else
            requireActivity().showMessageDialog(
                title = "Connection Error",
                message = "Please connect to the internet to buy subscriptions"
            )
    }

    private fun updatePremiumUI() {
        // Both texts follow one flag: with isPremium true they become premium_title and
        // premium_message; with it false they become get_premium and to_unlock_lg_remote_pro.
        binding.apply {
            tvPurchaseTitle.text =
                if (AppPrefs.isPremium) getString(R.string.premium_title) else getString(R.string.get_premium)
            tvPurchaseMessage.text =
                if (AppPrefs.isPremium) getString(R.string.premium_message) else getString(R.string.to_unlock_lg_remote_pro)
        }
    }

    private fun openPremiumFragment() {
        // Navigation is skipped when findNavControllerSafely returns null.
        findNavControllerSafely(R.id.settingsFragment)?.navigate(R.id.action_settingsFragment_to_premiumFragment)
    }
}
