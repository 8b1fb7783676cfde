/*
 * Binds the select_laguages layout, exposing btnSubmit, edtLanguage, layoutLanguage and
 * listviewLanguage as final fields under a LinearLayout root. bind finds the views in a fixed
 * order and overwrites the single id variable before each lookup, so when the labeled block is
 * left early, id still names the view that was missing. inflate only builds the view tree and
 * defers to bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class SelectLaguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtLanguage;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final ListView listviewLanguage;

  private SelectLaguagesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtLanguage, @NonNull LinearLayout layoutLanguage,
      @NonNull ListView listviewLanguage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtLanguage = edtLanguage;
    this.layoutLanguage = layoutLanguage;
    this.listviewLanguage = listviewLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLaguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no LayoutParams and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLaguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflater's return value equal to the
    // layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.select_laguages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLaguagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_language;
      EditText edtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (edtLanguage == null) {
        break missingId;
      }

      id = R.id.layout_language;
      // layoutLanguage is a nested LinearLayout, distinct from the root LinearLayout returned by
      // getRoot.
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.listview_language;
      ListView listviewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listviewLanguage == null) {
        break missingId;
      }

      return new SelectLaguagesBinding((LinearLayout) rootView, btnSubmit, edtLanguage,
          layoutLanguage, listviewLanguage);
    }
    // Reached only by a break, with id holding the lookup that returned null; for example if
    // edt_language is absent, id is R.id.edt_language and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
