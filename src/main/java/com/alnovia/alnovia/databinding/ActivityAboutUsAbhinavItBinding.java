/*
 * View binding for the activity_about_us_abhinav_it layout, whose LinearLayout root holds nine
 * text views and a submit button. inflate builds the tree without attaching it, adds it to a
 * parent only when asked, and then calls bind. bind resolves the ten required children by id one
 * after another and, at the first id with no matching view, throws a NullPointerException naming
 * that resource, so every field of a returned binding is set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAboutUsAbhinavItBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text view fields take their names directly from the layout ids, so renaming an id in the
   * layout also renames the field.
   */
  @NonNull
  public final TextView aboutaispleight;

  @NonNull
  public final TextView aboutaisplfive;

  @NonNull
  public final TextView aboutaisplfour;

  @NonNull
  public final TextView aboutaisplnight;

  @NonNull
  public final TextView aboutaisplseven;

  @NonNull
  public final TextView aboutaisplsix;

  @NonNull
  public final TextView aboutaisplthree;

  @NonNull
  public final TextView aboutaispltwo;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final Button submitButton;

  private ActivityAboutUsAbhinavItBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutaispleight, @NonNull TextView aboutaisplfive,
      @NonNull TextView aboutaisplfour, @NonNull TextView aboutaisplnight,
      @NonNull TextView aboutaisplseven, @NonNull TextView aboutaisplsix,
      @NonNull TextView aboutaisplthree, @NonNull TextView aboutaispltwo,
      @NonNull TextView detailsTv, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.aboutaispleight = aboutaispleight;
    this.aboutaisplfive = aboutaisplfive;
    this.aboutaisplfour = aboutaisplfour;
    this.aboutaisplnight = aboutaisplnight;
    this.aboutaisplseven = aboutaisplseven;
    this.aboutaisplsix = aboutaisplsix;
    this.aboutaisplthree = aboutaisplthree;
    this.aboutaispltwo = aboutaispltwo;
    this.detailsTv = detailsTv;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsAbhinavItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsAbhinavItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_about_us_abhinav_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsAbhinavItBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it identifies the view that was
    // missing.
    int id;
    // A break from any lookup below leaves this block, skipping the remaining lookups and the
    // return, and goes straight to the error.
    missingId: {
      // Lookups run in this fixed order, so with several views missing only the first one in this
      // order is reported.
      id = R.id.aboutaispleight;
      TextView aboutaispleight = ViewBindings.findChildViewById(rootView, id);
      if (aboutaispleight == null) {
        break missingId;
      }

      id = R.id.aboutaisplfive;
      TextView aboutaisplfive = ViewBindings.findChildViewById(rootView, id);
      if (aboutaisplfive == null) {
        break missingId;
      }

      id = R.id.aboutaisplfour;
      TextView aboutaisplfour = ViewBindings.findChildViewById(rootView, id);
      if (aboutaisplfour == null) {
        break missingId;
      }

      id = R.id.aboutaisplnight;
      TextView aboutaisplnight = ViewBindings.findChildViewById(rootView, id);
      if (aboutaisplnight == null) {
        break missingId;
      }

      id = R.id.aboutaisplseven;
      TextView aboutaisplseven = ViewBindings.findChildViewById(rootView, id);
      if (aboutaisplseven == null) {
        break missingId;
      }

      id = R.id.aboutaisplsix;
      TextView aboutaisplsix = ViewBindings.findChildViewById(rootView, id);
      if (aboutaisplsix == null) {
        break missingId;
      }

      id = R.id.aboutaisplthree;
      TextView aboutaisplthree = ViewBindings.findChildViewById(rootView, id);
      if (aboutaisplthree == null) {
        break missingId;
      }

      id = R.id.aboutaispltwo;
      TextView aboutaispltwo = ViewBindings.findChildViewById(rootView, id);
      if (aboutaispltwo == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // The button is looked up through the same generic call as the text views; its type comes
      // from the declared local variable.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // a different type.
      return new ActivityAboutUsAbhinavItBinding((LinearLayout) rootView, aboutaispleight,
          aboutaisplfive, aboutaisplfour, aboutaisplnight, aboutaisplseven, aboutaisplsix,
          aboutaisplthree, aboutaispltwo, detailsTv, submitButton);
    }
    // Converts the numeric id into its resource name so the error names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
