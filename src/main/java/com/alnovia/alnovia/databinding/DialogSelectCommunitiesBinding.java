/*
 * Wraps the communities-selection dialog, whose LinearLayout root holds two buttons, a title and a
 * RecyclerView. inflate builds R.layout.dialog_select_communities and always goes through bind.
 * bind finds the four children in field order and constructs the binding only when all of them are
 * present. A gap stops the search at the first missing view, whose resource name goes into a
 * NullPointerException.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogSelectCommunitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSendEmergencyCall;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The binding sets nothing on this list; any adapter or layout manager comes from the layout
   * file or from the caller.
   */
  @NonNull
  public final RecyclerView recyclerCommunities;

  private DialogSelectCommunitiesBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSendEmergencyCall,
      @NonNull TextView dialogTitle, @NonNull RecyclerView recyclerCommunities) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSendEmergencyCall = buttonSendEmergencyCall;
    this.dialogTitle = dialogTitle;
    this.recyclerCommunities = recyclerCommunities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_communities, parent, false);
    // attachToParent true with a null parent dereferences null here and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCommunitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. For example, if button_cancel and dialog_title are both
      // absent, the message names button_cancel.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_send_emergency_call;
      Button buttonSendEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEmergencyCall == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recycler_communities;
      RecyclerView recyclerCommunities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommunities == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type raises ClassCastException
      // instead.
      return new DialogSelectCommunitiesBinding((LinearLayout) rootView, buttonCancel,
          buttonSendEmergencyCall, dialogTitle, recyclerCommunities);
    }
    // Converts the failed id into its resource name so the exception text names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
