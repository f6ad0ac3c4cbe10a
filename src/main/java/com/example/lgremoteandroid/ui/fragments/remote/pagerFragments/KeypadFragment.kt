/*
 * Keypad page of the remote screen: it turns taps on the home, back, power, settings, user-guide
 * and digit buttons into command events on a view model shared with the host activity.
 * onCreateView inflates the binding, and onViewCreated then registers this fragment as the single
 * click listener for every button. onClick matches the tapped view's id to a command and posts it
 * wrapped in Event. Power goes out as a premium command, and every other button goes out as a
 * remote command.
 */
package com.example.lgremoteandroid.ui.fragments.remote.pagerFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.example.lgremoteandroid.common.event.Event
import com.example.lgremoteandroid.databinding.FragmentKeypadBinding
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.RemoteCommand
import com.example.lgremoteandroid.ui.fragments.remote.RemoteViewModel
import com.example.lgremoteandroid.util.CommandType
import com.example.lgremoteandroid.util.PremiumCommand

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class KeypadFragment : Hilt_KeypadFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; addClickListeners and onClick read it, so they only work after
     * inflation, otherwise the lateinit access throws.
     */
    private lateinit var binding: FragmentKeypadBinding

    /**
     * activityViewModels scopes this to the host activity, so any fragment of that activity asking
     * for RemoteViewModel this way gets the same instance and sees the posted commands.
     */
    private val shareViewModel: RemoteViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKeypadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding's buttons exist when listeners are attached.
        addClickListeners()
    }

    private fun addClickListeners() {
        binding.apply {
            attachClickListener(btnHome)
            attachClickListener(btnBack)
            attachClickListener(btnPower)
            attachClickListener(btnSettings)
            attachClickListener(btnUserGuide)

            attachClickListener(btnNumber0)
            attachClickListener(btnNumber1)
            attachClickListener(btnNumber2)
            attachClickListener(btnNumber3)
            attachClickListener(btnNumber4)
            attachClickListener(btnNumber5)
            attachClickListener(btnNumber6)
            attachClickListener(btnNumber7)
            attachClickListener(btnNumber8)
            attachClickListener(btnNumber9)
        }
    }

    /**
     * Every button shares this fragment as its listener; onClick tells them apart by view id.
     */
    private fun attachClickListener(view: View) = view.setOnClickListener(this)

    private fun sendRemoteCommand(remoteCommand: RemoteCommand) {
        // postValue can be called off the main thread; observers receive the value later on the
        // main thread.
        shareViewModel.command.postValue(Event(CommandType.Remote(remoteCommand)))
    }

    private fun sendPremiumCommand(premiumCommand: PremiumCommand) {
        shareViewModel.command.postValue(Event(CommandType.Premium(premiumCommand)))
    }

    override fun onClick(v: View?) {
        with(binding) {
            // A null view gives a null id, which matches no branch, so nothing is sent; unknown
            // ids are ignored the same way.
            when (v?.id) {
                btnHome.id -> sendRemoteCommand(RemoteCommand.Home)
                btnBack.id -> sendRemoteCommand(RemoteCommand.Back)
                // The only button routed as a premium command rather than a remote one.
                btnPower.id -> sendPremiumCommand(PremiumCommand.Power)
                btnSettings.id -> sendRemoteCommand(RemoteCommand.SettingsApp)
                btnUserGuide.id -> sendRemoteCommand(RemoteCommand.UserGuideApp)

                btnNumber0.id -> sendRemoteCommand(RemoteCommand.Number0)
                btnNumber1.id -> sendRemoteCommand(RemoteCommand.Number1)
                btnNumber2.id -> sendRemoteCommand(RemoteCommand.Number2)
                btnNumber3.id -> sendRemoteCommand(RemoteCommand.Number3)
                btnNumber4.id -> sendRemoteCommand(RemoteCommand.Number4)
                btnNumber5.id -> sendRemoteCommand(RemoteCommand.Number5)
                btnNumber6.id -> sendRemoteCommand(RemoteCommand.Number6)
                btnNumber7.id -> sendRemoteCommand(RemoteCommand.Number7)
                btnNumber8.id -> sendRemoteCommand(RemoteCommand.Number8)
                btnNumber9.id -> sendRemoteCommand(RemoteCommand.Number9)
            }
        }
    }

}
