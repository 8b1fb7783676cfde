/*
 * Lets the user pick an election program, a district and a CSV document, then sends them to the
 * server as a multipart upload. onCreate works out the state code, binds the spinners and wires
 * the browse and submit controls. submit checks the three choices, turns the district position
 * into its number and hands off to uploadCsv. uploadCsv copies the chosen document into the cache
 * and sends it with the program id, district number, state code and registered mobile number,
 * closing the screen when the reply's StatusCode is 200. stateCd and csvUri are the state these
 * steps share.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityUploadStaffCsvBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionProgramAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sharedprefrences.SharedClass;

/**
 * Uploads a CSV file of the user's juniors (staff) to the server for an election program and a
 * district; the server stores them. The note explains the file; the spinners are filled by the
 * layout's bindings from the user's state.
 */
public class ActivityUploadStaffCSV extends AppCompatActivity {
    ActivityUploadStaffCsvBinding binding;
    DBAdapter dbAdapter;
    /**
     * The state code is used by the district spinner binding, by the lookup in districtNo and as
     * an upload parameter; all three must use the same value so the spinner rows and the looked-up
     * ids line up.
     */
    private String stateCd;
    /**
     * Set only by the picker callback and null until a document is chosen, which submit checks
     * before it uploads anything.
     */
    private Uri csvUri;
    private ActivityResultLauncher<String[]> filePickerLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_staff_csv);
        dbAdapter = DBAdapter.getInstance(this);
        stateCd = new SharedClass(this).getstateVal();
        // An officer chooses no AC: the state is the one his login registered (its id, as the master's code).
        if ("0".equals(stateCd)) stateCd = new ElecionMasterAdepter(this).getStateCd(String.valueOf(dbAdapter.getAppRegiData().getState()));
        // The note text itself is TextAdapter's; any non-null value shows it.
        binding.setNote("note");
        // The bindings fill the program spinner and the district spinner of this state.
        binding.setState(stateCd);
        // Runs the pending bindings now instead of at the next frame, so the state and note
        // bindings are applied before the following line sets up the program spinner.
        binding.executePendingBindings();
        // The programs the officer screens download (getelectionprogram), as their pickers list them.
        ElectionProgramAdapter.setDownloadedElectionPrograms(binding.spinnerEpid);
        binding.txtvEpid.setText("Select Election Program");
        binding.txtvDistrict.setText("Select District");
        binding.txtvTitle.setText("Select / Choose CSV File");
        binding.txtvFinish.setText("Submit");

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; registering later, in a click handler, would throw.
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            // null when the user backs out of the picker
            if (uri != null) {
                csvUri = uri;
                binding.txtvFilePath.setText(uri.getLastPathSegment());
            }
        });
        binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CSV documents may be reported under either MIME type, so the picker is given
                // both.
                filePickerLauncher.launch(new String[]{"text/csv", "text/comma-separated-values"});
            }
        });
        // The file name label opens the same picker, so tapping either the browse area or the
        // shown name chooses the file again.
        binding.txtvFilePath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filePickerLauncher.launch(new String[]{"text/csv", "text/comma-separated-values"});
            }
        });
        binding.layoutfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // The label triggers submit as well as its layout, so a tap on either one submits.
        binding.txtvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * The checks run in the order program, district, file, and only the first missing item is
     * reported; with no program and no file chosen, the user sees only the program message.
     */
    private void submit() {
        // Position 0 of both spinners is the "Select ..." entry.
        int epPosition = binding.spinnerEpid.getSelectedItemPosition();
        // Position 0 is the prompt, so the district index is distPosition - 1: spinner position 3
        // becomes row 2, the third district.
        int distPosition = binding.spinnerDistrict.getSelectedItemPosition();
        if (epPosition <= 0) {
            Toast.makeText(this, "Please select election program", Toast.LENGTH_SHORT).show();
        } else if (distPosition <= 0) {
            Toast.makeText(this, "Please select district", Toast.LENGTH_SHORT).show();
        } else if (csvUri == null) {
            Toast.makeText(this, "Please choose CSV file", Toast.LENGTH_SHORT).show();
        } else {
            // the program as its picker shows it (server id, name)
            uploadCsv(((Places) binding.spinnerEpid.getSelectedItem()).getPlace_id(), districtNo(distPosition - 1));
        }
    }

    /** The district number of the row-th district of the state, in the order the spinner lists them. */
    private String districtNo(int row) {
        ArrayList<String> ids = new ArrayList<>();
        // The cursor is read in full and closed before the list is indexed; the result is right
        // only while getAllDistrictData returns the districts in the order the spinner shows them,
        // and a row past the end throws IndexOutOfBoundsException.
        Cursor cursor = new ElecionMasterAdepter(this).getAllDistrictData(stateCd);
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(cursor.getColumnIndexOrThrow("districtNo")));
        }
        cursor.close();
        return ids.get(row);
    }

    private void uploadCsv(String epid, String distId) {
        // The content Uri is copied to a fixed cache file because the upload takes a File; each
        // upload overwrites the previous copy. If opening or reading fails, a toast is shown and
        // nothing is sent.
        File file = new File(getCacheDir(), "staff_upload.csv");
        try (InputStream in = getContentResolver().openInputStream(csvUri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read the file", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog cannot be cancelled, so it blocks the screen until the callback dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        String url = "https://api.election.example/ElectionApi/uploadStaffCSV";
        System.out.println(url);
        Ion.with(this).load(url)
                .setMultipartParameter("epid", epid)
                .setMultipartParameter("distId", distId)
                .setMultipartParameter("stateCd", stateCd)
                .setMultipartParameter("mobileNo", dbAdapter.getAppRegiData().getMobileNumber())
                .setMultipartFile("file", "text/csv", file)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // Dismissed first, so a failed request or unreadable reply still releases
                        // the screen.
                        progressDialog.dismiss();
                        try {
                            // On a network error result is null and this constructor throws, so
                            // the catch shows the generic failure toast.
                            JSONObject jsonObject = new JSONObject(result);
                            // The server's message is shown whatever the status; only StatusCode
                            // 200 closes the screen, so after any other code the user can correct
                            // the choices and submit again. A missing StatusCode throws after this
                            // toast and adds the failure toast.
                            String message = jsonObject.optString("message");
                            Toast.makeText(ActivityUploadStaffCSV.this, message, Toast.LENGTH_SHORT).show();
                            if (jsonObject.getInt("StatusCode") == 200) {
                                finish();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            Toast.makeText(ActivityUploadStaffCSV.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
