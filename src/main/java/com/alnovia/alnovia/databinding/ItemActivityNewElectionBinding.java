/*
 * Binds the item_activity_new_election layout, a LinearLayout root containing an inner
 * LinearLayout and nine TextViews. bind searches for ten children in turn and constructs the
 * binding only if all exist; otherwise it throws a NullPointerException naming the first absent
 * ID. The two inflate overloads differ only in whether a parent container is supplied and whether
 * the new root is added to it. Instances hold final references, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemActivityNewElectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root, unlike the root itself, which is kept separately in rootView.
   */
  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final TextView txtBoothNo;

  @NonNull
  public final TextView txtMaterial;

  @NonNull
  public final TextView txtMockPoleComplete;

  @NonNull
  public final TextView txtPollingEnded;

  @NonNull
  public final TextView txtPollingStarted;

  @NonNull
  public final TextView txtSrNo;

  @NonNull
  public final TextView txtWardNo;

  @NonNull
  public final TextView txtvEvmDeposite;

  @NonNull
  public final TextView txtvReachedPrepare;

  /**
   * Private, so bind is the only way in, and all ten view arguments have already been null-checked
   * there.
   */
  private ItemActivityNewElectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerLay, @NonNull TextView txtBoothNo, @NonNull TextView txtMaterial,
      @NonNull TextView txtMockPoleComplete, @NonNull TextView txtPollingEnded,
      @NonNull TextView txtPollingStarted, @NonNull TextView txtSrNo, @NonNull TextView txtWardNo,
      @NonNull TextView txtvEvmDeposite, @NonNull TextView txtvReachedPrepare) {
    this.rootView = rootView;
    this.innerLay = innerLay;
    this.txtBoothNo = txtBoothNo;
    this.txtMaterial = txtMaterial;
    this.txtMockPoleComplete = txtMockPoleComplete;
    this.txtPollingEnded = txtPollingEnded;
    this.txtPollingStarted = txtPollingStarted;
    this.txtSrNo = txtSrNo;
    this.txtWardNo = txtWardNo;
    this.txtvEvmDeposite = txtvEvmDeposite;
    this.txtvReachedPrepare = txtvReachedPrepare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityNewElectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityNewElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. When attachToParent is true the root is added by addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_activity_new_election, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityNewElectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order: innerLay, txt_Booth_No, txt_material, txt_mock_pole_complete,
    // txt_polling_ended, txt_polling_started, txt_sr_no, txt_ward_no, txtv_evm_deposite,
    // txtv_reached_prepare. Only the first missing one is reported, so when two views are absent a
    // maintainer sees one error at a time.
    missingId: {
      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.txt_Booth_No;
      TextView txtBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBoothNo == null) {
        break missingId;
      }

      id = R.id.txt_material;
      TextView txtMaterial = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterial == null) {
        break missingId;
      }

      id = R.id.txt_mock_pole_complete;
      TextView txtMockPoleComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtMockPoleComplete == null) {
        break missingId;
      }

      id = R.id.txt_polling_ended;
      TextView txtPollingEnded = ViewBindings.findChildViewById(rootView, id);
      if (txtPollingEnded == null) {
        break missingId;
      }

      id = R.id.txt_polling_started;
      TextView txtPollingStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtPollingStarted == null) {
        break missingId;
      }

      id = R.id.txt_sr_no;
      TextView txtSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNo == null) {
        break missingId;
      }

      id = R.id.txt_ward_no;
      TextView txtWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtWardNo == null) {
        break missingId;
      }

      // The txtv_ prefixed IDs come after the txt_ ones, so an absent txt_ward_no is reported
      // before either of them.
      id = R.id.txtv_evm_deposite;
      TextView txtvEvmDeposite = ViewBindings.findChildViewById(rootView, id);
      if (txtvEvmDeposite == null) {
        break missingId;
      }

      id = R.id.txtv_reached_prepare;
      TextView txtvReachedPrepare = ViewBindings.findChildViewById(rootView, id);
      if (txtvReachedPrepare == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type raises ClassCastException here,
      // after all lookups have passed.
      return new ItemActivityNewElectionBinding((LinearLayout) rootView, innerLay, txtBoothNo,
          txtMaterial, txtMockPoleComplete, txtPollingEnded, txtPollingStarted, txtSrNo, txtWardNo,
          txtvEvmDeposite, txtvReachedPrepare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
