/*
 * Wraps the textvieww layout: a LinearLayout root, exposed both by getRoot and as linearlayour,
 * holding a TextView found by the ID textran. inflate builds the tree unattached, adds it to
 * parent on request, then passes it to bind, which resolves the child and builds a binding whose
 * view fields are final.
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

public final class TextviewwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linearlayour;

  @NonNull
  public final TextView textran;

  private TextviewwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearlayour,
      @NonNull TextView textran) {
    this.rootView = rootView;
    this.linearlayour = linearlayour;
    this.textran = textran;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.textvieww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break keeps id at the lookup that failed, so the lines after it can
    // name that ID; a successful run returns from inside the block.
    missingId: {
      LinearLayout linearlayour = (LinearLayout) rootView;

      id = R.id.textran;
      TextView textran = ViewBindings.findChildViewById(rootView, id);
      if (textran == null) {
        break missingId;
      }

      return new TextviewwBinding((LinearLayout) rootView, linearlayour, textran);
    }
    // The resource name gives the message a readable package:id/name form instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
