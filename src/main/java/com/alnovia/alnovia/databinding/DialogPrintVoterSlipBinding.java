/*
 * Binds the dialog_print_voter_slip layout, rooted in a CardView, to ten typed fields: two
 * Buttons, two ImageViews, one LinearLayout and five TextViews (four from the numbered
 * tv_candidate ids plus tvPrinterStatus). Callers create it through an inflate overload or through
 * bind directly. Every path ends in bind, which resolves all ten ids in a fixed order and refuses
 * to build the holder if any is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogPrintVoterSlipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnEdit;

  /**
   * Declared as an ImageView despite its name, so click handling goes through plain View listeners
   * and Button-specific methods are not available.
   */
  @NonNull
  public final ImageView btnReload;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView loadimage1;

  @NonNull
  public final TextView tvCandidate1;

  @NonNull
  public final TextView tvCandidate2;

  @NonNull
  public final TextView tvCandidate3;

  @NonNull
  public final TextView tvCandidate4;

  @NonNull
  public final TextView tvPrinterStatus;

  /**
   * Private; the argument order mirrors the field order, and bind passes each view it found in
   * that same order.
   */
  private DialogPrintVoterSlipBinding(@NonNull CardView rootView, @NonNull Button btnEdit,
      @NonNull ImageView btnReload, @NonNull Button btnYes, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView loadimage1, @NonNull TextView tvCandidate1, @NonNull TextView tvCandidate2,
      @NonNull TextView tvCandidate3, @NonNull TextView tvCandidate4,
      @NonNull TextView tvPrinterStatus) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnReload = btnReload;
    this.btnYes = btnYes;
    this.buttonContainer = buttonContainer;
    this.loadimage1 = loadimage1;
    this.tvCandidate1 = tvCandidate1;
    this.tvCandidate2 = tvCandidate2;
    this.tvCandidate3 = tvCandidate3;
    this.tvCandidate4 = tvCandidate4;
    this.tvPrinterStatus = tvPrinterStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintVoterSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintVoterSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater hands back the CardView root instead of the
    // parent; a true attachToParent then adds it explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_print_voter_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintVoterSlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Ten lookups share one id variable; for example, if tv_candidate_3 is absent, the first seven
    // succeed, id is left at R.id.tv_candidate_3, and the break sends control to the throw below.
    missingId: {
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnReload;
      ImageView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.loadimage1;
      ImageView loadimage1 = ViewBindings.findChildViewById(rootView, id);
      if (loadimage1 == null) {
        break missingId;
      }

      // The four candidate ids use underscores while the field names are camel case;
      // tv_candidate_1 is bound to tvCandidate1.
      id = R.id.tv_candidate_1;
      TextView tvCandidate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidate1 == null) {
        break missingId;
      }

      id = R.id.tv_candidate_2;
      TextView tvCandidate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidate2 == null) {
        break missingId;
      }

      id = R.id.tv_candidate_3;
      TextView tvCandidate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidate3 == null) {
        break missingId;
      }

      id = R.id.tv_candidate_4;
      TextView tvCandidate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidate4 == null) {
        break missingId;
      }

      id = R.id.tvPrinterStatus;
      TextView tvPrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterStatus == null) {
        break missingId;
      }

      return new DialogPrintVoterSlipBinding((CardView) rootView, btnEdit, btnReload, btnYes,
          buttonContainer, loadimage1, tvCandidate1, tvCandidate2, tvCandidate3, tvCandidate4,
          tvPrinterStatus);
    }
    // Runs only after a break; the message carries the resource name of the single id that failed,
    // not a list of every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
