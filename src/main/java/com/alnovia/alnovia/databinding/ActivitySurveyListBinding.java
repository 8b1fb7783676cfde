/*
 * Gives typed access to the activity_survey_list layout, whose root LinearLayout holds a
 * RecyclerView and a TextView. inflate creates the tree and delegates to bind, which must find
 * both children before it builds the binding and otherwise throws naming the missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivitySurveyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvSurveyList;

  @NonNull
  public final TextView txtvActiveGrp;

  private ActivitySurveyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvSurveyList, @NonNull TextView txtvActiveGrp) {
    this.rootView = rootView;
    this.recvSurveyList = recvSurveyList;
    this.txtvActiveGrp = txtvActiveGrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind requires;
    // attaching happens afterward through addView.
    View root = inflater.inflate(R.layout.activity_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // recv_surveyList is looked up before txtv_activeGrp, so when both are absent only
      // recv_surveyList appears in the exception message.
      id = R.id.recv_surveyList;
      RecyclerView recvSurveyList = ViewBindings.findChildViewById(rootView, id);
      if (recvSurveyList == null) {
        break missingId;
      }

      id = R.id.txtv_activeGrp;
      TextView txtvActiveGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvActiveGrp == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null; the cast to LinearLayout throws
      // ClassCastException if the layout root is some other view type.
      return new ActivitySurveyListBinding((LinearLayout) rootView, recvSurveyList, txtvActiveGrp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
