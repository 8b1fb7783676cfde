/*
 * Turns a list of selected voters into voter-slip images and hands voter data to a Bluetooth
 * printing screen. On creation it copies election and assembly master data through helper classes,
 * reads the voter list serialized into the launching intent into the static nameValuePairs1, and
 * asks DBAdapter for the matching print records, kept in the static printlist. The processing
 * button runs process, which calls ProcessingBitmap to paint one slip per voter onto a copy of the
 * app logo and, once storage permissions are granted, save each slip as a JPEG. The two print
 * buttons start BluetoothPrinterMain, one with a fixed keyword extra and one with printlist, and
 * then finish this activity. Picking a gallery image replaces source1, which process checks before
 * drawing.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import ngx.btprinter.BluetoothPrinterMain;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.CopyAssemblyMaster;
import sec.maharashtra.appregistration.CopyElectionMaster;

/**
 * Activity screen built on BaseActivity; voter data lives in static lists, so it survives across
 * instances of this activity and is overwritten on each onCreate.
 */
public class VoterSlip extends BaseActivity {
   /**
    * Request code for the Bluetooth permission request made on Android 12 and later;
    * onRequestPermissionsResult only reacts to 123, so results for this code go only to the
    * superclass.
    */
   public static int READ_BLUETOOTH_PERMISSIONS_REQUEST = 202;
    Bitmap bitmap = null,scale;
    Button btnLoadImage1,btnProcessing,printBtn,printVoterListBtn,share;
    public boolean isSeleted=false;
    public File file;
    ImageView img,imageResult;
    EditText editTextCaption;
    /**
     * Static, and reset to null at the start of every ProcessingBitmap call.
     */
    static Bitmap newBitmap;
    Bitmap   bitmapID;
    TextView textSource1;
    /**
     * nameValuePairs1 holds the voters passed in the intent and drives the slip loop and both
     * print-button checks; printlist holds the database rows sent to the printer.
     */
    public static ArrayList<Countrybean> nameValuePairs1,printlist;
    /**
     * Request code for the gallery pick; onActivityResult only handles results carrying this code.
     */
    final int RQS_IMAGE1 = 1;
    String folder_main = "/True Voter/Template";
    public String sdcardPath;
    /**
     * Starts as the resource URI set in onCreate, so process has a non-null source before any
     * image is picked.
     */
    Uri source1;
    DBAdapter dbAdapter;
    Ac_Masteradapter ac_masteradapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_slip);
       
        
        btnLoadImage1 = findViewById(R.id.loadimage1);
        img=findViewById(R.id.img) ;
        textSource1 = findViewById(R.id.sourceuri1);
        editTextCaption = findViewById(R.id.caption);
        btnProcessing = findViewById(R.id.processing);
        printBtn = findViewById(R.id.print);
        printVoterListBtn = findViewById(R.id.printVoterlist);
        imageResult = findViewById(R.id.result);
        share = findViewById(R.id.share);

        Intent intent=getIntent();
        // The adapter must exist before getdataforprint is called a few lines below.
        dbAdapter=DBAdapter.getInstance(this);
        copyELECTIONMASTER_DTLS();

        // getSerializableExtra returns null when the extra is absent; the print handlers then
        // throw inside their try blocks and show the same "Select Voter Slip" toast as for an
        // empty list.
        nameValuePairs1=(ArrayList<Countrybean>) intent.getSerializableExtra("printlist");

        printlist=dbAdapter.getdataforprint(nameValuePairs1);
        System.out.println("nameValuePairs1"+printlist.size());
        Uri imageUri = Uri.parse("android.resource://com.aispl.korumnew.management/drawable/ic_launcher");
        // The stream is opened and closed at once only to probe the resource; a
        // FileNotFoundException is an IOException, so a missing resource is just printed.
        try (InputStream probe = getContentResolver().openInputStream(imageUri)) {
            // Opened only to check that the resource can be read.
        } catch (IOException e) {
            e.printStackTrace();
        }
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API 31, so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN},
                    READ_BLUETOOTH_PERMISSIONS_REQUEST);
        }
        source1 = imageUri;

        btnLoadImage1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // ACTION_PICK over external images; the chosen item returns to onActivityResult
                // tagged with RQS_IMAGE1.
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(intent,
                        RQS_IMAGE1);
            }});

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                openFolder();

            }
        });

        printVoterListBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // An empty list shows a toast instead of opening the printer screen; finish
                    // removes this screen, so going back from the printer does not return here.
                    if (nameValuePairs1.size() > 0) {
                        Intent intent = new Intent(VoterSlip.this, BluetoothPrinterMain.class);
                        // Only a fixed keyword extra is passed here, not the voter list.
                        intent.putExtra("keyword", "Bhim");
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Voter Slip", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Select Voter Slip", Toast.LENGTH_LONG).show();
                }
            }
        });
        printBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (nameValuePairs1.size() > 0) {
                        Intent intent = new Intent(VoterSlip.this, BluetoothPrinterMain.class);
                        // The check above is on nameValuePairs1, but the database rows in
                        // printlist are what get sent.
                        intent.putExtra("voter_list", printlist);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Voter Slip", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Select Voter Slip", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnProcessing.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                process();

            }
        });
}

    /**
     * Looks for ELECTIONMASTER_DTLS under the app's data directory and copies the election master
     * only when that file is missing; the assembly master is copied on every onCreate.
     */
    private void copyELECTIONMASTER_DTLS() {
        File dbFile = new File(Environment.getDataDirectory() + "/data/" +getPackageName()
                + "/database/" + "ELECTIONMASTER_DTLS");
        if (!dbFile.exists()) {
            // File does not exist, copy it
            Log.i("in","in");
            new CopyElectionMaster(getApplicationContext()).copyFile();
        }
        new CopyAssemblyMaster(getApplicationContext()).copyFile();
    }

    /**
     * Runs the slip drawing only when source1 is set; a null return means no slip bitmap was
     * produced, for example when the voter list is empty.
     */
    private void process() {
        if (source1 != null) {
            if(ProcessingBitmap()==null) {
                Log.i("Error","image not set");
            }

        }
    }

    /**
     * Handles only request code 123, the storage request from ProcessingBitmap; an empty result
     * (request cancelled) or a denied first permission shows a toast, and processing is not rerun,
     * so the user must press the button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 123){
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "The app was not allowed to read your store.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                && requestCode == RQS_IMAGE1) {
            // Replaces the default resource URI; process only checks that source1 is non-null, and
            // slips are drawn from the app logo, not from this image.
            source1 = data.getData();
            textSource1.setText(source1.toString());
            Toast.makeText(getApplicationContext(),"Image loaded Successfully",Toast.LENGTH_LONG).show();
            if (requestCode == RQS_IMAGE1 && resultCode == RESULT_OK && null != data) {

                    Uri imageUri = data.getData();
                    try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
                        BitmapFactory.decodeStream(inputStream);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this,"Something went wrong",Toast.LENGTH_LONG).show();
                    }

                Uri selectedImage = data.getData();
                // Asks MediaStore for the DATA column, the file path of the picked image, which is
                // then read from the first row.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);

                // Move to first row

                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                String imgDecodableString = cursor.getString(columnIndex);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Requests 32-bit ARGB pixels when decoding from the file path.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                BitmapFactory.decodeFile(imgDecodableString, options);
                cursor.close();
            }
        }
    }

    /**
     * Opens a chooser for ACTION_GET_CONTENT of any MIME type; the data URI is parsed from the
     * Downloads directory name constant, a relative name rather than a full path.
     */
    public void openFolder() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        Uri uri = Uri.parse(Environment.DIRECTORY_DOWNLOADS);
        intent.setDataAndType(uri, "*/*");
        startActivity(Intent.createChooser(intent, "Open folder"));
    }

    /**
     * Saves a bitmap as a quality-100 JPEG under Documents/Certificate in the app's external files
     * directory, creating the folder if needed, replacing a file of the same name, then
     * broadcasting a media-scan request for it.
     */
    private void createDirectoryAndSaveFile(Bitmap imageToSave, String fileName) {
        getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        String fpath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/Certificate/";
        File file1 = new File(fpath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "Certificate/", fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each voter, draws a slip on a mutable copy of the app logo and saves it as a JPEG once
     * storage permissions are held. The returned bitmap is the last one drawn, or null when the
     * list is empty or no pass reached the copy step.
     */
    private Bitmap ProcessingBitmap() {
        newBitmap = null;
        Bitmap bitmap = null;
        for (int i=0;i<nameValuePairs1.size();i++) {
            try {
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.app_logo);
                Bitmap logo = drawable.getBitmap();
                if (logo.getConfig() == null) {
                    Bitmap.Config bConfig = Bitmap.Config.ARGB_8888;
                }


                // Resource bitmaps are immutable and Canvas needs a mutable one, so the logo is
                // copied; the canvas is exactly the logo's size, so text at baselines near 1000
                // shows only if the logo is that tall.
                bitmap = logo.copy(Bitmap.Config.ARGB_8888, true);

                Canvas canvas = new Canvas(bitmap);
                // White fill hides the copied pixels; the logo is then drawn with its left edge at
                // half the width, so for an 800-pixel-wide logo it starts at x 400 and only its
                // left half is visible.
                canvas.drawColor(Color.WHITE);

                canvas.drawBitmap(logo, (canvas.getWidth()/2), 0, null);

                //Draw the text
                Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                firstPaint.setColor(Color.BLUE);
                int size = 70;
                firstPaint.setTextSize(size);
                firstPaint.setColor(Color.RED);
                firstPaint.setStyle(Paint.Style.FILL);
                Rect bounds = new Rect();

                // Measures only characters 5 to 9, " Slip", and uses their height to push the
                // title baseline below 370; a height of 50 puts it at 420.
                firstPaint.getTextBounds("Voter Slip", 5, 10, bounds);
                canvas.drawText("Voter Slip", 230, bounds.height()+370, firstPaint);

                Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondPaint.setColor(Color.BLACK);
                int size1 = 40;
                secondPaint.setTextSize(size1);
                secondPaint.setStyle(Paint.Style.FILL);
                Rect bounds1 = new Rect();
                // Bounds come from "Name-", characters 5 to 9, and only set the vertical offset
                // below 480.
                secondPaint.getTextBounds("VoterName-", 5, 10, bounds1);
                canvas.drawText("VoterName-", 5, bounds1.height()+480, secondPaint);


                // String concatenation never yields null, so the else branch is never taken; a
                // null name or surname prints as the text null.
                String Caption = nameValuePairs1.get(i).getName() + " " + nameValuePairs1.get(i).getSirname();

                if (Caption != null) {

                    Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    oPaint.setColor(Color.BLACK);
                    int fontsize = 35;
                    oPaint.setTextSize(fontsize);
                    oPaint.setStyle(Paint.Style.FILL);
                    Rect bounds2 = new Rect();
                    // Measuring from index 5 throws IndexOutOfBoundsException when the caption is
                    // shorter than 5 characters; the catch below then skips the remaining lines of
                    // this slip, but the save step still runs.
                    oPaint.getTextBounds(Caption, 5, Caption.length(), bounds2);
                    canvas.drawText(Caption, 5, bounds2.height()+520, oPaint);
                } else {
                    Toast.makeText(getApplicationContext(), "caption empty!", Toast.LENGTH_LONG).show();
                }


                // Each remaining row uses a fixed baseline plus its own text height: age 620, EPIC
                // 720, AC 800, serial 870, part 940, address 1000. Text is not wrapped, so long
                // values run off the right edge.
                String age = "Age-" + nameValuePairs1.get(i).getAGE() + "  sex-" + nameValuePairs1.get(i).getSEX();

                if (age != null) {

                    Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    oPaint.setColor(Color.BLACK);
                    int fontsize = 40;
                    oPaint.setTextSize(fontsize);
                    oPaint.setStyle(Paint.Style.FILL);
                    Rect bounds16 = new Rect();
                    oPaint.getTextBounds(age, 5, age.length(), bounds16);
                    canvas.drawText(age, 5, bounds16.height()+620, oPaint);
                } else {
                    Toast.makeText(getApplicationContext(), "caption empty!", Toast.LENGTH_LONG).show();
                }

                String epicno = "EPIC No- " + nameValuePairs1.get(i).getIDCARD_ID();

                if (epicno != null) {

                    Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    oPaint.setColor(Color.BLACK);
                    int fontsize = 40;
                    oPaint.setTextSize(fontsize);
                    oPaint.setStyle(Paint.Style.FILL);
                    Rect bounds17 = new Rect();
                    oPaint.getTextBounds(epicno, 5, epicno.length(), bounds17);
                    canvas.drawText(epicno, 5, bounds17.height()+720, oPaint);
                } else {
                    Toast.makeText(getApplicationContext(), "caption empty!", Toast.LENGTH_LONG).show();
                }
                String acno = "ACNo- " + nameValuePairs1.get(i).getACNOtext();

                if (acno != null) {

                    Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    oPaint.setColor(Color.BLACK);
                    int fontsize = 40;
                    oPaint.setTextSize(fontsize);
                    oPaint.setStyle(Paint.Style.FILL);
                    Rect bounds18 = new Rect();
                    oPaint.getTextBounds(acno, 5, acno.length(), bounds18);
                    canvas.drawText(acno, 5, bounds18.height()+800, oPaint);
                } else {
                    Toast.makeText(getApplicationContext(), "caption empty!", Toast.LENGTH_LONG).show();
                }
                String srno = "Sr.No - " + nameValuePairs1.get(i).getSRNO();

                if (srno != null) {

                    Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    oPaint.setColor(Color.BLACK);
                    int fontsize = 40;
                    oPaint.setTextSize(fontsize);
                    oPaint.setStyle(Paint.Style.FILL);
                    Rect bounds19 = new Rect();
                    oPaint.getTextBounds(srno, 5, srno.length(), bounds19);
                    canvas.drawText(srno, 5, bounds19.height()+870, oPaint);
                } else {
                    Toast.makeText(getApplicationContext(), "caption empty!", Toast.LENGTH_LONG).show();
                }
                String partno = "Part No - " + nameValuePairs1.get(i).getPART_NO();

                if (partno != null) {

                    Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    oPaint.setColor(Color.BLACK);
                    int fontsize = 40;
                    oPaint.setTextSize(fontsize);
                    oPaint.setStyle(Paint.Style.FILL);
                    Rect bounds20 = new Rect();
                    oPaint.getTextBounds(partno, 5, partno.length(), bounds20);
                    canvas.drawText(partno, 5, bounds20.height()+940, oPaint);
                } else {
                    Toast.makeText(getApplicationContext(), "caption empty!", Toast.LENGTH_LONG).show();
                }
                String address = "BoothAddress - " + nameValuePairs1.get(i).getBoothaddress();

                if (address != null) {

                    Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    oPaint.setColor(Color.BLACK);
                    int fontsize = 40;
                    oPaint.setTextSize(fontsize);
                    oPaint.setStyle(Paint.Style.FILL);
                    Rect bounds1a = new Rect();
                    oPaint.getTextBounds(address, 5, address.length(), bounds1a);
                    canvas.drawText(address, 5, bounds1a.height()+1000, oPaint);
                } else {
                    Toast.makeText(getApplicationContext(), "caption empty!", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

                String[] PERMISSIONS = {
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                // Checked once per voter; without permission the request with code 123 is made and
                // this voter's slip is not saved. The request is asynchronous, so the loop
                // continues and may request again for later voters.
                if(!hasPermissions(this, PERMISSIONS)) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 123);
                }else {
                    // App-specific external Documents folder, created on first use.
                    String fpath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)+ "/True Voter/Voter Slip";
                    File file = new File(fpath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // A random number from 0 to 9999 is appended to the English first and last
                    // names, so repeated runs usually give new names; first name A, last name B
                    // and 42 give "A B42.jpg". A repeated number replaces the older file.
                    Random r = new Random();
                    int i1 = r.nextInt(10000);
                    String fileName = nameValuePairs1.get(i).getFNAME_E() + " " + nameValuePairs1.get(i).getLNAME_E() + i1 + ".jpg";
                    File file1 = new File(fpath+ "/" + fileName);
                if(file1.exists()){
                    file1.delete();
                }
                    try {
                        file1.getParentFile().mkdirs();
                        file1.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        FileOutputStream out = new FileOutputStream(file1);
                        // Writes this pass's bitmap at JPEG quality 90; if no bitmap was drawn
                        // yet, compress throws and the "Voter slip not saved" toast is shown.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush();
                        out.close();
                        // This toast is shown for every voter whose slip was written.
                        Toast.makeText(getApplicationContext(), "Success", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Voter slip not saved", Toast.LENGTH_LONG).show();
                    }

                }

        }
        return bitmap;
    }

    /**
     * Returns false at the first permission not granted; with a null context or null permission
     * array no check is made and it returns true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Only delegates to the superclass; the static lists keep their contents after this activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
