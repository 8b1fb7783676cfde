/*
 * Wraps the activity_vission_display layout, whose ScrollView root holds sixteen TextViews and
 * four Buttons, as typed final fields. Both inflate methods inflate the layout and pass its root
 * to bind, which can also wrap a root inflated elsewhere. bind checks all twenty children in a
 * fixed order and throws on the first one missing, so a built instance has every field set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVissionDisplayBinding implements ViewBinding {
  /**
   * The root is a ScrollView. getRoot returns that type and bind casts to it, so a layout whose
   * root is of another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The ch1, ch2, ch3 and sp groups each hold four TextViews with the same four suffixes, in the
   * same order in the fields, the constructor and bind.
   */
  @NonNull
  public final TextView ch1imovableassets;

  @NonNull
  public final TextView ch1liabilites;

  @NonNull
  public final TextView ch1movableassets;

  @NonNull
  public final TextView ch1totalassests;

  @NonNull
  public final TextView ch2imovableassets;

  @NonNull
  public final TextView ch2liabilites;

  @NonNull
  public final TextView ch2movableassets;

  @NonNull
  public final TextView ch2totalassests;

  @NonNull
  public final TextView ch3imovableassets;

  @NonNull
  public final TextView ch3liabilites;

  @NonNull
  public final TextView ch3movableassets;

  @NonNull
  public final TextView ch3totalassests;

  /**
   * The Buttons are public final like the TextViews. This binding only holds the references and
   * sets no listeners on them.
   */
  @NonNull
  public final Button manifestobutton;

  @NonNull
  public final Button missionbutton;

  @NonNull
  public final Button pastworkbutton;

  @NonNull
  public final TextView spimovableassets;

  @NonNull
  public final TextView spliabilites;

  @NonNull
  public final TextView spmovableassets;

  @NonNull
  public final TextView sptotalassests;

  @NonNull
  public final Button vissionbutton;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks.
   */
  private ActivityVissionDisplayBinding(@NonNull ScrollView rootView,
      @NonNull TextView ch1imovableassets, @NonNull TextView ch1liabilites,
      @NonNull TextView ch1movableassets, @NonNull TextView ch1totalassests,
      @NonNull TextView ch2imovableassets, @NonNull TextView ch2liabilites,
      @NonNull TextView ch2movableassets, @NonNull TextView ch2totalassests,
      @NonNull TextView ch3imovableassets, @NonNull TextView ch3liabilites,
      @NonNull TextView ch3movableassets, @NonNull TextView ch3totalassests,
      @NonNull Button manifestobutton, @NonNull Button missionbutton, @NonNull Button pastworkbutton,
      @NonNull TextView spimovableassets, @NonNull TextView spliabilites,
      @NonNull TextView spmovableassets, @NonNull TextView sptotalassests,
      @NonNull Button vissionbutton) {
    this.rootView = rootView;
    this.ch1imovableassets = ch1imovableassets;
    this.ch1liabilites = ch1liabilites;
    this.ch1movableassets = ch1movableassets;
    this.ch1totalassests = ch1totalassests;
    this.ch2imovableassets = ch2imovableassets;
    this.ch2liabilites = ch2liabilites;
    this.ch2movableassets = ch2movableassets;
    this.ch2totalassests = ch2totalassests;
    this.ch3imovableassets = ch3imovableassets;
    this.ch3liabilites = ch3liabilites;
    this.ch3movableassets = ch3movableassets;
    this.ch3totalassests = ch3totalassests;
    this.manifestobutton = manifestobutton;
    this.missionbutton = missionbutton;
    this.pastworkbutton = pastworkbutton;
    this.spimovableassets = spimovableassets;
    this.spliabilites = spliabilites;
    this.spmovableassets = spmovableassets;
    this.sptotalassests = sptotalassests;
    this.vissionbutton = vissionbutton;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, which Java allows for
   * an overriding method.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVissionDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into a container's layout
    // params. Callers that add the root to a container later get no such params unless they use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVissionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while attaching is done only by
    // the addView call. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vission_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVissionDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order here decides which id is reported when several are absent: the ch1 group,
      // then ch2, ch3, the first three buttons, the sp group and finally vissionbutton.
      id = R.id.ch1imovableassets;
      TextView ch1imovableassets = ViewBindings.findChildViewById(rootView, id);
      if (ch1imovableassets == null) {
        break missingId;
      }

      id = R.id.ch1liabilites;
      TextView ch1liabilites = ViewBindings.findChildViewById(rootView, id);
      if (ch1liabilites == null) {
        break missingId;
      }

      id = R.id.ch1movableassets;
      TextView ch1movableassets = ViewBindings.findChildViewById(rootView, id);
      if (ch1movableassets == null) {
        break missingId;
      }

      id = R.id.ch1totalassests;
      TextView ch1totalassests = ViewBindings.findChildViewById(rootView, id);
      if (ch1totalassests == null) {
        break missingId;
      }

      id = R.id.ch2imovableassets;
      TextView ch2imovableassets = ViewBindings.findChildViewById(rootView, id);
      if (ch2imovableassets == null) {
        break missingId;
      }

      id = R.id.ch2liabilites;
      TextView ch2liabilites = ViewBindings.findChildViewById(rootView, id);
      if (ch2liabilites == null) {
        break missingId;
      }

      id = R.id.ch2movableassets;
      TextView ch2movableassets = ViewBindings.findChildViewById(rootView, id);
      if (ch2movableassets == null) {
        break missingId;
      }

      id = R.id.ch2totalassests;
      TextView ch2totalassests = ViewBindings.findChildViewById(rootView, id);
      if (ch2totalassests == null) {
        break missingId;
      }

      id = R.id.ch3imovableassets;
      TextView ch3imovableassets = ViewBindings.findChildViewById(rootView, id);
      if (ch3imovableassets == null) {
        break missingId;
      }

      id = R.id.ch3liabilites;
      TextView ch3liabilites = ViewBindings.findChildViewById(rootView, id);
      if (ch3liabilites == null) {
        break missingId;
      }

      id = R.id.ch3movableassets;
      TextView ch3movableassets = ViewBindings.findChildViewById(rootView, id);
      if (ch3movableassets == null) {
        break missingId;
      }

      id = R.id.ch3totalassests;
      TextView ch3totalassests = ViewBindings.findChildViewById(rootView, id);
      if (ch3totalassests == null) {
        break missingId;
      }

      // Each local's declared type fixes the cast applied to the found view. An id here that holds
      // something other than a Button fails with a ClassCastException instead of a null.
      id = R.id.manifestobutton;
      Button manifestobutton = ViewBindings.findChildViewById(rootView, id);
      if (manifestobutton == null) {
        break missingId;
      }

      id = R.id.missionbutton;
      Button missionbutton = ViewBindings.findChildViewById(rootView, id);
      if (missionbutton == null) {
        break missingId;
      }

      id = R.id.pastworkbutton;
      Button pastworkbutton = ViewBindings.findChildViewById(rootView, id);
      if (pastworkbutton == null) {
        break missingId;
      }

      id = R.id.spimovableassets;
      TextView spimovableassets = ViewBindings.findChildViewById(rootView, id);
      if (spimovableassets == null) {
        break missingId;
      }

      id = R.id.spliabilites;
      TextView spliabilites = ViewBindings.findChildViewById(rootView, id);
      if (spliabilites == null) {
        break missingId;
      }

      id = R.id.spmovableassets;
      TextView spmovableassets = ViewBindings.findChildViewById(rootView, id);
      if (spmovableassets == null) {
        break missingId;
      }

      id = R.id.sptotalassests;
      TextView sptotalassests = ViewBindings.findChildViewById(rootView, id);
      if (sptotalassests == null) {
        break missingId;
      }

      id = R.id.vissionbutton;
      Button vissionbutton = ViewBindings.findChildViewById(rootView, id);
      if (vissionbutton == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed.
      return new ActivityVissionDisplayBinding((ScrollView) rootView, ch1imovableassets,
          ch1liabilites, ch1movableassets, ch1totalassests, ch2imovableassets, ch2liabilites,
          ch2movableassets, ch2totalassests, ch3imovableassets, ch3liabilites, ch3movableassets,
          ch3totalassests, manifestobutton, missionbutton, pastworkbutton, spimovableassets,
          spliabilites, spmovableassets, sptotalassests, vissionbutton);
    }
    // Example: if ch2liabilites is absent, the four ch1 views and ch2imovableassets are found, and
    // the sixth lookup returns null. The message then ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
