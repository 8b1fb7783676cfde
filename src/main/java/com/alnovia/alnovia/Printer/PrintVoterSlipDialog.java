/*
 * Builds voter slips for a list of voters and prints them on a Bluetooth ESC/POS thermal printer
 * from a dialog. Candidate names, the poll date and a party symbol are fetched from a remote API,
 * cached in SharedPreferences and shown in the dialog's views, and printing later reads them back
 * from those views and the cache. The printer connection lives in static fields on
 * FragmentVoterList, so it outlives this dialog; when none exists the user picks a paired device,
 * the connection is made on a background thread, and printing starts right after. Every slip, the
 * header and the symbol are rasterized into bitmaps and sent as hex-encoded image tags rather than
 * as printer text.
 */
package com.alnovia.alnovia.Printer;

import BriraVel.mylibrary.Converter;
import BriraVel.mylibrary.PrintRasterImage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;
import com.google.common.base.Strings;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.activities.VoterSlip;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.CopyAssemblyMaster;
import sec.maharashtra.appregistration.CopyElectionMaster;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class PrintVoterSlipDialog extends DialogFragment {

    /**
     * Name of the SharedPreferences file that caches the candidate names, date, type and Base64
     * symbol between dialog openings.
     */
    private static final String PREF = "voter_pref";

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String ARG_VOTER = "voter";
    private static final String ARG_IS_FAMILY = "is_family";
    /**
     * True prints the symbol and header once followed by every voter's slip; false prints symbol,
     * header and slip again for each voter.
     */
    private boolean isFamily = false;

    /**
     * The voters passed in by the caller; printing actually iterates printlist, which the database
     * builds from these.
     */
    private ArrayList<Countrybean> voterList;
    private ArrayList<Countrybean> printlist;

    /**
     * Database handle opened in onCreateView and reopened before each slip is generated.
     */
    private DBAdapter adapter;
    private PreferenceHelper preferenceHelper;
    private ElectionBodyAdapter elecionMasterAdepter;
    /**
     * Candidate role read from the database; the value "2" is the only one that shows the edit
     * button.
     */
    private String cRoleId;

    private TextView tvPrinterStatus;
    private BluetoothConnection selectedDevice;
    private ImageView btnReload;
    private Button btnPrint,btnEdit;
    /**
     * Poll date shared by loadLocalData, the API callback and doPrint; doPrint copies it before
     * starting its worker thread.
     */
    private String date;
    private String appName = "";
    private static final String BASE_URL = "https://api.voterslip.example/";
    private ApiService apiService;
    private TextView tvC1, tvC2, tvC3, tvC4;
    private ImageView ivSymbol;
    /**
     * Must be assigned before loadLocalData or the API callback run, since both read or write it.
     */
    private SharedPreferences pref;
    private static final int PRINTER_WIDTH_PX = 384;
    /**
     * Puts the voter list and family flag in the fragment's arguments so they are restored if the
     * system recreates the dialog.
     */
    public static PrintVoterSlipDialog newInstance(
            ArrayList<Countrybean> voter, boolean isFamily) {

        PrintVoterSlipDialog dialog = new PrintVoterSlipDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_VOTER, voter);
        args.putBoolean(ARG_IS_FAMILY, isFamily);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The setup order matters: views and pref must be bound before loadLocalData, and apiService
     * must exist before fetchCandidateDetails, or those calls hit null fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.dialog_print_voter_slip, container, false);

        // The runtime permission request is fired on every creation; the outcome arrives in
        // onRequestPermissionsResult.
        checkBluetoothPermissions();

        // Makes sure the election and assembly master database files exist before the symbol
        // lookup in fetchCandidateDetails needs them.
        copyELECTIONMASTER_DTLS();

        // The list is read from the arguments written by newInstance, so the dialog must be
        // created through that factory.
        voterList = (ArrayList<Countrybean>) getArguments().getSerializable(ARG_VOTER);
        isFamily = getArguments().getBoolean(ARG_IS_FAMILY);

        adapter = DBAdapter.getInstance(requireContext());
        adapter.open();

        preferenceHelper = new PreferenceHelper(requireContext());
        // The role decides further down whether the edit button is visible.
        cRoleId = adapter.getCandidateRole();
        elecionMasterAdepter = new ElectionBodyAdapter(requireContext());

        // Builds the actual print rows from the database for the passed voters; both print modes
        // loop over this list.
        printlist = adapter.getdataforprint(voterList);

        tvC1 = view.findViewById(R.id.tv_candidate_1);
        tvC2 = view.findViewById(R.id.tv_candidate_2);
        tvC3 = view.findViewById(R.id.tv_candidate_3);
        tvC4 = view.findViewById(R.id.tv_candidate_4);
        ivSymbol = view.findViewById(R.id.loadimage1);

        btnReload = view.findViewById(R.id.btnReload);
        tvPrinterStatus = view.findViewById(R.id.tvPrinterStatus);
        btnPrint = view.findViewById(R.id.btnYes);
        btnEdit = view.findViewById(R.id.btnEdit);

        pref = requireContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);

        // Cached values are shown at once, then the network request may overwrite them when it
        // returns.
        initRetrofit();
        loadLocalData();
        fetchCandidateDetails();

        // The status reflects only whether a printer object is already stored from an earlier
        // connection; no link check is made here.
        if(FragmentVoterList.escprinter != null) {
            tvPrinterStatus.setText("Connected");
            tvPrinterStatus.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPrinterStatus.setText("Not connected");
            tvPrinterStatus.setTextColor(getResources().getColor(R.color.red));
        }

        if (cRoleId != null && cRoleId.equals("2")) {
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            btnEdit.setVisibility(View.GONE);
        }

        // EditVoterDialog is shown on the child fragment manager so its "refresh_data" result
        // reaches the listener registered in onViewCreated.
        btnEdit.setOnClickListener(v -> {
            EditVoterDialog.newInstance().show(getChildFragmentManager(), "EditVoterDialog");
        });
        btnReload.setOnClickListener(view1 -> {
            fetchCandidateDetails();
        } );

        // Prints directly when a printer is stored, otherwise opens the device picker first.
        btnPrint.setOnClickListener(v -> checkAndPrint());

        return view;
    }

    /**
     * Asks for the scan/connect/advertise permissions plus fine location on API 31 and above, and
     * only the location permissions below that.
     */
    private void checkBluetoothPermissions() {
        // Android 12+ (SDK 31+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permissions = {
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            requestPermissions(permissions, VoterSlip.READ_BLUETOOTH_PERMISSIONS_REQUEST);
        }
        // Android 11 and below
        else {
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            requestPermissions(permissions, VoterSlip.READ_BLUETOOTH_PERMISSIONS_REQUEST);
        }
    }

    // Handle the permission result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VoterSlip.READ_BLUETOOTH_PERMISSIONS_REQUEST) {
            // Every result must be granted; an empty result array leaves the flag true and takes
            // the granted branch.
            boolean granted = true;
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            // With permissions granted the user is still warned when both location providers are
            // off, since connectThermalPrinter refuses to connect in that state.
            if (granted) {
                if (!isLocationEnabled()) {
                    Toast.makeText(requireContext(), "Please enable Location to connect printer", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(requireContext(), "Bluetooth permission required", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * True when either the GPS or the network provider is on; false when the LocationManager
     * service is unavailable.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                              lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
    /**
     * The listener is tied to the view lifecycle owner, so it is removed when the view is
     * destroyed and re-added on the next onViewCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listen for the refresh signal from EditVoterDialog
        getChildFragmentManager().setFragmentResultListener("refresh_data", getViewLifecycleOwner(), (requestKey, result) -> {
            loadLocalData();
            fetchCandidateDetails();
        });
    }
    private void initRetrofit() {
        apiService = APIClientNew.getClientNew(requireContext());
    }


    /**
     * Calls the candidate endpoint with a bearer token; on success it fills the four name views
     * and the date for non-null fields, resolves the symbol image, then writes all fields into the
     * cache with nulls stored as empty strings. A failure is only logged, leaving the cached
     * values on screen.
     */
    private void fetchCandidateDetails() {

        // The stored access token is prefixed with "Bearer " to form the Authorization value the
        // API call takes.
        String token = "Bearer " + OTPVerification.getAccessToken(requireContext());

        apiService.getCandidateDetails(token).enqueue(new Callback<CandidateResponse>() {
            @Override
            public void onResponse(Call<CandidateResponse> call, Response<CandidateResponse> response) {

                // A response with no body or no data object changes nothing, neither the views nor
                // the cache.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {

                    CandidateResponse.CandidateData data = response.body().data;

                    // 1. Update UI text fields
                    if (data.candidate1 != null) tvC1.setText(data.candidate1);
                    if (data.candidate2 != null) tvC2.setText(data.candidate2);
                    if (data.candidate3 != null) tvC3.setText(data.candidate3);
                    if (data.candidate4 != null) tvC4.setText(data.candidate4);
                    // The date field is only overwritten when the server sends one, so a missing
                    // date keeps the cached one for printing.
                    if (data.eDate != null) date = data.eDate;

                    // 2. Sync the symbol image
                    if ("2".equals(data.Type)) {

                        // Custom symbol: download image
                        if (data.symbolUrl != null && !data.symbolUrl.isEmpty()) {
                            downloadImageForPrinter(data.symbolUrl);
                        }
                    } else if ("1".equals(data.Type)) {

                        // Type "1" takes the symbol from the local election master by its id as a
                        // Base64 string; when the fragment is detached the string is empty and the
                        // symbol is left unchanged.
                        String elecSymbolImgStr = isAdded() ? new ElecionMasterAdepter(requireActivity()).getSymbolnamestringFromSymbolId(data.ImageId) : "";

                        if (!elecSymbolImgStr.isEmpty()) {
                            Bitmap bitmap = PartySymbolGridAdapter.base64ToBitmap(elecSymbolImgStr);
                            ivSymbol.setImageBitmap(bitmap);
                            // Stored under the same key that doPrint and loadLocalData decode, so
                            // the printed symbol follows this value.
                            pref.edit().putString("symbol_image", elecSymbolImgStr).apply();
                        }

                    } else {
                        // Any type other than "1" or "2", including null, also falls back to
                        // downloading from symbolUrl when one is given.
                        if (data.symbolUrl != null && !data.symbolUrl.isEmpty()) {
                            downloadImageForPrinter(data.symbolUrl);
                        }
                    }


                    // 3. Save to Shared Preferences (Backup)
                    pref.edit()
                            .putString("c1", Strings.nullToEmpty(data.candidate1))
                            .putString("c2", Strings.nullToEmpty(data.candidate2))
                            .putString("c3", Strings.nullToEmpty(data.candidate3))
                            .putString("c4", Strings.nullToEmpty(data.candidate4))
                            .putString("date", Strings.nullToEmpty(data.eDate))
                            .putString("type", Strings.nullToEmpty(data.Type))
                            .putBoolean("is_exists", true)
                            .apply();
                }
            }

            @Override
            public void onFailure(Call<CandidateResponse> call, Throwable t) {
                // Errors only reach the log; the dialog keeps showing whatever loadLocalData put
                // there.
                Log.e("API", "Failed to fetch details: " + t.getMessage());
            }
        });
    }

    /**
     * The isAdded guard is needed because requireContext throws once the dialog is detached, which
     * can happen before the asynchronous callback path arrives here.
     */
    private void downloadImageForPrinter(String url) {
        if (!isAdded()) return;
        Glide.with(requireContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // The downloaded bitmap is shown and also cached as Base64 PNG so a later print or
                // reopen can use it without the network.
                ivSymbol.setImageBitmap(resource);
                // Save as Base64 for printing
                String base64 = bitmapToBase64(resource);
                pref.edit().putString("symbol_image", base64).apply();
            }
            @Override
            public void onLoadCleared(Drawable placeholder) {}
        });
    }

    /**
     * Encodes the bitmap as PNG and then Base64 with the DEFAULT flag, which inserts line breaks;
     * base64ToBitmap is used to read it back.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /* ================= LOAD DATA ================= */

    private void loadLocalData() {
        // Missing keys default to empty strings, which buildHeader later drops from the printed
        // candidate list.
        String c1 = pref.getString("c1", "");
        String c2 = pref.getString("c2", "");
        String c3 = pref.getString("c3", "");
        String c4 = pref.getString("c4", "");
        String base64 = pref.getString("symbol_image", "");
        date = pref.getString("date", "");

        tvC1.setText(c1);
        tvC2.setText(c2);
        tvC3.setText(c3);
        tvC4.setText(c4);


        // An empty cached symbol leaves the image view unchanged instead of clearing it.
        if (!base64.isEmpty()) {
            Bitmap bitmap = PartySymbolGridAdapter.base64ToBitmap(base64);
            ivSymbol.setImageBitmap(bitmap);
        }
    }

    /* ================= PRINT ================= */

    private void checkAndPrint() {
        // Relies on the static printer that connectThermalPrinter stores; the same object is
        // reused across dialogs.
        if(FragmentVoterList.escprinter != null) {
            doPrint();
        } else {
            selectFromList();
        }
    }
    /**
     * Produces a black-and-white copy by averaging red, green and blue and comparing the result
     * with the threshold, ignoring alpha.
     */
    private Bitmap toMonochrome(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap mono = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        int threshold = 128; // Adjust this for lightness/darkness

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = src.getPixel(x, y);

                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;

                // grayscale
                int gray = (r + g + b) / 3;

                // Example: a pixel (200, 100, 30) averages to 110, which is below 128 and becomes
                // black; (200, 200, 200) stays white.
                int newPixel = gray < threshold ? Color.BLACK : Color.WHITE;
                mono.setPixel(x, y, newPixel);
            }
        }

        return mono;
    }

    /**
     * Scales to the given width and keeps the aspect ratio; returns null for a null source.
     */
    private Bitmap resizeBitmap(Bitmap source, int width) {
        if (source == null) return null;

        // Example: a 200 x 100 source at width 384 gives height round(384 * 0.5) = 192.
        int height = Math.round(width * ((float) source.getHeight() / (float) source.getWidth()));

        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /**
     * Lists paired Bluetooth printers from the ESC/POS library in a chooser and connects to the
     * chosen one; with none found it only updates the status and shows a toast.
     */
    private void selectFromList() {
        // Get list of paired devices
        BluetoothPrintersConnections printers = new BluetoothPrintersConnections();
        BluetoothConnection[] bluetoothPrinters = printers.getList();

        if (bluetoothPrinters == null || bluetoothPrinters.length == 0) {
            tvPrinterStatus.setText("No thermal printer found");
            Toast.makeText(requireContext(), "No paired thermal printer found", Toast.LENGTH_SHORT).show();
            return;
        }

        // Build items array: first item is always "Default printer"
        String[] items = new String[bluetoothPrinters.length + 1];
        // The extra leading row means the items array is one longer than the device array.
        items[0] = "Default printer";

        // The pre-increment in the loop writes device names into slots 1..n, leaving slot 0 for
        // the default row.
        int i = 0;
        for (BluetoothConnection printer : bluetoothPrinters) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and above, reading a device name needs BLUETOOTH_CONNECT; without it
                // the picker is never shown.
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(), "Bluetooth permission required", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            items[++i] = printer.getDevice().getName();
        }

        // Build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Bluetooth printer selection");

        // Example: with two paired printers, row 2 maps to index 1 and selects the second device,
        // while row 0 gives index -1 and falls back to the first.
        builder.setItems(items, (dialog, which) -> {
            int index = which - 1;
            // Entry 0 is the extra "Default printer" row, so the list index is shifted down by
            // one. Choosing it selects the first paired device.
            selectedDevice = (index >= 0) ? bluetoothPrinters[index] : bluetoothPrinters[0];
            connectThermalPrinter();  // connect immediately
        });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);  // Prevent outside touch dismiss
        dialog.show();
    }

    /**
     * Checks whether a location provider (GPS or network) is enabled.
     */
    private boolean isLocationHardwareEnabled() {
        LocationManager lm = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Refuses to connect while both location providers are off, then on a worker thread builds the
     * ESC/POS printer for selectedDevice, stores it globally and prints immediately on the UI
     * thread. Any exception, including a missing selection, reports "Connection Failed".
     */
    private void connectThermalPrinter() {
        if (!isLocationHardwareEnabled()) {
            // The dialog's positive button opens the system location settings; returning to the
            // dialog then passes through onResume.
            new android.app.AlertDialog.Builder(requireContext())
                    .setTitle("Location Required")
                    .setMessage("Samsung devices require the 'Location' toggle to be ON in your settings to connect to Bluetooth printers.")
                    .setPositiveButton("Open Settings", (dialog, which) -> {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    })
                    .setNegativeButton("Cancel", null)
                    .show();

            tvPrinterStatus.setText("GPS Required");
            return;
        }

        tvPrinterStatus.setText("Connecting...");
        tvPrinterStatus.setTextColor(getResources().getColor(R.color.black));

        // Printer construction is kept off the UI thread; all view updates from here are posted
        // back with runOnUiThread.
        Thread thread = new Thread(() -> {
            try {
                // Throwing rather than returning routes a missing selection to the catch block's
                // failure status and toast.
                if (selectedDevice == null) throw new Exception("No device selected");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Without the connect permission the thread returns silently, so the status
                    // text stays at "Connecting...".
                    if (androidx.core.app.ActivityCompat.checkSelfPermission(requireContext(),
                            android.Manifest.permission.BLUETOOTH_CONNECT) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        return; // Only proceed if you have the BT permissions
                    }
                }

                Thread.sleep(500);
                // Printer arguments are 203 dpi, 48 mm printable width and 32 characters per line;
                // the image tags sent later are laid out against these values.
                EscPosPrinter escPosPrinter = new EscPosPrinter(selectedDevice, 203, 48f, 32);
                // Both static fields are shared with FragmentVoterList, so later dialogs skip the
                // picker and print straight away.
                FragmentVoterList.connection = selectedDevice;
                FragmentVoterList.escprinter = escPosPrinter;

                // The UI is only touched while the fragment is still attached to an activity.
                if (isAdded() && getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        try {
                            // Reading the device name can throw SecurityException, which is caught
                            // here and shown as "Permission Denied" instead of printing.
                            tvPrinterStatus.setText("Connected: " + selectedDevice.getDevice().getName());
                            tvPrinterStatus.setTextColor(getResources().getColor(R.color.green));
                            doPrint();
                        } catch (SecurityException e) {
                            tvPrinterStatus.setText("Permission Denied");
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("PRINTER_ERROR", "Connection failed", e);
                if (isAdded() && getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        tvPrinterStatus.setText("Connection Failed");
                        tvPrinterStatus.setTextColor(getResources().getColor(R.color.red));
                        Toast.makeText(getActivity(), "Bluetooth Error: Check if printer is paired in phone settings.", Toast.LENGTH_LONG).show();
                    });
                }
            }
        });
        thread.start();
    }


    /**
     * Collects the header text, date, app name and decoded symbol on the UI thread, then sends
     * everything to the stored printer on a new thread. Family mode prints symbol and header once
     * followed by numbered slips; single mode repeats symbol, header and slip for each row of
     * printlist. A final feed is sent and success or the error message is shown as a toast.
     */
    private void doPrint() {
        StringBuilder header = buildHeader(
                tvC1.getText().toString(),
                tvC2.getText().toString(),
                tvC3.getText().toString(),
                tvC4.getText().toString()
        );

        // Captured before the thread starts so a refresh landing mid-print cannot change the date
        // printed on later slips.
        String finalDate = this.date;
        appName = getString(R.string.app_name);

        // Decode the symbol once before the print loop
        String base64 = pref.getString("symbol_image", "");
        // The symbol is decoded once here instead of once per slip inside the loop.
        Bitmap bmp = null;
        if (!base64.isEmpty()) {
            bmp = PartySymbolGridAdapter.base64ToBitmap(base64);
        }
        final Bitmap finalBmp = bmp;

        new Thread(() -> {
            try {
                // Checked again on the worker thread because the shared printer may have been
                // cleared since checkAndPrint ran.
                if (FragmentVoterList.escprinter == null) {
                    requireActivity().runOnUiThread(() ->
                            Toast.makeText(requireActivity(), "Printer not connected", Toast.LENGTH_SHORT).show());
                    return;
                }

                if (isFamily) {
                    // ================= FAMILY PRINT =================
                    if (finalBmp != null) {
                        printBitmapInternal(finalBmp);
                    }
                    // The header is printed only once in family mode, since generateSlipText omits
                    // it when familyMode is true.
                    printMarathiTextInternal("\n\n" + header);

                    // Slips are numbered from the list position, so the first row prints as "1)".
                    for (int i = 0; i < printlist.size(); i++) {
                        Countrybean cb = printlist.get(i);
                        String slipText = generateSlipText(cb, i, header.toString(), finalDate, true);
                        printMarathiTextInternal(slipText);
                        Thread.sleep(100);
                    }
                } else {
                    // ================= SINGLE VOTER PRINT =================
                    for (int i = 0; i < printlist.size(); i++) {
                        // In single mode every slip repeats the symbol and carries the header
                        // through generateSlipText.
                        Countrybean cb = printlist.get(i);

                        if (finalBmp != null) {
                            printBitmapInternal(finalBmp);
                        }

                        String slipText = generateSlipText(cb, i, header.toString(), finalDate, false);
                        printMarathiTextInternal(slipText);

                        // The short pauses between slips space out the image jobs sent to the
                        // printer; the family loop uses 100 ms, this loop 200 ms.
                        Thread.sleep(200);
                    }
                }
                // Trailing blank lines feed paper out after the last slip.
                FragmentVoterList.escprinter.printFormattedText("[L]\n\n\n");

                if (isAdded() && getActivity() != null) {
                    getActivity().runOnUiThread(() ->
                            Toast.makeText(requireActivity(), "Printed successfully", Toast.LENGTH_SHORT).show());
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (isAdded() && getActivity() != null) {
                    getActivity().runOnUiThread(() ->
                            Toast.makeText(getActivity(), "Print Error: " + e.getMessage(), Toast.LENGTH_LONG).show());
                }
            }
        }).start();
    }
    /* ================= HEADER ================= */

    private StringBuilder buildHeader(String m1, String m2, String m3, String m4) {
        // Builds a title line, one line per non-empty candidate with a letter prefix, then a note
        // and a dashed tear line; empty names are skipped, so the letters stay fixed to their
        // slots.
        StringBuilder header = new StringBuilder();
        header.append("उमेदवारांची नावे :\n");

        if (!m1.isEmpty()) header.append("अ) ").append(m1).append("\n");
        if (!m2.isEmpty()) header.append("ब) ").append(m2).append("\n");
        if (!m3.isEmpty()) header.append("क) ").append(m3).append("\n");
        if (!m4.isEmpty()) header.append("ड) ").append(m4).append("\n");

        header.append("\nटिप :- मतदानास जातांना रेषेवरील भाग फाडून घ्यावा..\n")
                .append("x-------x-------x-------x\n\n");

        return header;
    }

    /* ================= SLIP GENERATION ================= */

    private String generateSlipText(
            Countrybean cb, int index,
            String header, String date,
            boolean familyMode) {

        // The database is reopened for each slip before the booth and relative lookups below.
        adapter.open();

        // Uses the booth serial number unless it is null, empty or the literal text "null", and
        // otherwise the inward serial number.
        String serial =
                cb.getSrnoinbooth() != null &&
                        !cb.getSrnoinbooth().equals("null") &&
                        !cb.getSrnoinbooth().isEmpty()
                        ? value(cb.getSrnoinbooth())
                        : value(cb.getSERIALNO_INWARD());

        StringBuilder slip = new StringBuilder();

        // The address stays empty unless the assembly, ward and booth are all present, and then
        // the booth line is left off the slip.
        String address = "";
        if (cb.getACNOtext() != null && cb.getALLOCATED_WARD() != null && cb.getBOOTH_NO() != null) {
            address = adapter.getBoothAddress(
                    cb.getACNOtext(),
                    cb.getALLOCATED_WARD(),
                    cb.getBOOTH_NO());
            // Family slips append a second address from getBoothAddressE on a new line below the
            // first.
            if (familyMode) {
                address += "\n" + adapter.getBoothAddressE(
                        cb.getACNOtext(),
                        cb.getALLOCATED_WARD(),
                        cb.getBOOTH_NO());
            }
        }

        // The relative's name comes from a separate database lookup keyed by the voter's table id.
        String relative = value(adapter.getRelativeName(cb.getTableid()).getRELATION_FNAME_M());

        slip.append(index + 1).append(")\n");
        slip.append("नाव :")
                .append(value(cb.getFNAME_M())).append(" ")
                .append(value(cb.getLNAME_M())).append("\n");

        slip.append("रिलेटीव :").append(relative).append("\n");

        slip.append("मतदान कार्ड :")
                .append(value(cb.getIDCARD_ID())).append("\n");

        // Local body types 4 and 5 print division and college lines from preferences; other types
        // print the ward and booth on one line.
        if (preferenceHelper.getLocalBodyType() == 4 ||
                preferenceHelper.getLocalBodyType() == 5) {

            slip.append("गट नंबर व नाव :")
                    .append(preferenceHelper.getDivision()).append("-")
                    .append(preferenceHelper.getDivisionName()).append("\n");

            // The college line is omitted when its id is 0.
            if (preferenceHelper.getECOLLEGEID() != 0) {
                slip.append("गण नंबर व नाव :")
                        .append(preferenceHelper.getECOLLEGEID()).append("-")
                        .append(preferenceHelper.getCollegeName()).append("\n");
            }

            if (!value(cb.getBOOTH_NO()).isEmpty()) {
                slip.append("बूथ क्र:")
                        .append(value(cb.getBOOTH_NO())).append("\n");
            }

        } else {
            // Without a booth number only the ward is printed; with one, the booth follows the
            // ward on the same line.
            if (value(cb.getBOOTH_NO()).isEmpty()) {
                slip.append("वॉर्ड नं.:")
                        .append(value(cb.getALLOCATED_WARD())).append("\n");
            } else {
                slip.append("वॉर्ड नं.:")
                        .append(value(cb.getALLOCATED_WARD()))
                        .append("बूथ क्र:")
                        .append(value(cb.getBOOTH_NO()))
                        .append("   \n");
            }
        }

        slip.append("मतदार क्र.:").append(serial).append("\n");

        if (!address.isEmpty()) {
            slip.append("बूथ :").append(address).append("\n");
        }

        slip.append("मतदान दि.:").append(date).append("\n");
        // The voting time line is fixed text and does not depend on any stored setting.
        slip.append("वेळ :स.7:30 ते संध्या.5:30\n");
        slip.append("-------------------------\n");
        slip.append(appName).append("\n");
        slip.append("\n-------------------------\n");

        // Single-voter slips get the header prepended; family slips rely on the header printed
        // once before the loop.
        return familyMode
                ? slip.toString() + "\n\n"
                : header + slip.toString() + "\n\n";
    }

    /**
     * Left-pads the key to a fixed width, e.g. label("Name", 6) returns "Name" followed by two
     * spaces.
     */
    private String label(String key, int width) {
        return String.format("%-" + width + "s", key);
    }

    /**
     * Turns null into an empty string so concatenation never prints "null" and isEmpty checks are
     * safe.
     */
    private String value(String val) {
        return val == null ? "" : val;
    }

    /**
     * A null or recycled bitmap is skipped quietly, so a missing symbol never stops the print job.
     */
    private void printBitmapInternal(Bitmap bitmap) throws Exception {
        if (bitmap == null || bitmap.isRecycled()) return;
        byte[] monoBytes = getBitmap1(bitmap);
        String hex = PrinterTextParserImg.bytesToHexadecimalString(monoBytes);
        // The [C] prefix centres the image; the raster bytes are hex-encoded into an img tag for
        // the library's formatted-text parser.
        FragmentVoterList.escprinter.printFormattedText("[C]<img>" + hex + "</img>");
    }

    private byte[] getBitmap1(Bitmap original) {
        // Ensure we deal with a mutable bitmap in ARGB_8888 format
        Bitmap imgbit = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing through a zero-saturation colour matrix turns the copy grayscale before it is
        // rasterized.
        Canvas canvas = new Canvas(imgbit);
        Paint paint = new Paint();

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0); // Convert to grayscale
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        canvas.drawBitmap(original, 0, 0, paint);

        // Rasterizes the grayscale copy; the second constructor argument is passed as 0.
        PrintRasterImage printRasterImage = new PrintRasterImage(imgbit, 0);

        // FLOYD-STEINBERG DITHERING with a Threshold of 128
        printRasterImage.PrepareImage(PrintRasterImage.dither.floyd_steinberg, 128);

        // Returns the packed raster bytes that printBitmapInternal hex-encodes.
        return printRasterImage.getPrintImageData();
    }
    /**
     * Scales an image to 384 px wide and thresholds it to black and white with luminance weights;
     * returns null for a null source.
     */
    private Bitmap prepareImageForPrinter(Bitmap original) {
        if (original == null) return null;

        int targetWidth = 384;
        // Example: a 768 x 400 source gives ratio 0.5 and a 384 x 200 result.
        float ratio = (float) targetWidth / original.getWidth();
        int targetHeight = Math.round(original.getHeight() * ratio);

        // 1. Scale to printer width
        Bitmap resized = Bitmap.createScaledBitmap(original, targetWidth, targetHeight, true);

        // 2. Force into a simple ARGB_8888 buffer
        Bitmap binaryBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < targetHeight; y++) {
            for (int x = 0; x < targetWidth; x++) {
                int pixel = resized.getPixel(x, y);

                // Extract RGB and apply standard Luminosity formula
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // Weights green most and blue least, e.g. pure green (0, 255, 0) gives 149, which
                // is under 160 and turns black.
                int gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);

                // Threshold to pure black or white
                int color;
                if (gray < 160) {
                    color = Color.BLACK;
                } else {
                    color = Color.WHITE;
                }
                binaryBitmap.setPixel(x, y, color);
            }
        }

        // The scaled copy is only needed for reading pixels, so it is recycled once the binary
        // bitmap is filled.
        resized.recycle();
        return binaryBitmap;
    }

    /**
     * Renders the text as a monospace image and sends it as an image tag, so the printer receives
     * pixels rather than character data; empty or null text prints nothing.
     */
    private void printMarathiTextInternal(String text) throws Exception {
        if (text == null || text.isEmpty()) return;
        float fontSize = 25f;
        Converter converter = new Converter();
        // The text is drawn at font size 25 in black; the remaining arguments are passed to
        // Converter as given.
        Bitmap textBitmap = converter.textAsBitmap(text, fontSize, 0f, Color.BLACK,
                Typeface.MONOSPACE, 0, 14);
        if (textBitmap != null) {
            Bitmap safeBitmap;
            // A mutable ARGB_8888 copy is rasterized, and that copy is recycled after the image is
            // sent.
            if (textBitmap.isRecycled()) safeBitmap = null;
            else safeBitmap = textBitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (safeBitmap != null) {
                PrintRasterImage printRasterImage = new PrintRasterImage(safeBitmap);
                printRasterImage.PrepareImage(PrintRasterImage.dither.floyd_steinberg, 128);
                byte[] monoBytes = printRasterImage.getPrintImageData();
                String hex = PrinterTextParserImg.bytesToHexadecimalString(monoBytes);
                // The trailing newline after the tag moves the paper past the image before the
                // next job.
                FragmentVoterList.escprinter.printFormattedText("[C]<img>" + hex + "</img>\n");
                safeBitmap.recycle();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to full width while keeping its height fitted to the
        // content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Copies the election master database only when its file is missing, while the assembly master
     * copy runs every time the dialog is created.
     */
    private void copyELECTIONMASTER_DTLS() {

        // The path is built from the system data directory, the package name and a fixed file
        // name.
        File f = new File(Environment.getDataDirectory() + "/data/" + requireContext().getPackageName() + "/database/" + "ELECTIONMASTER_DTLS");
        if(!f.exists()) {
            Log.i("in", "in");
            CopyElectionMaster copyElectionMaster = new CopyElectionMaster(requireContext());
            copyElectionMaster.copyFile();
        }
        CopyAssemblyMaster copyAssemblyMaster = new CopyAssemblyMaster(requireContext());
        copyAssemblyMaster.copyFile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cache and refetches from the server on each resume, so on first display this
        // runs again right after onCreateView did the same.
        loadLocalData();
        fetchCandidateDetails();
    }
}
