/*
 * View binding for fragment_keypad: fifteen TextViews for back, home, the digits 0 to 9, power,
 * settings and user guide, under a ConstraintLayout root. inflate inflates the layout and calls
 * bind. bind looks up each id in the order of the fields and fails fast with a
 * NullPointerException naming the first missing view. The constructor stores the views as given,
 * so the binding is only as correct as the argument order in bind.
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
 * Holds the views of R.layout.fragment_keypad, with a ConstraintLayout root.
 */
public final class FragmentKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnHome;

  /**
   * The digit keys run from btnNumber0 to btnNumber9, one field per digit.
   */
  @NonNull
  public final TextView btnNumber0;

  @NonNull
  public final TextView btnNumber1;

  @NonNull
  public final TextView btnNumber2;

  @NonNull
  public final TextView btnNumber3;

  @NonNull
  public final TextView btnNumber4;

  @NonNull
  public final TextView btnNumber5;

  @NonNull
  public final TextView btnNumber6;

  @NonNull
  public final TextView btnNumber7;

  @NonNull
  public final TextView btnNumber8;

  @NonNull
  public final TextView btnNumber9;

  @NonNull
  public final TextView btnPower;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final TextView btnUserGuide;

  /**
   * All fifteen parameters are TextView, so passing two in the wrong order compiles but wires a
   * button to the wrong field; this list and the call in bind must stay in the same order.
   */
  private FragmentKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnHome, @NonNull TextView btnNumber0, @NonNull TextView btnNumber1,
      @NonNull TextView btnNumber2, @NonNull TextView btnNumber3, @NonNull TextView btnNumber4,
      @NonNull TextView btnNumber5, @NonNull TextView btnNumber6, @NonNull TextView btnNumber7,
      @NonNull TextView btnNumber8, @NonNull TextView btnNumber9, @NonNull TextView btnPower,
      @NonNull TextView btnSettings, @NonNull TextView btnUserGuide) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnNumber0 = btnNumber0;
    this.btnNumber1 = btnNumber1;
    this.btnNumber2 = btnNumber2;
    this.btnNumber3 = btnNumber3;
    this.btnNumber4 = btnNumber4;
    this.btnNumber5 = btnNumber5;
    this.btnNumber6 = btnNumber6;
    this.btnNumber7 = btnNumber7;
    this.btnNumber8 = btnNumber8;
    this.btnNumber9 = btnNumber9;
    this.btnPower = btnPower;
    this.btnSettings = btnSettings;
    this.btnUserGuide = btnUserGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is always false; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_keypad, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeypadBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break from the block leaves id holding the view
    // that was not found.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, not only its direct children.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // The digit lookups run from 0 up to 9, so a layout missing both 3 and 7 reports btnNumber3.
      id = R.id.btnNumber0;
      TextView btnNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber0 == null) {
        break missingId;
      }

      id = R.id.btnNumber1;
      TextView btnNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber1 == null) {
        break missingId;
      }

      id = R.id.btnNumber2;
      TextView btnNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber2 == null) {
        break missingId;
      }

      id = R.id.btnNumber3;
      TextView btnNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber3 == null) {
        break missingId;
      }

      id = R.id.btnNumber4;
      TextView btnNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber4 == null) {
        break missingId;
      }

      id = R.id.btnNumber5;
      TextView btnNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber5 == null) {
        break missingId;
      }

      id = R.id.btnNumber6;
      TextView btnNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber6 == null) {
        break missingId;
      }

      id = R.id.btnNumber7;
      TextView btnNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber7 == null) {
        break missingId;
      }

      id = R.id.btnNumber8;
      TextView btnNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber8 == null) {
        break missingId;
      }

      id = R.id.btnNumber9;
      TextView btnNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber9 == null) {
        break missingId;
      }

      id = R.id.btnPower;
      TextView btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnUserGuide;
      TextView btnUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnUserGuide == null) {
        break missingId;
      }

      // The rootView cast throws a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentKeypadBinding((ConstraintLayout) rootView, btnBack, btnHome, btnNumber0,
          btnNumber1, btnNumber2, btnNumber3, btnNumber4, btnNumber5, btnNumber6, btnNumber7,
          btnNumber8, btnNumber9, btnPower, btnSettings, btnUserGuide);
    }
    // getResourceName gives package:id/name, so a missing power key yields "Missing required view
    // with ID: com.example.lgremoteandroid:id/btnPower".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
