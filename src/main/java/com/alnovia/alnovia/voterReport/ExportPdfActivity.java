/*
 * Builds printable voter-slip PDFs for one ward and booth. Each voter becomes a boxed card, with
 * an optional locked banner image above the text. The activity loads wards and booths from the
 * database and lets the user pick and lock one image, which is copied into internal storage and
 * recorded in preferences. It keeps an editable list of export fields whose width percentages feed
 * a space indicator. On a background thread it renders cards onto 794 by 1123 pages and keeps the
 * result in a shared pending document. It then asks the user for a destination through the
 * create-document contract, and the save callback writes the document, offers it for sharing and
 * closes it.
 */
package com.alnovia.alnovia.voterReport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen controller that also acts as the drag callback for the field list and as the listener for
 * field width and export toggles. Both roles end up recalculating the space indicator or
 * reordering the adapter.
 */
public class ExportPdfActivity extends BaseActivity implements
        ItemMoveCallback.ItemTouchHelperContract, ExportFieldAdapter.OnFieldChangeListener {
    private Uri selectImageUri = null;


    /**
     * Preferences file "image_cache". It stores the locked image path and lock flag, plus
     * per-layout image URIs under img4, img6 and img8. It is assigned in initPrefs, so every read
     * must come after that call.
     */
    private SharedPreferences prefs;
    /**
     * Cards per page chosen on the layout cards: 4, 6 or 8. It only changes card height when an
     * image is drawn; without an image the card height stays fixed.
     */
    private int selectedVoterOption = 4;
    private boolean isImageSelected = false;


    /**
     * Subdirectory of getFilesDir() where the locked image is written as a PNG. removeLockedImage
     * deletes it again once it is empty.
     */
    private static final String IMAGE_DIRECTORY = "export_images";
    private static final String LOCKED_IMAGE_NAME = "locked_image.png";
    /**
     * Preference keys for the locked image. The path and the flag are written and removed
     * together, and loadLockedImage needs both before it trusts the stored state.
     */
    private static final String PREF_LOCKED_IMAGE_PATH = "locked_image_path";
    private static final String PREF_IMAGE_LOCKED = "is_image_locked";


    /**
     * In-memory mirror of the two locked-image preferences. saveImage, loadLockedImage and
     * removeLockedImage keep it in step with the stored values. isImageLocked decides whether
     * tapping the upload card picks a new image or offers removal.
     */
    private String lockedImagePath = null;
    private boolean isImageLocked = false;
    /**
     * Registered in onCreate. The file name passed to launch() is only a suggestion; the callback
     * receives the URI the user chose, or null on cancel.
     */
    private androidx.activity.result.ActivityResultLauncher<String> createPdfLauncher;
    /**
     * Document finished on a worker thread and waiting for the user to choose where to save it.
     * Whoever replaces it closes the old one first. savePdfToUri and the cancel branch close it
     * and set it back to null.
     */
    private PdfDocument pdfDocument;

    // UI Components
    private Button btnExportToPdf, btnResetSettings, btnPickImage,btnGenerateSample;
    private TextView tvExportedCount, tvSpaceAvailable;
    private SwitchCompat switchA3Page, switchBoxPdf, switchFamilyWise, switchAlphabetically;
    private EditText etRecordsFrom, etRecordsTo;
    private RecyclerView recyclerViewFields;
    private ImageView imagePreview;
    private CardView card4voters, card6voters, card8voters,uploadImageCard;
    private LinearLayout uploadPlaceholder;

    // Data
    private List<ExportField> fieldList;
    private ExportFieldAdapter adapter;
    private ItemTouchHelper touchHelper;
    Spinner boothSpinner,wardSpinner;
    private DBAdapter dbAdapter;
    private RadioGroup radio_gp_image,radio_gp_sort;
    private RadioButton rb_with_image,rb_without_image,rb_alphabetically,rb_booth_no;



    private PreferenceHelper preferenceHelper;



    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, as the Activity Result API requires. The callback shows the picked image and hands
     * it to saveImage to be locked.
     */
    private final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                // A null URI means the user left the picker without choosing anything, so neither
                // the preview nor the stored state changes.
                if (uri != null) {
                    imagePreview.setImageURI(uri);
                    saveImage(uri);
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content run under the system bars. The insets listener below
        // pads the root view by the bar sizes so nothing is hidden behind them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_export_pdf);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_color_btn));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The database stays open for the whole life of the activity and is closed in onDestroy.
        // Ward, booth, address and voter lookups all go through this one adapter.
        dbAdapter=new DBAdapter(this);
        preferenceHelper=new PreferenceHelper(this);
        dbAdapter.open();

        // Save callback: a chosen URI leads to writing the pending document. On cancel the pending
        // document is closed and dropped so its pages are not held until the next export.
        createPdfLauncher = registerForActivityResult(
                new ActivityResultContracts.CreateDocument("application/pdf"),
                uri -> {
                    if (uri != null) {
                        savePdfToUri(uri);
                    } else {
                        if (pdfDocument != null) {
                            pdfDocument.close();
                            pdfDocument = null;
                        }
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Order matters here. Views must exist before any setup touches them, the field list must
        // exist before the space calculation, and prefs must be set before loadLockedImage reads
        // them.
        initViews();
        initPrefs();
        setupRecyclerView();
        setupClickListeners();
        calculateSpaceAvailable();
        loadWardList();
        setTopAppBar();
        loadLockedImage();
    }

    @Override
    protected void onDestroy() {
        // Pairs with dbAdapter.open() in onCreate.
        dbAdapter.close();
        super.onDestroy();
    }
    /**
     * Styles the action bar with the stored title colour and a coloured title string. Any failure,
     * such as a missing action bar, is printed and ignored so the screen still opens.
     */
    private void setTopAppBar() {
        try {

            SharedPrefColor mSharedPrefColor =new SharedPrefColor(getApplicationContext());
            int primary_title = mSharedPrefColor.getPrimaryTitle();
            int primary_color = mSharedPrefColor.getPrimaryColor();

            // This colour background is replaced a few lines later by the rounded drawable, so the
            // drawable is what ends up shown.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primary_color));
            SpannableString s = new SpannableString(getString(R.string.poll_chit_pdf));
            // The span covers the whole title, from 0 to its length, so every character gets the
            // stored title colour.
            s.setSpan(new ForegroundColorSpan(primary_title), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.rounded_search_background)
            );


            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Opens the private preferences file shared by the cached-image and locked-image logic.
     */
    private void initPrefs() {
        prefs = getSharedPreferences("image_cache", MODE_PRIVATE);
    }

    /**
     * Shows the cached image stored for the currently checked layout radio, if there is one. It is
     * called from selectVoterOption only while no image is locked, so a locked image is never
     * replaced in the preview.
     */
    private void loadCachedImage() {
        RadioButton radio4voters = findViewById(R.id.radio4voters);
        RadioButton radio6voters = findViewById(R.id.radio6voters);
        RadioButton radio8voters = findViewById(R.id.radio8voters);

        // The highest checked option wins
        String key = "";
        if (radio4voters.isChecked()) key = "img4";
        if (radio6voters.isChecked()) key = "img6";
        if (radio8voters.isChecked()) key = "img8";

        // With no stored value, or an empty one, the preview is hidden and the upload placeholder
        // shown instead.
        String uriString = prefs.getString(key, null);
        if (uriString != null && !uriString.isEmpty()) {
            try {

                Uri uri = Uri.parse(uriString);
                // A file URI is decoded directly from disk. Any other scheme is handed to the
                // ImageView, which resolves it itself.
                if (uri.getScheme() != null && uri.getScheme().equals("file")) {
                    Bitmap bitmap = getBitmapFromUri(uri);
                    if (bitmap != null) {
                        imagePreview.setImageBitmap(bitmap);
                        imagePreview.setVisibility(View.VISIBLE);
                        uploadPlaceholder.setVisibility(View.GONE);
                    } else {
                        imagePreview.setVisibility(View.GONE);
                        uploadPlaceholder.setVisibility(View.VISIBLE);
                    }
                } else {

                    imagePreview.setImageURI(uri);
                    imagePreview.setVisibility(View.VISIBLE);
                    uploadPlaceholder.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                imagePreview.setVisibility(View.GONE);
                uploadPlaceholder.setVisibility(View.VISIBLE);
            }
        } else {

            imagePreview.setVisibility(View.GONE);
            uploadPlaceholder.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Writes the bitmap as a lossless PNG (quality 100 is ignored for PNG) into the cache
     * directory, replacing any file with the same name. It returns a file URI, or null if writing
     * fails.
     */
    private Uri saveBitmapToCache(Bitmap bitmap, String fileName) {
        try {
            File file = new File(getCacheDir(), fileName);

            if (file.exists()) {
                file.delete();
            }

            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Copies a newly picked image into internal storage and locks it. Once locked, further picks
     * are refused until removeLockedImage runs, and the upload controls are dimmed.
     */
    private void saveImage(Uri uri) {

        if (isImageLocked) {
            Toast.makeText(this, "Image is already locked. Please remove it first.",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Tries to keep read access to the picked URI across restarts. Providers that do not offer
        // persistable grants throw SecurityException, which is ignored because the image is copied
        // locally below anyway.
        try {
            getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException ignored) {
        }

        Bitmap bitmap = getBitmapFromUri(uri);
        if (bitmap == null) {
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show();
            return;
        }

        // Save bitmap to internal storage permanently
        String savedPath = saveBitmapToInternalStorage(bitmap, LOCKED_IMAGE_NAME);

        // Nothing is recorded as locked unless the copy was written, so the preferences never
        // point at a missing file from this path.
        if (savedPath == null) {
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            return;
        }

        // Save path to SharedPreferences
        prefs.edit()
                .putString(PREF_LOCKED_IMAGE_PATH, savedPath)
                .putBoolean(PREF_IMAGE_LOCKED, true)
                .apply();

        // The fields are updated after the preferences so that memory and storage agree once the
        // method returns.
        lockedImagePath = savedPath;
        isImageLocked = true;

        // Show image in preview and hide placeholder
        imagePreview.setImageBitmap(bitmap);
        imagePreview.setVisibility(View.VISIBLE);
        uploadPlaceholder.setVisibility(View.GONE);

        // Disable the upload button permanently
        btnPickImage.setEnabled(false);
        // Half alpha together with setEnabled(false) both blocks and visibly greys out the pick
        // button and the upload card.
        btnPickImage.setAlpha(0.5f);
        uploadImageCard.setEnabled(false);
        uploadImageCard.setAlpha(0.5f);

        Toast.makeText(this, "Image locked successfully", Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the image directory on demand, overwrites the named file with a PNG of the bitmap,
     * and returns its absolute path. Any failure returns null.
     */
    private String saveBitmapToInternalStorage(Bitmap bitmap, String fileName) {
        try {
            // Create directory if doesn't exist
            File directory = new File(getFilesDir(), IMAGE_DIRECTORY);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File file = new File(directory, fileName);

            // Delete old file if exists
            if (file.exists()) {
                file.delete();
            }

            // Save bitmap
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Load locked image on activity start
     */
    private void loadLockedImage() {
        // Restores the locked image when the activity starts. A stored path is used only if it is
        // non-empty and the lock flag is true.
        lockedImagePath = prefs.getString(PREF_LOCKED_IMAGE_PATH, null);
        isImageLocked = prefs.getBoolean(PREF_IMAGE_LOCKED, false);

        if (lockedImagePath != null && !lockedImagePath.isEmpty() && isImageLocked) {
            File imageFile = new File(lockedImagePath);

            // If the file is gone, the stale preference entries are cleared through
            // removeLockedImage. That call also shows its "removed" toast.
            if (imageFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(lockedImagePath);

                if (bitmap != null) {
                    imagePreview.setImageBitmap(bitmap);
                    imagePreview.setVisibility(View.VISIBLE);
                    uploadPlaceholder.setVisibility(View.GONE);

                    // Disable the upload button permanently
                    btnPickImage.setEnabled(false);
                    btnPickImage.setAlpha(0.5f);
                    uploadImageCard.setEnabled(false);
                    uploadImageCard.setAlpha(0.5f);

                } else {
                    // If the file exists but cannot be decoded, the upload controls are
                    // re-enabled, but the stored path and flag are left as they are.
                    showPlaceholder();
                }
            } else {
                // File not found - reset state
                removeLockedImage();
            }
        } else {
            showPlaceholder();
        }
    }

    /**
     * Picks a decode strategy by URI scheme. Content URIs are streamed through the ContentResolver
     * and file URIs are decoded from their path. A null scheme, any other scheme, or a file URI
     * without a path falls through to MediaStore. Any exception yields null.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        try {
            if (uri.getScheme() != null) {
                if (uri.getScheme().equals("content")) {

                    // try-with-resources closes the provider stream even when decoding throws.
                    try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                        return BitmapFactory.decodeStream(inputStream);
                    }
                } else if (uri.getScheme().equals("file")) {
                    // Handle file:// URIs (cached files)
                    String path = uri.getPath();
                    if (path != null) {
                        return BitmapFactory.decodeFile(path);
                    }
                }
            }


            // MediaStore.Images.Media.getBitmap is deprecated in newer SDKs, but here it is only
            // reached as the fallback.
            return MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Resets the image area to its empty state. The preview is hidden, and the button and card are
     * enabled at full alpha again.
     */
    private void showPlaceholder() {
        imagePreview.setVisibility(View.GONE);
        uploadPlaceholder.setVisibility(View.VISIBLE);
        btnPickImage.setEnabled(true);
        btnPickImage.setAlpha(1.0f);
        uploadImageCard.setEnabled(true);
        uploadImageCard.setAlpha(1.0f);
        isImageSelected = false;
    }


    /**
     * Undoes a lock. It deletes the image file, removes the directory if nothing else is left in
     * it, clears both preference keys and the in-memory fields, and restores the placeholder.
     */
    private void removeLockedImage() {

        if (lockedImagePath != null) {
            File file = new File(lockedImagePath);

            if (file.exists()) {
                file.delete();
            }

            File directory = file.getParentFile();
            // The directory is removed only when list() reports it empty. A null listing, which
            // means an I/O error, leaves it in place.
            if (directory != null && directory.exists() && directory.isDirectory()) {
                String[] files = directory.list();
                if (files != null && files.length == 0) {
                    directory.delete();
                }
            }
        }

        prefs.edit()
                .remove(PREF_LOCKED_IMAGE_PATH)
                .remove(PREF_IMAGE_LOCKED)
                .apply();

        lockedImagePath = null;
        isImageLocked = false;
        isImageSelected = false;


        showPlaceholder();
        // Clearing the drawable matters for the PDF code. getBitmapFromImageView returns null when
        // there is no drawable, so a removed image cannot be picked up from the preview later.
        imagePreview.setImageDrawable(null);

        Toast.makeText(this, "Image removed successfully", Toast.LENGTH_SHORT).show();
    }
    /**
     * Binds every view field. It must run before any method that touches these fields, which is
     * why onCreate calls it first.
     */
    private void initViews() {
        btnExportToPdf = findViewById(R.id.btnExportToPdf);
        tvExportedCount = findViewById(R.id.tvExportedCount);
        switchA3Page = findViewById(R.id.switchA3Page);
        switchBoxPdf = findViewById(R.id.switchBoxPdf);
        switchFamilyWise = findViewById(R.id.switchFamilyWise);
        switchAlphabetically = findViewById(R.id.switchAlphabetically);
        etRecordsFrom = findViewById(R.id.etRecordsFrom);
        etRecordsTo = findViewById(R.id.etRecordsTo);
        tvSpaceAvailable = findViewById(R.id.tvSpaceAvailable);
        btnResetSettings = findViewById(R.id.btnResetSettings);
        recyclerViewFields = findViewById(R.id.recyclerViewFields);

        imagePreview = findViewById(R.id.imagePreview);
        btnPickImage = findViewById(R.id.btnPickImage);
        boothSpinner = findViewById(R.id.booth_spinner);
        wardSpinner = findViewById(R.id.ward_spinner);
        radio_gp_image = findViewById(R.id.radio_gp_image);
        radio_gp_sort = findViewById(R.id.radio_gp_sort);
        rb_with_image = findViewById(R.id.rb_with_image);
        rb_without_image = findViewById(R.id.rb_without_image);
        rb_alphabetically = findViewById(R.id.rb_alphabetically);
        rb_booth_no = findViewById(R.id.rb_booth_no);
        card4voters = findViewById(R.id.card4voters);
        card6voters = findViewById(R.id.card6voters);
        card8voters = findViewById(R.id.card8voters);
        uploadImageCard = findViewById(R.id.uploadImageCard);
        uploadPlaceholder = findViewById(R.id.uploadPlaceholder);
        btnGenerateSample=findViewById(R.id.btnGenerateSample);
    }



    /**
     * Fills the ward spinner with the allocated ward labels from the database, in the order the
     * database returns them. Setting the adapter makes the spinner select its first item, which
     * fires the ward listener and loads booths.
     */
    private void loadWardList() {
        ArrayList<Countrybean> wardList = dbAdapter.getWardGroupList();

        String[] wardArray = new String[wardList.size()];
        for (int i = 0; i < wardList.size(); i++) {
            wardArray[i] = wardList.get(i).getALLOCATED_WARD();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,wardArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wardSpinner.setAdapter(adapter);
    }

    // Booth load
    private void loadBoothList(int ward) {
        // The ward number goes back into the query as text. Booth labels are shown in database
        // order, and replacing the adapter resets the booth selection to the first booth.
        ArrayList<Countrybean> boothList = dbAdapter.getBoothsByWard(String.valueOf(ward));

        String[] boothArray = new String[boothList.size()];
        for (int i = 0; i < boothList.size(); i++) {
            boothArray[i] = boothList.get(i).getBoothNo();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, boothArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        boothSpinner.setAdapter(adapter);
    }

    /**
     * Builds the default field list: eight fields, six of them exported. The exported widths 6 + 6
     * + 20 + 8 + 15 + 10 add up to 65, so the indicator starts at 35% available.
     */
    private void setupRecyclerView() {

        fieldList = new ArrayList<>();
        fieldList.add(new ExportField("प्रभाग", 6.0f, true));
        fieldList.add(new ExportField("अ क", 6.0f, true));
        fieldList.add(new ExportField("नाव", 20.0f, true));
        fieldList.add(new ExportField("रिलेटीवचे नाव", 15.0f, false));
        fieldList.add(new ExportField("वय/लिंग", 8.0f, true));
        fieldList.add(new ExportField("मतदान कार्ड", 15.0f, true));
        fieldList.add(new ExportField("घर क्र", 10.0f, true));
        fieldList.add(new ExportField("मोबाईल", 12.0f, false));


        adapter = new ExportFieldAdapter(fieldList, this);
        recyclerViewFields.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFields.setAdapter(adapter);


        // The callback reports moves and selection changes back to this activity through the
        // ItemTouchHelperContract methods further down.
        ItemMoveCallback callback = new ItemMoveCallback(this);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerViewFields);

        // Setup drag handle
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // A full data change can rebind every row, so the drag handles are wired up again
                // after each onChanged.
                setupDragHandles();
            }
        });

        // The first wiring happens here. setupDragHandles posts its work, so it runs after the
        // RecyclerView has laid out its first rows.
        setupDragHandles();
    }

    /**
     * Attaches a touch listener to the drag handle of each row currently attached to the
     * RecyclerView. Touching a handle starts an ItemTouchHelper drag for that row. Rows attached
     * later are not reached by this loop.
     */
    private void setupDragHandles() {
        recyclerViewFields.post(() -> {
            for (int i = 0; i < recyclerViewFields.getChildCount(); i++) {
                View view = recyclerViewFields.getChildAt(i);
                ImageView ivDragHandle = view.findViewById(R.id.imgDragHandle);
                if (ivDragHandle != null) {
                    ivDragHandle.setOnTouchListener((v, event) -> {
                        RecyclerView.ViewHolder holder = recyclerViewFields.getChildViewHolder(view);
                        touchHelper.startDrag(holder);
                        // Returning false leaves the touch event unconsumed, so the handle view
                        // still gets normal touch handling after the drag starts.
                        return false;
                    });
                }
            }
        });
    }

    /**
     * Writes the pending document to the URI the user chose, then offers it for sharing. In the
     * finally block the stream and document are always closed and the field is cleared, whether
     * writing succeeded or not.
     */
    private void savePdfToUri(Uri uri) {
        if (pdfDocument == null) {
            Toast.makeText(this, "No PDF to save", Toast.LENGTH_SHORT).show();
            return;
        }

        OutputStream out = null;
        try {
            out = getContentResolver().openOutputStream(uri);
            pdfDocument.writeTo(out);

            Toast.makeText(this, "PDF saved successfully", Toast.LENGTH_LONG).show();

            // Sharing starts only after writeTo has finished, so the receiving app gets a complete
            // file.
            sharePdf(uri);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }

            try {
                pdfDocument.close();
            } catch (Exception ignored) {
            }

            // Clearing the field makes a second save attempt report "No PDF to save" rather than
            // writing a closed document.
            pdfDocument = null;
        }
    }
    /**
     * Wires every button, card, spinner and radio group. Several handlers write the withImage,
     * orderby and selectedVoterOption fields that the PDF threads read later.
     */
    private void setupClickListeners() {
        btnExportToPdf.setOnClickListener(v -> {
            // When the paid check fails, a recharge dialog appears instead. Export then runs only
            // if the dialog's view-plans callback reports the free-trial flag; the recharge
            // callback starts nothing.
            if (!Utility.isPaid(this,true,"2")) {
                RechargeNowDialog rechargeNowDialog = new RechargeNowDialog(this, getString(R.string.export_pdf), new RechargeNowDialog.RechargeDialogListener() {
                    @Override
                    public void onViewPlansClicked(boolean freetrial) {
                        if (freetrial) {
                            exportToPdf();
                        }
                    }

                    @Override
                    public void onRechargeClicked() {

                    }
                });
                rechargeNowDialog.show(getSupportFragmentManager(), "Show");
            } else {
                exportToPdf();
            }

        });

        btnResetSettings.setOnClickListener(v -> resetSettings());

        btnPickImage.setOnClickListener(v ->
                pickImageLauncher.launch("image/*")
        );

        btnGenerateSample.setOnClickListener(v -> {
            Toast.makeText(this, "Generate Sample clicked", Toast.LENGTH_SHORT).show();
            // The sample goes through the same card layout, capped at 100 voters and two pages.
            generateSamplePdf();

        });


        // The card does double duty: with a locked image it offers removal, and without one it
        // opens the image picker.
        uploadImageCard.setOnClickListener(v -> {
            if (isImageLocked) {
                showRemoveImageDialog();
            } else {
                pickImageLauncher.launch("image/*");
            }
        });

        imagePreview.setOnLongClickListener(v -> {
            if (isImageLocked) {
                showRemoveImageDialog();
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });

        card4voters.setOnClickListener(v -> {
            selectVoterOption(4);
        });

        card6voters.setOnClickListener(v -> {
            selectVoterOption(6);
        });

        card8voters.setOnClickListener(v -> {
            selectVoterOption(8);
        });



        wardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedWard = parent.getItemAtPosition(position).toString();
                // Ward labels are parsed as integers, so the ward list is expected to hold numeric
                // text.
                int ward=Integer.parseInt(selectedWard);

                loadBoothList(ward);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        radio_gp_image.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // withImage is 1 only while the with-image button is checked. Any other checked
                // state in the group sets it to 0.
                if(rb_with_image.isChecked()){
                    withImage=1;
                }else {
                    withImage=0;
                }

            }
        });

        radio_gp_sort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // orderby is 1 for alphabetical and 2 for booth number, and it is passed through
                // to getVotersByBooth. If neither button is checked, the previous value stays. It
                // starts at 0 before any choice is made.
                if(rb_alphabetically.isChecked()){
                    orderby=1;
                }else if(rb_booth_no.isChecked()){
                    orderby=2;
                }
            }
        });

    }

    /**
     * Confirmation before removeLockedImage. Cancel just dismisses the dialog and leaves the
     * locked image untouched.
     */
    private void showRemoveImageDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Remove Image")
                .setMessage("Do you want to remove the locked image?")
                .setPositiveButton("Remove", (dialog, which) -> {
                    removeLockedImage();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }


    /**
     * Renders a preview PDF with the same card layout as the full export. It fetches at most 100
     * voters in one query and stops after two pages, then hands the document to the save launcher
     * with a _SAMPLE file name.
     */
    private void generateSamplePdf() {
        // An image layout needs a locked image on disk. Without one the sample is refused before
        // the worker thread starts.
        if (withImage == 1 && (!isImageLocked || lockedImagePath == null)) {
            Toast.makeText(this, "Please select and lock an image first", Toast.LENGTH_SHORT).show();
            return;
        }

        // Rendering and database reads run on a new thread. Every UI change, from the loading
        // dialog to toasts and launching the save picker, is posted back with runOnUiThread.
        new Thread(() -> {
            runOnUiThread(this::showLoading);

            PdfDocument pdfDoc = null;
            PdfDocument.Page page = null;
            try {
                int layoutOption = selectedVoterOption;

                String selectedBooth = boothSpinner.getSelectedItem().toString();
                String selectedWard = wardSpinner.getSelectedItem().toString();

                String boothAddress  = dbAdapter.getBoothAddress(" ", selectedWard, selectedBooth);

                boolean isImageUsed = (withImage == 1);

                // CARD AND PHOTO HEIGHT
                int photoHeight = 0;
                // The text area is always 154 tall. With an image the card grows by layout: 4
                // gives 519, so the photo is 519 - 154 = 365; 6 gives 344 with a 190 photo; 8
                // gives 256 with a 102 photo.
                int cardHeight = 154;

                if (isImageUsed) {
                    switch (layoutOption) {
                        case 4: cardHeight = 519; break;
                        case 6: cardHeight = 344; break;
                        case 8: cardHeight = 256; break;
                        default:
                            runOnUiThread(() ->
                                    Toast.makeText(this, "Please select 4 / 6 / 8 voters per page",
                                            Toast.LENGTH_SHORT).show()
                            );
                            // Returning here leaves the loading dialog on screen, since
                            // hideLoading is not called on this path.
                            return;
                    }
                    photoHeight = cardHeight - 154;
                }

                // PAINTS
                Paint boxOuterPaint = new Paint();
                boxOuterPaint.setStyle(Paint.Style.STROKE);
                boxOuterPaint.setStrokeWidth(3f);

                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setTextSize(12);
                paint.setAntiAlias(true);

                Paint linePaint = new Paint();
                linePaint.setColor(Color.BLACK);
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(2f);
                linePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

                // IMAGE LOAD
                Bitmap capturedBitmap = null;
                if (isImageUsed) {
                    // The sample reads the image from the preview drawable, not from the locked
                    // file.
                    capturedBitmap = getBitmapFromImageView(imagePreview);
                }

                // Cards are 355 wide with an 8 gap. Starting at x 38 gives columns at 38 and 401;
                // a third at 764 would end at 1119, past 794, so each row holds two cards. Rows
                // advance by cardHeight + 8 from y 38. With 154-tall cards the rows start at 38,
                // 200, 362, 524, 686 and 848, giving 12 cards per page. With images the same rule
                // gives 4, 6 or 8 cards.
                int leftX = 38;
                int topY = 38;
                int currentPageNumber = 1;

                pdfDoc = new PdfDocument();
                page = pdfDoc.startPage(
                        new PdfDocument.PageInfo.Builder(794, 1123, currentPageNumber).create()
                );
                Canvas canvas = page.getCanvas();

                // A single fetch of up to 100 voters from offset 0, sorted by the current orderby.
                ArrayList<VoterListClass> voterList =
                        dbAdapter.getVotersByBooth(selectedBooth, selectedWard, 100 , 0,orderby);

                if (voterList == null || voterList.isEmpty()) {
                    // close() throws while a page is open, so the page is finished first.
                    pdfDoc.finishPage(page);
                    pdfDoc.close();
                    runOnUiThread(() -> {
                        hideLoading();
                        Toast.makeText(this, "No voters found", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                // The photo is scaled once to the card width and photo height, then reused for
                // every card on every page.
                Bitmap scaledPhoto = null;
                if (isImageUsed && capturedBitmap != null && photoHeight > 0) {
                    scaledPhoto = Bitmap.createScaledBitmap(
                            capturedBitmap, 355, photoHeight, true
                    );
                }

                for (VoterListClass vlc : voterList) {

                    // Names, ID card, age and sex fall back to empty text when null. The relation
                    // name and booth fields are concatenated as they come.
                    String voterEpicId = (vlc.getIDCARD_ID() == null) ? "" : vlc.getIDCARD_ID();
                    String voterSl = vlc.getACNO() + "/" + vlc.getPART_NO() + "/" + vlc.getSERIALNO_InPart();
                    String voterPartSrNo = vlc.getSERIALNO_INBOOTH();
                    String voterBoothNo = vlc.getBOOTH_NO();
                    String voterRelationName = vlc.getRELATION_FNAME_M();
                    String voterName = (vlc.getFNAME_M() == null) ? "" : vlc.getFNAME_M();
                    String voterAgeGender =
                            (vlc.getAGE() == null ? "" : vlc.getAGE())
                                    + " | "
                                    + (vlc.getSEX() == null ? "" : vlc.getSEX());

                    String boothAddr = (boothAddress == null) ? "" : boothAddress;

                    // The outer box is drawn first. Inside it, the photo box fills the top
                    // photoHeight and the text block fills the rest.
                    canvas.drawRect(leftX, topY, leftX + 355,
                            topY + cardHeight, boxOuterPaint);

                    if (photoHeight > 0) {

                        canvas.drawRect(leftX, topY, leftX + 355,
                                topY + photoHeight, boxOuterPaint);

                        if (scaledPhoto != null) {
                            canvas.drawBitmap(scaledPhoto, leftX, topY, null);
                        }
                    }

                    // All text positions are measured from dataY, the top of the text block just
                    // below the photo. Without a photo that is the card top.
                    int dataY = topY + photoHeight;

                    int dashY = dataY + 5;
                    canvas.drawLine(leftX, dashY, leftX + 355, dashY, linePaint);

                    // Text rows sit 22 apart from dataY + 25. Row one holds two items at x + 10
                    // and x + 167. Row two holds three at x + 10, x + 70 and x + 167. Row three
                    // starts the name at x + 10.
                    int startY = dataY + 25;
                    int spacing = 22;
                    canvas.drawText("EPIC Id. : " + voterEpicId, leftX + 10, startY, paint);
                    canvas.drawText("विधानसभा संदर्भ क्र. : " + voterSl, leftX + 10 + 157, startY, paint);
                    canvas.drawText("बूथ क्र. : " + voterBoothNo, leftX + 10, startY + spacing, paint);
                    canvas.drawText("अनु क्र. : " + voterPartSrNo, leftX + 10 + 60, startY + spacing, paint);
                    canvas.drawText("प्रभाग क्र. : " + selectedWard, leftX + 10 + 157, startY + spacing, paint);
                    int y = startY + (spacing * 2);

                    canvas.drawText("मतदाराचे नाव : " + voterName, leftX + 10, y, paint);

                    // Relation lines start beside the voter name
                    String relationText = "रिलेटिव्हचे नाव : " + voterRelationName;
                    // The relation text gets at most two lines of 157 px in the right column,
                    // starting on the name row, so the second line shares a row with age and sex.
                    List<String> relationLines = breakIntoLinesWithLimit(relationText, paint, 157, 2);
                    for (String ln : relationLines) {
                        canvas.drawText(ln, leftX + 10 + 157, y, paint);
                        y += spacing;
                    }
                    canvas.drawText("वय / लिंग : " + voterAgeGender, leftX + 10, startY + (spacing * 3), paint);

                    // The address starts at a fixed dataY + 115, whatever the relation wrapping
                    // did above. It gets up to two 335 px lines, at 115 and 137, which stays
                    // inside the 154 text block.
                    y = dataY + 115;

                    String addressText = "मतदान केंद्र : " + boothAddr;
                    List<String> addrLines = breakIntoLinesWithLimit(addressText, paint, 335, 2);

                    for (String addressLine : addrLines) {
                        canvas.drawText(addressLine, leftX + 10, y, paint);
                        y += spacing;
                    }
                    // Moves one column right; 363 is the card width 355 plus the 8 gap. Once a
                    // card would pass the 794 edge, x returns to 38 and y moves down a row.
                    leftX += 363;
                    if (leftX + 355 > 794) {
                        leftX = 38;
                        topY += cardHeight + 8;
                    }

                    // The page is full when the next row would pass 1123. Before the cap, the
                    // footer is drawn, the page is finished and a fresh page starts at (38, 38).
                    // On the second page, break ends the loop instead.
                    if (topY + cardHeight > 1123) {

                        // The sample is limited to two pages
                        if (currentPageNumber < 2) {
                            addFooter(canvas, 794, 1123);
                            pdfDoc.finishPage(page);

                            currentPageNumber++;

                            page = pdfDoc.startPage(
                                    new PdfDocument.PageInfo.Builder(
                                            794, 1123, currentPageNumber).create()
                            );
                            canvas = page.getCanvas();

                            leftX = 38;
                            topY = 38;
                        } else {
                            break;
                        }
                    }

                }


                addFooter(canvas, 794, 1123);
                pdfDoc.finishPage(page);
                // Any older pending document is closed before this one takes its place, so only
                // one unsaved document is held at a time.
                if (pdfDocument != null) {
                    pdfDocument.close();
                }
                pdfDocument = pdfDoc;
                String sel_ward=selectedWard;
                String sel_booth=selectedBooth;
                runOnUiThread(() -> {
                    hideLoading();

                    // The suggested name is the local body name from preferences plus the ward and
                    // booth, for example …_ward12_booth3_SAMPLE.pdf.
                    String fileName =preferenceHelper.getLocalBodyName()+ "_ward" + sel_ward + "_booth" + sel_booth + "_SAMPLE.pdf";
                    createPdfLauncher.launch(fileName);
                });

            } catch (Exception e) {
                e.printStackTrace();
                // A document already handed to pdfDocument is left for the save callback to close.
                // Only a document still owned by this thread is cleaned up here.
                if (pdfDoc != null && pdfDoc != pdfDocument) {
                    // The page may still be open (close() would throw) or already finished.
                    try {
                        pdfDoc.finishPage(page);
                    } catch (RuntimeException ignored) {
                    }
                    pdfDoc.close();
                }
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

        }).start();
    }


    /**
     * Records the layout choice and keeps the three radios mutually exclusive by setting each one
     * directly.
     */
    private void selectVoterOption(int voters) {
        selectedVoterOption = voters;

        android.widget.RadioButton radio4 = findViewById(R.id.radio4voters);
        android.widget.RadioButton radio6 = findViewById(R.id.radio6voters);
        android.widget.RadioButton radio8 = findViewById(R.id.radio8voters);

        radio4.setChecked(voters == 4);
        radio6.setChecked(voters == 6);
        radio8.setChecked(voters == 8);


       // A locked image takes priority over the per-layout cached images, so the preview changes
       // only while nothing is locked.
       if (!isImageLocked) {
           loadCachedImage();
       }
    }
    /**
     * 1 when the export should draw the locked image, 0 otherwise. It is set by the image radio
     * group.
     */
    private int withImage = 0;
    /**
     * Sort mode forwarded to getVotersByBooth: 1 alphabetical, 2 booth number, 0 until a choice is
     * made.
     */
    private int orderby = 0;
    /**
     * Checks the field selection before rendering. At least one field must be exported and the
     * exported width percentages must not add up to more than 100. Then it delegates to
     * exportPdfLogic.
     */
    private void exportToPdf() {
        // Get settings
        boolean isA3 = switchA3Page.isChecked();
        boolean isBoxPdf = switchBoxPdf.isChecked();
        boolean isFamilyWise = switchFamilyWise.isChecked();
        boolean isAlphabetically = switchAlphabetically.isChecked();

        String recordsFrom = etRecordsFrom.getText().toString();
        String recordsTo = etRecordsTo.getText().toString();

        // Get selected fields (already in the correct order from drag & drop)
        List<ExportField> selectedFields = new ArrayList<>();
        // Exported fields are taken in list order, which is the order left by drag and drop.
        for (ExportField field : fieldList) {
            if (field.isExported()) {
                selectedFields.add(field);
            }
        }

        if (selectedFields.isEmpty()) {
            Toast.makeText(this, "Please select at least one field to export",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Calculate total width
        float totalWidth = 0;
        for (ExportField field : selectedFields) {
            totalWidth += field.getWidthPercentage();
        }

        // The widths are summed as floats, so a total of exactly 100 passes and 100.01 is refused.
        if (totalWidth > 100) {
            Toast.makeText(this, "Total width exceeds 100%",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        exportPdfLogic();

    }

    // below code is for top image
    private void exportPdfLogic() {

        // Same precondition as the sample: drawing an image needs a locked image.
        if (withImage == 1 && (!isImageLocked || lockedImagePath == null)) {
            Toast.makeText(this, "Please select and lock an image first", Toast.LENGTH_SHORT).show();
            return;
        }

        new Thread(() -> {
            runOnUiThread(this::showLoading);

            try {
                int layoutOption = selectedVoterOption;

                String selectedBooth = boothSpinner.getSelectedItem().toString();
                String selectedWard = wardSpinner.getSelectedItem().toString();
                String boothAddress  = dbAdapter.getBoothAddress(" ", selectedWard, selectedBooth);

                // Safe image loading
                Bitmap capturedBitmap = null;
                // Prefers the locked file, which is decoded at reduced size with EXIF rotation
                // applied. If that returns null, it falls back to the bitmap currently shown in
                // the preview.
                if (withImage == 1 && lockedImagePath != null) {
                    capturedBitmap = loadBitmapFromPath(lockedImagePath);
                }
                if (capturedBitmap == null) {
                    capturedBitmap = getBitmapFromImageView(imagePreview);
                }

                // If both sources fail, the export still runs but uses text-only 154-tall cards
                // rather than stopping.
                boolean isImageUsed = (withImage == 1 && capturedBitmap != null);

                // CARD AND PHOTO HEIGHT
                int photoHeight = 0;
                int cardHeight = 154;

                if (isImageUsed) {

                    if (layoutOption == 4) {
                        cardHeight = 519;
                    } else if (layoutOption == 6) {
                        cardHeight = 344;
                    } else if (layoutOption == 8) {
                        cardHeight = 256;
                    } else {
                        runOnUiThread(() ->
                                Toast.makeText(this, "Please select 4 / 6 / 8 voters per page", Toast.LENGTH_SHORT).show()
                        );
                        // Returning here leaves the loading dialog on screen, since hideLoading is
                        // not called on this path.
                        return;
                    }

                    photoHeight = cardHeight - 154;
                }

                // PAINTS
                Paint boxOuterPaint = new Paint();
                boxOuterPaint.setStyle(Paint.Style.STROKE);
                boxOuterPaint.setStrokeWidth(3f);

                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setTextSize(12);
                paint.setAntiAlias(true);

                Paint linePaint = new Paint();
                linePaint.setColor(Color.BLACK);
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(2f);
                linePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

                // A4
                int pageWidth = 794;
                // These values give the same two-column grid and 4, 6, 8 or 12 cards per page
                // worked out for the sample.
                int pageHeight = 1123;
                int cardWidth = 355;
                int verticalPadding = 8;
                int startX =38;

                // PDF setup
                PdfDocument pdfDoc = new PdfDocument();
                int currentPageNumber = 1;

                PdfDocument.Page page = pdfDoc.startPage(
                        new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create()
                );
                Canvas canvas = page.getCanvas();

                int leftX = startX;
                int topY = 38;

                Bitmap scaledPhoto = null;

                if (isImageUsed && capturedBitmap != null && photoHeight > 0) {
                    scaledPhoto = Bitmap.createScaledBitmap(capturedBitmap, cardWidth, photoHeight, true);
                }

                // Voters are fetched 50 at a time, by offset, until an empty batch comes back.
                // Unlike the sample, there is no page limit.
                int offset = 0;

                while (true) {

                    ArrayList<VoterListClass> voterList =
                            dbAdapter.getVotersByBooth(selectedBooth, selectedWard, 50, offset, orderby);

                    // An empty batch ends the export. The current page gets its footer and is
                    // finished, the document replaces any older pending one, and the save picker
                    // opens on the UI thread.
                    if (voterList == null || voterList.isEmpty()) {
                        // No more data
                        addFooter(canvas, pageWidth, pageHeight);
                        pdfDoc.finishPage(page);
                        if (pdfDocument != null) {
                            pdfDocument.close();
                        }
                        pdfDocument = pdfDoc;

                        runOnUiThread(() -> {
                            hideLoading();
                            // The suggested name is like the sample's, without the _SAMPLE suffix.
                            String fileName = preferenceHelper.getLocalBodyName()+"_ward" + selectedWard + "_booth" + selectedBooth + ".pdf";
                            createPdfLauncher.launch(fileName);
                        });

                        return;
                    }

                    for (VoterListClass vlc : voterList) {

                        String voterEpicId = (vlc.getIDCARD_ID() == null) ? "" : vlc.getIDCARD_ID();
                        String voterSl = vlc.getACNO() + "/" + vlc.getPART_NO() + "/" + vlc.getSERIALNO_InPart();
                        String voterPartSrNo = vlc.getSERIALNO_INBOOTH();
                        String voterBoothNo = vlc.getBOOTH_NO();
                        String voterRelationName = vlc.getRELATION_FNAME_M();
                        String voterName = (vlc.getFNAME_M() == null) ? "" : vlc.getFNAME_M();
                        String voterAgeGender =
                                (vlc.getAGE() == null ? "" : vlc.getAGE()) + " | " + (vlc.getSEX() == null ? "" : vlc.getSEX());

                        String boothAddr = (boothAddress == null) ? "" : boothAddress;

                        // OUTER BOX
                        canvas.drawRect(leftX, topY, leftX + cardWidth, topY + cardHeight, boxOuterPaint);

                        // ========== IF IMAGE EXISTS ==========
                        if (photoHeight > 0) {
                            // Image box outline
                            canvas.drawRect(leftX, topY, leftX + cardWidth, topY + photoHeight, boxOuterPaint);

                            // Draw image (already resized to perfect size)
                            if (scaledPhoto != null) {
                                canvas.drawBitmap(scaledPhoto, leftX, topY, null);
                            }
                        }

                        int dataY = topY + photoHeight;

                        // Dashed line above the text
                        int dashY = dataY + 5;
                        canvas.drawLine(leftX, dashY, leftX + cardWidth, dashY, linePaint);

                        int startY = dataY + 25;
                        int spacing = 22;

                        canvas.drawText("EPIC Id. : " + voterEpicId, leftX + 10, startY, paint);

                        canvas.drawText("विधानसभा संदर्भ क्र. : " + voterSl, leftX + 10 + 157, startY, paint);
                        canvas.drawText("बूथ क्र. : " + voterBoothNo, leftX + 10, startY + spacing, paint);

                        canvas.drawText("अनु क्र. : " + voterPartSrNo, leftX + 10 + 60, startY + spacing, paint);
                        canvas.drawText("प्रभाग क्र. : " + selectedWard, leftX + 10 + 157, startY + spacing, paint);

                        int y = startY + (spacing * 2);

                        canvas.drawText("मतदाराचे नाव : " + voterName, leftX + 10, y, paint);

                        // Relation lines start beside the voter name
                        String relationText = "रिलेटिव्हचे नाव : " + voterRelationName;
                        List<String> relationLines = breakIntoLinesWithLimit(relationText, paint, 157, 2);

                        for (String ln : relationLines) {
                            canvas.drawText(ln, leftX + 10 + 157, y, paint);
                            y += spacing;
                        }
                        canvas.drawText("वय / लिंग : " + voterAgeGender, leftX + 10, startY + (spacing * 3), paint);

                        y = dataY + 115;

                        String addressText = "मतदान केंद्र : " + boothAddr;
                        List<String> addrLines = breakIntoLinesWithLimit(addressText, paint, 335, 2);

                        for (String addressLine : addrLines) {
                            canvas.drawText(addressLine, leftX + 10, y, paint);
                            y += spacing;
                        }


                        //move card to next position
                        leftX += cardWidth + 8;

                        // The column wraps when a card starting at the new x would pass the right
                        // edge. With 355 wide cards that happens after the second card in a row.
                        if (leftX + cardWidth > pageWidth) { // left se right
                            leftX = startX;


                            topY += cardHeight + verticalPadding;
                        }

                        // A new page starts as soon as the next row would pass the bottom. This
                        // check runs after every card, even when no more voters follow.
                        if (topY + cardHeight > pageHeight) {
                            addFooter(canvas, pageWidth, pageHeight);
                            pdfDoc.finishPage(page);
                            currentPageNumber++;

                            page = pdfDoc.startPage(
                                    new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create()
                            );
                            canvas = page.getCanvas();


                            leftX = startX;
                            topY = 38;
                        }
                    }

                    // Moves to the next batch of 50. The layout cursor carries over, so batches
                    // continue on the same page.
                    offset += 50;
                }


            } catch (Exception e) {
                // Failures are printed and shown as a toast. A document being built when the
                // failure happens is not stored in pdfDocument.
                e.printStackTrace();
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error generating PDF: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

        }).start();
    }


    /**
     * Returns a bitmap for whatever the ImageView shows. A BitmapDrawable is copied into a mutable
     * ARGB_8888 bitmap; other drawables are rendered at their intrinsic size. No drawable returns
     * null.
     */
    private Bitmap getBitmapFromImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return null;

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        }

        // Non-bitmap drawables are drawn onto a new canvas sized to the drawable, with bounds set
        // to fill it, so the output matches the intrinsic dimensions.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the footer text centred horizontally with its baseline 20 above the page bottom, so at
     * (397, 1103) on the 794 by 1123 page.
     */
    private void addFooter(Canvas canvas, int pageWidth, int pageHeight) {
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.BLACK);
        footerPaint.setTextSize(12f);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        String footerText = "Made Using alnovia app";
        canvas.drawText(footerText, pageWidth / 2f, pageHeight - 20, footerPaint);
    }


    /**
     * Finds the largest power of two that keeps both halved dimensions at or above the requested
     * size. For example, 4000 by 3000 against 800 by 800 gives halves of 2000 and 1500. A factor
     * of 2 keeps both at least 800, while 4 would give 750, so the result is 2.
     */
    private int calculateInSampleSize(
            BitmapFactory.Options options,
            int reqWidth,
            int reqHeight
    ) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * Returns a new bitmap rotated by the given angle. The filter flag smooths pixels, and the
     * output size follows the rotated bounds, so 90 and 270 swap width and height.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(
                source,
                0,
                0,
                source.getWidth(),
                source.getHeight(),
                matrix,
                true
        );
    }

    /**
     * Decodes a stored image in three passes. It first reads only the bounds, then decodes
     * downsampled toward 800 by 800, then rotates by the EXIF orientation. Any failure returns
     * null.
     */
    private Bitmap loadBitmapFromPath(String path) {
        try {
            // Step 1: Get image size without loading bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);

            // Step 2: Calculate sample size for efficient loading
            int reqWidth = 800;
            int reqHeight = 800;
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;

            // Step 3: Load the bitmap with proper size
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);

            if (bitmap == null) return null;

            // Step 4: Fix orientation (Camera photos)
            ExifInterface exif = new ExifInterface(path);
            // Only the 90, 180 and 270 degree tags are acted on. Mirrored and other orientations
            // return the bitmap unrotated.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(bitmap, 90);

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(bitmap, 180);

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(bitmap, 270);

                default:
                    return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Greedy word wrap by measured pixel width, splitting on single spaces. Once maxLines lines
     * are filled and text remains, the last line is trimmed one character at a time until the line
     * plus "..." fits maxWidth.
     */
    private List<String> breakIntoLinesWithLimit(String text, Paint paint, int maxWidth, int maxLines) {
        List<String> lines = new ArrayList<>();

        // Split by spaces only
        String[] words = text.split(" ");

        StringBuilder currentLine = new StringBuilder();

        for (String word : words) {
            // Each candidate line adds the next word to the current one. The candidate is kept
            // only if its measured width is within maxWidth; otherwise the current line is flushed
            // and the word starts the next one.
            String testLine = currentLine.length() == 0 ? word : currentLine + " " + word;

            // pixel width
            if (paint.measureText(testLine) > maxWidth) {

                // marge list me add kro
                lines.add(currentLine.toString());

                // what if max line excceded
                if (lines.size() == maxLines) {

                    // last line
                    String lastLine = lines.get(maxLines - 1);

                    // edge case
                    while (paint.measureText(lastLine + "...") > maxWidth && lastLine.length() > 0) {
                        // Trimming stops at an empty line, so a very narrow width yields just
                        // "..." rather than looping forever.
                        lastLine = lastLine.substring(0, lastLine.length() - 1);
                    }

                    //add "..."
                    lines.set(maxLines - 1, lastLine + "...");
                    return lines;
                }

                // next line start
                currentLine = new StringBuilder(word);

            } else {
                // okay sath jaye
                currentLine = new StringBuilder(testLine);
            }
        }

        // Leftover words become another line if there is room. Otherwise they are represented by
        // an ellipsis on the last line.
        if (currentLine.length() > 0) {
            if (lines.size() < maxLines) {
                lines.add(currentLine.toString());
            } else {
                String lastLine = lines.get(maxLines - 1);

                while (paint.measureText(lastLine + "...") > maxWidth && lastLine.length() > 0) {
                    lastLine = lastLine.substring(0, lastLine.length() - 1);
                }

                lines.set(maxLines - 1, lastLine + "...");
            }
        }

        return lines;
    }

    /**
     * Restores the toggles, a record range of 1 to 100000, and a six-field default list. It then
     * refreshes the adapter and the space indicator, and removes any locked image.
     */
    private void resetSettings() {
        // Reset toggles
        switchA3Page.setChecked(false);
        switchBoxPdf.setChecked(false);
        switchFamilyWise.setChecked(false);
        switchAlphabetically.setChecked(false);

        // Reset records
        etRecordsFrom.setText("1");
        etRecordsTo.setText("100000");

        // Reset fields to default
        fieldList.clear();
        fieldList.add(new ExportField("प्रभाग", 6.0f, true));
        fieldList.add(new ExportField("अ क", 6.0f, true));
        fieldList.add(new ExportField("नाव", 20.0f, true));
        fieldList.add(new ExportField("रिलेटीव चे नाव", 15.0f, false));
        fieldList.add(new ExportField("वय/लिंग", 8.0f, true));
        fieldList.add(new ExportField("मतदान कार्ड", 15.0f, true));

        // notifyDataSetChanged also triggers the adapter observer, which re-wires the drag handles
        // for the rebuilt rows.
        adapter.notifyDataSetChanged();

        // Recalculate space
        calculateSpaceAvailable();

        // Clear image if locked
        if (isImageLocked) {
            removeLockedImage();
        }

        Toast.makeText(this, "Settings reset to default", Toast.LENGTH_SHORT).show();
    }

    /**
     * Available space is 100 minus the widths of the exported fields. It is shown with two
     * decimals, and the colour is chosen by range: red below 0, a second colour below 20, and a
     * third colour otherwise.
     */
    private void calculateSpaceAvailable() {
        float totalWidth = 0;
        for (ExportField field : fieldList) {
            if (field.isExported()) {
                totalWidth += field.getWidthPercentage();
            }
        }

        float available = 100 - totalWidth;
        tvSpaceAvailable.setText(String.format(Locale.getDefault(),
                "* %.2f %% space available", available));

        // Change color based on available space
        if (available < 0) {
            tvSpaceAvailable.setTextColor(Color.RED);
        } else if (available < 20) {
            tvSpaceAvailable.setTextColor(Color.parseColor("#FF6B35"));
        } else {
            tvSpaceAvailable.setTextColor(Color.parseColor("#4CAF50"));
        }
    }

    // ItemMoveCallback methods
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // The adapter moves the item itself, so the fieldList order, and with it the export order,
        // follows the drag.
        adapter.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        // Visual feedback when dragging starts
        myViewHolder.itemView.setAlpha(0.8f);
        // A slight enlargement plus transparency marks the row being dragged; onRowClear puts both
        // back.
        myViewHolder.itemView.setScaleX(1.05f);
        myViewHolder.itemView.setScaleY(1.05f);
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        // Reset visual state when dragging ends
        myViewHolder.itemView.setAlpha(1.0f);
        myViewHolder.itemView.setScaleX(1.0f);
        myViewHolder.itemView.setScaleY(1.0f);
    }

    // OnFieldChangeListener methods
    @Override
    public void onWidthChanged() {
        // A width or export-flag change anywhere in the list refreshes the indicator straight
        // away.
        calculateSpaceAvailable();
    }

    @Override
    public void onExportChanged() {
        calculateSpaceAvailable();
    }

    /**
     * Created on first use and reused by every later showLoading call.
     */
    private AlertDialog loadingDialog;

    /**
     * The dialog cannot be cancelled, so it stays until hideLoading is called from a completion or
     * error path.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);

            View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            builder.setView(view);

            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    /**
     * Dismisses only when shown, so calling it twice or before showLoading has no effect.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Offers the saved PDF to other apps through a chooser. The read grant lets the receiving app
     * open the content URI returned by the create-document picker.
     */
    private void sharePdf(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "Share PDF using"));
    }

}
