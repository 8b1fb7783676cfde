package com.alnovia.alnovia.survey;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddCastActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import sec.maharashtra.appregistration.DBCastMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 21: castes added on AddCastActivity reach Auth/add-cast-category and the phone's caste list;
 * on a voter's detail screen religion, category and caste are picked, which records them on the
 * voter's row, and the upload gives them to the server. The legacy caste list (Castmaster's
 * CAST_MASTER) keeps castes by category and their active state.
 */
@RunWith(RobolectricTestRunner.class)
public class Job21CasteTest {

    @Test
    public void casteAndReligionPickedForVoterAreUploaded() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser("9876501821");
        DBAdapter db = SurveySupport.voters();
        DBCastMaster castes = new DBCastMaster(SurveySupport.app());
        for (String caste : new String[]{"Mali", "Teli"}) {
            AddCastActivity screen = Robolectric.buildActivity(AddCastActivity.class, new Intent(SurveySupport.app(), AddCastActivity.class))
                    .setup().get();
            ((EditText) screen.findViewById(R.id.etCastName)).setText(caste);
            screen.findViewById(R.id.btnSubmit).performClick();
            SurveySupport.waitFor(() -> castes.getAllCastes().contains(caste));
        }
        String server = SurveySupport.call("GET", "Auth/get-cast-category", null, token).toString();
        assertTrue(server, server.contains("Mali") && server.contains("Teli"));
        int teli = castes.getcastlistview3("Teli");

        // A voter not surveyed yet: his caste list is every caste (Mali, Teli), with no prompt entry.
        ActivityAddVoterDetails detail = SurveySupport.voterDetail("MHV0000011", "1", "1");
        ((Spinner) detail.findViewById(R.id.religion_spinner)).setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) detail.findViewById(R.id.sub_caste_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        VoterliostbeanNew row = db.getdataforsearch2("210", "4", "1");
        assertEquals("5", row.getReligion());
        assertEquals(teli, row.getCaste_new());

        SurveySupport.upload(detail);
        String rows = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=210&Part=4", null, token).toString();
        assertTrue(rows, rows.contains("\"caste\":\"" + teli + "\"") && rows.contains("\"religionId\":\"5\"")
                && rows.contains("\"casteCategory\":\"0\""));
    }

    @Test
    public void legacyCasteListKeepsCategoryAndActiveState() {
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        Castbean obc = new Castbean();
        obc.setCastid("1");
        obc.setCategoryid("1");
        obc.setCategoryname("Mali");
        obc.setServerstatus("1");
        assertTrue(db.insertvaluescast(obc) > 0);
        Castbean sc = new Castbean();
        sc.setCastid("2");
        sc.setCategoryid("3");
        sc.setCategoryname("Mahar");
        sc.setServerstatus("1");
        db.insertvaluescast(sc);
        assertEquals(-1, db.insertvaluescast(obc));

        ArrayList<Castbean> category1 = db.getallcast("1");
        assertEquals(1, category1.size());
        assertEquals("Mali", category1.get(0).getCategoryname());
        assertEquals(2, db.getcastlistview11().size());

        db.updatecaststatusactdeactivate(obc);
        assertEquals("0", db.getallcast("1").get(0).getServerstatus());
        db.updatecaststatusactdeactivate1(obc);
        assertEquals("1", db.getallcast("1").get(0).getServerstatus());
    }
}
