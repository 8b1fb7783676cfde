/*
 * Binds the item_language layout, whose LinearLayout root holds a card and two text views, to
 * typed fields. inflate builds the view tree and passes it to bind. bind can also wrap a tree the
 * caller already has, and it is the only caller of the private constructor.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvLanguage;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvMain,
      @NonNull TextView txtvCount, @NonNull TextView txtvLanguage) {
    this.rootView = rootView;
    this.cardvMain = cardvMain;
    this.txtvCount = txtvCount;
    this.txtvLanguage = txtvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters for the root. Attaching is
    // done below, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reaches the throw holding the first missing id. For
    // example, if txtv_count is absent, the message names it and txtv_language is never searched.
    missingId: {
      id = R.id.cardv_main;
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_language;
      TextView txtvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtvLanguage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemLanguageBinding((LinearLayout) rootView, cardvMain, txtvCount, txtvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
