/*
 * Runs a settings screen: it tints its top bar and icons from stored colors, gives each settings
 * row a dialog, screen or action, and on creation fetches party details when no share link is
 * stored yet. The share row and fetchPartyDetails both read and write the "share_url" entry in the
 * profile preferences. The theme, master, restart and voter choice dialogs all get the same window
 * style from applyDialogStyle. Restart empties the preferences and most database tables on a
 * worker thread, then relaunches MainActivity on the main thread in a fresh task.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.Printer.PrintVoterSlipDialog;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Settings.PartyDataManager;
import com.alnovia.alnovia.Settings.PollChitPdfSettingActivity;
import com.alnovia.alnovia.Settings.SettingsProfileActivity;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.beans.PartyResponse;
import com.alnovia.alnovia.fragment.GenerateLinkDialog;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.voterReport.ExportPdfActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;

import sharedprefrences.SharedClass;

public class ActivityMainSetting extends AppCompatActivity {

    private RelativeLayout topBar;
    /**
     * Icons tinted with the stored primary button color in applyColors; applyIconColor skips any
     * of them that is null.
     */
    private ImageView btnBack,iconShareApp,iconProfile,iconAppBanner, iconTheme,iconVoterChoice, iconPrintSetup,iconBluetooth,iconPdfSetting,iconMaster,iconRestart,iconPollChit,iconVoterSlip;
    private TextView txt_heading;

    /**
     * Settings rows; each one gets its click action in setClickListeners.
     */
    private LinearLayout btnRestartApp, btnPollChitWithoutBanner, btnVoterSlipWithBanner, btnProfileInfo, btnShareApp, btnAppBanner,btnAppTheme,btnVoterChoice,btnPrintSetup, btnRequestBluetoothPrinter, btnPollChitPdfSetting, btnMaster;
    private SwitchCompat switchTheme;
    private SharedClass sharedClass;
    private SharedPrefColor sharedPrefColor;
    /**
     * Index picked in the voter choice dialog: 0 Positive, 1 Opposite, 2 Doubtful, 3 Neutral, or
     * -1 when nothing is picked. Because it is a field, it keeps its value when the dialog is
     * opened again in the same activity, so a later Save can go through without a new tap.
     */
    private int selectedVoterChoice = -1;
    /**
     * The circle now highlighted in the theme color grid; set by the default circle when the grid
     * is built and by each tap after that.
     */
    private View lastSelectedView = null;
    /**
     * Plain oval drawable of lastSelectedView, put back on that circle when another circle is
     * tapped.
     */
    private Drawable lastNormalDrawable = null;
    /**
     * Profile preferences that hold share_url, expiryAt and profile_image_url for this screen.
     */
    SharedPreferences profileprefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_setting);

        sharedPrefColor = new SharedPrefColor(this);  // SharedPref instance

        // initViews must run before applyColors and setClickListeners, because both use the views
        // it finds and the profile preferences it opens.
        initViews();   // find views
        applyColors(); // apply dynamic colors
        setClickListeners(); // set listeners
        // Runs after initViews because it reads profileprefs to decide whether a fetch is needed.
        fetchPartyDetails();
    }
    private void initViews() {
        sharedClass = new SharedClass(this);

        topBar = findViewById(R.id.topBar);
        btnBack = findViewById(R.id.btnBack);

        txt_heading = findViewById(R.id.txtHeading);
       // Opened here so that fetchPartyDetails and the share row can read it later.
       profileprefs = getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        iconShareApp = findViewById(R.id.iconShareApp);
        iconProfile = findViewById(R.id.iconProfile);
        iconAppBanner = findViewById(R.id.iconAppBanner);
        iconTheme = findViewById(R.id.iconTheme);
        iconVoterChoice = findViewById(R.id.iconVoterChoice);
        iconPrintSetup = findViewById(R.id.iconPrintSetup);
        iconBluetooth = findViewById(R.id.iconBluetooth);
        iconPdfSetting = findViewById(R.id.iconPdfSetting);
        iconMaster = findViewById(R.id.iconMaster);
        iconRestart = findViewById(R.id.iconRestart);

        btnShareApp = findViewById(R.id.btnShareApp);
        btnProfileInfo = findViewById(R.id.btnProfileInfo);
        btnAppBanner = findViewById(R.id.btnAppBanner);
        btnAppTheme = findViewById(R.id.btnAppTheme);
        btnVoterChoice=findViewById(R.id.btnVoterChoice);

        btnPrintSetup=findViewById(R.id.btnPrintSetup);
        btnRequestBluetoothPrinter = findViewById(R.id.btnRequestBluetoothPrinter);

        btnPollChitPdfSetting = findViewById(R.id.btnPollChitPdfSetting);
        btnMaster = findViewById(R.id.btnMaster);
        btnRestartApp =findViewById(R.id.btnRestartApp);

        switchTheme = findViewById(R.id.switchTheme);
    }
    private void applyColors() {

        // Colors are read only once, in onCreate, so a color stored later is not shown until the
        // activity is created again.
        int primaryColorBtn = sharedPrefColor.getPrimaryColorBtn();
        int appBarColor = sharedPrefColor.getAppBarColor();
        int backBtnColor = sharedPrefColor.getBackBtnColor();

        // Top bar color
        topBar.setBackgroundColor(appBarColor);

        // Back button color
        btnBack.setColorFilter(backBtnColor, PorterDuff.Mode.SRC_IN);
        // The heading uses the back button color, so the title and the back arrow always match on
        // the app bar.
        txt_heading.setTextColor(backBtnColor);

        // Icons use the primary button color
        applyIconColor(iconShareApp, primaryColorBtn);
        // SRC_IN keeps each icon's alpha shape but fills it with the given color.
        applyIconColor(iconProfile, primaryColorBtn);
        applyIconColor(iconAppBanner, primaryColorBtn);
        applyIconColor(iconPollChit, primaryColorBtn);
        applyIconColor(iconVoterSlip, primaryColorBtn);
        applyIconColor(iconTheme, primaryColorBtn);
        applyIconColor(iconVoterChoice, primaryColorBtn);
        applyIconColor(iconPrintSetup, primaryColorBtn);
        applyIconColor(iconBluetooth, primaryColorBtn);
        applyIconColor(iconPdfSetting, primaryColorBtn);
        applyIconColor(iconMaster, primaryColorBtn);
        applyIconColor(iconRestart, primaryColorBtn);
    }
    /**
     * Null icons are skipped, so a view that was not found causes no crash.
     */
    private void applyIconColor(ImageView icon, int color) {
        if (icon != null) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }


    private void setClickListeners() {

        // Goes through the overridden onBackPressed, which also calls finish.
        btnBack.setOnClickListener(v -> onBackPressed());

        btnShareApp.setOnClickListener(v -> {

            // A null share_url means no link has been stored yet, either by this dialog or by
            // fetchPartyDetails.
            String link = profileprefs.getString("share_url", null);

            if (link == null) {
                // Show dialog if link is missing
                GenerateLinkDialog dialog = new GenerateLinkDialog(this, (generatedUrl, expiryDate) -> {

                    Log.d("LinkDialog", "Selected Date: " + generatedUrl);

                    profileprefs.edit().putString("expiryAt", expiryDate).apply();
                    profileprefs.edit().putString("share_url", generatedUrl).apply();
                    Utilities.shareApp(this);
                });
                dialog.show();

            } else {
                // Link exists, proceed to share
                Utilities.shareApp(this);
            }

        });

        btnProfileInfo.setOnClickListener(v -> {
            startActivity(new Intent(this, SettingsProfileActivity.class));
        });

        btnAppBanner.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityBanner.class));
        });

        btnAppTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showThemeColorDialog();
            }
        });

        switchTheme.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        btnVoterChoice.setOnClickListener(v -> showVoterChoiceDialog());

        btnPrintSetup.setOnClickListener(v -> {
            // Opens the slip print dialog with an empty list and the flag set to false, shown
            // through the fragment manager under a fixed tag.
            PrintVoterSlipDialog dialog =
                    PrintVoterSlipDialog.newInstance(new ArrayList<>(), false);
            dialog.show(getSupportFragmentManager(), "PrintVoterSlipDialog");
        });


        btnRequestBluetoothPrinter.setOnClickListener(v -> {

        });

        btnPollChitPdfSetting.setOnClickListener(v -> {
            Intent intent = new Intent(this, ExportPdfActivity.class);
            startActivity(intent);
        });
        // A long press opens the PDF layout settings, while a short tap opens the export screen.
        // Returning true consumes the long press, so the click action does not also fire.
        btnPollChitPdfSetting.setOnLongClickListener(v -> {
            startActivity(new Intent(this, PollChitPdfSettingActivity.class));
            return true;
        });


        btnMaster.setOnClickListener(v -> {
            showMasterDialog();
        });
        btnRestartApp.setOnClickListener(v -> {
            showRestartConfirmationDialog();
        });
    }
    /**
     * Runs only while no share link is stored, so once a link is saved, later openings of the
     * screen make no network request.
     */
    private void fetchPartyDetails() {


        // Fetch party details only when no share link is stored yet
        if (profileprefs.getString("share_url", null) == null) {

            // The access token comes from OTPVerification's static accessor and is passed as is to
            // PartyDataManager.
            String accessToken = com.alnovia.alnovia.activities.OTPVerification.getAccessToken(this);

            new PartyDataManager(this).fetchPartyDetails(accessToken, new PartyDataManager.PartyDetailsListener() {

                @Override
                public void onSuccess(PartyResponse.Data data, String dplUrl, String expiryAt) {
                    // Store the fetched values in preferences
                    updateUI(data, dplUrl);
                }

                @Override
                public void onFailure(String errorMessage) {
                    // On failure the error is only logged, share_url stays absent, and the next
                    // creation of this screen tries the fetch again.
                    Log.e("TAG", "Fetch failed: " + errorMessage);
                }
            });

        }
    }
    /**
     * Stores the candidate profile image url. It overwrites share_url only when dplUrl is
     * non-null, so a null link leaves the share row showing the generate dialog.
     */
    private void updateUI(PartyResponse.Data data, String dplUrl) {

        String profile = data.getCandidateProfileImageUrl();
        String party   = data.getPartyImageUrl();

        profileprefs.edit()
                .putString("profile_image_url", profile)
                .apply();

        // Update Share Link if available
        if (dplUrl != null) {
            profileprefs.edit().putString("share_url", dplUrl).apply();
        }
    }
    private void showRestartConfirmationDialog() {
        // Asks for confirmation before the restart. The cancel button only closes the dialog; the
        // clear-data button starts restart.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_restart_confirm);

        applyDialogStyle(dialog);

        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnClearData = dialog.findViewById(R.id.btnClearData);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnClearData.setOnClickListener(v -> {
            // The confirm dialog is dismissed first, so only the progress dialog stays on screen
            // while data is cleared.
            dialog.dismiss();
            restart();
        });


        dialog.show();
    }

    private void restart() {
        // 1. Create a modal AlertDialog with ProgressBar
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user cannot go back to this screen while tables
        // are being emptied.
        builder.setCancelable(false); // No cancellation possible

        ProgressBar progressBar = new ProgressBar(this);
        builder.setView(progressBar);
        builder.setMessage("Restarting...");

        AlertDialog progressDialog = builder.create();
        progressDialog.show();

        // 2. Run cleanup tasks in a background thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The single task below is still run; shutdown only lets the worker thread end after it.
        // The handler is bound to the main looper because dismissing the dialog and starting the
        // activity must happen on the UI thread, not on the executor thread.
        Handler handler = new Handler(Looper.getMainLooper());

        // Preferences are cleared before the database. Any exception is caught and printed, so the
        // app still relaunches even if clearing fails partway.
        executor.execute(() -> {
            try {
                // --- Clear everything here ---
                clearSharedPreferences(this);
                clearDatabase(this);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // 3. Once done, dismiss dialog and restart/redirect on main thread
            handler.post(() -> {
                // The check skips dismissing a dialog that is no longer showing.
                if (progressDialog.isShowing()) progressDialog.dismiss();

                // Restart App
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK ends every activity in the current task, this
                // one included, so Back cannot return to screens built on the cleared data.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
        });
        executor.shutdown();
    }


    /**
     * Builds the theme color picker. The grid, the preview square and the one-element array
     * selectedColor stay in step through addColorCircle and updateSelectedPreview.
     */
    private void showThemeColorDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_theme_color);
        applyDialogStyle(dialog);

        // 1. Find UI Elements
        View selectedColorView = dialog.findViewById(R.id.selectedColor);
        GridLayout colorGrid = dialog.findViewById(R.id.colorGrid);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSave = dialog.findViewById(R.id.btnYes);

        // 2. Local State for the currently selected color
        final int[] selectedColor = {ContextCompat.getColor(this, R.color.theme_purple)};

        // 3. Initialize Preview (Top Square)
        GradientDrawable previewDrawable = new GradientDrawable();
        previewDrawable.setShape(GradientDrawable.RECTANGLE);
        // The preview starts with a 12 corner radius. When the default circle is added,
        // updateSelectedPreview replaces it with a 16 radius drawable in the same purple.
        previewDrawable.setColor(selectedColor[0]);
        previewDrawable.setCornerRadius(12f);
        selectedColorView.setBackground(previewDrawable);

        // 4. Populate Grid
        addColorCircle(colorGrid, selectedColorView, R.color.theme_black, selectedColor, false, 0, 0);
        addColorCircle(colorGrid, selectedColorView, R.color.theme_light_purple, selectedColor, false, 0, 1);
        addColorCircle(colorGrid, selectedColorView, R.color.theme_pink, selectedColor, false, 0, 2);
        // The only circle passed isDefault true. It becomes the starting selection and sets
        // selectedColor and the preview.
        addColorCircle(colorGrid, selectedColorView, R.color.theme_purple, selectedColor, true, 0, 3); // Default
        addColorCircle(colorGrid, selectedColorView, R.color.theme_Extra_light_purple, selectedColor, false, 0, 4);

        addColorCircle(colorGrid, selectedColorView, R.color.theme_orange, selectedColor, false, 1, 0);
        addColorCircle(colorGrid, selectedColorView, R.color.theme_peach, selectedColor, false, 1, 3);
        addColorCircle(colorGrid, selectedColorView, R.color.theme_red_orange, selectedColor, false, 1, 2);
        addColorCircle(colorGrid, selectedColorView, R.color.theme_light_red, selectedColor, false, 1, 1);
        addColorCircle(colorGrid, selectedColorView, R.color.lighter_grey, selectedColor, false, 1, 4);

        // 5. Button Actions
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Passes whatever color was chosen last, which is purple if the user never tapped a
        // circle.
        btnSave.setOnClickListener(v -> {
            dialog.dismiss();
            // We pass the selected color value to the confirmation dialog
            showConfirmationDialog(selectedColor[0]);
        });

        dialog.show();
    }

    /**
     * Shows the master options: the caste list screen, a database backup, and a restore that opens
     * the file picker. Each option acts at once and leaves the dialog open.
     */
    private void showMasterDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_master);
        applyDialogStyle(dialog);

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSave = dialog.findViewById(R.id.btnSave);

        ConstraintLayout optionAddCaste = dialog.findViewById(R.id.optionAddCaste);
        ConstraintLayout optionTakeBackup = dialog.findViewById(R.id.optionTakeBackup);
        ConstraintLayout optionRestoreBackup = dialog.findViewById(R.id.optionRestoreBackup);


        optionAddCaste.setOnClickListener(v -> {
            startActivity(new Intent(this, CastListActivity.class));
        });

        optionTakeBackup.setOnClickListener(v -> {
           createAndShareBackup();
        });

        optionRestoreBackup.setOnClickListener(v -> {
            browseDocument();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnSave.setOnClickListener(v -> {
            // Save only shows a toast and closes the dialog; the options above have already acted.
            Toast.makeText(this, "Master settings saved", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Copies truevoter.db from the app's private databases folder into the external cache folder,
     * then hands the copy's path to Utilities.shareFile.
     */
    public void createAndShareBackup() {
        // Get database file
        File dbFile = new File(Environment.getDataDirectory() + "/data/" + getPackageName() + "/databases/truevoter.db");

        // Generate timestamp for filename
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Names take the form voter_backup_yyyyMMdd_HHmmss.db. Two backups made in the same second
        // get the same name, and the second copy replaces the first.
        String backupFileName = "voter_backup_" + timeStamp + ".db";

        // Save backup to cache folder
        File backupFile = new File(getExternalCacheDir(), backupFileName);

        // An IOException, for example when the source file is absent, is only printed: nothing is
        // shared and no message is shown.
        try {
            copyFile(dbFile, backupFile);
            String filePath = backupFile.getAbsolutePath();

            // Share file
            Utilities.shareFile(ActivityMainSetting.this, filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. A 2500-byte file is written as 1024, 1024
     * and 452 bytes. try-with-resources closes both streams, even when an error occurs.
     */
    private void copyFile(File source, File dest) throws IOException {
        try (FileInputStream is = new FileInputStream(source);
             FileOutputStream os = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        }
    }

    public void browseDocument() {

        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only files that can be opened as a
        // stream.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/octet-stream"});
        // The chosen file comes back through the activity result with request code 9842.
        startActivityForResult(Intent.createChooser(intent, "Select DB File"), 9842);
    }

    /**
     * Adds one tappable color circle at the given row and column. It keeps its plain drawable and
     * its selected drawable in the closure, and uses the lastSelectedView and lastNormalDrawable
     * fields so that only one circle is highlighted at a time.
     */
    private void addColorCircle(GridLayout gridLayout, View selectedColorView, int colorRes, int[] selectedColor, boolean isDefault, int row, int col) {
        View circle = new View(this);
        // Converts 30 dp to pixels; at a density of 2.0 this gives 60 px for both width and
        // height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());

        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.rowSpec = GridLayout.spec(row);
        params.columnSpec = GridLayout.spec(col);
        // These margins are raw pixels, not dp, so the gaps look smaller on denser screens.
        params.setMargins(12, 12, 12, 12);
        circle.setLayoutParams(params);

        int color = ContextCompat.getColor(this, colorRes);

        GradientDrawable normal = new GradientDrawable();
        normal.setShape(GradientDrawable.OVAL);
        normal.setColor(color);

        // mutate gives this circle its own copy of the selected drawable's state. Without it, the
        // stroke and fill set below could show on circles made from the same resource.
        LayerDrawable selected = (LayerDrawable) ContextCompat.getDrawable(this, R.drawable.color_circle_selected).mutate();
        GradientDrawable outer = (GradientDrawable) selected.findDrawableByLayerId(R.id.outer);
        GradientDrawable inner = (GradientDrawable) selected.findDrawableByLayerId(R.id.inner);

        int strokeWidth = 3;
        // The outer ring is stroked 3 px wide and the inner layer is filled, both in this circle's
        // color.
        outer.setStroke(strokeWidth, color);
        inner.setColor(color);

        circle.setBackground(normal);

        if (isDefault) {
            circle.setBackground(selected);
            // The 0.85 scale shrinks the selected circle a little, so the ring stands apart from
            // its neighbours.
            circle.setScaleX(0.85f);
            circle.setScaleY(0.85f);
            lastSelectedView = circle;
            lastNormalDrawable = normal;
            selectedColor[0] = color;
            updateSelectedPreview(selectedColorView, color);
        }

        // Restores the previous circle's scale and plain drawable, highlights this one, and
        // records it in the shared fields. Tapping the selected circle again just applies the same
        // state once more.
        circle.setOnClickListener(v -> {
            // Reset previous selection
            if (lastSelectedView != null && lastNormalDrawable != null) {
                lastSelectedView.setScaleX(1f);
                lastSelectedView.setScaleY(1f);
                lastSelectedView.setBackground(lastNormalDrawable);
            }

            // Set this view as selected
            v.setBackground(selected);
            v.setScaleX(0.85f);
            v.setScaleY(0.85f);

            // Save selection
            lastSelectedView = v;
            lastNormalDrawable = normal;

            // Update the color for saving later
            selectedColor[0] = color;

            // Only update the top preview on click
            updateSelectedPreview(selectedColorView, color);
        });

        gridLayout.addView(circle);
    }

    /**
     * Builds a new rounded rectangle on each call, so no drawable is shared between previews.
     */
    private void updateSelectedPreview(View selectedView, int color) {
        GradientDrawable selectedDrawable = new GradientDrawable();
        selectedDrawable.setShape(GradientDrawable.RECTANGLE);
        selectedDrawable.setColor(color);
        selectedDrawable.setCornerRadius(16f);
        selectedView.setBackground(selectedDrawable);
    }

    /**
     * Second step of the theme flow. The color chosen in the picker is kept in finalColor and
     * applied only when Yes is pressed.
     */
    private void showConfirmationDialog(int finalColor) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_theme_change);
        applyDialogStyle(dialog);

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSave   = dialog.findViewById(R.id.btnYes);

        // If the layout lacks either button, a toast is shown and the method returns without
        // showing the dialog.
        if (btnCancel == null || btnSave == null) {
            Toast.makeText(this, "Dialog button missing", Toast.LENGTH_SHORT).show();
            return;
        }

        int primaryColor = sharedPrefColor.getPrimaryColorBtn();

        // Fall back to purple when the stored color is 0 or -1
        if (primaryColor == 0 || primaryColor == Color.WHITE) {
            primaryColor = ContextCompat.getColor(this, R.color.purple);
        }

        // Apply background & text color
        btnSave.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        btnSave.setTextColor(Color.WHITE);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnSave.setOnClickListener(v -> {
            // Applies the color before dismissing; Cancel closes the dialog without applying
            // anything.
            applyThemeColor(finalColor);
            dialog.dismiss();
        });

        dialog.show();
    }
    // Currently only confirms the choice with a toast
    private void applyThemeColor(int finalColor) {
        Toast.makeText(this, "Theme color applied!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling, so this screen is closed.
        super.onBackPressed();
        finish();
    }

    /**
     * Makes the dialog window fill the screen with a transparent background, so the layout draws
     * its own card, and dims the content behind it by half.
     */
    private void applyDialogStyle(Dialog dialog) {

        Window window = dialog.getWindow();
        if (window != null) {

            // Transparent background
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Screen size
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);

            // Dim the content behind the dialog
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // Dim amount (0.0f to 1.0f)
            window.setDimAmount(0.5f);
        }
    }
    /**
     * Opens the adapter, rebuilds the tables, empties the rest through clearAllDatabase, and then
     * closes the adapter. clearAllDatabase opens its own helper, so the two connections are
     * separate.
     */
    public static void clearDatabase(Context context) {
        DBAdapter dbAdapter=new DBAdapter(context);
        dbAdapter.open();

        dbAdapter.recreateTables();

       clearAllDatabase(context);
        dbAdapter.close();
    }

    /**
     * Reads every table name from sqlite_master and deletes all rows from each one, except the
     * system tables and the four voter data tables. The system names must match exactly; the other
     * four are matched ignoring case, so "voter_list" is kept too.
     */
    public static void clearAllDatabase(Context context) {
        DBAdapter.DBHelper dbHelper=new DBAdapter.DBHelper(context);

        String dbPath = "YOUR_DB_PASSWORD";

        // SQLCipher's getWritableDatabase takes the passphrase that unlocks the encrypted file.
        SQLiteDatabase db = dbHelper.getWritableDatabase(dbPath);
        String query = "SELECT name FROM sqlite_master WHERE type='table'";
        Cursor cursor = db.rawQuery(query, null);
        try {
        // Empty every table except system tables and the voter master data
        while (cursor.moveToNext()) {
            String tableName = cursor.getString(0);
            if (!tableName.equals("android_metadata") && !tableName.equals("sqlite_sequence") && !tableName.equalsIgnoreCase("VOTER_LIST") && !tableName.equalsIgnoreCase("SECTION_ADDRESS_VOTER") && !tableName.equalsIgnoreCase("BoothMaster")&& !tableName.equalsIgnoreCase("PartName")
            ) {
                // Table names come from sqlite_master, so each DELETE targets a table that exists
                // in this file.
                db.execSQL("DELETE FROM " + tableName);
            }
        }
        } finally {
            // The finally block closes the cursor and the helper even if a DELETE throws; that
            // exception then reaches the catch in restart.
            cursor.close();
            dbHelper.close();
        }
    }
    /**
     * Clears the values held by SharedClass and the whole "MyPrefs" file, the second one with an
     * asynchronous apply.
     */
    public static void clearSharedPreferences(Context context) {
        SharedClass sharedClass1 = new SharedClass(context);

        sharedClass1.clearAllSharedValues();
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }
    /**
     * Shows four options that act like radio buttons by swapping backgrounds. Save stores nothing
     * unless an option has been picked, in this opening of the dialog or an earlier one.
     */
    private void showVoterChoiceDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_voter_choice);
        applyDialogStyle(dialog);

        LinearLayout optionPositive = dialog.findViewById(R.id.optionPositive);
        LinearLayout optionOpposite = dialog.findViewById(R.id.optionOpposite);
        LinearLayout optionDoubtful = dialog.findViewById(R.id.optionDoubtful);
        LinearLayout optionNeutral  = dialog.findViewById(R.id.optionNeutral);

        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnSave   = dialog.findViewById(R.id.btnSave);

        // One listener serves all four options; it finds which one was tapped by comparing view
        // identity and maps it to indexes 0 to 3.
        View.OnClickListener selectionListener = v -> {

            // 1. Reset all backgrounds
            resetSelection(optionPositive, optionOpposite, optionDoubtful, optionNeutral);

            // 2. Highlight the selected option
            v.setBackgroundResource(R.drawable.bg_item_selected);

            // 3. Save selected index
            if (v == optionPositive) selectedVoterChoice = 0;
            else if (v == optionOpposite) selectedVoterChoice = 1;
            else if (v == optionDoubtful) selectedVoterChoice = 2;
            else if (v == optionNeutral) selectedVoterChoice = 3;
        };

        optionPositive.setOnClickListener(selectionListener);
        optionOpposite.setOnClickListener(selectionListener);
        optionDoubtful.setOnClickListener(selectionListener);
        optionNeutral.setOnClickListener(selectionListener);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnSave.setOnClickListener(v -> {
            // -1 means no option has been picked, so Save shows a toast and keeps the dialog open.
            if (selectedVoterChoice == -1) {
                Toast.makeText(this, "Please select voter choice", Toast.LENGTH_SHORT).show();
                return;
            }

            saveVoterChoice(selectedVoterChoice);
            dialog.dismiss();
        });

        dialog.show();
    }
    /**
     * Turns the index into its label and shows it in a toast. Any index outside 0 to 3 returns
     * without a message.
     */
    private void saveVoterChoice(int choice) {

        String status = "";

        switch (choice) {
            case 0:
                status = "Positive";
                break;
            case 1:
                status = "Opposite";
                break;
            case 2:
                status = "Doubtful";
                break;
            case 3:
                status = "Neutral";
                break;
            default:
                return;
        }

        Toast.makeText(this, "Selected: " + status, Toast.LENGTH_SHORT).show();
    }
    /**
     * Puts the plain item background back on every option passed in, before the tapped one is
     * highlighted.
     */
    private void resetSelection(LinearLayout... options) {
        for (LinearLayout option : options) {
            option.setBackgroundResource(R.drawable.bg_item);
        }
    }

}
