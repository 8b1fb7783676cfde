/*
 * Shows a web page inside a WebView, with the action bar styled like the other screens, and keeps
 * followed links inside that same view through MyBrowser. The page host comes from the
 * legacy.server.ip system property, with a built-in default when the property is not set.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class CEOActivity extends AppCompatActivity {
    Context context;
    boolean flag;
    DBAdapter adapter;
    EditText ed1;
    Button goToBoothButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ceolayout);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        goToBoothButton = findViewById(R.id.goToBoothButton);
        // The booth button starts hidden; its listener opens LocateBoothMenu and closes this
        // screen.
        goToBoothButton.setVisibility(View.GONE);
        context = this;
        adapter = DBAdapter.getInstance(this);

        wv1 = findViewById(R.id.webView);
        wv1.setWebViewClient(new MyBrowser());
        wv1.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is turned on so scripts in the loaded page can run.
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The page is requested over plain http at the /marathi/ path of that host.
        wv1.loadUrl("http://" + System.getProperty("legacy.server.ip", "203.0.113.10") + "/marathi/");

        goToBoothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CEOActivity.this, LocateBoothMenu.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps each link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
    private WebView wv1;
}
