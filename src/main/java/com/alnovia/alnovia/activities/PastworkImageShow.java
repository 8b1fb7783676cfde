/*
 * Shows up to two stored entries, each with a subject, details text and image, for the mobile
 * number and id passed in the launching intent. Images are kept in the database as Base64 text,
 * and StringToBitMap turns them into bitmaps both when the screen opens and when a per-image
 * handler is told a download finished. Each download button starts a DownloadCandidateImagesWS
 * task with its entry's server id and its own handler, and that handler reloads the image from the
 * database. Tapping an image toggles it between natural size and a stretched full-parent size,
 * with one flag per image.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadVisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateImagesWS;

import java.util.ArrayList;

public class PastworkImageShow extends AppCompatActivity {

    ImageView vissionimage1, vissionimage2, vissionimage3, vissionimage4;
    TextView vissionimage1subjecttextview, vissionimage1detailstextview, vissionimage2subjecttextview,
            vissionimage2detailstextview, vissiontextview1, vissiontextview2, vissiontextview3,
            vissiontextview4, vissiontextview5, vissiontextview6, vissiontextview7, vissiontextview8, candidatename;
    CardView cardView1, cardView2, cardView3, cardView4;
    Button vissionimage1download, vissionimage2download, vissionimage3download, vissionimage4download;
    LinearLayout textvission1, textvission2, textvission3, textvission4;
    DBAdapter dbAdapter;
    ArrayList<DownloadVisionBeen> downloadVisionBeenArrayList;
    /**
     * Zoom flags start false (natural size), so the first tap on an image enlarges it.
     */
    boolean zoomOut = false;
    boolean zoomOut2 = false;
    Activity activity;
    Context context;
    /**
     * Read from the intent extras USERMOBILE, USERNAME and id; an extra that was not supplied
     * comes back null.
     */
    String usermobile, userName, id_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pastwork_image_show);
        // getid must follow setContentView, since findViewById searches the layout set there;
        // every view used below is found in it.
        getid();

        activity = this;
        context = this;
        dbAdapter = DBAdapter.getInstance(PastworkImageShow.this);
        // The database is opened before the getAllDownloadVision query below reads from it.
        dbAdapter.open();
        Intent intent = getIntent();
        usermobile = intent.getStringExtra("USERMOBILE");
        userName = intent.getStringExtra("USERNAME");
        id_2 = intent.getStringExtra("id");


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // The code below reads indexes 0 and 1 directly, so it needs this list to hold at least
        // two entries.
        downloadVisionBeenArrayList = dbAdapter.getAllDownloadVision(usermobile, id_2);


        // A null or empty subject in the first entry hides the first text block; the second block
        // is shown again below when its own subject has content.
        if ((downloadVisionBeenArrayList.get(0).getVisionsubject() == null) || (downloadVisionBeenArrayList.get(0).getVisionsubject()).equals("")) {
            textvission1.setVisibility(View.GONE);
            textvission2.setVisibility(View.GONE);
        } else {
            vissionimage1subjecttextview.setText(downloadVisionBeenArrayList.get(0).getVisionsubject());
            vissionimage1detailstextview.setText(downloadVisionBeenArrayList.get(0).getVisiondetails());
            candidatename.setText(userName);
            // getByte with the entry's server id and "1" returns the stored Base64 text; if that
            // text cannot be decoded, StringToBitMap gives null and the view shows no image.
            vissionimage1.setImageBitmap(StringToBitMap(dbAdapter.getByte(downloadVisionBeenArrayList.get(0).getServerid(), "1")));
            vissionimage1download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The task gets handler1, which redraws the first image from the database when
                    // it receives a message whose what is 1; any other what value is ignored.
                    new DownloadCandidateImagesWS(PastworkImageShow.this, downloadVisionBeenArrayList.get(0).getServerid(), "1", handler1).execute("");
                }
            });
        }

        if ((downloadVisionBeenArrayList.get(1).getVisionsubject() == null) || (downloadVisionBeenArrayList.get(1).getVisionsubject()).equals("")) {
            textvission2.setVisibility(View.GONE);
        } else {
            textvission2.setVisibility(View.VISIBLE);
            vissionimage2subjecttextview.setText(downloadVisionBeenArrayList.get(1).getVisionsubject());
            vissionimage2detailstextview.setText(downloadVisionBeenArrayList.get(1).getVisiondetails());
            // The name is set in either filled branch, so it appears when at least one entry has a
            // subject and keeps its layout default otherwise.
            candidatename.setText(userName);
            vissionimage2.setImageBitmap(StringToBitMap(dbAdapter.getByte(downloadVisionBeenArrayList.get(1).getServerid(), "1")));
            vissionimage2download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the first button, but handler2 refreshes the second image.
                    new DownloadCandidateImagesWS(PastworkImageShow.this, downloadVisionBeenArrayList.get(1).getServerid(), "1", handler2).execute("");
                }
            });
        }

        // Both tap listeners are attached even when the matching text block is hidden.
        vissionimage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each image keeps its own zoom flag (zoomOut2 here, zoomOut for the first image).
                // Enlarging uses MATCH_PARENT with
                // FIT_XY, which stretches the image without keeping its aspect ratio. Shrinking
                // goes back to WRAP_CONTENT with adjusted bounds, but the FIT_XY scale type stays
                // set.
                if (zoomOut2) {
                    vissionimage2.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    vissionimage2.setAdjustViewBounds(true);

                    zoomOut2 = false;
                } else {
                    vissionimage2.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    ));
                    vissionimage2.setScaleType(ImageView.ScaleType.FIT_XY);
                    zoomOut2 = true;
                }
            }
        });

        vissionimage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zoomOut) {
                    vissionimage1.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    vissionimage1.setAdjustViewBounds(true);

                    zoomOut = false;
                } else {
                    // The new LayoutParams carry only width and height, so any margins or weight
                    // from the layout are replaced on the first toggle and the shrink branch does
                    // not bring them back.
                    vissionimage1.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    ));
                    vissionimage1.setScaleType(ImageView.ScaleType.FIT_XY);
                    zoomOut = true;
                }
            }
        });
    }

    private void getid() {
        vissionimage1subjecttextview = findViewById(R.id.vissionimage1subjecttextview);
        vissionimage1detailstextview = findViewById(R.id.vissionimage1detailstextview);
        vissionimage2subjecttextview = findViewById(R.id.vissionimage2subjecttextview);
        vissionimage2detailstextview = findViewById(R.id.vissionimage2detailstextview);
        vissiontextview1 = findViewById(R.id.vissiontextview1);
        vissiontextview2 = findViewById(R.id.vissiontextview2);
        vissiontextview3 = findViewById(R.id.vissiontextview3);
        vissiontextview4 = findViewById(R.id.vissiontextview4);
        vissiontextview5 = findViewById(R.id.vissiontextview5);
        vissiontextview6 = findViewById(R.id.vissiontextview6);
        vissiontextview7 = findViewById(R.id.vissiontextview7);
        vissiontextview8 = findViewById(R.id.vissiontextview8);
        candidatename = findViewById(R.id.candidatename);
        vissionimage1 = findViewById(R.id.vissionimage1);
        vissionimage2 = findViewById(R.id.vissionimage2);
        vissionimage3 = findViewById(R.id.vissionimage3);
        vissionimage4 = findViewById(R.id.vissionimage4);
        vissionimage1download = findViewById(R.id.vissionimage1download);
        vissionimage2download = findViewById(R.id.vissionimage2download);
        vissionimage3download = findViewById(R.id.vissionimage3download);
        vissionimage4download = findViewById(R.id.vissionimage4download);
        textvission1 = findViewById(R.id.textvission1);
        textvission2 = findViewById(R.id.textvission2);
        textvission3 = findViewById(R.id.textvission3);
        textvission4 = findViewById(R.id.textvission4);
    }

    /**
     * These handlers are built as field initializers while the activity is constructed, so the
     * no-argument Handler binds to the main thread's looper and handleMessage may update views
     * directly.
     */
    Handler handler1 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                vissionimage1.setImageBitmap(StringToBitMap(dbAdapter.getByte(downloadVisionBeenArrayList.get(0).getServerid(), "1")));
            }
        }
    };
    Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                vissionimage2.setImageBitmap(StringToBitMap(dbAdapter.getByte(downloadVisionBeenArrayList.get(1).getServerid(), "1")));
            }
        }
    };

    /**
     * Any exception while decoding, for example text that is not valid Base64, returns null;
     * BitmapFactory also returns null when the bytes are not a recognised image, so callers get
     * null in both cases.
     */
    public static Bitmap StringToBitMap(String encodeString) {
        try {
            byte[] encodeByte = Base64.decode(encodeString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
