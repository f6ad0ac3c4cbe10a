/*
 * View binding for fragment_connect: a connected-device card, a Lottie loading animation, a device
 * RecyclerView inside a SwipeRefreshLayout, and two TextViews. Both inflate overloads end in bind.
 * bind resolves the six ids one at a time and builds the binding only when all are present;
 * otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.lgremoteandroid.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.fragment_connect, with a ConstraintLayout root.
 */
public final class FragmentConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvConnectedDevice;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvDeviceName and tvNoDevice share a type, so swapping them in the constructor call would still
   * compile but bind the wrong views.
   */
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNoDevice;

  /**
   * The parameter order must match the argument order in bind's constructor call.
   */
  private FragmentConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvConnectedDevice, @NonNull LottieAnimationView lottieLoading,
      @NonNull RecyclerView rvDevices, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNoDevice) {
    this.rootView = rootView;
    this.cvConnectedDevice = cvConnectedDevice;
    this.lottieLoading = lottieLoading;
    this.rvDevices = rvDevices;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDeviceName = tvDeviceName;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the branch below adds it to the parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block, and id then holds the id that was not found.
    missingId: {
      id = R.id.cvConnectedDevice;
      // Lookups run in this order, so when several views are absent only the first,
      // cvConnectedDevice, is reported.
      MaterialCardView cvConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvConnectedDevice == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findChildViewById also finds views nested below direct children, as RecyclerView may be
      // inside SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNoDevice;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentConnectBinding((ConstraintLayout) rootView, cvConnectedDevice,
          lottieLoading, rvDevices, swipeRefreshLayout, tvDeviceName, tvNoDevice);
    }
    // For example, a missing tvNoDevice produces the message "Missing required view with ID:
    // com.example.lgremoteandroid:id/tvNoDevice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
