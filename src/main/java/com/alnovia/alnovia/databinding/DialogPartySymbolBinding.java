/*
 * Wraps the dialog_party_symbol layout so callers get its two buttons and its grid as typed fields
 * instead of repeated id lookups. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind. Both routes end in bind, which finds each required child,
 * fails fast if one is absent, and only then builds the holder, so a returned instance never
 * carries a null field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogPartySymbolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFromGallery;

  @NonNull
  public final Button btnFromList;

  @NonNull
  public final GridView gridParty;

  /**
   * Private so that every instance comes through bind, which has already checked that no argument
   * is null.
   */
  private DialogPartySymbolBinding(@NonNull LinearLayout rootView, @NonNull Button btnFromGallery,
      @NonNull Button btnFromList, @NonNull GridView gridParty) {
    this.rootView = rootView;
    this.btnFromGallery = btnFromGallery;
    this.btnFromList = btnFromList;
    this.gridParty = gridParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // while a non-null parent still supplies LayoutParams; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_party_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartySymbolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnFromGallery;
      Button btnFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnFromGallery == null) {
        break missingId;
      }

      id = R.id.btnFromList;
      Button btnFromList = ViewBindings.findChildViewById(rootView, id);
      if (btnFromList == null) {
        break missingId;
      }

      id = R.id.gridParty;
      GridView gridParty = ViewBindings.findChildViewById(rootView, id);
      if (gridParty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException even though all three children were found.
      return new DialogPartySymbolBinding((LinearLayout) rootView, btnFromGallery, btnFromList,
          gridParty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
