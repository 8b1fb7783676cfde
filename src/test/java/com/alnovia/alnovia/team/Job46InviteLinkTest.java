package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.ChangeLanguageActivity;
import com.alnovia.alnovia.fragment.GenerateLinkDialog;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Locale;

/**
 * Job 46: the home's share button (GenerateLinkDialog.GenerateOrShare). The candidate has no link
 * yet, so the app asks for a new one; the dialog's Generate gets an invite link from the server,
 * valid for three days by default, which is kept and shared. A second tap shares the kept link
 * without asking the server. The candidate has chosen Marathi on the drawer's language screen
 * first: the expiry date still goes out in digits the server reads.
 */
@RunWith(RobolectricTestRunner.class)
public class Job46InviteLinkTest {

    private static final String MOBILE = "9876546000";

    private final Locale locale = Locale.getDefault();

    @After
    public void keepTheLocale() {
        Locale.setDefault(locale);
    }

    private static String shared(Intent chooser) {
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareButtonGetsAnInviteLinkAndSharesIt() {
        ActivityNewHome first = candidateHome(MOBILE);
        drawerItem(first, R.id.item_changeLanguage);
        ChangeLanguageActivity language = open(nextStarted(first));
        language.findViewById(R.id.chk_agree).performClick();
        language.findViewById(R.id.linear_mar).performClick();
        language.findViewById(R.id.btn_changeLang).performClick();
        ActivityNewHome home = follow(nextStarted(language));
        assertEquals("mr", Locale.getDefault().getLanguage());
        SharedPreferences prefs = home.getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        waitFor(() -> prefs.contains("share_url"));

        home.findViewById(R.id.img_share).performClick();
        tapInDialog(home.getString(android.R.string.ok));
        ((GenerateLinkDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnGenerate).performClick();
        waitFor(() -> !prefs.getString("share_url", "").isEmpty());

        String link = prefs.getString("share_url", "");
        String token = Uri.parse(link).getQueryParameter("token");
        JsonObject stored = call("GET", "Auth/get-dpl-links/" + token, null, null).getAsJsonObject("data");
        String inThreeDays = LocalDate.now().plusDays(3).toString();
        assertEquals(inThreeDays, stored.get("expiryAt").getAsString());
        assertEquals(MOBILE, stored.get("mobileNumberDecrypted").getAsString());
        assertEquals(inThreeDays, prefs.getString("expiryAt", ""));
        assertTrue(shared(nextStarted(home)).contains(link));

        // shared at once, with no round trip to the server
        home.findViewById(R.id.img_share).performClick();
        assertTrue(shared(shadowOf(home).getNextStartedActivity()).contains(link));
    }
}
