/*
 * A single app-wide object that owns one Play BillingClient. It connects the client when an
 * observed lifecycle is created and ends it when that lifecycle is destroyed. After setup reports
 * OK, it queries product details for the subscription ids and the lifetime in-app id, and current
 * purchases of both types, posting each answer to its own LiveData. Purchase updates from the
 * billing flow are split between the in-app and subscription LiveData. billingClient is the state
 * every method shares: it is set in onCreate and cleared in onDestroy, and until it is set,
 * queries and acknowledgements return without doing anything.
 */
package com.example.lgremoteandroid.billings

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Holds the Play billing connection for the app. Products and purchases are only posted when Play
 * answers OK; without Play the setup answers "Billing service unavailable" (3) and nothing is posted.
 */
class BillingClientLifecycle private constructor(
    private val applicationContext: Application
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Gets the full SUBS query result, or the updated purchases that do not contain the lifetime
     * product id.
     */
    val subscriptionPurchases = MutableLiveData<List<Purchase>>()
    /**
     * Gets the full INAPP query result, or the updated purchases that contain the lifetime product
     * id.
     */
    val inAppPurchases = MutableLiveData<List<Purchase>>()
    val subscriptionsProductDetails = MutableLiveData<List<ProductDetails>>()
    val inAppProductDetails = MutableLiveData<List<ProductDetails>>()

    /**
     * Created in onCreate: the application is not attached yet when getInstance runs.
     */
    @Volatile
    private var billingClient: BillingClient? = null

    override fun onCreate(owner: LifecycleOwner) {
        // An existing client is reused, so a repeated onCreate does not build a second one. The
        // new client is stored before connecting so that the setup callback's queries find it.
        // Pending purchases are enabled for one-time products.
        val client = billingClient ?: BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { billingClient = it }
        // A client that is already connected is not restarted; the setup result arrives later in
        // onBillingSetupFinished.
        if (!client.isReady) client.startConnection(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        billingClient?.endConnection()
        // After this, queries and acknowledgePurchase return early until the next onCreate builds
        // a new client.
        billingClient = null
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logResult("onBillingSetupFinished", billingResult)
        if (BillingResponse(billingResult.responseCode).isOk) {
            queryProductDetails()
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        // The next onCreate starts a new connection.
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logResult("onPurchasesUpdated", billingResult)
        // A non-OK result, such as a cancelled flow, or a null list leaves all LiveData unchanged.
        if (!BillingResponse(billingResult.responseCode).isOk || purchases == null) return
        // For example, A with products ["mca.lg.lifetimepurchase"] and B with
        // ["lg.monthly.subscription"] give inApp = [A] and subs = [B].
        val (inApp, subs) = purchases.partition { LIFETIME_PRODUCT in it.products }
        // An empty group is not posted, so an update holding only a subscription keeps the current
        // in-app list.
        if (inApp.isNotEmpty()) inAppPurchases.postValue(inApp)
        if (subs.isNotEmpty()) subscriptionPurchases.postValue(subs)
    }

    /**
     * Returns the billing response code; a client that is not connected gives SERVICE_DISCONNECTED.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        val client = billingClient
        // The client is null before onCreate and after onDestroy; a non-null client can still be
        // mid-connection.
        if (client == null || !client.isReady) {
            Log.d(TAG, "launchBillingFlow: billing client not ready")
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        }
        val billingResult = client.launchBillingFlow(activity, params)
        logResult("launchBillingFlow", billingResult)
        return billingResult.responseCode
    }

    suspend fun acknowledgePurchase(purchaseToken: String) {
        val client = billingClient ?: return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // Suspends until the acknowledge callback resumes it with the result.
        val billingResult = suspendCancellableCoroutine<BillingResult> { continuation ->
            client.acknowledgePurchase(params) { result -> continuation.resume(result) }
        }
        logResult("acknowledgePurchase", billingResult)
        // Re-queries both purchase types so the LiveData show the acknowledged state.
        if (BillingResponse(billingResult.responseCode).isOk) queryPurchases()
    }

    private fun queryProductDetails() {
        // Two independent async queries; their answers may arrive in either order.
        queryProductDetails(BillingClient.ProductType.SUBS, SUBSCRIPTION_PRODUCTS, subscriptionsProductDetails)
        queryProductDetails(BillingClient.ProductType.INAPP, listOf(LIFETIME_PRODUCT), inAppProductDetails)
    }

    private fun queryProductDetails(
        productType: String,
        productIds: List<String>,
        target: MutableLiveData<List<ProductDetails>>
    ) {
        val client = billingClient ?: return
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { billingResult, productDetails ->
            logResult("queryProductDetails $productType", billingResult)
            // orEmpty makes an OK answer with a null list post an empty list.
            if (BillingResponse(billingResult.responseCode).isOk) target.postValue(productDetails.orEmpty())
        }
    }

    private fun queryPurchases() {
        queryPurchases(BillingClient.ProductType.SUBS, subscriptionPurchases)
        queryPurchases(BillingClient.ProductType.INAPP, inAppPurchases)
    }

    private fun queryPurchases(productType: String, target: MutableLiveData<List<Purchase>>) {
        val client = billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        client.queryPurchasesAsync(params) { billingResult, purchases ->
            logResult("queryPurchases $productType", billingResult)
            if (BillingResponse(billingResult.responseCode).isOk) target.postValue(purchases.orEmpty())
        }
    }

    private fun logResult(where: String, billingResult: BillingResult) {
        val response = BillingResponse(billingResult.responseCode)
        // The first matching check wins, so a code that matches several categories is logged under
        // the earliest one.
        val sort = when {
            response.isOk -> "ok"
            response.isRecoverableError -> "recoverable error"
            response.isNonrecoverableError -> "non-recoverable error"
            response.isTerribleFailure -> "terrible failure"
            response.canFailGracefully -> "can fail gracefully"
            else -> "other"
        }
        Log.d(TAG, "$where: ${billingResult.responseCode} ($sort) ${billingResult.debugMessage}")
    }

    companion object {
        private const val TAG = "BillingLifecycle"
        private const val LIFETIME_PRODUCT = "mca.lg.lifetimepurchase"
        private val SUBSCRIPTION_PRODUCTS =
            listOf("lg.monthly.subscription", "lg.yearly.subscription", "lg.yearly.promo")

        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        fun getInstance(application: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(application).also { INSTANCE = it }
            }
    }
}
