/*
 * Drives MainActivity in Robolectric through onboarding, settings, premium and promo. Purchases
 * are pushed straight into the application's billing LiveData, and AppPrefs is set before each
 * launch. Most steps run the main looper only on its own clock through idle, so timed effects such
 * as the promo delay are checked by advancing it in set steps. The settings URL points at loopback
 * so no outside server is reached, and the after step clears purchases and closes the activity.
 */
package com.example.lgremoteandroid.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.application.LGRemoteApplication
import com.example.lgremoteandroid.billings.BillingViewModel
import com.example.lgremoteandroid.runLooper
import com.example.lgremoteandroid.util.AppPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The onboarding, settings, premium and promo screens, driven through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val app get() = RuntimeEnvironment.getApplication() as LGRemoteApplication
    private val purchases get() = app.billingClientLifecycle.subscriptionPurchases
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Throws when no activity was launched, so only tests that call launch may use the view
     * helpers.
     */
    private val activity get() = controller!!.get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
    private val nav get() = navHost.navController
    private val destination get() = nav.currentDestination?.id

    @Before
    fun settingsServerOnLoopback() {
        System.setProperty("plib.settings.url", "http://127.0.0.1:9/")
    }

    /** The billing lifecycle outlives the test's application: leave no purchase behind. */
    @After
    fun resetPurchasesAndClose() {
        purchases.value = emptyList()
        // Null-safe for tests that never launch, such as the pricing test.
        controller?.pause()?.stop()?.destroy()
    }

    private fun launch(firstRun: Boolean = false) {
        // Set before setup, so the activity starts on onboarding or on the connect screen
        // accordingly.
        AppPrefs.isFirstTimeAppRun = firstRun
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /**
     * With 0 ms, only tasks already due run; a positive value moves the looper clock on and runs
     * what falls due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun openSettings() {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.settingsFragment
        idle()
        assertEquals(R.id.settingsFragment, destination)
    }

    private fun openPremiumFromOnboarding() {
        launch(firstRun = true)
        click(R.id.btnNext)
        assertEquals(R.id.premiumFragment, destination)
    }

    /**
     * A Purchase parsed from JSON for this package's monthly product id; acknowledged is the one
     * field the tests vary.
     */
    private fun purchased(acknowledged: Boolean = true) = Purchase("""{"orderId":"GPA.1","packageName":"${app.packageName}",
        "productId":"lg.monthly.subscription","purchaseTime":1,"purchaseState":0,"purchaseToken":"t",
        "acknowledged":$acknowledged}""", "signature")

    /**
     * Collects the text of every TextView under the view, depth first; buttons count too, being
     * TextViews.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun latestDialogTexts() = ShadowDialog.getLatestDialog().window!!.decorView.texts()

    private fun nextChooserTarget(): Intent {
        // Takes the next started activity off the shadow's queue, so each call checks the next
        // intent in order.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Suppressed because the one-argument getParcelableExtra is deprecated on newer API
        // levels.
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun strokeOf(id: Int) = activity.findViewById<MaterialCardView>(id)!!.strokeColor

    @Test
    fun firstRunOnboardingLeadsToPremiumWithClearedBackStackThenToConnect() {
        launch(firstRun = true)
        assertEquals(R.id.onBoardingFragment, destination)
        click(R.id.btnNext)
        assertFalse(AppPrefs.isFirstTimeAppRun)
        assertEquals(R.id.premiumFragment, destination)
        // No entry behind premium, so closing it cannot go back to onboarding.
        assertNull(nav.previousBackStackEntry)
        click(R.id.ivClose)
        assertEquals(R.id.connectFragment, destination)
    }

    @Test
    fun settingsPremiumCardOpensPremiumOnlineAndAConnectionErrorOffline() {
        launch()
        openSettings()
        click(R.id.cvPremium)
        assertEquals(R.id.premiumFragment, destination)
        click(R.id.ivClose)
        assertEquals(R.id.settingsFragment, destination)
        // With no active network, the premium card shows a Connection Error dialog and the app
        // stays on settings.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        click(R.id.cvPremium)
        assertEquals(R.id.settingsFragment, destination)
        assertTrue(latestDialogTexts().contains("Connection Error"))
    }

    @Test
    fun settingsContactTermsAndRateUs() {
        launch()
        openSettings()
        click(R.id.tvContactUs)
        val email = nextChooserTarget()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("App version: 1.0"))
        click(R.id.tvTermOfUse)
        // Terms open through a chooser whose target carries the page address as its data.
        assertEquals("https://app-maker.example/apps/terms.html", nextChooserTarget().dataString)
        click(R.id.tvRateUs)
        assertTrue(latestDialogTexts().contains(activity.getString(R.string.rating_title)))
    }

    @Test
    fun premiumCardsSelectAndContinueWithoutProductsSaysSo() {
        openPremiumFromOnboarding()
        val selected = activity.getColor(R.color.selected_package_stroke_color)
        click(R.id.cvMonthly)
        assertEquals(selected, strokeOf(R.id.cvMonthly))
        // Only one card is selected at a time: the others lose the selected stroke colour.
        assertFalse(selected == strokeOf(R.id.cvYearly) || selected == strokeOf(R.id.cvLifetime))
        click(R.id.cvLifetime)
        assertEquals(selected, strokeOf(R.id.cvLifetime))
        assertFalse(selected == strokeOf(R.id.cvMonthly))
        click(R.id.cvYearly)
        click(R.id.btnContinuePurchase)
        // With no product details available, Continue shows this toast instead of starting a
        // billing flow.
        assertEquals("Unable to start subscription purchase", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun subscriptionPriceIsThatOfTheDearestPricingPhase() {
        val json = """{"productId":"lg.yearly.subscription","type":"subs","subscriptionOfferDetails":[
            {"offerIdToken":"a","pricingPhases":[{"formattedPrice":"Free","priceAmountMicros":0},
                {"formattedPrice":"$4.99","priceAmountMicros":4990000}]},
            {"offerIdToken":"b","pricingPhases":[{"formattedPrice":"$2.99","priceAmountMicros":2990000}]}]}"""
        // ProductDetails is built from JSON through its String constructor, reached by reflection
        // with accessibility turned on.
        val product = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json)
        // The phases across both offers cost 0, 4990000 and 2990000 micros; the highest, 4990000,
        // gives $4.99, while the first phase would give Free and the last offer $2.99.
        assertEquals("$4.99", BillingViewModel(app).getSubscriptionsOfferPrice(product))
    }

    @Test
    fun purchaseOnThePremiumScreenSavesPremiumAndClosesIt() {
        launch()
        openSettings()
        click(R.id.cvPremium)
        assertEquals(R.id.premiumFragment, destination)
        // Posting a purchase while premium is open saves premium and pops back to settings.
        purchases.postValue(listOf(purchased()))
        idle()
        assertTrue(AppPrefs.isPremium)
        assertEquals(R.id.settingsFragment, destination)
        idle(700)
        click(R.id.cvPremium)
        // With premium saved, tapping the card no longer leaves settings.
        assertEquals(R.id.settingsFragment, destination)
    }

    @Test
    fun onlyAnUnacknowledgedPurchaseIsAcknowledged() {
        launch()
        val billingViewModel = BillingViewModel(app)
        billingViewModel.acknowledgePurchase(listOf(purchased()))
        // One purchase is already acknowledged and one is not; only the second should be logged as
        // acknowledged.
        billingViewModel.acknowledgePurchase(listOf(purchased(acknowledged = false)))
        val acknowledgements = { ShadowLog.getLogsForTag("BillingLifecycle").count { it.msg.startsWith("acknowledgePurchase") } }
        // Waits up to 50 times 100 ms for the first log line, then 300 ms more so that a second
        // acknowledgement would also show up.
        repeat(50) { if (acknowledgements() == 0) runLooper(100) }
        runLooper(300)
        assertEquals(1, acknowledgements())
    }

    private fun wantPromo() {
        AppPrefs.setShouldShowPromoScreen(true)
        // Both flags are needed: promo on, and not held back on the first launch.
        AppPrefs.setIsHidePromoScreenOnFirstTimeAppLaunch(false)
    }

    @Test
    fun promoOpensAtLaunchAfter700ms() {
        wantPromo()
        launch()
        // 600 ms after launch the promo has not opened; by 750 ms it has, so the delay lies
        // between the two.
        idle(600)
        assertEquals(R.id.connectFragment, destination)
        idle(150)
        assertEquals(R.id.promoFragment, destination)
    }

    @Test
    fun premiumUsersGetNoPromo() {
        wantPromo()
        AppPrefs.saveIsPremium(true)
        // Premium is set both in AppPrefs and as a live purchase.
        purchases.value = listOf(purchased())
        launch()
        val visited = mutableListOf<Int>()
        // The listener is called at once with the current destination, which is why
        // connectFragment is the first entry.
        nav.addOnDestinationChangedListener { _, to, _ -> visited += to.id }
        idle(1500)
        // 1.5 s is well past the 700 ms promo delay, and no other destination was reached.
        assertEquals(listOf(R.id.connectFragment), visited)
    }
}
