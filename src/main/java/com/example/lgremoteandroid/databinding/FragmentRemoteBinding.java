/*
 * Binds the fragment_remote layout, rooted at a ConstraintLayout, to seventeen typed fields. These
 * include ImageViews, FrameLayouts, two Guidelines, a ViewPager2 and a SpringDotsIndicator.
 * Inflation always goes through bind, which looks up each id in declaration order. bind either
 * returns a binding with every field non-null or throws a NullPointerException for the first id
 * not found. A view under an id with a different class than its field fails the cast at lookup.
 */
package com.example.lgremoteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.lgremoteandroid.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class FragmentRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SpringDotsIndicator from the viewpagerdotsindicator library, so the layout must hold
   * that class or a subclass under this id.
   */
  @NonNull
  public final SpringDotsIndicator dotIndicator;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Guidelines are views too, so bind needs both present like any other child.
   */
  @NonNull
  public final Guideline guidelineHorizontalEnd;

  @NonNull
  public final Guideline guidelineHorizontalStart;

  @NonNull
  public final ImageView ivChannelDown;

  @NonNull
  public final ImageView ivChannelUp;

  /**
   * Declared as a FrameLayout, not an ImageView, so code using this field gets FrameLayout
   * methods, and the layout must supply a FrameLayout under ivDown.
   */
  @NonNull
  public final FrameLayout ivDown;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivVolumeDown;

  @NonNull
  public final ImageView ivVolumeUp;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Also typed FrameLayout despite its name, so LinearLayout-specific calls are not available on
   * it.
   */
  @NonNull
  public final FrameLayout linearLayout2;

  /**
   * Plain View, so any view class under view4 passes the lookup.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringDotsIndicator dotIndicator, @NonNull FrameLayout frameLayout2,
      @NonNull Guideline guidelineHorizontalEnd, @NonNull Guideline guidelineHorizontalStart,
      @NonNull ImageView ivChannelDown, @NonNull ImageView ivChannelUp, @NonNull FrameLayout ivDown,
      @NonNull ImageView ivEnter, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivUp, @NonNull ImageView ivVolumeDown, @NonNull ImageView ivVolumeUp,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout linearLayout2,
      @NonNull View view4, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.frameLayout2 = frameLayout2;
    this.guidelineHorizontalEnd = guidelineHorizontalEnd;
    this.guidelineHorizontalStart = guidelineHorizontalStart;
    this.ivChannelDown = ivChannelDown;
    this.ivChannelUp = ivChannelUp;
    this.ivDown = ivDown;
    this.ivEnter = ivEnter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.ivVolumeDown = ivVolumeDown;
    this.ivVolumeUp = ivVolumeUp;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.view4 = view4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for it
    // while still returning the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.fragment_remote, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout from fragment_remote; it is cast to that type only after
   * all seventeen lookups succeed.
   */
  @NonNull
  public static FragmentRemoteBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so the code after the block can name whichever view was
      // missing.
      id = R.id.dotIndicator;
      SpringDotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalEnd;
      Guideline guidelineHorizontalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalEnd == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalStart;
      Guideline guidelineHorizontalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalStart == null) {
        break missingId;
      }

      id = R.id.ivChannelDown;
      ImageView ivChannelDown = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelDown == null) {
        break missingId;
      }

      id = R.id.ivChannelUp;
      ImageView ivChannelUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelUp == null) {
        break missingId;
      }

      id = R.id.ivDown;
      FrameLayout ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivEnter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ivVolumeDown;
      ImageView ivVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeDown == null) {
        break missingId;
      }

      id = R.id.ivVolumeUp;
      ImageView ivVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeUp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      FrameLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when no lookup broke out; a root of another class throws ClassCastException
      // here rather than the missing-view error.
      return new FragmentRemoteBinding((ConstraintLayout) rootView, dotIndicator, frameLayout2,
          guidelineHorizontalEnd, guidelineHorizontalStart, ivChannelDown, ivChannelUp, ivDown,
          ivEnter, ivLeft, ivRight, ivUp, ivVolumeDown, ivVolumeUp, linearLayout, linearLayout2,
          view4, viewPager);
    }
    // Example: if viewPager is absent, the sixteen earlier lookups succeed and the seventeenth
    // breaks out. id then equals R.id.viewPager, and the message ends with id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
