/*
 * Binds the activity_family_detail_list layout to four typed view fields on a LinearLayout root.
 * Both inflate methods inflate the layout without attaching it, add it to the parent only on
 * request, then pass the root to bind. bind looks up the four ids in order and, if any is missing,
 * throws and names the first. Otherwise it builds the binding through the private constructor, so
 * every field of a returned binding is non-null.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityFamilyDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView recyclerFamilyList;

  @NonNull
  public final AutoCompleteTextView searchNameEditText;

  @NonNull
  public final TextView totalRecordTextView;

  /**
   * Private: only bind creates instances, after all four views have been found.
   */
  private ActivityFamilyDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull RecyclerView recyclerFamilyList,
      @NonNull AutoCompleteTextView searchNameEditText, @NonNull TextView totalRecordTextView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.recyclerFamilyList = recyclerFamilyList;
    this.searchNameEditText = searchNameEditText;
    this.totalRecordTextView = totalRecordTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true with a null parent fails at parent.addView after inflation.
   */
  @NonNull
  public static ActivityFamilyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_family_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the final cast throws a
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityFamilyDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if both clearButton and totalRecord_TextView are
      // missing, only clearButton is named.
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.recycler_FamilyList;
      RecyclerView recyclerFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamilyList == null) {
        break missingId;
      }

      id = R.id.searchNameEditText;
      AutoCompleteTextView searchNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchNameEditText == null) {
        break missingId;
      }

      id = R.id.totalRecord_TextView;
      TextView totalRecordTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRecordTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityFamilyDetailListBinding((LinearLayout) rootView, clearButton,
          recyclerFamilyList, searchNameEditText, totalRecordTextView);
    }
    // id holds the first missing id when this line is reached, and getResourceName turns it into
    // its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
