/*
 * Binds the fragment_promo layout, rooted at a ScrollView, to twelve typed view fields. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and call bind. bind
 * fetches each view by id in declaration order and builds the binding only when all twelve are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lgremoteandroid.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPromoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView, matching the cast done in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinuePurchase;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView sada;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  private FragmentPromoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnContinuePurchase, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout8, @NonNull TextView sada, @NonNull TextView textView4,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.btnContinuePurchase = btnContinuePurchase;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.linearLayout8 = linearLayout8;
    this.sada = sada;
    this.textView4 = textView4;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is the layout's root; attachment, if asked
    // for, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it either returns a binding with all twelve views or throws, and it casts rootView
   * to ScrollView at the end.
   */
  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each search lets the single throw after the block report whichever
      // lookup broke out.
      id = R.id.btnContinuePurchase;
      MaterialButton btnContinuePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePurchase == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.sada;
      TextView sada = ViewBindings.findChildViewById(rootView, id);
      if (sada == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentPromoBinding((ScrollView) rootView, btnContinuePurchase, imageView6,
          imageView7, ivClose, linearLayout, linearLayout8, sada, textView4, tvDiscountPrice,
          tvOriginalPrice, tvPrivacyPolicy, tvTermsOfUse);
    }
    // Example: if sada is missing, six lookups succeed, the seventh exits with id equal to
    // R.id.sada, textView4 through tvTermsOfUse are skipped, and the message ends with id/sada.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
