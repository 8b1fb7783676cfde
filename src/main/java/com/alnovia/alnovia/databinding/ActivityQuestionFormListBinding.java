/*
 * Holds typed references to every view with an id that the activity_question_form_list layout must
 * contain, so callers can reach them without their own findViewById calls and casts. Control runs
 * from inflate, which inflates the layout and may attach it, to bind, which looks up each id under
 * the root in a fixed order, and then to the private constructor, which only stores the results.
 * bind succeeds or fails as a whole: one missing id raises an exception naming that id, and no
 * partial binding is ever returned. The instance keeps no state beyond its final fields, and the
 * rootView and main fields hold the same LinearLayout.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.alnovia.alnovia.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing the
 * layout; every other view is a public final field, set once during construction and never null
 * after bind succeeds.
 */
public final class ActivityQuestionFormListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts the passed view to LinearLayout, so a layout whose
   * root is any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activity;

  /**
   * Declared with the Mobile Ads AdView type; the binding only keeps the reference, and nothing
   * here requests or loads an ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button addNewHeadings;

  @NonNull
  public final Button btnAddQuestion;

  @NonNull
  public final Button createQrCode;

  /**
   * Typed as TextView to match the lookup in bind; if the layout declares img_add as a view that
   * is not a TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgAdd;

  @NonNull
  public final ImageView imgAddPhase;

  @NonNull
  public final ImageView imgAddProject;

  @NonNull
  public final ImageView imgtower;

  @NonNull
  public final Button integratedLink;

  @NonNull
  public final LinearLayout llHeadings;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llPhase;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSh;

  @NonNull
  public final LinearLayout llSp;

  @NonNull
  public final LinearLayout llTower;

  /**
   * Same object as rootView: bind does not search for it but casts the root, because the child
   * search never matches the root view itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rdbCallLog;

  @NonNull
  public final RadioButton rdbCallLogs;

  @NonNull
  public final RadioButton rdbComplaint;

  @NonNull
  public final RadioButton rdbCsvData;

  @NonNull
  public final RadioButton rdbDescriptivePage;

  @NonNull
  public final RadioButton rdbFeedback;

  /**
   * Bound to rdb_feedback, an id separate from rdbFeedback; the 1 suffix only keeps the two field
   * names apart, and the same holds for rdbPageLink1, rdbTask1 and rdbTicket1.
   */
  @NonNull
  public final RadioButton rdbFeedback1;

  @NonNull
  public final RadioButton rdbFeedbacks;

  @NonNull
  public final RadioButton rdbNormal;

  @NonNull
  public final RadioButton rdbOpinion;

  @NonNull
  public final RadioButton rdbOpinionPole;

  @NonNull
  public final RadioButton rdbPageLink;

  @NonNull
  public final RadioButton rdbPageLink1;

  @NonNull
  public final RadioButton rdbPanelDetails;

  @NonNull
  public final RadioButton rdbPayment;

  @NonNull
  public final RadioButton rdbPhaseWise;

  @NonNull
  public final RadioButton rdbProjectWise;

  @NonNull
  public final RadioButton rdbRoadWise;

  @NonNull
  public final RadioButton rdbTask;

  @NonNull
  public final RadioButton rdbTask1;

  @NonNull
  public final RadioButton rdbTaskWise;

  @NonNull
  public final RadioButton rdbTicket;

  @NonNull
  public final RadioButton rdbTicket1;

  @NonNull
  public final RadioButton rdbkorum;

  @NonNull
  public final RadioGroup rdg1;

  @NonNull
  public final RadioGroup rdg2;

  @NonNull
  public final RadioGroup rdg3;

  @NonNull
  public final RadioGroup rdg4;

  @NonNull
  public final RadioGroup rdg5;

  @NonNull
  public final RadioGroup rdgOne;

  @NonNull
  public final RadioGroup rdgrpSettype;

  @NonNull
  public final RadioGroup rdgrpSettype1;

  @NonNull
  public final RecyclerView recyclerHeadings;

  @NonNull
  public final RecyclerView recyclerviewQuestionList;

  @NonNull
  public final TextView selectPhase;

  @NonNull
  public final TextView selectProject;

  @NonNull
  public final TextView selectTower;

  @NonNull
  public final TextView selectedHeading;

  @NonNull
  public final Button showHeadings;

  @NonNull
  public final Button showOpnionGraph;

  @NonNull
  public final Spinner spinnerFormDeading;

  @NonNull
  public final Spinner spinnerPhase;

  @NonNull
  public final Spinner spinnerProjects;

  @NonNull
  public final Spinner spinnerTower;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtCommitte;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtvForHeading;

  @NonNull
  public final TextView txtvSelectQuestionFor;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null;
   * the constructor copies the arguments without checks. Its parameter order must match the
   * argument list in bind exactly, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivityQuestionFormListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activity, @NonNull AdView adView, @NonNull Button addNewHeadings,
      @NonNull Button btnAddQuestion, @NonNull Button createQrCode, @NonNull TextView imgAdd,
      @NonNull ImageView imgAddPhase, @NonNull ImageView imgAddProject, @NonNull ImageView imgtower,
      @NonNull Button integratedLink, @NonNull LinearLayout llHeadings, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llNew, @NonNull LinearLayout llP, @NonNull LinearLayout llPhase,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llSh, @NonNull LinearLayout llSp,
      @NonNull LinearLayout llTower, @NonNull LinearLayout main, @NonNull RadioButton rdbCallLog,
      @NonNull RadioButton rdbCallLogs, @NonNull RadioButton rdbComplaint,
      @NonNull RadioButton rdbCsvData, @NonNull RadioButton rdbDescriptivePage,
      @NonNull RadioButton rdbFeedback, @NonNull RadioButton rdbFeedback1,
      @NonNull RadioButton rdbFeedbacks, @NonNull RadioButton rdbNormal,
      @NonNull RadioButton rdbOpinion, @NonNull RadioButton rdbOpinionPole,
      @NonNull RadioButton rdbPageLink, @NonNull RadioButton rdbPageLink1,
      @NonNull RadioButton rdbPanelDetails, @NonNull RadioButton rdbPayment,
      @NonNull RadioButton rdbPhaseWise, @NonNull RadioButton rdbProjectWise,
      @NonNull RadioButton rdbRoadWise, @NonNull RadioButton rdbTask, @NonNull RadioButton rdbTask1,
      @NonNull RadioButton rdbTaskWise, @NonNull RadioButton rdbTicket,
      @NonNull RadioButton rdbTicket1, @NonNull RadioButton rdbkorum, @NonNull RadioGroup rdg1,
      @NonNull RadioGroup rdg2, @NonNull RadioGroup rdg3, @NonNull RadioGroup rdg4,
      @NonNull RadioGroup rdg5, @NonNull RadioGroup rdgOne, @NonNull RadioGroup rdgrpSettype,
      @NonNull RadioGroup rdgrpSettype1, @NonNull RecyclerView recyclerHeadings,
      @NonNull RecyclerView recyclerviewQuestionList, @NonNull TextView selectPhase,
      @NonNull TextView selectProject, @NonNull TextView selectTower,
      @NonNull TextView selectedHeading, @NonNull Button showHeadings,
      @NonNull Button showOpnionGraph, @NonNull Spinner spinnerFormDeading,
      @NonNull Spinner spinnerPhase, @NonNull Spinner spinnerProjects, @NonNull Spinner spinnerTower,
      @NonNull Spinner spinnerType, @NonNull TextView txtCommitte, @NonNull TextView txtHead,
      @NonNull TextView txtvForHeading, @NonNull TextView txtvSelectQuestionFor) {
    // Assignments only; no view is configured, given a listener or changed here.
    this.rootView = rootView;
    this.activity = activity;
    this.adView = adView;
    this.addNewHeadings = addNewHeadings;
    this.btnAddQuestion = btnAddQuestion;
    this.createQrCode = createQrCode;
    this.imgAdd = imgAdd;
    this.imgAddPhase = imgAddPhase;
    this.imgAddProject = imgAddProject;
    this.imgtower = imgtower;
    this.integratedLink = integratedLink;
    this.llHeadings = llHeadings;
    this.llLink = llLink;
    this.llNew = llNew;
    this.llP = llP;
    this.llPhase = llPhase;
    this.llProject = llProject;
    this.llSh = llSh;
    this.llSp = llSp;
    this.llTower = llTower;
    this.main = main;
    this.rdbCallLog = rdbCallLog;
    this.rdbCallLogs = rdbCallLogs;
    this.rdbComplaint = rdbComplaint;
    this.rdbCsvData = rdbCsvData;
    this.rdbDescriptivePage = rdbDescriptivePage;
    this.rdbFeedback = rdbFeedback;
    this.rdbFeedback1 = rdbFeedback1;
    this.rdbFeedbacks = rdbFeedbacks;
    this.rdbNormal = rdbNormal;
    this.rdbOpinion = rdbOpinion;
    this.rdbOpinionPole = rdbOpinionPole;
    this.rdbPageLink = rdbPageLink;
    this.rdbPageLink1 = rdbPageLink1;
    this.rdbPanelDetails = rdbPanelDetails;
    this.rdbPayment = rdbPayment;
    this.rdbPhaseWise = rdbPhaseWise;
    this.rdbProjectWise = rdbProjectWise;
    this.rdbRoadWise = rdbRoadWise;
    this.rdbTask = rdbTask;
    this.rdbTask1 = rdbTask1;
    this.rdbTaskWise = rdbTaskWise;
    this.rdbTicket = rdbTicket;
    this.rdbTicket1 = rdbTicket1;
    this.rdbkorum = rdbkorum;
    this.rdg1 = rdg1;
    this.rdg2 = rdg2;
    this.rdg3 = rdg3;
    this.rdg4 = rdg4;
    this.rdg5 = rdg5;
    this.rdgOne = rdgOne;
    this.rdgrpSettype = rdgrpSettype;
    this.rdgrpSettype1 = rdgrpSettype1;
    this.recyclerHeadings = recyclerHeadings;
    this.recyclerviewQuestionList = recyclerviewQuestionList;
    this.selectPhase = selectPhase;
    this.selectProject = selectProject;
    this.selectTower = selectTower;
    this.selectedHeading = selectedHeading;
    this.showHeadings = showHeadings;
    this.showOpnionGraph = showOpnionGraph;
    this.spinnerFormDeading = spinnerFormDeading;
    this.spinnerPhase = spinnerPhase;
    this.spinnerProjects = spinnerProjects;
    this.spinnerTower = spinnerTower;
    this.spinnerType = spinnerType;
    this.txtCommitte = txtCommitte;
    this.txtHead = txtHead;
    this.txtvForHeading = txtvForHeading;
    this.txtvSelectQuestionFor = txtvSelectQuestionFor;
  }

  /**
   * Returns the layout root, which is what an activity passes to setContentView; it is the same
   * reference as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout params are resolved from a container and
   * nothing is attached, so the caller places the root itself, usually through getRoot.
   */
  @NonNull
  public static ActivityQuestionFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly; with a null parent and false, the call behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityQuestionFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; passing true here would make the returned view parent, and bind would then search
    // and cast the wrong view. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_question_form_list, parent, false);
    // Attaching after inflation gives the same visible result as the inflater's own attach while
    // keeping the reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Usable on its own for a view inflated elsewhere, such as a root set through setContentView;
   * the view must be a LinearLayout containing every required id, or the call throws.
   */
  @NonNull
  public static ActivityQuestionFormListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    // Labelled block used as a single exit for every failed lookup: each null result breaks out to
    // the error path below, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.activity;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no descendant has the id; its generic result is cast to the declared
      // local type at assignment.
      LinearLayout activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      // Each step first updates id and then looks it up; if the update came after the lookup, a
      // failure would report the previous id. For example, when adView is absent, id equals
      // R.id.adView at the break.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addNewHeadings;
      Button addNewHeadings = ViewBindings.findChildViewById(rootView, id);
      if (addNewHeadings == null) {
        break missingId;
      }

      id = R.id.btn_add_question;
      Button btnAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuestion == null) {
        break missingId;
      }

      id = R.id.createQrCode;
      Button createQrCode = ViewBindings.findChildViewById(rootView, id);
      if (createQrCode == null) {
        break missingId;
      }

      id = R.id.img_add;
      TextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_phase;
      ImageView imgAddPhase = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhase == null) {
        break missingId;
      }

      id = R.id.img_add_project;
      ImageView imgAddProject = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProject == null) {
        break missingId;
      }

      id = R.id.imgtower;
      ImageView imgtower = ViewBindings.findChildViewById(rootView, id);
      if (imgtower == null) {
        break missingId;
      }

      id = R.id.integratedLink;
      Button integratedLink = ViewBindings.findChildViewById(rootView, id);
      if (integratedLink == null) {
        break missingId;
      }

      id = R.id.ll_headings;
      LinearLayout llHeadings = ViewBindings.findChildViewById(rootView, id);
      if (llHeadings == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_p;
      LinearLayout llP = ViewBindings.findChildViewById(rootView, id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.ll_phase;
      LinearLayout llPhase = ViewBindings.findChildViewById(rootView, id);
      if (llPhase == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_sh;
      LinearLayout llSh = ViewBindings.findChildViewById(rootView, id);
      if (llSh == null) {
        break missingId;
      }

      id = R.id.ll_sp;
      LinearLayout llSp = ViewBindings.findChildViewById(rootView, id);
      if (llSp == null) {
        break missingId;
      }

      id = R.id.ll_tower;
      LinearLayout llTower = ViewBindings.findChildViewById(rootView, id);
      if (llTower == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused, and this cast throws ClassCastException
      // rather than the missing-id exception if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rdbCallLog;
      RadioButton rdbCallLog = ViewBindings.findChildViewById(rootView, id);
      if (rdbCallLog == null) {
        break missingId;
      }

      id = R.id.rdbCallLogs;
      RadioButton rdbCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (rdbCallLogs == null) {
        break missingId;
      }

      id = R.id.rdbComplaint;
      RadioButton rdbComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rdbComplaint == null) {
        break missingId;
      }

      id = R.id.rdbCsvData;
      RadioButton rdbCsvData = ViewBindings.findChildViewById(rootView, id);
      if (rdbCsvData == null) {
        break missingId;
      }

      id = R.id.rdbDescriptivePage;
      RadioButton rdbDescriptivePage = ViewBindings.findChildViewById(rootView, id);
      if (rdbDescriptivePage == null) {
        break missingId;
      }

      id = R.id.rdbFeedback;
      RadioButton rdbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rdbFeedback == null) {
        break missingId;
      }

      // Layout id rdb_feedback is separate from rdbFeedback above; both must exist, and the view
      // found here fills rdbFeedback1.
      id = R.id.rdb_feedback;
      RadioButton rdbFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbFeedback1 == null) {
        break missingId;
      }

      id = R.id.rdbFeedbacks;
      RadioButton rdbFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (rdbFeedbacks == null) {
        break missingId;
      }

      id = R.id.rdb_normal;
      RadioButton rdbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rdbNormal == null) {
        break missingId;
      }

      id = R.id.rdb_opinion;
      RadioButton rdbOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rdbOpinion == null) {
        break missingId;
      }

      id = R.id.rdbOpinionPole;
      RadioButton rdbOpinionPole = ViewBindings.findChildViewById(rootView, id);
      if (rdbOpinionPole == null) {
        break missingId;
      }

      id = R.id.rdbPageLink;
      RadioButton rdbPageLink = ViewBindings.findChildViewById(rootView, id);
      if (rdbPageLink == null) {
        break missingId;
      }

      // Separate id rdb_page_link, distinct from rdbPageLink; the view found here fills
      // rdbPageLink1.
      id = R.id.rdb_page_link;
      RadioButton rdbPageLink1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbPageLink1 == null) {
        break missingId;
      }

      id = R.id.rdbPanelDetails;
      RadioButton rdbPanelDetails = ViewBindings.findChildViewById(rootView, id);
      if (rdbPanelDetails == null) {
        break missingId;
      }

      id = R.id.rdbPayment;
      RadioButton rdbPayment = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayment == null) {
        break missingId;
      }

      id = R.id.rdbPhaseWise;
      RadioButton rdbPhaseWise = ViewBindings.findChildViewById(rootView, id);
      if (rdbPhaseWise == null) {
        break missingId;
      }

      id = R.id.rdbProjectWise;
      RadioButton rdbProjectWise = ViewBindings.findChildViewById(rootView, id);
      if (rdbProjectWise == null) {
        break missingId;
      }

      id = R.id.rdbRoadWise;
      RadioButton rdbRoadWise = ViewBindings.findChildViewById(rootView, id);
      if (rdbRoadWise == null) {
        break missingId;
      }

      id = R.id.rdbTask;
      RadioButton rdbTask = ViewBindings.findChildViewById(rootView, id);
      if (rdbTask == null) {
        break missingId;
      }

      // Separate id rdb_task, distinct from rdbTask; it fills rdbTask1.
      id = R.id.rdb_task;
      RadioButton rdbTask1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbTask1 == null) {
        break missingId;
      }

      id = R.id.rdbTaskWise;
      RadioButton rdbTaskWise = ViewBindings.findChildViewById(rootView, id);
      if (rdbTaskWise == null) {
        break missingId;
      }

      id = R.id.rdbTicket;
      RadioButton rdbTicket = ViewBindings.findChildViewById(rootView, id);
      if (rdbTicket == null) {
        break missingId;
      }

      // Separate id rdb_ticket, distinct from rdbTicket; it fills rdbTicket1.
      id = R.id.rdb_ticket;
      RadioButton rdbTicket1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbTicket1 == null) {
        break missingId;
      }

      id = R.id.rdbkorum;
      RadioButton rdbkorum = ViewBindings.findChildViewById(rootView, id);
      if (rdbkorum == null) {
        break missingId;
      }

      // The radio groups are fetched separately from the buttons; the binding records no link
      // between a RadioGroup and the RadioButtons it holds in the layout, so grouping and checked
      // state come only from the layout and the caller.
      id = R.id.rdg1;
      RadioGroup rdg1 = ViewBindings.findChildViewById(rootView, id);
      if (rdg1 == null) {
        break missingId;
      }

      id = R.id.rdg2;
      RadioGroup rdg2 = ViewBindings.findChildViewById(rootView, id);
      if (rdg2 == null) {
        break missingId;
      }

      id = R.id.rdg3;
      RadioGroup rdg3 = ViewBindings.findChildViewById(rootView, id);
      if (rdg3 == null) {
        break missingId;
      }

      id = R.id.rdg4;
      RadioGroup rdg4 = ViewBindings.findChildViewById(rootView, id);
      if (rdg4 == null) {
        break missingId;
      }

      id = R.id.rdg5;
      RadioGroup rdg5 = ViewBindings.findChildViewById(rootView, id);
      if (rdg5 == null) {
        break missingId;
      }

      id = R.id.rdg_one;
      RadioGroup rdgOne = ViewBindings.findChildViewById(rootView, id);
      if (rdgOne == null) {
        break missingId;
      }

      id = R.id.rdgrp_settype;
      RadioGroup rdgrpSettype = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpSettype == null) {
        break missingId;
      }

      id = R.id.rdgrp_settype1;
      RadioGroup rdgrpSettype1 = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpSettype1 == null) {
        break missingId;
      }

      // Both RecyclerViews are bound bare; neither an adapter nor a layout manager is set here, so
      // the caller must supply them before either list can show items.
      id = R.id.recycler_headings;
      RecyclerView recyclerHeadings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeadings == null) {
        break missingId;
      }

      id = R.id.recyclerview_question_list;
      RecyclerView recyclerviewQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewQuestionList == null) {
        break missingId;
      }

      id = R.id.select_phase;
      TextView selectPhase = ViewBindings.findChildViewById(rootView, id);
      if (selectPhase == null) {
        break missingId;
      }

      id = R.id.select_project;
      TextView selectProject = ViewBindings.findChildViewById(rootView, id);
      if (selectProject == null) {
        break missingId;
      }

      id = R.id.select_tower;
      TextView selectTower = ViewBindings.findChildViewById(rootView, id);
      if (selectTower == null) {
        break missingId;
      }

      id = R.id.selectedHeading;
      TextView selectedHeading = ViewBindings.findChildViewById(rootView, id);
      if (selectedHeading == null) {
        break missingId;
      }

      id = R.id.showHeadings;
      Button showHeadings = ViewBindings.findChildViewById(rootView, id);
      if (showHeadings == null) {
        break missingId;
      }

      id = R.id.showOpnionGraph;
      Button showOpnionGraph = ViewBindings.findChildViewById(rootView, id);
      if (showOpnionGraph == null) {
        break missingId;
      }

      // Each Spinner is bound without an adapter; items and selection listeners are left to the
      // caller.
      id = R.id.spinner_form_deading;
      Spinner spinnerFormDeading = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormDeading == null) {
        break missingId;
      }

      id = R.id.spinner_phase;
      Spinner spinnerPhase = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhase == null) {
        break missingId;
      }

      id = R.id.spinner_projects;
      Spinner spinnerProjects = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProjects == null) {
        break missingId;
      }

      id = R.id.spinner_tower;
      Spinner spinnerTower = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTower == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.txt_committe;
      TextView txtCommitte = ViewBindings.findChildViewById(rootView, id);
      if (txtCommitte == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtv_for_heading;
      TextView txtvForHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvForHeading == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every id above was found, since any failure
      // would already have left the block.
      id = R.id.txtv_select_question_for;
      TextView txtvSelectQuestionFor = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelectQuestionFor == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView argument
      // and also passed as main, so both fields point to one view.
      return new ActivityQuestionFormListBinding((LinearLayout) rootView, activity, adView,
          addNewHeadings, btnAddQuestion, createQrCode, imgAdd, imgAddPhase, imgAddProject,
          imgtower, integratedLink, llHeadings, llLink, llNew, llP, llPhase, llProject, llSh, llSp,
          llTower, main, rdbCallLog, rdbCallLogs, rdbComplaint, rdbCsvData, rdbDescriptivePage,
          rdbFeedback, rdbFeedback1, rdbFeedbacks, rdbNormal, rdbOpinion, rdbOpinionPole,
          rdbPageLink, rdbPageLink1, rdbPanelDetails, rdbPayment, rdbPhaseWise, rdbProjectWise,
          rdbRoadWise, rdbTask, rdbTask1, rdbTaskWise, rdbTicket, rdbTicket1, rdbkorum, rdg1, rdg2,
          rdg3, rdg4, rdg5, rdgOne, rdgrpSettype, rdgrpSettype1, recyclerHeadings,
          recyclerviewQuestionList, selectPhase, selectProject, selectTower, selectedHeading,
          showHeadings, showOpnionGraph, spinnerFormDeading, spinnerPhase, spinnerProjects,
          spinnerTower, spinnerType, txtCommitte, txtHead, txtvForHeading, txtvSelectQuestionFor);
    }
    // getResourceName turns the raw int back into a readable name. For example, the adView lookup
    // failing yields a name like "com.alnovia.alnovia:id/adView", which makes the exception point at
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, so id is the first failing lookup in the order
    // above and later missing ids go unreported; with both adView and txtHead absent, only adView
    // appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
