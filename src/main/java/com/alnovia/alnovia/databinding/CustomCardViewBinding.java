/*
 * Builds a holder for the custom_card_view layout, whose root is itself a CardView, and for three
 * required text views inside it. The inflate overloads end in bind, which checks each text view id
 * in order. bind throws a NullPointerException naming the first id it cannot find. The card field
 * is not searched for at all: bind takes it straight from the root.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class CustomCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, so getRoot() and cardView can be used interchangeably.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView jobIdTextView;

  @NonNull
  public final TextView messageTextView;

  private CustomCardViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView dateTextView, @NonNull TextView jobIdTextView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.jobIdTextView = jobIdTextView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters here; attaching happens through the addView
    // call that follows.
    View root = inflater.inflate(R.layout.custom_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // even if every text view is present.
      CardView cardView = (CardView) rootView;
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.jobIdTextView;
      TextView jobIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobIdTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as cardView.
      return new CustomCardViewBinding((CardView) rootView, cardView, dateTextView, jobIdTextView,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
