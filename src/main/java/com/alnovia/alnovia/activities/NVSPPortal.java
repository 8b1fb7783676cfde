/*
 * Shows a full-screen WebView under a custom action bar: onCreate sets up the bar, finds the view,
 * then loads a fixed site with JavaScript enabled, keeping each followed link inside the same
 * WebView.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class NVSPPortal extends AppCompatActivity {
    Context context;
    DBAdapter adapter;
    boolean active;

    private WebView wv1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nvspportal);

        addActionBar();
        initUI();
        setWebView();

    }
    public void addActionBar() {

        // Only the custom view is displayed, so the default title and home button are hidden.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        // Color.parseColor throws IllegalArgumentException for a malformed string, which would
        // fail at startup.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI(){
        context=this;
        adapter=DBAdapter.getInstance(this);
        wv1=findViewById(R.id.webView);

    }
    public void setWebView() {

        // Set before loadUrl so that navigation from the first page is routed through MyBrowser.
        wv1.setWebViewClient(new MyBrowser());
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        wv1.loadUrl("https://electoralsearch.in/");
    }
    private class MyBrowser extends WebViewClient {
        /**
         * Loading the URL in the same view and returning true handles every link here, so no
         * external browser is opened.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public void onBackPressed() {

        // Back only finishes the activity; it does not step back through WebView history.
        super.onBackPressed();

    }
}
