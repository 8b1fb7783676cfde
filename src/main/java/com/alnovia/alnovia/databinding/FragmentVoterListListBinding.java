/*
 * Binds the fragment_voter_list_list layout to nineteen typed, final view fields so callers can
 * reach its views without their own lookups. Both inflate overloads inflate that layout, attach it
 * to a parent only when asked, and pass the root to bind; bind can also be used on its own for a
 * root inflated elsewhere. bind finds each child by ID in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null view. The
 * first failed lookup ends the call with a NullPointerException that names the missing resource.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class FragmentVoterListListBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this same object rather than
   * looking it up again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor from a view that bind
   * located, so none is null; holding this object keeps the whole inflated tree reachable.
   */
  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final ImageButton fabSearch;

  @NonNull
  public final FragmentContainerView fragmentContainerActions;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView infoSearch;

  @NonNull
  public final LinearLayout layoutHeading;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBarCount;

  @NonNull
  public final RadioGroup rdoGrp;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final CardView searchCardNew;

  @NonNull
  public final EditText searchViewFirstName;

  @NonNull
  public final EditText searchViewLastName;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvMsg;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so instances come only through bind. Several parameters share a type, so a swapped
   * order would still compile; the order here must match the constructor call that ends bind.
   */
  private FragmentVoterListListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkBoxLayout, @NonNull FloatingActionButton fabScan,
      @NonNull ImageButton fabSearch, @NonNull FragmentContainerView fragmentContainerActions,
      @NonNull ImageView imgSearch, @NonNull ImageView infoSearch,
      @NonNull LinearLayout layoutHeading, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView list, @NonNull ProgressBar progressBarCount,
      @NonNull RadioGroup rdoGrp, @NonNull CardView searchCard, @NonNull CardView searchCardNew,
      @NonNull EditText searchViewFirstName, @NonNull EditText searchViewLastName,
      @NonNull CheckBox selectAll, @NonNull TextView txtvCount, @NonNull TextView txtvMsg,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.fabScan = fabScan;
    this.fabSearch = fabSearch;
    this.fragmentContainerActions = fragmentContainerActions;
    this.imgSearch = imgSearch;
    this.infoSearch = infoSearch;
    this.layoutHeading = layoutHeading;
    this.layoutSearch = layoutSearch;
    this.list = list;
    this.progressBarCount = progressBarCount;
    this.rdoGrp = rdoGrp;
    this.searchCard = searchCard;
    this.searchCardNew = searchCardNew;
    this.searchViewFirstName = searchViewFirstName;
    this.searchViewLastName = searchViewLastName;
    this.selectAll = selectAll;
    this.txtvCount = txtvCount;
    this.txtvMsg = txtvMsg;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout type directly instead of the View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentVoterListListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build LayoutParams
    // from, and nothing is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoterListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_voter_list_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVoterListListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block is left either by the final return or by a break; after a break, id still
    // holds the ID that was just tried, and the throw below reports that ID.
    missingId: {
      id = R.id.check_box_layout;
      // Lookups run in field order, so if both check_box_layout and fab_scan were absent, only
      // check_box_layout would be reported and the later IDs would never be searched.
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.fab_scan;
      FloatingActionButton fabScan = ViewBindings.findChildViewById(rootView, id);
      if (fabScan == null) {
        break missingId;
      }

      id = R.id.fab_search;
      ImageButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container_actions;
      FragmentContainerView fragmentContainerActions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerActions == null) {
        break missingId;
      }

      id = R.id.img_Search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.info_search;
      ImageView infoSearch = ViewBindings.findChildViewById(rootView, id);
      if (infoSearch == null) {
        break missingId;
      }

      id = R.id.layout_heading;
      LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeading == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBarCount;
      ProgressBar progressBarCount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCount == null) {
        break missingId;
      }

      id = R.id.rdo_grp;
      RadioGroup rdoGrp = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrp == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_card_new;
      CardView searchCardNew = ViewBindings.findChildViewById(rootView, id);
      if (searchCardNew == null) {
        break missingId;
      }

      id = R.id.searchViewFirstName;
      EditText searchViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFirstName == null) {
        break missingId;
      }

      id = R.id.searchViewLastName;
      EditText searchViewLastName = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLastName == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_msg;
      TextView txtvMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtvMsg == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast to ConstraintLayout still
      // throws ClassCastException if the layout's top element is another type.
      return new FragmentVoterListListBinding((ConstraintLayout) rootView, checkBoxLayout, fabScan,
          fabSearch, fragmentContainerActions, imgSearch, infoSearch, layoutHeading, layoutSearch,
          list, progressBarCount, rdoGrp, searchCard, searchCardNew, searchViewFirstName,
          searchViewLastName, selectAll, txtvCount, txtvMsg, txtvTitle);
    }
    // getResourceName yields the full package:type/entry form of the ID, so for a missing fab_scan
    // the message ends with its id/fab_scan entry, qualified by the app package, rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
