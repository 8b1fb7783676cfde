/*
 * Checks the merged manifest through Robolectric's package manager. target resolves an intent to
 * the name of the activity class that would handle it. The test asserts that the launcher intent
 * and each invitation link land on MainActivity.
 */
package com.alnovia.alnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest as the system reads it: the Hilt application, the launcher and the invitation links. */
@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {

    private static String target(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        // Flag 0 returns the single best match, or null when no activity accepts the intent, which
        // then fails the asserts.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    @Test
    public void launcherAndInvitationLinksOpenTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlnoviaApplication);
        String main = "com.alnovia.alnovia.activities.MainActivity";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.alnovia.alnovia");
        assertEquals(main, target(launcher));
        for (String link : new String[] {"https://share.example/join?token=t1",
                "https://link.example/team/join?token=t2", "https://link.teamapp.example/team/join?token=t3"}) {
            // A link tapped in a browser carries BROWSABLE, so the intent filter must list that
            // category to match.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            // The link is the failure message, naming which one missed.
            assertEquals(link, main, target(view));
        }
    }
}
