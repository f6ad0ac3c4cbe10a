/*
 * Wraps the inflated pairing layout in typed references to its connect button, PIN field and back
 * icon. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and pass it to bind. bind looks the three children up in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws for the first missing id.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lgremoteandroid.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.fragment_pairing, with a ConstraintLayout root.
 */
public final class FragmentPairingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeviceConnector;

  @NonNull
  public final EditText editPairingKey;

  @NonNull
  public final ImageView ivBack;

  private FragmentPairingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeviceConnector, @NonNull EditText editPairingKey,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnDeviceConnector = btnDeviceConnector;
    this.editPairingKey = editPairingKey;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_pairing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order button, text field, back icon. If both the field and the icon are
    // missing, the error names the field.
    missingId: {
      id = R.id.btnDeviceConnector;
      MaterialButton btnDeviceConnector = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceConnector == null) {
        break missingId;
      }

      id = R.id.editPairingKey;
      EditText editPairingKey = ViewBindings.findChildViewById(rootView, id);
      if (editPairingKey == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new FragmentPairingBinding((ConstraintLayout) rootView, btnDeviceConnector,
          editPairingKey, ivBack);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
