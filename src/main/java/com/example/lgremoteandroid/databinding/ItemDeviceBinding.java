/*
 * Wraps the inflated device list item in typed references to its device name and model name
 * labels. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and call bind. bind finds the name label first and the model label second, and returns a
 * binding only when both exist. Otherwise the NullPointerException names whichever of the two was
 * checked first and found missing.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lgremoteandroid.R;

/**
 * Holds the views of R.layout.item_device, with a ConstraintLayout root.
 */
public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvModelName;

  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDeviceName,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own ConstraintLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemDeviceBinding((ConstraintLayout) rootView, tvDeviceName, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
