/*
 * Wraps the view tree of R.layout.activity_create_group, a form of five EditTexts, each with a
 * TextView of matching name, plus two buttons and a layoutOtherDetails container. Callers obtain
 * it through inflate, which hands the new root to bind, or by calling bind on an existing root.
 * bind looks up all thirteen children in field order and throws, naming the first id that is
 * absent. Each field is final, so a binding always refers to the views of the tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * Outermost view of the form. bind casts it to LinearLayout, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvailability;

  @NonNull
  public final Button btnSubmit;

  /**
   * Input fields edit_contactPersonMob through edit_usedFor. Each has a TextView field with a
   * matching suffix, resolved separately in bind.
   */
  @NonNull
  public final EditText editContactPersonMob;

  @NonNull
  public final EditText editContactPersonName;

  @NonNull
  public final EditText editGrpCode;

  @NonNull
  public final EditText editGrpName;

  @NonNull
  public final EditText editUsedFor;

  /**
   * A LinearLayout group inside the form. Its children are reached through it, not through
   * separate fields.
   */
  @NonNull
  public final LinearLayout layoutOtherDetails;

  @NonNull
  public final TextView txtvContactPersonMob;

  @NonNull
  public final TextView txtvContactPersonName;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  @NonNull
  public final TextView txtvUsedFor;

  /**
   * Private, so every instance comes from bind with all thirteen views already confirmed non-null.
   */
  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAvailability, @NonNull Button btnSubmit,
      @NonNull EditText editContactPersonMob, @NonNull EditText editContactPersonName,
      @NonNull EditText editGrpCode, @NonNull EditText editGrpName,
      @NonNull EditText editUsedFor, @NonNull LinearLayout layoutOtherDetails,
      @NonNull TextView txtvContactPersonMob, @NonNull TextView txtvContactPersonName,
      @NonNull TextView txtvGrpCode, @NonNull TextView txtvGrpName,
      @NonNull TextView txtvUsedFor) {
    this.rootView = rootView;
    this.btnAvailability = btnAvailability;
    this.btnSubmit = btnSubmit;
    this.editContactPersonMob = editContactPersonMob;
    this.editContactPersonName = editContactPersonName;
    this.editGrpCode = editGrpCode;
    this.editGrpName = editGrpName;
    this.editUsedFor = editUsedFor;
    this.layoutOtherDetails = layoutOtherDetails;
    this.txtvContactPersonMob = txtvContactPersonMob;
    this.txtvContactPersonName = txtvContactPersonName;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
    this.txtvUsedFor = txtvUsedFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater never attaches. The root goes
    // through the same bind path whether or not it is added below.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched at each step, so a break leaves it naming the missing view.
    // The order is buttons, then EditTexts, then the container, then the TextViews. For example, a
    // missing edit_grpCode stops the search at the fifth lookup, before any TextView is checked.
    missingId: {
      id = R.id.btn_availability;
      // Searches only the root's descendants. A view with this id but another class throws
      // ClassCastException on assignment.
      Button btnAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailability == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_contactPersonMob;
      EditText editContactPersonMob = ViewBindings.findChildViewById(rootView, id);
      if (editContactPersonMob == null) {
        break missingId;
      }

      id = R.id.edit_contactPersonName;
      EditText editContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editContactPersonName == null) {
        break missingId;
      }

      id = R.id.edit_grpCode;
      EditText editGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (editGrpCode == null) {
        break missingId;
      }

      id = R.id.edit_grpName;
      EditText editGrpName = ViewBindings.findChildViewById(rootView, id);
      if (editGrpName == null) {
        break missingId;
      }

      id = R.id.edit_usedFor;
      EditText editUsedFor = ViewBindings.findChildViewById(rootView, id);
      if (editUsedFor == null) {
        break missingId;
      }

      id = R.id.layout_otherDetails;
      LinearLayout layoutOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherDetails == null) {
        break missingId;
      }

      id = R.id.txtv_contactPersonMob;
      TextView txtvContactPersonMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvContactPersonMob == null) {
        break missingId;
      }

      id = R.id.txtv_contactPersonName;
      TextView txtvContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtvContactPersonName == null) {
        break missingId;
      }

      id = R.id.txtv_grpCode;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_grpName;
      TextView txtvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpName == null) {
        break missingId;
      }

      id = R.id.txtv_usedFor;
      TextView txtvUsedFor = ViewBindings.findChildViewById(rootView, id);
      if (txtvUsedFor == null) {
        break missingId;
      }

      // Every lookup has succeeded here. Casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, btnAvailability, btnSubmit,
          editContactPersonMob, editContactPersonName, editGrpCode, editGrpName, editUsedFor,
          layoutOtherDetails, txtvContactPersonMob, txtvContactPersonName, txtvGrpCode, txtvGrpName,
          txtvUsedFor);
    }
    // Converts the failing id into its resource name, so the message identifies the absent view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
