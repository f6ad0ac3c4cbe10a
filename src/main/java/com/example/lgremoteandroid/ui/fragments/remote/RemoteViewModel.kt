package com.example.lgremoteandroid.ui.fragments.remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.lgremoteandroid.common.event.Event
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager.RemoteCommand
import com.example.lgremoteandroid.util.CommandType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by RemoteFragment and its pager pages (activity scope): the pages post the taps into
 * [command], RemoteFragment carries them out.
 */
@HiltViewModel
class RemoteViewModel @Inject constructor(
    private val lgDeviceManager: LGDeviceManager
) : ViewModel() {

    val command = MutableLiveData<Event<CommandType>>()

    fun isDeviceConnected(): Boolean = lgDeviceManager.isConnected()

    fun sendCommand(command: RemoteCommand) {
        lgDeviceManager.sendCommand(command)
    }

    fun powerOff() {
        lgDeviceManager.powerOff()
    }
}
