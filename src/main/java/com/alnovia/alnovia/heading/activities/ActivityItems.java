/*
 * An Android screen for listing, adding, editing and deleting the items of one survey field, which
 * it finds through the "field_id" intent extra and DynamicReportViewModel. onCreate loads the
 * field and its heading and sets labels and visible inputs by field type: "32" for topics with an
 * image, "33" for members, and a plain item form otherwise. It then fills the RecyclerView and
 * observes download, upload and delete results. Three fields carry state between callbacks:
 * serverid (written into each saved item), imgString (the image sent with it) and surveyItem (null
 * while no row is selected). Picked or captured images go through UCrop and end up in imgString as
 * Base64 PNG text.
 */
package com.alnovia.alnovia.heading.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.databinding.ActivityItemsBinding;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.adapter.AdapterItems;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates Hilt_ActivityItems as the superclass, and it does the injection before this
 * onCreate body runs.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class ActivityItems extends Hilt_ActivityItems implements OnRecyclerItemClicked {

    /**
     * These labels run parallel to R.array.question_type_id, so the index found in the id array is
     * used to read this list.
     */
    private List<String> question_type_new;
    /**
     * Both are read from the intent with a default of 0; here they are only printed.
     */
    int type,subType;
    String field_id;
    private SurveyFields fields;
    private ActivityItemsBinding binding;
    DBAdapter databaseHelper;
    Heading headingbean;
     AdapterItems adapterItems;
      private Uri croppedImageUri;
    /**
     * Set by openCamera and read back when request code 1 returns, so the full-size capture can be
     * decoded and cropped.
     */
    private File photoFile;  // The file to store the full-size photo
    BottomSheetDialog bottomSheetDialog;
    /**
     * onRequestPermissionsResult only calls super, so once permission is granted the picker opens
     * only on the user's next tap.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 52;
  private DynamicReportViewModel dynamicReportViewModel;
  /**
   * Written into item_id_server by saveItems; it is "0" unless a tapped row supplied its own
   * server id.
   */
  private String serverid = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // Retrieve system bar insets and IME (keyboard) insets
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            // Log specific insets
            Log.d("InsetsInfo", "System Bar Bottom: " + systemBars.bottom);
            Log.d("InsetsInfo", "IME Bottom: " + imeInsets.bottom);

            // Adjust padding for the root view based on the maximum bottom inset (navigation bar or keyboard)
            int bottomInset = Math.max(systemBars.bottom, imeInsets.bottom); // Handle keyboard and navigation bar

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomInset); // Apply right padding as well
            return insets;
        });
        field_id = getIntent().getStringExtra("field_id");
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        type = getIntent().getIntExtra("type",0);
        subType = getIntent().getIntExtra("sub_type",0);
        databaseHelper = new DBAdapter(this);
        System.out.println(type+"  "+subType);
        int[] questiontype_id = getResources().getIntArray(R.array.question_type_id);
        question_type_new = Arrays.asList(getResources().getStringArray(R.array.question_type_new));
        setTitleBar();
         dynamicReportViewModel = new ViewModelProvider(this).get(DynamicReportViewModel.class);
         // Integer.parseInt on report_id throws NumberFormatException if the stored id is not
         // numeric, and onCreate would fail.
         fields = dynamicReportViewModel.getSurveyField(field_id);
        Heading headings = dynamicReportViewModel.getHeadings(Integer.parseInt(fields.getReport_id()));
        binding.txtvFieldName.setText("Pannel for Id "+fields.getReport_id()+" - "+headings.getHeading());
        binding.txtvFieldName1.setText("Committee of Id "+fields.getField_server_id()+" - "+fields.getTitle());
        int index = -1;
        // Linear search for the field's numeric type. If the type is "32" and 32 sits at position
        // 4, the description shows question_type_new[4]; a type that is not found leaves the
        // description text unchanged.
        for (int i = 0; i < questiontype_id.length; i++) {
            if (questiontype_id[i] == Integer.parseInt(fields.getType())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            System.out.println("Value found at position: " + index);
        } else {
            System.out.println("Value not found in the array.");
        }
        if (index != -1) binding .txtvDesc.setText(question_type_new.get(index));
        binding. recyclerItems.setLayoutManager(new LinearLayoutManager(this));
        // The heading is read again here through DBAdapter, and only its sub_type is used: value 2
        // reveals the correct-answer radio row.
        headingbean = databaseHelper.headings(Integer.parseInt(fields.getReport_id()));
        if(headingbean.getSub_type() ==2){
            binding.llCorrectAns.setVisibility(View.VISIBLE);
        }
        // Types are compared as strings. "32" shows the image picker with topic labels, "33" adds
        // member number, designation and sequence inputs, and any other type hides all of these.
        if(fields.getType().equals("32")){
            binding.editMemberDesignation.setVisibility(View.GONE);
            binding.editMemberNo.setVisibility(View.GONE);
            binding.editMemberSequence.setVisibility(View.GONE);
            binding.txtMemberSeq.setVisibility(View.GONE);
            binding.txtMemberNo.setVisibility(View.GONE);
            binding.txtMember.setVisibility(View.GONE);
            binding.imgUpload.setVisibility(View.VISIBLE);
            binding.txtvItemName.setText("Enter Sub Heading");
            binding.txtvItemSqequence.setText("Topic Description");

        }else if(fields.getType().equals("33")){
            binding.editMemberDesignation.setVisibility(View.VISIBLE);
            binding.editMemberNo.setVisibility(View.VISIBLE);
            binding.txtMemberNo.setVisibility(View.VISIBLE);
            binding.editMemberSequence.setVisibility(View.VISIBLE);
            binding.txtMemberSeq.setVisibility(View.VISIBLE);
            binding.imgUpload.setVisibility(View.VISIBLE);
            binding.txtvItemName.setText("Enter Member Name");
            binding.txtvItemSqequence.setText(" Member Details");
        }
        else {
            binding.editMemberDesignation.setVisibility(View.GONE);
            binding.editMemberNo.setVisibility(View.GONE);
            binding.txtMemberNo.setVisibility(View.GONE);
            binding.editMemberSequence.setVisibility(View.GONE);
            binding.txtMemberSeq.setVisibility(View.GONE);
            binding.imgUpload.setVisibility(View.GONE);
            binding.txtUploadImage.setVisibility(View.GONE);
            binding.txtMember.setVisibility(View.GONE);
            binding.txtvItemName.setText("Item Name");
            binding.txtvItemSqequence.setText("Item Display Sequence");
        }

    setRecyclerAdapter();

        binding.editMemberNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly 10 characters, and only while no row is
                // selected, so member lookup never overwrites a row being edited.
                if(s.length()==10 && surveyItem == null){
                    DownloadMemberData(s.toString());
                }
            }
        });
        binding.btnAddItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate shows its own toast on failure, so a failed check simply skips the
                // save.
                if(validate())
                saveItems();
            }
        });

        binding.imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is required before the picker opens, even if the user then
                // chooses the gallery.
                if (ContextCompat.checkSelfPermission(ActivityItems.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ActivityItems.this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    showImagePickerBottomSheet();
                }
            }
        });

        // Fills the form with a downloaded member. imgString first holds the image URL;
        // convertImageToBase64 later swaps in the Base64 text only if imgString still equals that
        // URL. serverid goes back to "0", so the next save does not reuse a selected row's id.
        dynamicReportViewModel.getDownloadMemberData1().observe(this, item -> {
            if (item != null) {
                // Update UI on success
                binding.editItemDisplaySequence.setText(item.getDisplay_sequence());
                binding.editEnterItem.setText(item.getItem_name());
                binding.editMemberDesignation.setText(item.getMember_designation()); // Member designation
                imgString = item.getTopic_image();
                serverid = "0";
                if(imgString!=null && !imgString.isEmpty()) {
                    Glide.with(this).load(imgString).into(binding.imgUpload);
                    convertImageToBase64(imgString);
                }
                System.out.println("Data downloaded:" + item.getItem_name());
            }
        });
        // After an upload, the form and shared state go back to a blank "ADD" entry and the list
        // is rebuilt. Unlike the menu reset, this also clears the member sequence input.
        dynamicReportViewModel.isUploaded().observe(this,aBoolean -> {
            binding.editMemberDesignation.setText("");
            binding.editMemberNo.setText("");
            binding.editMemberSequence.setText("");
            binding.editEnterItem.setText("");
            serverid = "0";
            binding.editItemDisplaySequence.setText("");
            binding.imgUpload.setImageDrawable(getResources().getDrawable(R.drawable.camera));
            imgString ="";

            binding. rdbNo.setChecked(true);
            binding.btnAddItems.setText("ADD");
            setRecyclerAdapter();
            surveyItem = null;
        });

        // The list is rebuilt from the view model after a delete, not changed in place.
        dynamicReportViewModel.isDeleted().observe(this, aBoolean -> {

            Toast.makeText(this, " Record Deleted Successfully", Toast.LENGTH_SHORT).show();
            setRecyclerAdapter();
        });
    }

    private void DownloadMemberData(String s) {

      dynamicReportViewModel.downloadMemberData(s);
    }

    /**
     * Builds a new adapter from the view model's items for this field and report on each call,
     * replacing the old one instead of notifying it.
     */
    private void setRecyclerAdapter() {
        ArrayList<SurveyItem> list = dynamicReportViewModel.getSurveyItems(fields.getField_server_id(), fields.getReport_id());
        adapterItems = new AdapterItems(list, fields.getType(), this,this);
      binding.  recyclerItems.setAdapter(adapterItems);
    }

    /**
     * Builds one SurveyItem from the form. Parent item and field ids are fixed to "-1", isUpdated
     * is 0, and the correct-answer flag is "1" only when the Yes radio is checked. Member fields
     * and imgString are copied whatever the field type.
     */
    private void saveItems() {
        SurveyItem surveyItem = new SurveyItem();

        surveyItem.setItem_name(binding.editEnterItem.getText().toString());
        surveyItem.setDisplay_sequence(binding.editItemDisplaySequence.getText().toString());
        surveyItem.setField_type(fields.getType());
        surveyItem.setField_id_server(fields.getField_server_id());
        surveyItem.setReport_id(fields.getReport_id());
        surveyItem.setIsUpdated(0);
        surveyItem.setIsCorrectAnswer(binding. rdbYes.isChecked() ? "1" : "0");

        surveyItem.setMember_designation(binding.editMemberDesignation.getText().toString());
        surveyItem.setMember_number(binding.editMemberNo.getText().toString());
        surveyItem.setMember_display_sequence(binding.editMemberSequence.getText().toString());
        surveyItem.setTopic_image(imgString);
        surveyItem.setParent_item_id("-1");
        surveyItem.setParent_field_id("-1");
        surveyItem.setItem_id_server(serverid);
        ArrayList<SurveyItem> list = new ArrayList<>();
        list.add(surveyItem);
      dynamicReportViewModel.insertItem(list);

        }


    private void setTitleBar() {
        try{
            setTitle(getString(R.string.question_items));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch(NumberFormatException e){
            e.printStackTrace();
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_item,menu);
        // Item id 3 is added in code next to the inflated menu. Show-as-action 2 is
        // MenuItem.SHOW_AS_ACTION_ALWAYS.
        menu.add(0, 3, 0,"Add").setIcon(R.drawable.baseline_add_circle_outline_white).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if(id != R.id.item_add_item_dependecy && id==3){
            binding.editMemberDesignation.setText("");
            binding.editMemberNo.setText("");
            binding.editEnterItem.setText("");
            serverid = "0";
            binding.editItemDisplaySequence.setText("");
            binding.imgUpload.setImageDrawable(getResources().getDrawable(R.drawable.camera));
            imgString ="";

            binding. rdbNo.setChecked(true);
            binding.btnAddItems.setText("ADD");
            setRecyclerAdapter();
            surveyItem = null;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Null means no row is selected; the member-number watcher only downloads while this is null.
     */
    SurveyItem surveyItem;

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        surveyItem = (SurveyItem) item;
        if (recycler_id == 0) {
           binding.editEnterItem.setText(surveyItem.getItem_name());
           binding.editMemberDesignation.setText(surveyItem.getMember_designation());
            binding.editMemberNo.setText(surveyItem.getMember_number());
            binding.editMemberSequence.setText(surveyItem.getMember_display_sequence());
            binding.editItemDisplaySequence.setText(surveyItem.getDisplay_sequence());
            binding.btnAddItems.setText("Update");
            imgString = surveyItem.getTopic_image();
            // Only the exact string "1" checks Yes; any other value checks No.
            if(surveyItem.getIsCorrectAnswer().equals("1"))
                binding. rdbYes.setChecked(true);
             else
                binding. rdbNo.setChecked(true);
            if(imgString!=null && !imgString.isEmpty())
                Glide.with(this).load(imgString).into(binding.imgUpload);
            // The row's server id is kept so the next save carries it instead of "0".
            serverid = surveyItem.getItem_id_server();
            // Replaced with an empty object, not cleared, so surveyItem stays non-null and member
            // lookup stays off until an upload or the Add action sets it to null.
            surveyItem = new SurveyItem();
        } else if (recycler_id == 1) {
            deletePopup(surveyItem,position);

        }
    }

    /**
     * Deletes by the row's server id when confirmed. The list is then reloaded by the isDeleted
     * observer; notifyItemChanged only redraws the old position.
     */
    public void deletePopup(SurveyItem bean, int pos){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_delete, null);
        builder.setView(dialogView);

        Button  btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnDelete = dialogView.findViewById(R.id.btn_delete);
       TextView txtDelete = dialogView.findViewById(R.id.tv_delete);
        txtDelete.setText("Really, Do want to Delete"+"  "+bean.getItem_name()+" "+"Record ");

        AlertDialog dialog = builder.create();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnDelete.setOnClickListener(v -> {
            dialog.dismiss();

           dynamicReportViewModel.deleteRecord(bean.getItem_id_server());
            adapterItems.notifyItemChanged(pos);
        });

        dialog.show();

    }


    /**
     * Each choice dismisses the sheet before starting its intent, so the sheet is not left open
     * behind the result.
     */
    private void showImagePickerBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout_profile);

        LinearLayout layoutGallery = bottomSheetDialog.findViewById(R.id.layout_gallery);
        LinearLayout layoutCamera = bottomSheetDialog.findViewById(R.id.layout_camera);

        layoutGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                openGallery();
            }
        });

        layoutCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                openCamera();
            }
        });
        bottomSheetDialog.show();
    }

    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 9 marks gallery results in onActivityResult.
        startActivityForResult(galleryIntent, 9);
    }
    /**
     * Nothing starts if no camera app resolves or the file cannot be created. Otherwise the photo
     * is written to photoFile and comes back under request code 1.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority must match the FileProvider declared in the manifest as package
                // name plus ".provider", or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, 1);
            }
        }
    }

    /**
     * File.createTempFile appends random digits to the timestamp prefix, so two captures in the
     * same second still get different files in the public DCIM folder.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File image = File.createTempFile(imageFileName, /* prefix */ ".jpg", /* suffix */ storageDir /* directory */);
        String currentPhotoPath = image.getAbsolutePath();
        return image;
    }
    private void startCrop(Uri sourceUri) {
        // The crop output always goes to the same cache file, so each crop overwrites the previous
        // one.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "CroppedImage.png"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);  // Set the compression quality

        // Start UCrop activity
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(this);
    }
    /**
     * A null result intent means there is no crop output, and imgString keeps its earlier value.
     */
    private void handleCropResult(Intent result) {
        if (result == null) {
            return;
        }
         croppedImageUri = UCrop.getOutput(result);
        saveImageToGallery(croppedImageUri);
    }


    private void saveImageToGallery(Uri croppedImageUri) {

        Bitmap bitmap = Utility.compressBitmap(croppedImageUri, this);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 50 is ignored. imgString gets the Base64 of the
        // full PNG bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
        binding.imgUpload.setImageBitmap(bitmap);
        imgString = android.util.Base64.encodeToString(byteArrayOutputStream.toByteArray(), android.util.Base64.DEFAULT);
        System.out.println(imgString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by request code: 9 is the gallery, UCrop.REQUEST_CROP is the crop,
        // and 1 is the camera. Results other than RESULT_OK are ignored.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            Uri selectedImageUri = data.getData();
            startCrop(selectedImageUri);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            handleCropResult(data);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            if (photoFile != null) {
                // imgString first holds the downsampled uncropped photo. A completed crop replaces
                // it, and a cancelled crop leaves this version in place.
                Bitmap myBitmap = setPic(photoFile);

                setImage(myBitmap);
                // Start cropping after capturing the image from the camera
                startCrop(Uri.fromFile(photoFile));
            } else {
                // Fallback to the small thumbnail in the "data" extra. It is added to MediaStore
                // only to get a URI that UCrop can read.
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.get("data");

                setImage(imageBitmap);
                startCrop(getImageUri(getApplicationContext(), imageBitmap));
            }
        }
    }



    private Bitmap setPic(File photoFile) {
        int targetW = 350;
        int targetH = 350;

        BitmapFactory.Options bmOpt = new BitmapFactory.Options();
        bmOpt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoFile.getAbsolutePath(), bmOpt);

        int photoW = bmOpt.outWidth;
        int photoH = bmOpt.outHeight;

        int scaleFactor;
        // Example: a 4000x3000 photo gives 4000/350=11 and 3000/350=8, so the minimum 8 decodes at
        // 500x375. A photo under 350 px on either side gives 0, which is raised to 1.
        scaleFactor = Math.max(1, Math.min(photoW / targetW, photoH / targetH));

        bmOpt.inJustDecodeBounds = false;
        bmOpt.inSampleSize = scaleFactor;
        bmOpt.inPurgeable = true;
        // RGB_565 uses two bytes per pixel instead of four, with no alpha channel.
        bmOpt.inPreferredConfig = Bitmap.Config.RGB_565;
        bmOpt.inMutable = true;

         return BitmapFactory.decodeFile(photoFile.getAbsolutePath(), bmOpt);

    }

    private Uri getImageUri(Context applicationContext, Bitmap imageBitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

        // insertImage stores the bitmap in the device gallery under the title "Title" and returns
        // its content URI as a string.
        String path = MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), imageBitmap, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Base64 of a PNG (quality ignored) written into imgString without changing the preview.
     */
    private void setImage(Bitmap bitmap)
    {
        Bitmap bm = bitmap;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);

        imgString = android.util.Base64.encodeToString(byteArrayOutputStream.toByteArray(), android.util.Base64.DEFAULT);
        System.out.println(imgString);
    }
    /**
     * Holds "", a remote image URL (briefly, after a download), or Base64 image text, and is saved
     * as the topic image.
     */
    String imgString = "";
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Checks the name first and then the display sequence, so only the first empty field gets a
     * toast.
     */
    private boolean validate() {
        boolean flag = false;

        if (binding.editEnterItem.getText().toString().equals("")) {
            Toast.makeText(this, "Enter Item Name ", Toast.LENGTH_SHORT).show();
        } else {
            if (binding.editItemDisplaySequence.getText().toString().equals("")) {
                Toast.makeText(this, "Enter Display Sequence", Toast.LENGTH_SHORT).show();
            } else {
                flag = true;
            }
        }
        return flag;
    }

    private void convertImageToBase64(String imageUrl) {
        // Glide's get() blocks, so the load runs on a worker thread; the result goes back to the
        // UI thread and is applied only while imgString still holds this URL.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                Bitmap bitmap = Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();  // Blocks on background thread

                String base64 = bitmapToBase64(bitmap);
                System.out.println("Base64 String: " + base64);

                runOnUiThread(() -> {
                    // Skips the update if imgString changed while loading, for example after a
                    // newly picked image, a reset or another download.
                    if (!imageUrl.equals(imgString)) return;
                    imgString = base64;
                    Glide.with(this)
                        .load(imageUrl)
                        .into(binding.imgUpload);
                });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show());
            }
        });
        executor.shutdown();
    }

    /**
     * Re-encodes as JPEG at quality 100. Base64.DEFAULT inserts line breaks into the output
     * string.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return android.util.Base64.encodeToString(byteArray, Base64.DEFAULT);
    }


}
