package com.alnovia.alnovia.survey;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityMainSetting;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.AddCastActivity;
import com.alnovia.alnovia.activities.CastListActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.start.StartSupport;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import sec.maharashtra.appregistration.DBCastMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 21: a caste added from the home's drawer (master settings, caste list, add) reaches
 * Auth/add-cast-category and the phone's caste list beside the app's own castes (an add screen
 * or the caste list closed before the answer shows nothing on the gone screen); on a voter's
 * details screen religion, caste category and caste are picked (the added caste under its own
 * category), which records them on the voter's row, and the upload gives them to the server. The
 * legacy caste list (Castmaster's CAST_MASTER) keeps castes by category and their active state.
 */
@RunWith(RobolectricTestRunner.class)
public class Job21CasteTest {

    @Test
    public void casteAddedOnTheMasterIsPickedForAVoterAndUploaded() throws InterruptedException {
        ActivityNewHome home = HomeRoute.candidateHome("9876521001");
        String token = SurveySupport.app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", null);
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        DBCastMaster castes = new DBCastMaster(SurveySupport.app());
        // The drawer's master settings, their caste list, its add button: a caste beside the app's own castes.
        HomeRoute.drawerItem(home, R.id.item_master);
        ActivityMainSetting settings = HomeRoute.open(StartSupport.nextStarted(home));
        settings.findViewById(R.id.btnMaster).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.optionAddCaste).performClick();
        CastListActivity list = HomeRoute.open(StartSupport.nextStarted(settings));
        HomeRoute.tap(list.findViewById(R.id.fabAddCast));
        AddCastActivity add = HomeRoute.open(StartSupport.nextStarted(list));
        ((EditText) add.findViewById(R.id.etCastName)).setText("Kolhi");
        add.findViewById(R.id.btnSubmit).performClick();
        SurveySupport.waitFor(() -> castes.getAllCastes().contains("Kolhi"));
        assertEquals("Cast saved to local database", ShadowToast.getTextOfLatestToast());
        assertTrue(castes.getAllCastes().contains("Teli"));
        String server = SurveySupport.call("GET", "Auth/get-cast-category", null, token).toString();
        assertTrue(server, server.contains("Kolhi"));
        int kolhi = castes.getcastlistview3("Kolhi");

        // A caste whose screen is closed (say, turned) before the server answers: the late answer
        // shows nothing on the gone screen.
        HomeRoute.tap(list.findViewById(R.id.fabAddCast));
        org.robolectric.android.controller.ActivityController<AddCastActivity> gone =
                org.robolectric.Robolectric.buildActivity(AddCastActivity.class, StartSupport.nextStarted(list)).setup();
        ((EditText) gone.get().findViewById(R.id.etCastName)).setText("Bhil");
        gone.get().findViewById(R.id.btnSubmit).performClick();
        gone.pause().stop().destroy();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The caste list closed while its download runs: the late answer shows nothing on the gone screen.
        settings.findViewById(R.id.btnMaster).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.optionAddCaste).performClick();
        org.robolectric.android.controller.ActivityController<CastListActivity> left =
                org.robolectric.Robolectric.buildActivity(CastListActivity.class, StartSupport.nextStarted(settings)).setup();
        int toasts = ShadowToast.shownToastCount();
        left.get().findViewById(R.id.btnDownloadCasts).performClick();
        left.pause().stop().destroy();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(toasts, ShadowToast.shownToastCount());

        // A voter's details: religion, then a category and a caste of its list: first the list's first
        // category ("Open"), then the category the added caste is kept under.
        ActivityAddVoterDetails detail = HomeSteps.details(home, "Asha");
        ((Spinner) detail.findViewById(R.id.religion_spinner)).setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        pick(detail, R.id.cast_category_spinner, "Open");
        Spinner caste = detail.findViewById(R.id.sub_caste_spinner);
        List<Object> open = IntStream.range(0, caste.getCount()).mapToObj(caste::getItemAtPosition).toList();
        assertTrue(open.toString(), open.contains("Maratha") && !open.contains("Teli"));
        pick(detail, R.id.sub_caste_spinner, "Maratha");
        VoterliostbeanNew row = db.getdataforsearch2("12", "1", "1");
        assertEquals("Open", row.getCASTE());
        assertEquals(castes.getcastlistview3("Maratha"), row.getCaste_new());
        pick(detail, R.id.cast_category_spinner, "GEN");
        pick(detail, R.id.sub_caste_spinner, "Kolhi");
        row = db.getdataforsearch2("12", "1", "1");
        assertEquals("5", row.getReligion());
        assertEquals("GEN", row.getCASTE());
        assertEquals(kolhi, row.getCaste_new());

        SurveySupport.upload(detail);
        String rows = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=12&Part=1", null, token).toString();
        assertTrue(rows, rows.contains("\"caste\":\"" + kolhi + "\"") && rows.contains("\"religionId\":\"5\""));
    }

    /** Picks the entry of that text on the details screen's spinner, as a user picks it. */
    private static void pick(ActivityAddVoterDetails detail, int spinner, String text) {
        Spinner view = detail.findViewById(spinner);
        int at = -1;
        for (int i = 0; i < view.getCount(); i++) {
            if (text.equals(String.valueOf(view.getItemAtPosition(i)))) at = i;
        }
        assertTrue(text + " is not offered", at >= 0);
        view.setSelection(at);
        shadowOf(Looper.getMainLooper()).idle();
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
