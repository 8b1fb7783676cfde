/*
 * Wraps one inflated team-member card, whose root is a CardView, in an object whose public fields
 * point at its sixteen child views, with the root itself exposed again as cardView. Both inflate
 * overloads end in bind, and bind can also be called on a view that already exists. bind finds
 * every child before it builds the object and throws if any is absent, so every field of a built
 * instance is non-null and callers need no checks. The instance holds only references and does no
 * work of its own.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  /**
   * The view returned by getRoot; the same object is also stored in cardView, so either reference
   * reaches the card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChangeRole;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final CardView cardSupportedVoter;

  @NonNull
  public final CardView cardSurveyedVoters;

  /**
   * This is not looked up as a child: bind sets it to the root itself, so cardView and getRoot()
   * are the same object in every instance.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView txtBooth;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPart;

  @NonNull
  public final TextView txtSupportedCount;

  @NonNull
  public final TextView txtSurveyedCount;

  @NonNull
  public final TextView txtWard;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemTeamMemberBinding(@NonNull CardView rootView, @NonNull Button btnChangeRole,
      @NonNull Button btnRemove, @NonNull ImageView callIcon,
      @NonNull CardView cardSupportedVoter, @NonNull CardView cardSurveyedVoters,
      @NonNull CardView cardView, @NonNull ImageView shareIcon, @NonNull TextView txtBooth,
      @NonNull TextView txtDesignation, @NonNull TextView txtLink, @NonNull TextView txtName,
      @NonNull TextView txtNumber, @NonNull TextView txtPart, @NonNull TextView txtSupportedCount,
      @NonNull TextView txtSurveyedCount, @NonNull TextView txtWard,
      @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.btnChangeRole = btnChangeRole;
    this.btnRemove = btnRemove;
    this.callIcon = callIcon;
    this.cardSupportedVoter = cardSupportedVoter;
    this.cardSurveyedVoters = cardSurveyedVoters;
    this.cardView = cardView;
    this.shareIcon = shareIcon;
    this.txtBooth = txtBooth;
    this.txtDesignation = txtDesignation;
    this.txtLink = txtLink;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPart = txtPart;
    this.txtSupportedCount = txtSupportedCount;
    this.txtSurveyedCount = txtSurveyedCount;
    this.txtWard = txtWard;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout_ attributes on the root in the XML
   * are not turned into layout params.
   */
  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the card itself rather than
    // parent, and parent only supplies layout params; any attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the order below. The first absent one ends the search and its
   * name goes into the exception. For example, a layout lacking txtWard fails naming
   * "com.alnovia.alnovia:id/txtWard", even if whatsappIcon is missing too.
   */
  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing; moving an assignment after its search would name the wrong view.
      id = R.id.btnChangeRole;
      Button btnChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeRole == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.callIcon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.cardSupportedVoter;
      CardView cardSupportedVoter = ViewBindings.findChildViewById(rootView, id);
      if (cardSupportedVoter == null) {
        break missingId;
      }

      id = R.id.cardSurveyedVoters;
      CardView cardSurveyedVoters = ViewBindings.findChildViewById(rootView, id);
      if (cardSurveyedVoters == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a CardView throws
      // ClassCastException here, but only after the five lookups above have succeeded.
      CardView cardView = (CardView) rootView;

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.txtBooth;
      TextView txtBooth = ViewBindings.findChildViewById(rootView, id);
      if (txtBooth == null) {
        break missingId;
      }

      id = R.id.txtDesignation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtPart;
      TextView txtPart = ViewBindings.findChildViewById(rootView, id);
      if (txtPart == null) {
        break missingId;
      }

      id = R.id.txtSupportedCount;
      TextView txtSupportedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportedCount == null) {
        break missingId;
      }

      id = R.id.txtSurveyedCount;
      TextView txtSurveyedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyedCount == null) {
        break missingId;
      }

      id = R.id.txtWard;
      TextView txtWard = ViewBindings.findChildViewById(rootView, id);
      if (txtWard == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, which is what allows every field to be
      // declared non-null.
      return new ItemTeamMemberBinding((CardView) rootView, btnChangeRole, btnRemove, callIcon,
          cardSupportedVoter, cardSurveyedVoters, cardView, shareIcon, txtBooth, txtDesignation,
          txtLink, txtName, txtNumber, txtPart, txtSupportedCount, txtSurveyedCount, txtWard,
          whatsappIcon);
    }
    // id still holds the constant of the lookup that failed; getResourceName turns it into the
    // full resource name shown in the javadoc.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries the resource name, so the failing view can be
    // identified from the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
