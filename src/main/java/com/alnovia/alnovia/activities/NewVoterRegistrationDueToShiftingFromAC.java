package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Voter service: registration of a voter who shifted from another assembly constituency (Form 8), in a web view. */
public class NewVoterRegistrationDueToShiftingFromAC extends AppCompatActivity {
    /** The public voter-service page this screen shows. */
    public static final String URL = "https://voters.eci.gov.in/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alnovia.alnovia.R.layout.new_voter_registration_shiftingfromac);
        WebView webView = findViewById(com.alnovia.alnovia.R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(URL);
    }
}
