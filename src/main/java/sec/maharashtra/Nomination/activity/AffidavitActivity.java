package sec.maharashtra.Nomination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Candidates' nomination affidavits (public portal), in a web view. Its menu opens the affidavit's
 * sections that a candidate fills in and uploads (the first commit's section-button ids
 * btnmovableproperty, btnimmovableproperty, btnloanLiability, btncriminalcogizance name them).
 */
public class AffidavitActivity extends AppCompatActivity {
    /** The public voter-service page this screen shows. */
    public static final String URL = "https://affidavit.eci.gov.in/";
    /** The sections, in menu order; an item's id is Menu.FIRST plus its index here. */
    static final Class<?>[] SECTIONS = {ActivityMovableProperty.class, ImmovableProperty.class,
            LoanLiabilityActivity.class, IncomeDetails.class, CriminalCognizanceActivity.class, ChildrenDetails.class,
            com.alnovia.alnovia.activities.CandidateDetails.class};
    private static final String[] TITLES = {"Movable property", "Immovable property", "Loans and liabilities",
            "Income", "Criminal cases", "Children", "Candidate details"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alnovia.alnovia.R.layout.track_application_status);
        WebView webView = findViewById(com.alnovia.alnovia.R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(URL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SECTIONS.length; i++) menu.add(Menu.NONE, Menu.FIRST + i, i, TITLES[i]);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int section = item.getItemId() - Menu.FIRST;
        if (section >= 0 && section < SECTIONS.length) {
            startActivity(new Intent(this, SECTIONS[section]));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
