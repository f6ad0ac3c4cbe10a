/*
 * Shows a premium purchase screen. It fills prices from a BillingViewModel's product details into
 * the layout and outlines the selected package card. Card clicks post a PackageType into the
 * PremiumViewModel. Its observer restyles the cards, and the continue button reads the same value
 * to choose the one-time or the subscription purchase flow. Purchase lists set the premium flag in
 * AppPrefs, are passed on for acknowledgement, and close the screen once premium is set. Close,
 * system back and a completed purchase all leave through one routine that either pops the back
 * stack or opens the connect screen.
 */
package com.example.lgremoteandroid.ui.fragments.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.billings.BillingViewModel
import com.example.lgremoteandroid.common.ext.backStackSize
import com.example.lgremoteandroid.common.ext.changeNavigationBarColor
import com.example.lgremoteandroid.common.ext.clickWithThrottle
import com.example.lgremoteandroid.common.ext.findNavControllerSafely
import com.example.lgremoteandroid.common.ext.launchWebBrowserChooser
import com.example.lgremoteandroid.common.ext.popBackStack
import com.example.lgremoteandroid.common.ext.showToast
import com.example.lgremoteandroid.databinding.FragmentPremiumBinding
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.util.AppPrefs
import com.example.lgremoteandroid.util.PackageType
import com.example.lgremoteandroid.util.Visibility
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PremiumFragment : Hilt_PremiumFragment() {


    /**
     * Assigned in onCreateView and read by every observer and listener, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentPremiumBinding
    /**
     * Fragment-scoped holder of the selected package type, while the activity-scoped MainViewModel
     * is shared with the host to drive its bottom navigation bar.
     */
    private val viewModel by viewModels<PremiumViewModel>()
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Built by hand from the application in onViewCreated, so each new view gets a fresh instance;
     * it must be set before listeners or observers touch it.
     */
    private lateinit var billingViewModel: BillingViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setNavigationBarColor()
        hideBottomNavigationBar()
        // Must run before addClickListeners and addObservers, because both dereference the
        // lateinit billingViewModel.
        addBillingViewModel()
        addClickListeners()
        addObservers()
        addBackPressCallback()
    }


    override fun onResume() {
        super.onResume()

        // Repeated on resume so the bar colour and hidden bottom navigation are restored when the
        // user comes back to this screen.
        setNavigationBarColor()
        hideBottomNavigationBar()
    }


    private fun hideBottomNavigationBar() {
        // postValue hands the value to the main thread later, so observers see it after this call
        // returns, not during it.
        mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.HIDE)
    }

    private fun setNavigationBarColor() {
        changeNavigationBarColor(requireActivity(), R.color.app_bg_color)
    }


    private fun addBillingViewModel() {
        billingViewModel = BillingViewModel(requireActivity().application)
    }


    private fun addObservers() {
        observeSubscriptionsProductDetails()
        observeInAppProductDetails()
        observeSubscriptionPurchases()
        observeInAppPurchases()
        observeSelectedPackageType()
    }


    private fun observeSubscriptionsProductDetails() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and never write
        // into a stale binding.
        billingViewModel.subscriptionsProductDetails.observe(viewLifecycleOwner) {
            setSubscriptionPrices(it)
        }
    }


    private fun observeInAppProductDetails() {
        billingViewModel.inAppProductDetails.observe(viewLifecycleOwner) {
            setInAppPrices(it)
        }
    }


    private fun observeSubscriptionPurchases() {
        // Both purchase streams feed setPurchases, so whichever stream reports last decides the
        // stored premium flag.
        billingViewModel.subscriptionPurchases.observe(viewLifecycleOwner) {
            setPurchases(it)
        }
    }


    private fun observeInAppPurchases() {
        billingViewModel.inAppPurchases.observe(viewLifecycleOwner) {
            setPurchases(it)
        }
    }


    private fun observeSelectedPackageType() {
        viewModel.selectedPackageType.observe(viewLifecycleOwner) {
            setPackageUI(it)
        }
    }


    private fun setSubscriptionPrices(subscriptionsProductDetails: List<ProductDetails>?) {
        // A null list leaves the texts untouched, and a product that is neither monthly nor yearly
        // is skipped. For example, a monthly offer of "$4.00" ends up as "$4" in tvMonthlyPrice.
        subscriptionsProductDetails?.forEach { productDetails ->
            billingViewModel.getSubscriptionsOfferPrice(productDetails).let { price ->

                removeTrailingZerosFromPrice(price).let { updatedPrice ->
                    when {
                        billingViewModel.isMonthlyProductDetail(productDetails) -> binding.tvMonthlyPrice.text = updatedPrice
                        billingViewModel.isYearlyProductDetail(productDetails) -> binding.tvYearlyPrice.text = updatedPrice
                    }
                }
            }
        }
    }


    private fun setInAppPrices(inAppProductDetails: List<ProductDetails>?) {
        inAppProductDetails?.forEach { productDetails ->
            // A product without a one-time offer price stops the whole update
            val price = billingViewModel.getInAppOfferPrice(productDetails.oneTimePurchaseOfferDetails) ?: return

            removeTrailingZerosFromPrice(price).let { updatedPrice ->
                if (billingViewModel.isLifeTimeProductDetail(productDetails)) {
                    binding.tvLifetimePrice.text = updatedPrice
                }
            }
        }
    }


    /**
     * This function take the price in string and returns updated price, for example:
     * ["$7.00"] will be updated to ["$7"]
     * */
    private fun removeTrailingZerosFromPrice(price: String): String {
        return when {
            // replace removes every ".00" occurrence, so "$7.00" becomes "$7", while "$9.99" is
            // returned unchanged.
            price.contains(".00") -> price.replace(".00", "")
            else -> price
        }
    }


    private fun setPurchases(purchases: List<Purchase>?) {
        // The flag is true only if at least one purchase is PURCHASED. A null or empty list stores
        // false, so a later empty report clears premium.
        AppPrefs.saveIsPremium(purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } ?: false)
        // The whole list is handed over whatever the state of each purchase.
        purchases?.let { billingViewModel.acknowledgePurchase(it) }

        // Reads the flag back from AppPrefs, so the screen closes as soon as either stream reports
        // a purchased item.
        if (AppPrefs.isPremium) onBackPress()
    }


    private fun setPackageUI(packageType: PackageType) {
        // Exactly one card gets the selected stroke and the other two get white. A value matching
        // none of the three branches leaves all cards as they were.
        when {
            packageType === PackageType.Monthly -> {
                binding.cvMonthly.setSelectedPackageUI()
                binding.cvYearly.setUnselectedPackageUI()
                binding.cvLifetime.setUnselectedPackageUI()
            }
            packageType === PackageType.Yearly -> {
                binding.cvYearly.setSelectedPackageUI()
                binding.cvMonthly.setUnselectedPackageUI()
                binding.cvLifetime.setUnselectedPackageUI()
            }
            packageType === PackageType.Lifetime -> {
                binding.cvLifetime.setSelectedPackageUI()
                binding.cvMonthly.setUnselectedPackageUI()
                binding.cvYearly.setUnselectedPackageUI()
            }
        }
    }


    private fun MaterialCardView.setSelectedPackageUI() {
        // A null theme resolves the colour without theme attributes.
        strokeColor = resources.getColor(R.color.selected_package_stroke_color, null)
    }


    private fun MaterialCardView.setUnselectedPackageUI() {
        strokeColor = resources.getColor(R.color.white, null)
    }


    private fun addClickListeners() {

        binding.ivClose.setOnClickListener {
            // Uses the same exit path as the system back button.
            onBackPress()
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            launchWebBrowserChooser(requireActivity(), "https://apps-vendor.example/apps/privacy.html")
        }

        binding.tvTermsOfUse.setOnClickListener {
            launchWebBrowserChooser(requireActivity(), "https://apps-vendor.example/apps/terms.html")
        }

        binding.tvSubscriptionPolicy.setOnClickListener {
            launchWebBrowserChooser(requireActivity(), "https://apps-vendor.example/apps/roku/subscription.html")
        }

        binding.cvMonthly.setOnClickListener {
            // The click only records the choice, and the observer does the restyling, so the UI
            // and the purchase button read the same state.
            viewModel.selectedPackageType.postValue(PackageType.Monthly)
        }

        binding.cvYearly.setOnClickListener {
            viewModel.selectedPackageType.postValue(PackageType.Yearly)
        }

        binding.cvLifetime.setOnClickListener {
            viewModel.selectedPackageType.postValue(PackageType.Lifetime)
        }

        // Throttled so rapid taps don't start the purchase flow more than once.
        binding.btnContinuePurchase.clickWithThrottle {
            startBillingPurchaseFlow()
        }
    }


    private fun startBillingPurchaseFlow() {
        when {
            // Anything other than Lifetime, including no selection yet (null), takes the
            // subscription path.
            viewModel.selectedPackageType.value === PackageType.Lifetime -> launchInAppBillingFlow()
            else -> launchSubscriptionsBillingFlow()
        }
    }


    private fun launchSubscriptionsBillingFlow() {
        when {
            // Product details not loaded yet, or an empty list, only shows a toast.
            billingViewModel.subscriptionsProductDetails.value.isNullOrEmpty() -> {
                activity?.showToast("Unable to start subscription purchase")
            }
            else -> {
                billingViewModel.subscriptionsProductDetails.value?.forEach {
                    val selectedProductId = getSelectedPackageTypeSubscriptionKey()
                    // The first product whose id equals the key is launched, and return leaves the
                    // method. If none matches, nothing happens and no message is shown.
                    if (it.productId == selectedProductId) {
                        billingViewModel.launchSubscriptionsBillingFlow(it, requireActivity())
                        return
                    }
                }
            }
        }
    }


    private fun launchInAppBillingFlow() {
        when {
            billingViewModel.inAppProductDetails.value.isNullOrEmpty() -> {
                activity?.showToast("Unable to start subscription purchase")
            }
            else -> {
                billingViewModel.inAppProductDetails.value?.forEach {
                    // Picks the first product that BillingViewModel recognises as lifetime,
                    // without consulting the selected-key mapping.
                    if (billingViewModel.isLifeTimeProductDetail(it)) {
                        billingViewModel.launchInAppBillingFlow(it, requireActivity())
                        return
                    }
                }
            }
        }
    }


    @Suppress("SpellCheckingInspection")
    private fun getSelectedPackageTypeSubscriptionKey(): String {
        // A null selection yields an empty string, which matches no productId, so the subscription
        // loop launches nothing.
        return when (viewModel.selectedPackageType.value) {
            PackageType.Monthly -> "lg.monthly.subscription"
            PackageType.Yearly -> "lg.yearly.subscription"
            PackageType.Lifetime -> "mca.lg.lifetimepurchase"
            else -> ""
        }
    }


    private fun onBackPress() {
        // Size zero means there is nothing to pop, for example when this screen was the start
        // destination, so it navigates to the connect screen instead.
        when (backStackSize(requireActivity())) {
            0 -> openConnectFragment()
            else -> popBackStack(this)
        }
    }


    private fun openConnectFragment() {
        // The lookup is tied to the premium destination id, and a null controller silently skips
        // navigation.
        findNavControllerSafely(R.id.premiumFragment)?.navigate(R.id.action_premiumFragment_to_connectFragment)
    }


    private fun addBackPressCallback() {
        // Enabled from creation and removed with the view lifecycle, so every system back press on
        // this screen goes through onBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPress()
        })
    }


}
