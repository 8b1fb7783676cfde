package com.alnovia.alnovia.survey;

import android.content.Intent;
import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddCastActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 21: a caste added on AddCastActivity reaches Auth/add-cast-category; the legacy caste list
 * (Castmaster's CAST_MASTER) keeps castes by category and their active state.
 */
@RunWith(RobolectricTestRunner.class)
public class Job21CasteTest {

    @Test
    public void addedCasteIsStoredOnServer() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        AddCastActivity screen = Robolectric.buildActivity(AddCastActivity.class, new Intent(SurveySupport.app(), AddCastActivity.class))
                .setup().get();
        ((EditText) screen.findViewById(R.id.etCastName)).setText("Mali");
        screen.findViewById(R.id.btnSubmit).performClick();
        SurveySupport.waitFor(() -> SurveySupport.call("GET", "Auth/get-cast-category", null, token).toString().contains("Mali"));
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
