/*
 * Binds the unicode_layout layout: a LinearLayout root, exposed also as asd, holding text fields,
 * buttons, radio buttons with their group, a GridView, an ImageView and several TextViews. bind
 * resolves 21 children by ID in a fixed order and exits at the first one absent with a
 * NullPointerException that names it. If all are found it builds a binding with 22 public views.
 * inflate makes the tree unattached, adds it to parent when asked, then calls bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class UnicodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, not a child, so it is never looked up and cannot be missing.
   */
  @NonNull
  public final LinearLayout asd;

  @NonNull
  public final EditText date;

  @NonNull
  public final GridView gridviewAndroidExample;

  /**
   * Found by ID like the other children; it is a LinearLayout somewhere beneath the root, distinct
   * from asd.
   */
  @NonNull
  public final LinearLayout layoutAndroidExample;

  @NonNull
  public final Button printbtn;

  @NonNull
  public final Button printlistbtn;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RadioButton rdgEnglish;

  /**
   * The RadioGroup and the RadioButtons rdgEnglish, rdgMarathi, threeInch and twoInch are each
   * found separately from the root; the binding does not record which buttons belong to which
   * group.
   */
  @NonNull
  public final RadioGroup rdgLanguage;

  @NonNull
  public final RadioButton rdgMarathi;

  @NonNull
  public final Button setupBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RadioButton threeInch;

  @NonNull
  public final RadioButton twoInch;

  @NonNull
  public final EditText txt1;

  @NonNull
  public final EditText txt2;

  @NonNull
  public final EditText txt3;

  @NonNull
  public final EditText txt4;

  /**
   * Arguments must come in the same order as the fields they fill; many share a type, so swapping
   * two TextViews, EditTexts, Buttons or RadioButtons would still compile and silently bind the
   * wrong view.
   */
  private UnicodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asd,
      @NonNull EditText date, @NonNull GridView gridviewAndroidExample,
      @NonNull LinearLayout layoutAndroidExample, @NonNull Button printbtn,
      @NonNull Button printlistbtn, @NonNull ImageView profileImage, @NonNull RadioButton rdgEnglish,
      @NonNull RadioGroup rdgLanguage, @NonNull RadioButton rdgMarathi, @NonNull Button setupBtn,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RadioButton threeInch,
      @NonNull RadioButton twoInch, @NonNull EditText txt1, @NonNull EditText txt2,
      @NonNull EditText txt3, @NonNull EditText txt4) {
    this.rootView = rootView;
    this.asd = asd;
    this.date = date;
    this.gridviewAndroidExample = gridviewAndroidExample;
    this.layoutAndroidExample = layoutAndroidExample;
    this.printbtn = printbtn;
    this.printlistbtn = printlistbtn;
    this.profileImage = profileImage;
    this.rdgEnglish = rdgEnglish;
    this.rdgLanguage = rdgLanguage;
    this.rdgMarathi = rdgMarathi;
    this.setupBtn = setupBtn;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.threeInch = threeInch;
    this.twoInch = twoInch;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnicodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnicodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.unicode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnicodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken first by cast, so a root of another class fails here with
      // ClassCastException before any lookup runs.
      LinearLayout asd = (LinearLayout) rootView;

      // Each lookup sets id before searching, so a break leaves id on the failing one; for
      // example, if date is absent, the message names date and none of the other 20 views are
      // searched for.
      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gridview_android_example;
      GridView gridviewAndroidExample = ViewBindings.findChildViewById(rootView, id);
      if (gridviewAndroidExample == null) {
        break missingId;
      }

      id = R.id.layout_android_example;
      LinearLayout layoutAndroidExample = ViewBindings.findChildViewById(rootView, id);
      if (layoutAndroidExample == null) {
        break missingId;
      }

      id = R.id.printbtn;
      Button printbtn = ViewBindings.findChildViewById(rootView, id);
      if (printbtn == null) {
        break missingId;
      }

      id = R.id.printlistbtn;
      Button printlistbtn = ViewBindings.findChildViewById(rootView, id);
      if (printlistbtn == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rdg_english;
      // findChildViewById searches the views beneath the root, so a RadioButton inside rdgLanguage
      // is found even though the group itself is looked up after it.
      RadioButton rdgEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rdgEnglish == null) {
        break missingId;
      }

      id = R.id.rdg_language;
      RadioGroup rdgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rdgLanguage == null) {
        break missingId;
      }

      id = R.id.rdg_marathi;
      RadioButton rdgMarathi = ViewBindings.findChildViewById(rootView, id);
      if (rdgMarathi == null) {
        break missingId;
      }

      id = R.id.setupBtn;
      Button setupBtn = ViewBindings.findChildViewById(rootView, id);
      if (setupBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.three_inch;
      RadioButton threeInch = ViewBindings.findChildViewById(rootView, id);
      if (threeInch == null) {
        break missingId;
      }

      id = R.id.two_inch;
      RadioButton twoInch = ViewBindings.findChildViewById(rootView, id);
      if (twoInch == null) {
        break missingId;
      }

      // The four EditTexts txt1 to txt4 are the last lookups; an absence among them is reported
      // only after every earlier view was found.
      id = R.id.txt1;
      EditText txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      EditText txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      EditText txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      EditText txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // asd and the first argument are the same root object, passed in both positions.
      return new UnicodeLayoutBinding((LinearLayout) rootView, asd, date, gridviewAndroidExample,
          layoutAndroidExample, printbtn, printlistbtn, profileImage, rdgEnglish, rdgLanguage,
          rdgMarathi, setupBtn, textView, textView1, textView2, textView3, textView4, threeInch,
          twoInch, txt1, txt2, txt3, txt4);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
