/*
 * Collects two pictures for a complaint handed over by the calling screen, stamps the complaint
 * with date, device id and location, saves it to the local database and posts pending complaints
 * to a server as one JSON array. onCreate reads the complaint extra and binds the views. Taps on
 * the two image views start the camera or gallery. onActivityResult decodes and resizes each
 * picture, shows it, and keeps it as Base64 text in imageString1 or imageString2. Submit calls
 * savedRecord, which inserts the complaint row and then the photo row linked to it; the alert that
 * follows starts uploadComplaint when the device is online. The upload response writes server ids
 * back into the database and refreshes the pending counts, while isMultipleObjection and
 * isSingleObjection decide whether the screen closes afterwards.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.LocationSource;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintPhotoBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GPSTracker;
import com.alnovia.alnovia.support.ImageUtils;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * The activity is its own click listener for every view bound in getViewById. onClick tells
 * sources apart by comparing the clicked view with the stored fields or with findViewById results.
 * The location-change callback is also implemented here.
 */
public class ComplaintPhoto extends AppCompatActivity implements View.OnClickListener, LocationSource.OnLocationChangedListener {

    AppRegistrationBeens appRegistration;

    /**
     * home_ImageView and documentProof_Image show the chosen pictures and start picking.
     * home_Image_view and documentProof_Image_view open the full-size viewer for the matching
     * picture, and img_refresh re-reads the location.
     */
    ImageView home_ImageView, documentProof_Image,home_Image_view,
            documentProof_Image_view, img_refresh;
    Button submitButton, UploadButton, UploadPhotoButton, locateMapButton;
    /**
     * The four request codes only need to differ from one another. Codes ending in 1 route a
     * camera or gallery result to the first picture slot, and codes ending in 2 route it to the
     * document-proof slot.
     */
    private static final int CAMERA_REQUEST1 = 1888;
    private static final int CAMERA_REQUEST2 = 1991;
    private static final int GALLERY_REQUEST1 = 1889;
    private static final int GALLERY_REQUEST2 = 1992;
    /**
     * Used as the request code of the combined location and camera permission request made in
     * updateLocation.
     */
    private static final int REQUEST_READ_PHONE_STATE = 34;
    /**
     * strDevId is filled in onCreate and copied into the IMEI field of both the complaint row and
     * the photo row in savedRecord.
     */
    String strDevId, strSimSerialNo;

    /**
     * The complaint received through the "Complaint" intent extra. onCreate dereferences it at
     * once, so the caller must always supply it. savedRecord adds date, IMEI and coordinates to
     * this same object before inserting it.
     */
    ComplaintBeens Complaint;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    DBAdapter dbAdapter;
    TextView latTextView, lngTextView;
    /**
     * Base64 text of the PNG-encoded pictures. null means no picture has been chosen for that slot
     * yet. Submit saves only when both are non-null and non-empty, and the viewer buttons decode
     * these strings back to bytes.
     */
    String imageString1 = null, imageString2  = null;
    /**
     * Set once in onCreate from the complaint type. They decide whether the screen closes after a
     * save or upload dialog. When both are false, because the type is neither "1" nor "2", the
     * screen stays open.
     */
    boolean isMultipleObjection = false, isSingleObjection = false;
    /**
     * Kept from onCreateOptionsMenu so that the upload callbacks can later rewrite the title of
     * the upload menu item.
     */
    Menu menu_2;
    /**
     * Coordinates, as strings, sent to MapsActivity. Each successful locate tap appends one more
     * pair, and only onCreate empties the lists, so repeated taps send every earlier pair as well.
     */
    ArrayList<String> latDoubleList, lngDoubleList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before setUploadButtonCount runs below, because it writes to
        // UploadButton and UploadPhotoButton.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_photo);
        getViewById();

        // A missing extra leaves Complaint null, and the next line then throws, so the screen
        // cannot start without it.
        Complaint = (ComplaintBeens) getIntent().getSerializableExtra("Complaint");
        String remark = Complaint.getREMARK();
        System.out.println("remark " + remark);

        // dbAdapter must be assigned before setUploadButtonCount, which reads the pending counts
        // from it.
        dbAdapter = DBAdapter.getInstance(ComplaintPhoto.this);

        strDevId = Utility.getImei(this);


        // Shows the pending-upload counts on both buttons as soon as the screen opens.
        setUploadButtonCount();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ComplaintPhoto.this);

        // Either asks for permissions or starts a tracker that writes the current coordinates into
        // the two text views.
        updateLocation();
        latDoubleList = new ArrayList<>();
        lngDoubleList = new ArrayList<>();

        lngDoubleList.clear();
        latDoubleList.clear();

        // Replaces the default action bar title with a custom layout and sets a fixed background
        // colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // The type is compared as a string: "2" relabels the submit button and marks multiple
        // mode, and "1" marks single mode. A null type throws here.
        if (Complaint.getCOMPLAINTTYPE().equals("2")) {
            isMultipleObjection = true;
            submitButton.setText("Add Objection");
        } else if (Complaint.getCOMPLAINTTYPE().equals("1")) {
            isSingleObjection = true;
        }


    }

    /**
     * Permissions are requested only when both fine and coarse location are denied, and the same
     * request also asks for the camera. On that path no location is read in this call, so a later
     * call, such as a tap on img_refresh, has to fetch it. When either location permission is
     * held, a GPSTracker reports the coordinates through its callback.
     */
    private void updateLocation() {
        if (ActivityCompat.checkSelfPermission(ComplaintPhoto.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ComplaintPhoto.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    ComplaintPhoto.this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_READ_PHONE_STATE);
        } else {

            GPSTracker gpsTracker = new GPSTracker(ComplaintPhoto.this, new GPSTracker.FetchedLocation() {
                @Override
                public void getLatLong(Double lat, Double langitute) {
                    // Written as bare numbers concatenated onto an empty string, for example lat
                    // 18.52 becomes the text "18.52". savedRecord reads this text back when the
                    // tracker has no fix.
                    latTextView.setText("" + lat);
                    lngTextView.setText("" + langitute);
                }
            });
        }
    }


    /**
     * Binds each view and registers this activity as its listener. onClick's comparisons rely on
     * these same fields, so a view added to the layout needs both a field and a listener here.
     */
    public void getViewById() {

        submitButton = findViewById(R.id.submitButton);
        UploadButton = findViewById(R.id.UploadButton);
        UploadPhotoButton = findViewById(R.id.UploadPhotoButton);
        img_refresh = findViewById(R.id.img_refresh);
        locateMapButton = findViewById(R.id.locateMap_Button);

        submitButton.setOnClickListener(this);
        UploadButton.setOnClickListener(this);
        UploadPhotoButton.setOnClickListener(this);
        locateMapButton.setOnClickListener(this);

        home_ImageView = findViewById(R.id.home_ImageView);
        documentProof_Image = findViewById(R.id.documentProof_Image);

        home_ImageView.setOnClickListener(this);
        documentProof_Image.setOnClickListener(this);
        img_refresh.setOnClickListener(this);

        latTextView = findViewById(R.id.latTextView);
        lngTextView = findViewById(R.id.lngTextView);

        home_Image_view = findViewById(R.id.home_Image_view);
        documentProof_Image_view = findViewById(R.id.documentProof_Image_view);

        home_Image_view.setOnClickListener(this);
        documentProof_Image_view.setOnClickListener(this);

    }


    /**
     * Offers camera, gallery or cancel for the first picture slot. Choices are matched by their
     * label text, so the array entries and the equals checks must stay identical. The results
     * arrive in onActivityResult under CAMERA_REQUEST1 or GALLERY_REQUEST1.
     */
    public void displayDialog1() {
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("Take Photo")) {
                    String[] Permission;
                    List<String> PermissionAray = new ArrayList<>();
                    // If camera permission is missing, only the permission request (code 1) is
                    // made and the camera is not opened. The user has to pick "Take Photo" again
                    // after granting.
                    if (ActivityCompat.checkSelfPermission(ComplaintPhoto.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        PermissionAray.add(Manifest.permission.CAMERA);
                    }

                    if (!PermissionAray.isEmpty()) {
                        Permission = new String[PermissionAray.size()];
                        Permission = PermissionAray.toArray(Permission);
                        ActivityCompat.requestPermissions(
                                ComplaintPhoto.this,
                                Permission, 1);
                    } else {
                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST1);
                    }

                } else if (options[item].equals("Choose From Gallery")) {
                    // ACTION_PICK on the external images collection. The returned content Uri is
                    // resolved to a file path in onActivityResult.
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, GALLERY_REQUEST1);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Same as displayDialog1, but results use CAMERA_REQUEST2 and GALLERY_REQUEST2, so the picture
     * lands in documentProof_Image and imageString2. It is shown when documentProof_Image is
     * tapped.
     */
    public void displayDialog2() {
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("Take Photo")) {
                    String[] Permission;
                    List<String> PermissionAray = new ArrayList<>();
                    // Without camera permission this only requests it with code 1, and the user
                    // must choose again afterwards.
                    if (ActivityCompat.checkSelfPermission(ComplaintPhoto.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        PermissionAray.add(Manifest.permission.CAMERA);
                    }

                    if (!PermissionAray.isEmpty()) {
                        Permission = new String[PermissionAray.size()];
                        Permission = PermissionAray.toArray(Permission);
                        ActivityCompat.requestPermissions(
                                ComplaintPhoto.this,
                                Permission, 1);
                    } else {

                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST2);

                    }

                } else if (options[item].equals("Choose From Gallery")) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, GALLERY_REQUEST2);

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }


    /**
     * The first if/else handles slot 1 and the second handles slot 2. Each requestCode matches
     * only one branch, so at most one runs. Results that are not RESULT_OK, such as a cancelled
     * camera, match nothing, and the stored strings and images keep their earlier values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {



            // Without an output Uri, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap in
            // the "data" extra. This thumbnail is the source of the picture and the fallback if
            // the steps below fail.
            Bitmap cameraBitmap = (Bitmap) data.getExtras().get("data");

            try {
                // The thumbnail is written to the MediaStore and its file path is looked up, so
                // that ImageUtils can reload it from disk. Any exception along this chain,
                // including a null path, drops into the catch, which uses the raw thumbnail
                // instead.
                Uri read = getImageUri(cameraBitmap);
                File file = new File(getRealPathFromURI(read));
                System.out.println("Path " + file.toString());

                Bitmap myBitmap = ImageUtils.getInstant().getCompressedBitmap(file.toString());
                // The camera and gallery paths, in both slots, pass the same arguments to
                // resizeImage, so every stored picture gets the same treatment.
                Bitmap resized = Utility.resizeImage(myBitmap, 70, false);
                home_ImageView.setImageBitmap(resized);

                // This Base64 string is what savedRecord stores as the first picture. Each new
                // capture replaces the previous one.
                imageString1 = BitMapToString(resized);
                Log.i("imageString1", "imageString1 :==> " + imageString1);

            } catch (Exception e) {
                e.printStackTrace();
                home_ImageView.setImageBitmap(cameraBitmap);
                imageString1 = BitMapToString(cameraBitmap);
                Log.i("imageString1", "imageString1 :==> " + imageString1);
            }



        } else if (requestCode == GALLERY_REQUEST1 && resultCode == RESULT_OK) {
            // Looks up the DATA column of the picked item. When the column is absent,
            // getColumnIndex gives -1, picturePath stays null, and decodePickedImage falls back to
            // reading the content stream.
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String picturePath = columnIndex >= 0 ? c.getString(columnIndex) : null;
            c.close();
            Bitmap thumbnail = decodePickedImage(selectedImage, picturePath);
            // When neither the file nor the stream could be decoded, a toast is shown and
            // imageString1 keeps its previous value.
            if (thumbnail == null) {
                Toast.makeText(this, "No Image", Toast.LENGTH_SHORT).show();
                return;
            }

            thumbnail = Utility.resizeImage(thumbnail, 70, false);
            home_ImageView.setImageBitmap(thumbnail);
            imageString1 = BitMapToString(thumbnail);

        }

        if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {

            // Slot-2 camera path. It mirrors slot 1 but fills documentProof_Image and
            // imageString2.
            Bitmap cameraBitmap = (Bitmap) data.getExtras().get("data");
            try {
                Uri read = getImageUri(cameraBitmap);
                File file = new File(getRealPathFromURI(read));
                System.out.println("Path " + file.toString());

                Bitmap myBitmap = ImageUtils.getInstant().getCompressedBitmap(file.toString());
                Bitmap resized = Utility.resizeImage(myBitmap, 70, false);
                documentProof_Image.setImageBitmap(resized);

                imageString2 = BitMapToString(resized);
                Log.i("imageString2", "imageString2 :==> " + imageString2);

            } catch (Exception e) {
                e.printStackTrace();

                documentProof_Image.setImageBitmap(cameraBitmap);
                imageString2 = BitMapToString(cameraBitmap);
                Log.i("imageString2", "imageString2 :==> " + imageString2);
            }
        } else if (requestCode == GALLERY_REQUEST2 && resultCode == RESULT_OK) {
            // Slot-2 gallery path, resolved the same way as slot 1.
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String picturePath = columnIndex >= 0 ? c.getString(columnIndex) : null;
            c.close();
            Bitmap thumbnail = decodePickedImage(selectedImage, picturePath);
            // A picture that cannot be decoded leaves imageString2 unchanged and only shows a
            // toast.
            if (thumbnail == null) {
                Toast.makeText(this, "No Image", Toast.LENGTH_SHORT).show();
                return;
            }

            thumbnail = Utility.resizeImage(thumbnail, 70, false);
            documentProof_Image.setImageBitmap(thumbnail);
            imageString2 = BitMapToString(thumbnail);
        }
    }

    /**
     * Inserts the bitmap into the device's image MediaStore with the title "Title" and returns the
     * content Uri of the new entry, so every camera capture also adds an image to the gallery. If
     * the insert returns null, Uri.parse throws, and the callers' catch falls back to the
     * thumbnail.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Writes the bitmap as PNG to a Photo directory under external storage and returns the
     * absolute path. The path is returned even when the write fails, because exceptions are only
     * printed.
     */
    private String storePhotoOnSdCard(Bitmap empPhoto) {
        String strMyImagePath = "";

        String strFilePath = Environment.getExternalStorageDirectory().toString();
        File fileCreateDir = new File(strFilePath + "/" + "AppData/TrueVoter/VoterListObjection");
        if (!fileCreateDir.exists()) {
            // mkdirs creates every missing level of the nested directory path. The Photo
            // subdirectory below then needs only mkdir, because its parent exists by that point.
            fileCreateDir.mkdirs();
        }

        File fileSDCardDir = new File(fileCreateDir.getAbsolutePath() + "/Photo");
        if (!fileSDCardDir.exists()) {
            fileSDCardDir.mkdir();
        }

        // The file name is the complaint's mobile number, an underscore, then getDateTime output
        // and ".png", for example "<mobile>_<yyyy-MM-dd hh-mm-ss a>.png".
        File filePhoto = new File(fileSDCardDir.getAbsolutePath(), Complaint.getMOBILENO() + "_" + getDateTime() + ".png");

        strMyImagePath = filePhoto.getAbsolutePath();

        Log.i("strMyImagePath", "strMyImagePath :==> " + strMyImagePath);


        try {
            // Writing the bitmap to the file system
            FileOutputStream fileOutputStream = new FileOutputStream(strMyImagePath);
            empPhoto.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strMyImagePath;
    }

    /**
     * Queries every column of the content Uri, moves to the first row and returns its DATA path.
     * An empty cursor or a missing column makes getString throw, and the camera callers treat that
     * as a failure and use the thumbnail.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Tries the file path first. When there is no path or the file cannot be decoded, it opens the
     * Uri through the ContentResolver and decodes the stream. It returns null when both attempts
     * fail, and onActivityResult turns that into a "No Image" toast.
     */
    private Bitmap decodePickedImage(Uri uri, String path) {
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap == null) {
            try {
                InputStream in = getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(in);
                if (in != null) in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect on the output. Base64.DEFAULT
     * wraps the text with line breaks every 76 characters, and the text is stored and uploaded in
     * that form.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] b = stream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }


    /**
     * Reverses BitMapToString. It returns null when the text is not valid Base64, since the decode
     * exception is caught, and also when the decoded bytes are not an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        Bitmap bitmap = null;
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();

        }
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        // The first if/else chain covers refresh, the two viewers and the home picture. The later
        // separate ifs compare v against findViewById lookups of the other buttons, and each tap
        // matches only one of them.
        if (v == img_refresh) {
            updateLocation();
        } else if (v == home_Image_view) {
            if (imageString1 != null) {
                Intent intent = new Intent(ComplaintPhoto.this, ActivityImageView.class);
                // The viewer receives the raw PNG bytes under the key "iamge", so
                // ActivityImageView must read the same key.
                intent.putExtra("iamge", Base64.decode(imageString1, Base64.DEFAULT));
                intent.putExtra("display_name", getResources().getString(R.string.app_name));
                startActivity(intent);
            } else {
                Toast.makeText(this, "No Image", Toast.LENGTH_SHORT).show();
            }
        } else if (v == documentProof_Image_view) {

            if (imageString2 != null) {
                Intent intent = new Intent(ComplaintPhoto.this, ActivityImageView.class);
                intent.putExtra("iamge", Base64.decode(imageString2, Base64.DEFAULT));
                intent.putExtra("display_name", getResources().getString(R.string.app_name));
                startActivity(intent);
            } else {
                Toast.makeText(this, "No Image", Toast.LENGTH_SHORT).show();
            }

        } else if (v == findViewById(R.id.home_ImageView)) {

            // Tapping the home picture goes straight to the camera for slot 1, with no gallery
            // choice. Missing camera permission only triggers the request.
            String[] Permission;
            List<String> PermissionAray = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(ComplaintPhoto.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionAray.add(Manifest.permission.CAMERA);
            }

            if (!PermissionAray.isEmpty()) {
                Permission = new String[PermissionAray.size()];
                Permission = PermissionAray.toArray(Permission);
                ActivityCompat.requestPermissions(
                        ComplaintPhoto.this,
                        Permission, 1);
            } else {
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST1);
            }

        }
        if (v == findViewById(R.id.documentProof_Image)) {

            // The document-proof picture offers both camera and gallery through displayDialog2.
            displayDialog2();

        }

        if (v == findViewById(R.id.submitButton)) {

            // Both pictures are required. If both are non-null but one is empty, nothing happens
            // and no toast appears. The button is disabled and greyed before saving so that a
            // second tap cannot insert the same complaint again; nothing in this class enables it
            // again.
            if (imageString2 != null && imageString1 != null) {

                if (!imageString1.equals("") && !imageString2.equals("")) {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.btn_gray);

                    savedRecord();

                }
            } else {
                Toast.makeText(ComplaintPhoto.this, getString(R.string.capture_images), Toast.LENGTH_SHORT).show();
            }
            // Runs after every submit tap, saved or not, so the counts reflect any newly inserted
            // rows.
            setUploadButtonCount();

        }
        if (v == findViewById(R.id.UploadButton)) {


            // uploadComplaint checks connectivity itself and does nothing when offline.
            uploadComplaint();


        }
        if (v == findViewById(R.id.UploadPhotoButton)) {

            // Online only. Refuses while isComplaintServerIdZero reports true, then runs the same
            // upload as the complaint button when there is at least one photo row. The photos
            // travel inside each complaint item of that upload.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (dbAdapter.isComplaintServerIdZero()) {

                    Toast.makeText(this, getString(R.string.please_first_upload_complaint), Toast.LENGTH_SHORT).show();

                } else {
                    ArrayList<ComplaintPhotoBeens> ComplaintsPhotoList = dbAdapter.getAllComplaintsPhotos();
                    if (ComplaintsPhotoList.size() > 0) {
                        uploadComplaint();
                    } else {
                        checkWifi_mobileConnectClass.dataNotAvailable();
                    }
                }


            } else
                checkWifi_mobileConnectClass.noNetwork();

        }
        if (v == findViewById(R.id.locateMap_Button)) {

            // Needs both network and an enabled GPS provider. Each location reported by the
            // tracker appends a pair to the lists and opens MapsActivity with them, the "eId"
            // value "2" and the complaint.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled;
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (gps_enabled) {
                    System.out.println("gps is enabled");
                    GPSTracker gpsTracker = new GPSTracker(ComplaintPhoto.this, new GPSTracker.FetchedLocation() {
                        @Override
                        public void getLatLong(Double lat, Double langitute) {
                            latDoubleList.add(String.valueOf(lat));
                            lngDoubleList.add(String.valueOf(langitute));
                            Intent intent = new Intent(ComplaintPhoto.this, MapsActivity.class);
                            intent.putExtra("lat", latDoubleList);
                            intent.putExtra("lng", lngDoubleList);
                            intent.putExtra("eId", "2");
                            intent.putExtra("Complaint", Complaint);

                            startActivity(intent);
                        }
                    });
                } else {
                    // With GPS off, a toast appears and then the dialog leading to location
                    // settings.
                    Toast.makeText(ComplaintPhoto.this, R.string.please_enable_your_gps, Toast.LENGTH_SHORT).show();
                    showSettingsAlert();
                }
            } else
                checkWifi_mobileConnectClass.noNetwork();


        }


    }


    /**
     * Sends every complaint row in the database as one JSON array and applies the server's reply.
     * When offline it returns without any message. The item for complaint i takes its pictures
     * from photo row i, so both lists must come back in the same order and the photo list must
     * have at least as many rows.
     */
    private void uploadComplaint() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            ArrayList<ComplaintBeens> ComplaintsList = new ArrayList<>();
            ComplaintsList = dbAdapter.getAllComplaints();
            final ArrayList<ComplaintPhotoBeens> ComplaintPhotoList = dbAdapter.getAllComplaintsPhotos();
            // An empty complaint table only shows a toast, and no request is made.
            if (ComplaintsList.size() > 0) {
                // The dialog cannot be cancelled, so it blocks the screen until one of the
                // callback branches dismisses it.
                final ProgressDialog progressDialog = new ProgressDialog(ComplaintPhoto.this);
                progressDialog.setMessage("Please wait...");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.show();

                final JsonArray jsonArray = new JsonArray();
                for (int i = 0; i < ComplaintsList.size(); i++) {

                    JsonObject jsonObject = new JsonObject();

                    ComplaintBeens beens = ComplaintsList.get(i);

                    ComplaintPhotoBeens complaintPhotoBeens = ComplaintPhotoList.get(i);
                    String strServerId = beens.getSERVERID();
                    String strMobileNo = beens.getMOBILENO();
                    String strLatitude = beens.getLATTITUDE();
                    String strLongitude = beens.getLONGITUDE();
                    String strImei = beens.getIMEI();
                    String strLocalBodyId = beens.getLOCALBODYID();
                    String strComplaintType = beens.getCOMPLAINTTYPE();
                    String strObjectionType = beens.getOBJECTIONTYPE();
                    String strDate = beens.getDATE();
                    String strDistrictId = beens.getDISTRICTID();
                    String strAcno = beens.getACNO();
                    String strPartno = beens.getPARTNO();
                    String strSrno = beens.getSRNO();
                    String strVoterName = beens.getVOTERNAME();
                    String strVoterMobile = beens.getVOTERMOBNO();
                    String strRemark = beens.getREMARK();
                    String strLocalTableId = beens.getID();
                    // The election program id is converted to text. String fields that are null
                    // are written by Gson as JSON null.
                    String strEpId = String.valueOf(beens.getElectionProgramId());
                    String strPreviousWardNo = beens.getExpectedWardNo();
                    String strCurrentWardNo = beens.getCurrentWardNo();
                    String strLocalBodyType = beens.getLOCALBODY();
                    String strDocID = beens.getDocumentProofForAddress();

                    String strHomePhoto = complaintPhotoBeens.getHOMEPHOTO();
                    String strDocumentPhoto = complaintPhotoBeens.getDOCUMENTPROOFPHOTO();

                    jsonObject.addProperty("id", strServerId);
                    jsonObject.addProperty("mobileNo", strMobileNo);
                    jsonObject.addProperty("latitude", strLatitude);
                    jsonObject.addProperty("longitude", strLongitude);
                    jsonObject.addProperty("imei", strImei);
                    jsonObject.addProperty("localBodyId", strLocalBodyId);
                    jsonObject.addProperty("complaintType", strComplaintType);
                    jsonObject.addProperty("objectionType", strObjectionType);
                    jsonObject.addProperty("objectionDate", strDate);
                    jsonObject.addProperty("distId", strDistrictId);
                    jsonObject.addProperty("acNo", strAcno);
                    jsonObject.addProperty("partNo", strPartno);
                    jsonObject.addProperty("srNo", strSrno);
                    jsonObject.addProperty("voterName", strVoterName);
                    jsonObject.addProperty("voterMobNo", strVoterMobile);
                    jsonObject.addProperty("remark", strRemark);
                    // Both "remark" and "address" carry the complaint's remark value.
                    jsonObject.addProperty("address", strRemark);
                    jsonObject.addProperty("localTableId", strLocalTableId);
                    jsonObject.addProperty("epId", strEpId);
                    jsonObject.addProperty("expectedWardNo", strPreviousWardNo);
                    jsonObject.addProperty("currentWardNo", strCurrentWardNo);
                    jsonObject.addProperty("localBodyType", strLocalBodyType);
                    jsonObject.addProperty("docId", strDocID);

                    // The two pictures are sent as the Base64 text stored in the photo row, so the
                    // request size grows with every pending complaint.
                    jsonObject.addProperty("homePhoto", strHomePhoto);
                    jsonObject.addProperty("documentPhoto", strDocumentPhoto);

                    jsonArray.add(jsonObject);

                    System.out.println("ADD_COMPLAINT_OBJECTION input" + jsonObject);


                }
                String url = "https://api.objections.example/api/addVoterListObjection";

                System.out.println("ADD_COMPLAINT_OBJECTION" + url);
                System.out.println(jsonArray.toString());
                // Ion posts the array as the JSON body and delivers the reply as a raw string. The
                // reply is parsed with org.json, and the StatusCode field picks the branch below.
                Ion.with(this)
                        .load(url)
                        .setJsonArrayBody(jsonArray)
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, final String result) {
                                try {
                                    System.out.println("ADD_COMPLAINT_OBJECTION output" + result);
                                    JSONObject jsonObject = new JSONObject(result);
                                    int statusCode = jsonObject.getInt("StatusCode");
                                    // On 200, every entry of the "reponse" array (key spelled as
                                    // the server sends it) maps a localTableId to a server id.
                                    // That id is written to the complaint, to its server-id column
                                    // and to the photo row, so each entry leads to three updates.
                                    if (statusCode == 200) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);


                                            String localTableId = jsonObject1.getString("localTableId");
                                            String serverId = jsonObject1.getString("id");
                                            dbAdapter.updateComplaint(localTableId, serverId);
                                            dbAdapter.updateComplaintServerId(localTableId, serverId);

                                            dbAdapter.updateComplaintPhoto(localTableId, serverId);


                                            // Only after the last entry are the menu title and the
                                            // success dialog updated. An empty array skips this
                                            // block entirely, and the progress dialog is simply
                                            // dismissed.
                                            if (i == jsonArray.length() - 1) {
                                                try {

                                                    int noPendingComplaintPhotos = dbAdapter.getNotUploadedComplaintCount();
                                                    menu_2.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + noPendingComplaintPhotos + ")");


                                                    AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                                                    builder.setTitle(R.string.success);
                                                    builder.setMessage(getString(R.string.objection_uploaded) + getString(R.string.objection_submitted_in_given_time));
                                                    builder.setCancelable(false);
                                                    builder.setIcon(R.drawable.ic_success);
                                                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            try {
                                                                dialog.cancel();
                                                                setUploadButtonCount();
                                                                // Types "1" and "2" both leave the screen after OK.
                                                                // Any other type stays on this screen with the
                                                                // refreshed counts.
                                                                if (isMultipleObjection) {
                                                                    onBackPressed();
                                                                } else if (isSingleObjection) {
                                                                    onBackPressed();

                                                                }

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                                    builder.create();
                                                    builder.show();

                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }

                                        progressDialog.dismiss();
                                    } else if (statusCode == 301) {

                                        // Shows the expired-timeline message and keeps the local
                                        // rows, so they remain pending.
                                        progressDialog.dismiss();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                                        builder.setTitle(R.string.failed);
                                        builder.setMessage(R.string.timeline_for_objection_expired);
                                        builder.setCancelable(false);
                                        builder.setIcon(R.drawable.ic_alert);
                                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dialog.cancel();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        builder.create();
                                        builder.show();
                                    } else if (statusCode == 406) {

                                        progressDialog.dismiss();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                                        builder.setTitle(R.string.objection_already_taken);
                                        // The "#***#" marker in the message resource is replaced
                                        // with the complaint's mobile number.
                                        String strMobileNo = Complaint.getMOBILENO();
                                        String strObjectionAlreadyTaken = getString(R.string.objection_already_taken_message);
                                        String strMessage = strObjectionAlreadyTaken.replace("#***#", strMobileNo);
                                        builder.setMessage(strMessage);
                                        builder.setCancelable(false);
                                        builder.setIcon(R.drawable.ic_alert);
                                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dialog.cancel();
                                                    // After OK, the pending objections are deleted from
                                                    // the database before the counts are refreshed and
                                                    // the screen closes for types 1 and 2.
                                                    dbAdapter.deletePendingObjections();
                                                    setUploadButtonCount();
                                                    if (isMultipleObjection) {
                                                        onBackPressed();
                                                    } else if (isSingleObjection) {
                                                        onBackPressed();

                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        builder.create();
                                        builder.show();
                                    } else {
                                        // Any other status shows a generic failure and keeps the
                                        // rows, so a later upload resends them.
                                        progressDialog.dismiss();

                                        AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                                        builder.setTitle(R.string.failed);
                                        builder.setMessage(R.string.records_not_uploaded_try_again);
                                        builder.setCancelable(false);
                                        builder.setIcon(R.drawable.ic_alert);
                                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dialog.cancel();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        builder.create();
                                        builder.show();

                                    }

                                } catch (Exception e1) {
                                    // Parsing failures, including a missing response, are caught
                                    // here. They close the progress dialog without showing any
                                    // message.
                                    e1.printStackTrace();
                                    progressDialog.dismiss();

                                }

                            }
                        });

            } else {
                Toast.makeText(ComplaintPhoto.this, "No Data Available to upload", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Builds and inserts both rows for the current pictures. The complaint is inserted first, and
     * getComplaintId is read only afterwards so the photo row can carry the new complaint's id, so
     * this order must be kept. The photo row's complaint server id is set to "0" here.
     */
    private void savedRecord() {

        ComplaintPhotoBeens complaintPhotoBeens = new ComplaintPhotoBeens();

        Complaint.setDATE(getDate());
        Complaint.setIMEI(strDevId);

        complaintPhotoBeens.setMOBILENO(Complaint.getMOBILENO());

        // Falls back to "NA" when there is no home picture. The submit check in onClick already
        // requires a non-null imageString1 before calling this.
        if (imageString1 != null)
            complaintPhotoBeens.setHOMEPHOTO(imageString1);
        else
            complaintPhotoBeens.setHOMEPHOTO("NA");

        complaintPhotoBeens.setDOCUMENTPROOFPHOTO(imageString2);
        complaintPhotoBeens.setDATE(getDate());
        complaintPhotoBeens.setIMEI(strDevId);

        String latitude, longitude;

        GPSTracker gpsTracker = new GPSTracker(ComplaintPhoto.this);
        // A tracker reading of exactly 0.0 for both coordinates counts as no fix, and the text
        // views are used instead. For example, 0.0/0.0 with "18.52" shown saves "18.52". If the
        // tracker callback never fired, the saved text is whatever the views hold.
        if (gpsTracker.getLatitude() == 0.0D && gpsTracker.getLongitude() == 0.0D) {
            latitude = latTextView.getText().toString();
            longitude = lngTextView.getText().toString();
        } else {
            latitude = String.valueOf(gpsTracker.getLatitude());
            longitude = String.valueOf(gpsTracker.getLongitude());
        }

        Complaint.setLATTITUDE(latitude);
        Complaint.setLONGITUDE(longitude);

        // The row id returned by the insert is passed on to showSavedAlert, which treats only
        // positive values as success.
        long ComplaintStatus = dbAdapter.insertComplaint(Complaint);
        System.out.println(ComplaintStatus);

        String complaintId = dbAdapter.getComplaintId();

        complaintPhotoBeens.setLATTITUDE(latitude);
        complaintPhotoBeens.setLONGITUDE(longitude);
        complaintPhotoBeens.setComplaintId(complaintId);
        complaintPhotoBeens.setComplaintServerId("0");

        long ComplaintPhotoStatus = dbAdapter.insertComplaintPhoto(complaintPhotoBeens);
        System.out.println(ComplaintPhotoStatus);

        // Shows the success alert only when both inserts succeeded. Otherwise no message appears
        // and the submit button stays disabled.
        showSavedAlert(ComplaintStatus, ComplaintPhotoStatus);

    }

    /**
     * Nested checks: both row ids must be positive. OK then uploads at once when online, or
     * reports no network and closes the screen for types 1 and 2, leaving the rows pending.
     */
    private void showSavedAlert(final long ComplaintStatus, final long ComplaintPhotoStatus) {
        if (ComplaintStatus > 0) {
            if (ComplaintPhotoStatus > 0) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                    builder.setTitle(R.string.success);

                    builder.setMessage(getString(R.string.records_submitted_successfully) + getString(R.string.objection_submitted_in_given_time));
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();

                                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                                    uploadComplaint();
                                } else {
                                    checkWifi_mobileConnectClass.noNetwork();

                                    if (isMultipleObjection) {
                                        onBackPressed();
                                    } else if (isSingleObjection) {
                                        onBackPressed();

                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Day-level date in the default locale, for example "yyyy-MM-dd". It is stored on both the
     * complaint and the photo row.
     */
    private String getDate() {
        Calendar Cal = Calendar.getInstance();
        Date date = Cal.getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        return formatDate.format(date);
    }

    /**
     * A 12-hour time with an AM/PM marker and hyphen separators. The text has no slashes or
     * colons, so it can be embedded in the file name built by storePhotoOnSdCard.
     */
    private String getDateTime() {
        Calendar Cal = Calendar.getInstance();
        Date date = Cal.getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd hh-mm-ss a");
        return formatDate.format(date);
    }

    /**
     * Builds one <Table> element per complaint inside a <Complaint> root. Most fields write "0"
     * when the value is null or empty, for example an empty district id gives
     * <DistrictId>0</DistrictId>. Id and Date check only for null, so an empty value gives an
     * empty element. Values are inserted as they are, without escaping.
     */
    public String GenerateComplaintXML(ArrayList<ComplaintBeens> ComplaintArrayList) {
        StringBuilder objStringBuilder = new StringBuilder();
        String strFirst = "<Complaint>\n";
        objStringBuilder.append(strFirst);
        for (ComplaintBeens objComplaintBeens : ComplaintArrayList) {
            String strOpene = "<Table>\n";
            String id;
            // A null id becomes 0. Any other value, even an empty one, is written unchanged.
            if (objComplaintBeens.getID() != null) {
                id = "<Id>" + objComplaintBeens.getID() + "</Id>\n";
            } else
                id = "<Id>0</Id>\n";
            String DistrictId;
            if (objComplaintBeens.getDISTRICTID() != null) {
                if (objComplaintBeens.getDISTRICTID().equals(""))
                    DistrictId = "<DistrictId>0</DistrictId>\n";
                else
                    DistrictId = "<DistrictId>" + objComplaintBeens.getDISTRICTID() + "</DistrictId>\n";
            } else
                DistrictId = "<DistrictId>0</DistrictId>\n";
            String localBodyName;
            if (objComplaintBeens.getLOCALBODY() != null) {
                if (objComplaintBeens.getLOCALBODY().equals(""))
                    localBodyName = "<Localbody>0</Localbody>\n";
                else
                    localBodyName = "<Localbody>" + objComplaintBeens.getLOCALBODY() + "</Localbody>\n";
            } else
                localBodyName = "<Localbody>0</Localbody>\n";
            String localBodyId;
            if (objComplaintBeens.getLOCALBODYID() != null) {
                if (objComplaintBeens.getLOCALBODYID().equals(""))
                    localBodyId = "<LocalbodyId>0</LocalbodyId>\n";
                else
                    localBodyId = "<LocalbodyId>" + objComplaintBeens.getLOCALBODYID() + "</LocalbodyId>\n";
            } else
                localBodyId = "<LocalbodyId>0</LocalbodyId>\n";
            String ComplaintType;
            if (objComplaintBeens.getCOMPLAINTTYPE() != null) {
                if (objComplaintBeens.getCOMPLAINTTYPE().equals(""))
                    ComplaintType = "<ComplaintType>0</ComplaintType>\n";
                else
                    ComplaintType = "<ComplaintType>" + objComplaintBeens.getCOMPLAINTTYPE() + "</ComplaintType>\n";
            } else
                ComplaintType = "<ComplaintType>0</ComplaintType>\n";
            String VoterMobile;
            if (objComplaintBeens.getMOBILENO() != null) {
                if (objComplaintBeens.getMOBILENO().equals(""))
                    VoterMobile = "<MobileNo>0</MobileNo>\n";
                else
                    VoterMobile = "<MobileNo>" + objComplaintBeens.getMOBILENO() + "</MobileNo>\n";
            } else
                VoterMobile = "<MobileNo>0</MobileNo>\n";
            String Name;
            if (objComplaintBeens.getNAME() != null) {
                if (objComplaintBeens.getNAME().equals(""))
                    Name = "<Name>0</Name>\n";
                else
                    Name = "<Name>" + objComplaintBeens.getNAME() + "</Name>\n";
            } else
                Name = "<Name>0</Name>\n";
            String EmailId;
            if (objComplaintBeens.getEMAILID() != null) {
                if (objComplaintBeens.getEMAILID().equals(""))
                    EmailId = "<Emailid>0</Emailid>\n";
                else
                    EmailId = "<Emailid>" + objComplaintBeens.getEMAILID() + "</Emailid>\n";
            } else
                EmailId = "<Emailid>0</Emailid>\n";
            String AcNo;
            if (objComplaintBeens.getACNO() != null) {
                if (objComplaintBeens.getACNO().equals(""))
                    AcNo = "<Acno>0</Acno>\n";
                else
                    AcNo = "<Acno>" + objComplaintBeens.getACNO() + "</Acno>\n";
            } else
                AcNo = "<Acno>0</Acno>\n";

            String PartNo;
            if (objComplaintBeens.getPARTNO() != null) {
                if (objComplaintBeens.getPARTNO().equals(""))
                    PartNo = "<Partno>0</Partno>\n";
                else
                    PartNo = "<Partno>" + objComplaintBeens.getPARTNO() + "</Partno>\n";
            } else
                PartNo = "<Partno>0</Partno>\n";
            String SrNo;
            if (objComplaintBeens.getSRNO() != null) {
                if (objComplaintBeens.getSRNO().equals(""))
                    SrNo = "<Srno>0</Srno>\n";
                else
                    SrNo = "<Srno>" + objComplaintBeens.getSRNO() + "</Srno>\n";
            } else
                SrNo = "<Srno>0</Srno>\n";
            String VoterName;
            if (objComplaintBeens.getVOTERNAME() != null) {
                if (objComplaintBeens.getVOTERNAME().equals(""))
                    VoterName = "<Votername>0</Votername>\n";
                else
                    VoterName = "<Votername>" + objComplaintBeens.getVOTERNAME() + "</Votername>\n";
            } else
                VoterName = "<Votername>0</Votername>\n";

            String VoterMobileNo;
            if (objComplaintBeens.getVOTERMOBNO() != null) {
                if (objComplaintBeens.getVOTERMOBNO().equals(""))
                    VoterMobileNo = "<Votermobno>0</Votermobno>\n";
                else
                    VoterMobileNo = "<Votermobno>" + objComplaintBeens.getVOTERMOBNO() + "</Votermobno>\n";
            } else
                VoterMobileNo = "<Votermobno>0</Votermobno>\n";
            String ObjectionType;
            if (objComplaintBeens.getOBJECTIONTYPE() != null) {
                if (objComplaintBeens.getOBJECTIONTYPE().equals(""))
                    ObjectionType = "<Objectiontype>0</Objectiontype>\n";
                else
                    ObjectionType = "<Objectiontype>" + objComplaintBeens.getOBJECTIONTYPE() + "</Objectiontype>\n";
            } else
                ObjectionType = "<Objectiontype>0</Objectiontype>\n";

            String Remark;
            if (objComplaintBeens.getREMARK() != null) {
                if (objComplaintBeens.getREMARK().equals(""))
                    Remark = "<Remark>0</Remark>\n";
                else
                    Remark = "<Remark>" + objComplaintBeens.getREMARK() + "</Remark>\n";
            } else
                Remark = "<Remark>0</Remark>\n";
            String Date;
            // Only null is replaced here, so an empty date string produces <Date></Date>.
            if (objComplaintBeens.getDATE() != null) {
                Date = "<Date>" + objComplaintBeens.getDATE() + "</Date>\n";
            } else
                Date = "<Date>0</Date>\n";
            String Latitude;
            if (objComplaintBeens.getLATTITUDE() != null) {
                if (objComplaintBeens.getLATTITUDE().equals(""))
                    Latitude = "<Lattitude>0</Lattitude>\n";
                else
                    Latitude = "<Lattitude>" + objComplaintBeens.getLATTITUDE() + "</Lattitude>\n";
            } else
                Latitude = "<Lattitude>0</Lattitude>\n";
            String Longitude;
            if (objComplaintBeens.getLONGITUDE() != null) {
                if (objComplaintBeens.getLONGITUDE().equals(""))
                    Longitude = "<Longitude>0</Longitude>\n";
                else
                    Longitude = "<Longitude>" + objComplaintBeens.getLONGITUDE() + "</Longitude>\n";
            } else
                Longitude = "<Longitude>0</Longitude>\n";
            String ServerId;
            if (objComplaintBeens.getSERVERID() != null) {
                if (objComplaintBeens.getSERVERID().equals(""))
                    ServerId = "<Serverid>0</Serverid>\n";
                else
                    ServerId = "<Serverid>" + objComplaintBeens.getSERVERID() + "</Serverid>\n";
            } else
                ServerId = "<Serverid>0</Serverid>\n";
            String Imei;
            if (objComplaintBeens.getIMEI() != null) {
                if (objComplaintBeens.getIMEI().equals(""))
                    Imei = "<Imei>0</Imei>\n";
                else
                    Imei = "<Imei>" + objComplaintBeens.getIMEI() + "</Imei>\n";
            } else
                Imei = "<Imei>0</Imei>\n";

            // This is the ExpectedWard element, filled from getExpectedWardNo.
            String PayfixId;
            if (objComplaintBeens.getExpectedWardNo() != null) {
                if (objComplaintBeens.getExpectedWardNo().equals(""))
                    PayfixId = "<ExpectedWard>0</ExpectedWard>\n";
                else
                    PayfixId = "<ExpectedWard>" + objComplaintBeens.getExpectedWardNo() + "</ExpectedWard>\n";
            } else
                PayfixId = "<ExpectedWard>0</ExpectedWard>\n";

            String DocumentProofType;
            if (objComplaintBeens.getDocumentProofForAddress() != null) {
                if (objComplaintBeens.getDocumentProofForAddress().equals(""))
                    DocumentProofType = "<DocID>0</DocID>\n";
                else
                    DocumentProofType = "<DocID>" + objComplaintBeens.getDocumentProofForAddress() + "</DocID>\n";
            } else
                DocumentProofType = "<DocID>0</DocID>\n";

            // The order of these appends fixes the order of elements inside each <Table>. A reader
            // of this XML that depends on position needs the same order.
            objStringBuilder.append(strOpene);
            objStringBuilder.append(id);
            objStringBuilder.append(DistrictId);
            objStringBuilder.append(localBodyName);
            objStringBuilder.append(localBodyId);
            objStringBuilder.append(ComplaintType);
            objStringBuilder.append(VoterMobile);
            objStringBuilder.append(Name);
            objStringBuilder.append(EmailId);
            objStringBuilder.append(AcNo);
            objStringBuilder.append(PartNo);
            objStringBuilder.append(SrNo);
            objStringBuilder.append(VoterName);
            objStringBuilder.append(VoterMobileNo);
            objStringBuilder.append(ObjectionType);
            objStringBuilder.append(Remark);
            objStringBuilder.append(Date);
            objStringBuilder.append(Latitude);
            objStringBuilder.append(Longitude);
            objStringBuilder.append(ServerId);
            objStringBuilder.append(Imei);
            objStringBuilder.append(PayfixId);
            objStringBuilder.append(DocumentProofType);
            String strClose = "</Table>\n";
            objStringBuilder.append(strClose);
        }

        String strLast = "</Complaint>";
        objStringBuilder.append(strLast);

        // The full XML, including every field value, is printed to standard output.
        System.out.println("Generated XML is : ===> " + objStringBuilder.toString());
        return objStringBuilder.toString();

    }


    /**
     * Same pattern as GenerateComplaintXML for photo rows inside a <ComplaintPhoto> root. The
     * Homephoto and Documentproofphoto elements hold the full Base64 picture text, so each <Table>
     * can be very large.
     */
    public String GenerateComplaintPhotoXML(ArrayList<ComplaintPhotoBeens> ComplaintArrayList) {
        StringBuilder objStringBuilder = new StringBuilder();
        String strFirst = "<ComplaintPhoto>\n";
        objStringBuilder.append(strFirst);
        for (ComplaintPhotoBeens objComplaintPhotoBeens : ComplaintArrayList) {
            String strOpene = "<Table>\n";

            String id;
            if (objComplaintPhotoBeens.getID() != null) {
                id = "<Id>" + objComplaintPhotoBeens.getID() + "</Id>\n";
            } else
                id = "<Id>0</Id>\n";
            String MobileNo;
            if (objComplaintPhotoBeens.getMOBILENO() != null) {
                if (objComplaintPhotoBeens.getMOBILENO().equals(""))
                    MobileNo = "<MobileNo>0</MobileNo>\n";
                else
                    MobileNo = "<MobileNo>" + objComplaintPhotoBeens.getMOBILENO() + "</MobileNo>\n";
            } else
                MobileNo = "<MobileNo>0</MobileNo>\n";
            String Lattitude;
            if (objComplaintPhotoBeens.getLATTITUDE() != null) {
                if (objComplaintPhotoBeens.getLATTITUDE().equals(""))
                    Lattitude = "<Lattitude>0</Lattitude>\n";
                else
                    Lattitude = "<Lattitude>" + objComplaintPhotoBeens.getLATTITUDE() + "</Lattitude>\n";
            } else
                Lattitude = "<Lattitude>0</Lattitude>\n";
            String Longitude;
            if (objComplaintPhotoBeens.getLONGITUDE() != null) {
                if (objComplaintPhotoBeens.getLONGITUDE().equals(""))
                    Longitude = "<Longitude>0</Longitude>\n";
                else
                    Longitude = "<Longitude>" + objComplaintPhotoBeens.getLONGITUDE() + "</Longitude>\n";
            } else
                Longitude = "<Longitude>0</Longitude>\n";
            String HomePhoto;
            if (objComplaintPhotoBeens.getHOMEPHOTO() != null) {
                if (objComplaintPhotoBeens.getHOMEPHOTO().equals(""))
                    HomePhoto = "<Homephoto>0</Homephoto>\n";
                else
                    HomePhoto = "<Homephoto>" + objComplaintPhotoBeens.getHOMEPHOTO() + "</Homephoto>\n";
            } else
                HomePhoto = "<Homephoto>0</Homephoto>\n";

            String DocumentproofPhoto;
            if (objComplaintPhotoBeens.getDOCUMENTPROOFPHOTO() != null) {
                if (objComplaintPhotoBeens.getDOCUMENTPROOFPHOTO().equals(""))
                    DocumentproofPhoto = "<Documentproofphoto>0</Documentproofphoto>\n";
                else
                    DocumentproofPhoto = "<Documentproofphoto>" + objComplaintPhotoBeens.getDOCUMENTPROOFPHOTO() + "</Documentproofphoto>\n";
            } else
                DocumentproofPhoto = "<Documentproofphoto>0</Documentproofphoto>\n";

            String Date;
            if (objComplaintPhotoBeens.getDATE() != null) {
                Date = "<Date>" + objComplaintPhotoBeens.getDATE() + "</Date>\n";
            } else
                Date = "<Date>0</Date>\n";
            String ServerId;
            if (objComplaintPhotoBeens.getSERVERID() != null) {
                if (objComplaintPhotoBeens.getSERVERID().equals(""))
                    ServerId = "<Serverid>0</Serverid>\n";
                else
                    ServerId = "<Serverid>" + objComplaintPhotoBeens.getSERVERID() + "</Serverid>\n";
            } else
                ServerId = "<Serverid>0</Serverid>\n";
            String Imei;
            // Imei and ComplaintServerId are checked only for null, so an empty value produces an
            // empty element rather than 0.
            if (objComplaintPhotoBeens.getIMEI() != null) {
                Imei = "<Imei>" + objComplaintPhotoBeens.getIMEI() + "</Imei>\n";
            } else
                Imei = "<Imei>0</Imei>\n";

            String ComplaintServerId;
            if (objComplaintPhotoBeens.getComplaintServerId() != null) {
                ComplaintServerId = "<ComplaintServerId>" + objComplaintPhotoBeens.getComplaintServerId() + "</ComplaintServerId>\n";
            } else
                ComplaintServerId = "<ComplaintServerId>0</ComplaintServerId>\n";


            objStringBuilder.append(strOpene);
            objStringBuilder.append(id);
            objStringBuilder.append(MobileNo);
            objStringBuilder.append(Lattitude);
            objStringBuilder.append(Longitude);
            objStringBuilder.append(HomePhoto);
            objStringBuilder.append(DocumentproofPhoto);
            objStringBuilder.append(Date);
            objStringBuilder.append(ServerId);
            objStringBuilder.append(Imei);
            objStringBuilder.append(ComplaintServerId);
            String strClose = "</Table>\n";
            objStringBuilder.append(strClose);
        }

        String strLast = "</ComplaintPhoto>";
        objStringBuilder.append(strLast);

        System.out.println("Generated XML is : ===> " + objStringBuilder.toString());
        return objStringBuilder.toString();

    }

    /**
     * Reads two separate pending counts and shows each in parentheses when it is above zero. For
     * example, 3 pending complaints give the upload label followed by "(3)", and 2 pending photos
     * give "UPLOAD" and "PHOTO(2)" on two lines. A count of zero shows the plain label.
     */
    public void setUploadButtonCount() {

        int noPendingComplaintUploaded = dbAdapter.getNotUploadedComplaintCount();
        if (noPendingComplaintUploaded > 0) {
            UploadButton.setText(getString(R.string.upload) + "(" + noPendingComplaintUploaded + ")");
        } else {
            UploadButton.setText(getString(R.string.upload));
        }

        int noPendingComplaintPhotos = dbAdapter.getNotUploadedComplaintPhotoCount();
        if (noPendingComplaintPhotos > 0) {
            UploadPhotoButton.setText("UPLOAD\nPHOTO(" + noPendingComplaintPhotos + ")");
        } else {
            UploadPhotoButton.setText("UPLOAD PHOTO");
        }
    }

    /**
     * Maps message codes to result dialogs. Created during construction of the activity, this
     * Handler is bound to the main thread's looper, so its dialogs run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            final int status = msg.what;

            try {
                // 6: upload failed
                if (status == 6) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                    builder.setTitle(R.string.failed);
                    builder.setMessage(R.string.records_not_uploaded_try_again);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();

                }
                // 5: pending objections uploaded
                if (status == 5) {
                    try {
                        // The menu item is refreshed with the count of complaints that are not yet
                        // uploaded.
                        int noPendingComplaintPhotos = dbAdapter.getNotUploadedComplaintCount();
                        menu_2.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + noPendingComplaintPhotos + ")");

                        final AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                        builder.setTitle(R.string.success);
                        builder.setMessage(getString(R.string.objection_uploaded) + getString(R.string.objection_submitted_in_given_time));
                        builder.setCancelable(false);
                        builder.setIcon(R.drawable.ic_success);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();

                                    setUploadButtonCount();


                                    // Unlike the upload callback, this path sends single-type
                                    // complaints to a fresh AddComplaint screen and finishes this
                                    // one, while multiple-type complaints simply go back.
                                    if (isMultipleObjection) {
                                        onBackPressed();
                                    } else if (isSingleObjection) {
                                        startActivity(new Intent(ComplaintPhoto.this, AddComplaint.class));
                                        finish();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        builder.create();
                        builder.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                // 7: document proof photos uploaded
                if (status == 7) {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintPhoto.this);
                    builder.setTitle(R.string.success);
                    builder.setMessage(R.string.document_proof_uploaded);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                                // The document-proof success only refreshes the counts, and the
                                // screen stays open.
                                setUploadButtonCount();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Stores the menu for later title updates and hides three items, leaving report and upload
     * visible among those referenced here. For example, 2 pending complaints give the upload item
     * the title "Upload Objection(2)".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        menu_2 = menu;
        getMenuInflater().inflate(R.menu.complaintphotomenu, menu);
        menu.findItem(R.id.action_Refresh).setVisible(false);
        menu.findItem(R.id.action_UploadComplaintPhoto).setVisible(false);
        menu.findItem(R.id.action_ObjectionHelp).setVisible(false);
        int noPendingComplaintPhotos = dbAdapter.getNotUploadedComplaintCount();
        menu.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + noPendingComplaintPhotos + ")");
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens ValidateComplaint with the current complaint and "id" set to "1", and finishes
        // this screen, so nothing picked here is kept.
        if (id == R.id.action_report) {
            startActivity(new Intent(ComplaintPhoto.this, ValidateComplaint.class).putExtra("Complaint", Complaint).putExtra("id", "1"));
            finish();


        } else if (id == R.id.action_Refresh) {
            // Starts a tracker before updateLocation. updateLocation then starts its own tracker
            // when permission is held.
            new GPSTracker(ComplaintPhoto.this);
            updateLocation();
        } else if (id == R.id.action_uploadComplaint) {
            // Same upload as the button, including the silent return when offline.
            uploadComplaint();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Any exception from the default back handling is printed instead of being thrown. Several
        // dialog callbacks close the screen through this method.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Location argument is not used. A new GPSTracker supplies the reading, and a null reading
     * throws into the catch, which shows the failure toast.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled;
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gps_enabled) {
                System.out.println("gps is enabled");
                GPSTracker gpsTracker = new GPSTracker(ComplaintPhoto.this);
                Location loc = gpsTracker.getLocation();
                // A reading with either coordinate exactly 0 counts as not ready. Ready values are
                // written with a "Latitude " or "Longitude " prefix, unlike the bare numbers
                // updateLocation writes.
                if (loc.getLatitude() != 0 && loc.getLongitude() != 0) {
                    latTextView.setText("Latitude " + loc.getLatitude());
                    lngTextView.setText("Longitude " + loc.getLongitude());
                } else {
                    Toast.makeText(ComplaintPhoto.this, "Please wait your gps is not ready", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ComplaintPhoto.this, "Please enable your GPS", Toast.LENGTH_SHORT).show();
                showSettingsAlert();
            }
        } catch (Exception e) {
            Toast.makeText(ComplaintPhoto.this, "Failed to getting location", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The dialog cannot be dismissed with back and has only a Settings button, which opens the
     * system location-source settings.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ComplaintPhoto.this);

        // Setting Dialog Title
        alertDialog.setTitle("True Voter");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to setting");

        alertDialog.setCancelable(false);

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }
}
