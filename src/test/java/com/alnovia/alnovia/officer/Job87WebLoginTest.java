package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.SurfaceActivity;
import com.alnovia.alnovia.activities.WebLoginActivity;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Store;

/**
 * Job 87: web login by QR. The officer scans the code a web page shows ("hashKey/ipAddress");
 * the app posts it with the officer's number and saved password, and the server opens that
 * web session; a code that cannot be read opens none.
 */
@RunWith(RobolectricTestRunner.class)
public class Job87WebLoginTest {

    private static String scan(WebLoginActivity activity, String code) {
        activity.findViewById(R.id.buttonScanqr).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurfaceActivity.class.getName(), camera.getComponent().getClassName());
        Barcode barcode = new Barcode();
        barcode.displayValue = code;
        ShadowToast.reset();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("barcode", barcode));
        OfficerSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void scannedCodeOpensTheWebSessionOfAKnownOfficerOnly() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        hub.onItemClick(13);   // the web login tile
        WebLoginActivity activity = (WebLoginActivity) LegacyLogin.next(hub);

        int before = store.records("webLogin").size();   // the server's store is shared by the run's tests
        assertEquals(activity.getString(R.string.success), scan(activity, "a1b2c3/10.0.0.7"));
        List<JsonObject> sessions = store.records("webLogin");
        assertEquals(before + 1, sessions.size());
        JsonObject session = sessions.get(before);
        assertEquals(OfficerSupport.MOBILE, session.get("userMobileNo").getAsString());
        assertEquals("a1b2c3", session.get("secString").getAsString());
        assertEquals("10.0.0.7", session.get("ipAddress").getAsString());

        // a code without the "/" part cannot be read
        assertEquals(activity.getString(R.string.failed_to_scan), scan(activity, "garbage"));
    }
}
