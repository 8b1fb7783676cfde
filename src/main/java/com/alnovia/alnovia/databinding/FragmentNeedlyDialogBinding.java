/*
 * Binds the fragment_needly_dialog layout to a holder for a LinearLayout root and six children.
 * These are a button, three radio buttons, a radio group and a text view. inflate produces the
 * view tree and delegates to bind. bind checks each id in order and returns a holder only when all
 * six are present. Otherwise it throws a NullPointerException that names the first absent id.
 */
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

public final class FragmentNeedlyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final RadioButton rdbEng;

  @NonNull
  public final RadioButton rdbHid;

  @NonNull
  public final RadioButton rdbMrt;

  @NonNull
  public final RadioGroup rdgLang;

  /**
   * Declared and looked up as a TextView even though the id is R.id.webView. The view under that
   * id must be a TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView webView;

  /**
   * Private; bind is the only caller and has null-checked all six views before passing them here
   * in this exact order.
   */
  private FragmentNeedlyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull RadioButton rdbEng, @NonNull RadioButton rdbHid, @NonNull RadioButton rdbMrt,
      @NonNull RadioGroup rdgLang, @NonNull TextView webView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.rdbEng = rdbEng;
    this.rdbHid = rdbHid;
    this.rdbMrt = rdbMrt;
    this.rdgLang = rdgLang;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedlyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedlyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_needly_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedlyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before every lookup, so a break leaves it holding exactly the id that was not
    // found. If rdb_hid is absent, rdb_mrt, rdg_lang and webView are never looked up.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.rdb_eng;
      RadioButton rdbEng = ViewBindings.findChildViewById(rootView, id);
      if (rdbEng == null) {
        break missingId;
      }

      id = R.id.rdb_hid;
      RadioButton rdbHid = ViewBindings.findChildViewById(rootView, id);
      if (rdbHid == null) {
        break missingId;
      }

      id = R.id.rdb_mrt;
      RadioButton rdbMrt = ViewBindings.findChildViewById(rootView, id);
      if (rdbMrt == null) {
        break missingId;
      }

      id = R.id.rdg_lang;
      RadioGroup rdgLang = ViewBindings.findChildViewById(rootView, id);
      if (rdgLang == null) {
        break missingId;
      }

      id = R.id.webView;
      TextView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; getRoot later returns it with
      // that type.
      return new FragmentNeedlyDialogBinding((LinearLayout) rootView, btnDownload, rdbEng, rdbHid,
          rdbMrt, rdgLang, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
