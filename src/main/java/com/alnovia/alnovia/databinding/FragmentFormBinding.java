/*
 * Holds typed references to the views of the fragment_form layout, whose root is a
 * NestedScrollView. A caller gets an instance either from inflate, which builds the tree from the
 * layout and passes its root to bind, or by calling bind on a tree that already exists. bind finds
 * every view by id before the private constructor runs, so every field of a finished instance is
 * set and stays fixed. If any id is not found, no instance is made and bind throws.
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

public final class FragmentFormBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot returns; bind stores the exact view it was
   * given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments; it
   * has no lookup of its own.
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

  private FragmentFormBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView container, @NonNull EditText editDescription,
      @NonNull EditText editName, @NonNull ImageView imgAdd, @NonNull ImageView imgAddLeadTag,
      @NonNull ImageView imgGetLeadTag, @NonNull ImageView imgvRefresh,
      @NonNull LinearLayout layoutDeading, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout layoutHeading, @NonNull LinearLayout layoutSave,
      @NonNull LinearLayout linearLeadTag, @NonNull LinearLayout location,
      @NonNull CardView locationCard, @NonNull CardView mainCard,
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

  /**
   * Returns the NestedScrollView that was inflated or passed to bind; when attachToParent was
   * false, the caller still has to add it to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root's layout parameters suit that parent, but the
   * inflater is told not to attach.
   */
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    // Attaching happens here with addView instead, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking a required id
    // fails here.
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, since it is cast first; any other type fails with
   * ClassCastException before any id is checked. Lookups then run in a fixed order, and the first
   * one that finds nothing ends the search.
   */
  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // the return inside the block runs only when every lookup succeeds.
    missingId: {
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.edit_description;
      // findChildViewById looks for the id beneath the root and yields null if nothing matches;
      // the result is assigned to EditText unchecked, so a view of another class under this id
      // throws ClassCastException here.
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

      // The root goes in twice, as rootView and as container, so both fields refer to one view.
      return new FragmentFormBinding((NestedScrollView) rootView, container, editDescription,
          editName, imgAdd, imgAddLeadTag, imgGetLeadTag, imgvRefresh, layoutDeading, layoutHead,
          layoutHeading, layoutSave, linearLeadTag, location, locationCard, mainCard, recyclerview,
          spinnerHeading, tagList, title, txtvDate, txtvLatitude, txtvLongitude, txtvMobile,
          txtvSavePartial, txtvSdate, txtvTime);
    }
    // Converts the failing id into its resource name in the package:type/entry form; for example,
    // a missing edit_name is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a partly filled binding; the message is the fixed
    // prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
