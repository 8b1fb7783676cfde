package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityBanner;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.managementnew.truevoter.webservice.DownloadBanner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import sharedprefrences.SharedClass;
import stubs.server.Store;

/**
 * Job 57: the candidate's banners. The drawer item item_upload_banner opens ActivityBanner (no
 * extras); a voter-slip banner with a picture goes to the server, and DownloadBanner (run by the
 * home screen) brings the team's active banner and its picture back onto a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job57BannerTest {

    @Test
    public void uploadsASlipBannerAndDownloadsItBack() throws Exception {
        Store store = SetupSupport.startServer();
        SetupSupport.signedIn();
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        File chosen = new File(SetupSupport.app().getCacheDir(), "chosen.jpg");
        Files.write(chosen.toPath(), picture);

        ActivityBanner activity = Robolectric.buildActivity(ActivityBanner.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rdb_upload_slip_banner)).setChecked(true);
        activity.findViewById(R.id.btn_pick_img).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        ((EditText) activity.findViewById(R.id.edit_banner_name)).setText("Vote for Asha");
        ((EditText) activity.findViewById(R.id.edit_banner_description)).setText("Ward 7");
        activity.findViewById(R.id.btn_submit).performClick();
        SetupSupport.waitFor(activity::isFinishing);
        assertEquals("Banner uploaded", ShadowToast.getTextOfLatestToast());

        List<JsonObject> banners = store.records("banner");
        JsonObject b = banners.get(banners.size() - 1);
        assertEquals("Vote for Asha", b.get("bannerName").getAsString());
        assertEquals(2, b.get("type").getAsInt());

        // another phone of the team: nothing saved yet, the download brings the banner and its picture
        SetupSupport.app().getSharedPreferences("truevotershared", 0).edit().clear().commit();
        SharedClass shared = new SharedClass(SetupSupport.app());
        final boolean[] done = {false};
        new DownloadBanner(activity, () -> done[0] = true).downloadData();
        File saved = new File(OtherConstants.directory(SetupSupport.app()) + "/images/bannerv.jpg");
        SetupSupport.waitFor(() -> done[0] && shared.getBannerV().getFile().equals(saved.getAbsolutePath()));
        assertEquals("Vote for Asha", shared.getBannerV().getTitle());
        assertEquals(b.get("id").getAsString(), shared.getBannerIdV());
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
    }

    /** Without a picture nothing is sent. */
    @Test
    public void aBannerNeedsAPicture() {
        Store store = SetupSupport.startServer();
        SetupSupport.signedIn();
        int before = store.records("banner").size();
        ActivityBanner activity = Robolectric.buildActivity(ActivityBanner.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_banner_name)).setText("Vote for Asha");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Choose a picture", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, store.records("banner").size());
    }
}
