/*
 * Wraps the inflated app item layout, whose MaterialCardView root is exposed both through getRoot
 * and as cvApp, together with its app icon. The inflate overloads inflate without attaching and
 * pass the root to bind. bind only has to look up the icon, ivApp; if it is missing, bind throws a
 * NullPointerException naming it.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lgremoteandroid.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.item_app, whose MaterialCardView root is also the cvApp field.
 */
public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvApp;

  @NonNull
  public final ImageView ivApp;

  private ItemAppBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvApp,
      @NonNull ImageView ivApp) {
    this.rootView = rootView;
    this.cvApp = cvApp;
    this.ivApp = ivApp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cvApp is the root itself, so it needs no lookup. A root that is not a MaterialCardView
      // throws ClassCastException here, before any id is checked.
      MaterialCardView cvApp = (MaterialCardView) rootView;

      id = R.id.ivApp;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      // The same card view is passed twice, once as the root and once as cvApp.
      return new ItemAppBinding((MaterialCardView) rootView, cvApp, ivApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
