/*
 * Binds the activity_show_voter_name layout, whose list is a ListView and whose search field is an
 * AutoCompleteTextView, to typed fields. inflate builds the view tree and passes its root to bind.
 * bind casts the root, looks up eight child ids in a fixed order, and then either constructs the
 * binding or throws a NullPointerException naming the first id that is absent. The fields are
 * final, so the binding stays tied to the tree it was made from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityShowVoterNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both; it is public,
   * while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button btnGotobooth;

  @NonNull
  public final Button btnNextId;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  /**
   * The searchNameEditText id is an AutoCompleteTextView here but an EditText in the other two
   * bindings. AutoCompleteTextView extends EditText, so code shared across these screens can hold
   * it as an EditText.
   */
  @NonNull
  public final AutoCompleteTextView searchNameEditText;

  @NonNull
  public final TextView totalRecordTextView;

  /**
   * This is a ListView here, while ActivityShowVoterListNameBinding binds the same
   * voterName_ListView id as a RecyclerView, so adapters for one do not fit the other.
   */
  @NonNull
  public final ListView voterNameListView;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private ActivityShowVoterNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button btnGotobooth, @NonNull Button btnNextId,
      @NonNull ImageView clearButton, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull AutoCompleteTextView searchNameEditText, @NonNull TextView totalRecordTextView,
      @NonNull ListView voterNameListView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnGotobooth = btnGotobooth;
    this.btnNextId = btnNextId;
    this.clearButton = clearButton;
    this.next = next;
    this.previous = previous;
    this.searchNameEditText = searchNameEditText;
    this.totalRecordTextView = totalRecordTextView;
    this.voterNameListView = voterNameListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVoterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, and the explicit addView below attaches it, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityShowVoterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_voter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVoterNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the lookup that failed. For example, if btn_gotobooth and
    // btn_next_id are found but clearButton is not, the exception names clearButton.
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout throws a
      // ClassCastException at once, before any missing-view check.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.btn_gotobooth;
      Button btnGotobooth = ViewBindings.findChildViewById(rootView, id);
      if (btnGotobooth == null) {
        break missingId;
      }

      id = R.id.btn_next_id;
      Button btnNextId = ViewBindings.findChildViewById(rootView, id);
      if (btnNextId == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.searchNameEditText;
      AutoCompleteTextView searchNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchNameEditText == null) {
        break missingId;
      }

      id = R.id.totalRecord_TextView;
      TextView totalRecordTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRecordTextView == null) {
        break missingId;
      }

      id = R.id.voterName_ListView;
      ListView voterNameListView = ViewBindings.findChildViewById(rootView, id);
      if (voterNameListView == null) {
        break missingId;
      }

      return new ActivityShowVoterNameBinding((LinearLayout) rootView, LinearLayout1, btnGotobooth,
          btnNextId, clearButton, next, previous, searchNameEditText, totalRecordTextView,
          voterNameListView);
    }
    // Resolves the failed numeric id into its resource name for the message; a partial binding is
    // never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
