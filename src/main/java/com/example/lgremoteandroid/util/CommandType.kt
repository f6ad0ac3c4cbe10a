/*
 * Either a plain remote key or a premium-only command, so one event stream carries both.
 */
package com.example.lgremoteandroid.util

import com.example.lgremoteandroid.managers.LGDeviceManager.LGDeviceManager

sealed class CommandType {
    data class Remote(val command: LGDeviceManager.RemoteCommand) : CommandType()
    data class Premium(val command: PremiumCommand) : CommandType()
}
