/*
 * Wraps the view tree of R.layout.activity_contro_chart and hands out typed references to sixteen
 * of its child views, so callers need no findViewById calls of their own. Either inflate overload
 * builds the tree and passes its root to bind, or a caller can pass an already-inflated root to
 * bind directly. bind looks up every required child by id and either builds the binding or throws,
 * naming the first id it could not find. All fields are final and set once, so a binding stays
 * tied to one view tree for its whole life.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityControChartBinding implements ViewBinding {
  /**
   * Top of the inflated layout, reachable through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acNoLinearLayout1;

  @NonNull
  public final Button btnDownloadAddress;

  @NonNull
  public final Button btnGet;

  /**
   * Declared as a CardView, not a Button, so only View and CardView methods are available on it.
   */
  @NonNull
  public final CardView btnShowDashboard;

  @NonNull
  public final Button btnShowonMap;

  @NonNull
  public final EditText edtAcNo;

  @NonNull
  public final EditText edtPartNo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutMap;

  /**
   * A RecyclerView despite its name, so it shows no rows until the caller gives it an adapter and
   * a layout manager.
   */
  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final LinearLayout partNoLinearLayout1;

  @NonNull
  public final Spinner spinneracNo;

  @NonNull
  public final Spinner spinnerpartNo;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtvCount;

  /**
   * Private, so instances come only from bind, and bind runs only after every lookup has returned
   * a non-null view.
   */
  private ActivityControChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acNoLinearLayout1, @NonNull Button btnDownloadAddress,
      @NonNull Button btnGet, @NonNull CardView btnShowDashboard, @NonNull Button btnShowonMap,
      @NonNull EditText edtAcNo, @NonNull EditText edtPartNo, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutMap,
      @NonNull RecyclerView listView1, @NonNull LinearLayout partNoLinearLayout1,
      @NonNull Spinner spinneracNo, @NonNull Spinner spinnerpartNo, @NonNull TextView textView6,
      @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.acNoLinearLayout1 = acNoLinearLayout1;
    this.btnDownloadAddress = btnDownloadAddress;
    this.btnGet = btnGet;
    this.btnShowDashboard = btnShowDashboard;
    this.btnShowonMap = btnShowonMap;
    this.edtAcNo = edtAcNo;
    this.edtPartNo = edtPartNo;
    this.img = img;
    this.linearLayout = linearLayout;
    this.linearLayoutMap = linearLayoutMap;
    this.listView1 = listView1;
    this.partNoLinearLayout1 = partNoLinearLayout1;
    this.spinneracNo = spinneracNo;
    this.spinnerpartNo = spinnerpartNo;
    this.textView6 = textView6;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the inflater has no container to build
    // the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to create the root's layout params. Any
    // attaching happens on the next lines, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_contro_chart, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing. Lookups run in field order and stop at the first miss, so only one missing id
    // is reported per call. For example, if btnGet is absent, the block exits at the third lookup
    // with id equal to R.id.btnGet.
    missingId: {
      id = R.id.acNo_LinearLayout1;
      // findChildViewById searches the root's descendants. The result is cast to the declared
      // type, so a view of another class carrying this id throws ClassCastException here.
      LinearLayout acNoLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (acNoLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_download_address;
      Button btnDownloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAddress == null) {
        break missingId;
      }

      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_show_dashboard;
      CardView btnShowDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDashboard == null) {
        break missingId;
      }

      id = R.id.btn_showon_map;
      Button btnShowonMap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowonMap == null) {
        break missingId;
      }

      id = R.id.edtAcNo;
      EditText edtAcNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAcNo == null) {
        break missingId;
      }

      id = R.id.edtPartNo;
      EditText edtPartNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPartNo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutMap;
      LinearLayout linearLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMap == null) {
        break missingId;
      }

      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.partNo_LinearLayout1;
      LinearLayout partNoLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (partNoLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.spinneracNo;
      Spinner spinneracNo = ViewBindings.findChildViewById(rootView, id);
      if (spinneracNo == null) {
        break missingId;
      }

      id = R.id.spinnerpartNo;
      Spinner spinnerpartNo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerpartNo == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root itself is not a LinearLayout.
      return new ActivityControChartBinding((LinearLayout) rootView, acNoLinearLayout1,
          btnDownloadAddress, btnGet, btnShowDashboard, btnShowonMap, edtAcNo, edtPartNo, img,
          linearLayout, linearLayoutMap, listView1, partNoLinearLayout1, spinneracNo, spinnerpartNo,
          textView6, txtvCount);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message reads,
    // for example, "Missing required view with ID: package:id/btnGet" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
