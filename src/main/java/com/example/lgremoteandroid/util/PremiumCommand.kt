package com.example.lgremoteandroid.util

/**
 * Commands that only premium users may send.
 */
sealed class PremiumCommand {
    object Power : PremiumCommand()
}
