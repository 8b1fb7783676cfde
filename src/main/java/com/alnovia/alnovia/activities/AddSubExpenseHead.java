/*
 * Lets the user pick one of the locally stored expense heads, type a sub expense head name and
 * save it to the local database. It then sends every pending entry to the server in one JSON
 * payload. Names are added to the spinner in the same order as expenseBeensList, so spinner
 * position n is list element n. The upload task reports back through handler. Each reply, like
 * each save, refreshes the pending count shown on the Upload button.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ActivityAddSubExpenseHeadBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadSubExpenseTypeWS;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Adds a new sub expense head under an expense head. It is stored locally as not uploaded
 * (ExpenseMaster refuses standard rates for it until then) and Upload sends all pending ones;
 * the server's ids are written back by UploadSubExpenseTypeWS.
 */
public class AddSubExpenseHead extends AppCompatActivity {

    ActivityAddSubExpenseHeadBinding binding;
    DBAdapter dbAdapter;
    ArrayList<ExpenseBeen> expenseBeensList;

    /**
     * The handler is bound to the main looper, so the upload task may post from any thread and the
     * toast and button text still change on the UI thread. A what of 0 means failure; any other
     * value means success.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(AddSubExpenseHead.this, msg.what == 0 ? "Upload Failed" : "Successfully Uploaded", Toast.LENGTH_SHORT).show();
            setUploadCount();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSubExpenseHeadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbAdapter = DBAdapter.getInstance(this);
        // These two rows of the layout are hidden. Only the head spinner, the name box and the two
        // buttons take part in this form.
        binding.electionProgramLinearLayout.setVisibility(View.GONE);
        binding.subexpenseHeadLinearLayout.setVisibility(View.GONE);
        expenseBeensList = dbAdapter.getAllExpenseTypes();
        ArrayList<String> names = new ArrayList<>();
        for (ExpenseBeen b : expenseBeensList) names.add(b.getName());
        binding.expensetypeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        binding.submitButton.setOnClickListener(v -> submit());
        binding.uploadButton.setOnClickListener(v -> upload());
        setUploadCount();
    }

    private void submit() {
        String name = binding.addNewSubExpenseEditText.getText().toString().trim();
        int position = binding.expensetypeSpinner.getSelectedItemPosition();
        // With no expense heads stored, the spinner is empty and reports position -1. That case
        // gets the same prompt as an empty name.
        if (position < 0 || name.isEmpty()) {
            Toast.makeText(this, "Select expense head and enter sub expense head", Toast.LENGTH_SHORT).show();
            return;
        }
        ExpenseBeen head = expenseBeensList.get(position);
        // The row is tied to the chosen head's id and name, plus the registered election program,
        // the officer's district and the local body, all read from the database at save time.
        dbAdapter.insertNewSubExpenseType(head.getId(), head.getName(), name, dbAdapter.getAppRegiData().getElectionProgramid(),
                dbAdapter.getOFFICERDISTRICTID(), dbAdapter.getCLOCALBODYId());
        // Only the name is cleared, so several sub heads can be entered under the same head one
        // after another.
        binding.addNewSubExpenseEditText.setText("");
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        setUploadCount();
    }

    private void upload() {
        ArrayList<SubExpenseBeen> pending = dbAdapter.getAllNotUploadedSubExpenseTypes();
        if (pending.isEmpty()) {
            Toast.makeText(this, "No record to upload", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String epid = dbAdapter.getAppRegiData().getElectionProgramid();
            JSONArray array = new JSONArray();
            // Each pending row becomes one object. MobileId carries the local row id. District,
            // local body, election type, program and user number come from the current login, not
            // from the stored row.
            for (SubExpenseBeen b : pending) {
                JSONObject o = new JSONObject();
                o.put("MobileId", b.getId());
                o.put("EID", b.getExpenseid());
                o.put("SubExpenseType", b.getSubexpensename());
                o.put("DistId", dbAdapter.getOFFICERDISTRICTID());
                o.put("LocalBodyId", dbAdapter.getCLOCALBODYId());
                o.put("ElectionType", dbAdapter.getOfficerCLOCALBODYTYPE());
                o.put("epid", epid);
                o.put("InsertBy", dbAdapter.getUserNumber());
                array.put(o);
            }
            // The array is wrapped as {"subExpenseData": [...]}, so two pending rows give an array
            // of two objects. The pending count and program id go along, and the result arrives
            // later through handler.
            new UploadSubExpenseTypeWS(this, "AddSubExpenseHead", new JSONObject().put("subExpenseData", array).toString(),
                    handler, pending.size(), epid).execute();
        } catch (Exception e) {
            // A JSON error is only logged. Nothing is sent and no toast appears.
            e.printStackTrace();
        }
    }

    private void setUploadCount() {
        int count = dbAdapter.getAllNotUploadedSubExpenseRecordCount();
        // With 3 pending rows the button reads "Upload (3)". At zero the count is dropped.
        binding.uploadButton.setText(count > 0 ? "Upload (" + count + ")" : "Upload");
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, ExpenseMaster is started as a new screen, so it is
        // built afresh when the user returns to it.
        super.onBackPressed();
        startActivity(new Intent(this, ExpenseMaster.class));
        finish();
    }
}
