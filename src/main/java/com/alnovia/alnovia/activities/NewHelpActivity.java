/*
 * Shows a help page in a WebView under a styled action bar with a back arrow. Links open in the
 * same view, and pressing Back starts HelpMain and finishes this activity.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class NewHelpActivity extends AppCompatActivity {
    Context context;
    DBAdapter adapter;
    boolean active;

    private WebView wv1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newhelp);
        addTopAppBar();
        context=this;
        adapter=DBAdapter.getInstance(this);
        wv1=findViewById(R.id.webView);
        // The client and settings are applied before loadUrl so that the first page and every link
        // stay in this WebView with scripts and images enabled.
        wv1.setWebViewClient(new MyBrowser());
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        wv1.loadUrl("https://help.example/Reports/MobileHelp.aspx");
    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading each link in place and returning true keeps navigation inside the app
            // instead of handing it to a browser.
            view.loadUrl(url);
            return true;
        }
    }
    private void addTopAppBar() {
        // The app name is wrapped in a font tag so that Html.fromHtml renders the title in the
        // given colour.
        String htmlString = "<font color='#333333'>" + getString(R.string.app_name) + "</font>";
        getSupportActionBar().setTitle(Html.fromHtml(htmlString));
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.rounded_search_background);
        getSupportActionBar().setBackgroundDrawable(drawable);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        // Only shows the arrow; no handler for the up action appears in this class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Enable the back button clickable
        getSupportActionBar().setElevation(0); // to remove the shadow of the App Bar.
    }
    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes this activity, and HelpMain is then started as a new
        // activity, so Back always lands on HelpMain rather than whatever screen came before.
        super.onBackPressed();
        Intent inn=new Intent(NewHelpActivity.this,HelpMain.class);
        startActivity(inn);
        finish();
    }
}
