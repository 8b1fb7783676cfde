/*
 * Wraps the partyspinnerxml layout: a root LinearLayout and one Spinner with the id partyspinner.
 * The inflate overloads inflate the layout and pass the root to bind. bind throws
 * NullPointerException with the Spinner's resource name when it is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class PartyspinnerxmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner partyspinner;

  private PartyspinnerxmlBinding(@NonNull LinearLayout rootView, @NonNull Spinner partyspinner) {
    this.rootView = rootView;
    this.partyspinner = partyspinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyspinnerxmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyspinnerxmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent lends layout parameters only; addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.partyspinnerxml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyspinnerxmlBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block: the constant id serves both the lookup and
    // the error message.
    Spinner partyspinner = ViewBindings.findChildViewById(rootView, R.id.partyspinner);
    if (partyspinner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.partyspinner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PartyspinnerxmlBinding((LinearLayout) rootView, partyspinner);
  }
}
