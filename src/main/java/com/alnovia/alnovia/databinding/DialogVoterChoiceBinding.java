/*
 * Binds the dialog_voter_choice layout to typed fields: two TextView buttons and four LinearLayout
 * option rows under a LinearLayout root. Callers either use inflate, which builds the view tree
 * and hands it to bind, or pass a tree inflated elsewhere straight to bind. bind looks up each
 * required child once and stores the result in final fields. If any child is absent, bind throws
 * instead of returning a binding with a missing view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogVoterChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout optionDoubtful;

  @NonNull
  public final LinearLayout optionNeutral;

  @NonNull
  public final LinearLayout optionOpposite;

  @NonNull
  public final LinearLayout optionPositive;

  private DialogVoterChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull LinearLayout optionDoubtful,
      @NonNull LinearLayout optionNeutral, @NonNull LinearLayout optionOpposite,
      @NonNull LinearLayout optionPositive) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.optionDoubtful = optionDoubtful;
    this.optionNeutral = optionNeutral;
    this.optionOpposite = optionOpposite;
    this.optionPositive = optionPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoterChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoterChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can supply layout params for the root;
    // attaching happens separately below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_voter_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoterChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of the labeled
    // block, id still names that view. The first absent child in the order btnCancel, btnSave,
    // optionDoubtful, optionNeutral, optionOpposite, optionPositive is the one reported; for
    // example, if btnSave is missing, btnCancel is found, btnSave's lookup fails, and the four
    // option lookups never run.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.optionDoubtful;
      LinearLayout optionDoubtful = ViewBindings.findChildViewById(rootView, id);
      if (optionDoubtful == null) {
        break missingId;
      }

      id = R.id.optionNeutral;
      LinearLayout optionNeutral = ViewBindings.findChildViewById(rootView, id);
      if (optionNeutral == null) {
        break missingId;
      }

      id = R.id.optionOpposite;
      LinearLayout optionOpposite = ViewBindings.findChildViewById(rootView, id);
      if (optionOpposite == null) {
        break missingId;
      }

      id = R.id.optionPositive;
      LinearLayout optionPositive = ViewBindings.findChildViewById(rootView, id);
      if (optionPositive == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new DialogVoterChoiceBinding((LinearLayout) rootView, btnCancel, btnSave,
          optionDoubtful, optionNeutral, optionOpposite, optionPositive);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
