/*
 * Screen where the user types the PIN the TV shows. It hides the bottom navigation bar and sends
 * the trimmed PIN through PairingViewModel to the device manager. It also watches the manager's
 * pairing state: Paired or Ended pops the screen, and a refused PIN shows a toast. The back arrow
 * and the system back button both cancel pairing and then pop, so closePairingScreen can be
 * reached from that path and from the observer.
 */
package com.example.lgremoteandroid.ui.fragments.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.ext.clickWithThrottle
import com.example.lgremoteandroid.common.ext.findNavControllerSafely
import com.example.lgremoteandroid.common.ext.showToast
import com.example.lgremoteandroid.databinding.FragmentPairingBinding
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.PairingState
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.util.Visibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PairingFragment : Hilt_PairingFragment() {

    private lateinit var binding: FragmentPairingBinding
    /**
     * Scoped to this fragment, while MainViewModel below is the activity's instance shared by its
     * screens.
     */
    private val viewModel: PairingViewModel by viewModels()
    private val mainSharedViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPairingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNavigationBar()
        addClickListeners()
        addObservers()
        addBackPressCallback()
    }

    override fun onResume() {
        super.onResume()
        // Hidden again on resume, since onViewCreated does not run when the screen comes back
        // without a new view.
        hideBottomNavigationBar()
    }

    private fun hideBottomNavigationBar() {
        mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.HIDE)
    }

    private fun addClickListeners() {
        binding.ivBack.setOnClickListener { cancelPairing() }
        // Throttled, so a quick double tap sends the PIN once; TvJobsTest waits 700 ms after
        // typing because taps within 600 ms are ignored.
        binding.btnDeviceConnector.clickWithThrottle { sendPairingKey() }
    }

    private fun sendPairingKey() {
        // Trimmed first, so " 123456 " is sent as "123456", and a PIN of only spaces counts as
        // empty and gets the toast instead.
        val pin = binding.editPairingKey.text.toString().trim()
        if (pin.isEmpty()) {
            requireContext().showToast(getString(R.string.please_enter_pin_you_see_on_your_tv_screen))
        } else {
            viewModel.sendPairingKey(pin)
        }
    }

    private fun addObservers() {
        // Observed with the view's lifecycle so a recreated view does not stack observers; states
        // other than the three named ones change nothing.
        viewModel.pairingState.observe(viewLifecycleOwner) { pairingState ->
            when (pairingState) {
                is PairingState.Paired, is PairingState.Ended -> closePairingScreen()
                is PairingState.PinRefused -> requireContext().showToast("Wrong PIN, try again")
                else -> Unit
            }
        }
    }

    /** Leaving without a PIN closes the TV's pairing request too. */
    private fun cancelPairing() {
        viewModel.cancelPairing()
        closePairingScreen()
    }

    /** Safe to call twice: after the first pop this screen is no longer the current destination. */
    private fun closePairingScreen() {
        findNavControllerSafely(R.id.pairingFragment)?.popBackStack()
    }

    private fun addBackPressCallback() {
        // Enabled from the start and removed with the view, it replaces the default pop, so system
        // back goes through cancelPairing just like the arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = cancelPairing()
        })
    }
}
