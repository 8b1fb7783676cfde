/*
 * Binds the item_section_container layout, a CardView holding a title TextView and a LinearLayout
 * container, and exposes both as final fields. inflate delegates to bind, which looks up the two
 * children and throws a NullPointerException naming the first one missing.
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

public final class ItemSectionContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the container itself is bound; any views later added to it are not tracked by this
   * object.
   */
  @NonNull
  public final LinearLayout llItemsContainer;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemSectionContainerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llItemsContainer, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.llItemsContainer = llItemsContainer;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root; attaching, if asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContainerBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order; if both children were missing, only the first,
    // llItemsContainer, would be reported.
    missingId: {
      id = R.id.llItemsContainer;
      LinearLayout llItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemsContainer == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new ItemSectionContainerBinding((CardView) rootView, llItemsContainer, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
