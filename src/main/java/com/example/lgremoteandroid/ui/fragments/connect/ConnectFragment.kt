/*
 * Shows the TV devices found on the network and lets the user connect to one or disconnect from
 * the current one, driven by LiveData from ConnectViewModel. When the view is created, a loading
 * animation plays for three seconds and then discovery starts. Discovery results fill the list or
 * show an empty message. Connection results show or hide the connected-device card, and a
 * pairing-required state sends the user to the pairing screen. A flag kept in the ViewModel makes
 * the launch-time promo check run only until it is first resolved.
 */
package com.example.lgremoteandroid.ui.fragments.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.connectsdk.device.ConnectableDevice
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.ext.changeNavigationBarColor
import com.example.lgremoteandroid.common.ext.clickWithThrottle
import com.example.lgremoteandroid.common.ext.findNavControllerSafely
import com.example.lgremoteandroid.common.ext.gone
import com.example.lgremoteandroid.common.ext.isOnline
import com.example.lgremoteandroid.common.ext.runAfterDelay
import com.example.lgremoteandroid.common.ext.show
import com.example.lgremoteandroid.common.ext.showDecisionDialog
import com.example.lgremoteandroid.databinding.FragmentConnectBinding
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.ConnectionState
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.DiscoveryState
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.PairingState
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.ui.fragments.connect.adapter.DeviceAdapter
import com.example.lgremoteandroid.util.AppPrefs
import com.example.lgremoteandroid.util.Visibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ConnectFragment : Hilt_ConnectFragment() {

    /**
     * Assigned in onCreateView and used by every UI helper, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentConnectBinding
    private val viewModel: ConnectViewModel by viewModels()
    /**
     * Scoped to the activity, so posting to it reaches the host that owns the bottom navigation
     * bar.
     */
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Kept as a fragment field rather than a view field, so one adapter instance is reattached to
     * each new RecyclerView.
     */
    private val adapter by lazy { DeviceAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The launch-screen check runs last, after the UI, observers and listeners are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor()
        showBottomNavigationBar()
        showLottieLoading()
        addObservers()
        addRecyclerviewAdapter()
        addClickListeners()
        addOnSwipeToRefreshListener()
        addBannerAdView()
        openScreenOnAppLaunchIfCan()
    }

    /**
     * Reapplied on every resume, not only on view creation, so coming back to this screen restores
     * the bar colour and bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        setNavigationBarColor()
        showBottomNavigationBar()
    }

    /**
     * Hides the loading animation when the screen is left.
     */
    override fun onPause() {
        super.onPause()
        stopLottieLoading()
    }

    /**
     * Offline or premium users just clear the flag. Online non-premium users with the flag set get
     * one of two paths. If a promo is due, then after 700 ms the promo either opens or is skipped
     * once. Otherwise the app-open hook runs. Either way, the flag is cleared afterwards.
     */
    private fun openScreenOnAppLaunchIfCan() {
        if(requireActivity().isOnline() && !AppPrefs.isPremium){
            if(viewModel.shouldShowScreenOnAppLaunch){
                if(AppPrefs.shouldShowPromoScreen()){
                    runAfterDelay(700) {
                        // The first-launch skip is one-shot: resetting the preference means the
                        // next qualifying launch opens the promo.
                        if(AppPrefs.isHidePromoScreenOnFirstTimeAppLaunch()){
                            AppPrefs.setIsHidePromoScreenOnFirstTimeAppLaunch(false)
                        } else {
                            openPromoFragment()
                        }
                        viewModel.shouldShowScreenOnAppLaunch = false
                    }
                } else {
                    onAppOpenAdLoad()
                    viewModel.shouldShowScreenOnAppLaunch = false
                }
            }

        } else {
            viewModel.shouldShowScreenOnAppLaunch = false
        }
    }

    private fun showBottomNavigationBar() {
        this.mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.SHOW)
    }

    private fun onAppOpenAdLoad() {
    }

    private fun showAppOpenAd() {
        viewModel.showAppOpenAd(requireActivity())
    }

    private fun setNavigationBarColor() {
        requireActivity().changeNavigationBarColor(R.color.nav_bar_color)
    }

    private fun addBannerAdView() {
        // Premium users never get a banner.
        if (AppPrefs.isPremium) return
        viewModel.addBannerAdView(requireActivity(), binding)
    }

    private fun addObservers() {
        // Bound to viewLifecycleOwner, so observers go away with the view and are registered again
        // for a new one.
        viewModel.discoveryState.observe(viewLifecycleOwner) { discoveryState ->
            updateDiscoveryState(discoveryState)
        }
        viewModel.connectionState.observe(viewLifecycleOwner) { connectionState ->
            updateConnectionState(connectionState)
        }

        viewModel.getPairingState().observe(viewLifecycleOwner) { pairingState ->
            setPairingState(pairingState)
        }
    }

    private fun setPairingState(pairingState: PairingState) {
        // Any other pairing state is ignored here.
        if (pairingState is PairingState.PairingRequired) {
            onPairingRequiredState()
        }
    }

    /**
     * Any state other than Loaded or LoadedEmpty leaves the list and the empty message unchanged.
     */
    private fun updateDiscoveryState(discoveryState: DiscoveryState) {
        if (discoveryState is DiscoveryState.Loaded) {
            onDiscoveryStateToLoaded(discoveryState)
        } else if (discoveryState == DiscoveryState.LoadedEmpty) {
            onDiscoveryStateToLoadedEmpty()
        }
    }

    private fun onDiscoveryStateToLoaded(discoveryState: DiscoveryState.Loaded) {
        adapter.addItems(discoveryState.connectableDevices)
        // Stops the swipe spinner, whether discovery was triggered by a pull or on start.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.rvDevices.show()
        binding.tvNoDevice.gone()
    }

    private fun onDiscoveryStateToLoadedEmpty() {
        // Empties the adapter so that stale devices from an earlier scan are not kept.
        adapter.clearItems()
        binding.swipeRefreshLayout.isRefreshing = false
        binding.rvDevices.gone()
        binding.tvNoDevice.show()
    }

    private fun showLottieLoading() {
        binding.lottieLoading.show()
        // Each call, on start or on a pull-to-refresh, waits 3000 ms before asking the ViewModel
        // to discover, and only then hides the animation.
        runAfterDelay(3000) {
            viewModel.startDiscoverDevices()
            binding.lottieLoading.gone()
        }
    }

    /**
     * Connection states other than Connected and Disconnected do not change the card.
     */
    private fun updateConnectionState(connectionState: ConnectionState) {
        if (connectionState is ConnectionState.Connected) {
            onConnectedState(connectionState.device)
        } else if (connectionState is ConnectionState.Disconnected) {
            onDisconnectedState()
        }
    }

    private fun onDisconnectedState() {
        hideConnectedDeviceUI()
    }

    private fun onConnectedState(connectableDevice: ConnectableDevice) {
        showConnectedDeviceUI(connectableDevice)
    }

    private fun onPairingRequiredState() {
        // The card is hidden first so that it does not claim a connection while pairing is
        // pending.
        hideConnectedDeviceUI()
        openPairingFragment()
    }

    private fun openPairingFragment() {
        // If no controller is returned for this destination, the safe call skips navigation.
        findNavControllerSafely(R.id.connectFragment)?.navigate(R.id.action_connectFragment_to_pairingFragment)
    }

    private fun openPromoFragment() {
        findNavControllerSafely(R.id.connectFragment)?.navigate(R.id.action_connectFragment_to_promoFragment)
    }

    private fun showConnectedDeviceUI(device: ConnectableDevice) {
        binding.tvDeviceName.text = device.friendlyName
        binding.cvConnectedDevice.show()
    }

    private fun hideConnectedDeviceUI() {
        binding.cvConnectedDevice.gone()
    }

    private fun addOnSwipeToRefreshListener() = binding.swipeRefreshLayout.run {
        // With an end target of 0, the built-in spinner has no room to show, so the Lottie
        // animation is the only loading cue.
        setProgressViewEndTarget(false, 0)
        setOnRefreshListener {
            showLottieLoading()
            // Clears the refresh flag at once, because completion is shown by the animation rather
            // than the spinner.
            isRefreshing = false
        }
    }

    private fun addClickListeners() {
        // The second callback argument is not used.
        adapter.setListener { device, _ ->
            decideSelectedDeviceConnectionState(device)
        }

        binding.cvConnectedDevice.clickWithThrottle {
            // Taps on the card do nothing unless the ViewModel reports a connected device.
            if (viewModel.isDeviceConnected()) {
                showDisconnectDeviceDialog()
            }
        }
    }

    /**
     * Matching is by IP address, so tapping the listed entry of the device that is already
     * connected opens no dialog.
     */
    private fun decideSelectedDeviceConnectionState(device: ConnectableDevice) {
        // Only offer to connect when the tapped device is not the one already connected
        if (viewModel.getConnectedDeviceIpAddress() != device.ipAddress) {
            showConnectDeviceDialog(device)
        }
    }

    private fun showConnectDeviceDialog(device: ConnectableDevice) {
        requireActivity().showDecisionDialog(
            dialogTitle = "Connect Device",
            dialogMessage = "Do you want to connect with ${device.friendlyName}?",
            dialogPositiveBtn = "Connect",
            dialogNegativeBtn = "Cancel"
        ) {
            // Runs only when the positive button is pressed; Cancel leaves the connection
            // untouched.
            viewModel.connectDevice(device)
        }
    }

    private fun showDisconnectDeviceDialog() {
        requireActivity().showDecisionDialog(
            dialogTitle = "Disconnect Device",
            dialogMessage = "Do you want to disconnect from ${viewModel.getConnectedDeviceName()}?",
            dialogPositiveBtn = "Disconnect",
            dialogNegativeBtn = "Cancel"
        ) {
            // Runs only when the positive button is pressed.
            viewModel.disconnect(false)
        }
    }

    private fun stopLottieLoading() {
        binding.lottieLoading.gone()
    }

    private fun addRecyclerviewAdapter() {
        // Attaches the retained adapter, so items added before the view was recreated show up
        // again.
        binding.rvDevices.adapter = adapter
    }
}
