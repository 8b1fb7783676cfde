/*
 * Checks a banner's round trip. A small JPEG is written and then supplied through a simulated
 * gallery result, and the banner screen submits it with a name and description. The test checks
 * the server record's name and type. After startApp, it waits until SharedClass points at the
 * downloaded file and compares the title, the server id and the picture's bytes with the original.
 */
package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityBanner;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.OtherConstants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import sharedprefrences.SharedClass;
import stubs.server.StubServer;

/**
 * Job 57: the candidate's banners. The home's drawer item "Upload banner" opens ActivityBanner; a
 * voter-slip banner with a picture from the gallery goes to the server, and the home, at its next
 * start, downloads the team's active banner and its picture onto the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job57BannerTest {

    @Test
    public void uploadsASlipBannerThatTheHomeDownloads() throws Exception {
        ActivityNewHome home = candidateHome("9876557000");
        // An 8x4 JPEG in the cache directory serves as the gallery picture. Its bytes are read
        // back so the downloaded copy can be compared byte for byte.
        File chosen = new File(app().getCacheDir(), "chosen.jpg");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        byte[] picture = Files.readAllBytes(chosen.toPath());

        drawerItem(home, R.id.item_upload_banner);
        ActivityBanner banner = open(nextStarted(home));
        banner.findViewById(R.id.rdb_upload_slip_banner).performClick();
        banner.findViewById(R.id.btn_pick_img).performClick();
        // No gallery runs here: the picking intent is captured and answered with RESULT_OK and the
        // file's Uri.
        Intent pick = nextStarted(banner);
        shadowOf(banner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        ((EditText) banner.findViewById(R.id.edit_banner_name)).setText("Vote for Asha");
        ((EditText) banner.findViewById(R.id.edit_banner_description)).setText("Ward 1");
        banner.findViewById(R.id.btn_submit).performClick();
        waitFor(banner::isFinishing);
        assertEquals("Banner uploaded", ShadowToast.getTextOfLatestToast());

        List<JsonObject> banners = StubServer.get().store().records("banner");
        // The last stored banner is the one this test submitted.
        JsonObject stored = banners.get(banners.size() - 1);
        assertEquals("Vote for Asha", stored.get("bannerName").getAsString());
        // The slip-banner radio is expected to send type 2.
        assertEquals(2, stored.get("type").getAsInt());

        // Starting the app again makes the home's start fetch the team's active banner.
        startApp();
        SharedClass shared = new SharedClass(app());
        File saved = new File(OtherConstants.directory(app()) + "/images/bannerv.jpg");
        // The download counts as done only once the saved banner's file path equals
        // images/bannerv.jpg.
        waitFor(() -> saved.getAbsolutePath().equals(shared.getBannerV().getFile()));
        assertEquals("Vote for Asha", shared.getBannerV().getTitle());
        assertEquals(stored.get("id").getAsString(), shared.getBannerIdV());
        // Equal bytes show the picture went up and came back unchanged.
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
    }
}
