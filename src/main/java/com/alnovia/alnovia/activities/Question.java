/*
 * Lets the user pick a security question from a spinner filled from the local database, save an
 * answer, and see the stored answers. The upload button gathers the pending answers into a JSON
 * array and starts UploadSecurityQuetions with a handler. The handler redraws the list when the
 * task sends message 3, and spinner selection keeps questionId current for the next insert.
 */
package com.alnovia.alnovia.activities;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadSecurityQuetions;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Security questions of the "Indian patriot" flow (IndianPetroitInfomation): the user answers
 * questions of the IDS list (sub id "3"), the answers are kept in QUESTION (ISUPLOAD 1 until
 * uploaded) and sent with UploadSecurityQuetions. id_2 holds the local ids of the answers sent, in
 * the order of the server's per-answer statuses.
 */
public class Question extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Static, so it outlives this activity instance. It is cleared and refilled on each upload
     * press that has a network connection.
     */
    public static List<Integer> id_2 = new ArrayList<Integer>();

    private DBAdapter adapter;
    private Spinner questionSpinner;
    private EditText answerEditText;
    private ListView showDataListView;
    /**
     * Id of the chosen question from IDS, updated only when a real question above position 0 is
     * picked. Insert checks the spinner position itself, so the placeholder is never saved.
     */
    private int questionId = 0;

    /**
     * Runs on the thread that created it, here the main thread, so showData may touch views. Only
     * what 3 is handled; other messages are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                showData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        adapter = DBAdapter.getInstance(getApplicationContext());
        questionSpinner = findViewById(R.id.question_Spinner);
        answerEditText = findViewById(R.id.answer_EditText);
        showDataListView = findViewById(R.id.showData_ListView);
        findViewById(R.id.insert_Button).setOnClickListener(this);
        findViewById(R.id.upload_Button).setOnClickListener(this);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
                adapter.getQuestionAndRelationNames("3"));
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        questionSpinner.setAdapter(arrayAdapter);
        questionSpinner.setOnItemSelectedListener(this);
        showData();
    }

    /** The stored answers, "Q: question" and "A: answer". */
    private void showData() {
        ArrayList<String> rows = new ArrayList<>();
        // Reads every row of QUESTION, uploaded or not, and looks up each question's English name
        // by id, one lookup per row. The cursor is closed in finally even if a lookup throws.
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_QUESTION);
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(BaseColumn.Security_Question.QUESTION_ID));
                rows.add("Q: " + adapter.getQuestionAndRelativeNames(DBAdapter.TABLE_NAME_IDS, BaseColumn.Ids.ID, BaseColumn.Ids.NAME_ENGLISH, id)
                        + "\nA: " + cursor.getString(cursor.getColumnIndex(BaseColumn.Security_Question.ANSWER)));
            }
        } finally {
            cursor.close();
        }
        showDataListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.insert_Button) {
            // Position 0 counts as no question chosen, and whitespace-only answers are rejected.
            // The answer is trimmed before it is stored with the user's registration id.
            if (questionSpinner.getSelectedItemPosition() > 0 && answerEditText.getText().toString().trim().length() > 0) {
                adapter.insertSecurityQuestion(adapter.getRegId(), questionId, answerEditText.getText().toString().trim());
                answerEditText.setText("");
                questionSpinner.setSelection(0, false);
                showData();
            } else {
                Toast.makeText(this, "Select a question and enter the answer", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.upload_Button) {
            // The network is checked before any cursor is read, so with no connection id_2 still
            // holds the previous batch.
            if (!new CheckWifi_MobileConnectClass(getApplicationContext()).checkConnectivity()) {
                Toast.makeText(this, "No Network", Toast.LENGTH_LONG).show();
                return;
            }
            JsonArray answers = new JsonArray();
            // Cleared before the loop so that id_2 lines up one to one with the JSON array built
            // beside it.
            id_2.clear();
            Cursor cursor = adapter.getSecurityQuestionsToUpload();
            try {
                while (cursor.moveToNext()) {
                    // Columns are read by position: local id, registration id, question id,
                    // answer. The query must keep this order.
                    id_2.add(cursor.getInt(0));
                    JsonObject answer = new JsonObject();
                    answer.addProperty(BaseColumn.Security_Question.REG_ID, cursor.getString(1));
                    answer.addProperty(BaseColumn.Security_Question.QUESTION_ID, cursor.getString(2));
                    answer.addProperty(BaseColumn.Security_Question.ANSWER, cursor.getString(3));
                    answers.add(answer);
                }
            } finally {
                cursor.close();
            }
            // When nothing is pending, no task starts and the user is told nothing was uploaded.
            if (id_2.isEmpty()) {
                Toast.makeText(this, "Data Not Upload", Toast.LENGTH_LONG).show();
            } else {
                new UploadSecurityQuetions(this, getApplicationContext(), answers.toString(), handler).execute("");
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            // Maps the English name shown in the spinner back to its id in IDS.
            questionId = adapter.getQuestionAndRelativeIds(DBAdapter.TABLE_NAME_IDS, BaseColumn.Ids.NAME_ENGLISH,
                    parent.getItemAtPosition(position).toString(), BaseColumn.Ids.ID);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
