/*
 * View binding for the ac_customize layout, which holds a Toolbar, three Spinners and three
 * Switches under a LinearLayout root. inflate builds the view tree without attaching it, adds it
 * to the parent only on request, then hands it to bind. bind looks up each required child by id in
 * a fixed order and fails with a NullPointerException at the first one it cannot find, so a
 * returned binding always has every field set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class AcCustomizeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so binding a view whose root is some other type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerAnimationType;

  @NonNull
  public final Spinner spinnerOrientation;

  @NonNull
  public final Spinner spinnerRtl;

  @NonNull
  public final Switch switchAutoVisibility;

  @NonNull
  public final Switch switchFadeOnIdle;

  @NonNull
  public final Switch switchInteractiveAnimation;

  @NonNull
  public final Toolbar toolbar;

  private AcCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerAnimationType, @NonNull Spinner spinnerOrientation,
      @NonNull Spinner spinnerRtl, @NonNull Switch switchAutoVisibility,
      @NonNull Switch switchFadeOnIdle, @NonNull Switch switchInteractiveAnimation,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.spinnerAnimationType = spinnerAnimationType;
    this.spinnerOrientation = spinnerOrientation;
    this.spinnerRtl = spinnerRtl;
    this.switchAutoVisibility = switchAutoVisibility;
    this.switchFadeOnIdle = switchFadeOnIdle;
    this.switchInteractiveAnimation = switchInteractiveAnimation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; it is attached
    // separately below, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.ac_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomizeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and outlives the labeled block, so after a break it still
    // holds the id of the first view that was not found.
    int id;
    // A break from this block skips the return and falls through to the error, so the code after
    // the block runs only when a lookup failed.
    missingId: {
      id = R.id.spinnerAnimationType;
      Spinner spinnerAnimationType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimationType == null) {
        break missingId;
      }

      id = R.id.spinnerOrientation;
      Spinner spinnerOrientation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrientation == null) {
        break missingId;
      }

      id = R.id.spinnerRtl;
      Spinner spinnerRtl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRtl == null) {
        break missingId;
      }

      id = R.id.switchAutoVisibility;
      Switch switchAutoVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoVisibility == null) {
        break missingId;
      }

      id = R.id.switchFadeOnIdle;
      Switch switchFadeOnIdle = ViewBindings.findChildViewById(rootView, id);
      if (switchFadeOnIdle == null) {
        break missingId;
      }

      id = R.id.switchInteractiveAnimation;
      Switch switchInteractiveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (switchInteractiveAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AcCustomizeBinding((LinearLayout) rootView, spinnerAnimationType,
          spinnerOrientation, spinnerRtl, switchAutoVisibility, switchFadeOnIdle,
          switchInteractiveAnimation, toolbar);
    }
    // The resource name, such as "com.alnovia.alnovia:id/toolbar", puts a readable view name in the
    // message instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
