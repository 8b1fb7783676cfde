/*
 * Binds the showtableview layout, which has a LinearLayout root holding a Button and a
 * TableLayout. Both inflate overloads lead to bind, which finds the two views by id and either
 * builds the binding or throws with the name of the first id it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ShowtableviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ok;

  @NonNull
  public final TableLayout showJuniorTableLayout;

  private ShowtableviewBinding(@NonNull LinearLayout rootView, @NonNull Button ok,
      @NonNull TableLayout showJuniorTableLayout) {
    this.rootView = rootView;
    this.ok = ok;
    this.showJuniorTableLayout = showJuniorTableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowtableviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for layout params and for adding the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowtableviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the branch below does the adding; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.showtableview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowtableviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ok is looked up first and showJuniorTableLayout second; if ok is missing, the second lookup
    // never runs.
    missingId: {
      id = R.id.ok;
      // Only views below rootView are searched, so the root cannot satisfy either id.
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.showJuniorTableLayout;
      TableLayout showJuniorTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (showJuniorTableLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; both children were found by this point.
      return new ShowtableviewBinding((LinearLayout) rootView, ok, showJuniorTableLayout);
    }
    // The failing id becomes its resource name; a layout with ok present but no
    // showJuniorTableLayout yields a message naming showJuniorTableLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
