/*
 * Lets the user create a question or panel under a heading, or edit an existing one, and saves it
 * through DynamicReportViewModel. onCreate reads the launching intent's extras (type, sub_type,
 * serverId, server_id, position and QUESTION_TYPE_POSITION). These choose which question-type
 * arrays fill the type spinner, which fields are shown, and whether a stored SurveyFields record
 * prefills the form in update mode. The add button validates the form, checks connectivity and
 * resolves the heading and type ids. It applies one-entry-only rules for some types, then calls
 * insertAndUpdateData or insertUpdateData. The view model's isUploaded LiveData then either closes
 * the screen with RESULT_OK or offers to reset the form. Gallery or camera images go through uCrop
 * and are Base64-encoded into imgString, which the insert methods send as the panel image.
 */
package com.alnovia.alnovia.heading.activities;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.databinding.ActivityAddNewQuestionBinding;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.adapter.AdapterPlaces;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Hilt entry point in its explicit-base form: the generated Hilt_ActivityAddNewQuestion extends
 * AppCompatActivity, and this class extends that generated base.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class ActivityAddNewQuestion extends Hilt_ActivityAddNewQuestion {
    private final Handler handler = new Handler();
    /**
     * selectedPosition holds a question-type id, not a spinner index; onCreate looks it up in
     * question_type_id to find the row. pollQuiz comes from the "poll_Quiz" extra and defaults to
     * 0.
     */
    int selectedPosition = 0, pollQuiz = 0;
    /**
     * Base64 text of the chosen image, empty until setImage or saveImageToGallery runs. resetForm
     * clears it, and both insert methods pass it as the panel image.
     */
    String imgString = "";

    /**
     * Bundle key for isQuestionFormVisible, written in onSaveInstanceState and read in onCreate.
     * This keeps the form hidden after the user chose Exit and the activity was recreated.
     */
    private static final String KEY_QUESTION_FORM_VISIBLE = "question_form_visible";
    private boolean isQuestionFormVisible = false;
    ActivityAddNewQuestionBinding binding;
    /**
     * The record being edited; it is set only when a "server_id" extra matched a stored row, and
     * its presence switches the screen into update mode.
     */
    SurveyFields survayData;
    /**
     * Launcher for ActivityAddNewHeading. It is registered in a field initializer so registration
     * happens before the activity starts, as the Activity Result API requires. On RESULT_OK the
     * heading spinner is rebuilt so the new heading can be chosen.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Reload the heading list
                        setHeadingSpinner();
                    }
                }
            });
    /**
     * Values of the "type" and "sub_type" extras (default 0). Together they pick the spinner
     * arrays, the visible fields, the one-entry checks and the insert variant used on submit.
     */
    Integer type, subType;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Request code passed to requestPermissions for the camera and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 52;
    /**
     * Full-size camera output from createImageFile. It is null when file creation failed, and
     * onActivityResult then falls back to the thumbnail in the result extras.
     */
    private File photoFile;
    private Uri croppedImageUri;
    /**
     * position is the "position" extra and headingId the "serverId" extra used to preselect a
     * heading. headingid and que_type are filled in the submit handler; the isUploaded observer
     * reads que_type afterwards.
     */
    Integer position;
    Integer headingid;
    Integer que_type;
    int headingId;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ArrayList<SurveyItem> items;

    DBAdapter databaseHelper;
    /**
     * Parallel arrays loaded from resources: question_type_id[i] is the id saved for spinner row i
     * and question_type_name[i] is its label. Both must have the same length and order, because
     * submit maps the selected row index straight into question_type_id.
     */
    int question_type_id[], question_type_id_poll[];
    String question_type_name[], question_type_name_poll[], serverid;
    private DynamicReportViewModel dynamicReportViewModel;

    private Runnable debounceRunnable;

    /**
     * Headings backing spinnerFormHeading, replaced on every setHeadingSpinner call. validate
     * treats row 0 as "nothing chosen", and submit reads the place_id at the selected index.
     */
    ArrayList<PlacesBean> places;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the saved flag wins, defaulting to visible if it is absent. On first
        // launch the layout's initial visibility of llQuestionForm is taken as the state.
        isQuestionFormVisible = savedInstanceState != null
                ? savedInstanceState.getBoolean(KEY_QUESTION_FORM_VISIBLE, true)
                : binding.llQuestionForm.getVisibility() == View.VISIBLE;
        binding.llQuestionForm.setVisibility(isQuestionFormVisible ? View.VISIBLE : View.GONE);

        // Pads the root container by the system-bar insets so fields are not drawn under the
        // status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            return insets;
        });


        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        dynamicReportViewModel = new ViewModelProvider(this).get(DynamicReportViewModel.class);
        serverid = getIntent().getStringExtra("server_id");
        pollQuiz = getIntent().getIntExtra("poll_Quiz",0);
        databaseHelper = new DBAdapter(this);
        addActionBar();
        items = new ArrayList<>();
        position = getIntent().getIntExtra("position", 0);
        headingId = getIntent().getIntExtra("serverId",0);
        type = getIntent().getIntExtra("type", 0);
        subType = getIntent().getIntExtra("sub_type", 0);

        System.out.println("Intent tye" + type + " " + subType+" "+headingId);



        // This local shadows the position field and holds the spinner row the caller asked for,
        // with -1 meaning none. It is applied again after the type arrays and adapter are set up,
        // and there it only wins when no fixed type id applies.
        int position = getIntent().getIntExtra("QUESTION_TYPE_POSITION", -1);
        if (position != -1) {
            binding.spinnerQuestionType.setSelection(position);
        }


        // Type 4 uses sub_type to choose between the poll and quiz arrays; every other type,
        // including type 4 with another sub_type, gets the general list.
        if (type == 4 && subType == 1) {
            question_type_id = getResources().getIntArray(R.array.question_type_id_poll);
            question_type_name = getResources().getStringArray(R.array.question_type_name_poll);
        } else if (type == 4 && subType == 2) {
            question_type_id = getResources().getIntArray(R.array.question_type_id_quiz);
            question_type_name = getResources().getStringArray(R.array.question_type_name_quiz);
        } else {
            question_type_id = getResources().getIntArray(R.array.question_type_id);
            question_type_name = getResources().getStringArray(R.array.question_type_name);
        }

        // Spinner rows show the names only; on submit the matching id is read from
        // question_type_id at the same index.
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question_type_name);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerQuestionType.setAdapter(aa);
        setTitleBar();
        setHeadingSpinner();

        // When a heading id was passed in, that heading's complaint_clarification decides the
        // complaint-type spinner: "1" shows the spinner and its label, and any other value hides
        // them. If no heading is found, the layout's default visibility stays.
        if (headingId != 0) {
            Heading headings = dynamicReportViewModel.getHeadings(headingId);
            // Show the complaint type only for headings that allow it
            if (headings != null) {
                if ("1".equals(headings.getComplaint_clarification())) {
                    binding.spinnerComplaintType.setVisibility(View.VISIBLE);
                    binding.txtvComplaintType.setVisibility(View.VISIBLE);
                } else {
                    binding.spinnerComplaintType.setVisibility(View.GONE);
                    binding.txtvComplaintType.setVisibility(View.GONE);
                }
            }
        }




        // Types 5, 8 and 9 fix the question type. selectedPosition becomes the id the spinner must
        // show (31, 32 or 33). For types 5 and 8 the spinner is disabled. For type 9 it is hidden
        // along with the mandatory, dependency and hint fields, the image picker is shown, and the
        // labels switch to panel wording.
        if (type == 5) {
            selectedPosition = 31;
            binding.spinnerQuestionType.setEnabled(false);
        } else if (type == 8) {
            selectedPosition = 32;
            binding.spinnerQuestionType.setEnabled(false);
        } else if (type == 9) {
            selectedPosition = 33;
            binding.btnAddQuestion.setText(R.string.add_new_pannel1);
            binding.spinnerQuestionType.setVisibility(View.GONE);
            binding.txtvQueType.setVisibility(View.GONE);
            binding.txtvQMandatory.setVisibility(View.GONE);
            binding.rdgMandatory.setVisibility(View.GONE);
            binding.txtvAddDepedency.setVisibility(View.GONE);
            binding.rdgDependency.setVisibility(View.GONE);
            binding.txtUploadImage.setVisibility(View.VISIBLE);
            binding.imgUpload.setVisibility(View.VISIBLE);
            binding.txtvQHint.setVisibility(View.GONE);
            binding.editQueHint.setVisibility(View.GONE);
            binding.editDisplaySequence.setHint(getResources().getString(R.string.enter_panel_no));
            binding.editQueName.setHint(getResources().getString(R.string.enter_tit));
            binding.txtvDisplaySequence.setText(getResources().getString(R.string.pannel_no));
            binding.txtvQName.setText(getResources().getString(R.string.panel_name));
        } else {
            selectedPosition = 0;
        }
        // Finds the row whose id equals selectedPosition. For example, with type 5 and id 31
        // stored at index 7, spinner_position becomes 7. If no id matches, row 0 stays selected,
        // and if several match, the last one wins.
        int spinner_position = 0;

        for (int i = 0; i < question_type_id.length; i++) {
            System.out.println("SELECTED POSITION" + selectedPosition + " item id " + question_type_id[i]);
            if (question_type_id[i] == selectedPosition) {
                spinner_position = i;
                System.out.println(i + "POSITIONN");
            }
        }
        // The caller's QUESTION_TYPE_POSITION applies only when no fixed type id was set and the
        // index is inside the array.
        if (selectedPosition == 0 && position != -1 && position < question_type_id.length) {
            spinner_position = position;
        }
        binding.spinnerQuestionType.setSelection(spinner_position);
        // A tap first checks camera permission. If it is missing, only the request dialog appears
        // and the user must tap again after granting. If it is already granted, the gallery/camera
        // sheet opens.
        binding.imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(ActivityAddNewQuestion.this, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request permission
                    ActivityCompat.requestPermissions(ActivityAddNewQuestion.this,
                            new String[]{android.Manifest.permission.CAMERA},
                            REQUEST_CAMERA_PERMISSION);
                } else {
                    // Permission is granted, let the user pick an image
                    showImagePickerBottomSheet();
                }
            }
        });

        // A server_id extra loads the matching field record; if the lookup returns null, the
        // screen stays in add mode.
        if (serverid != null) {
            survayData = dynamicReportViewModel.getSurveyFields(serverid);
        }

        if (survayData != null) {

            for (int i = 0; i < places.size(); i++) {
                if (survayData.getReport_id().equals(places.get(i).getPlace_id())) {
                    break;
                }
            }

            // Rebuilds the heading list and locks the heading spinner, so an edited record keeps
            // its heading.
            setHeadingSpinner();
            binding.spinnerFormHeading.setEnabled(false);

            // Maps the stored type string back to its spinner row. Integer.parseInt throws
            // NumberFormatException if the stored type is not numeric, and an unknown id falls
            // back to row 0.
            int spinnerPosition = 0;
            for (int i = 0; i < question_type_id.length; i++) {
                if (question_type_id[i] == Integer.parseInt(survayData.getType())) {
                    spinnerPosition = i;
                }
            }

            binding.spinnerQuestionType.setSelection(spinnerPosition);
            binding.editQueName.setText(survayData.getTitle());
            binding.editQueHint.setText(survayData.getHint());
            binding.editDisplaySequence.setText(survayData.getDisplay_sequence());

            // The complaint type is stored as a spinner index (see insertAndUpdateData), so it is
            // restored with setSelection directly; a null or empty value keeps the current
            // selection.
            if (survayData.getComplaint_type()!=null && !survayData.getComplaint_type().isEmpty())
                binding.spinnerComplaintType.setSelection(Integer.parseInt(survayData.getComplaint_type()));

            // Decoding mirrors the insert methods: mandatory "1" checks Yes; colour "1" is red,
            // "3" is green, and any other value selects blue.
            if (survayData.getIs_mandatory().equals("1")) binding.rbnYes.setChecked(true);
            else binding.rbnNo.setChecked(true);

            if (survayData.getField_color().equals("1")) binding.rbnRed.setChecked(true);
            else if (survayData.getField_color().equals("3")) binding.rbnGreen.setChecked(true);
            else binding.rbnBlue.setChecked(true);
            // In update mode the button reads Update. On submit, clientUpdate is then taken from
            // the record's field_server_id instead of 0.
            binding.btnAddQuestion.setText(getString(R.string.update));

            // Load the panel image using Glide
            String cleanImageUrl = survayData.getPannel_image();
            // The stored panel image is shown through Glide only when it is non-empty; imgString
            // itself is not filled from it.
            if (cleanImageUrl != null && !cleanImageUrl.isEmpty()) {
                Glide.with(this)
                        .load(cleanImageUrl)
                        .into(binding.imgUpload);
            }
        }

        // Compares the selected row index with 31, 32 and 33, each of which hides the mandatory
        // and dependency controls and relabels the fields. Other rows fall through to the poll
        // layout (type 4/1), the quiz layout (type 4/2) or the general question layout.
        binding.spinnerQuestionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 31) {
                    binding.txtvQMandatory.setVisibility(View.GONE);
                    binding.rdgMandatory.setVisibility(View.GONE);
                    binding.txtvAddDepedency.setVisibility(View.GONE);
                    binding.rdgDependency.setVisibility(View.GONE);
                    binding.cardUploadImage.setVisibility(View.GONE);
                    binding.editQueHint.setHint("Page Link Name");
                    binding.txtvQHint.setText("Enter Redirect Link");
                    binding.editDisplaySequence.setHint(getResources().getString(R.string.enter_page_no));
                    binding.editQueName.setHint(getResources().getString(R.string.enter_page_name));
                    binding.txtvDisplaySequence.setText(getResources().getString(R.string._page_no));
                    binding.txtvQName.setText(getResources().getString(R.string.page_name));
                } else if (position == 32) {
                    binding.txtvQMandatory.setVisibility(View.GONE);
                    binding.rdgMandatory.setVisibility(View.GONE);
                    binding.txtvAddDepedency.setVisibility(View.GONE);
                    binding.rdgDependency.setVisibility(View.GONE);
                    binding.txtvQHint.setVisibility(View.GONE);
                    binding.editQueHint.setVisibility(View.GONE);
                    binding.cardUploadImage.setVisibility(View.VISIBLE);
                    binding.editDisplaySequence.setHint(getResources().getString(R.string.enter_question_no));
                    binding.editQueName.setHint(getResources().getString(R.string.enter_tit));
                    binding.txtvDisplaySequence.setText(getResources().getString(R.string.topic_no));
                    binding.txtvQName.setText(getResources().getString(R.string.topic_name));
                }
                else if (position == 33) {
                    binding.txtvQMandatory.setVisibility(View.GONE);
                    binding.rdgMandatory.setVisibility(View.GONE);
                    binding.txtvAddDepedency.setVisibility(View.GONE);
                    binding.rdgDependency.setVisibility(View.GONE);
                    binding.cardUploadImage.setVisibility(View.VISIBLE);
                    binding.txtvQHint.setVisibility(View.GONE);
                    binding.editQueHint.setVisibility(View.GONE);
                    binding.editDisplaySequence.setHint(getResources().getString(R.string.enter_question_no));
                    binding.editQueName.setHint(getResources().getString(R.string.enter_tit));
                    binding.txtvDisplaySequence.setText(getResources().getString(R.string.pannel_no));
                    binding.txtvQName.setText(getResources().getString(R.string.panel_name));
                }
                else if (type == 4 && subType == 1) {
                    binding.rdgMandatory.setVisibility(View.GONE);
                    binding.txtvQMandatory.setVisibility(View.GONE);
                    binding.txtvSetColors.setVisibility(View.GONE);
                    binding.rdgColours.setVisibility(View.GONE);
                    binding.editDisplaySequence.setVisibility(View.GONE);
                    binding.txtvDisplaySequence.setVisibility(View.GONE);

                    binding.txtvAddDepedency.setVisibility(View.GONE);
                    binding.rdgDependency.setVisibility(View.GONE);
                } else if (type == 4 && subType == 2) {
                    binding.rdgMandatory.setVisibility(View.GONE);
                    binding.txtvQMandatory.setVisibility(View.GONE);
                    binding.txtvSetColors.setVisibility(View.GONE);
                    binding.rdgColours.setVisibility(View.GONE);
                    binding.editDisplaySequence.setVisibility(View.VISIBLE);
                    binding.txtvDisplaySequence.setVisibility(View.VISIBLE);
                    binding.txtvAddDepedency.setVisibility(View.GONE);
                    binding.rdgDependency.setVisibility(View.GONE);
                }
                else {
                    binding.txtvQMandatory.setVisibility(View.VISIBLE);
                    binding.rdgMandatory.setVisibility(View.VISIBLE);
                    binding.txtvAddDepedency.setVisibility(View.VISIBLE);
                    binding.rdgDependency.setVisibility(View.VISIBLE);
                    binding.editQueHint.setHint(getResources().getString(R.string.enter_name_hint));
                    binding.txtvQHint.setText(getResources().getString(R.string.question_hint));
                    binding.editDisplaySequence.setHint(getResources().getString(R.string.range));
                    binding.editQueName.setHint(getResources().getString(R.string.enter_question_name));
                    binding.txtvQName.setText(getResources().getString(R.string.question_name));
                    binding.cardUploadImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens heading creation for the current type; the result comes back through
        // someActivityResultLauncher, which reloads the heading spinner.
        binding.imgAddHeading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ActivityAddNewQuestion.this, ActivityAddNewHeading.class);
                i.putExtra("type", type);
                i.putExtra("type", type);
                someActivityResultLauncher.launch(i);
            }
        });

        // Runs when the view model reports a finished upload. Type id 31 or any type-4 screen
        // returns RESULT_OK and closes. Every other case keeps the screen open and asks whether to
        // add another entry. que_type is assigned in the submit handler before any insert call.
        dynamicReportViewModel.isUploaded().observe(ActivityAddNewQuestion.this, isUploaded -> {
            if (isUploaded) {
                if (que_type == 31) {
                    Toast.makeText(this, "uploaded", Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else if (type == 4) {
                    Toast.makeText(this, "uploaded", Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    exitOrFillAnother();
                    Toast.makeText(this, "uploaded", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Submit: validate first, then require connectivity, otherwise show the no-network toast.
        // clientUpdate is 0 for a new entry or the record's server id for an update, and it is
        // passed to the insert call.
        binding.btnAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        int clientUpdate = 0;
                        if (survayData == null) {
                            clientUpdate = 0;
                        } else clientUpdate = Integer.parseInt(survayData.getField_server_id());

                        // Heading and type ids are read from the same indices the spinners show;
                        // validate has already rejected row 0 for both.
                        headingid = Integer.parseInt(places.get(binding.spinnerFormHeading.getSelectedItemPosition()).getPlace_id());
                        que_type = question_type_id[binding.spinnerQuestionType.getSelectedItemPosition()];
                        boolean isQuestionAvailable = false;

                        // Types 5 and 8 allow one entry of the selected type per heading, and poll
                        // (type 4/1) allows one entry per heading. An existing entry blocks only
                        // new inserts (clientUpdate 0); updates always go through. Type 8 saves
                        // with insertUpdateData, all other cases with insertAndUpdateData.
                        if (type == 5) {
                            isQuestionAvailable = dynamicReportViewModel.isReportIdTypeExists(headingid, que_type);
                            if (isQuestionAvailable) {
                                if (clientUpdate != 0) {
                                    insertAndUpdateData(clientUpdate);
                                } else Toast.makeText(ActivityAddNewQuestion.this, "Only 1 Question add", Toast.LENGTH_SHORT).show();
                            } else {
                                insertAndUpdateData(clientUpdate);
                            }
                        } else if (type == 8) {
                            isQuestionAvailable = dynamicReportViewModel.isReportIdTypeExists(headingid, que_type);
                            if (isQuestionAvailable) {
                                if (clientUpdate != 0) {
                                    insertUpdateData(clientUpdate);
                                } else Toast.makeText(ActivityAddNewQuestion.this, "Only 1 Question add", Toast.LENGTH_SHORT).show();
                            } else {
                                insertUpdateData(clientUpdate);
                            }
                        } else if (type == 4 && subType == 1) {
                            isQuestionAvailable = dynamicReportViewModel.isReportIdExists(headingid);
                            if (isQuestionAvailable) {
                                if (clientUpdate != 0)
                                    insertAndUpdateData(clientUpdate);
                                else {
                                    Toast.makeText(ActivityAddNewQuestion.this, "Only 1 Question add", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                insertAndUpdateData(clientUpdate);
                            }
                        } else {
                            insertAndUpdateData(clientUpdate);
                        }
                    } else
                        Toast.makeText(ActivityAddNewQuestion.this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Saves the form-visibility flag so onCreate can restore it after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_QUESTION_FORM_VISIBLE, isQuestionFormVisible);
    }


    /**
     * Shown after a save that keeps the screen open. The positive button, worded for panels when
     * type is 9, clears the form for another entry. Exit hides the form, records that in
     * isQuestionFormVisible and scrolls back to the top.
     */
    private void exitOrFillAnother() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (type == 9) {
            builder.setTitle(getResources().getString(R.string.add_new_pannel1));
        } else {
            builder.setTitle(getResources().getString(R.string.add_questions));
        }
        builder.setIcon(R.drawable.ic_info_outline_golden_24dp);
        if (type == 9) {
            builder.setPositiveButton(getResources().getString(R.string.add_new_pannel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    resetForm();
                }
            });
        } else {
            builder.setPositiveButton(getResources().getString(R.string.add_questions), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    resetForm();
                }
            });
        }


        builder.setNegativeButton(getResources().getString(R.string.exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                binding.llQuestionForm.setVisibility(View.GONE);
                isQuestionFormVisible = false;
                // The scroll is posted so it runs after the layout pass caused by hiding the form,
                // when the scroll view has its new content height.
                binding.container.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.container.smoothScrollTo(0, 0);
                    }
                });
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Clears texts, sets the radios to No, No and Red, drops imgString and restores the
     * placeholder image. Type 9 keeps its hidden, fixed type row. Other types go back to row 0,
     * which validate rejects until a type is chosen again.
     */
    private void resetForm() {
        binding.editQueName.setText("");
        binding.editQueHint.setText("");
        binding.editDisplaySequence.setText("");
        binding.rbnNo.setChecked(true);
        binding.rbnDependencyNo.setChecked(true);
        binding.rbnRed.setChecked(true);
        imgString = "";
        binding.imgUpload.setImageResource(R.drawable.menu_upload);

        if (type != 9) {
            binding.spinnerQuestionType.setSelection(0);
        }
    }

    /**
     * que_type is re-read from the spinner so the saved id matches the visible row. The complaint
     * type is sent as the spinner index in string form, and colour is coded 1 red, 3 green, 2
     * blue, 0 none. Poll sends sequence "1" with mandatory 1, dependency 0 and colour 1. Quiz
     * sends the typed sequence with the same fixed values. Other types send the form's values.
     */
    private void insertAndUpdateData(int clientUpdate) {
        que_type = question_type_id[binding.spinnerQuestionType.getSelectedItemPosition()];
        String title = binding.editQueName.getText().toString();
        String hint = binding.editQueHint.getText().toString();
        String displaySequence = binding.editDisplaySequence.getText().toString();
        String pannel_image = imgString;
        String complaintype = String.valueOf(binding.spinnerComplaintType.getSelectedItemPosition());
        int is_mandatory = binding.rbnYes.isChecked() ? 1 : 0;
        int is_dependency = binding.rbnDependencyYes.isChecked() ? 1 : 0;
        int field_color = binding.rbnRed.isChecked() ? 1 : binding.rbnGreen.isChecked() ? 3 : binding.rbnBlue.isChecked() ? 2 : 0;
        if (type == 4 && subType == 1) {
            dynamicReportViewModel.insertQuestion(headingid, que_type, title, hint, "1", 1, 0, 1, pannel_image, clientUpdate, 0,complaintype);
        } else if (type == 4 && subType == 2) {
            dynamicReportViewModel.insertQuestion(headingid, que_type, title, hint, displaySequence, 1, 0, 1, pannel_image, clientUpdate, 0,complaintype);
        } else {
            dynamicReportViewModel.insertQuestion(headingid, que_type, title, hint, displaySequence, is_mandatory, is_dependency, field_color, pannel_image, clientUpdate, 0,complaintype);
        }
    }

    /**
     * Gives the action bar a white background, a black title span and an up arrow.
     * getSupportActionBar returns null when the theme has no action bar, and the resulting
     * exception is caught and printed.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            String TITLEBANK = getString(R.string.str_add_new_question);
            SpannableString spantitle = new SpannableString(TITLEBANK);
            spantitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spantitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(spantitle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save path for type 8: hint is empty, mandatory and dependency are 0, and title, sequence,
     * colour, image and complaint index come from the form.
     */
    private void insertUpdateData(int clientUpdate) {
        que_type = question_type_id[binding.spinnerQuestionType.getSelectedItemPosition()];
        String title = binding.editQueName.getText().toString();
        String pannel_image = imgString;
        String displaySequence = binding.editDisplaySequence.getText().toString();
        int field_color = binding.rbnRed.isChecked() ? 1 : binding.rbnGreen.isChecked() ? 3 : binding.rbnBlue.isChecked() ? 2 : 0;
        String complaintype = String.valueOf(binding.spinnerComplaintType.getSelectedItemPosition());
        dynamicReportViewModel.insertQuestion(headingid, que_type, title, "", displaySequence, 0, 0, field_color, pannel_image, clientUpdate, 0,complaintype);
    }

    /**
     * Checks in order and toasts only the first failure: heading row 0, type row 0, empty display
     * sequence while its label is visible, then empty name. It returns true only when every check
     * passes. For example, in a poll the sequence label is hidden, so an empty sequence passes.
     */
    private boolean validate() {
        boolean isValid = false;
        if (binding.spinnerFormHeading.getSelectedItemPosition() == 0) {
            Toast.makeText(ActivityAddNewQuestion.this, "Select Heading", Toast.LENGTH_SHORT).show();

        } else if (binding.spinnerQuestionType.getSelectedItemPosition() == 0) {
            Toast.makeText(ActivityAddNewQuestion.this, "Select Question type", Toast.LENGTH_SHORT).show();

        } else if (binding.txtvDisplaySequence.getVisibility() == View.VISIBLE && binding.editDisplaySequence.getText().toString().equals("")) {
            Toast.makeText(ActivityAddNewQuestion.this, "Enter Display Sequence", Toast.LENGTH_SHORT).show();

        } else if (binding.editQueName.getText().toString().equals("")) {
            Toast.makeText(ActivityAddNewQuestion.this, "Enter Question", Toast.LENGTH_SHORT).show();

        } else isValid = true;

        return isValid;
    }

    /**
     * Loads headings for the current type into a new adapter. It then selects the first one whose
     * trimmed place_id equals headingId, ignoring case, so headingId 12 matches " 12". If nothing
     * matches, the spinner stays on row 0 and validate asks for a heading.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setHeadingSpinner() {

        places = dynamicReportViewModel.getHeadingsByType(type);

        AdapterPlaces adapterPlaces = new AdapterPlaces(this, places, false);
        binding.spinnerFormHeading.setAdapter(adapterPlaces);

        int selectedPosition = -1; // Default value if not found
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getPlace_id().trim().equalsIgnoreCase(String.valueOf(headingId))) {
                selectedPosition = i;
                Log.d("DEBUG", "Found matching ID at position: " + i);
                break;
            }
        }

        if (selectedPosition != -1) {
            Log.d("DEBUG", "Setting spinner selection to position: " + selectedPosition);
            binding.spinnerFormHeading.setSelection(selectedPosition);
            adapterPlaces.notifyDataSetChanged();
        } else {
            Log.d("DEBUG", "No matching ID found in the list");
        }
    }

    /**
     * Runs after addActionBar in onCreate, so this plain-string title replaces the black-spanned
     * one.
     */
    private void setTitleBar() {
        try {
            String TITLEBANK = getString(R.string.str_add_new_question);
            setTitle(TITLEBANK);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * The toolbar up arrow acts like the back button; the call then continues to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Bottom sheet with gallery and camera options; each choice dismisses the sheet before
     * starting its picker.
     */
    private void showImagePickerBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout_profile);

        LinearLayout galleryLayout = bottomSheetDialog.findViewById(R.id.layout_gallery);
        LinearLayout cameraLayout = bottomSheetDialog.findViewById(R.id.layout_camera);

        galleryLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            openGallery();
        });

        cameraLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            openCamera();
        });

        bottomSheetDialog.show();
    }

    /**
     * Gallery pick with request code 9; onActivityResult sends the chosen URI straight to uCrop.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 9);
    }


    /**
     * Runs only when some app handles image capture. The full-size photo goes to a FileProvider
     * URI (authority package name + ".provider") so the camera app can write to this app's file,
     * and the result returns with request code 1. If the file cannot be created, only a toast is
     * shown.
     */
    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                photoFile = null;
                Toast.makeText(this, "Unable to create image file", Toast.LENGTH_SHORT).show();
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        getPackageName() + ".provider",
                        photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(captureIntent, 1);
            }
        }
    }


    /**
     * Creates a unique empty file in the public DCIM directory. The name is "JPEG_" plus a
     * yyyyMMdd_HHmmss timestamp and a random part added by createTempFile, ending in ".jpg".
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        image.getAbsolutePath();
        return image;
    }

    /**
     * Crops into a fixed cache file, CroppedImage.png, which is overwritten each time. Quality 100
     * keeps uCrop's output uncompressed beyond PNG, and the result returns with
     * UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {

        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100); // Maximum quality, no further compression
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "CroppedImage.png")))
                .withOptions(options)
                .start(this);

    }


    /**
     * A null result intent leaves the current image unchanged; otherwise the output URI of the
     * crop is encoded.
     */
    private void handleCropResult(Intent data) {
        if (data == null) return;

        croppedImageUri = UCrop.getOutput(data);
        saveImageToGallery(croppedImageUri);
    }

    /**
     * Decodes the cropped file through Utility.compressBitmap, PNG-encodes it into imgString,
     * replacing any earlier value, and shows it as the preview. PNG is lossless, so
     * Bitmap.compress ignores the quality argument 50.
     */
    private void saveImageToGallery(Uri imageUri) {
        Bitmap selectedBitmap = null;
        selectedBitmap = Utility.compressBitmap(imageUri, this);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        selectedBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos); // Compress the image before converting to Base64
        byte[] imageBytes = baos.toByteArray();
        imgString = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        binding.imgUpload.setImageBitmap(selectedBitmap);
    }


    /**
     * Dispatches by request code: 9 (gallery) starts a crop, REQUEST_CROP encodes the cropped
     * image, and 1 (camera) encodes a first image and then starts a crop. Results other than
     * RESULT_OK are ignored, so the previous imgString is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);

        if (requestCode == 9 && responseCode == Activity.RESULT_OK)
            startCrop(intent.getData());

        else if (requestCode == UCrop.REQUEST_CROP && responseCode == Activity.RESULT_OK)
            handleCropResult(intent);

        else if (requestCode == 1 && responseCode == Activity.RESULT_OK) {

            Bitmap bp = null;
            // With a photo file, a downscaled decode is encoded at once, so imgString already
            // holds the photo if the crop is cancelled; a successful crop replaces it. Without a
            // file, the thumbnail in the "data" extra is used and inserted into MediaStore to get
            // a URI for uCrop.
            if (photoFile != null) {

                bp = setPic(photoFile); /* Decode a downscaled copy of the photo */
                setImage(bp);

                Uri uri = Uri.fromFile(photoFile);

                startCrop(uri);


            } else {
                Bundle extras = intent.getExtras();
                bp = (Bitmap) extras.get("data");

                setImage(bp);

                Uri uri = getImageUri(getApplicationContext(), bp);
                startCrop(uri);


            }
        }
    }

    /**
     * Two-pass decode: the first pass reads only bounds, and the second decodes with inSampleSize
     * equal to the smaller of the width and height ratios to 350, at least 1. For a 4000x3000
     * photo, 4000/350 = 11 and 3000/350 = 8, so the sample size is 8 and the bitmap is 500x375.
     * RGB_565 uses two bytes per pixel and has no alpha channel.
     */
    private Bitmap setPic(File photoFile2) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;// Get the dimensions of the bitmap
        BitmapFactory.decodeFile(photoFile2.getAbsolutePath(), bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        int targetW = 350;
        int targetH = 350;

        int scaleFactor = Math.max(1, Math.min(photoW / targetW, photoH / targetH));

        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;
        bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        bmOptions.inMutable = true;

        return BitmapFactory.decodeFile(photoFile2.getAbsolutePath(), bmOptions);
    }

    /**
     * Inserts the bitmap into the shared MediaStore images with the title "Title" and parses the
     * returned content URI string for uCrop.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * PNG-encodes the bitmap into imgString, replacing any earlier image; for PNG the quality
     * argument is ignored.
     */
    private void setImage(Bitmap img) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        img.compress(Bitmap.CompressFormat.PNG, 50, baos); // Compress the image before converting to Base64
        byte[] imageBytes = baos.toByteArray();
        imgString = Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // No action is taken on the result
            }
        }
    }

    private void setAnswerView(int type) {
        binding.llAnswers.removeAllViews();
        View view = binding.llAnswers.getChildAt(0);
        if (type == Integer.parseInt("5") || type == Integer.parseInt("10") || type == Integer.parseInt("57"))
            view = LayoutInflater.from(this).inflate(R.layout.field_yes_no, null, false);
        else if (type == Integer.parseInt("9"))
            view = LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null, false);

        binding.llAnswers.addView(view);
    }



    private void setItems(ArrayList<SurveyItem> al_items) {
        View view = binding.llAnswers.getChildAt(0);
        if (type == Integer.parseInt("5") || type == Integer.parseInt("10") || type == Integer.parseInt("57")) {
            RadioGroup rdogrp_fields = view.findViewById(R.id.rdogrp_yesNo);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            txtv_title.setVisibility(View.GONE);
            for (int i = 0; i < al_items.size(); i++) {
                RadioButton rdo = new RadioButton(this);
                rdo.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
                rdo.setText(al_items.get(i).getItem_name());
                rdo.setTextAppearance(this, android.R.style.TextAppearance_Small);
                rdogrp_fields.addView(rdo);
            }
        } else if (type == Integer.parseInt("9")) {
            LinearLayout layout_values = view.findViewById(R.id.layout_values);
            for (int i = 0; i < al_items.size(); i++) {
                CheckBox chkbx = new CheckBox(this);
                chkbx.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
                chkbx.setText(al_items.get(i).getItem_name());
                chkbx.setTextAppearance(this, android.R.style.TextAppearance_Small);
                layout_values.addView(chkbx);
            }
        }

    }

    private Integer getAnswer(int type) {
        Integer rdoId = 0;
        View view = binding.llAnswers.getChildAt(0);
        if (type == Integer.parseInt("5") || type == Integer.parseInt("10") || type == Integer.parseInt("57")) {
            RadioGroup rdogrp_fields = view.findViewById(R.id.rdogrp_yesNo);
            rdoId = rdogrp_fields.getCheckedRadioButtonId();
        }

        return rdoId;
    }


}
