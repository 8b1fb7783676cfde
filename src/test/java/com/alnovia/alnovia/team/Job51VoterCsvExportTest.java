package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.VoterCsvGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 51: the ticked voters of a list are written to a CSV file, each row joined with the voter's
 * survey (status, date of birth, reward) from the phone's database; unticked voters stay out.
 */
@RunWith(RobolectricTestRunner.class)
public class Job51VoterCsvExportTest {

    private static Countrybean voter(String srNo, String first, String last, boolean ticked) {
        Countrybean v = new Countrybean();
        v.setSRNO(srNo);
        v.setACNOtext("12");
        v.setPART_NO("4");
        v.setFNAME_E(first);
        v.setLNAME_E(last);
        v.setBox(ticked);
        return v;
    }

    @Test
    public void exportsTickedVotersWithTheirSurvey() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBAdapter.getInstance(app).open();
        SQLiteDatabase db = app.openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null);
        ContentValues survey = new ContentValues();
        survey.put(BaseColumn.UpdateVoterList.ACNO, "12");
        survey.put(BaseColumn.UpdateVoterList.PART_NO, "4");
        survey.put(BaseColumn.UpdateVoterList.SRNO, "7");
        survey.put(BaseColumn.UpdateVoterList.VOTER_STATUS, "3");
        survey.put(BaseColumn.UpdateVoterList.DATEOFBIRTH, "1970-02-03");
        survey.put(BaseColumn.UpdateVoterList.REWARDID, "R9");
        db.insertOrThrow(DBAdapter.TABLE_NAME_UpdateVoterLIst, null, survey);

        ArrayList<Countrybean> list = new ArrayList<>();
        list.add(voter("7", "Asha", "Kale", true));
        list.add(voter("8", "Ravi", "Kale", false));
        list.add(voter("9", "Mina", "Shinde", true));
        assertNotNull(new VoterCsvGenerator(app).generateCsvFile(list));

        File[] files = new File(app.getExternalFilesDir(null), "voter_exports").listFiles();
        assertEquals(1, files.length);
        List<String> lines = Files.readAllLines(files[0].toPath(), StandardCharsets.UTF_8);
        assertEquals(3, lines.size());
        assertTrue(lines.get(0).startsWith("Sr No,AC No,Part No"));
        String asha = lines.get(1);
        assertTrue(asha, asha.startsWith("7,12,4,") && asha.contains("Asha Kale"));
        assertTrue(asha, asha.contains("1970-02-03") && asha.contains(",Dead,") && asha.contains(",R9,"));
        String mina = lines.get(2);
        assertTrue(mina, mina.contains("Mina Shinde") && mina.contains(",Residing,"));
    }
}
