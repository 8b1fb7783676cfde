/*
 * Binds the layout_note_popup layout, a LinearLayout root holding a CheckBox, a TextView and a
 * Button, to typed fields. inflate creates the tree and calls bind, which finds the three views by
 * id and throws if any is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutNotePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbxDontShow;

  @NonNull
  public final TextView textview;

  /**
   * Typed as Button in the layout, so the button API applies despite the txtv prefix.
   */
  @NonNull
  public final Button txtvOk;

  private LayoutNotePopupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbxDontShow,
      @NonNull TextView textview, @NonNull Button txtvOk) {
    this.rootView = rootView;
    this.chbxDontShow = chbxDontShow;
    this.textview = textview;
    this.txtvOk = txtvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the popup's root is returned; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_note_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chbx_dont_show;
      CheckBox chbxDontShow = ViewBindings.findChildViewById(rootView, id);
      if (chbxDontShow == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.txtv_ok;
      Button txtvOk = ViewBindings.findChildViewById(rootView, id);
      if (txtvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws a
      // ClassCastException.
      return new LayoutNotePopupBinding((LinearLayout) rootView, chbxDontShow, textview, txtvOk);
    }
    // For example, if chbx_dont_show is missing, bind stops at the first lookup and the message
    // ends with id/chbx_dont_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
