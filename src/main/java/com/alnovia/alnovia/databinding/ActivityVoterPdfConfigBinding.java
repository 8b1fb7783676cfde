/*
 * Binds the activity_voter_pdf_config layout to typed fields. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up eleven required child views by id in a fixed
 * order: two Buttons, two EditTexts, a RecyclerView, four SwitchCompat toggles and two TextViews.
 * It also sets main to the root itself. The result is built only when every lookup succeeds, and
 * each field stays fixed afterwards. Otherwise the first missing id is reported in an exception.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterPdfConfigBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExportToPdf;

  @NonNull
  public final Button btnResetSettings;

  @NonNull
  public final EditText etRecordsFrom;

  @NonNull
  public final EditText etRecordsTo;

  /**
   * The same object as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewFields;

  /**
   * Typed as the appcompat SwitchCompat. A view of another class under this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final SwitchCompat switchA3Page;

  @NonNull
  public final SwitchCompat switchAlphabetically;

  @NonNull
  public final SwitchCompat switchBoxPdf;

  @NonNull
  public final SwitchCompat switchFamilyWise;

  @NonNull
  public final TextView tvFilterInfo;

  @NonNull
  public final TextView tvRecordCount;

  /**
   * Private, so only bind constructs instances, and only with a full set of views it has found.
   */
  private ActivityVoterPdfConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExportToPdf, @NonNull Button btnResetSettings,
      @NonNull EditText etRecordsFrom, @NonNull EditText etRecordsTo, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerViewFields, @NonNull SwitchCompat switchA3Page,
      @NonNull SwitchCompat switchAlphabetically, @NonNull SwitchCompat switchBoxPdf,
      @NonNull SwitchCompat switchFamilyWise, @NonNull TextView tvFilterInfo,
      @NonNull TextView tvRecordCount) {
    this.rootView = rootView;
    this.btnExportToPdf = btnExportToPdf;
    this.btnResetSettings = btnResetSettings;
    this.etRecordsFrom = etRecordsFrom;
    this.etRecordsTo = etRecordsTo;
    this.main = main;
    this.recyclerViewFields = recyclerViewFields;
    this.switchA3Page = switchA3Page;
    this.switchAlphabetically = switchAlphabetically;
    this.switchBoxPdf = switchBoxPdf;
    this.switchFamilyWise = switchFamilyWise;
    this.tvFilterInfo = tvFilterInfo;
    this.tvRecordCount = tvRecordCount;
  }

  /**
   * Returns the view handed to bind. After inflate with attachToParent true, it is already inside
   * that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. The caller must place the returned root and its
   * views on screen itself.
   */
  @NonNull
  public static ActivityVoterPdfConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation, and attaching is a separate step.
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityVoterPdfConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because, with true, LayoutInflater returns the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_voter_pdf_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: the root must be a LinearLayout, and each of the eleven ids must belong to a
   * descendant of type matching its field.
   */
  @NonNull
  public static ActivityVoterPdfConfigBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw after this block. Success returns from inside, so
    // that throw runs only on failure.
    missingId: {
      id = R.id.btnExportToPdf;
      Button btnExportToPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnExportToPdf == null) {
        break missingId;
      }

      id = R.id.btnResetSettings;
      Button btnResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnResetSettings == null) {
        break missingId;
      }

      id = R.id.etRecordsFrom;
      EditText etRecordsFrom = ViewBindings.findChildViewById(rootView, id);
      if (etRecordsFrom == null) {
        break missingId;
      }

      id = R.id.etRecordsTo;
      EditText etRecordsTo = ViewBindings.findChildViewById(rootView, id);
      if (etRecordsTo == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so main is taken by cast without a check.
      // Because this comes after four lookups, a missing etRecordsTo is reported as a
      // NullPointerException. If those four pass and the root is not a LinearLayout, a
      // ClassCastException is thrown here before the switches are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerViewFields;
      RecyclerView recyclerViewFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFields == null) {
        break missingId;
      }

      id = R.id.switchA3Page;
      SwitchCompat switchA3Page = ViewBindings.findChildViewById(rootView, id);
      if (switchA3Page == null) {
        break missingId;
      }

      id = R.id.switchAlphabetically;
      SwitchCompat switchAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (switchAlphabetically == null) {
        break missingId;
      }

      id = R.id.switchBoxPdf;
      SwitchCompat switchBoxPdf = ViewBindings.findChildViewById(rootView, id);
      if (switchBoxPdf == null) {
        break missingId;
      }

      id = R.id.switchFamilyWise;
      SwitchCompat switchFamilyWise = ViewBindings.findChildViewById(rootView, id);
      if (switchFamilyWise == null) {
        break missingId;
      }

      id = R.id.tvFilterInfo;
      TextView tvFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInfo == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already passed when main was
      // set.
      return new ActivityVoterPdfConfigBinding((LinearLayout) rootView, btnExportToPdf,
          btnResetSettings, etRecordsFrom, etRecordsTo, main, recyclerViewFields, switchA3Page,
          switchAlphabetically, switchBoxPdf, switchFamilyWise, tvFilterInfo, tvRecordCount);
    }
    // For example, with switchBoxPdf missing, id holds R.id.switchBoxPdf at the break. The message
    // ends with its package:id/switchBoxPdf name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. If both tvFilterInfo and tvRecordCount are absent,
    // tvFilterInfo is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
