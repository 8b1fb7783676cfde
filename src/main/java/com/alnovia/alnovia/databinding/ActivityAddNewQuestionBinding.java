/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without
 * searching by id. The static inflate methods build the view tree from
 * R.layout.activity_add_new_question and hand its root to bind. bind looks up each required child
 * by id in a fixed order, stops at the first one not found and throws an exception naming it, and
 * otherwise passes every found view to the private constructor. The object only holds references
 * that are never reassigned, and getRoot returns the same ScrollView that the container field
 * refers to.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.alnovia.alnovia.R;

public final class ActivityAddNewQuestionBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot. bind casts the given view to ScrollView, so
   * the layout's top element must be a ScrollView or bind fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is set once in the constructor and refers to a view that bind proved
   * present, so callers need no null checks on it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAddQuestion;

  @NonNull
  public final LinearLayout cardComplaintType;

  @NonNull
  public final LinearLayout cardCorrectAnswer;

  @NonNull
  public final LinearLayout cardOptions;

  @NonNull
  public final LinearLayout cardQuestionDetails;

  @NonNull
  public final LinearLayout cardQuestionType;

  @NonNull
  public final LinearLayout cardUploadImage;

  /**
   * bind takes this by casting the root rather than by an id lookup, so container and getRoot()
   * always return the same ScrollView.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final EditText editDisplaySequence;

  @NonNull
  public final EditText editQueHint;

  @NonNull
  public final EditText editQueName;

  @NonNull
  public final ImageView imgAddHeading;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final LinearLayout llQuestionForm;

  @NonNull
  public final RadioButton rbnBlack;

  @NonNull
  public final RadioButton rbnBlue;

  @NonNull
  public final RadioButton rbnDependencyNo;

  @NonNull
  public final RadioButton rbnDependencyYes;

  @NonNull
  public final RadioButton rbnGreen;

  @NonNull
  public final RadioButton rbnNo;

  @NonNull
  public final RadioButton rbnRed;

  @NonNull
  public final RadioButton rbnYes;

  @NonNull
  public final RadioGroup rdgColours;

  @NonNull
  public final RadioGroup rdgDependency;

  @NonNull
  public final RadioGroup rdgMandatory;

  @NonNull
  public final Spinner spinnerComplaintType;

  @NonNull
  public final Spinner spinnerFormHeading;

  @NonNull
  public final Spinner spinnerQuestionType;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtUploadImage;

  @NonNull
  public final TextView txtvAddDepedency;

  @NonNull
  public final TextView txtvComplaintType;

  @NonNull
  public final TextView txtvDisplaySequence;

  @NonNull
  public final TextView txtvForHeading;

  @NonNull
  public final TextView txtvQHint;

  @NonNull
  public final TextView txtvQMandatory;

  @NonNull
  public final TextView txtvQName;

  @NonNull
  public final TextView txtvQueType;

  @NonNull
  public final TextView txtvSetColors;

  /**
   * Private so that instances come only from bind, after every view has been found. Parameters
   * follow the field order and the call in bind, so adding a view means changing the field, this
   * list, the assignments and that call together.
   */
  private ActivityAddNewQuestionBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
      @NonNull Button btnAddQuestion, @NonNull LinearLayout cardComplaintType,
      @NonNull LinearLayout cardCorrectAnswer, @NonNull LinearLayout cardOptions,
      @NonNull LinearLayout cardQuestionDetails, @NonNull LinearLayout cardQuestionType,
      @NonNull LinearLayout cardUploadImage, @NonNull ScrollView container,
      @NonNull EditText editDisplaySequence, @NonNull EditText editQueHint,
      @NonNull EditText editQueName, @NonNull ImageView imgAddHeading, @NonNull ImageView imgUpload,
      @NonNull LinearLayout llAnswers, @NonNull LinearLayout llQuestionForm,
      @NonNull RadioButton rbnBlack, @NonNull RadioButton rbnBlue,
      @NonNull RadioButton rbnDependencyNo, @NonNull RadioButton rbnDependencyYes,
      @NonNull RadioButton rbnGreen, @NonNull RadioButton rbnNo, @NonNull RadioButton rbnRed,
      @NonNull RadioButton rbnYes, @NonNull RadioGroup rdgColours, @NonNull RadioGroup rdgDependency,
      @NonNull RadioGroup rdgMandatory, @NonNull Spinner spinnerComplaintType,
      @NonNull Spinner spinnerFormHeading, @NonNull Spinner spinnerQuestionType,
      @NonNull TextView txtCorrectAnswer, @NonNull TextView txtUploadImage,
      @NonNull TextView txtvAddDepedency, @NonNull TextView txtvComplaintType,
      @NonNull TextView txtvDisplaySequence, @NonNull TextView txtvForHeading,
      @NonNull TextView txtvQHint, @NonNull TextView txtvQMandatory, @NonNull TextView txtvQName,
      @NonNull TextView txtvQueType, @NonNull TextView txtvSetColors) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddQuestion = btnAddQuestion;
    this.cardComplaintType = cardComplaintType;
    this.cardCorrectAnswer = cardCorrectAnswer;
    this.cardOptions = cardOptions;
    this.cardQuestionDetails = cardQuestionDetails;
    this.cardQuestionType = cardQuestionType;
    this.cardUploadImage = cardUploadImage;
    this.container = container;
    this.editDisplaySequence = editDisplaySequence;
    this.editQueHint = editQueHint;
    this.editQueName = editQueName;
    this.imgAddHeading = imgAddHeading;
    this.imgUpload = imgUpload;
    this.llAnswers = llAnswers;
    this.llQuestionForm = llQuestionForm;
    this.rbnBlack = rbnBlack;
    this.rbnBlue = rbnBlue;
    this.rbnDependencyNo = rbnDependencyNo;
    this.rbnDependencyYes = rbnDependencyYes;
    this.rbnGreen = rbnGreen;
    this.rbnNo = rbnNo;
    this.rbnRed = rbnRed;
    this.rbnYes = rbnYes;
    this.rdgColours = rdgColours;
    this.rdgDependency = rdgDependency;
    this.rdgMandatory = rdgMandatory;
    this.spinnerComplaintType = spinnerComplaintType;
    this.spinnerFormHeading = spinnerFormHeading;
    this.spinnerQuestionType = spinnerQuestionType;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtUploadImage = txtUploadImage;
    this.txtvAddDepedency = txtvAddDepedency;
    this.txtvComplaintType = txtvComplaintType;
    this.txtvDisplaySequence = txtvDisplaySequence;
    this.txtvForHeading = txtvForHeading;
    this.txtvQHint = txtvQHint;
    this.txtvQMandatory = txtvQMandatory;
    this.txtvQName = txtvQName;
    this.txtvQueType = txtvQueType;
    this.txtvSetColors = txtvSetColors;
  }

  /**
   * Overrides ViewBinding with a covariant return type, so callers get the ScrollView without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a parent and is
   * attached nowhere, so the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityAddNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so the root's layout attributes become layout params suited to
   * that parent. Attaching, when asked, happens in a separate step.
   */
  @NonNull
  public static ActivityAddNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs. With true it would return parent, and the casts in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_add_new_question, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it. The
    // root is added before binding, so a missing child still throws after the root is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either every view is found and a full binding is returned, or an exception is thrown; there is
   * no partly filled object. A view inflated elsewhere may be passed if its tree holds all the ids
   * below and its root is a ScrollView.
   */
  @NonNull
  public static ActivityAddNewQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the code after the block
    // with id still holding the id that failed, while a full pass returns from inside and never
    // reaches the throw.
    missingId: {
      // Lookups stop at the first miss, so only the first absent view is reported. For example, if
      // adView is found but btn_add_question is not, id ends as R.id.btn_add_question and
      // card_complaint_type and the later ids are never checked.
      id = R.id.adView;
      // findChildViewById returns null when no view with the id exists under rootView, hence the
      // test. The result type comes from the variable, so a view of another class under this id
      // fails with a ClassCastException, not the missing-view message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add_question;
      Button btnAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuestion == null) {
        break missingId;
      }

      id = R.id.card_complaint_type;
      LinearLayout cardComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (cardComplaintType == null) {
        break missingId;
      }

      id = R.id.card_correct_answer;
      LinearLayout cardCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.card_options;
      LinearLayout cardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.card_question_details;
      LinearLayout cardQuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestionDetails == null) {
        break missingId;
      }

      id = R.id.card_question_type;
      LinearLayout cardQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestionType == null) {
        break missingId;
      }

      id = R.id.card_upload_image;
      LinearLayout cardUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImage == null) {
        break missingId;
      }

      // No id is recorded and no null test follows, because this step cannot take the missing-view
      // path; a root of another class fails at this cast instead.
      ScrollView container = (ScrollView) rootView;

      id = R.id.edit_display_sequence;
      EditText editDisplaySequence = ViewBindings.findChildViewById(rootView, id);
      if (editDisplaySequence == null) {
        break missingId;
      }

      id = R.id.edit_que_hint;
      EditText editQueHint = ViewBindings.findChildViewById(rootView, id);
      if (editQueHint == null) {
        break missingId;
      }

      id = R.id.edit_que_name;
      EditText editQueName = ViewBindings.findChildViewById(rootView, id);
      if (editQueName == null) {
        break missingId;
      }

      id = R.id.img_add_heading;
      ImageView imgAddHeading = ViewBindings.findChildViewById(rootView, id);
      if (imgAddHeading == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.ll_answers;
      LinearLayout llAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llAnswers == null) {
        break missingId;
      }

      id = R.id.ll_question_form;
      LinearLayout llQuestionForm = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionForm == null) {
        break missingId;
      }

      // The radio lookups follow the same pattern; a missing button is reported by its own id even
      // when its enclosing group would also be absent, since the buttons are checked before the
      // groups.
      id = R.id.rbn_black;
      RadioButton rbnBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbnBlack == null) {
        break missingId;
      }

      id = R.id.rbn_blue;
      RadioButton rbnBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbnBlue == null) {
        break missingId;
      }

      id = R.id.rbn_dependency_no;
      RadioButton rbnDependencyNo = ViewBindings.findChildViewById(rootView, id);
      if (rbnDependencyNo == null) {
        break missingId;
      }

      id = R.id.rbn_dependency_yes;
      RadioButton rbnDependencyYes = ViewBindings.findChildViewById(rootView, id);
      if (rbnDependencyYes == null) {
        break missingId;
      }

      id = R.id.rbn_green;
      RadioButton rbnGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbnGreen == null) {
        break missingId;
      }

      id = R.id.rbn_no;
      RadioButton rbnNo = ViewBindings.findChildViewById(rootView, id);
      if (rbnNo == null) {
        break missingId;
      }

      id = R.id.rbn_red;
      RadioButton rbnRed = ViewBindings.findChildViewById(rootView, id);
      if (rbnRed == null) {
        break missingId;
      }

      id = R.id.rbn_yes;
      RadioButton rbnYes = ViewBindings.findChildViewById(rootView, id);
      if (rbnYes == null) {
        break missingId;
      }

      id = R.id.rdg_colours;
      RadioGroup rdgColours = ViewBindings.findChildViewById(rootView, id);
      if (rdgColours == null) {
        break missingId;
      }

      id = R.id.rdg_dependency;
      RadioGroup rdgDependency = ViewBindings.findChildViewById(rootView, id);
      if (rdgDependency == null) {
        break missingId;
      }

      id = R.id.rdg_mandatory;
      RadioGroup rdgMandatory = ViewBindings.findChildViewById(rootView, id);
      if (rdgMandatory == null) {
        break missingId;
      }

      // Spinners are only located here; their adapters and selections are left to the caller.
      id = R.id.spinner_complaint_type;
      Spinner spinnerComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComplaintType == null) {
        break missingId;
      }

      id = R.id.spinner_form_heading;
      Spinner spinnerFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormHeading == null) {
        break missingId;
      }

      id = R.id.spinner_question_type;
      Spinner spinnerQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestionType == null) {
        break missingId;
      }

      id = R.id.txt_correct_answer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.txt_upload_image;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      id = R.id.txtv_add_depedency;
      TextView txtvAddDepedency = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddDepedency == null) {
        break missingId;
      }

      id = R.id.txtv_complaint_type;
      TextView txtvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (txtvComplaintType == null) {
        break missingId;
      }

      id = R.id.txtv_display_sequence;
      TextView txtvDisplaySequence = ViewBindings.findChildViewById(rootView, id);
      if (txtvDisplaySequence == null) {
        break missingId;
      }

      id = R.id.txtv_for_heading;
      TextView txtvForHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvForHeading == null) {
        break missingId;
      }

      id = R.id.txtv_q_hint;
      TextView txtvQHint = ViewBindings.findChildViewById(rootView, id);
      if (txtvQHint == null) {
        break missingId;
      }

      id = R.id.txtv_q_mandatory;
      TextView txtvQMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtvQMandatory == null) {
        break missingId;
      }

      id = R.id.txtv_q_name;
      TextView txtvQName = ViewBindings.findChildViewById(rootView, id);
      if (txtvQName == null) {
        break missingId;
      }

      id = R.id.txtv_que_type;
      TextView txtvQueType = ViewBindings.findChildViewById(rootView, id);
      if (txtvQueType == null) {
        break missingId;
      }

      // Last of 40 id lookups; reaching the return below means every one of them found a view of
      // the expected class.
      id = R.id.txtv_set_colors;
      TextView txtvSetColors = ViewBindings.findChildViewById(rootView, id);
      if (txtvSetColors == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. Many neighbours share a
      // type, such as the six card layouts or the eight radio buttons, so a swap would still
      // compile but bind fields to the wrong views.
      return new ActivityAddNewQuestionBinding((ScrollView) rootView, adView, btnAddQuestion,
          cardComplaintType, cardCorrectAnswer, cardOptions, cardQuestionDetails, cardQuestionType,
          cardUploadImage, container, editDisplaySequence, editQueHint, editQueName, imgAddHeading,
          imgUpload, llAnswers, llQuestionForm, rbnBlack, rbnBlue, rbnDependencyNo,
          rbnDependencyYes, rbnGreen, rbnNo, rbnRed, rbnYes, rdgColours, rdgDependency, rdgMandatory,
          spinnerComplaintType, spinnerFormHeading, spinnerQuestionType, txtCorrectAnswer,
          txtUploadImage, txtvAddDepedency, txtvComplaintType, txtvDisplaySequence, txtvForHeading,
          txtvQHint, txtvQMandatory, txtvQName, txtvQueType, txtvSetColors);
    }
    // id holds the failed lookup. Its resource name makes the message readable, for example
    // "com.alnovia.alnovia:id/adView" when the ad view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so code that handles a
    // missing view must catch that type. getResourceName itself throws Resources.NotFoundException
    // if the id has no name in the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
