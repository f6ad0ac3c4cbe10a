package com.example.lgremoteandroid.managers.LGDeviceManager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.connectsdk.core.AppInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.example.lgremoteandroid.util.AppPrefs
import java.io.IOException
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the TV the app talks to. The Connect SDK calls block, so they all run in order on one
 * background thread, and the results reach the screens through postValue.
 */
@Singleton
class LGDeviceManager @Inject constructor() {

    sealed class ConnectionState {
        data class Connected(val device: ConnectableDevice) : ConnectionState()
        object Disconnected : ConnectionState()
    }

    sealed class DiscoveryState {
        data class Loaded(val connectableDevices: List<ConnectableDevice>) : DiscoveryState()
        object LoadedEmpty : DiscoveryState()
    }

    sealed class PairingState {
        object PairingRequired : PairingState()
        /** The TV accepted the PIN; the device is connected. */
        object Paired : PairingState()
        /** The TV refused the PIN; another one may be sent. */
        object PinRefused : PairingState()
        /** Pairing is over without a connection: cancelled by the user or the connection failed. */
        object Ended : PairingState()
    }

    sealed class AppsDiscoveryState {
        object Loading : AppsDiscoveryState()
        data class Loaded(val apps: List<AppInfo>) : AppsDiscoveryState()
        object LoadedEmpty : AppsDiscoveryState()
        object NotConnected : AppsDiscoveryState()
    }

    /** [key] is the key name sent to the TV; null for the commands that have their own call. */
    enum class RemoteCommand(val key: String?) {
        Home("HOME"), Back("BACK"), SettingsApp("SETTINGS"), UserGuideApp("GUIDE"),
        Number0("0"), Number1("1"), Number2("2"), Number3("3"), Number4("4"),
        Number5("5"), Number6("6"), Number7("7"), Number8("8"), Number9("9"),
        Up("UP"), Down("DOWN"), Left("LEFT"), Right("RIGHT"), Ok("ENTER"),
        VolumeUp(null), VolumeDown(null), ChannelUp(null), ChannelDown(null)
    }

    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, TAG).apply { isDaemon = true }
    }

    @Volatile
    private var connectedDevice: ConnectableDevice? = null

    /** The device that asked for a PIN, until the PIN is accepted or pairing ends. */
    @Volatile
    private var pairingDevice: ConnectableDevice? = null

    private val _discoveryState = MutableLiveData<DiscoveryState>()
    val discoveryState: LiveData<DiscoveryState> = _discoveryState

    private val _connectionState = MutableLiveData<ConnectionState>(ConnectionState.Disconnected)
    val connectionState: LiveData<ConnectionState> = _connectionState

    val pairingState = MutableLiveData<PairingState>()

    private val _appsDiscoveryState = MutableLiveData<AppsDiscoveryState>()
    val appsDiscoveryState: LiveData<AppsDiscoveryState> = _appsDiscoveryState

    fun isConnected(): Boolean = connectedDevice != null

    fun getConnectedDeviceIpAddress(): String = connectedDevice?.ipAddress ?: ""

    fun getConnectedDeviceName(): String = connectedDevice?.friendlyName ?: ""

    /**
     * Lists the TVs that answer within the search time, then connects the TV remembered from the
     * last connection when it is among them and no TV is connected.
     */
    fun startDiscoverDevices() = executor.execute {
        val devices = try {
            DiscoveryManager.search(SEARCH_TIME_MILLIS)
        } catch (e: IOException) {
            Log.e(TAG, "Discovery failed", e)
            emptyList()
        }
        _discoveryState.postValue(
            if (devices.isEmpty()) DiscoveryState.LoadedEmpty else DiscoveryState.Loaded(devices)
        )

        val autoConnectIpAddress = AppPrefs.autoConnectDeviceIpAddress ?: return@execute
        if (connectedDevice == null && pairingDevice == null) {
            devices.firstOrNull { it.ipAddress == autoConnectIpAddress }?.let { connectDevice(it) }
        }
    }

    fun connect(device: ConnectableDevice) = executor.execute { connectDevice(device) }

    fun sendPairingKey(pin: String) = executor.execute {
        val device = pairingDevice ?: return@execute
        try {
            if (device.sendPairingKey(pin)) {
                pairingDevice = null
                onConnected(device)
                pairingState.postValue(PairingState.Paired)
            } else {
                pairingState.postValue(PairingState.PinRefused)
            }
        } catch (e: IOException) {
            Log.e(TAG, "Pairing with ${device.ipAddress} failed", e)
            pairingDevice = null
            _connectionState.postValue(ConnectionState.Disconnected)
            pairingState.postValue(PairingState.Ended)
        }
    }

    /**
     * Called on the main thread when the user leaves the pairing screen. A TV the user declined to
     * pair is no longer connected again on discovery.
     */
    fun cancelPairing() {
        val device = pairingDevice ?: return
        pairingDevice = null
        if (AppPrefs.autoConnectDeviceIpAddress == device.ipAddress) {
            AppPrefs.autoConnectDeviceIpAddress = null
        }
        pairingState.value = PairingState.Ended
        executor.execute { device.disconnect() }
    }

    fun disconnect(isAutoConnectEnableForThisDevice: Boolean) {
        val device = connectedDevice
        connectedDevice = null
        if (!isAutoConnectEnableForThisDevice) AppPrefs.autoConnectDeviceIpAddress = null
        _connectionState.postValue(ConnectionState.Disconnected)
        if (device != null) executor.execute { device.disconnect() }
    }

    fun sendCommand(command: RemoteCommand) = withConnectedDevice("Command $command") { device ->
        when (command) {
            RemoteCommand.VolumeUp -> device.volumeUp()
            RemoteCommand.VolumeDown -> device.volumeDown()
            RemoteCommand.ChannelUp -> device.channelUp()
            RemoteCommand.ChannelDown -> device.channelDown()
            else -> device.sendKey(requireNotNull(command.key))
        }
    }

    fun powerOff() = withConnectedDevice("Power off") { device -> device.powerOff() }

    fun setAppDiscoveryStateToLoading() {
        _appsDiscoveryState.postValue(AppsDiscoveryState.Loading)
    }

    fun fetchApps() = executor.execute {
        val device = connectedDevice
        if (device == null) {
            _appsDiscoveryState.postValue(AppsDiscoveryState.NotConnected)
            return@execute
        }
        val apps = try {
            device.appList
        } catch (e: IOException) {
            Log.e(TAG, "Fetching apps failed", e)
            emptyList()
        }
        _appsDiscoveryState.postValue(
            if (apps.isEmpty()) AppsDiscoveryState.LoadedEmpty else AppsDiscoveryState.Loaded(apps)
        )
    }

    /** Forgets the fetched apps; the apps screen calls it when the TV is disconnected. */
    fun clearAppsList() {
        _appsDiscoveryState.postValue(AppsDiscoveryState.NotConnected)
    }

    fun launchApp(appInfo: AppInfo) =
        withConnectedDevice("Launching ${appInfo.name}") { device -> device.launchApp(appInfo) }

    /** Runs on the background thread. A TV other than [device] that is connected is let go first. */
    private fun connectDevice(device: ConnectableDevice) {
        connectedDevice?.takeIf { it !== device }?.let { previous ->
            connectedDevice = null
            previous.disconnect()
            _connectionState.postValue(ConnectionState.Disconnected)
        }
        try {
            when (device.connect()) {
                ConnectableDevice.ConnectResult.CONNECTED -> onConnected(device)
                ConnectableDevice.ConnectResult.PAIRING_REQUIRED -> {
                    pairingDevice = device
                    pairingState.postValue(PairingState.PairingRequired)
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "Connecting to ${device.ipAddress} failed", e)
            _connectionState.postValue(ConnectionState.Disconnected)
        }
    }

    private fun onConnected(device: ConnectableDevice) {
        connectedDevice = device
        AppPrefs.autoConnectDeviceIpAddress = device.ipAddress
        _connectionState.postValue(ConnectionState.Connected(device))
    }

    private fun withConnectedDevice(action: String, block: (ConnectableDevice) -> Unit) =
        executor.execute {
            val device = connectedDevice ?: return@execute
            try {
                block(device)
            } catch (e: IOException) {
                Log.e(TAG, "$action failed", e)
            }
        }

    private companion object {
        const val TAG = "LGDeviceManager"
        const val SEARCH_TIME_MILLIS = 3000
    }
}
