/*
 * Shows a promotional yearly subscription offer: it hides the bottom navigation, fills the
 * original and discounted price labels from billing product details, and starts a purchase of the
 * promo product on tap. Purchase updates from both the subscription and in-app streams go to one
 * handler, which records premium status in AppPrefs, acknowledges the purchases and leaves the
 * screen once premium. The billing view model is created per view, so it has to exist before
 * observers and listeners touch it.
 */
package com.example.lgremoteandroid.ui.fragments.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.billings.BillingViewModel
import com.example.lgremoteandroid.common.ext.changeNavigationBarColor
import com.example.lgremoteandroid.common.ext.clickWithThrottle
import com.example.lgremoteandroid.common.ext.launchWebBrowserChooser
import com.example.lgremoteandroid.common.ext.popBackStack
import com.example.lgremoteandroid.common.ext.showToast
import com.example.lgremoteandroid.databinding.FragmentPromoBinding
import com.example.lgremoteandroid.ui.MainViewModel
import com.example.lgremoteandroid.util.AppPrefs
import com.example.lgremoteandroid.util.Visibility

class PromoFragment : Fragment() {
    private lateinit var binding: FragmentPromoBinding
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Built directly in addBillingViewModel, so every onViewCreated makes a new instance; any
     * access before that call throws because the property is lateinit.
     */
    private lateinit var billingViewModel: BillingViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNavigationBar()
        setNavigationBarColor()
        // Must run before addObservers and addClickListeners, since both read billingViewModel.
        addBillingViewModel()
        addObservers()
        addClickListeners()
    }

    private fun addObservers() {
        billingViewModel.subscriptionsProductDetails.observe(viewLifecycleOwner) {
            setSubscriptionPrices(it)
        }
        billingViewModel.subscriptionPurchases.observe(viewLifecycleOwner) {
            setPurchases(it)
        }

        billingViewModel.inAppPurchases.observe(viewLifecycleOwner) {
            setPurchases(it)
        }
    }

    /**
     * Each call saves the flag from its own list only, so the value left in AppPrefs comes from
     * whichever stream emitted last; a null list saves false and acknowledges nothing.
     */
    private fun setPurchases(purchases: List<Purchase>?) {
        AppPrefs.saveIsPremium(
            purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
        )
        purchases?.let { billingViewModel.acknowledgePurchase(it) }
        // Leaves the promo screen as soon as AppPrefs reports premium.
        if (AppPrefs.isPremium) popBackStack()
    }

    /**
     * The regular yearly product fills the original-price label and the promo yearly product fills
     * the discounted one; other products are skipped, and a later match overwrites an earlier one.
     */
    private fun setSubscriptionPrices(productDetails: List<ProductDetails>?) {
        productDetails?.forEach {
            val price = removeTrailingZerosFromPrice(billingViewModel.getSubscriptionsOfferPrice(it))
            if (billingViewModel.isYearlyProductDetail(it)) {
                binding.tvOriginalPrice.text = price
            } else if (billingViewModel.isPromoYearlyProductDetail(it)) {
                binding.tvDiscountPrice.text = price
            }
        }
    }

    private fun addBillingViewModel() {
        billingViewModel = BillingViewModel(requireActivity().application)
    }

    private fun hideBottomNavigationBar() {
        mainSharedViewModel.bottomNavigationVisibility.postValue(Visibility.HIDE)
    }

    private fun setNavigationBarColor() {
        requireActivity().changeNavigationBarColor(R.color.black)
    }

    private fun addClickListeners() {
        binding.ivClose.setOnClickListener { popBackStack() }

        binding.tvPrivacyPolicy.setOnClickListener {
            requireActivity().launchWebBrowserChooser("https://vendor.example/apps/privacy.html")
        }

        binding.tvTermsOfUse.setOnClickListener {
            requireActivity().launchWebBrowserChooser("https://vendor.example/apps/terms.html")
        }

        binding.btnContinuePurchase.clickWithThrottle {
            startBillingPurchaseFlow()
        }
    }

    private fun startBillingPurchaseFlow() {
        val productDetails = billingViewModel.subscriptionsProductDetails.value
        // A null or empty list means product details are not loaded yet, so the user gets a toast
        // instead of a purchase flow.
        if (productDetails.isNullOrEmpty()) {
            activity?.showToast("Unable to start subscription purchase")
            return
        }
        // Launches at most one flow, for the first promo yearly product; if none matches, nothing
        // happens and no toast is shown.
        for (product in productDetails) {
            if (billingViewModel.isPromoYearlyProductDetail(product)) {
                billingViewModel.launchSubscriptionsBillingFlow(product, requireActivity())
                break
            }
        }
    }

    /**
     * Removes every ".00" occurrence, so "$29.00" becomes "$29" while "$29.99" comes back
     * unchanged.
     */
    private fun removeTrailingZerosFromPrice(price: String): String {
        if (price.contains(".00"))
            return price.replace(".00", "")
        return price
    }
}
