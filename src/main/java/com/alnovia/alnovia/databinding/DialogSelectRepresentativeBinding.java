/*
 * Binds the representative-selection dialog: a LinearLayout root holding an ImageButton, a Spinner
 * and a label TextView. inflate builds R.layout.dialog_select_representative, optionally attaches
 * it to a parent, and hands the root to bind. bind resolves the three children in order and
 * creates the binding only if none is missing. Otherwise it throws NullPointerException with the
 * first absent id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogSelectRepresentativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton, so it exposes image and click methods but not Button text methods.
   */
  @NonNull
  public final ImageButton btnAddRepRedirect;

  @NonNull
  public final Spinner spinnerRepresentative;

  @NonNull
  public final TextView tvSelectRepLabel;

  private DialogSelectRepresentativeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddRepRedirect, @NonNull Spinner spinnerRepresentative,
      @NonNull TextView tvSelectRepLabel) {
    this.rootView = rootView;
    this.btnAddRepRedirect = btnAddRepRedirect;
    this.spinnerRepresentative = spinnerRepresentative;
    this.tvSelectRepLabel = tvSelectRepLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_representative, parent, false);
    // Attaching is done here rather than by the inflater. parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRepresentativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if this id and tv_select_rep_label are both missing, the error names
      // btn_add_rep_redirect.
      id = R.id.btn_add_rep_redirect;
      ImageButton btnAddRepRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRepRedirect == null) {
        break missingId;
      }

      id = R.id.spinner_representative;
      Spinner spinnerRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRepresentative == null) {
        break missingId;
      }

      id = R.id.tv_select_rep_label;
      TextView tvSelectRepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRepLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DialogSelectRepresentativeBinding((LinearLayout) rootView, btnAddRepRedirect,
          spinnerRepresentative, tvSelectRepLabel);
    }
    // getResourceName turns the stored id into its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
