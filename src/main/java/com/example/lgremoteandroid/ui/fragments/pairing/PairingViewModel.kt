/*
 * Passes the pairing screen's calls to LGDeviceManager; pairingState is read from the manager on
 * each access, so the state lives in the manager and this class holds none.
 */
package com.example.lgremoteandroid.ui.fragments.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PairingViewModel @Inject constructor(
    private val lgDeviceManager: LGDeviceManager
) : ViewModel() {

    val pairingState: LiveData<LGDeviceManager.PairingState>
        get() = lgDeviceManager.pairingState

    fun sendPairingKey(pin: String) {
        lgDeviceManager.sendPairingKey(pin)
    }

    fun cancelPairing() {
        lgDeviceManager.cancelPairing()
    }
}
