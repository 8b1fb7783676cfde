/*
 * Lets the user search by a typed value and shows the results in a list, after checking for a
 * network connection and a minimum length of ten characters. A valid search clears the shared
 * static list and starts ShowQuestionAndAnswerDetailsWebService with the search text and this
 * activity's Handler. The Handler then either binds the list to the ListView (message 1) or shows
 * a "not matched" toast (message 3), and it empties the search box in both cases. Cancel and back
 * both clear the list, open ElectionData and finish this screen.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowQuestionAndAnswerDeatilsBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.ShowQuestionAndAnswerDetailsWebService;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.ShowQuestionAndAnswerCustomeAdapter;

public class QuestionAnswerDetails extends AppCompatActivity implements View.OnClickListener {
    EditText searchTxt;
    Button searchButton, cancelButton;
    ListView showDataListView;
    /**
     * Public and static, so it outlives this activity and other classes can reach it. It is
     * replaced by a new list on each onCreate and cleared before every search and on back.
     */
    public static List<ShowQuestionAndAnswerDeatilsBeens> listShowQuestionDeatilsBeens;
    String search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_details);
        getId();
        //Action Bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    private void getId() {
        searchTxt = findViewById(R.id.searchTxt);
        searchButton = findViewById(R.id.searchButton);
        cancelButton = findViewById(R.id.cancelButton);
        showDataListView = findViewById(R.id.showData_ListView);

        searchButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The list is created here, so getId must run before any search or back press, because
        // those clear it.
        listShowQuestionDeatilsBeens = new ArrayList<>();
    }

    /**
     * Created as a field, so it is bound to the thread that builds the activity, which is the main
     * thread. Only what values 1 and 3 change the screen; any other value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                searchTxt.setText("");
                showData();
            } else if (msg.what == 3) {
                searchTxt.setText("");
                Toast.makeText(QuestionAnswerDetails.this, "EPIC ID Not Matched", Toast.LENGTH_LONG).show();
            }

        }
    };

    private void showData() {
        // Each call builds a new adapter over the same static list, so the rows match whatever the
        // list holds when message 1 is handled.
        ShowQuestionAndAnswerCustomeAdapter adapter = new ShowQuestionAndAnswerCustomeAdapter(getApplicationContext(), R.layout.spinner_layout, listShowQuestionDeatilsBeens);
        showDataListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int pkId = v.getId();
        if (pkId == R.id.searchButton) {
            // Must run before validate, which reads the search field that this call sets.
            getData();
            final CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(QuestionAnswerDetails.this);
            if (cwmcc.checkConnectivity()) {
                if (validate()) {
                    listShowQuestionDeatilsBeens.clear();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    // Nothing is shown yet at this point; the outcome arrives later as a message
                    // to handler.
                    new ShowQuestionAndAnswerDetailsWebService(QuestionAnswerDetails.this, getApplicationContext(), search, 1, handler, 1).execute("");

                } else {
                    Toast.makeText(QuestionAnswerDetails.this, "Error", Toast.LENGTH_LONG).show();
                }
            } else {
                cwmcc.noNetwork();
            }

        } else if (pkId == R.id.cancelButton) {
            // Cancel goes through onBackPressed, so it also clears the list and returns to
            // ElectionData.
            onBackPressed();
        }
    }


    private void getData() {
        search = searchTxt.getText().toString();
    }

    private boolean validate() {
        // Only the length is checked. For example, "98765" (5 characters) gives the "Error" toast,
        // while any ten characters pass, spaces included.
        if (search.length() >= 10) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing here means the next visit starts with an empty list.
        listShowQuestionDeatilsBeens.clear();
        startActivity(new Intent(QuestionAnswerDetails.this, ElectionData.class));
        finish();

    }

}
