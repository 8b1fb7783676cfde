/*
 * Binds the fragment_voter_objection_tabbed_view layout, whose RelativeLayout root holds one
 * required TextView, sectionLabel. inflate loads the layout and passes its root to bind, which
 * finds the label by ID and throws NullPointerException naming the ID if it is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentVoterObjectionTabbedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionLabel;

  /**
   * Private; bind is the only way to build one, and it does so only after sectionLabel was found.
   */
  private FragmentVoterObjectionTabbedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoterObjectionTabbedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoterObjectionTabbedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voter_objection_tabbed_view, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent makes this addView call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoterObjectionTabbedViewBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another view type,
      // even when section_label exists.
      return new FragmentVoterObjectionTabbedViewBinding((RelativeLayout) rootView, sectionLabel);
    }
    // The ID is turned into its package:type/entry resource name so the error names section_label
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
