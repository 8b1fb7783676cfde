/*
 * Binds the activity_news_notification_receiver layout: a CardView plus title and description
 * TextViews, under a LinearLayout root. Either inflate overload inflates the layout and defers to
 * bind, which requires all three ids below the root and otherwise throws with the first missing
 * id's name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityNewsNotificationReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held alongside title and description; bind looks each up from the root independently, so
   * nothing here shows whether those text views sit inside the card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ActivityNewsNotificationReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsNotificationReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsNotificationReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from parent while
    // inflate still returns the layout root; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_news_notification_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsNotificationReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when card_view, description and title all resolved; the cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityNewsNotificationReceiverBinding((LinearLayout) rootView, cardView,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
