/*
 * Scans a QR code with the back camera and returns the first decoded barcode to the calling
 * activity as its result. onCreate builds a BarcodeDetector limited to QR codes and a CameraSource
 * that feeds it frames. The surface callback starts the camera once the preview surface exists,
 * but only when camera permission is granted, and stops it when the surface goes away. The
 * detector's processor finishes the activity on the first frame that holds any detection, and
 * onDestroy releases the camera source. The int extra "type" only changes the action bar title.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;

import java.io.IOException;

public class SurfaceActivity extends AppCompatActivity {

    SurfaceView cameraView;
    BarcodeDetector barcodeDetector;
    CameraSource cameraSource;
    SurfaceHolder holder;
    /**
     * Copied from the "type" intent extra, which defaults to 0; a value of 1 selects the
     * scan-the-card title in addActionBar, and any other value shows the app name.
     */
    private int type=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface);
        type = getIntent().getIntExtra("type",0);
        addActionBar();

        cameraView = findViewById(R.id.cameraView);
        // Places the preview surface on top of any other regular surface view in the window, while
        // keeping it behind the window itself.
        cameraView.setZOrderMediaOverlay(true);
        holder = cameraView.getHolder();

        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
        // When the detector reports it cannot run, the user sees a short toast and the activity is
        // asked to finish.
        if (!barcodeDetector.isOperational()){
            Toast.makeText(this,R.string.sorry_couldnt_setup_detector,Toast.LENGTH_SHORT).show();
            finish();
        }

        // Frames from the back camera go straight to barcodeDetector. The 24 fps rate and the
        // 1920x1024 preview size are requests, so the camera may settle on the nearest values it
        // supports.
        cameraSource = new CameraSource.Builder(this,barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedFps(24)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(1920,1024)
                .build();


        cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Without a granted CAMERA permission the camera is never started, so no frames
                // reach the detector and no result is produced.
                if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED){
                    try{
                        cameraSource.start(cameraView.getHolder());
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Pairs with the start in surfaceCreated, so the camera stops whenever the preview
                // surface is torn down.
                cameraSource.stop();
            }
        });
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {

                // Called with the detector's results for a processed frame; the array is keyed by
                // detection id.
                final SparseArray<Barcode> barcode = detections.getDetectedItems();
                if(barcode.size()>0){
                    Intent intent = new Intent();
                    // Barcode is Parcelable, so the whole object travels in the result under
                    // "barcode". When several codes are seen at once, keyAt(0) picks the entry
                    // with the smallest key.
                    intent.putExtra("barcode", barcode.get(barcode.keyAt(0)));
                    setResult(RESULT_OK, intent);
                    // Finishing right after setResult delivers RESULT_OK and the barcode to the
                    // caller.
                    finish();

                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera source built in onCreate.
        cameraSource.release();
    }

    private void addActionBar() {
        // Any failure while styling, such as a null support action bar, is caught and printed so
        // the screen still opens.
        try {

            SharedPrefColor sharedPrefColor = new SharedPrefColor(this.getApplicationContext());
            int titleColor = sharedPrefColor.getPrimaryTitle();
            int color = sharedPrefColor.getPrimaryColor();
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
            SpannableString ss;
            if (type == 1)
                ss = new SpannableString(getString(R.string.scan_qr_of_epic_card_to_search_record));
            else
                ss = new SpannableString(getString(R.string.app_name));
            // Colours the whole title, from index 0 to its length, with the saved title colour.
            ss.setSpan(new ForegroundColorSpan(titleColor), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(ss);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
