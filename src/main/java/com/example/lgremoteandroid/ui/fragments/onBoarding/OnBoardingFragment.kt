/*
 * The onboarding screen hides the activity-wide bottom navigation through the shared
 * MainViewModel, both when its view is created and on every resume. Its one button moves on to the
 * premium screen.
 */
package com.example.lgremoteandroid.ui.fragments.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.ext.clickWithThrottle
import com.example.lgremoteandroid.common.ext.findNavControllerSafely
import com.example.lgremoteandroid.databinding.FragmentOnBoardingBinding
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.util.AppPrefs
import com.example.lgremoteandroid.util.Visibility
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown on the first run only. Continue marks the first run done and opens the premium screen
 * with the back stack cleared.
 */
@AndroidEntryPoint(Fragment::class)
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    private lateinit var binding: FragmentOnBoardingBinding
    private val mainSharedViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNavigationBar()
        binding.btnNext.clickWithThrottle {
            // The first-run flag is cleared before navigating, so it stays cleared even when
            // navigation is skipped.
            AppPrefs.isFirstTimeAppRun = false
            openPremiumFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigationBar()
    }

    private fun hideBottomNavigationBar() {
        // postValue hands the change to the main thread asynchronously, so the bar hides after
        // this call returns.
        mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.HIDE)
    }

    private fun openPremiumFragment() {
        // findNavControllerSafely is given this screen's destination id; when it returns null, the
        // navigate call is skipped.
        findNavControllerSafely(R.id.onBoardingFragment)?.navigate(R.id.action_onBoardingFragment_to_premiumFragment)
    }
}
