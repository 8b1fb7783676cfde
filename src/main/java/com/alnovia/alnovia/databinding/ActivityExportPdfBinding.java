/*
 * Binds the activity_export_pdf layout to typed final fields, so callers reach its views without
 * repeated id lookups. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds 32 required children by id in a fixed order and hands them, with the root, to the private
 * constructor. If any id is absent, bind throws and names the first missing one, so a returned
 * binding has every field set. The root must be a LinearLayout, and it is exposed both through
 * getRoot and the main field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityExportPdfBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object that the public main
   * field holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned only in the constructor, which only bind calls.
   * Each refers to the view found at bind time and is never looked up again, even if the view tree
   * later changes.
   */
  @NonNull
  public final Spinner boothSpinner;

  @NonNull
  public final Button btnExportToPdf;

  @NonNull
  public final Button btnGenerateSample;

  @NonNull
  public final Button btnPickImage;

  @NonNull
  public final Button btnResetSettings;

  @NonNull
  public final CardView card4voters;

  @NonNull
  public final CardView card6voters;

  @NonNull
  public final CardView card8voters;

  @NonNull
  public final EditText etRecordsFrom;

  @NonNull
  public final EditText etRecordsTo;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, so main ==
   * getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton radio4voters;

  @NonNull
  public final RadioButton radio6voters;

  @NonNull
  public final RadioButton radio8voters;

  @NonNull
  public final RadioGroup radioGpImage;

  @NonNull
  public final RadioGroup radioGpSort;

  @NonNull
  public final RadioButton rbAlphabetically;

  @NonNull
  public final RadioButton rbBoothNo;

  @NonNull
  public final RadioButton rbWithImage;

  @NonNull
  public final RadioButton rbWithoutImage;

  @NonNull
  public final RecyclerView recyclerViewFields;

  @NonNull
  public final TextView sortbyTv;

  @NonNull
  public final SwitchCompat switchA3Page;

  @NonNull
  public final SwitchCompat switchAlphabetically;

  @NonNull
  public final SwitchCompat switchBoxPdf;

  @NonNull
  public final SwitchCompat switchFamilyWise;

  @NonNull
  public final TextView tvExportedCount;

  @NonNull
  public final TextView tvSpaceAvailable;

  @NonNull
  public final CardView uploadImageCard;

  @NonNull
  public final LinearLayout uploadPlaceholder;

  @NonNull
  public final RadioGroup voterRadioGroup;

  @NonNull
  public final Spinner wardSpinner;

  /**
   * Private, so bind is the only way in. Several parameters share a type (four Buttons, three
   * CardViews, seven RadioButtons, four SwitchCompats), so swapping two of them here or in bind's
   * call would still compile but wire the wrong view to a field.
   */
  private ActivityExportPdfBinding(@NonNull LinearLayout rootView, @NonNull Spinner boothSpinner,
      @NonNull Button btnExportToPdf, @NonNull Button btnGenerateSample,
      @NonNull Button btnPickImage, @NonNull Button btnResetSettings, @NonNull CardView card4voters,
      @NonNull CardView card6voters, @NonNull CardView card8voters, @NonNull EditText etRecordsFrom,
      @NonNull EditText etRecordsTo, @NonNull ImageView imagePreview, @NonNull LinearLayout main,
      @NonNull RadioButton radio4voters, @NonNull RadioButton radio6voters,
      @NonNull RadioButton radio8voters, @NonNull RadioGroup radioGpImage,
      @NonNull RadioGroup radioGpSort, @NonNull RadioButton rbAlphabetically,
      @NonNull RadioButton rbBoothNo, @NonNull RadioButton rbWithImage,
      @NonNull RadioButton rbWithoutImage, @NonNull RecyclerView recyclerViewFields,
      @NonNull TextView sortbyTv, @NonNull SwitchCompat switchA3Page,
      @NonNull SwitchCompat switchAlphabetically, @NonNull SwitchCompat switchBoxPdf,
      @NonNull SwitchCompat switchFamilyWise, @NonNull TextView tvExportedCount,
      @NonNull TextView tvSpaceAvailable, @NonNull CardView uploadImageCard,
      @NonNull LinearLayout uploadPlaceholder, @NonNull RadioGroup voterRadioGroup,
      @NonNull Spinner wardSpinner) {
    this.rootView = rootView;
    this.boothSpinner = boothSpinner;
    this.btnExportToPdf = btnExportToPdf;
    this.btnGenerateSample = btnGenerateSample;
    this.btnPickImage = btnPickImage;
    this.btnResetSettings = btnResetSettings;
    this.card4voters = card4voters;
    this.card6voters = card6voters;
    this.card8voters = card8voters;
    this.etRecordsFrom = etRecordsFrom;
    this.etRecordsTo = etRecordsTo;
    this.imagePreview = imagePreview;
    this.main = main;
    this.radio4voters = radio4voters;
    this.radio6voters = radio6voters;
    this.radio8voters = radio8voters;
    this.radioGpImage = radioGpImage;
    this.radioGpSort = radioGpSort;
    this.rbAlphabetically = rbAlphabetically;
    this.rbBoothNo = rbBoothNo;
    this.rbWithImage = rbWithImage;
    this.rbWithoutImage = rbWithoutImage;
    this.recyclerViewFields = recyclerViewFields;
    this.sortbyTv = sortbyTv;
    this.switchA3Page = switchA3Page;
    this.switchAlphabetically = switchAlphabetically;
    this.switchBoxPdf = switchBoxPdf;
    this.switchFamilyWise = switchFamilyWise;
    this.tvExportedCount = tvExportedCount;
    this.tvSpaceAvailable = tvSpaceAvailable;
    this.uploadImageCard = uploadImageCard;
    this.uploadPlaceholder = uploadPlaceholder;
    this.voterRadioGroup = voterRadioGroup;
    this.wardSpinner = wardSpinner;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy and not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout params are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityExportPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityExportPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_export_pdf, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, lets bind receive the layout root while still honouring
      // the caller's attach request.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views from inflate; the given
   * view must be the LinearLayout root, because children are searched beneath it.
   */
  @NonNull
  public static ActivityExportPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is reported. For example, a
      // layout lacking both btnPickImage and ward_spinner fails naming btnPickImage, and
      // ward_spinner is never checked.
      id = R.id.booth_spinner;
      // findChildViewById returns null when no view under rootView has the id. A view that has the
      // id but a different class fails with a ClassCastException at this assignment instead of the
      // missing-view error.
      Spinner boothSpinner = ViewBindings.findChildViewById(rootView, id);
      if (boothSpinner == null) {
        break missingId;
      }

      id = R.id.btnExportToPdf;
      Button btnExportToPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnExportToPdf == null) {
        break missingId;
      }

      id = R.id.btnGenerateSample;
      Button btnGenerateSample = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateSample == null) {
        break missingId;
      }

      id = R.id.btnPickImage;
      Button btnPickImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImage == null) {
        break missingId;
      }

      id = R.id.btnResetSettings;
      Button btnResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnResetSettings == null) {
        break missingId;
      }

      id = R.id.card4voters;
      CardView card4voters = ViewBindings.findChildViewById(rootView, id);
      if (card4voters == null) {
        break missingId;
      }

      id = R.id.card6voters;
      CardView card6voters = ViewBindings.findChildViewById(rootView, id);
      if (card6voters == null) {
        break missingId;
      }

      id = R.id.card8voters;
      CardView card8voters = ViewBindings.findChildViewById(rootView, id);
      if (card8voters == null) {
        break missingId;
      }

      id = R.id.etRecordsFrom;
      EditText etRecordsFrom = ViewBindings.findChildViewById(rootView, id);
      if (etRecordsFrom == null) {
        break missingId;
      }

      id = R.id.etRecordsTo;
      EditText etRecordsTo = ViewBindings.findChildViewById(rootView, id);
      if (etRecordsTo == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The root cast happens only after the first eleven lookups succeed; a root that is not a
      // LinearLayout throws a ClassCastException here, not the missing-view NullPointerException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radio4voters;
      RadioButton radio4voters = ViewBindings.findChildViewById(rootView, id);
      if (radio4voters == null) {
        break missingId;
      }

      id = R.id.radio6voters;
      RadioButton radio6voters = ViewBindings.findChildViewById(rootView, id);
      if (radio6voters == null) {
        break missingId;
      }

      id = R.id.radio8voters;
      RadioButton radio8voters = ViewBindings.findChildViewById(rootView, id);
      if (radio8voters == null) {
        break missingId;
      }

      id = R.id.radio_gp_image;
      RadioGroup radioGpImage = ViewBindings.findChildViewById(rootView, id);
      if (radioGpImage == null) {
        break missingId;
      }

      id = R.id.radio_gp_sort;
      RadioGroup radioGpSort = ViewBindings.findChildViewById(rootView, id);
      if (radioGpSort == null) {
        break missingId;
      }

      id = R.id.rb_alphabetically;
      RadioButton rbAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (rbAlphabetically == null) {
        break missingId;
      }

      id = R.id.rb_booth_no;
      RadioButton rbBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (rbBoothNo == null) {
        break missingId;
      }

      id = R.id.rb_with_image;
      RadioButton rbWithImage = ViewBindings.findChildViewById(rootView, id);
      if (rbWithImage == null) {
        break missingId;
      }

      id = R.id.rb_without_image;
      RadioButton rbWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (rbWithoutImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewFields;
      RecyclerView recyclerViewFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFields == null) {
        break missingId;
      }

      id = R.id.sortby_tv;
      TextView sortbyTv = ViewBindings.findChildViewById(rootView, id);
      if (sortbyTv == null) {
        break missingId;
      }

      id = R.id.switchA3Page;
      SwitchCompat switchA3Page = ViewBindings.findChildViewById(rootView, id);
      if (switchA3Page == null) {
        break missingId;
      }

      id = R.id.switchAlphabetically;
      SwitchCompat switchAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (switchAlphabetically == null) {
        break missingId;
      }

      id = R.id.switchBoxPdf;
      SwitchCompat switchBoxPdf = ViewBindings.findChildViewById(rootView, id);
      if (switchBoxPdf == null) {
        break missingId;
      }

      id = R.id.switchFamilyWise;
      SwitchCompat switchFamilyWise = ViewBindings.findChildViewById(rootView, id);
      if (switchFamilyWise == null) {
        break missingId;
      }

      id = R.id.tvExportedCount;
      TextView tvExportedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExportedCount == null) {
        break missingId;
      }

      id = R.id.tvSpaceAvailable;
      TextView tvSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.uploadImageCard;
      CardView uploadImageCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageCard == null) {
        break missingId;
      }

      id = R.id.uploadPlaceholder;
      LinearLayout uploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (uploadPlaceholder == null) {
        break missingId;
      }

      id = R.id.voterRadioGroup;
      RadioGroup voterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (voterRadioGroup == null) {
        break missingId;
      }

      id = R.id.ward_spinner;
      Spinner wardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wardSpinner == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the argument order must match the
      // constructor's parameter order exactly.
      return new ActivityExportPdfBinding((LinearLayout) rootView, boothSpinner, btnExportToPdf,
          btnGenerateSample, btnPickImage, btnResetSettings, card4voters, card6voters, card8voters,
          etRecordsFrom, etRecordsTo, imagePreview, main, radio4voters, radio6voters, radio8voters,
          radioGpImage, radioGpSort, rbAlphabetically, rbBoothNo, rbWithImage, rbWithoutImage,
          recyclerViewFields, sortbyTv, switchA3Page, switchAlphabetically, switchBoxPdf,
          switchFamilyWise, tvExportedCount, tvSpaceAvailable, uploadImageCard, uploadPlaceholder,
          voterRadioGroup, wardSpinner);
    }
    // Reached only through a break, so id still holds the first missing id; getResourceName turns
    // it into the full package:id/entry form, e.g. ending in id/ward_spinner when only wardSpinner
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly filled binding whose
    // fields could be null despite @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
