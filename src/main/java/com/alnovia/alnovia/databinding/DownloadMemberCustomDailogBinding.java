/*
 * Binds download_member_custom_dailog, a LinearLayout root with one required EditText exposed as
 * memberMobileNoEditText. inflate builds the tree and passes it to bind, which finds the EditText,
 * stores it and the root in final fields, and throws if the EditText is absent. Callers reading
 * the field can rely on it being non-null once a binding exists.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DownloadMemberCustomDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText memberMobileNoEditText;

  private DownloadMemberCustomDailogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText memberMobileNoEditText) {
    this.rootView = rootView;
    this.memberMobileNoEditText = memberMobileNoEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadMemberCustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadMemberCustomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only shapes its layout params, and
    // addView below attaches it when asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.download_member_custom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadMemberCustomDailogBinding bind(@NonNull View rootView) {
    int id;
    // id is set to the memberMobileNo_EditText resource before the lookup, so if the lookup
    // returns null, the break leaves id pointing at that resource and the exception message names
    // it.
    missingId: {
      id = R.id.memberMobileNo_EditText;
      EditText memberMobileNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (memberMobileNoEditText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a tree whose root is not a LinearLayout throws
      // ClassCastException here instead.
      return new DownloadMemberCustomDailogBinding((LinearLayout) rootView, memberMobileNoEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
