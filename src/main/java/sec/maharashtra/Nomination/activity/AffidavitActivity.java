package sec.maharashtra.Nomination.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Candidates' nomination affidavits (public portal), in a web view. */
public class AffidavitActivity extends AppCompatActivity {
    /** The public voter-service page this screen shows. */
    public static final String URL = "https://affidavit.eci.gov.in/";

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
