/*
 * Binds the item_add_news_list layout, a LinearLayout root with an ImageView and two TextViews.
 * bind finds the image and text views by ID and exposes the root a second time as
 * layoutSurveyItem, since that field refers to the root object rather than to a child. inflate
 * builds the tree and defers to bind for the lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemAddNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNews;

  /**
   * Same instance as rootView, so changing its visibility or padding changes the whole item.
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textHeading;

  private ItemAddNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNews,
      @NonNull LinearLayout layoutSurveyItem, @NonNull TextView textDescription,
      @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.imageNews = imageNews;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textDescription = textDescription;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so a layout missing both it and textHeading reports imageNews.
      id = R.id.imageNews;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      // This is a cast instead of a lookup, so the step never sets id or breaks. The lookups after
      // it resume the usual id-then-check pattern.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      return new ItemAddNewsListBinding((LinearLayout) rootView, imageNews, layoutSurveyItem,
          textDescription, textHeading);
    }
    // Built only after a break, using the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
