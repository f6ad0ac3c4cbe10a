/*
 * Gives typed, non-null references to the views of the fragment_premium layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass the root to bind. bind can
 * also be called directly on a view already inflated from this layout. bind looks up twenty child
 * views by id in a fixed order and hands them, with the root, to the private constructor. A
 * missing id ends the lookup at once with a NullPointerException naming that id, so any binding
 * returned has every field set. Apart from these final view references the class holds no state.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lgremoteandroid.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * with its concrete NestedScrollView type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnContinuePurchase;

  @NonNull
  public final MaterialCardView cvLifetime;

  @NonNull
  public final MaterialCardView cvMonthly;

  @NonNull
  public final MaterialCardView cvYearly;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout51;

  @NonNull
  public final LinearLayout linearLayout511;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubscriptionPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view. It stores the root and the twenty views it is given and does no checking of its own.
   */
  private FragmentPremiumBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnContinuePurchase, @NonNull MaterialCardView cvLifetime,
      @NonNull MaterialCardView cvMonthly, @NonNull MaterialCardView cvYearly,
      @NonNull ImageView imageView8, @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout51, @NonNull LinearLayout linearLayout511,
      @NonNull TextView textView2, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView tvLifetimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSubscriptionPolicy,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.btnContinuePurchase = btnContinuePurchase;
    this.cvLifetime = cvLifetime;
    this.cvMonthly = cvMonthly;
    this.cvYearly = cvYearly;
    this.imageView8 = imageView8;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout51 = linearLayout51;
    this.linearLayout511 = linearLayout511;
    this.textView2 = textView2;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubscriptionPolicy = tvSubscriptionPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters built for a container, and the caller
   * must attach it itself.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent, so that combination needs a non-null
   * parent or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is kept false here and done below with addView, so inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws only once the root is already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView inflated from this layout, because it is cast to that
   * type once every lookup has passed.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when the block is left it holds the id of the
      // lookup that failed.
      id = R.id.btnContinuePurchase;
      // findChildViewById is generic and its result is cast to the declared type here, so a view
      // of another class under this id throws ClassCastException instead of giving null.
      MaterialButton btnContinuePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePurchase == null) {
        break missingId;
      }

      id = R.id.cvLifetime;
      MaterialCardView cvLifetime = ViewBindings.findChildViewById(rootView, id);
      if (cvLifetime == null) {
        break missingId;
      }

      id = R.id.cvMonthly;
      MaterialCardView cvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthly == null) {
        break missingId;
      }

      id = R.id.cvYearly;
      MaterialCardView cvYearly = ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout51;
      LinearLayout linearLayout51 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout51 == null) {
        break missingId;
      }

      id = R.id.linearLayout511;
      LinearLayout linearLayout511 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout511 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tvLifetimePrice;
      TextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPolicy;
      TextView tvSubscriptionPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      return new FragmentPremiumBinding((NestedScrollView) rootView, btnContinuePurchase,
          cvLifetime, cvMonthly, cvYearly, imageView8, ivClose, linearLayout, linearLayout3,
          linearLayout5, linearLayout51, linearLayout511, textView2, textView28, textView29,
          tvLifetimePrice, tvMonthlyPrice, tvPrivacyPolicy, tvSubscriptionPolicy, tvTermsOfUse,
          tvYearlyPrice);
    }
    // Example: if tvMonthlyPrice is absent, the first fifteen lookups succeed and the sixteenth
    // breaks out with id set to R.id.tvMonthlyPrice. The last four are never tried, and
    // getResourceName gives the package-qualified name ending in id/tvMonthlyPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
