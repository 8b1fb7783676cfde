package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.fragment.GenerateLinkDialog;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Job 46: the share action of the home screen (GenerateLinkDialog.GenerateOrShare). A stored link
 * past its expiry asks for a new one; the dialog's Generate gets an invite link from the server,
 * valid for three days by default, which is stored and shared. A link still valid is shared at once.
 */
@RunWith(RobolectricTestRunner.class)
public class Job46InviteLinkTest {

    private static final String MOBILE = "9876546000";

    @Test
    public void expiredLinkIsRenewedOnTheServerAndShared() {
        TeamSupport.startServer();
        TeamSupport.signedInCandidate(MOBILE);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharedPreferences prefs = home.getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        prefs.edit().putString("share_url", "https://share.example/join?token=old").putString("expiryAt", "2024-01-10").commit();

        GenerateLinkDialog.GenerateOrShare(home);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) expired.findViewById(android.R.id.message)).getText().toString().contains("10-01-2024"));
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GenerateLinkDialog dialog = (GenerateLinkDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnGenerate).performClick();
        TeamSupport.waitFor(() -> !"https://share.example/join?token=old".equals(prefs.getString("share_url", "")));

        String link = prefs.getString("share_url", "");
        String token = Uri.parse(link).getQueryParameter("token");
        assertNotEquals("old", token);
        JsonObject stored = TeamSupport.call("GET", "Auth/get-dpl-links/" + token, null, null).getAsJsonObject("data");
        String inThreeDays = LocalDate.now().plusDays(3).toString();
        assertEquals(inThreeDays, stored.get("expiryAt").getAsString());
        assertEquals(MOBILE, stored.get("mobileNumberDecrypted").getAsString());
        assertEquals(inThreeDays, prefs.getString("expiryAt", ""));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }

    @Test
    public void validLinkIsSharedWithoutAskingTheServer() {
        TeamSupport.startServer();
        TeamSupport.signedInCandidate(MOBILE);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE).edit()
                .putString("share_url", "https://share.example/join?token=kept")
                .putString("expiryAt", LocalDate.now().plusDays(2).toString()).commit();
        int requests = stubs.server.StubServer.get().store().requests().size();

        GenerateLinkDialog.GenerateOrShare(home);

        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("token=kept"));
        assertEquals(requests, stubs.server.StubServer.get().store().requests().size());
    }
}
