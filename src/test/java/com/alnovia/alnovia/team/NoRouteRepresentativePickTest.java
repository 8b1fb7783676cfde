/*
 * Starts voter screens directly with Robolectric after a candidate's legacy login. Each is given
 * the intent extras TABLEID, ACNO, PARTNO, SRNO and IDCARD. The phone's rows are written straight
 * into its databases: representatives go into the add-number table through a plain database
 * handle, and voters into the voter list through DBHelper with DB_PASSWORD. The first test opens
 * the representative list from the picker's "+" and feeds its result back to the voter screen. The
 * second checks the caste dialog's saved ids. The third checks that a picker row reused for
 * another representative shows that representative's own tick.
 */
package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityAddVoterDetails;
import com.alnovia.alnovia.activities.ShowRepresentativeActivity;
import com.alnovia.alnovia.activities.ShowSearch_Result1;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 48: the representative list (ShowRepresentativeActivity) that the voter screens' representative
 * pickers open with "edit" for result 11. No route from the start reaches those pickers (nothing opens
 * activities.ActivityAddVoterDetails; ShowSearch_Result1's opening button is hidden; the handler codes of
 * AddRepresentativeNewActivity that open the list are sent by nothing), so the voter screen is started
 * as its openers start it, after a candidate's legacy login: its picker's "+" opens the list, and the
 * tapped representative is set for the voter.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteRepresentativePickTest {

    @Test
    public void representativePickedOnTheListIsSetForTheVoter() {
        TeamSupport.startServer();
        LegacyLogin.registered("9876548020", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        LegacyLogin.candidate("9876548020");
        // an active representative on the phone's team rows (no writer on the legacy route keeps one)
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());
        // Must run before the insert below: the tables are made here, and insertOrThrow would
        // throw if the add-number table did not yet exist.
        db.getCountOfRepresentative(); // makes the team tables
        // One representative row with TYPE "REPRESENTATIVE", RECORDTYPE "1" and STATUS "Active";
        // its name and mobile number are what the asserts at the end expect.
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, "9876548021");
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, "Ravi More");
        v.put(BaseColumn.ADDNUMBERTABLE.TYPE, "REPRESENTATIVE");
        v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "1");
        v.put(BaseColumn.ADDNUMBERTABLE.STATUS, "Active");
        // The add-number table is written through a plain openOrCreateDatabase handle with no
        // password, unlike the voter list below, which goes through DBHelper with DB_PASSWORD.
        TeamSupport.app().openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null)
                .insertOrThrow(DBAdapter.TABLE_NAME_ADD_NUMBER, null, v);
        // the voter on the phone's voter list, whose card the screen shows
        ContentValues voterRow = new ContentValues();
        // AC 136, part 4 and serial 2 must match the intent extras and the getdataforsearch2
        // lookup, so the screen and the final check find this row.
        voterRow.put("ACNO", 136);
        voterRow.put("PART_NO", 4);
        voterRow.put("SRNO", 2);
        voterRow.put("IDCARD_ID", "RPD1360042");
        voterRow.put("FNAME_E", "Sunil");
        voterRow.put("LNAME_E", "Pawar");
        voterRow.put("SEX", "M");
        voterRow.put("AGE", 41);
        voterRow.put("SECTION_NO", "3");
        voterRow.put("BOOTH_NO", "5");
        new DBAdapter.DBHelper(TeamSupport.app()).getWritableDatabase(DBAdapter.DB_PASSWORD)
                .insertOrThrow(DBAdapter.TABLE_NAME_VOTER_LIST, null, voterRow);

        Intent voterOfPart = new Intent(TeamSupport.app(), ActivityAddVoterDetails.class).putExtra("TABLEID", "1")
                .putExtra("ACNO", "136").putExtra("PARTNO", "4").putExtra("SRNO", "2").putExtra("IDCARD", "RPD1360042");
        // Built with create, start and resume only, not Robolectric's setup, which would also run
        // postCreate and make the activity visible.
        ActivityAddVoterDetails voter = Robolectric.buildActivity(ActivityAddVoterDetails.class, voterOfPart).create().start().resume().get();
        // the voter's card (Customedisplayadaptor's row) reads his name and part
        ListView card = voter.findViewById(R.id.showSearchResult_ListView);
        // The list's row is built directly from the adapter with no convertView, so no layout pass
        // is needed to read the voter card.
        View voterCard = card.getAdapter().getView(0, null, card);
        assertEquals("Sunil Pawar( )", ((TextView) voterCard.findViewById(R.id.name_TextView)).getText().toString());
        assertEquals("Part No: 4", ((TextView) voterCard.findViewById(R.id.partNo_TextView)).getText().toString());
        voter.findViewById(R.id.Reprentative).performClick();
        // Idling the main looper lets the picker's fragment transaction commit, so the lookup by
        // the "set representative" tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) voter.getSupportFragmentManager().findFragmentByTag("set representative");
        picker.getView().findViewById(R.id.img_add).performClick();
        // Robolectric records the activity the "+" starts but does not launch it, so the test
        // builds ShowRepresentativeActivity from that same intent.
        Intent open = shadowOf(voter).getNextStartedActivity();
        ShowRepresentativeActivity list = Robolectric.buildActivity(ShowRepresentativeActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_representative);
        // Binds row 0 by hand instead of laying out the list; with one active representative,
        // position 0 is Ravi More.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        assertEquals("Ravi More", ((TextView) row.itemView.findViewById(R.id.txtv_name)).getText().toString());
        // Tapping the card sets the list's result and finishes it, as isFinishing confirms.
        row.itemView.findViewById(R.id.cardv_main).performClick();
        assertTrue(list.isFinishing());

        // The recorded result is delivered back under the intent that started the list, so the
        // voter screen handles it as the answer to its request.
        shadowOf(voter).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The voter screen shows the name wrapped in '#', and the voter row keeps the
        // representative's mobile number wrapped the same way.
        assertEquals("#Ravi More#", ((TextView) voter.findViewById(R.id.rep)).getText().toString());
        assertEquals("#9876548021#", db.getdataforsearch2("136", "4", "2").getRepresentativeMoNo());
    }

    /**
     * ShowSearch_Result1, started as NewSearchMobNoAdapter starts it: its caste icon's dialog lists the
     * downloaded religions and castes, and OK keeps the chosen ones by their server ids.
     */
    @Test
    public void casteIconKeepsTheChosenReligionAndCaste() {
        TeamSupport.startServer();
        LegacyLogin.registered("9876548030", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        LegacyLogin.candidate("9876548030");
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());
        // One religion (item type "2", server id 4) and one caste (item type "3", server id 12).
        // The final assert expects caste category 12, caste Maratha and religion 4.
        for (String[] item : new String[][]{{"2", "Buddhist", "4"}, {"3", "Maratha", "12"}}) {   // the item master's religion and caste
            MasterBean b = new MasterBean();
            b.setItem_type(item[0]);
            b.setSub_item_name(item[1]);
            b.setServer_id(item[2]);
            db.insertItemMasterDetails(b, 0);
        }
        ContentValues voterRow = new ContentValues();   // the voter on the phone's voter list
        voterRow.put("ACNO", 136);
        voterRow.put("PART_NO", 4);
        voterRow.put("SRNO", 2);
        voterRow.put("IDCARD_ID", "RPD1360042");
        voterRow.put("FNAME_E", "Sunil");
        voterRow.put("LNAME_E", "Pawar");
        new DBAdapter.DBHelper(TeamSupport.app()).getWritableDatabase(DBAdapter.DB_PASSWORD)
                .insertOrThrow(DBAdapter.TABLE_NAME_VOTER_LIST, null, voterRow);
        Intent voterOfPart = new Intent(TeamSupport.app(), ShowSearch_Result1.class).putExtra("TABLEID", "1")
                .putExtra("ACNO", "136").putExtra("PARTNO", "4").putExtra("SRNO", "2").putExtra("IDCARD", "RPD1360042");
        ShowSearch_Result1 voter = Robolectric.buildActivity(ShowSearch_Result1.class, voterOfPart).setup().get();
        // OK is tapped with nothing else chosen; each master holds one entry, and the screen then
        // shows Maratha as caste and Buddhist as religion.
        HomeRoute.tap(voter.findViewById(R.id.editcast));
        HomeRoute.tapInDialog("OK");
        assertEquals("caste: Maratha\nReligion: Buddhist", ((TextView) voter.findViewById(R.id.cast)).getText().toString());
        VoterliostbeanNew saved = db.getdataforsearch2("136", "4", "2");
        assertEquals("12 Maratha 4", saved.getCaste_category() + " " + saved.getCASTE() + " " + saved.getReligion());
    }

    /** A row the picker's list reuses shows the tick of the representative it now shows, and only the ticked one is set. */
    @Test
    public void reusedPickerRowShowsItsOwnTick() {
        TeamSupport.startServer();
        LegacyLogin.registered("9876548030", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        LegacyLogin.candidate("9876548030");
        DBAdapter.getInstance(TeamSupport.app()).getCountOfRepresentative(); // makes the team tables
        // Two active representatives give the picker two positions, so one view holder can be
        // bound to position 0 and then rebound to position 1.
        for (String[] rep : new String[][]{{"9876548031", "Ravi More"}, {"9876548032", "Kiran Jadhav"}}) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, rep[0]);
            v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, rep[1]);
            v.put(BaseColumn.ADDNUMBERTABLE.TYPE, "REPRESENTATIVE");
            v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "1");
            v.put(BaseColumn.ADDNUMBERTABLE.STATUS, "Active");
            TeamSupport.app().openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null)
                    .insertOrThrow(DBAdapter.TABLE_NAME_ADD_NUMBER, null, v);
        }
        Intent voterOfPart = new Intent(TeamSupport.app(), ActivityAddVoterDetails.class).putExtra("TABLEID", "1")
                .putExtra("ACNO", "136").putExtra("PARTNO", "4").putExtra("SRNO", "2").putExtra("IDCARD", "RPD1360042");
        // No voter row is inserted in this test, unlike the first one.
        ActivityAddVoterDetails voter = Robolectric.buildActivity(ActivityAddVoterDetails.class, voterOfPart).create().start().resume().get();
        voter.findViewById(R.id.Reprentative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) voter.getSupportFragmentManager().findFragmentByTag("set representative");
        // The picker lists representatives in its Rspinner1 RecyclerView, and its rows are bound
        // by hand without a layout pass.
        RecyclerView rows = picker.getView().findViewById(R.id.Rspinner1);
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        // The name at position 0 is read before ticking, so the test does not depend on the order
        // the representatives are listed in.
        String ticked = ((TextView) row.itemView.findViewById(R.id.txtv_role_name)).getText().toString();
        ((CheckBox) row.itemView.findViewById(R.id.checkbox)).performClick();
        // the same row, scrolled on to the other representative
        rows.getAdapter().bindViewHolder(row, 1);
        // Rebinding the holder that was ticked to position 1 must show it unticked, because the
        // tick belongs to the representative at position 0.
        assertFalse(((CheckBox) row.itemView.findViewById(R.id.checkbox)).isChecked());
        // The add button sets the ticked representatives on the voter. Only position 0's name,
        // wrapped in '#', may appear in the voter's representative field.
        picker.getView().findViewById(R.id.btn_add_representative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#" + ticked + "#", ((TextView) voter.findViewById(R.id.rep)).getText().toString());
    }
}
