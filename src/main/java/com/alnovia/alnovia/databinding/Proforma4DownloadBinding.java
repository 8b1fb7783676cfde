/*
 * Wraps the proforma4_download layout: a root LinearLayout and seven TextViews holding the date,
 * payer, address, amount, fund type, nomination id and ward number. The inflate overloads inflate
 * the layout and pass the root to bind. bind takes linearMain straight from the root, then looks
 * up each TextView in a fixed order. The first missing TextView stops it with a
 * NullPointerException naming that id, so a returned binding has all nine fields set.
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

public final class Proforma4DownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPaidBy;

  @NonNull
  public final TextView textaddress;

  @NonNull
  public final TextView textamount;

  @NonNull
  public final TextView textfundtype;

  @NonNull
  public final TextView textnominationId;

  @NonNull
  public final TextView textwardNo;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private Proforma4DownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMain, @NonNull TextView textDate, @NonNull TextView textPaidBy,
      @NonNull TextView textaddress, @NonNull TextView textamount, @NonNull TextView textfundtype,
      @NonNull TextView textnominationId, @NonNull TextView textwardNo) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.textDate = textDate;
    this.textPaidBy = textPaidBy;
    this.textaddress = textaddress;
    this.textamount = textamount;
    this.textfundtype = textfundtype;
    this.textnominationId = textnominationId;
    this.textwardNo = textwardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Proforma4DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Proforma4DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout parameters while addView below does the
    // attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.proforma4_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Proforma4DownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the view that was missing.
    missingId: {
      // linearMain is the root itself, not a looked-up child, so it can never be missing and
      // refers to the same object as rootView. If the root is not a LinearLayout, this cast throws
      // ClassCastException before any lookup.
      LinearLayout linearMain = (LinearLayout) rootView;
      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textPaidBy;
      TextView textPaidBy = ViewBindings.findChildViewById(rootView, id);
      if (textPaidBy == null) {
        break missingId;
      }

      // Lookups run in this order, so with textaddress and textamount both absent the error names
      // textaddress alone.
      id = R.id.textaddress;
      TextView textaddress = ViewBindings.findChildViewById(rootView, id);
      if (textaddress == null) {
        break missingId;
      }

      id = R.id.textamount;
      TextView textamount = ViewBindings.findChildViewById(rootView, id);
      if (textamount == null) {
        break missingId;
      }

      id = R.id.textfundtype;
      TextView textfundtype = ViewBindings.findChildViewById(rootView, id);
      if (textfundtype == null) {
        break missingId;
      }

      id = R.id.textnominationId;
      TextView textnominationId = ViewBindings.findChildViewById(rootView, id);
      if (textnominationId == null) {
        break missingId;
      }

      id = R.id.textwardNo;
      TextView textwardNo = ViewBindings.findChildViewById(rootView, id);
      if (textwardNo == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root LinearLayout.
      return new Proforma4DownloadBinding((LinearLayout) rootView, linearMain, textDate, textPaidBy,
          textaddress, textamount, textfundtype, textnominationId, textwardNo);
    }
    // Resources.getResourceName gives a full name, such as com.alnovia.alnovia:id/textDate, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
