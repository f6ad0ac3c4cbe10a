/*
 * Remote control screen: each arrow, OK, volume and channel button wraps its key in an Event and
 * posts it into the activity-scoped RemoteViewModel. The observer here takes each event once and
 * carries it out. Nothing is sent without a connection; the connect screen opens instead. Remote
 * keys go straight to the device manager, while Power turns the TV off only when premium is saved
 * and otherwise opens the premium screen. On every view creation and resume the screen also shows
 * the bottom bar and sets the system navigation bar colour.
 */
package com.example.lgremoteandroid.ui.fragments.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.event.Event
import com.example.lgremoteandroid.common.ext.changeNavigationBarColor
import com.example.lgremoteandroid.common.ext.findNavControllerSafely
import com.example.lgremoteandroid.databinding.FragmentRemoteBinding
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.RemoteCommand
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.ui.fragments.remote.pagerFragments.KeypadFragment
import com.example.lgremoteandroid.util.AppPrefs
import com.example.lgremoteandroid.util.CommandType
import com.example.lgremoteandroid.util.PremiumCommand
import com.example.lgremoteandroid.util.Visibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RemoteFragment : Hilt_RemoteFragment() {

    private lateinit var binding: FragmentRemoteBinding

    /** Activity scoped, the same instance the keypad page posts into. */
    private val viewModel: RemoteViewModel by activityViewModels()
    private val mainSharedViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRemoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor()
        showBottomNavigationBar()
        addViewPager()
        addClickListeners()
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        // Repeated here because returning from a screen such as pairing, which hides the bar, does
        // not always recreate this view.
        setNavigationBarColor()
        showBottomNavigationBar()
    }

    private fun setNavigationBarColor() {
        requireActivity().changeNavigationBarColor(R.color.nav_bar_color)
    }

    private fun showBottomNavigationBar() {
        mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.SHOW)
    }

    private fun addViewPager() {
        // Bound to the view's lifecycle, so a recreated view gets fresh pages.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // One page only, so the indicator shows a single dot; a new KeypadFragment is built
            // whenever the adapter asks for that page.
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = KeypadFragment()
        }
        binding.dotIndicator.attachTo(binding.viewPager)
    }

    private fun addClickListeners() {
        binding.apply {
            ivUp.setOnClickListener { postRemoteCommand(RemoteCommand.Up) }
            ivDown.setOnClickListener { postRemoteCommand(RemoteCommand.Down) }
            ivLeft.setOnClickListener { postRemoteCommand(RemoteCommand.Left) }
            ivRight.setOnClickListener { postRemoteCommand(RemoteCommand.Right) }
            ivEnter.setOnClickListener { postRemoteCommand(RemoteCommand.Ok) }
            ivVolumeUp.setOnClickListener { postRemoteCommand(RemoteCommand.VolumeUp) }
            ivVolumeDown.setOnClickListener { postRemoteCommand(RemoteCommand.VolumeDown) }
            ivChannelUp.setOnClickListener { postRemoteCommand(RemoteCommand.ChannelUp) }
            ivChannelDown.setOnClickListener { postRemoteCommand(RemoteCommand.ChannelDown) }
        }
    }

    private fun postRemoteCommand(remoteCommand: RemoteCommand) {
        // A fresh Event per tap makes each tap its own event, to be carried out once.
        viewModel.command.postValue(Event(CommandType.Remote(remoteCommand)))
    }

    private fun addObservers() {
        viewModel.command.observe(viewLifecycleOwner) { event ->
            // An event seen before (e.g. when the view is recreated) is not carried out again.
            event.getContentIfNotHandled()?.let { executeCommand(it) }
        }
    }

    private fun executeCommand(commandType: CommandType) {
        // Checked before the command type, so with no TV even Power leads to the connect screen
        // rather than the premium one.
        if (!viewModel.isDeviceConnected()) {
            openConnectFragment()
            return
        }
        when (commandType) {
            is CommandType.Remote -> viewModel.sendCommand(commandType.command)
            is CommandType.Premium -> executePremiumCommand(commandType.command)
        }
    }

    private fun executePremiumCommand(premiumCommand: PremiumCommand) {
        when (premiumCommand) {
            // The premium flag is read at tap time, so a purchase made after the screen opened
            // takes effect on the next Power tap.
            PremiumCommand.Power -> if (AppPrefs.isPremium) viewModel.powerOff() else openPremiumFragment()
        }
    }

    private fun openConnectFragment() {
        // Looked up for remoteFragment, the destination these actions start from; a null
        // controller means the tap leads nowhere.
        findNavControllerSafely(R.id.remoteFragment)?.navigate(R.id.action_remoteFragment_to_connectFragment)
    }

    private fun openPremiumFragment() {
        findNavControllerSafely(R.id.remoteFragment)?.navigate(R.id.action_remoteFragment_to_premiumFragment)
    }
}
