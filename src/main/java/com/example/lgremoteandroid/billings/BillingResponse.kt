package com.example.lgremoteandroid.billings

@JvmInline
internal value class BillingResponse(val code: Int) {
    val isRecoverableError: Boolean get() = code in setOf(6, -1)
    val isNonrecoverableError: Boolean get() = code in setOf(2, 3, 5)
    /**
     * The code sets do not overlap, so each code matches at most one category.
     */
    val isTerribleFailure: Boolean get() = code in setOf(4, -2, 8, 1)

    val canFailGracefully: Boolean get() = code == 7

    val isOk: Boolean get() = code == 0
}
