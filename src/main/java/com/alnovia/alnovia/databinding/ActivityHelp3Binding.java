/*
 * Binds activity_help3, a LinearLayout root with twelve required TextViews: detailsTv and eleven
 * fields whose names start with help. inflate builds the tree and passes its root to bind. bind
 * looks the twelve views up in alphabetical field order, not in the numeric order of their names.
 * It stops at the first one absent and throws a NullPointerException that names it. The binding
 * holds final references only and changes nothing on the views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityHelp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView helpeight;

  @NonNull
  public final TextView helpeleven;

  @NonNull
  public final TextView helpfive;

  @NonNull
  public final TextView helpfour;

  @NonNull
  public final TextView helpnine;

  @NonNull
  public final TextView helpseven;

  @NonNull
  public final TextView helpsix;

  @NonNull
  public final TextView helpten;

  @NonNull
  public final TextView helpthree;

  @NonNull
  public final TextView helptwelve;

  @NonNull
  public final TextView helptwo;

  /**
   * Parameter order matches the field order, not the numeric order of the names. Call sites must
   * pass arguments in the same order: all but the root share the type TextView, so a swap would
   * still compile.
   */
  private ActivityHelp3Binding(@NonNull LinearLayout rootView, @NonNull TextView detailsTv,
      @NonNull TextView helpeight, @NonNull TextView helpeleven, @NonNull TextView helpfive,
      @NonNull TextView helpfour, @NonNull TextView helpnine, @NonNull TextView helpseven,
      @NonNull TextView helpsix, @NonNull TextView helpten, @NonNull TextView helpthree,
      @NonNull TextView helptwelve, @NonNull TextView helptwo) {
    this.rootView = rootView;
    this.detailsTv = detailsTv;
    this.helpeight = helpeight;
    this.helpeleven = helpeleven;
    this.helpfive = helpfive;
    this.helpfour = helpfour;
    this.helpnine = helpnine;
    this.helpseven = helpseven;
    this.helpsix = helpsix;
    this.helpten = helpten;
    this.helpthree = helpthree;
    this.helptwelve = helptwelve;
    this.helptwo = helptwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelp3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. addView attaches and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelp3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported. With both helpfive and helptwo absent, helpfive is
    // checked first, so id is R.id.helpfive at the break and the message names only that view.
    missingId: {
      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.helpeight;
      TextView helpeight = ViewBindings.findChildViewById(rootView, id);
      if (helpeight == null) {
        break missingId;
      }

      id = R.id.helpeleven;
      TextView helpeleven = ViewBindings.findChildViewById(rootView, id);
      if (helpeleven == null) {
        break missingId;
      }

      id = R.id.helpfive;
      TextView helpfive = ViewBindings.findChildViewById(rootView, id);
      if (helpfive == null) {
        break missingId;
      }

      id = R.id.helpfour;
      TextView helpfour = ViewBindings.findChildViewById(rootView, id);
      if (helpfour == null) {
        break missingId;
      }

      id = R.id.helpnine;
      TextView helpnine = ViewBindings.findChildViewById(rootView, id);
      if (helpnine == null) {
        break missingId;
      }

      id = R.id.helpseven;
      TextView helpseven = ViewBindings.findChildViewById(rootView, id);
      if (helpseven == null) {
        break missingId;
      }

      id = R.id.helpsix;
      TextView helpsix = ViewBindings.findChildViewById(rootView, id);
      if (helpsix == null) {
        break missingId;
      }

      id = R.id.helpten;
      TextView helpten = ViewBindings.findChildViewById(rootView, id);
      if (helpten == null) {
        break missingId;
      }

      id = R.id.helpthree;
      TextView helpthree = ViewBindings.findChildViewById(rootView, id);
      if (helpthree == null) {
        break missingId;
      }

      id = R.id.helptwelve;
      TextView helptwelve = ViewBindings.findChildViewById(rootView, id);
      if (helptwelve == null) {
        break missingId;
      }

      id = R.id.helptwo;
      TextView helptwo = ViewBindings.findChildViewById(rootView, id);
      if (helptwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, so each TextView lands in the
      // field of the same name. Reordering either list would mismatch them without a compile
      // error.
      return new ActivityHelp3Binding((LinearLayout) rootView, detailsTv, helpeight, helpeleven,
          helpfive, helpfour, helpnine, helpseven, helpsix, helpten, helpthree, helptwelve,
          helptwo);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
