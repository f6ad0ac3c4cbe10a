/*
 * Wraps the inflated settings layout, a ScrollView, in typed references to the premium card and
 * seven text views. Both inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and hand it to bind. bind resolves the eight children one after another and
 * builds the binding only when all eight exist. The first one missing ends the search and is named
 * in a thrown NullPointerException. The fields are final, so a binding's references never change
 * after bind returns.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lgremoteandroid.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.fragment_settings, with a ScrollView root.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cvPremium;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPurchaseMessage;

  @NonNull
  public final TextView tvPurchaseTitle;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final TextView tvWriteReview;

  /**
   * Only bind calls this private constructor, after each view has been checked for null.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView cvPremium,
      @NonNull TextView tvContactUs, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvPurchaseMessage, @NonNull TextView tvPurchaseTitle,
      @NonNull TextView tvRateUs, @NonNull TextView tvTermOfUse, @NonNull TextView tvWriteReview) {
    this.rootView = rootView;
    this.cvPremium = cvPremium;
    this.tvContactUs = tvContactUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchaseMessage = tvPurchaseMessage;
    this.tvPurchaseTitle = tvPurchaseTitle;
    this.tvRateUs = tvRateUs;
    this.tvTermOfUse = tvTermOfUse;
    this.tvWriteReview = tvWriteReview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView itself, which bind casts.
    // Inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is cvPremium, then the text views in field order. For example, with tvRateUs
    // and tvWriteReview both absent, the exception names tvRateUs because its check runs first.
    missingId: {
      id = R.id.cvPremium;
      MaterialCardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPurchaseMessage;
      TextView tvPurchaseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseMessage == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTitle;
      TextView tvPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvTermOfUse;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tvWriteReview;
      TextView tvWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReview == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type fails here with ClassCastException, after
      // all lookups have passed.
      return new FragmentSettingsBinding((ScrollView) rootView, cvPremium, tvContactUs,
          tvPrivacyPolicy, tvPurchaseMessage, tvPurchaseTitle, tvRateUs, tvTermOfUse,
          tvWriteReview);
    }
    // id holds the last assigned id, which is the missing one, and getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
