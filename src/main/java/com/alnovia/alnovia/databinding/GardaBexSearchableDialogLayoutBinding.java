/*
 * Binds the smart_material_spinner_searchable_dialog_layout view tree, with a LinearLayout root
 * and six required child views found by id. inflate creates the tree and calls bind. bind looks
 * the views up one after another and builds the binding only if all six are found; otherwise it
 * throws an exception that names the first id it could not find. The fields are final and are set
 * once, in the private constructor.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Every public field refers to a descendant of the root, resolved once in bind; later changes to
 * the view tree do not update these references.
 */
public final class GardaBexSearchableDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final LinearLayout itemSearchListContainer;

  @NonNull
  public final LinearLayout searchHeaderLayout;

  @NonNull
  public final ListView searchListItem;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView tvSearchHeader;

  private GardaBexSearchableDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismiss, @NonNull LinearLayout itemSearchListContainer,
      @NonNull LinearLayout searchHeaderLayout, @NonNull ListView searchListItem,
      @NonNull SearchView searchView, @NonNull AppCompatTextView tvSearchHeader) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.itemSearchListContainer = itemSearchListContainer;
    this.searchHeaderLayout = searchHeaderLayout;
    this.searchListItem = searchListItem;
    this.searchView = searchView;
    this.tvSearchHeader = tvSearchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaBexSearchableDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaBexSearchableDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the parent shape the layout params
    // without adding the view; the add happens below only on request.
    View root = inflater.inflate(R.layout.smart_material_spinner_searchable_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaBexSearchableDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // of the lookup that failed, and every later lookup is skipped.
    missingId: {
      id = R.id.btn_dismiss;
      // findChildViewById searches rootView's descendants, so the root's own id is never matched;
      // a root that is not a ViewGroup yields null here.
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.item_search_list_container;
      LinearLayout itemSearchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchListContainer == null) {
        break missingId;
      }

      id = R.id.search_header_layout;
      LinearLayout searchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayout == null) {
        break missingId;
      }

      id = R.id.search_list_item;
      ListView searchListItem = ViewBindings.findChildViewById(rootView, id);
      if (searchListItem == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search_header;
      AppCompatTextView tvSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHeader == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new GardaBexSearchableDialogLayoutBinding((LinearLayout) rootView,
          btnDismiss, itemSearchListContainer, searchHeaderLayout, searchListItem, searchView,
          tvSearchHeader);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // search_view is absent, btn_dismiss through search_list_item were already found, and the
    // message names search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
