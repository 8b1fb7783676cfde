/*
 * Binds the item_installed_count layout to a binding whose root is a LinearLayout holding two
 * required text views. inflate passes the inflated root to bind. bind casts the root, looks up the
 * two text views by id in order, and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ItemInstalledCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView txtvAppInstalled;

  @NonNull
  public final TextView txtvLocalBodyId;

  private ItemInstalledCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull TextView txtvAppInstalled,
      @NonNull TextView txtvLocalBodyId) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.txtvAppInstalled = txtvAppInstalled;
    this.txtvLocalBodyId = txtvLocalBodyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstalledCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstalledCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_installed_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstalledCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is recorded here because the root is cast rather than searched for, so a root that
      // is not a LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.txtv_app_installed;
      TextView txtvAppInstalled = ViewBindings.findChildViewById(rootView, id);
      if (txtvAppInstalled == null) {
        break missingId;
      }

      // Reached only when txtv_app_installed was found, so a message naming txtv_localBodyId means
      // the first lookup passed.
      id = R.id.txtv_localBodyId;
      TextView txtvLocalBodyId = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocalBodyId == null) {
        break missingId;
      }

      return new ItemInstalledCountBinding((LinearLayout) rootView, layout_2, txtvAppInstalled,
          txtvLocalBodyId);
    }
    // The name has the form package:id/entry, for example com.alnovia.alnovia:id/txtv_localBodyId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
