/*
 * Gives typed, non-null access to the views of the activity_representative_stat layout. That
 * layout has three LinearLayout containers, two Spinners, a TableLayout and thirteen pairs of
 * TextViews, each pair made of a Count view and a Text view. Callers obtain an instance through an
 * inflate overload, which inflates the layout and hands its root to bind, or by calling bind on a
 * view they already have. bind checks thirty-two required ids in a fixed order and throws on the
 * first one it cannot find, so a returned instance always holds all thirty-two views. The binding
 * only stores references: it sets no text, adapters or listeners, so all filling of the views
 * happens in its callers.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRepresentativeStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final LinearLayout linearSpinner;

  @NonNull
  public final Spinner spinnerAcno;

  @NonNull
  public final Spinner spinnerPartno;

  /**
   * Bound through the id tableLayout, which is spelled in camel case unlike the other ids. The
   * layout must keep exactly this id, or bind reports it as missing.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Every statistic is stored as a Count view and a Text view. bind requires both halves of each
   * pair, so removing either id from the layout makes bind fail even if its partner remains.
   */
  @NonNull
  public final TextView txtvAddressCount;

  @NonNull
  public final TextView txtvAddressText;

  @NonNull
  public final TextView txtvColorCount;

  @NonNull
  public final TextView txtvColorText;

  @NonNull
  public final TextView txtvDobCount;

  @NonNull
  public final TextView txtvDobText;

  @NonNull
  public final TextView txtvDomCount;

  @NonNull
  public final TextView txtvDomText;

  @NonNull
  public final TextView txtvLocCount;

  @NonNull
  public final TextView txtvLocText;

  @NonNull
  public final TextView txtvMobCount;

  @NonNull
  public final TextView txtvMobText;

  @NonNull
  public final TextView txtvNotvotedCount;

  @NonNull
  public final TextView txtvNotvotedText;

  @NonNull
  public final TextView txtvOccuCount;

  @NonNull
  public final TextView txtvOccuText;

  @NonNull
  public final TextView txtvOrangeCount;

  @NonNull
  public final TextView txtvOrangeText;

  @NonNull
  public final TextView txtvQualiCount;

  @NonNull
  public final TextView txtvQualiText;

  @NonNull
  public final TextView txtvRedCount;

  @NonNull
  public final TextView txtvRedText;

  @NonNull
  public final TextView txtvVotedCount;

  @NonNull
  public final TextView txtvVotedText;

  @NonNull
  public final TextView txtvWhiteCount;

  @NonNull
  public final TextView txtvWhiteText;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private ActivityRepresentativeStatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAcNo, @NonNull LinearLayout linearPartNo,
      @NonNull LinearLayout linearSpinner, @NonNull Spinner spinnerAcno,
      @NonNull Spinner spinnerPartno, @NonNull TableLayout tableLayout,
      @NonNull TextView txtvAddressCount, @NonNull TextView txtvAddressText,
      @NonNull TextView txtvColorCount, @NonNull TextView txtvColorText,
      @NonNull TextView txtvDobCount, @NonNull TextView txtvDobText,
      @NonNull TextView txtvDomCount, @NonNull TextView txtvDomText,
      @NonNull TextView txtvLocCount, @NonNull TextView txtvLocText,
      @NonNull TextView txtvMobCount, @NonNull TextView txtvMobText,
      @NonNull TextView txtvNotvotedCount, @NonNull TextView txtvNotvotedText,
      @NonNull TextView txtvOccuCount, @NonNull TextView txtvOccuText,
      @NonNull TextView txtvOrangeCount, @NonNull TextView txtvOrangeText,
      @NonNull TextView txtvQualiCount, @NonNull TextView txtvQualiText,
      @NonNull TextView txtvRedCount, @NonNull TextView txtvRedText,
      @NonNull TextView txtvVotedCount, @NonNull TextView txtvVotedText,
      @NonNull TextView txtvWhiteCount, @NonNull TextView txtvWhiteText) {
    this.rootView = rootView;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.linearSpinner = linearSpinner;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
    this.tableLayout = tableLayout;
    this.txtvAddressCount = txtvAddressCount;
    this.txtvAddressText = txtvAddressText;
    this.txtvColorCount = txtvColorCount;
    this.txtvColorText = txtvColorText;
    this.txtvDobCount = txtvDobCount;
    this.txtvDobText = txtvDobText;
    this.txtvDomCount = txtvDomCount;
    this.txtvDomText = txtvDomText;
    this.txtvLocCount = txtvLocCount;
    this.txtvLocText = txtvLocText;
    this.txtvMobCount = txtvMobCount;
    this.txtvMobText = txtvMobText;
    this.txtvNotvotedCount = txtvNotvotedCount;
    this.txtvNotvotedText = txtvNotvotedText;
    this.txtvOccuCount = txtvOccuCount;
    this.txtvOccuText = txtvOccuText;
    this.txtvOrangeCount = txtvOrangeCount;
    this.txtvOrangeText = txtvOrangeText;
    this.txtvQualiCount = txtvQualiCount;
    this.txtvQualiText = txtvQualiText;
    this.txtvRedCount = txtvRedCount;
    this.txtvRedText = txtvRedText;
    this.txtvVotedCount = txtvVotedCount;
    this.txtvVotedText = txtvVotedText;
    this.txtvWhiteCount = txtvWhiteCount;
    this.txtvWhiteText = txtvWhiteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout handed to the constructor. The binding attaches it to a
    // container only through inflate with attachToParent set.
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root receives no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root, not parent. Parent is only used to build
    // layout params for the root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_representative_stat, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failed lookup in bind throws only after the attach above, so the root can already be
    // inside parent when the exception arrives.
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeStatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Checks run in this written order, which decides the reported id when more than one is
    // missing. For example, if both spinner ids are absent, spinner_acno is named.
    missingId: {
      id = R.id.linear_ac_no;
      // findChildViewById searches the descendants of rootView and yields null for an absent id.
      // The assignment casts the result to the declared type, so a view of a different class under
      // this id throws ClassCastException before the null check.
      LinearLayout linearAcNo = ViewBindings.findChildViewById(rootView, id);
      if (linearAcNo == null) {
        break missingId;
      }

      id = R.id.linear_part_no;
      LinearLayout linearPartNo = ViewBindings.findChildViewById(rootView, id);
      if (linearPartNo == null) {
        break missingId;
      }

      id = R.id.linear_spinner;
      LinearLayout linearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner == null) {
        break missingId;
      }

      // Both spinners are required here, but nothing in this class gives them an adapter or a
      // selection listener, so callers must set these up after bind returns.
      id = R.id.spinner_acno;
      Spinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcno == null) {
        break missingId;
      }

      id = R.id.spinner_partno;
      Spinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartno == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // Within each pair the Count view is looked up before the Text view, so when both are
      // missing the Count id is the one reported.
      id = R.id.txtv_address_count;
      TextView txtvAddressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddressCount == null) {
        break missingId;
      }

      id = R.id.txtv_address_text;
      TextView txtvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddressText == null) {
        break missingId;
      }

      id = R.id.txtv_color_count;
      TextView txtvColorCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvColorCount == null) {
        break missingId;
      }

      id = R.id.txtv_color_text;
      TextView txtvColorText = ViewBindings.findChildViewById(rootView, id);
      if (txtvColorText == null) {
        break missingId;
      }

      id = R.id.txtv_dob_count;
      TextView txtvDobCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvDobCount == null) {
        break missingId;
      }

      id = R.id.txtv_dob_text;
      TextView txtvDobText = ViewBindings.findChildViewById(rootView, id);
      if (txtvDobText == null) {
        break missingId;
      }

      id = R.id.txtv_dom_count;
      TextView txtvDomCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvDomCount == null) {
        break missingId;
      }

      id = R.id.txtv_dom_text;
      TextView txtvDomText = ViewBindings.findChildViewById(rootView, id);
      if (txtvDomText == null) {
        break missingId;
      }

      id = R.id.txtv_loc_count;
      TextView txtvLocCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocCount == null) {
        break missingId;
      }

      id = R.id.txtv_loc_text;
      TextView txtvLocText = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocText == null) {
        break missingId;
      }

      id = R.id.txtv_mob_count;
      TextView txtvMobCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobCount == null) {
        break missingId;
      }

      id = R.id.txtv_mob_text;
      TextView txtvMobText = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobText == null) {
        break missingId;
      }

      id = R.id.txtv_notvoted_count;
      TextView txtvNotvotedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotvotedCount == null) {
        break missingId;
      }

      id = R.id.txtv_notvoted_text;
      TextView txtvNotvotedText = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotvotedText == null) {
        break missingId;
      }

      id = R.id.txtv_occu_count;
      TextView txtvOccuCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvOccuCount == null) {
        break missingId;
      }

      id = R.id.txtv_occu_text;
      TextView txtvOccuText = ViewBindings.findChildViewById(rootView, id);
      if (txtvOccuText == null) {
        break missingId;
      }

      id = R.id.txtv_orange_count;
      TextView txtvOrangeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvOrangeCount == null) {
        break missingId;
      }

      id = R.id.txtv_orange_text;
      TextView txtvOrangeText = ViewBindings.findChildViewById(rootView, id);
      if (txtvOrangeText == null) {
        break missingId;
      }

      id = R.id.txtv_quali_count;
      TextView txtvQualiCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvQualiCount == null) {
        break missingId;
      }

      id = R.id.txtv_quali_text;
      TextView txtvQualiText = ViewBindings.findChildViewById(rootView, id);
      if (txtvQualiText == null) {
        break missingId;
      }

      id = R.id.txtv_red_count;
      TextView txtvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvRedCount == null) {
        break missingId;
      }

      id = R.id.txtv_red_text;
      TextView txtvRedText = ViewBindings.findChildViewById(rootView, id);
      if (txtvRedText == null) {
        break missingId;
      }

      id = R.id.txtv_voted_count;
      TextView txtvVotedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvVotedCount == null) {
        break missingId;
      }

      id = R.id.txtv_voted_text;
      TextView txtvVotedText = ViewBindings.findChildViewById(rootView, id);
      if (txtvVotedText == null) {
        break missingId;
      }

      id = R.id.txtv_white_count;
      TextView txtvWhiteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvWhiteCount == null) {
        break missingId;
      }

      id = R.id.txtv_white_text;
      TextView txtvWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (txtvWhiteText == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null views. The argument order must
      // match the constructor parameter by parameter, because many of them share the type TextView
      // and a swap would still compile.
      return new ActivityRepresentativeStatBinding((LinearLayout) rootView, linearAcNo,
          linearPartNo, linearSpinner, spinnerAcno, spinnerPartno, tableLayout, txtvAddressCount,
          txtvAddressText, txtvColorCount, txtvColorText, txtvDobCount, txtvDobText, txtvDomCount,
          txtvDomText, txtvLocCount, txtvLocText, txtvMobCount, txtvMobText, txtvNotvotedCount,
          txtvNotvotedText, txtvOccuCount, txtvOccuText, txtvOrangeCount, txtvOrangeText,
          txtvQualiCount, txtvQualiText, txtvRedCount, txtvRedText, txtvVotedCount, txtvVotedText,
          txtvWhiteCount, txtvWhiteText);
    }
    // getResourceName converts the numeric id into package:type/entry text. For example, a missing
    // txtv_white_text produces a message ending in id/txtv_white_text.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a layout lacking any required id always surfaces as this
    // NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
