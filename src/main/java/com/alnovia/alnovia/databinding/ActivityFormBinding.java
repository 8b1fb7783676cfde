/*
 * Binds the activity_form layout through view binding: it inflates the layout, looks up 25 child
 * views by ID and keeps them, with the root itself, in final fields. The path runs from inflate to
 * bind to the private constructor. bind is the only place that creates an instance, and it throws
 * if any required view is absent, so every field of a returned binding is non-null. The lookups
 * run in a fixed order, and the first missing ID ends the search and is named in the exception.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityFormBinding implements ViewBinding {
  /**
   * The same object as container, because bind passes the cast rootView for both; getRoot returns
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Has the same reference as rootView and is public so callers can reach the scroll container
   * directly.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddLeadTag;

  @NonNull
  public final ImageView imgGetLeadTag;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final LinearLayout layoutDeading;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutHeading;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout linearLeadTag;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final CardView locationCard;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spinnerHeading;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvLatitude;

  @NonNull
  public final TextView txtvLongitude;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvSavePartial;

  @NonNull
  public final TextView txtvSdate;

  @NonNull
  public final TextView txtvTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityFormBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView container,
      @NonNull EditText editDescription, @NonNull EditText editName, @NonNull ImageView imgAdd,
      @NonNull ImageView imgAddLeadTag, @NonNull ImageView imgGetLeadTag,
      @NonNull ImageView imgvRefresh, @NonNull LinearLayout layoutDeading,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout layoutHeading,
      @NonNull LinearLayout layoutSave, @NonNull LinearLayout linearLeadTag,
      @NonNull LinearLayout location, @NonNull CardView locationCard, @NonNull CardView mainCard,
      @NonNull RecyclerView recyclerview, @NonNull Spinner spinnerHeading,
      @NonNull RecyclerView tagList, @NonNull TextView title, @NonNull TextView txtvDate,
      @NonNull TextView txtvLatitude, @NonNull TextView txtvLongitude, @NonNull TextView txtvMobile,
      @NonNull TextView txtvSavePartial, @NonNull TextView txtvSdate, @NonNull TextView txtvTime) {
    this.rootView = rootView;
    this.container = container;
    this.editDescription = editDescription;
    this.editName = editName;
    this.imgAdd = imgAdd;
    this.imgAddLeadTag = imgAddLeadTag;
    this.imgGetLeadTag = imgGetLeadTag;
    this.imgvRefresh = imgvRefresh;
    this.layoutDeading = layoutDeading;
    this.layoutHead = layoutHead;
    this.layoutHeading = layoutHeading;
    this.layoutSave = layoutSave;
    this.linearLeadTag = linearLeadTag;
    this.location = location;
    this.locationCard = locationCard;
    this.mainCard = mainCard;
    this.recyclerview = recyclerview;
    this.spinnerHeading = spinnerHeading;
    this.tagList = tagList;
    this.title = title;
    this.txtvDate = txtvDate;
    this.txtvLatitude = txtvLatitude;
    this.txtvLongitude = txtvLongitude;
    this.txtvMobile = txtvMobile;
    this.txtvSavePartial = txtvSavePartial;
    this.txtvSdate = txtvSdate;
    this.txtvTime = txtvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The NestedScrollView type narrows the ViewBinding contract, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent; the caller adds it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the layout params come from parent, then adds
    // the view by hand only when asked. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the ID checks, so inflating a layout that lacks a required view fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityFormBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block with id still set, which skips the return
    // and reaches the throw below.
    missingId: {
      // rootView is the container itself, and this cast throws a ClassCastException if the layout
      // root is not a NestedScrollView.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.edit_description;
      // Searches the children of rootView for the ID and returns null when no match is found.
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_leadTag;
      ImageView imgAddLeadTag = ViewBindings.findChildViewById(rootView, id);
      if (imgAddLeadTag == null) {
        break missingId;
      }

      id = R.id.img_get_leadTag;
      ImageView imgGetLeadTag = ViewBindings.findChildViewById(rootView, id);
      if (imgGetLeadTag == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_deading;
      LinearLayout layoutDeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeading == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_heading;
      LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeading == null) {
        break missingId;
      }

      id = R.id.layout_save;
      LinearLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.linear_LeadTag;
      LinearLayout linearLeadTag = ViewBindings.findChildViewById(rootView, id);
      if (linearLeadTag == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_card;
      // The lookup is typed by the local variable, so a view of another class under this ID fails
      // with a ClassCastException and not through the missing-ID path.
      CardView locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.main_card;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // This RecyclerView and tagList below are separate required views; each needs its own ID in
      // the layout.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spinnerHeading;
      Spinner spinnerHeading = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeading == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_latitude;
      TextView txtvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtvLatitude == null) {
        break missingId;
      }

      id = R.id.txtv_longitude;
      TextView txtvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtvLongitude == null) {
        break missingId;
      }

      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      // IDs are checked in this order. If both txtvSavePartial and txtv_time were missing, only
      // txtvSavePartial would be reported.
      id = R.id.txtvSavePartial;
      TextView txtvSavePartial = ViewBindings.findChildViewById(rootView, id);
      if (txtvSavePartial == null) {
        break missingId;
      }

      id = R.id.txtv_sdate;
      TextView txtvSdate = ViewBindings.findChildViewById(rootView, id);
      if (txtvSdate == null) {
        break missingId;
      }

      id = R.id.txtv_time;
      TextView txtvTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvTime == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The argument order must match the
      // constructor's parameter order, and rootView is passed both as the root and as container.
      return new ActivityFormBinding((NestedScrollView) rootView, container, editDescription,
          editName, imgAdd, imgAddLeadTag, imgGetLeadTag, imgvRefresh, layoutDeading, layoutHead,
          layoutHeading, layoutSave, linearLeadTag, location, locationCard, mainCard, recyclerview,
          spinnerHeading, tagList, title, txtvDate, txtvLatitude, txtvLongitude, txtvMobile,
          txtvSavePartial, txtvSdate, txtvTime);
    }
    // getResourceName turns the int into a full name that ends in id/ and the entry, for example
    // id/txtv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exceptions will not catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
