/*
 * Wraps the proforma5_download layout: a root LinearLayout and five TextViews for the district
 * name, name, nomination, election date and mobile number. The inflate overloads inflate the
 * layout and hand the root to bind. bind uses the root itself as linearMain, then looks up the
 * five TextViews in order. The first missing TextView ends bind with a NullPointerException naming
 * its id.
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

public final class Proforma5DownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView textDistname;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNomination;

  @NonNull
  public final TextView textelectionDate;

  @NonNull
  public final TextView textmobNo;

  /**
   * Called only from bind, once every TextView has been found.
   */
  private Proforma5DownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMain, @NonNull TextView textDistname, @NonNull TextView textName,
      @NonNull TextView textNomination, @NonNull TextView textelectionDate,
      @NonNull TextView textmobNo) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.textDistname = textDistname;
    this.textName = textName;
    this.textNomination = textNomination;
    this.textelectionDate = textelectionDate;
    this.textmobNo = textmobNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Proforma5DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Proforma5DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.proforma5_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Proforma5DownloadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so breaking out reports it. If textNomination
    // is missing, textelectionDate and textmobNo are never searched.
    missingId: {
      // No lookup is needed because linearMain is the root. This cast throws ClassCastException
      // before any search if the root is not a LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;
      id = R.id.textDistname;
      TextView textDistname = ViewBindings.findChildViewById(rootView, id);
      if (textDistname == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNomination;
      TextView textNomination = ViewBindings.findChildViewById(rootView, id);
      if (textNomination == null) {
        break missingId;
      }

      id = R.id.textelectionDate;
      TextView textelectionDate = ViewBindings.findChildViewById(rootView, id);
      if (textelectionDate == null) {
        break missingId;
      }

      id = R.id.textmobNo;
      TextView textmobNo = ViewBindings.findChildViewById(rootView, id);
      if (textmobNo == null) {
        break missingId;
      }

      // rootView and linearMain end up as the same object.
      return new Proforma5DownloadBinding((LinearLayout) rootView, linearMain, textDistname,
          textName, textNomination, textelectionDate, textmobNo);
    }
    // The name comes from the id kept in id, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
