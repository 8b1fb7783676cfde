/*
 * Gives typed, non-null access to fifty views of the dialog layout, whose root must be a
 * LinearLayout. Both inflate methods build the layout, attach it only on request, and pass its
 * root to bind. bind finds every view by id in one fixed order, then either constructs the binding
 * or throws at the first absent view. The private constructor is reached only from bind, so a
 * caller never holds a binding with a null field. Fields, constructor parameters and lookups share
 * one order, sorted by id with uppercase names before lowercase.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts to LinearLayout only after all fifty
   * lookups succeed, so a root of another type fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, and it is non-null because bind rejects absent views, so code
   * using the binding can call methods on any of them without null checks.
   */
  @NonNull
  public final CheckBox CHBName;

  @NonNull
  public final CheckBox CHBOccu;

  @NonNull
  public final CheckBox CHBParty;

  @NonNull
  public final CheckBox CHBQua;

  @NonNull
  public final CheckBox Field1;

  @NonNull
  public final CheckBox Field2;

  @NonNull
  public final CheckBox Field3;

  @NonNull
  public final CheckBox Field4;

  @NonNull
  public final CheckBox Field5;

  @NonNull
  public final CheckBox Field6;

  /**
   * The LinearLayout fields are containers inside the layout, distinct from rootView even though
   * they share its type.
   */
  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final LinearLayout LL3;

  @NonNull
  public final LinearLayout LL4;

  @NonNull
  public final LinearLayout LL5;

  @NonNull
  public final LinearLayout LL6;

  @NonNull
  public final LinearLayout LLName;

  @NonNull
  public final LinearLayout LLOccu;

  @NonNull
  public final LinearLayout LLQua;

  @NonNull
  public final LinearLayout LLVoted;

  @NonNull
  public final LinearLayout LinearLayoutReligion;

  /**
   * Radio buttons and their RadioGroups are bound as separate fields; the binding does not record
   * which group holds which button, so that pairing comes only from the layout.
   */
  @NonNull
  public final RadioButton available;

  @NonNull
  public final EditText boothEdittext;

  @NonNull
  public final CheckBox boothNoWise;

  /**
   * The binding only stores the Spinners; it sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner castespinner;

  @NonNull
  public final CheckBox checkBoxReligion;

  @NonNull
  public final CheckBox chkVoted;

  @NonNull
  public final EditText dacno;

  @NonNull
  public final RadioButton dfemale;

  @NonNull
  public final RadioButton dmale;

  @NonNull
  public final EditText dpartno;

  @NonNull
  public final EditText dsectionno;

  @NonNull
  public final EditText epicEdittext;

  @NonNull
  public final CheckBox epicwisecheckbox;

  @NonNull
  public final EditText fname;

  @NonNull
  public final RadioGroup gendergroup;

  @NonNull
  public final EditText lname;

  @NonNull
  public final EditText maxage;

  @NonNull
  public final EditText minage;

  @NonNull
  public final RadioGroup mobgroup;

  @NonNull
  public final RadioButton nonvoted;

  @NonNull
  public final RadioButton notavailable;

  @NonNull
  public final Spinner party;

  @NonNull
  public final Spinner religionSpinner;

  /**
   * The ScrollView fields are inner scrolling containers found by id like the rest; rootView
   * itself is not among them.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ScrollView scrollQua;

  @NonNull
  public final ScrollView scrollReligion;

  @NonNull
  public final ScrollView scrolloccu;

  @NonNull
  public final EditText txtboothno;

  @NonNull
  public final RadioButton voted;

  @NonNull
  public final RadioGroup voterGroup;

  /**
   * Arguments are positional and many share a type, so swapping two CheckBox or EditText arguments
   * here or in the call from bind would still compile but attach the wrong widget to a field; keep
   * the parameter list in the same order as the fields.
   */
  private DialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox CHBName,
      @NonNull CheckBox CHBOccu, @NonNull CheckBox CHBParty, @NonNull CheckBox CHBQua,
      @NonNull CheckBox Field1, @NonNull CheckBox Field2, @NonNull CheckBox Field3,
      @NonNull CheckBox Field4, @NonNull CheckBox Field5, @NonNull CheckBox Field6,
      @NonNull LinearLayout LL1, @NonNull LinearLayout LL3, @NonNull LinearLayout LL4,
      @NonNull LinearLayout LL5, @NonNull LinearLayout LL6, @NonNull LinearLayout LLName,
      @NonNull LinearLayout LLOccu, @NonNull LinearLayout LLQua, @NonNull LinearLayout LLVoted,
      @NonNull LinearLayout LinearLayoutReligion, @NonNull RadioButton available,
      @NonNull EditText boothEdittext, @NonNull CheckBox boothNoWise, @NonNull Spinner castespinner,
      @NonNull CheckBox checkBoxReligion, @NonNull CheckBox chkVoted, @NonNull EditText dacno,
      @NonNull RadioButton dfemale, @NonNull RadioButton dmale, @NonNull EditText dpartno,
      @NonNull EditText dsectionno, @NonNull EditText epicEdittext,
      @NonNull CheckBox epicwisecheckbox, @NonNull EditText fname, @NonNull RadioGroup gendergroup,
      @NonNull EditText lname, @NonNull EditText maxage, @NonNull EditText minage,
      @NonNull RadioGroup mobgroup, @NonNull RadioButton nonvoted,
      @NonNull RadioButton notavailable, @NonNull Spinner party,
      @NonNull Spinner religionSpinner, @NonNull ScrollView scroll, @NonNull ScrollView scrollQua,
      @NonNull ScrollView scrollReligion, @NonNull ScrollView scrolloccu,
      @NonNull EditText txtboothno, @NonNull RadioButton voted, @NonNull RadioGroup voterGroup) {
    // No null checks are made here because the only caller, bind, has already rejected every
    // missing view.
    this.rootView = rootView;
    this.CHBName = CHBName;
    this.CHBOccu = CHBOccu;
    this.CHBParty = CHBParty;
    this.CHBQua = CHBQua;
    this.Field1 = Field1;
    this.Field2 = Field2;
    this.Field3 = Field3;
    this.Field4 = Field4;
    this.Field5 = Field5;
    this.Field6 = Field6;
    this.LL1 = LL1;
    this.LL3 = LL3;
    this.LL4 = LL4;
    this.LL5 = LL5;
    this.LL6 = LL6;
    this.LLName = LLName;
    this.LLOccu = LLOccu;
    this.LLQua = LLQua;
    this.LLVoted = LLVoted;
    this.LinearLayoutReligion = LinearLayoutReligion;
    this.available = available;
    this.boothEdittext = boothEdittext;
    this.boothNoWise = boothNoWise;
    this.castespinner = castespinner;
    this.checkBoxReligion = checkBoxReligion;
    this.chkVoted = chkVoted;
    this.dacno = dacno;
    this.dfemale = dfemale;
    this.dmale = dmale;
    this.dpartno = dpartno;
    this.dsectionno = dsectionno;
    this.epicEdittext = epicEdittext;
    this.epicwisecheckbox = epicwisecheckbox;
    this.fname = fname;
    this.gendergroup = gendergroup;
    this.lname = lname;
    this.maxage = maxage;
    this.minage = minage;
    this.mobgroup = mobgroup;
    this.nonvoted = nonvoted;
    this.notavailable = notavailable;
    this.party = party;
    this.religionSpinner = religionSpinner;
    this.scroll = scroll;
    this.scrollQua = scrollQua;
    this.scrollReligion = scrollReligion;
    this.scrolloccu = scrolloccu;
    this.txtboothno = txtboothno;
    this.voted = voted;
    this.voterGroup = voterGroup;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout and returns the same
   * object bind received, so callers get it without casting, for example to hand it to a dialog as
   * its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no ViewGroup to build layout parameters from, and the
   * root's layout_ attributes take effect only once the caller adds the view somewhere.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent only informs inflation and the root is returned unattached.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with false so the returned view is the layout's own root; inflating with
    // true would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      // Added as the last child of parent, after inflation, so bind still receives the layout
      // root.
      parent.addView(root);
    }
    // bind both validates and constructs, so an inflated layout lacking a required id fails here
    // with the missing-view message.
    return bind(root);
  }

  /**
   * Needs rootView to be this layout's root, or any view with the same ids beneath it; nothing is
   * inflated here, so it also works on a view inflated earlier.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    // The labelled block lets each failed lookup jump past the return below to the error path; the
    // block cannot end normally because its last statement returns.
    missingId: {
      // id is assigned just before each search, so at a break it always equals the id that was not
      // found. For example, if Field2 and dacno are both absent, the break after Field2 fires, id
      // is R.id.Field2, and dacno is never searched.
      id = R.id.CHBName;
      // findChildViewById yields null when no view below rootView has this id; if one exists but
      // is not a CheckBox, the implicit cast on assignment throws ClassCastException instead of
      // reaching the null check.
      CheckBox CHBName = ViewBindings.findChildViewById(rootView, id);
      if (CHBName == null) {
        break missingId;
      }

      id = R.id.CHBOccu;
      CheckBox CHBOccu = ViewBindings.findChildViewById(rootView, id);
      if (CHBOccu == null) {
        break missingId;
      }

      id = R.id.CHBParty;
      CheckBox CHBParty = ViewBindings.findChildViewById(rootView, id);
      if (CHBParty == null) {
        break missingId;
      }

      id = R.id.CHBQua;
      CheckBox CHBQua = ViewBindings.findChildViewById(rootView, id);
      if (CHBQua == null) {
        break missingId;
      }

      id = R.id.Field1;
      CheckBox Field1 = ViewBindings.findChildViewById(rootView, id);
      if (Field1 == null) {
        break missingId;
      }

      id = R.id.Field2;
      CheckBox Field2 = ViewBindings.findChildViewById(rootView, id);
      if (Field2 == null) {
        break missingId;
      }

      id = R.id.Field3;
      CheckBox Field3 = ViewBindings.findChildViewById(rootView, id);
      if (Field3 == null) {
        break missingId;
      }

      id = R.id.Field4;
      CheckBox Field4 = ViewBindings.findChildViewById(rootView, id);
      if (Field4 == null) {
        break missingId;
      }

      id = R.id.Field5;
      CheckBox Field5 = ViewBindings.findChildViewById(rootView, id);
      if (Field5 == null) {
        break missingId;
      }

      id = R.id.Field6;
      CheckBox Field6 = ViewBindings.findChildViewById(rootView, id);
      if (Field6 == null) {
        break missingId;
      }

      id = R.id.LL1;
      LinearLayout LL1 = ViewBindings.findChildViewById(rootView, id);
      if (LL1 == null) {
        break missingId;
      }

      id = R.id.LL3;
      LinearLayout LL3 = ViewBindings.findChildViewById(rootView, id);
      if (LL3 == null) {
        break missingId;
      }

      id = R.id.LL4;
      LinearLayout LL4 = ViewBindings.findChildViewById(rootView, id);
      if (LL4 == null) {
        break missingId;
      }

      id = R.id.LL5;
      LinearLayout LL5 = ViewBindings.findChildViewById(rootView, id);
      if (LL5 == null) {
        break missingId;
      }

      id = R.id.LL6;
      LinearLayout LL6 = ViewBindings.findChildViewById(rootView, id);
      if (LL6 == null) {
        break missingId;
      }

      id = R.id.LLName;
      LinearLayout LLName = ViewBindings.findChildViewById(rootView, id);
      if (LLName == null) {
        break missingId;
      }

      id = R.id.LLOccu;
      LinearLayout LLOccu = ViewBindings.findChildViewById(rootView, id);
      if (LLOccu == null) {
        break missingId;
      }

      id = R.id.LLQua;
      LinearLayout LLQua = ViewBindings.findChildViewById(rootView, id);
      if (LLQua == null) {
        break missingId;
      }

      id = R.id.LLVoted;
      LinearLayout LLVoted = ViewBindings.findChildViewById(rootView, id);
      if (LLVoted == null) {
        break missingId;
      }

      id = R.id.LinearLayoutReligion;
      LinearLayout LinearLayoutReligion = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutReligion == null) {
        break missingId;
      }

      id = R.id.available;
      RadioButton available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.boothEdittext;
      EditText boothEdittext = ViewBindings.findChildViewById(rootView, id);
      if (boothEdittext == null) {
        break missingId;
      }

      id = R.id.boothNoWise;
      CheckBox boothNoWise = ViewBindings.findChildViewById(rootView, id);
      if (boothNoWise == null) {
        break missingId;
      }

      id = R.id.castespinner;
      Spinner castespinner = ViewBindings.findChildViewById(rootView, id);
      if (castespinner == null) {
        break missingId;
      }

      id = R.id.checkBoxReligion;
      CheckBox checkBoxReligion = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReligion == null) {
        break missingId;
      }

      id = R.id.chkVoted;
      CheckBox chkVoted = ViewBindings.findChildViewById(rootView, id);
      if (chkVoted == null) {
        break missingId;
      }

      id = R.id.dacno;
      EditText dacno = ViewBindings.findChildViewById(rootView, id);
      if (dacno == null) {
        break missingId;
      }

      id = R.id.dfemale;
      RadioButton dfemale = ViewBindings.findChildViewById(rootView, id);
      if (dfemale == null) {
        break missingId;
      }

      id = R.id.dmale;
      RadioButton dmale = ViewBindings.findChildViewById(rootView, id);
      if (dmale == null) {
        break missingId;
      }

      id = R.id.dpartno;
      EditText dpartno = ViewBindings.findChildViewById(rootView, id);
      if (dpartno == null) {
        break missingId;
      }

      id = R.id.dsectionno;
      EditText dsectionno = ViewBindings.findChildViewById(rootView, id);
      if (dsectionno == null) {
        break missingId;
      }

      id = R.id.epicEdittext;
      EditText epicEdittext = ViewBindings.findChildViewById(rootView, id);
      if (epicEdittext == null) {
        break missingId;
      }

      id = R.id.epicwisecheckbox;
      CheckBox epicwisecheckbox = ViewBindings.findChildViewById(rootView, id);
      if (epicwisecheckbox == null) {
        break missingId;
      }

      id = R.id.fname;
      EditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.gendergroup;
      RadioGroup gendergroup = ViewBindings.findChildViewById(rootView, id);
      if (gendergroup == null) {
        break missingId;
      }

      id = R.id.lname;
      EditText lname = ViewBindings.findChildViewById(rootView, id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.maxage;
      EditText maxage = ViewBindings.findChildViewById(rootView, id);
      if (maxage == null) {
        break missingId;
      }

      id = R.id.minage;
      EditText minage = ViewBindings.findChildViewById(rootView, id);
      if (minage == null) {
        break missingId;
      }

      id = R.id.mobgroup;
      RadioGroup mobgroup = ViewBindings.findChildViewById(rootView, id);
      if (mobgroup == null) {
        break missingId;
      }

      id = R.id.nonvoted;
      RadioButton nonvoted = ViewBindings.findChildViewById(rootView, id);
      if (nonvoted == null) {
        break missingId;
      }

      id = R.id.notavailable;
      RadioButton notavailable = ViewBindings.findChildViewById(rootView, id);
      if (notavailable == null) {
        break missingId;
      }

      id = R.id.party;
      Spinner party = ViewBindings.findChildViewById(rootView, id);
      if (party == null) {
        break missingId;
      }

      id = R.id.religionSpinner;
      Spinner religionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scrollQua;
      ScrollView scrollQua = ViewBindings.findChildViewById(rootView, id);
      if (scrollQua == null) {
        break missingId;
      }

      id = R.id.scrollReligion;
      ScrollView scrollReligion = ViewBindings.findChildViewById(rootView, id);
      if (scrollReligion == null) {
        break missingId;
      }

      id = R.id.scrolloccu;
      ScrollView scrolloccu = ViewBindings.findChildViewById(rootView, id);
      if (scrolloccu == null) {
        break missingId;
      }

      id = R.id.txtboothno;
      EditText txtboothno = ViewBindings.findChildViewById(rootView, id);
      if (txtboothno == null) {
        break missingId;
      }

      id = R.id.voted;
      RadioButton voted = ViewBindings.findChildViewById(rootView, id);
      if (voted == null) {
        break missingId;
      }

      // Last of the fifty lookups; passing its check means every required view was found.
      id = R.id.voterGroup;
      RadioGroup voterGroup = ViewBindings.findChildViewById(rootView, id);
      if (voterGroup == null) {
        break missingId;
      }

      // This cast is the only check on rootView's type and runs after all lookups; argument order
      // must match the constructor exactly.
      return new DialogBinding((LinearLayout) rootView, CHBName, CHBOccu, CHBParty, CHBQua, Field1,
          Field2, Field3, Field4, Field5, Field6, LL1, LL3, LL4, LL5, LL6, LLName, LLOccu, LLQua,
          LLVoted, LinearLayoutReligion, available, boothEdittext, boothNoWise, castespinner,
          checkBoxReligion, chkVoted, dacno, dfemale, dmale, dpartno, dsectionno, epicEdittext,
          epicwisecheckbox, fname, gendergroup, lname, maxage, minage, mobgroup, nonvoted,
          notavailable, party, religionSpinner, scroll, scrollQua, scrollReligion, scrolloccu,
          txtboothno, voted, voterGroup);
    }
    // getResourceName gives the package-qualified form, for example com.alnovia.alnovia:id/CHBName
    // when the first lookup fails, so the message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so bind never returns without a full
    // binding; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
