/*
 * Binds the views of layout activity_app_installed_or_not to typed fields. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up five children by id and hands
 * them, with the root, to the private constructor. A missing child stops the lookups with a
 * NullPointerException naming its id. Because only bind calls the constructor, and only after
 * every check passed, no field of a returned instance is null.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAppInstalledOrNotBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts the given view to LinearLayout only after all
   * five lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout installed;

  @NonNull
  public final ListView listCandidate;

  @NonNull
  public final LinearLayout notInstalled;

  @NonNull
  public final TextView txtInstallCount;

  @NonNull
  public final TextView txtNotInstallCount;

  private ActivityAppInstalledOrNotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout installed, @NonNull ListView listCandidate,
      @NonNull LinearLayout notInstalled, @NonNull TextView txtInstallCount,
      @NonNull TextView txtNotInstallCount) {
    this.rootView = rootView;
    this.installed = installed;
    this.listCandidate = listCandidate;
    this.notInstalled = notInstalled;
    this.txtInstallCount = txtInstallCount;
    this.txtNotInstallCount = txtNotInstallCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInstalledOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInstalledOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself. A given parent still
    // supplies the root's layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_app_installed_or_not, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInstalledOrNotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.installed;
      LinearLayout installed = ViewBindings.findChildViewById(rootView, id);
      if (installed == null) {
        break missingId;
      }

      id = R.id.listCandidate;
      ListView listCandidate = ViewBindings.findChildViewById(rootView, id);
      if (listCandidate == null) {
        break missingId;
      }

      id = R.id.not_installed;
      LinearLayout notInstalled = ViewBindings.findChildViewById(rootView, id);
      if (notInstalled == null) {
        break missingId;
      }

      id = R.id.txt_InstallCount;
      TextView txtInstallCount = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallCount == null) {
        break missingId;
      }

      id = R.id.txt_NotInstallCount;
      TextView txtNotInstallCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotInstallCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityAppInstalledOrNotBinding((LinearLayout) rootView, installed, listCandidate,
          notInstalled, txtInstallCount, txtNotInstallCount);
    }
    // Example: if installed and listCandidate are found but not_installed is not, id still holds
    // R.id.not_installed at the break, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
