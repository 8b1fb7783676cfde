/*
 * Lets a user write an entry with a subject, body text, a link and up to five gallery photos,
 * stores it in a local database and later posts the stored entries to a web service. The intent
 * extra "key" ("1" to "4") is read once in onCreate and is then passed to every database query, so
 * one screen serves four record kinds. Each photo goes from the gallery pick in onActivityResult
 * through compressImage to a JPEG file, which is decoded again and kept as a Base64 PNG string in
 * one of five slot fields until submit copies it into a record. Upload buttons show counts of
 * pending rows. After a successful post, the server's ids are written back by local row id, which
 * changes the counts that setUploadCount and setUploadImageCount show.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.jobs.ImageLoadingUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppVisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadManiFastoAndPastWork;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadVisionMisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Handles clicks for the submit and both upload buttons itself through onClick. The five image
 * views use their own listeners, which share state through the flag field.
 */
public class AppVisionActivity extends AppCompatActivity implements View.OnClickListener {
    Button submitButton, UploadButton, UploadImageButton;
    Spinner feedbackspinner;
    Context context;
    DBAdapter adapter, dbAdapter;
    /**
     * Slot number 1 to 5 of the image view that was tapped last. onActivityResult reads it to pick
     * the slot that receives the gallery result, so it must be set before the picker opens.
     */
    int flag;

    String role;
    EditText subjectEditText, feedbackEditText, ediurl;
    LinearLayout linearLayout_table;
    String strDevId, key;
    List<String> list;
    AlertDialog.Builder alertDialog;
    TableLayout table1;
    TextView titleTV, count;

    AppRegistrationBeens registration_beens;
    ArrayList<DownloadCandidateBeens> downloadProfileBeenArrayList;
    AppVisionBeen appVisionBeen;
    /**
     * typeoffeedback1 holds the rows for the current key as read by fillTable. The table rows and
     * their detail dialogs are built from it.
     */
    ArrayList<AppVisionBeen> visionBeenArrayList, typeoffeedback1;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    AppRegistrationBeens appRegistrationBeens1;
    DownloadCandidateBeens downloadCandidateBeens;
    private String usermobile;
    String firstName, lastName, Uid, epid, distID, localBodyId, localBodyType;
    /**
     * Only slots 1 and 2 have these flags, and validation requires both, so photos 1 and 2 are
     * mandatory and photos 3 to 5 are optional.
     */
    boolean image1 = false, image2 = false;
    ImageView img1, img2, img3, img4, img5;
    String Img1, Img2, Img3, Img4, Img5;
    /**
     * "NA" marks an empty slot and is what a record gets for any slot without a picked photo. A
     * pick replaces it with Base64 text.
     */
    String image1String = "NA", image2String = "NA", image3String = "NA", image4String = "NA", image5String = "NA";
    String imageString;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 4;
    /**
     * Request code that onActivityResult matches, so results from other requests are ignored.
     */
    private static final int GALLERY_REQUEST = 1889;
    /**
     * Gives compressImage its sample-size calculation, so it must exist before the first photo is
     * picked.
     */
    private ImageLoadingUtils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_vision);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        adapter = DBAdapter.getInstance(this);
        typeoffeedback1 = new ArrayList<>();
        // A custom action bar view replaces the default title. titleTV is looked up from the
        // content layout in getViews.
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // The rest of onCreate calls key.equals directly, so starting the screen without this
        // extra throws a NullPointerException.
        key = getIntent().getStringExtra("key");
        getViews();
        // fillTable uses table1 and dbAdapter, which getViews sets up, so these two calls must
        // stay in this order.
        fillTable(key);
        utils = new ImageLoadingUtils(this);

        // Only keys "1" to "4" change the title. Any other key keeps the layout's text but is
        // still used for queries and uploads.
        if (key.equals("1")) {
            titleTV.setText(R.string.vision);
        } else if (key.equals("2")) {
            titleTV.setText(R.string.mission);
        } else if (key.equals("3")) {
            titleTV.setText(R.string.manifesto);
        } else if (key.equals("4")) {
            titleTV.setText(R.string.past_work);
        }
        setSpinnerValues();
        getDeviceInfo();
        setUploadCount();

        // Every image listener first records its slot in flag and then opens the picker only if
        // storage permission is already held. If the permission has to be requested,
        // onRequestPermissionsResult opens the picker later, and the saved flag still routes the
        // result to the tapped slot.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                if (Utility.isStoragePermissionGranted(AppVisionActivity.this, 1)) {
                    displayDialog();
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 2;
                if (Utility.isStoragePermissionGranted(AppVisionActivity.this, 1)) {
                    displayDialog();
                }
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 3;
                if (Utility.isStoragePermissionGranted(AppVisionActivity.this, 1)) {
                    displayDialog();
                }

            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 4;
                if (Utility.isStoragePermissionGranted(AppVisionActivity.this, 1)) {
                    displayDialog();
                }
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 5;
                if (Utility.isStoragePermissionGranted(AppVisionActivity.this, 1)) {
                    displayDialog();
                }
            }
        });

    }

    /**
     * Shows a result dialog chosen by message.what: 1 gives the upload-success dialog and 0 gives
     * the failure dialog. Any other value shows nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                alertDialog = new AlertDialog.Builder(AppVisionActivity.this);
                alertDialog.setTitle(R.string.success);
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage(R.string.uploaded_success);
                alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // A success here reveals the image upload button and hides the text upload
                        // button. setUploadCount then recomputes both from the database.
                        UploadImageButton.setVisibility(View.VISIBLE);
                        UploadButton.setVisibility(View.GONE);
                        setUploadCount();
                        dialogInterface.dismiss();
                    }
                });
                alertDialog.create().show();
            }
            if (message.what == 0) {
                alertDialog = new AlertDialog.Builder(AppVisionActivity.this);
                alertDialog.setTitle(R.string.failed);
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage(R.string.failed_to_upload_try_again);
                alertDialog.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        }
    };

    /**
     * Binds every view and opens the shared database adapter. Everything else in the screen uses
     * these fields, so this must run before fillTable and the count methods.
     */
    public void getViews() {
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        // dbAdapter and adapter both come from DBAdapter.getInstance(this). They are used for
        // different queries, and only this one is opened here.
        dbAdapter.open();
        feedbackspinner = findViewById(R.id.feedbackspinner);
        submitButton = findViewById(R.id.submitButton);
        UploadButton = findViewById(R.id.UploadButton);
        UploadImageButton = findViewById(R.id.UploadImageButton);
        subjectEditText = findViewById(R.id.subjectEditText);
        feedbackEditText = findViewById(R.id.feedbackEditText);
        linearLayout_table = findViewById(R.id.linearLayout_table);
        titleTV = findViewById(R.id.titleTV);
        ediurl = findViewById(R.id.edturl);
        count = findViewById(R.id.textcount);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        submitButton.setOnClickListener(this);
        UploadButton.setOnClickListener(this);
        UploadImageButton.setOnClickListener(this);
        table1 = findViewById(R.id.table);
        // Keeps the counter below the body text current. It is set again after every edit,
        // including the clear done by setInit.
        feedbackEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 50000, for example "120/50000". Only the label
                // uses that number, and nothing here limits the text to it.
                String charlengt = String.valueOf(feedbackEditText.length()) + "/" + 50000;
                count.setText(charlengt);
            }
        });

    }

    /**
     * Offers a gallery pick or cancel. The choice is identified by comparing the tapped label with
     * the same string resources, so the two labels must stay distinct.
     */
    public void displayDialog() {
        final CharSequence[] options = {getString(R.string.choose_from_gallery),
                getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                // Picking from the gallery starts an external activity. Its answer arrives in
                // onActivityResult under GALLERY_REQUEST.
                if (options[item].equals(getString(R.string.choose_from_gallery))) {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, GALLERY_REQUEST);

                } else if (options[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    /**
     * Reacts to any permission result, whatever its request code. When the first permission is
     * granted, it reopens the picker for the slot already stored in flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            displayDialog();
        }
    }

    /**
     * Returns true at once when write access to external storage is held. Otherwise it asks for it
     * with request code 1 and returns false, and the answer comes back through
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Log.v(AppVisionActivity.class.getName(), getString(R.string.permission_granted));
            return true;
        } else {

            Log.v(AppVisionActivity.class.getName(), getString(R.string.permission_revoked));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    /**
     * Turns a gallery pick into the tapped slot's preview and Base64 string. Cancelled picks and
     * other request codes change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK) {
            try {
                // The chosen image's content URI is resolved to a file path through the MediaStore
                // DATA column. Both decoding and compression work from that path.
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Any failure in this block, such as a null intent, a missing cursor or a missing
                // column, lands in the catch below, which shows the gallery-permission toast and
                // keeps the slot's earlier value.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                // Each case follows the same steps. It shows the full-size original in the slot's
                // view, writes a compressed copy, decodes that copy and stores it as Base64. A
                // flag outside 1 to 5 matches no case, and the pick is dropped.
                switch (flag) {
                    case 1:
                        final Bitmap bitmap = BitmapFactory
                                .decodeFile(picturePath);
                        img1.setImageBitmap(bitmap);
                        image1 = true;
                        // The stored string comes from the compressed file, not the original, so
                        // uploads carry images of at most 612x816.
                        Img1 = compressImage(picturePath);
                        final Bitmap bitmap1 = BitmapFactory
                                .decodeFile(Img1);
                        image1String = BitMapToString(bitmap1);
                        break;
                    case 2:
                        final Bitmap bitmap2 = BitmapFactory
                                .decodeFile(picturePath);
                        img2.setImageBitmap(bitmap2);
                        image2 = true;
                        Img2 = compressImage(picturePath);
                        final Bitmap bitmap3 = BitmapFactory
                                .decodeFile(Img2);
                        image2String = BitMapToString(bitmap3);
                        break;
                    // Slots 3 to 5 set no boolean flag. A photo there never affects validation.
                    case 3:
                        final Bitmap bitmap4 = BitmapFactory
                                .decodeFile(picturePath);
                        img3.setImageBitmap(bitmap4);
                        Img3 = compressImage(picturePath);
                        final Bitmap bitmap5 = BitmapFactory
                                .decodeFile(Img3);
                        image3String = BitMapToString(bitmap5);
                        break;
                    case 4:
                        final Bitmap bitmap6 = BitmapFactory
                                .decodeFile(picturePath);
                        img4.setImageBitmap(bitmap6);
                        Img4 = compressImage(picturePath);
                        final Bitmap bitmap7 = BitmapFactory
                                .decodeFile(Img4);
                        image4String = BitMapToString(bitmap7);
                        break;
                    case 5:
                        final Bitmap bitmap8 = BitmapFactory
                                .decodeFile(picturePath);
                        img5.setImageBitmap(bitmap8);
                        Img5 = compressImage(picturePath);
                        final Bitmap bitmap9 = BitmapFactory
                                .decodeFile(Img5);
                        image5String = BitMapToString(bitmap9);
                        break;
                }


            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.dont_have_permission_to_gallery, Toast.LENGTH_SHORT)
                        .show();
                e.printStackTrace();
            }
        }

    }

    /**
     * Downscales the image at a file path to fit within 612x816, corrects its rotation from EXIF
     * and saves it as a JPEG at quality 80 in a new file. Returns that file's path.
     */
    public String compressImage(String imageUri) {

        // The caller passes a plain file path. A path with no content scheme gets no cursor from
        // the resolver, so getRealPathFromURI returns it as its own path.
        String filePath = getRealPathFromURI(imageUri);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // by setting this field as true, the actual bitmap pixels are not
        // loaded in the memory. Just the bounds are loaded. If
        // you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        // With bounds-only decoding this call returns no bitmap. It fills options.outWidth and
        // outHeight with the original size, which the fitting step below uses.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        // actualWidth and actualHeight start as the original size and are overwritten with the
        // target size. From here on they mean the output dimensions.
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        // max Height and width values of the compressed image is taken as
        // 816x612

        float maxHeight = 816.0f;
        float maxWidth = 612.0f;
        float imgRatio = (float) actualWidth / actualHeight;
        // The branches below fit the image inside 612x816 while keeping its shape. The side that
        // overflows is set to its limit and the other side shrinks by the same factor. Example: a
        // 3000x4000 portrait photo has the same shape as the limits, takes the last branch and the
        // target becomes 612x816. A 4000x3000 landscape photo takes the second branch, the factor
        // is 612/4000 = 0.153 and the target becomes 612x459. Images already within both limits
        // keep their size.
        float maxRatio = maxWidth / maxHeight;

        // width and height values are set maintaining the aspect ratio of the
        // image

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Landscape or portrait is judged by comparing the image's width/height ratio with
            // 612/816 = 0.75.
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

        // setting inSampleSize value allows to load a scaled down version of
        // the original image

        options.inSampleSize = utils.calculateInSampleSize(options, actualWidth, actualHeight);

        // inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;
        // Turning off bounds-only mode makes the next decode load real pixels, reduced by
        // inSampleSize.
        options.inDither = false;

        // this options allow android to claim the bitmap memory if it runs low
        // on memory
        options.inPurgeable = true;
        // These flags only hint at memory handling. The decode below still returns a normal
        // bitmap.
        options.inInputShareable = true;
        // A 16 KB scratch buffer for the decoder to reuse while reading the file.
        options.inTempStorage = new byte[16 * 1024];

        // An OutOfMemoryError is logged and bmp keeps its earlier value, so the drawing step below
        // is reached anyway.
        try {
            // load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        // The output bitmap has exactly the target size. Everything after this draws into it or
        // rotates it.
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight,
                    Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        // After the full decode, outWidth and outHeight hold the sampled bitmap's size. These
        // ratios stretch it to the target. For example, a 4000x3000 photo decoded at sample size 4
        // gives 1000x750, and a 612x459 target gives ratios of 0.612 in both directions.
        float ratioX = actualWidth / (float)options.outWidth;
        float ratioY = actualHeight / (float)options.outHeight;

        // The scale is applied around the target's center, and the bitmap is drawn centered on
        // that same point. After scaling, the image covers the output bitmap exactly.
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The filter flag smooths the scaled pixels. The integer halves of the bitmap size can
        // shift the image by at most one pixel.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY
                - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        // check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // EXIF orientation 6, 3 and 8 are the standard codes for images stored rotated by 90,
            // 180 and 270 degrees. Any other value, including the default 0, leaves the matrix as
            // identity.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            // A copy is made even when no rotation is needed. A 90 or 270 degree turn swaps the
            // width and height, so 612x459 becomes 459x612.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                    scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                    true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The output file name is fixed before writing. The same path is returned even if opening
        // or writing the file fails.
        String s = getFilename();

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(s);
            // Quality 80 JPEG keeps the file small. The caller decodes this file right away and
            // does not read the original again.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed only if it was opened. Close errors are logged and do not
            // change the returned path.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return s;

    }

    /**
     * method to creates and returns the path of the pictures that are compressed
     *
     * @return String - path of the compressed image
     */

    public String getFilename() {

        // Builds the save path for a compressed image in a folder under external storage.
        String uriSting;
        // mkdirs creates any missing parent folders. Its result is not checked, so a folder that
        // cannot be created shows up later as a FileNotFoundException in compressImage.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "exampleapp/Images");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is the current time in milliseconds plus ".jpg", so every call within a
        // new millisecond gets a new file.
        uriSting = (file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        return uriSting;

    }

    /**
     * returns a path obtained from content uri
     *
     * @param contentURI: content uri of a file
     * @return path String
     */
    private String getRealPathFromURI(String contentURI) {
        // Resolves a URI string to a file path through the MediaStore DATA column.
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        // A null cursor means the resolver could not resolve the URI. The URI's own path part is
        // then returned, which is how plain file paths pass through.
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            // Reads only the first row. An empty cursor or a missing DATA column makes getString
            // throw.
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(index);
        }
    }

    /**
     * converting bitmap to string
     *
     * @param photo - bitmap to convert
     * @return Base64 string of the bitmap as PNG
     */
    public static String BitMapToString(Bitmap photo) {
        // Encodes a bitmap as Base64 text of its PNG bytes.
        String temp = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so the text can be much larger than the
        // JPEG file it was decoded from.
        photo.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, and this text is stored and
        // uploaded as is.
        temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * Fills the spinner with three fixed English labels. They are not taken from string resources.
     */
    public void setSpinnerValues() {
        list = new ArrayList<>();
        list.add("Demand");
        list.add("Suggestion");
        list.add("Complaint");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feedbackspinner.setAdapter(dataAdapter);

    }

    /**
     * Dispatches clicks from the three buttons registered in getViews. Each view is compared with
     * a fresh findViewById result, and the checks are independent ifs, so at most one matches a
     * given view.
     */
    @Override
    public void onClick(View view) {

        if (view == findViewById(R.id.submitButton)) {
            // A failed check shows one toast for all fields and does not say which field or photo
            // is missing.
            if (validation()) {
                // Builds a local record from the form fields and the current slot strings. Its
                // serverId is not set here.
                AppVisionBeen feedbackBeens = new AppVisionBeen();
                feedbackBeens.setUsermobile(dbAdapter.getUserNumber());
                feedbackBeens.setImei(strDevId);
                feedbackBeens.setFeedbacktype(key);
                feedbackBeens.setFeedbacktitle(subjectEditText.getText().toString());
                feedbackBeens.setFeedbackcontent(feedbackEditText.getText().toString());
                feedbackBeens.setYoutube(ediurl.getText().toString());
                // Slots still holding "NA" are stored as that marker, so the later upload carries
                // "NA" for every missing photo.
                feedbackBeens.setImg1(image1String);
                feedbackBeens.setImg2(image2String);
                feedbackBeens.setImg3(image3String);
                feedbackBeens.setImg4(image4String);
                feedbackBeens.setImg5(image5String);
                // A context id of "0" is stored with every new record.
                feedbackBeens.setContextID("0");
                // insertAppVision's result is treated as success only when it is greater than
                // zero, which is usually the new row id. Zero or a negative value shows the
                // failure dialog, and the form is left unchanged.
                if (dbAdapter.insertAppVision(feedbackBeens) > 0) {
                    alertDialog = new AlertDialog.Builder(AppVisionActivity.this);
                    alertDialog.setTitle(R.string.success);
                    alertDialog.setIcon(R.drawable.ic_success);
                    alertDialog.setMessage(R.string.data_submit_success);
                    // On confirming success, the two mandatory-photo flags and the form are
                    // cleared, and the counts and table are refreshed from the database. The slot
                    // strings keep their values, and slots 3 to 5 keep theirs into the next record
                    // unless a new photo is picked.
                    alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            UploadImageButton.setVisibility(View.GONE);
                            image2 = false;
                            image1 = false;
                            linearLayout_table.setVisibility(View.VISIBLE);
                            setUploadCount();
                            // setInit runs before fillTable, so the table is rebuilt after the
                            // form is reset, and the new row appears at the end.
                            setInit();
                            fillTable(key);
                            dialogInterface.dismiss();
                        }
                    });
                    alertDialog.create().show();
                } else {
                    alertDialog = new AlertDialog.Builder(AppVisionActivity.this);
                    alertDialog.setTitle(R.string.failed);
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage(R.string.data_not_submit_try_again);
                    alertDialog.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    alertDialog.create().show();
                }
            } else {
                Toast.makeText(context, R.string.all_fields_mandatory, Toast.LENGTH_SHORT).show();
            }

        }

        // Sends every record of this key that has not been uploaded. Keys "1" and "2" use one
        // query and endpoint, and every other key uses the second pair.
        if (view == findViewById(R.id.UploadButton)) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // Nothing is sent when the list is empty. The button normally appears only when
                // setUploadCount finds pending rows.
                if (key.equals("1") || key.equals("2")) {
                    ArrayList<UploadVisionMisionBeen> uploadVisionMisionBeenArrayList = dbAdapter.getAllNotuploadedVisionNew(key);
                    if (uploadVisionMisionBeenArrayList.size() > 0) {
                        uploadVisionAndMission(uploadVisionMisionBeenArrayList);
                    }
                } else {
                    // This branch reads through adapter rather than dbAdapter. Both are instances
                    // from DBAdapter.getInstance.
                    ArrayList<UploadManiFastoAndPastWork> uploadBeenArrayList = adapter.getAllNotuploadedManifastoPasswork(key);
                    if (uploadBeenArrayList.size() > 0) {
                        uploadVisionMisionBeenArrayList(uploadBeenArrayList);
                    }

                }

            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

        // Image upload is wired only for keys "1" and "2". For other keys, pressing this button
        // does nothing while connected.
        if (view == findViewById(R.id.UploadImageButton)) {

            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (key.equals("1") || key.equals("2")) {
                    ArrayList<AppVisionBeen> beens = dbAdapter.getAllNotuploadedVisionImages(key);
                    if (beens.size() > 0) {
                        uploadImagesVisionAndMission(beens);
                    }
                }

            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        }
    }

    /**
     * Posts manifesto and past-work records, with their images inline, as one JSON array. It then
     * stores the server id for every row the response returns.
     */
    private void uploadVisionMisionBeenArrayList(ArrayList<UploadManiFastoAndPastWork> uploadBeenArrayList) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Each bean becomes one JSON object. localTableId lets the response map each server id
        // back to its local row.
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < uploadBeenArrayList.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            UploadManiFastoAndPastWork uploadManiFastoAndPastWork = uploadBeenArrayList.get(i);
            jsonObject.addProperty("id", uploadManiFastoAndPastWork.getId());
            jsonObject.addProperty("firstName", uploadManiFastoAndPastWork.getFirstName());
            jsonObject.addProperty("lastName", uploadManiFastoAndPastWork.getLastName());
            jsonObject.addProperty("epId", uploadManiFastoAndPastWork.getEpId());
            jsonObject.addProperty("distId", uploadManiFastoAndPastWork.getDistId());
            jsonObject.addProperty("localBodyType", uploadManiFastoAndPastWork.getLocalBodyType());
            jsonObject.addProperty("localBodyId", uploadManiFastoAndPastWork.getLocalBodyId());
            // The same fixed state id is sent with every record.
            jsonObject.addProperty("stateId", "27");
            jsonObject.addProperty("uId", uploadManiFastoAndPastWork.getUId());
            jsonObject.addProperty("visionTypeId", uploadManiFastoAndPastWork.getVisionTypeId());
            jsonObject.addProperty("imeiNumber", uploadManiFastoAndPastWork.getImeiNumber());
            jsonObject.addProperty("visionSubject", uploadManiFastoAndPastWork.getVisionSubject());
            jsonObject.addProperty("visionDetails", uploadManiFastoAndPastWork.getVisionDetails());
            jsonObject.addProperty("candidateRole", uploadManiFastoAndPastWork.getCandidateRole());
            jsonObject.addProperty("urlOne", uploadManiFastoAndPastWork.getUrlOne());
            jsonObject.addProperty("urlTwo", uploadManiFastoAndPastWork.getUrlTwo());
            jsonObject.addProperty("feedBackType", uploadManiFastoAndPastWork.getFeedBackType());
            jsonObject.addProperty("localTableId", uploadManiFastoAndPastWork.getLocalTableId());
            jsonObject.addProperty("image_1", uploadManiFastoAndPastWork.getImage1());
            jsonObject.addProperty("image_2", uploadManiFastoAndPastWork.getImage2());
            jsonObject.addProperty("image_3", uploadManiFastoAndPastWork.getImage3());
            jsonObject.addProperty("image_4", uploadManiFastoAndPastWork.getImage4());
            jsonObject.addProperty("image_5", uploadManiFastoAndPastWork.getImage5());
            jsonArray.add(jsonObject);
        }
        // Connectivity is checked again here, even though onClick already checked it before
        // calling. Without a connection the user sees a toast and the no-network prompt.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Ion runs the request off the main thread and calls the callback later, so the
            // progress dialog stays up until a callback path closes it.
            Ion.with(this)
                    .load("https://api.election-portal.example/ElectionApi/addpastworkmanifesto")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result covers network and parse failures. The exception
                            // argument is not read.
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Reads both the "response" array and StatusCode from the
                                    // top-level object. A missing key throws JSONException, which
                                    // closes the dialog and only logs the error.
                                    JSONArray jsonArray1 = jsonObject.getJSONArray("response");
                                    int StatusCode = jsonObject.getInt("StatusCode");
                                    if (StatusCode == 200) {
                                        // Every returned pair updates both the text record and its
                                        // images, because this endpoint accepted the images
                                        // together with the text.
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                            String localTableId = jsonObject1.getString("localTableId");
                                            String serverId = jsonObject1.getString("id");
                                            dbAdapter.updateMyVisionRecords(localTableId, serverId);
                                            dbAdapter.updateMyVisionRecordsImg(localTableId, serverId);
                                        }
                                        progressDialog.dismiss();
                                        alertDialog = new AlertDialog.Builder(AppVisionActivity.this);
                                        alertDialog.setTitle(R.string.success);
                                        alertDialog.setIcon(R.drawable.ic_success);
                                        alertDialog.setMessage(R.string.uploaded_success);
                                        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {

                                                setUploadCount();
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        alertDialog.create().show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(AppVisionActivity.this, R.string.failed, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e2) {
                                    progressDialog.dismiss();
                                    e2.printStackTrace();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(AppVisionActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, getString(R.string.please_check_network), Toast.LENGTH_SHORT).show();
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Posts the stored images of vision and mission records as a separate request. Each image set
     * is linked to a server record through contextId.
     */
    private void uploadImagesVisionAndMission(ArrayList<AppVisionBeen> uploadVisionMisionBeenArrayList) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < uploadVisionMisionBeenArrayList.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            AppVisionBeen uploadManiFastoAndPastWork = uploadVisionMisionBeenArrayList.get(i);
            // The id is always "0". The server record is identified only by contextId, which is
            // the serverId saved by the earlier text upload.
            jsonObject.addProperty("id", "0");
            jsonObject.addProperty("uId", uploadManiFastoAndPastWork.getUid());
            jsonObject.addProperty("image_1", uploadManiFastoAndPastWork.getImg1());
            jsonObject.addProperty("image_2", uploadManiFastoAndPastWork.getImg2());
            jsonObject.addProperty("image_3", uploadManiFastoAndPastWork.getImg3());
            jsonObject.addProperty("image_4", uploadManiFastoAndPastWork.getImg4());
            jsonObject.addProperty("image_5", uploadManiFastoAndPastWork.getImg5());
            jsonObject.addProperty("feedBackType", uploadManiFastoAndPastWork.getFeedbacktype());
            jsonObject.addProperty("localTableId", uploadManiFastoAndPastWork.getId());
            jsonObject.addProperty("contextId", uploadManiFastoAndPastWork.getServerId());
            jsonArray.add(jsonObject);
        }
        Ion.with(this)
                .load("https://api.election-portal.example/ElectionApi/addvisionDetailsPhotos")
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            // The dialog closes before parsing. A non-200 status or a JSON error
                            // after this shows nothing to the user.
                            progressDialog.dismiss();
                            if (result == null) {
                                Toast.makeText(AppVisionActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject jsonObject1 = new JSONObject(result);
                            // This reads the key "reponse". If the server's reply lacks that key,
                            // JSONException is thrown and caught below, and no rows are marked.
                            JSONArray jsonArray1 = jsonObject1.getJSONArray("reponse");
                            int StatusCode = jsonObject1.getInt("StatusCode");
                            if (StatusCode == 200) {
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                    String localTableId = jsonObject.getString("localTableId");
                                    String serverId = jsonObject.getString("id");
                                    // Only the image state of each returned row is updated here.
                                    // The text state was set by the earlier upload.
                                    dbAdapter.updateMyVisionRecordsImg(localTableId, serverId);
                                }
                                alertDialog = new AlertDialog.Builder(AppVisionActivity.this);
                                alertDialog.setTitle(R.string.success);
                                alertDialog.setIcon(R.drawable.ic_success);
                                alertDialog.setMessage(R.string.img_upload_success);
                                alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        setUploadImageCount();
                                        dialogInterface.dismiss();
                                    }
                                });
                                alertDialog.create().show();

                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Posts the text part of vision and mission records. Images go later through
     * uploadImagesVisionAndMission.
     */
    private void uploadVisionAndMission(ArrayList<UploadVisionMisionBeen> uploadVisionMisionBeenArrayList) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < uploadVisionMisionBeenArrayList.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            UploadVisionMisionBeen uploadVisionMisionBeen = uploadVisionMisionBeenArrayList.get(i);
            jsonObject.addProperty("id", uploadVisionMisionBeen.getId());
            jsonObject.addProperty("firstName", uploadVisionMisionBeen.getFirstName());
            jsonObject.addProperty("lastName", uploadVisionMisionBeen.getLastName());
            jsonObject.addProperty("epId", uploadVisionMisionBeen.getEpId());
            jsonObject.addProperty("distId", uploadVisionMisionBeen.getDistId());
            jsonObject.addProperty("localBodyType", uploadVisionMisionBeen.getLocalBodyType());
            jsonObject.addProperty("localBodyId", uploadVisionMisionBeen.getLocalBodyId());
            jsonObject.addProperty("stateId", "27");
            jsonObject.addProperty("uId", uploadVisionMisionBeen.getUId());
            jsonObject.addProperty("visionTypeId", uploadVisionMisionBeen.getVisionTypeId());
            jsonObject.addProperty("imeiNumber", uploadVisionMisionBeen.getImeiNumber());
            jsonObject.addProperty("visionSubject", uploadVisionMisionBeen.getVisionSubject());
            jsonObject.addProperty("visionDetails", uploadVisionMisionBeen.getVisionDetails());
            jsonObject.addProperty("candidateRole", uploadVisionMisionBeen.getCandidateRole());
            jsonObject.addProperty("urlOne", uploadVisionMisionBeen.getUrlOne());
            jsonObject.addProperty("urlTwo", uploadVisionMisionBeen.getUrlTwo());
            jsonObject.addProperty("feedBackType", uploadVisionMisionBeen.getFeedBackType());
            // Only this payload carries a token field, which is read from the stored bean.
            jsonObject.addProperty("token", uploadVisionMisionBeen.getToken());
            jsonObject.addProperty("localTableId", uploadVisionMisionBeen.getLocalTableId());
            jsonArray.add(jsonObject);
        }
        // The callback below follows the same pattern as the image upload. It closes the dialog,
        // returns early on null, and then parses.
        Ion.with(this)
                .load("https://api.election-portal.example/ElectionApi/addvisionDetails")
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            progressDialog.dismiss();
                            if (result == null) {
                                Toast.makeText(AppVisionActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject jsonObject1 = new JSONObject(result);
                            // The response must contain both "reponse" and StatusCode. A missing
                            // key ends in the catch and leaves every row pending.
                            JSONArray jsonArray1 = jsonObject1.getJSONArray("reponse");
                            int StatusCode = jsonObject1.getInt("StatusCode");
                            if (StatusCode == 200) {
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                    String localTableId = jsonObject.getString("localTableId");
                                    String serverId = jsonObject.getString("id");
                                    // Only the text records are marked with the server id. Their
                                    // images remain pending, so setUploadCount can reveal the
                                    // image button afterwards.
                                    dbAdapter.updateMyVisionRecords(localTableId, serverId);
                                }
                                alertDialog = new AlertDialog.Builder(AppVisionActivity.this);
                                alertDialog.setTitle(getString(R.string.success));
                                alertDialog.setIcon(R.drawable.ic_success);
                                alertDialog.setMessage(getString(R.string.uploaded_success));
                                alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        setUploadCount();
                                        dialogInterface.dismiss();
                                    }
                                });
                                alertDialog.create().show();

                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns false if the subject, body or link is blank after trimming, or if photo slot 1 or 2
     * is still empty. Every check runs, but none of them reports which field failed.
     */
    public boolean validation() {
        boolean validation = true;
        if (subjectEditText.getText().toString().trim().equals("")) {
            validation = false;
        }
        if (feedbackEditText.getText().toString().trim().equals("")) {
            validation = false;
        }
        if (ediurl.getText().toString().trim().equals("")) {
            validation = false;
        }
        if (!image1) {
            validation = false;
        }
        if (!image2) {
            validation = false;
        }
        return validation;
    }

    /**
     * Shows the text upload button with its pending count, for example "Upload(3)", when rows are
     * pending. Otherwise it hides that button and lets setUploadImageCount decide on the image
     * button.
     */
    public void setUploadCount() {
        int uploadcount = dbAdapter.getNotuploadededVisionCount(key);
        if (uploadcount > 0) {
            UploadButton.setVisibility(View.VISIBLE);
            UploadButton.setText(getString(R.string.upload) + "(" + uploadcount + ")");
        } else {
            // The image count is checked only in this branch, so image uploads become possible
            // only after every text row for this key has been sent.
            UploadButton.setVisibility(View.GONE);
            setUploadImageCount();
        }
    }

    /**
     * Shows or hides the image upload button from the count of pending image rows for this key.
     * Its label uses a fixed English prefix.
     */
    public void setUploadImageCount() {
        int imageUpload = dbAdapter.getNotuploadededVisionImagesCount(key);
        if (imageUpload > 0) {
            UploadImageButton.setVisibility(View.VISIBLE);
            UploadImageButton.setText("Upload Image(" + imageUpload + ")");
        } else {
            UploadImageButton.setVisibility(View.GONE);

        }
    }

    /**
     * Builds one XML string with a Table element per record. Null fields are left out, and values
     * are appended as raw text.
     */
    public String GenerateXML(ArrayList<AppVisionBeen> visionBeenArrayList) {
        StringBuilder xml = new StringBuilder();
        xml.append("<AppFeedback>");
        for (AppVisionBeen appBeen : visionBeenArrayList) {
            xml.append("<Table>");

            // Each element is added only when its getter is not null. The order of the checks sets
            // the element order inside a Table.
            if (appBeen.getId() != null) {
                xml.append("<Id>" + appBeen.getId() + "</Id>");
            }
            if (appBeen.getUsermobile() != null) {
                xml.append("<UserMobile>" + appBeen.getUsermobile() + "</UserMobile>");
            }
            if (appBeen.getImei() != null) {
                xml.append("<IMEI>" + appBeen.getImei() + "</IMEI>");
            }

            if (appBeen.getFeedbacktype() != null) {
                xml.append("<VisionType>" + appBeen.getFeedbacktype() + "</VisionType>");
            }
            // Youtube1 depends on the feedback type, not on the link, so a null link is written as
            // the text "null" whenever a type is present.
            if (appBeen.getFeedbacktype() != null) {
                xml.append("<Youtube1>" + appBeen.getYoutube() + "</Youtube1>");
            }
            if (appBeen.getFeedbacktitle() != null) {
                xml.append("<Subject>" + appBeen.getFeedbacktitle() + "</Subject>");
            }
            if (appBeen.getFeedbackcontent() != null) {
                xml.append("<VisionContent>" + appBeen.getFeedbackcontent() + "</VisionContent>");
            }
            // CandidateRole is "0" for a government login, or the stored role for a leader login.
            // For any other login, or a leader with a null role, the element is left out.
            if (adapter.isGovrenmentUserLogin()) {
                xml.append("<CandidateRole>" + "0" + "</CandidateRole>");
            } else if (adapter.isLeaderLogin()) {
                if (dbAdapter.getCandidateRole() != null) {
                    xml.append("<CandidateRole>" + dbAdapter.getCandidateRole() + "</CandidateRole>");

                }
            }
            // ServerID is never left out. A null or empty server id becomes 0.
            if (appBeen.getServerId() != null) {
                if (appBeen.getServerId().equals("")) {
                    xml.append("<ServerID>" + 0 + "</ServerID>");
                } else {
                    xml.append("<ServerID>" + appBeen.getServerId() + "</ServerID>");
                }
            } else {
                xml.append("<ServerID>" + 0 + "</ServerID>");
            }
            if (appBeen.getImg1() != null) {
                xml.append("<Img1>" + appBeen.getImg1() + "</Img1>");
            }
            if (appBeen.getImg2() != null) {
                xml.append("<Img2>" + appBeen.getImg2() + "</Img2>");
            }
            if (appBeen.getImg3() != null) {
                xml.append("<Img3>" + appBeen.getImg3() + "</Img3>");
            }
            if (appBeen.getImg4() != null) {
                xml.append("<Img4>" + appBeen.getImg4() + "</Img4>");
            }
            if (appBeen.getImg5() != null) {
                xml.append("<Img5>" + appBeen.getImg5() + "</Img5>");
            }
            xml.append("</Table>");
        }
        xml.append("</AppFeedback>");
        // The full XML, with any embedded image text, goes to standard output before it is
        // returned.
        System.out.println("Generated XML is : ===> " + xml.toString());
        return xml.toString();
    }


    /**
     * Stores the device identifier from Utility.getImei. Submit copies it into each record.
     */
    public void getDeviceInfo() {
        strDevId = Utility.getImei(AppVisionActivity.this);
    }

    /**
     * Clears the three text fields and puts the placeholder drawable back in all five image views.
     * The slot strings and flags are not touched here.
     */
    public void setInit() {
        subjectEditText.setText("");
        feedbackEditText.setText("");
        ediurl.setText("");
        img1.setImageResource(R.drawable.images);
        img2.setImageResource(R.drawable.images);
        img3.setImageResource(R.drawable.images);
        img4.setImageResource(R.drawable.images);
        img5.setImageResource(R.drawable.images);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Rebuilds the table from the database each time it is called. It clears the old rows, adds
     * the header and then adds one row per record of the given key.
     */
    public void fillTable(String key) {

        // Without this clear, every refresh after a submit would add a second header and a second
        // copy of every row.
        table1.removeAllViews();
        setHeader();
        typeoffeedback1 = dbAdapter.getRecords(key);
        Log.i("AddnumListMobNo.size()", "" + typeoffeedback1.size());
        for (int i = 0; i < typeoffeedback1.size(); i++) {
            final TextView numTV = new TextView(this);
            final TextView mobNoTV = new TextView(this);
            final TextView descTV = new TextView(this);

            TableRow tableRow1 = new TableRow(getApplicationContext());

            try {
                // Rows alternate colors, with even indexes blue and odd indexes white. The try
                // only protects the color parsing.
                if (i % 2 == 0) {
                    tableRow1.setBackgroundColor(Color.parseColor("#3F80C4"));
                } else {
                    tableRow1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The displayed number starts at 1, so index 0 shows "1".
            final int j = i + 1;
            numTV.setText(String.valueOf(j));
            mobNoTV.setText(" " + typeoffeedback1.get(i).getFeedbacktitle());
            descTV.setText(" " + typeoffeedback1.get(i).getFeedbackcontent());

            // The row's values are copied into final locals so the click listener below shows this
            // row's data even after the loop moves on.
            final String mobnum = typeoffeedback1.get(i).getUsermobile();
            final String name = typeoffeedback1.get(i).getFeedbacktitle();
            final String desc = typeoffeedback1.get(i).getFeedbackcontent();

            numTV.setGravity(Gravity.CENTER);
            mobNoTV.setGravity(Gravity.CENTER);
            descTV.setGravity(Gravity.CENTER);

            mobNoTV.setPadding(15, 0, 0, 0);
            descTV.setPadding(15, 0, 0, 0);

            numTV.setTextColor(ColorStateList.valueOf(Color.BLACK));
            mobNoTV.setTextColor(ColorStateList.valueOf(Color.BLACK));
            descTV.setTextColor(ColorStateList.valueOf(Color.BLACK));

            tableRow1.addView(numTV);
            tableRow1.addView(mobNoTV);
            tableRow1.addView(descTV);

            // Tapping a row opens a dialog with the row's mobile number, title and content. Its OK
            // button only closes the dialog.
            tableRow1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(AppVisionActivity.this);

                    dialog.setMessage(getString(R.string.record)
                            + getString(R.string.mob_num) + mobnum + getString(R.string.title_str)
                            + name + getString(R.string.content) + desc);

                    dialog.setPositiveButton(getString(R.string.ok),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            });
                    dialog.create().show();
                }
            });

            // Rows use MATCH_PARENT height, while the header uses WRAP_CONTENT.
            table1.addView(tableRow1, new TableLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Adds the black header row with white, size-20 labels. fillTable calls it first after
     * clearing the table, so the header stays at the top.
     */
    public void setHeader() {

        TableRow tableRow1 = new TableRow(this);
        tableRow1.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tableRow1.setBackgroundColor(Color.parseColor("#000000"));

        TextView numTV = new TextView(this);
        TextView mobNoTV = new TextView(this);
        TextView descTV = new TextView(this);

        numTV.setText(getString(R.string.sr_no));
        // The tab characters on both sides widen the title column so it lines up with the data
        // rows below.
        mobNoTV.setText("\t\t\t\t\t\t\t\t\t\t\t\t\t" + getString(R.string.title_str) + "\t\t\t\t\t\t\t\t\t");
        descTV.setText("\t\t\t" + getString(R.string.desc));

        numTV.setTextSize(20);
        mobNoTV.setTextSize(20);
        descTV.setTextSize(20);

        numTV.setTypeface(null, Typeface.NORMAL);
        mobNoTV.setTypeface(null, Typeface.BOLD);
        descTV.setTypeface(null, Typeface.BOLD);

        numTV.setTextColor(ColorStateList.valueOf(Color.WHITE));
        mobNoTV.setTextColor(ColorStateList.valueOf(Color.WHITE));
        descTV.setTextColor(ColorStateList.valueOf(Color.WHITE));

        tableRow1.addView(numTV);
        tableRow1.addView(mobNoTV);
        tableRow1.addView(descTV);

        table1.addView(tableRow1, new TableLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }
}
