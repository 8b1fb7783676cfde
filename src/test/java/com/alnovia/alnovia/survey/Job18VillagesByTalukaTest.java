/*
 * Opens a candidate's survey details for one voter, marks him shifted, picks a district and then
 * its taluka, and checks that the village download ends without a failure toast.
 */
package com.alnovia.alnovia.survey;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.start.StartSupport;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 18: a shifted voter's taluka picked on the survey downloads its villages without "Failed to download". */
@RunWith(RobolectricTestRunner.class)
public class Job18VillagesByTalukaTest {

    @Test
    public void talukaPickedDownloadsItsVillages() {
        ActivityAddVoterDetails screen = HomeRoute.voterDetail(HomeRoute.candidateHome("9876501869"), HomeRoute.SURVEY, "SMP1000003");
        ((Spinner) screen.findViewById(R.id.status_spinner)).setSelection(1);
        // The district comes first, since the taluka list offered is the chosen district's.
        LegacyLogin.pick(screen.findViewById(R.id.selectdistrict_Spinner), "5 - Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selecttaluka_Spinner), "7-Haveli");
        // Taken right after the taluka pick, this is the dialog shown while its villages download;
        // waitFor runs the main looper until it closes, or fails after 60 s.
        Dialog downloading = ShadowDialog.getLatestDialog();
        StartSupport.waitFor(() -> !downloading.isShowing());
        assertFalse(ShadowToast.showedToast("Failed to download"));
    }
}
