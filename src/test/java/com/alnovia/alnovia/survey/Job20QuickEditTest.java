package com.alnovia.alnovia.survey;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.UpdateMobileNo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 20: the mobile-number dialog stores the number on the voter's survey row (pending upload),
 * refuses a short number, and a house GPS given to several voters is stored on each.
 */
@RunWith(RobolectricTestRunner.class)
public class Job20QuickEditTest {

    @Test
    public void mobileNumberAndHouseLocationAreStored() {
        SurveySupport.signedInUser0();
        DBAdapter db = SurveySupport.voters();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Countrybean voter = db.getVoterDetailsAsBean("MHV0000013");
        boolean[] saved = new boolean[1];
        new UpdateMobileNo(host, db, () -> saved[0] = true).showAlertDialogButtonClicked(null, voter);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.edt_mobile);
        number.setText("98220");
        dialog.findViewById(R.id.btn_save).performClick();
        assertFalse(saved[0]);
        number.setText("9822000013");
        dialog.findViewById(R.id.btn_save).performClick();
        assertTrue(saved[0]);
        assertEquals("9822000013", db.getdataforsearch2("210", "4", "3").getVoterMobileNo());
        assertEquals("9822000013", db.getVoterDetailsAsBean("MHV0000013").getVotermobno());

        ArrayList<Countrybean> house = new ArrayList<>();
        for (String sr : new String[]{"1", "2"}) {
            Countrybean b = new Countrybean();
            b.setACNOtext("210");
            b.setPART_NO("4");
            b.setSRNO(sr);
            b.setIDCARD_ID("MHV000001" + sr);
            b.setLatitude("18.5204");
            b.setLongitede("73.8567");
            house.add(b);
        }
        assertTrue(db.insertlatlongforsearch1Bulk(house) > 0);
        assertEquals("18.5204", db.getdataforsearch2("210", "4", "2").getLatitude());
        assertEquals(3, db.generateVoterSurveyListnew().size());
    }
}
