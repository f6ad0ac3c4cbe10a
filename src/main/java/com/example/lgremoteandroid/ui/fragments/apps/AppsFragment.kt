/*
 * Shows the apps of the connected TV in a list and launches one on tap. On view creation it sets
 * up the screen, asks for the app list only when a TV is connected, then observes the apps state
 * and the connection state from AppsViewModel. Each apps state maps to one display: the loader,
 * the list, or a message with the list emptied. A disconnect asks the view model to clear the
 * list.
 */
package com.example.lgremoteandroid.ui.fragments.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.connectsdk.core.AppInfo
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.ext.changeNavigationBarColor
import com.example.lgremoteandroid.common.ext.gone
import com.example.lgremoteandroid.common.ext.show
import com.example.lgremoteandroid.databinding.FragmentAppsBinding
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.AppsDiscoveryState
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.ConnectionState
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.ui.fragments.apps.adapter.AppsAdapter
import com.example.lgremoteandroid.util.Visibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AppsFragment : Hilt_AppsFragment() {

    private lateinit var binding: FragmentAppsBinding
    private val viewModel: AppsViewModel by viewModels()
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    /**
     * The adapter lives as long as the fragment, not its view, and is attached again to each new
     * RecyclerView in addRecyclerviewAdapter.
     */
    private val adapter by lazy { AppsAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor()
        showBottomNavigationBar()
        addRecyclerviewAdapter()
        addClickListeners()
        // Loading runs before the observers are registered. LiveData still hands each new observer
        // its latest value, so a state set here is shown once observing starts.
        loadApps()
        addObservers()
    }

    /**
     * The navigation bar color and bottom navigation are set again on every resume, because other
     * screens, such as onboarding, change the shared bottom navigation visibility.
     */
    override fun onResume() {
        super.onResume()
        setNavigationBarColor()
        showBottomNavigationBar()
    }

    private fun setNavigationBarColor() {
        requireActivity().changeNavigationBarColor(R.color.nav_bar_color)
    }

    private fun showBottomNavigationBar() {
        mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.SHOW)
    }

    private fun addRecyclerviewAdapter() {
        binding.rvApps.adapter = adapter
    }

    private fun addClickListeners() {
        adapter.setListener { appInfo, _ ->
            viewModel.launchApp(appInfo)
        }
    }

    private fun loadApps() {
        // Without a connected TV no fetch is started and the connect message is shown directly.
        if (viewModel.isDeviceConnected()) {
            viewModel.setAppDiscoveryStateToLoading()
            viewModel.fetchApps()
        } else {
            showMessage(R.string.please_connect_to_your_device_n_to_see_apps_list_here)
        }
    }

    private fun addObservers() {
        viewModel.appsDiscoveryState.observe(viewLifecycleOwner) { appsDiscoveryState ->
            updateAppsDiscoveryState(appsDiscoveryState)
        }
        viewModel.connectionState.observe(viewLifecycleOwner) { connectionState ->
            if (connectionState is ConnectionState.Disconnected) viewModel.clearAppsList()
        }
    }

    private fun updateAppsDiscoveryState(appsDiscoveryState: AppsDiscoveryState) {
        // Each of the four states shows exactly one of the loader, the list or the message view.
        when (appsDiscoveryState) {
            is AppsDiscoveryState.Loading -> showLoader()
            is AppsDiscoveryState.Loaded -> showApps(appsDiscoveryState.apps)
            is AppsDiscoveryState.LoadedEmpty -> showMessage(R.string.no_apps_found)
            is AppsDiscoveryState.NotConnected ->
                showMessage(R.string.please_connect_to_your_device_n_to_see_apps_list_here)
        }
    }

    private fun showLoader() {
        binding.rvApps.gone()
        binding.tvNoChannel.gone()
        binding.loader.show()
    }

    private fun showApps(apps: List<AppInfo>) {
        adapter.addItems(apps)
        binding.loader.gone()
        binding.tvNoChannel.gone()
        binding.rvApps.show()
    }

    private fun showMessage(@StringRes message: Int) {
        // Every message state also empties the adapter while hiding the list and the loader.
        adapter.clearItems()
        binding.loader.gone()
        binding.rvApps.gone()
        binding.tvNoChannel.setText(message)
        binding.tvNoChannel.show()
    }
}
