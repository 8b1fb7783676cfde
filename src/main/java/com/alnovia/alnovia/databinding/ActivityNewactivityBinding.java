/*
 * Binds the views of the activity_newactivity layout to typed fields so callers reach each button,
 * list, text field, spinner and container without their own findViewById calls. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up every
 * field's view by id in a fixed order, throws as soon as one is absent, and otherwise passes all
 * of them with the root to the private constructor. An instance therefore exists only when the
 * whole set of views was found, and it holds nothing but final references to them.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * All public fields are final and set once by the private constructor, which is called only from
 * bind after every lookup returned a view, so none of them is null on an instance obtained from
 * bind or inflate.
 */
public final class ActivityNewactivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to RelativeLayout, so a layout
   * whose top-level element is another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Assignreprentative;

  @NonNull
  public final Button UpdateCandidate;

  @NonNull
  public final Button Uploaddata;

  @NonNull
  public final TextView acPartno;

  @NonNull
  public final Button btnAddFamily;

  @NonNull
  public final Button btnMap;

  /**
   * Typed ImageView despite the btn prefix, because the type follows the layout element; Button
   * methods are not available on it unless that element changes too.
   */
  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final Button btnUpdateMobileNo;

  @NonNull
  public final Button btnVoter;

  @NonNull
  public final Button clearVoterStatus;

  @NonNull
  public final LinearLayout colorwise;

  @NonNull
  public final ImageView createVoterSlip;

  @NonNull
  public final Button csv;

  /**
   * An ImageButton, so it shows an image rather than text while still being clickable like a
   * button.
   */
  @NonNull
  public final ImageButton fabSearch;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView filterMap;

  @NonNull
  public final Button filterMapPolling;

  @NonNull
  public final Button filtered;

  @NonNull
  public final ImageView findSelected;

  /**
   * Only the container is held; fragments placed in it are managed through the host's
   * FragmentManager, and this binding never looks inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerActions;

  /**
   * A TextView, not an image view, despite the img prefix; its local in bind has the same type.
   */
  @NonNull
  public final TextView imgFilter;

  @NonNull
  public final Button isvoted;

  @NonNull
  public final LinearLayout layoutcolor;

  @NonNull
  public final LinearLayout layoutcount;

  @NonNull
  public final LinearLayout layoutshare;

  /**
   * A RecyclerView despite the listView name; it shows no rows until the caller sets an adapter
   * and a layout manager on it.
   */
  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final ImageView next;

  @NonNull
  public final Button notvoted;

  @NonNull
  public final Button partyset;

  @NonNull
  public final LinearLayout poling;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final Button selectAll;

  /**
   * A CheckBox bound separately from the selectAll Button above; the layout must contain both, and
   * bind requires each.
   */
  @NonNull
  public final CheckBox selectAllCHK;

  @NonNull
  public final Button send11;

  @NonNull
  public final ImageView sendmessage;

  @NonNull
  public final Button setcast;

  @NonNull
  public final Button showAll;

  @NonNull
  public final TextView txtvBoothname;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvGreen;

  @NonNull
  public final TextView txtvOrange;

  @NonNull
  public final TextView txtvRed;

  /**
   * The only EditText here; every other txtv field is a plain TextView, so this is the one that
   * accepts typed input.
   */
  @NonNull
  public final EditText txtvSearch;

  @NonNull
  public final TextView txtvWhite;

  @NonNull
  public final ImageView updatemobilenumber;

  /**
   * Shows no choices until the caller attaches an adapter.
   */
  @NonNull
  public final Spinner voterExpectedTime;

  @NonNull
  public final ImageView voterOnMap;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and performs no
   * checks of its own, relying on bind to pass only views that were found.
   */
  private ActivityNewactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView Assignreprentative, @NonNull Button UpdateCandidate,
      @NonNull Button Uploaddata, @NonNull TextView acPartno, @NonNull Button btnAddFamily,
      @NonNull Button btnMap, @NonNull ImageView btnReport, @NonNull Button btnUpdateMobileNo,
      @NonNull Button btnVoter, @NonNull Button clearVoterStatus, @NonNull LinearLayout colorwise,
      @NonNull ImageView createVoterSlip, @NonNull Button csv, @NonNull ImageButton fabSearch,
      @NonNull ImageView filter, @NonNull ImageView filterMap, @NonNull Button filterMapPolling,
      @NonNull Button filtered, @NonNull ImageView findSelected,
      @NonNull FragmentContainerView fragmentContainerActions, @NonNull TextView imgFilter,
      @NonNull Button isvoted, @NonNull LinearLayout layoutcolor, @NonNull LinearLayout layoutcount,
      @NonNull LinearLayout layoutshare, @NonNull RecyclerView listView1, @NonNull ImageView next,
      @NonNull Button notvoted, @NonNull Button partyset, @NonNull LinearLayout poling,
      @NonNull ImageView previous, @NonNull CardView searchCard, @NonNull Button selectAll,
      @NonNull CheckBox selectAllCHK, @NonNull Button send11, @NonNull ImageView sendmessage,
      @NonNull Button setcast, @NonNull Button showAll, @NonNull TextView txtvBoothname,
      @NonNull TextView txtvCount, @NonNull TextView txtvGreen, @NonNull TextView txtvOrange,
      @NonNull TextView txtvRed, @NonNull EditText txtvSearch, @NonNull TextView txtvWhite,
      @NonNull ImageView updatemobilenumber, @NonNull Spinner voterExpectedTime,
      @NonNull ImageView voterOnMap) {
    this.rootView = rootView;
    this.Assignreprentative = Assignreprentative;
    this.UpdateCandidate = UpdateCandidate;
    this.Uploaddata = Uploaddata;
    this.acPartno = acPartno;
    this.btnAddFamily = btnAddFamily;
    this.btnMap = btnMap;
    this.btnReport = btnReport;
    this.btnUpdateMobileNo = btnUpdateMobileNo;
    this.btnVoter = btnVoter;
    this.clearVoterStatus = clearVoterStatus;
    this.colorwise = colorwise;
    this.createVoterSlip = createVoterSlip;
    this.csv = csv;
    this.fabSearch = fabSearch;
    this.filter = filter;
    this.filterMap = filterMap;
    this.filterMapPolling = filterMapPolling;
    this.filtered = filtered;
    this.findSelected = findSelected;
    this.fragmentContainerActions = fragmentContainerActions;
    this.imgFilter = imgFilter;
    this.isvoted = isvoted;
    this.layoutcolor = layoutcolor;
    this.layoutcount = layoutcount;
    this.layoutshare = layoutshare;
    this.listView1 = listView1;
    this.next = next;
    this.notvoted = notvoted;
    this.partyset = partyset;
    this.poling = poling;
    this.previous = previous;
    this.searchCard = searchCard;
    this.selectAll = selectAll;
    this.selectAllCHK = selectAllCHK;
    this.send11 = send11;
    this.sendmessage = sendmessage;
    this.setcast = setcast;
    this.showAll = showAll;
    this.txtvBoothname = txtvBoothname;
    this.txtvCount = txtvCount;
    this.txtvGreen = txtvGreen;
    this.txtvOrange = txtvOrange;
    this.txtvRed = txtvRed;
    this.txtvSearch = txtvSearch;
    this.txtvWhite = txtvWhite;
    this.updatemobilenumber = updatemobilenumber;
    this.voterExpectedTime = voterExpectedTime;
    this.voterOnMap = voterOnMap;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout, returning the same view bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller places the root itself.
   */
  @NonNull
  public static ActivityNewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that inflate returns the layout's own root rather
   * than parent, while still giving the root LayoutParams suited to parent. Attaching is then a
   * separate addView, done only when attachToParent is true; parent must be non-null in that case
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityNewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup stores the id being tried in id before calling ViewBindings.findChildViewById,
   * which searches the views below rootView rather than rootView itself and returns null when no
   * view has that id. Its result is cast to the local's declared type, so a view of the wrong
   * class under the right id throws ClassCastException at the assignment instead of reaching the
   * missing-view path.
   */
  @NonNull
  public static ActivityNewactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed check leave with a single break straight to the error
    // code; the block ends in a return, so control reaches the lines after it only through a
    // break.
    missingId: {
      // Order only matters for the error: if R.id.Assignreprentative and R.id.next were both
      // absent, the message would name Assignreprentative, since its check runs first and the rest
      // never run.
      id = R.id.Assignreprentative;
      ImageView Assignreprentative = ViewBindings.findChildViewById(rootView, id);
      if (Assignreprentative == null) {
        break missingId;
      }

      id = R.id.UpdateCandidate;
      Button UpdateCandidate = ViewBindings.findChildViewById(rootView, id);
      if (UpdateCandidate == null) {
        break missingId;
      }

      id = R.id.Uploaddata;
      Button Uploaddata = ViewBindings.findChildViewById(rootView, id);
      if (Uploaddata == null) {
        break missingId;
      }

      // Underscored ids map to camelCase locals and fields, so R.id.ac_partno becomes acPartno and
      // R.id.btn_add_family becomes btnAddFamily; ids already in camelCase, such as
      // R.id.findSelected, keep their spelling.
      id = R.id.ac_partno;
      TextView acPartno = ViewBindings.findChildViewById(rootView, id);
      if (acPartno == null) {
        break missingId;
      }

      id = R.id.btn_add_family;
      Button btnAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamily == null) {
        break missingId;
      }

      id = R.id.btn_map;
      Button btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_update_mobile_no;
      Button btnUpdateMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateMobileNo == null) {
        break missingId;
      }

      id = R.id.btn_voter;
      Button btnVoter = ViewBindings.findChildViewById(rootView, id);
      if (btnVoter == null) {
        break missingId;
      }

      id = R.id.clear_voter_status;
      Button clearVoterStatus = ViewBindings.findChildViewById(rootView, id);
      if (clearVoterStatus == null) {
        break missingId;
      }

      id = R.id.colorwise;
      LinearLayout colorwise = ViewBindings.findChildViewById(rootView, id);
      if (colorwise == null) {
        break missingId;
      }

      id = R.id.create_voter_slip;
      ImageView createVoterSlip = ViewBindings.findChildViewById(rootView, id);
      if (createVoterSlip == null) {
        break missingId;
      }

      id = R.id.csv;
      Button csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.fab_search;
      ImageButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_map;
      ImageView filterMap = ViewBindings.findChildViewById(rootView, id);
      if (filterMap == null) {
        break missingId;
      }

      id = R.id.filter_map_polling;
      Button filterMapPolling = ViewBindings.findChildViewById(rootView, id);
      if (filterMapPolling == null) {
        break missingId;
      }

      id = R.id.filtered;
      Button filtered = ViewBindings.findChildViewById(rootView, id);
      if (filtered == null) {
        break missingId;
      }

      id = R.id.findSelected;
      ImageView findSelected = ViewBindings.findChildViewById(rootView, id);
      if (findSelected == null) {
        break missingId;
      }

      id = R.id.fragment_container_actions;
      FragmentContainerView fragmentContainerActions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerActions == null) {
        break missingId;
      }

      id = R.id.img_filter;
      TextView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.isvoted;
      Button isvoted = ViewBindings.findChildViewById(rootView, id);
      if (isvoted == null) {
        break missingId;
      }

      id = R.id.layoutcolor;
      LinearLayout layoutcolor = ViewBindings.findChildViewById(rootView, id);
      if (layoutcolor == null) {
        break missingId;
      }

      id = R.id.layoutcount;
      LinearLayout layoutcount = ViewBindings.findChildViewById(rootView, id);
      if (layoutcount == null) {
        break missingId;
      }

      id = R.id.layoutshare;
      LinearLayout layoutshare = ViewBindings.findChildViewById(rootView, id);
      if (layoutshare == null) {
        break missingId;
      }

      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.notvoted;
      Button notvoted = ViewBindings.findChildViewById(rootView, id);
      if (notvoted == null) {
        break missingId;
      }

      id = R.id.partyset;
      Button partyset = ViewBindings.findChildViewById(rootView, id);
      if (partyset == null) {
        break missingId;
      }

      id = R.id.poling;
      LinearLayout poling = ViewBindings.findChildViewById(rootView, id);
      if (poling == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.selectAll;
      Button selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectAllCHK;
      CheckBox selectAllCHK = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCHK == null) {
        break missingId;
      }

      id = R.id.send11;
      Button send11 = ViewBindings.findChildViewById(rootView, id);
      if (send11 == null) {
        break missingId;
      }

      id = R.id.sendmessage;
      ImageView sendmessage = ViewBindings.findChildViewById(rootView, id);
      if (sendmessage == null) {
        break missingId;
      }

      id = R.id.setcast;
      Button setcast = ViewBindings.findChildViewById(rootView, id);
      if (setcast == null) {
        break missingId;
      }

      id = R.id.show_all;
      Button showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.txtv_boothname;
      TextView txtvBoothname = ViewBindings.findChildViewById(rootView, id);
      if (txtvBoothname == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_green;
      TextView txtvGreen = ViewBindings.findChildViewById(rootView, id);
      if (txtvGreen == null) {
        break missingId;
      }

      id = R.id.txtv_orange;
      TextView txtvOrange = ViewBindings.findChildViewById(rootView, id);
      if (txtvOrange == null) {
        break missingId;
      }

      id = R.id.txtv_red;
      TextView txtvRed = ViewBindings.findChildViewById(rootView, id);
      if (txtvRed == null) {
        break missingId;
      }

      id = R.id.txtv_search;
      EditText txtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtvSearch == null) {
        break missingId;
      }

      id = R.id.txtv_white;
      TextView txtvWhite = ViewBindings.findChildViewById(rootView, id);
      if (txtvWhite == null) {
        break missingId;
      }

      id = R.id.updatemobilenumber;
      ImageView updatemobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (updatemobilenumber == null) {
        break missingId;
      }

      id = R.id.voter_expected_time;
      Spinner voterExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (voterExpectedTime == null) {
        break missingId;
      }

      id = R.id.voter_on_map;
      ImageView voterOnMap = ViewBindings.findChildViewById(rootView, id);
      if (voterOnMap == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order; two Buttons or two ImageViews swapped here would still compile yet bind
      // each field to the other's view.
      return new ActivityNewactivityBinding((RelativeLayout) rootView, Assignreprentative,
          UpdateCandidate, Uploaddata, acPartno, btnAddFamily, btnMap, btnReport, btnUpdateMobileNo,
          btnVoter, clearVoterStatus, colorwise, createVoterSlip, csv, fabSearch, filter, filterMap,
          filterMapPolling, filtered, findSelected, fragmentContainerActions, imgFilter, isvoted,
          layoutcolor, layoutcount, layoutshare, listView1, next, notvoted, partyset, poling,
          previous, searchCard, selectAll, selectAllCHK, send11, sendmessage, setcast, showAll,
          txtvBoothname, txtvCount, txtvGreen, txtvOrange, txtvRed, txtvSearch, txtvWhite,
          updatemobilenumber, voterExpectedTime, voterOnMap);
    }
    // Reached only through a break, so id is the first id whose view was absent; getResourceName
    // turns it into its full package:id/name form so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null or a partly filled binding; a layout lacking any required
    // view surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
