/*
 * Wraps the settings screen layout so callers get typed references to its views instead of looking
 * each one up by id. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up every required child, fails with the first missing id, and only then
 * builds the object. Each view is fetched once during bind and held in a final field, so callers
 * use these fields afterwards instead of querying the tree again.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Holds the root plus every required child of the settings layout; instances come only from bind,
 * since the constructor is private.
 */
public final class ActivityMainSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also exposed as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAppBanner;

  @NonNull
  public final LinearLayout btnAppTheme;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnMaster;

  @NonNull
  public final LinearLayout btnPollChitPdfSetting;

  @NonNull
  public final LinearLayout btnPrintSetup;

  @NonNull
  public final LinearLayout btnProfileInfo;

  @NonNull
  public final LinearLayout btnRequestBluetoothPrinter;

  @NonNull
  public final LinearLayout btnRestartApp;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnVoterChoice;

  @NonNull
  public final ImageView iconAppBanner;

  @NonNull
  public final ImageView iconBluetooth;

  @NonNull
  public final ImageView iconMaster;

  @NonNull
  public final ImageView iconPdfSetting;

  @NonNull
  public final ImageView iconPrintSetup;

  @NonNull
  public final ImageView iconProfile;

  @NonNull
  public final ImageView iconRestart;

  @NonNull
  public final ImageView iconShareApp;

  @NonNull
  public final ImageView iconTheme;

  @NonNull
  public final ImageView iconVoterChoice;

  /**
   * Same instance as rootView: bind takes it from the root itself by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The lookup result is assigned to a SwitchCompat, so if the view under this id is of another
   * class the assignment throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtHeading;

  /**
   * Only assigns fields; all null checks happen in bind before it is called, which is what keeps
   * the NonNull annotations true.
   */
  private ActivityMainSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAppBanner, @NonNull LinearLayout btnAppTheme, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnMaster, @NonNull LinearLayout btnPollChitPdfSetting,
      @NonNull LinearLayout btnPrintSetup, @NonNull LinearLayout btnProfileInfo,
      @NonNull LinearLayout btnRequestBluetoothPrinter, @NonNull LinearLayout btnRestartApp,
      @NonNull LinearLayout btnShareApp, @NonNull LinearLayout btnVoterChoice,
      @NonNull ImageView iconAppBanner, @NonNull ImageView iconBluetooth,
      @NonNull ImageView iconMaster, @NonNull ImageView iconPdfSetting,
      @NonNull ImageView iconPrintSetup, @NonNull ImageView iconProfile,
      @NonNull ImageView iconRestart, @NonNull ImageView iconShareApp,
      @NonNull ImageView iconTheme, @NonNull ImageView iconVoterChoice,
      @NonNull ConstraintLayout main, @NonNull SwitchCompat switchTheme,
      @NonNull RelativeLayout topBar, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.btnAppBanner = btnAppBanner;
    this.btnAppTheme = btnAppTheme;
    this.btnBack = btnBack;
    this.btnMaster = btnMaster;
    this.btnPollChitPdfSetting = btnPollChitPdfSetting;
    this.btnPrintSetup = btnPrintSetup;
    this.btnProfileInfo = btnProfileInfo;
    this.btnRequestBluetoothPrinter = btnRequestBluetoothPrinter;
    this.btnRestartApp = btnRestartApp;
    this.btnShareApp = btnShareApp;
    this.btnVoterChoice = btnVoterChoice;
    this.iconAppBanner = iconAppBanner;
    this.iconBluetooth = iconBluetooth;
    this.iconMaster = iconMaster;
    this.iconPdfSetting = iconPdfSetting;
    this.iconPrintSetup = iconPrintSetup;
    this.iconProfile = iconProfile;
    this.iconRestart = iconRestart;
    this.iconShareApp = iconShareApp;
    this.iconTheme = iconTheme;
    this.iconVoterChoice = iconVoterChoice;
    this.main = main;
    this.switchTheme = switchTheme;
    this.topBar = topBar;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off, then adds the root by hand when asked; passing parent to
   * the inflater still lets it derive layout params. With attachToParent true, parent must not be
   * null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main_setting, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it is already in the parent when bind checks its
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in the order of the fields and stops at the first missing one, so
   * with several absent the message names only the earliest, for example btnAppBanner before
   * txtHeading.
   */
  @NonNull
  public static ActivityMainSettingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the shared
    // throw; the code after the block is reached only by a break.
    missingId: {
      // Set before each lookup so that, at any break, id still names the view that was not found.
      id = R.id.btnAppBanner;
      // findChildViewById returns null when no view with this id is found, which is the case each
      // check below handles.
      LinearLayout btnAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnAppBanner == null) {
        break missingId;
      }

      id = R.id.btnAppTheme;
      LinearLayout btnAppTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnAppTheme == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMaster;
      LinearLayout btnMaster = ViewBindings.findChildViewById(rootView, id);
      if (btnMaster == null) {
        break missingId;
      }

      id = R.id.btnPollChitPdfSetting;
      LinearLayout btnPollChitPdfSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnPollChitPdfSetting == null) {
        break missingId;
      }

      id = R.id.btnPrintSetup;
      LinearLayout btnPrintSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintSetup == null) {
        break missingId;
      }

      id = R.id.btnProfileInfo;
      LinearLayout btnProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileInfo == null) {
        break missingId;
      }

      id = R.id.btnRequestBluetoothPrinter;
      LinearLayout btnRequestBluetoothPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestBluetoothPrinter == null) {
        break missingId;
      }

      id = R.id.btnRestartApp;
      LinearLayout btnRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartApp == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnVoterChoice;
      LinearLayout btnVoterChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoterChoice == null) {
        break missingId;
      }

      id = R.id.iconAppBanner;
      ImageView iconAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconAppBanner == null) {
        break missingId;
      }

      id = R.id.iconBluetooth;
      ImageView iconBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (iconBluetooth == null) {
        break missingId;
      }

      id = R.id.iconMaster;
      ImageView iconMaster = ViewBindings.findChildViewById(rootView, id);
      if (iconMaster == null) {
        break missingId;
      }

      id = R.id.iconPdfSetting;
      ImageView iconPdfSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconPdfSetting == null) {
        break missingId;
      }

      id = R.id.iconPrintSetup;
      ImageView iconPrintSetup = ViewBindings.findChildViewById(rootView, id);
      if (iconPrintSetup == null) {
        break missingId;
      }

      id = R.id.iconProfile;
      ImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = R.id.iconRestart;
      ImageView iconRestart = ViewBindings.findChildViewById(rootView, id);
      if (iconRestart == null) {
        break missingId;
      }

      id = R.id.iconShareApp;
      ImageView iconShareApp = ViewBindings.findChildViewById(rootView, id);
      if (iconShareApp == null) {
        break missingId;
      }

      id = R.id.iconTheme;
      ImageView iconTheme = ViewBindings.findChildViewById(rootView, id);
      if (iconTheme == null) {
        break missingId;
      }

      id = R.id.iconVoterChoice;
      ImageView iconVoterChoice = ViewBindings.findChildViewById(rootView, id);
      if (iconVoterChoice == null) {
        break missingId;
      }

      // The root itself is the main view, so it needs no lookup or null check; if the root is not
      // a ConstraintLayout this cast throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Reached only when all twenty-four id lookups succeeded; the root is passed once as
      // rootView and again as main.
      return new ActivityMainSettingBinding((ConstraintLayout) rootView, btnAppBanner, btnAppTheme,
          btnBack, btnMaster, btnPollChitPdfSetting, btnPrintSetup, btnProfileInfo,
          btnRequestBluetoothPrinter, btnRestartApp, btnShareApp, btnVoterChoice, iconAppBanner,
          iconBluetooth, iconMaster, iconPdfSetting, iconPrintSetup, iconProfile, iconRestart,
          iconShareApp, iconTheme, iconVoterChoice, main, switchTheme, topBar, txtHeading);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing layout view the same way as a null
    // dereference; the text ends with the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
