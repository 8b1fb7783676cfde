/*
 * Acts as the help hub: each text view in its layout opens another help screen, opens a help web
 * page in the browser, or plays a fixed YouTube video in HelpVideoPlayActivity. The three video
 * handlers share one pattern: extract the id with YouTubeHelper, keep the initial value if
 * extraction throws, and pass it as the "videoId" extra. Back navigation asks the DBAdapter
 * singleton which kind of user is logged in and starts the matching home screen. The options menu
 * routes its help item to NewHelpActivity.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.YouTubeHelper;

public class HelpMain extends AppCompatActivity {
    /**
     * Singleton database adapter, read only by onBackPressed to pick the home screen for the
     * logged-in user type.
     */
    DBAdapter adapter;

    /**
     * linear_expense and linear_booth are looked up in onCreate but get no listener in this class.
     */
    LinearLayout linear_expense;
    LinearLayout linear_booth;
    TextView playVideo, FAQ, viewPDF;
    TextView txtv_expense_vid, txtv_booth_vid, txtv_expense_web_vid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_main);
        adapter = DBAdapter.getInstance(HelpMain.this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        linear_expense = findViewById(R.id.linear_expense);
        linear_booth = findViewById(R.id.linear_booth);
        FAQ = findViewById(R.id.FAQ);
        viewPDF = findViewById(R.id.viewPDF);
        playVideo = findViewById(R.id.playVideo);
        txtv_expense_vid = findViewById(R.id.txtv_expense_vid);
        txtv_expense_web_vid = findViewById(R.id.txtv_expense_web_vid);
        txtv_booth_vid = findViewById(R.id.txtv_booth_vid);



        // The FAQ and PDF targets finish this hub, so getting back here depends on the target
        // starting HelpMain again, as HelpActivity's back handler does.
        FAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpMain.this, HelpActivity.class);
                startActivity(intent);
                finish();
            }
        });


        viewPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpMain.this, ShowPDF.class);
                startActivity(intent);
                finish();
            }
        });


        playVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Opens the help page in an external browser through ACTION_VIEW. This screen
                // stays in the back stack because finish() is not called.
                Uri uri = Uri.parse("http://web.votehelp.example/Reports/MobileHelp.aspx");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        txtv_expense_vid.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                YouTubeHelper helper = new YouTubeHelper();

                String vid = "";

                // If extraction throws, the stack trace is printed and vid keeps its initial
                // value, which is still sent on. HelpVideoPlayActivity reads this "videoId" extra
                // only when no "Video_url" extra is present.
                try {
                    vid = helper.extractVideoIdFromUrl("https://www.youtube.com/watch?v=O3qKL8K3ujY&feature=youtu.be");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(HelpMain.this, HelpVideoPlayActivity.class);
                intent.putExtra("videoId", vid);
                startActivity(intent);
            }
        });




        txtv_expense_web_vid.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                YouTubeHelper helper = new YouTubeHelper();

                String vid = "";

                try {
                    // This link uses the short youtu.be form, while the other two handlers use the
                    // watch?v= form, so this handler relies on extractVideoIdFromUrl handling both
                    // forms.
                    vid = helper.extractVideoIdFromUrl("https://youtu.be/b4OapURQ7fk");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(HelpMain.this, HelpVideoPlayActivity.class);
                intent.putExtra("videoId", vid);
                startActivity(intent);
            }
        });




        txtv_booth_vid.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                YouTubeHelper helper = new YouTubeHelper();

                String vid = "";

                try {
                    vid = helper.extractVideoIdFromUrl("https://www.youtube.com/watch?v=nrKsZvKTXz0&feature=youtu.be");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(HelpMain.this, HelpVideoPlayActivity.class);
                intent.putExtra("videoId", vid);
                startActivity(intent);
            }
        });




    }




    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.new_help, menu);

        // The help item is hidden right after new_help is inflated. onOptionsItemSelected still
        // maps it to NewHelpActivity without finishing this screen.
        menu.findItem(R.id.action_help).setVisible(false);


        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_help) {

            startActivity(new Intent(HelpMain.this, NewHelpActivity.class));
        }

        // Every item, action_help included, also reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Order matters: a government login is checked before a leader login, and both before the
        // general login check. The last two branches both start HomePage, so any user who is
        // neither government nor leader lands there, logged in or not.
        if(adapter.isGovrenmentUserLogin()){
            startActivity(new Intent(HelpMain.this, GovernmentUserActivity.class));
            finish();

        }else if(adapter.isLeaderLogin()){
            startActivity(new Intent(HelpMain.this, CandidateUserActivity.class));
            finish();
        }
        else if(adapter.isLogin()){
            startActivity(new Intent(HelpMain.this, HomePage.class));
            finish();
        }else {
            startActivity(new Intent(HelpMain.this, HomePage.class));
            finish();

        }


    }
}
