/*
 * Wraps a raw Play Billing response code in an inline class, which adds no object at runtime, and
 * sorts it into groups: recoverable errors, nonrecoverable errors, terrible failures, already
 * owned, and OK. Each property tests membership in a fixed set or equality with one code, so a
 * code in none of them makes every property false.
 */
package com.example.lgremoteandroid.billings

import com.android.billingclient.api.BillingClient.BillingResponseCode

@JvmInline
internal value class BillingResponse(val code: Int) {
    /**
     * A new set is built on every read of these properties.
     */
    val isRecoverableError: Boolean get() = code in setOf(
        BillingResponseCode.ERROR,
        BillingResponseCode.SERVICE_DISCONNECTED
    )
    val isNonrecoverableError: Boolean get() = code in setOf(
        BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingResponseCode.BILLING_UNAVAILABLE,
        BillingResponseCode.DEVELOPER_ERROR
    )
    /**
     * USER_CANCELED is grouped here, so a purchase the user cancels reads as a terrible failure.
     */
    val isTerribleFailure: Boolean get() = code in setOf(
        BillingResponseCode.ITEM_UNAVAILABLE,
        BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingResponseCode.ITEM_NOT_OWNED,
        BillingResponseCode.USER_CANCELED
    )

    val canFailGracefully: Boolean get() = code == BillingResponseCode.ITEM_ALREADY_OWNED

    val isOk: Boolean get() = code == BillingResponseCode.OK
}
