/*
 * View binding for fragment_apps, which exposes a loader, a RecyclerView and an empty-state
 * TextView. inflate inflates the layout and passes its root to bind. bind finds each view by id in
 * field order and fails with a NullPointerException naming the first one that is absent. Every
 * field is therefore non-null once a binding exists.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lgremoteandroid.R;

/**
 * Holds the views of R.layout.fragment_apps, with a ConstraintLayout root.
 */
public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final TextView tvNoChannel;

  private FragmentAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
      @NonNull RecyclerView rvApps, @NonNull TextView tvNoChannel) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvApps = rvApps;
    this.tvNoChannel = tvNoChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and leaves id holding the failed lookup.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvApps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.tvNoChannel;
      TextView tvNoChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChannel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAppsBinding((ConstraintLayout) rootView, loader, rvApps, tvNoChannel);
    }
    // getResourceName turns the id into package:id/name form, such as
    // com.example.lgremoteandroid:id/rvApps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
