/*
 * Binds the share-options dialog: a LinearLayout root with a proceed Button, a RadioGroup and four
 * RadioButtons. inflate builds R.layout.dialog_share_options and passes the root to bind. bind
 * finds the six children in field order and constructs the binding only if every one is present.
 * The first missing id is turned into its resource name and thrown as a NullPointerException. The
 * group and its buttons are separate fields, each found from the root.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogShareOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final RadioButton radioCustomDescription;

  /**
   * Held next to the individual buttons so the caller can read the group's checked state or call
   * each button directly.
   */
  @NonNull
  public final RadioGroup radioGroupShareOptions;

  @NonNull
  public final RadioButton radioPollChit;

  @NonNull
  public final RadioButton radiotoStaff;

  @NonNull
  public final RadioButton whatsappVoterSlip;

  private DialogShareOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonProceed, @NonNull RadioButton radioCustomDescription,
      @NonNull RadioGroup radioGroupShareOptions, @NonNull RadioButton radioPollChit,
      @NonNull RadioButton radiotoStaff, @NonNull RadioButton whatsappVoterSlip) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.radioCustomDescription = radioCustomDescription;
    this.radioGroupShareOptions = radioGroupShareOptions;
    this.radioPollChit = radioPollChit;
    this.radiotoStaff = radiotoStaff;
    this.whatsappVoterSlip = whatsappVoterSlip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_options, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonProceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.radioCustomDescription;
      RadioButton radioCustomDescription = ViewBindings.findChildViewById(rootView, id);
      if (radioCustomDescription == null) {
        break missingId;
      }

      // Looked up from the root like the buttons, not from inside the group. If
      // radioCustomDescription and this group were both missing, the message would name
      // radioCustomDescription, which is checked earlier.
      id = R.id.radioGroupShareOptions;
      RadioGroup radioGroupShareOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShareOptions == null) {
        break missingId;
      }

      id = R.id.radioPollChit;
      RadioButton radioPollChit = ViewBindings.findChildViewById(rootView, id);
      if (radioPollChit == null) {
        break missingId;
      }

      // Found by id anywhere under the root; the binding does not check that it belongs to
      // radioGroupShareOptions.
      id = R.id.radiotoStaff;
      RadioButton radiotoStaff = ViewBindings.findChildViewById(rootView, id);
      if (radiotoStaff == null) {
        break missingId;
      }

      id = R.id.whatsapp_voter_slip;
      RadioButton whatsappVoterSlip = ViewBindings.findChildViewById(rootView, id);
      if (whatsappVoterSlip == null) {
        break missingId;
      }

      // All six views are non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogShareOptionsBinding((LinearLayout) rootView, buttonProceed,
          radioCustomDescription, radioGroupShareOptions, radioPollChit, radiotoStaff,
          whatsappVoterSlip);
    }
    // Converts the failed id into a readable resource name so the error points to the layout
    // entry, not to a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
