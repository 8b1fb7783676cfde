/*
 * Serves both new entry and editing. An "ID" extra that matches a stored limit fills the form, and
 * that id goes with the next save; a null id marks a new limit. A status of "1" marks an uploaded
 * limit. Every other limit counts toward the number on the upload button, and uploadXml turns
 * those limits into the payload. ExpenseLimitWS posts the payload and reports back through the
 * handler, which shows the result and recounts the pending limits.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseLimitBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.ExpenseLimitWS;

import java.util.Arrays;

/**
 * Defines the expense limit of an election type and city or town type. A limit is saved on the phone
 * and uploaded with ExpenseLimitWS; ExpenseLimitReport lists them and opens one not yet uploaded here
 * with its "ID" to change it.
 */
public class ExpenseLimit extends AppCompatActivity implements View.OnClickListener {
    Spinner electiontypeSpinner;
    EditText citytype_EditText, expenselimit_EditText;
    Button uploadButton;
    DBAdapter dbAdapter;
    /**
     * Null for a new limit, otherwise the id of the limit being edited. It is cleared after each
     * save.
     */
    String id;

    /** ExpenseLimitWS's answer: 3 uploaded, 4 failed. */
    Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Any code other than 3 shows the failure message.
        Toast.makeText(this, msg.what == 3 ? "Uploaded Successfully" : "Failed To Upload,Please Try Again", Toast.LENGTH_SHORT).show();
        // Recounts because an upload may have changed which limits are still pending.
        setUploadCount();
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_limit);
        dbAdapter = DBAdapter.getInstance(this);
        electiontypeSpinner = findViewById(R.id.electiontypeSpinner);
        citytype_EditText = findViewById(R.id.citytype_EditText);
        expenselimit_EditText = findViewById(R.id.expenselimit_EditText);
        uploadButton = findViewById(R.id.UploadButton);
        // Position 0 of this array acts as "nothing chosen"; the submit check rejects it.
        String[] types = getResources().getStringArray(R.array.electionfor);
        electiontypeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, types));
        id = getIntent().getStringExtra("ID");
        // A null id never equals a stored id, so a new entry leaves the form empty.
        for (ExpenseLimitBeen been : dbAdapter.getAllExpenseLimitBeen()) {
            if (been.getId().equals(id)) {
                // indexOf gives -1 when the stored type is no longer in the array. Math.max turns
                // that into 0, so the spinner falls back to the first entry instead of failing.
                electiontypeSpinner.setSelection(Math.max(0, Arrays.asList(types).indexOf(been.getElectiontypename())));
                citytype_EditText.setText(been.getCitytypename());
                expenselimit_EditText.setText(been.getMaxexpenselimit());
            }
        }
        // All three buttons share onClick, which tells them apart by view id.
        findViewById(R.id.submitButton).setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        findViewById(R.id.reportButton).setOnClickListener(this);
        setUploadCount();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitButton) {
            // Rejects an unchosen type (position 0) or an empty city type or limit before anything
            // is stored.
            if (electiontypeSpinner.getSelectedItemPosition() == 0 || TextUtils.isEmpty(citytype_EditText.getText())
                    || TextUtils.isEmpty(expenselimit_EditText.getText())) {
                Toast.makeText(this, "All fields are mandatory", Toast.LENGTH_SHORT).show();
                return;
            }
            ExpenseLimitBeen been = new ExpenseLimitBeen();
            // Passes the edited limit's id, or null for a new one, to saveExpenseLimit.
            been.setId(id);
            been.setElectiontypename(electiontypeSpinner.getSelectedItem().toString());
            been.setCitytypename(citytype_EditText.getText().toString().trim());
            been.setMaxexpenselimit(expenselimit_EditText.getText().toString().trim());
            dbAdapter.saveExpenseLimit(been);
            // Resetting the id makes the next save a new limit, not another change to the one just
            // edited.
            id = null;
            electiontypeSpinner.setSelection(0);
            citytype_EditText.setText("");
            expenselimit_EditText.setText("");
            Toast.makeText(this, "Expense Limit Saved", Toast.LENGTH_SHORT).show();
            setUploadCount();
        } else if (v.getId() == R.id.UploadButton) {
            // Built from the pending limits only; an empty string means there is nothing to send.
            String xml = uploadXml();
            if (xml.isEmpty()) {
                Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
            } else {
                // Starts the upload in the background. The answer reaches the handler, not this
                // method.
                new ExpenseLimitWS(this, this, xml, handler).execute("");
            }
        } else {
            // The report button opens the list of limits and closes this screen, so back does not
            // return to a half-filled form.
            startActivity(new Intent(this, ExpenseLimitReport.class));
            finish();
        }
    }

    /** The limits not uploaded yet, one Table element each; "" when there are none. */
    private String uploadXml() {
        // Collects one Table element for each pending limit.
        StringBuilder xml = new StringBuilder();
        for (ExpenseLimitBeen been : dbAdapter.getAllExpenseLimitBeen()) {
            // "1".equals also handles a null status, which counts as pending.
            if (!"1".equals(been.getStatus())) {
                // htmlEncode escapes markup characters in the typed values, for example "A&B"
                // becomes "A&amp;B", so user text cannot break the XML. The id and the creator's
                // number are appended as they are.
                xml.append("<Table><Id>").append(been.getId()).append("</Id><ElectionType>").append(TextUtils.htmlEncode(been.getElectiontypename()))
                        .append("</ElectionType><CityType>").append(TextUtils.htmlEncode(been.getCitytypename())).append("</CityType><MaxExpenseLimit>")
                        .append(TextUtils.htmlEncode(been.getMaxexpenselimit())).append("</MaxExpenseLimit><CreatedBy>").append(dbAdapter.getUserNumber())
                        .append("</CreatedBy></Table>");
            }
        }
        // Two pending limits give "<ExpenseLimit><Table>…</Table><Table>…</Table></ExpenseLimit>";
        // none gives "".
        return xml.length() == 0 ? "" : "<ExpenseLimit>" + xml + "</ExpenseLimit>";
    }

    /**
     * Counts the limits whose status is not "1". With 2 pending the button reads the upload label
     * followed by "(2)"; with none it shows the label alone.
     */
    private void setUploadCount() {
        int count = 0;
        for (ExpenseLimitBeen been : dbAdapter.getAllExpenseLimitBeen()) {
            count += "1".equals(been.getStatus()) ? 0 : 1;
        }
        uploadButton.setText(getString(R.string.upload) + (count > 0 ? "(" + count + ")" : ""));
    }
}
