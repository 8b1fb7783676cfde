/*
 * Binds R.layout.activity_registration_user, whose root is a ConstraintLayout holding a
 * FragmentContainerView, an ImageView, a LinearLayout and two TextViews. inflate builds the tree
 * and calls bind, which looks up five views by id, takes the root itself as the sixth, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRegistrationUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imgChangeLanguge;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView: main is not searched for but is the root itself, so getRoot() and
   * main are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView printVersionText;

  @NonNull
  public final TextView txtvAcNo;

  private ActivityRegistrationUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imgChangeLanguge,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout main,
      @NonNull TextView printVersionText, @NonNull TextView txtvAcNo) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgChangeLanguge = imgChangeLanguge;
    this.linearLayout = linearLayout;
    this.main = main;
    this.printVersionText = printVersionText;
    this.txtvAcNo = txtvAcNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the view passed to bind is
    // always the new ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_registration_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_change_languge;
      ImageView imgChangeLanguge = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeLanguge == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Assigned by cast, not by findChildViewById, because that helper searches only the root's
      // children and would never match the root's own id; the cast throws ClassCastException if
      // the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.print_version_text;
      TextView printVersionText = ViewBindings.findChildViewById(rootView, id);
      if (printVersionText == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      return new ActivityRegistrationUserBinding((ConstraintLayout) rootView, fragmentContainer,
          imgChangeLanguge, linearLayout, main, printVersionText, txtvAcNo);
    }
    // The resource name, e.g. ...:id/txtv_ac_no, replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
