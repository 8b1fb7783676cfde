/*
 * Inflates and binds the dialog_advanced_search layout, giving typed access to two Buttons and
 * eight EditText fields under a ScrollView root. Both inflate overloads delegate to bind, which
 * resolves each required child by id in a fixed sequence. A complete lookup yields an instance
 * through the private constructor; the first failed lookup leaves the labeled block and ends in a
 * NullPointerException that names that view's resource id, so every public field of a returned
 * instance is non-null.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogAdvancedSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot as ScrollView, the concrete root type, which the cast in bind enforces.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etAcNo;

  @NonNull
  public final EditText etEpic;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etPartNo;

  @NonNull
  public final EditText etRelativeName;

  @NonNull
  public final EditText etSrNo;

  private DialogAdvancedSearchBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSearch, @NonNull EditText etAcNo, @NonNull EditText etEpic,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etMobileNo,
      @NonNull EditText etPartNo, @NonNull EditText etRelativeName, @NonNull EditText etSrNo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.etAcNo = etAcNo;
    this.etEpic = etEpic;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.etPartNo = etPartNo;
    this.etRelativeName = etRelativeName;
    this.etSrNo = etSrNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate layout params for the root while attachToRoot
    // false keeps the return value the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_advanced_search, parent, false);
    // Attaching happens only after inflation succeeds; a null parent here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvancedSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Order matters for the error message: if btn_cancel and et_epic are both missing, the
      // exception names btn_cancel because its check breaks out first.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // From here on every lookup is an EditText; the declared type must match the view inflated
      // for each id, or the implicit cast of the generic result throws ClassCastException.
      id = R.id.et_ac_no;
      EditText etAcNo = ViewBindings.findChildViewById(rootView, id);
      if (etAcNo == null) {
        break missingId;
      }

      id = R.id.et_epic;
      EditText etEpic = ViewBindings.findChildViewById(rootView, id);
      if (etEpic == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_part_no;
      EditText etPartNo = ViewBindings.findChildViewById(rootView, id);
      if (etPartNo == null) {
        break missingId;
      }

      id = R.id.et_relative_name;
      EditText etRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (etRelativeName == null) {
        break missingId;
      }

      // Last of the ten checks; only when it passes does control fall through to the return below.
      id = R.id.et_sr_no;
      EditText etSrNo = ViewBindings.findChildViewById(rootView, id);
      if (etSrNo == null) {
        break missingId;
      }

      // The cast means bind accepts only a ScrollView root, so binding a view tree from another
      // layout throws ClassCastException if the required ids are all present.
      return new DialogAdvancedSearchBinding((ScrollView) rootView, btnCancel, btnSearch, etAcNo,
          etEpic, etFirstName, etLastName, etMobileNo, etPartNo, etRelativeName, etSrNo);
    }
    // Resolves a name like "com.alnovia.alnovia:id/et_sr_no". The exception then reads "Missing
    // required view with ID: com.alnovia.alnovia:id/et_sr_no".
    String missingId = rootView.getResources().getResourceName(id);
    // Signalling with NullPointerException rather than returning null preserves the @NonNull
    // contract declared on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
