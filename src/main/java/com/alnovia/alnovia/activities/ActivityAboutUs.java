/*
 * Shows a fixed information screen built from HTML markup. onCreate turns on edge-to-edge drawing,
 * pads the root view for the system bars, styles the support action bar through addActionBar, and
 * then fills one TextView with the markup converted to styled text. The HTML call is chosen by API
 * level. Once the text is set, the view is made clickable so that web addresses and phone numbers
 * in it open on tap. The up arrow that addActionBar enables is handled in onOptionsItemSelected,
 * and the only state the methods share is the textView field, which is assigned once in onCreate.
 */
package com.alnovia.alnovia.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alnovia.alnovia.R;

/**
 * Keeps no content state between calls: everything on screen is rebuilt from constants each time
 * onCreate runs, and nothing is written to or read from the saved Bundle.
 */
public class ActivityAboutUs extends AppCompatActivity {

    /**
     * Package-private reference to the single content view; it is null until onCreate looks it up
     * after setContentView, so no other method should touch it before then.
     */
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Edge-to-edge lets the window draw behind the status and navigation bars, which is why
        // the insets listener below has to push the content back inside them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_about_us);
        // The view with id main must exist in activity_about_us, or findViewById returns null and
        // the listener cannot be attached to it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding equals the system bar insets on each side. For example, a 24dp status bar
            // and a 48dp navigation bar give a top padding of 24dp and a bottom padding of 48dp,
            // so no text sits under either bar. This replaces any padding the layout set on that
            // view.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed, so child views still receive them if they also
            // listen.
            return insets;
        });
        // Runs before the content is filled in; it only touches the action bar, so its place
        // relative to the text setup has no effect on the text.
        addActionBar();

        // The lookup happens after setContentView, because before that the layout is not inflated
        // and the lookup would return null.
        textView = findViewById(R.id.textView);
        // Both branches below assign the markup before it is parsed, so this initial value never
        // reaches fromHtml.
        String htmlContent = "";
        // The split follows API 24, where the two-argument Html.fromHtml was added; calling it on
        // an older device would fail at runtime because the method does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The markup is one long concatenation of a heading, paragraphs and bulleted lists in
            // h2, h3, p, ul and li tags. Its single anchor tag already carries a link once parsed,
            // while the plain-text contact lines become links only through the Linkify call at the
            // end of onCreate. Edits to this string should keep the tags balanced, because the
            // parser's tolerance for broken markup is not something the rest of the code checks.
            htmlContent = "<h2 style='color:#0066cc;'>\ud83c\udfdb\ufe0f Alnovia \u2013 A Complete Constituency Management App</h2>" +

                    "<p>(\u090f\u0915 \u0938\u0902\u092a\u0942\u0930\u094d\u0923 \u092e\u0924\u0926\u093e\u0930\u0938\u0902\u0918 \u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e\u092a\u0928 \u092a\u094d\u0930\u0923\u093e\u0932\u0940 \u2013 \u0928\u093f\u0935\u0921\u0923\u0942\u0915, \u0928\u093f\u092f\u094b\u091c\u0928, \u0938\u0930\u094d\u0935\u0947\u0915\u094d\u0937\u0923 \u0906\u0923\u093f \u0935\u093f\u091c\u092f \u092f\u093e\u0938\u093e\u0920\u0940)</p>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udd30 \u0972\u092a\u091a\u0947 \u0909\u0926\u094d\u0926\u093f\u0937\u094d\u091f (Purpose of Korum App)</h3>" +
                    "<p>Alnovia App \u0939\u0947 \u0909\u092e\u0947\u0926\u0935\u093e\u0930, \u0915\u093e\u0930\u094d\u092f\u0915\u0930\u094d\u0924\u0947 \u0906\u0923\u093f \u0928\u093f\u0935\u0921\u0923\u0942\u0915 \u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e\u092a\u0928 \u091f\u0940\u092e\u0938\u093e\u0920\u0940 \u0924\u092f\u093e\u0930 \u0915\u0947\u0932\u0947\u0932\u0947 \u0906\u0927\u0941\u0928\u093f\u0915 \u0921\u093f\u091c\u093f\u091f\u0932 \u0938\u093e\u0927\u0928 \u0906\u0939\u0947. "
                    + "\u092e\u0924\u0926\u093e\u0930\u0938\u0902\u0918\u093e\u0936\u0940 \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0938\u0930\u094d\u0935 \u092e\u093e\u0939\u093f\u0924\u0940 \u090f\u0915\u093e \u0920\u093f\u0915\u093e\u0923\u0940 \u0938\u0941\u0930\u0915\u094d\u0937\u093f\u0924 \u0920\u0947\u0935\u0923\u094d\u092f\u093e\u091a\u0940, \u0935\u093f\u0936\u094d\u0932\u0947\u0937\u0923 \u0915\u0930\u0923\u094d\u092f\u093e\u091a\u0940 \u0906\u0923\u093f \u0930\u0923\u0928\u0940\u0924\u0940 \u0906\u0916\u0923\u094d\u092f\u093e\u091a\u0940 \u0915\u094d\u0937\u092e\u0924\u093e \u092f\u093e App \u092e\u0927\u094d\u092f\u0947 \u0906\u0939\u0947.</p>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udd11 Korum App \u091a\u0940 \u0917\u0930\u091c \u0915\u093e \u0906\u0939\u0947?</h3>" +
                    "<ul>" +
                    "<li>\u0930\u093f\u0905\u0932 \u091f\u093e\u0907\u092e \u0921\u0945\u0936\u092c\u094b\u0930\u094d\u0921 \u2013 \u0935\u0949\u0930\u094d\u0921\u0928\u093f\u0939\u093e\u092f \u0921\u0947\u091f\u093e \u090f\u0915\u093e\u091a \u0920\u093f\u0915\u093e\u0923\u0940</li>" +
                    "<li>\u092e\u0924\u0926\u093e\u0930\u093e\u0902\u091a\u0940 \u092f\u093e\u0926\u0940 Smart Sorting \u0906\u0923\u093f Filtering</li>" +
                    "<li>\u091f\u0940\u092e \u092e\u0945\u0928\u0947\u091c\u092e\u0947\u0902\u091f \u0935 \u0930\u093f\u0905\u0932 \u091f\u093e\u0907\u092e Progress Tracking</li>" +
                    "<li>Offline Survey Support</li>" +
                    "<li>Voter Classification \u0906\u0927\u093e\u0930\u093f\u0924 \u0930\u0923\u0928\u0940\u0924\u0940</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udcf2 \u092e\u0941\u0916\u094d\u092f Modules</h3>" +
                    "<ul>" +
                    "<li>Ward \u0906\u0923\u093f Booth Management</li>" +
                    "<li>Voter Survey Module (EPIC, Address, Migration Tracking)</li>" +
                    "<li>Google Map Integration</li>" +
                    "<li>Analytics & Reporting (Graphs, Booth-wise Stats)</li>" +
                    "<li>WhatsApp Communication System</li>" +
                    "<li>Voting Day Management + Follow-up System</li>" +
                    "<li>On-Call Voter Info Panel</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83d\ude80 \u092b\u093e\u092f\u0926\u0947 (Benefits)</h3>" +
                    "<ul>" +
                    "<li>\u2705 \u0921\u0947\u091f\u093e \u0905\u091a\u0942\u0915\u0924\u093e \u2013 Duplicate/Invalid \u092e\u0924\u0926\u093e\u0930 \u0913\u0933\u0916</li>" +
                    "<li>\u2705 \u0935\u0947\u0933\u0947\u091a\u0940 \u092c\u091a\u0924 \u2013 5 \u092a\u091f \u091c\u0932\u0926 \u0938\u0930\u094d\u0935\u0947\u0915\u094d\u0937\u0923</li>" +
                    "<li>\u2705 \u0938\u0902\u0918\u091f\u093f\u0924 \u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e\u092a\u0928 \u2013 Team Roles \u0938\u094d\u092a\u0937\u094d\u091f</li>" +
                    "<li>\u2705 \u0930\u0923\u0928\u0940\u0924\u0940\u0924\u0940\u0932 \u0927\u093e\u0930 \u2013 Targeted Campaign</li>" +
                    "<li>\u2705 Documentation & Reports \u2013 Excel/PDF Support</li>" +
                    "<li>\u2705 Dynamic Update \u2013 \u0938\u094d\u0925\u0932\u093e\u0902\u0924\u0930\u093f\u0924 \u092e\u0924\u0926\u093e\u0930 \u091f\u094d\u0930\u0945\u0915</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83c\udf10 \u0924\u093e\u0902\u0924\u094d\u0930\u093f\u0915 \u0935\u0948\u0936\u093f\u0937\u094d\u091f\u094d\u092f\u0947</h3>" +
                    "<ul>" +
                    "<li>\u2699\ufe0f Cloud-based Secure Data</li>" +
                    "<li>\ud83d\udcf6 Online Support</li>" +
                    "<li>\ud83d\udc65 Role-based Access</li>" +
                    "<li>\ud83d\udd12 Strong Encryption</li>" +
                    "<li>\ud83d\udcf1 Multi-device Support</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udd2e \u092d\u0935\u093f\u0937\u094d\u092f\u093e\u0924\u0940\u0932 \u0915\u094d\u0937\u092e\u0924\u093e</h3>" +
                    "<ul>" +
                    "<li>\ud83e\udd16 AI \u0906\u0927\u093e\u0930\u093f\u0924 \u092e\u0924\u0926\u093e\u0930 \u092d\u093e\u0915\u0940\u0924</li>" +
                    "<li>\ud83e\udded Automated Campaign Suggestions</li>" +
                    "<li>\ud83d\udcac WhatsApp/SMS Reminders</li>" +
                    "<li>\ud83d\uddfa\ufe0f Booth-wise Heatmaps</li>" +
                    "</ul>" +

                    "<p style='font-style:italic;'>\ud83d\udc49 Korum App \u092e\u094d\u0939\u0923\u091c\u0947 \u0921\u0947\u091f\u093e-\u0906\u0927\u093e\u0930\u093f\u0924 \u0935\u093f\u091c\u092f\u093e\u091a\u0947 \u0938\u093e\u0927\u0928.</p>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udcde \u0938\u092a\u094b\u0930\u094d\u091f \u0935 \u092e\u0926\u0924</h3>" +
                    "<p>\u0924\u093e\u0902\u0924\u094d\u0930\u093f\u0915 \u092e\u0926\u0924\u0940\u0938\u093e\u0920\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \ud83d\udc47</p>" +
                    "<ul>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000001</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000002</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000003</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000004</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000005</li>" +
                    "</ul>" +

                    "<p><strong>\ud83c\udf10 Website:</strong> <a href='https://www.product-site.example'>https://www.product-site.example</a></p>" +
                    "<p><strong>\ud83d\udd58 \u0935\u0947\u0933:</strong> \u0938\u0915\u093e\u0933\u0940 9:30 \u0924\u0947 \u0930\u093e\u0924\u094d\u0930\u0940 7:30</p>" +
                    "<p><strong>\ud83d\udee0 \u0935\u093f\u0915\u0938\u093f\u0924:</strong> developer-site.example</p>";

            // FROM_HTML_MODE_LEGACY reproduces the pre-API-24 layout, with blank lines between
            // block elements such as p, h3 and ul, so the text is spaced the same way as in the
            // older branch.
            textView.setText(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY));
        } else {
            // This branch serves devices below API 24 and parses the markup assigned here with the
            // single-argument fromHtml, the only form those versions offer. Any edit to the
            // content has to be made in both assignments, or the two groups of devices will show
            // different text.
            htmlContent = "<h2 style='color:#0066cc;'>\ud83c\udfdb\ufe0f Alnovia \u2013 A Complete Constituency Management App</h2>" +

                    "<p>(\u090f\u0915 \u0938\u0902\u092a\u0942\u0930\u094d\u0923 \u092e\u0924\u0926\u093e\u0930\u0938\u0902\u0918 \u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e\u092a\u0928 \u092a\u094d\u0930\u0923\u093e\u0932\u0940 \u2013 \u0928\u093f\u0935\u0921\u0923\u0942\u0915, \u0928\u093f\u092f\u094b\u091c\u0928, \u0938\u0930\u094d\u0935\u0947\u0915\u094d\u0937\u0923 \u0906\u0923\u093f \u0935\u093f\u091c\u092f \u092f\u093e\u0938\u093e\u0920\u0940)</p>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udd30 \u0972\u092a\u091a\u0947 \u0909\u0926\u094d\u0926\u093f\u0937\u094d\u091f (Purpose of Korum App)</h3>" +
                    "<p>Alnovia App \u0939\u0947 \u0909\u092e\u0947\u0926\u0935\u093e\u0930, \u0915\u093e\u0930\u094d\u092f\u0915\u0930\u094d\u0924\u0947 \u0906\u0923\u093f \u0928\u093f\u0935\u0921\u0923\u0942\u0915 \u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e\u092a\u0928 \u091f\u0940\u092e\u0938\u093e\u0920\u0940 \u0924\u092f\u093e\u0930 \u0915\u0947\u0932\u0947\u0932\u0947 \u0906\u0927\u0941\u0928\u093f\u0915 \u0921\u093f\u091c\u093f\u091f\u0932 \u0938\u093e\u0927\u0928 \u0906\u0939\u0947. "
                    + "\u092e\u0924\u0926\u093e\u0930\u0938\u0902\u0918\u093e\u0936\u0940 \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0938\u0930\u094d\u0935 \u092e\u093e\u0939\u093f\u0924\u0940 \u090f\u0915\u093e \u0920\u093f\u0915\u093e\u0923\u0940 \u0938\u0941\u0930\u0915\u094d\u0937\u093f\u0924 \u0920\u0947\u0935\u0923\u094d\u092f\u093e\u091a\u0940, \u0935\u093f\u0936\u094d\u0932\u0947\u0937\u0923 \u0915\u0930\u0923\u094d\u092f\u093e\u091a\u0940 \u0906\u0923\u093f \u0930\u0923\u0928\u0940\u0924\u0940 \u0906\u0916\u0923\u094d\u092f\u093e\u091a\u0940 \u0915\u094d\u0937\u092e\u0924\u093e \u092f\u093e App \u092e\u0927\u094d\u092f\u0947 \u0906\u0939\u0947.</p>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udd11 Korum App \u091a\u0940 \u0917\u0930\u091c \u0915\u093e \u0906\u0939\u0947?</h3>" +
                    "<ul>" +
                    "<li>\u0930\u093f\u0905\u0932 \u091f\u093e\u0907\u092e \u0921\u0945\u0936\u092c\u094b\u0930\u094d\u0921 \u2013 \u0935\u0949\u0930\u094d\u0921\u0928\u093f\u0939\u093e\u092f \u0921\u0947\u091f\u093e \u090f\u0915\u093e\u091a \u0920\u093f\u0915\u093e\u0923\u0940</li>" +
                    "<li>\u092e\u0924\u0926\u093e\u0930\u093e\u0902\u091a\u0940 \u092f\u093e\u0926\u0940 Smart Sorting \u0906\u0923\u093f Filtering</li>" +
                    "<li>\u091f\u0940\u092e \u092e\u0945\u0928\u0947\u091c\u092e\u0947\u0902\u091f \u0935 \u0930\u093f\u0905\u0932 \u091f\u093e\u0907\u092e Progress Tracking</li>" +
                    "<li>Offline Survey Support</li>" +
                    "<li>Voter Classification \u0906\u0927\u093e\u0930\u093f\u0924 \u0930\u0923\u0928\u0940\u0924\u0940</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udcf2 \u092e\u0941\u0916\u094d\u092f Modules</h3>" +
                    "<ul>" +
                    "<li>Ward \u0906\u0923\u093f Booth Management</li>" +
                    "<li>Voter Survey Module (EPIC, Address, Migration Tracking)</li>" +
                    "<li>Google Map Integration</li>" +
                    "<li>Analytics & Reporting (Graphs, Booth-wise Stats)</li>" +
                    "<li>WhatsApp Communication System</li>" +
                    "<li>Voting Day Management + Follow-up System</li>" +
                    "<li>On-Call Voter Info Panel</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83d\ude80 \u092b\u093e\u092f\u0926\u0947 (Benefits)</h3>" +
                    "<ul>" +
                    "<li>\u2705 \u0921\u0947\u091f\u093e \u0905\u091a\u0942\u0915\u0924\u093e \u2013 Duplicate/Invalid \u092e\u0924\u0926\u093e\u0930 \u0913\u0933\u0916</li>" +
                    "<li>\u2705 \u0935\u0947\u0933\u0947\u091a\u0940 \u092c\u091a\u0924 \u2013 5 \u092a\u091f \u091c\u0932\u0926 \u0938\u0930\u094d\u0935\u0947\u0915\u094d\u0937\u0923</li>" +
                    "<li>\u2705 \u0938\u0902\u0918\u091f\u093f\u0924 \u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e\u092a\u0928 \u2013 Team Roles \u0938\u094d\u092a\u0937\u094d\u091f</li>" +
                    "<li>\u2705 \u0930\u0923\u0928\u0940\u0924\u0940\u0924\u0940\u0932 \u0927\u093e\u0930 \u2013 Targeted Campaign</li>" +
                    "<li>\u2705 Documentation & Reports \u2013 Excel/PDF Support</li>" +
                    "<li>\u2705 Dynamic Update \u2013 \u0938\u094d\u0925\u0932\u093e\u0902\u0924\u0930\u093f\u0924 \u092e\u0924\u0926\u093e\u0930 \u091f\u094d\u0930\u0945\u0915</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83c\udf10 \u0924\u093e\u0902\u0924\u094d\u0930\u093f\u0915 \u0935\u0948\u0936\u093f\u0937\u094d\u091f\u094d\u092f\u0947</h3>" +
                    "<ul>" +
                    "<li>\u2699\ufe0f Cloud-based Secure Data</li>" +
                    "<li>\ud83d\udcf6 Online Support</li>" +
                    "<li>\ud83d\udc65 Role-based Access</li>" +
                    "<li>\ud83d\udd12 Strong Encryption</li>" +
                    "<li>\ud83d\udcf1 Multi-device Support</li>" +
                    "</ul>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udd2e \u092d\u0935\u093f\u0937\u094d\u092f\u093e\u0924\u0940\u0932 \u0915\u094d\u0937\u092e\u0924\u093e</h3>" +
                    "<ul>" +
                    "<li>\ud83e\udd16 AI \u0906\u0927\u093e\u0930\u093f\u0924 \u092e\u0924\u0926\u093e\u0930 \u092d\u093e\u0915\u0940\u0924</li>" +
                    "<li>\ud83e\udded Automated Campaign Suggestions</li>" +
                    "<li>\ud83d\udcac WhatsApp/SMS Reminders</li>" +
                    "<li>\ud83d\uddfa\ufe0f Booth-wise Heatmaps</li>" +
                    "</ul>" +

                    "<p style='font-style:italic;'>\ud83d\udc49 Korum App \u092e\u094d\u0939\u0923\u091c\u0947 \u0921\u0947\u091f\u093e-\u0906\u0927\u093e\u0930\u093f\u0924 \u0935\u093f\u091c\u092f\u093e\u091a\u0947 \u0938\u093e\u0927\u0928.</p>" +

                    "<h3 style='color:#0066cc;'>\ud83d\udcde \u0938\u092a\u094b\u0930\u094d\u091f \u0935 \u092e\u0926\u0924</h3>" +
                    "<p>\u0924\u093e\u0902\u0924\u094d\u0930\u093f\u0915 \u092e\u0926\u0924\u0940\u0938\u093e\u0920\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \ud83d\udc47</p>" +
                    "<ul>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000001</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000002</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000003</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000004</li>" +
                    "<li>\ud83d\udcf1 Helpline: +91-9000000005</li>" +
                    "</ul>" +

                    "<p><strong>\ud83c\udf10 Website:</strong> <a href='https://www.product-site.example'>https://www.product-site.example</a></p>" +
                    "<p><strong>\ud83d\udd58 \u0935\u0947\u0933:</strong> \u0938\u0915\u093e\u0933\u0940 9:30 \u0924\u0947 \u0930\u093e\u0924\u094d\u0930\u0940 7:30</p>" +
                    "<p><strong>\ud83d\udee0 \u0935\u093f\u0915\u0938\u093f\u0924:</strong> developer-site.example</p>";

            // The single-argument fromHtml is deprecated from API 24 on, but the version guard
            // ensures it only runs on devices where it is the available form.
            textView.setText(Html.fromHtml(htmlContent));
        }

        // Without a movement method, link spans are drawn but taps on them are not delivered, so
        // neither the anchor from the markup nor the links Linkify adds would respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Linkify scans whatever text the view holds at the moment it is called, so it must come
        // after setText; called earlier, it would find nothing to link. With this mask, only text
        // it recognises as a web address or a phone number becomes a clickable span.
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
    }

    /**
     * Styles the support action bar: dark title text, a custom up arrow, a drawable background and
     * no shadow. The try block wraps every call, so any failure stops the remaining styling steps
     * but leaves the screen running. For instance, getSupportActionBar returns null when the theme
     * supplies no action bar.
     */
    private void addActionBar() {
        try {
            // Wrapping the string resource in a font tag gives the title a fixed dark grey colour
            // whatever the theme's title colour is. The deprecated single-argument fromHtml is
            // used here on every API level.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.about_app) + "</font>"));
            // Replaces the default up arrow with the arrow_left drawable. The arrow is only shown
            // once setDisplayHomeAsUpEnabled below turns it on.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            // AppCompatResources resolves the drawable in a way that also works for vector
            // drawables on older API levels, where a plain resource lookup may not.
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            // Showing the up arrow is what makes the bar send android.R.id.home to
            // onOptionsItemSelected when it is tapped.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Zero elevation removes the shadow under the bar, so the rounded background drawable
            // sits flat against the content.
            getSupportActionBar().setElevation(0);

        } catch (Exception e) {
            // The exception is only printed, so a failed styling step leaves the bar with whatever
            // was applied before it and the user sees no error.
            e.printStackTrace();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar reports for the up arrow enabled in
        // addActionBar, so other menu items pass straight through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            // The up arrow performs the same navigation as the system back action, which normally
            // finishes this activity and shows the previous screen, rather than going to a parent
            // activity.
            onBackPressed();
        }
        // The superclass result is returned even after the home item is handled, so the superclass
        // also sees the home item and decides the returned value.
        return super.onOptionsItemSelected(item);
    }

}
