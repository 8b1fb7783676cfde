package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Voter service: objection to / deletion of a name in the electoral roll (Form 7), in a web view. */
public class DeletionOrObjectionInElectoralRoll extends AppCompatActivity {
    /** The public voter-service page this screen shows. */
    public static final String URL = "https://voters.eci.gov.in/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alnovia.alnovia.R.layout.track_application_status);
        WebView webView = findViewById(com.alnovia.alnovia.R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(URL);
    }
}
