/*
 * Gives the UI billing state and actions by forwarding to the BillingClientLifecycle held by
 * LGRemoteApplication. The purchase and product-details streams are exposed as the same objects
 * the lifecycle holds. Helpers turn ProductDetails into prices or offer tokens, or match them
 * against fixed product IDs. The launch methods build BillingFlowParams and pass them to the
 * lifecycle along with the caller's Activity. acknowledgePurchase checks only the first purchase
 * in a list and acknowledges it in the background.
 */
package com.example.lgremoteandroid.billings

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.lgremoteandroid.application.LGRemoteApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The cast throws ClassCastException during construction if the Application is not
     * LGRemoteApplication.
     */
    private val billingClientLifecycle =
        (application as LGRemoteApplication).billingClientLifecycle
    val subscriptionPurchases = billingClientLifecycle.subscriptionPurchases
    val inAppPurchases = billingClientLifecycle.inAppPurchases
    val subscriptionsProductDetails = billingClientLifecycle.subscriptionsProductDetails
    val inAppProductDetails = billingClientLifecycle.inAppProductDetails

    fun getSubscriptionOfferToken(offerDetails: MutableList<ProductDetails.SubscriptionOfferDetails>): String {
        // Takes the first offer's token. An empty list gives an empty string, and
        // launchSubscriptionsBillingFlow passes that string on unchanged.
        return offerDetails.firstOrNull()?.offerToken.orEmpty()
    }

    /**
     * Scans every pricing phase of every offer and returns the formatted price with the largest
     * micros amount. Null or empty offer details give an empty string.
     */
    fun getSubscriptionsOfferPrice(productDetail: ProductDetails): String {
        // Starting at Long.MIN_VALUE lets even a zero-priced phase win the first comparison.
        var maxMicros = Long.MIN_VALUE
        var maxFormattedPrice = ""
        val offerDetails = productDetail.subscriptionOfferDetails
        if (!offerDetails.isNullOrEmpty()) {
            for (offer in offerDetails) {
                for (pricingPhase in offer.pricingPhases.pricingPhaseList) {
                    // The comparison is strict, so on a tie the first phase seen wins. For
                    // example, phases of 0 and 4990000 micros return the 4990000 phase's price.
                    if (pricingPhase.priceAmountMicros > maxMicros) {
                        maxMicros = pricingPhase.priceAmountMicros
                        maxFormattedPrice = pricingPhase.formattedPrice
                    }
                }
            }
        }
        return maxFormattedPrice
    }

    fun getInAppOfferPrice(offerDetails: ProductDetails.OneTimePurchaseOfferDetails?): String? {
        return offerDetails?.formattedPrice
    }

    /**
     * Builds a flow for one product, with the offer token choosing which subscription offer is
     * bought.
     */
    private fun subscriptionBillingFlowParamsBuilder(
        productDetails: ProductDetails,
        offerToken: String
    ): BillingFlowParams {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetails)
                    // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                    // for a list of offers that are available to the user
                    .setOfferToken(offerToken)
                    .build()
            )
        return BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    /**
     * Same shape as the subscription builder but sets no offer token.
     */
    private fun inAppBillingFlowParamsBuilder(
        productDetails: ProductDetails
    ): BillingFlowParams {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetails)
                    .build()
            )
        return BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    fun getPurchasedToken(purchases: List<Purchase>): String {
        // Reads only the first purchase. An empty list throws IndexOutOfBoundsException, so
        // callers must check for emptiness first, as acknowledgePurchase does.
        return purchases[0].purchaseToken
    }

    fun isPromoYearlyProductDetail(productDetail: ProductDetails): Boolean {
        // Each of these checks compares the product ID with one fixed string.
        return productDetail.productId == "lg.yearly.promo"
    }

    fun isMonthlyProductDetail(productDetail: ProductDetails): Boolean {
        return productDetail.productId == "lg.monthly.subscription"
    }

    fun isYearlyProductDetail(productDetail: ProductDetails): Boolean {
        return productDetail.productId == "lg.yearly.subscription"
    }

    fun isLifeTimeProductDetail(productDetail: ProductDetails): Boolean {
        return productDetail.productId == "mca.lg.lifetimepurchase"
    }

    fun isPurchasedAcknowledged(purchases: List<Purchase>): Boolean {
        // Looks only at the first purchase and has the same empty-list rule as getPurchasedToken.
        return purchases[0].isAcknowledged
    }

    fun launchSubscriptionsBillingFlow(productDetails: ProductDetails, activity: Activity) {
        val offerToken =
            getSubscriptionOfferToken(productDetails.subscriptionOfferDetails!!)
        billingClientLifecycle.launchBillingFlow(
            activity,
            subscriptionBillingFlowParamsBuilder(productDetails, offerToken)
        )
    }

    fun launchInAppBillingFlow(productDetails: ProductDetails, activity: Activity) {
        billingClientLifecycle.launchBillingFlow(
            activity,
            inAppBillingFlowParamsBuilder(productDetails)
        )
    }

    fun acknowledgePurchase(purchases: List<Purchase>) {
        // Does nothing for an empty list or when the first purchase is already acknowledged. Later
        // purchases in the list are never looked at.
        if (purchases.isNotEmpty()) {
            if (!isPurchasedAcknowledged(purchases)) {
                // This scope is not bound to the ViewModel, so the acknowledgement keeps running
                // after the ViewModel is cleared.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    val purchasedToken = getPurchasedToken(purchases)
                    try {
                        billingClientLifecycle.acknowledgePurchase(purchasedToken)
                    } catch (e: Exception) {
                        // Any exception is only logged at debug level. It is not retried or
                        // reported back to the caller.
                        Log.d(
                            "jordan acknowledge error",
                            "acknowledgePurchase: $e"
                        )
                    }
                }
            }
        }
    }
}
