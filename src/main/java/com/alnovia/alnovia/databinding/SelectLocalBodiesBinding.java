/*
 * Binds the select_local_bodies layout: a LinearLayout root with five required children, the
 * Button btnSubmit, an EditText, an ImageView, a nested LinearLayout and a ListView. bind checks
 * them in the order btn_submit, edt_local_body, img_refresh, layout_localBody, listview_localbody,
 * and once one is absent the later ones are never looked up. Each inflate overload produces the
 * tree and passes it to bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class SelectLocalBodiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtLocalBody;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layoutLocalBody;

  @NonNull
  public final ListView listviewLocalbody;

  /**
   * Private, so instances come only from bind, which checks every view for null first.
   */
  private SelectLocalBodiesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtLocalBody, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout layoutLocalBody, @NonNull ListView listviewLocalbody) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtLocalBody = edtLocalBody;
    this.imgRefresh = imgRefresh;
    this.layoutLocalBody = layoutLocalBody;
    this.listviewLocalbody = listviewLocalbody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocalBodiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocalBodiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout root itself; attaching, when
    // asked, is done separately with addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.select_local_bodies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocalBodiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_local_body;
      EditText edtLocalBody = ViewBindings.findChildViewById(rootView, id);
      if (edtLocalBody == null) {
        break missingId;
      }

      // img_refresh is required like the others; a layout without it makes bind throw even though
      // btnSubmit and edtLocalBody were already found.
      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.layout_localBody;
      LinearLayout layoutLocalBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalBody == null) {
        break missingId;
      }

      id = R.id.listview_localbody;
      ListView listviewLocalbody = ViewBindings.findChildViewById(rootView, id);
      if (listviewLocalbody == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new SelectLocalBodiesBinding((LinearLayout) rootView, btnSubmit, edtLocalBody,
          imgRefresh, layoutLocalBody, listviewLocalbody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
