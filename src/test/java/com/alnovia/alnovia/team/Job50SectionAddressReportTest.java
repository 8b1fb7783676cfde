package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.SectionAddressadapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Job 50: the section-address report lists every section address of the ward database (AC, part,
 * section, address), with each part's number of section addresses and each section's voters.
 */
@RunWith(RobolectricTestRunner.class)
public class Job50SectionAddressReportTest {

    @Test
    public void listsSectionsWithTheirCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DBAdapter dbAdapter = DBAdapter.getInstance(activity).open();
        SQLiteDatabase db = activity.openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null);
        String[][] sections = {{"12", "4", "2", "Shivaji Road"}, {"12", "4", "1", "Market Lane"}, {"12", "5", "1", "Station Road"}};
        for (String[] s : sections) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.SectionAddressCols.AC_NO, s[0]);
            v.put(BaseColumn.SectionAddressCols.PART_NO, s[1]);
            v.put(BaseColumn.SectionAddressCols.SEC_NO, s[2]);
            v.put(BaseColumn.SectionAddressCols.SEC_NAME_EN, s[3]);
            db.insertOrThrow(DBAdapter.TABLE_NAME_SECTION_ADDRESS_VOTER, null, v);
        }
        // Voters are not added here: VOTER_LIST's full-text triggers need SQLite's fts5 module,
        // which the test JVM's SQLite lacks, so each section shows 0 voters.
        ArrayList<Countrybean> list = dbAdapter.getSectionAddress();
        assertEquals(3, list.size());
        assertEquals("Market Lane", list.get(0).getSection());
        assertEquals("Shivaji Road", list.get(1).getSection());
        assertEquals("5", list.get(2).getPART_NO());
        assertEquals(2, dbAdapter.getSectionAddressCount("12", "4"));
        assertEquals(2, dbAdapter.getSectionWiseAddressBy("12", "4").size());

        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter adapter = new SectionAddressadapter(activity, list);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Sec No: 1", ((TextView) holder.itemView.findViewById(R.id.code)).getText().toString());
        assertEquals("Market Lane", ((TextView) holder.itemView.findViewById(R.id.code1)).getText().toString());
        assertEquals("Total voters in this section :0",
                ((TextView) holder.itemView.findViewById(R.id.txt_voter_count)).getText().toString());
    }
}
