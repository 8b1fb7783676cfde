package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutHelpOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final TextView txtvDesc;

  /**
   * Called only from bind, and only once both lookups have returned non-null views.
   */
  private LayoutHelpOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull TextView txtvDesc) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.txtvDesc = txtvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_help_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpOptionsBinding bind(@NonNull View rootView) {
    // Holds the id currently sought, so after a break it names the absent child. If both are
    // missing, btn_check is reported, because it is checked first.
    int id;
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      return new LayoutHelpOptionsBinding((LinearLayout) rootView, btnCheck, txtvDesc);
    }
    // The failure surfaces as a NullPointerException whose message carries the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
