/*
 * Holds typed references to the views of the activity_graph layout: three buttons, a DecoView arc
 * chart from com.hookedonplay.decoviewlib, and matching image and text views. inflate builds the
 * tree and passes its root to bind. bind casts the root to RelativeLayout and then looks up twelve
 * children in a fixed order. The first absent child stops the lookups, and the resource name of
 * its id goes into a NullPointerException. Otherwise all references are stored once in final
 * fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hookedonplay.decoviewlib.DecoView;
import com.alnovia.alnovia.R;

public final class ActivityGraphBinding implements ViewBinding {
  /**
   * Same object as activityGraph; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root, not by id lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout activityGraph;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * This class only holds the reference and sets nothing on the chart.
   */
  @NonNull
  public final DecoView dynamicArcView;

  @NonNull
  public final ImageView imageActivity1;

  @NonNull
  public final ImageView imageActivity2;

  @NonNull
  public final ImageView imageActivity3;

  @NonNull
  public final TextView textActivity1;

  @NonNull
  public final TextView textActivity2;

  @NonNull
  public final TextView textActivity3;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textRemaining;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ActivityGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGraph, @NonNull Button button, @NonNull Button button1,
      @NonNull Button button2, @NonNull DecoView dynamicArcView, @NonNull ImageView imageActivity1,
      @NonNull ImageView imageActivity2, @NonNull ImageView imageActivity3,
      @NonNull TextView textActivity1, @NonNull TextView textActivity2,
      @NonNull TextView textActivity3, @NonNull TextView textPercentage,
      @NonNull TextView textRemaining) {
    this.rootView = rootView;
    this.activityGraph = activityGraph;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.dynamicArcView = dynamicArcView;
    this.imageActivity1 = imageActivity1;
    this.imageActivity2 = imageActivity2;
    this.imageActivity3 = imageActivity3;
    this.textActivity1 = textActivity1;
    this.textActivity2 = textActivity2;
    this.textActivity3 = textActivity3;
    this.textPercentage = textPercentage;
    this.textRemaining = textRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching. Attaching is left to addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The breaks jump to the throw with id still set to the failed lookup. For example, if button
    // and button1 are found but button2 is not, id is R.id.button2 when the block exits.
    missingId: {
      // The cast happens before any lookup and before id is first assigned. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      RelativeLayout activityGraph = (RelativeLayout) rootView;
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.dynamicArcView;
      DecoView dynamicArcView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView == null) {
        break missingId;
      }

      id = R.id.imageActivity1;
      ImageView imageActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (imageActivity1 == null) {
        break missingId;
      }

      id = R.id.imageActivity2;
      ImageView imageActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (imageActivity2 == null) {
        break missingId;
      }

      id = R.id.imageActivity3;
      ImageView imageActivity3 = ViewBindings.findChildViewById(rootView, id);
      if (imageActivity3 == null) {
        break missingId;
      }

      id = R.id.textActivity1;
      TextView textActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (textActivity1 == null) {
        break missingId;
      }

      id = R.id.textActivity2;
      TextView textActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (textActivity2 == null) {
        break missingId;
      }

      id = R.id.textActivity3;
      TextView textActivity3 = ViewBindings.findChildViewById(rootView, id);
      if (textActivity3 == null) {
        break missingId;
      }

      id = R.id.textPercentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.textRemaining;
      TextView textRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textRemaining == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast root is passed both as rootView
      // and as activityGraph.
      return new ActivityGraphBinding((RelativeLayout) rootView, activityGraph, button, button1,
          button2, dynamicArcView, imageActivity1, imageActivity2, imageActivity3, textActivity1,
          textActivity2, textActivity3, textPercentage, textRemaining);
    }
    // Only reached through a break, so id is always the one just assigned and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
