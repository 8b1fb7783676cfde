/*
 * Binds the dialog_processing layout, rooted in a CardView, to a Button, two Material progress
 * indicators (one LinearProgressIndicator and one CircularProgressIndicator) and two TextViews.
 * Inflation and binding are split: inflate builds the tree and attaches it when asked. bind then
 * finds the five children by id and throws if any is missing, so callers can rely on every field
 * being set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alnovia.alnovia.R;

public final class DialogProcessingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRunBackground;

  /**
   * Typed as the Material LinearProgressIndicator rather than a plain ProgressBar, so the Material
   * indicator methods are available without a cast.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final TextView tvDynamicUpdate;

  @NonNull
  public final TextView tvProcessingStatus;

  private DialogProcessingBinding(@NonNull CardView rootView, @NonNull Button btnRunBackground,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull CircularProgressIndicator progressLoader, @NonNull TextView tvDynamicUpdate,
      @NonNull TextView tvProcessingStatus) {
    this.rootView = rootView;
    this.btnRunBackground = btnRunBackground;
    this.progressBar = progressBar;
    this.progressLoader = progressLoader;
    this.tvDynamicUpdate = tvDynamicUpdate;
    this.tvProcessingStatus = tvProcessingStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload; the result is not attached anywhere and its root gets no LayoutParams
    // from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of lookups decides which id is reported when several are absent; with
    // btnRunBackground present and progressBar missing, id is R.id.progressBar when the block is
    // left.
    missingId: {
      id = R.id.btnRunBackground;
      Button btnRunBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnRunBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      // findChildViewById returns the view cast to the variable's type, so if the progressLoader
      // view in the layout were not a CircularProgressIndicator, the assignment would throw
      // ClassCastException instead of reaching the null check.
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tvDynamicUpdate;
      TextView tvDynamicUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicUpdate == null) {
        break missingId;
      }

      id = R.id.tvProcessingStatus;
      TextView tvProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingStatus == null) {
        break missingId;
      }

      // The CardView cast matches getRoot; each view passed here has already passed its null
      // check.
      return new DialogProcessingBinding((CardView) rootView, btnRunBackground, progressBar,
          progressLoader, tvDynamicUpdate, tvProcessingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
