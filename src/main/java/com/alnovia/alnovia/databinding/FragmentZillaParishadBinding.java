package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class FragmentZillaParishadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView labelGat;

  @NonNull
  public final LinearLayout layoutGanContainer;

  @NonNull
  public final RadioGroup radioGroupZpPs;

  @NonNull
  public final RadioButton rbPanchayatSamiti;

  @NonNull
  public final RadioButton rbZillaParishad;

  /**
   * Declared as SearchableSpinner, so the view found under spinner_gan must be of that class. A
   * view of another class would fail the cast on assignment in bind rather than its null check.
   */
  @NonNull
  public final SearchableSpinner spinnerGan;

  @NonNull
  public final SearchableSpinner spinnerGat;

  @NonNull
  public final TextView tvInstruction;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what makes all nine
   * fields non-null.
   */
  private FragmentZillaParishadBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull TextView labelGat, @NonNull LinearLayout layoutGanContainer,
      @NonNull RadioGroup radioGroupZpPs, @NonNull RadioButton rbPanchayatSamiti,
      @NonNull RadioButton rbZillaParishad, @NonNull SearchableSpinner spinnerGan,
      @NonNull SearchableSpinner spinnerGat, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.labelGat = labelGat;
    this.layoutGanContainer = layoutGanContainer;
    this.radioGroupZpPs = radioGroupZpPs;
    this.rbPanchayatSamiti = rbPanchayatSamiti;
    this.rbZillaParishad = rbZillaParishad;
    this.spinnerGan = spinnerGan;
    this.spinnerGat = spinnerGat;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZillaParishadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZillaParishadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root for bind. A
    // true attachToParent then adds the root by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_zilla_parishad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZillaParishadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still naming the view just searched for.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.label_gat;
      TextView labelGat = ViewBindings.findChildViewById(rootView, id);
      if (labelGat == null) {
        break missingId;
      }

      id = R.id.layout_gan_container;
      LinearLayout layoutGanContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutGanContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup_zp_ps;
      RadioGroup radioGroupZpPs = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupZpPs == null) {
        break missingId;
      }

      // The two radio buttons are looked up from the root like any other child, not from
      // radioGroup_zp_ps, so finding them depends only on their ids being present under the root.
      id = R.id.rb_panchayat_samiti;
      RadioButton rbPanchayatSamiti = ViewBindings.findChildViewById(rootView, id);
      if (rbPanchayatSamiti == null) {
        break missingId;
      }

      id = R.id.rb_zilla_parishad;
      RadioButton rbZillaParishad = ViewBindings.findChildViewById(rootView, id);
      if (rbZillaParishad == null) {
        break missingId;
      }

      id = R.id.spinner_gan;
      SearchableSpinner spinnerGan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGan == null) {
        break missingId;
      }

      id = R.id.spinner_gat;
      SearchableSpinner spinnerGat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGat == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new FragmentZillaParishadBinding((LinearLayout) rootView, btnNext, labelGat,
          layoutGanContainer, radioGroupZpPs, rbPanchayatSamiti, rbZillaParishad, spinnerGan,
          spinnerGat, tvInstruction);
    }
    // Converts the numeric id into its resource name so the message is readable. For example, if
    // only the last lookup fails, the message names com.alnovia.alnovia:id/tv_instruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
