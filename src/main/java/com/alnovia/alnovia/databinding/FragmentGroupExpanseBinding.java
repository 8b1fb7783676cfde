/*
 * Holds typed references to the views of the fragment_group_expanse layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, or bind is called directly on
 * an existing tree. bind looks up 26 views by id in a fixed order and only then creates the
 * instance, so every field of a finished binding is set. A missing id makes bind throw, and no
 * binding is returned.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentGroupExpanseBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind stores the view it was given after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button declineBtn;

  /**
   * layout1 to layout5, member1 to member5, share1 to share5 and status1 to status5 are each found
   * by their own id; bind does not link them or check that they form matching rows.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final ListView listViewgroup;

  @NonNull
  public final TextView member1;

  @NonNull
  public final TextView member2;

  @NonNull
  public final TextView member3;

  @NonNull
  public final TextView member4;

  @NonNull
  public final TextView member5;

  @NonNull
  public final Spinner programSpinner;

  @NonNull
  public final TextView share1;

  @NonNull
  public final TextView share2;

  @NonNull
  public final TextView share3;

  @NonNull
  public final TextView share4;

  @NonNull
  public final TextView share5;

  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView status4;

  @NonNull
  public final TextView status5;

  @NonNull
  public final Button submit;

  /**
   * Reached only from bind, after all 26 lookups have returned non-null views.
   */
  private FragmentGroupExpanseBinding(@NonNull LinearLayout rootView, @NonNull Button acceptBtn,
      @NonNull Button buttonDownload, @NonNull Button declineBtn, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull ListView listViewgroup, @NonNull TextView member1,
      @NonNull TextView member2, @NonNull TextView member3, @NonNull TextView member4,
      @NonNull TextView member5, @NonNull Spinner programSpinner, @NonNull TextView share1,
      @NonNull TextView share2, @NonNull TextView share3, @NonNull TextView share4,
      @NonNull TextView share5, @NonNull TextView status1, @NonNull TextView status2,
      @NonNull TextView status3, @NonNull TextView status4, @NonNull TextView status5,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.buttonDownload = buttonDownload;
    this.declineBtn = declineBtn;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.listViewgroup = listViewgroup;
    this.member1 = member1;
    this.member2 = member2;
    this.member3 = member3;
    this.member4 = member4;
    this.member5 = member5;
    this.programSpinner = programSpinner;
    this.share1 = share1;
    this.share2 = share2;
    this.share3 = share3;
    this.share4 = share4;
    this.share5 = share5;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.status5 = status5;
    this.submit = submit;
  }

  /**
   * Returns the LinearLayout that was inflated or passed to bind; with attachToParent false, the
   * caller must still add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentGroupExpanseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so layout parameters suit it; the inflater is told not to
   * attach.
   */
  @NonNull
  public static FragmentGroupExpanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_expanse, parent, false);
    // The root is added here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout lacking a required id fails here.
    return bind(root);
  }

  /**
   * Unlike a cast made up front, the root is cast to LinearLayout only at the return. A missing id
   * is therefore reported before a root of the wrong type, which fails with ClassCastException
   * only after all 26 lookups succeed.
   */
  @NonNull
  public static FragmentGroupExpanseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the id that failed; the error code
    // below reads it.
    missingId: {
      id = R.id.acceptBtn;
      // findChildViewById searches beneath the root and yields null if nothing matches; the
      // assignment to Button is unchecked, so another view class under this id throws
      // ClassCastException.
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      Button declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.listViewgroup;
      // The ListView is found like any other child; the binding attaches no adapter or data to it.
      ListView listViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (listViewgroup == null) {
        break missingId;
      }

      id = R.id.member1;
      TextView member1 = ViewBindings.findChildViewById(rootView, id);
      if (member1 == null) {
        break missingId;
      }

      id = R.id.member2;
      TextView member2 = ViewBindings.findChildViewById(rootView, id);
      if (member2 == null) {
        break missingId;
      }

      id = R.id.member3;
      TextView member3 = ViewBindings.findChildViewById(rootView, id);
      if (member3 == null) {
        break missingId;
      }

      id = R.id.member4;
      TextView member4 = ViewBindings.findChildViewById(rootView, id);
      if (member4 == null) {
        break missingId;
      }

      id = R.id.member5;
      TextView member5 = ViewBindings.findChildViewById(rootView, id);
      if (member5 == null) {
        break missingId;
      }

      id = R.id.programSpinner;
      Spinner programSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programSpinner == null) {
        break missingId;
      }

      id = R.id.share1;
      TextView share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share2;
      TextView share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.share3;
      TextView share3 = ViewBindings.findChildViewById(rootView, id);
      if (share3 == null) {
        break missingId;
      }

      id = R.id.share4;
      TextView share4 = ViewBindings.findChildViewById(rootView, id);
      if (share4 == null) {
        break missingId;
      }

      id = R.id.share5;
      TextView share5 = ViewBindings.findChildViewById(rootView, id);
      if (share5 == null) {
        break missingId;
      }

      id = R.id.status1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status4;
      TextView status4 = ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.status5;
      TextView status5 = ViewBindings.findChildViewById(rootView, id);
      if (status5 == null) {
        break missingId;
      }

      // This is the last check. If submit alone is missing, the 25 earlier lookups still run
      // before the break.
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentGroupExpanseBinding((LinearLayout) rootView, acceptBtn, buttonDownload,
          declineBtn, layout1, layout2, layout3, layout4, layout5, listViewgroup, member1, member2,
          member3, member4, member5, programSpinner, share1, share2, share3, share4, share5,
          status1, status2, status3, status4, status5, submit);
    }
    // The integer id becomes a resource name such as package:id/submit, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a null return, so a caller never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
