/*
 * Supplies the pages of a tabbed pager. getItem builds a new PageFragment carrying the tab index
 * in its arguments. The page reads its rows from the local database each time its view is created.
 * Pages 0 and 1 list the downloaded party expenses and funds. Any higher index scans the daily
 * expense master table and keeps only rows whose source of expense contains "Party". Every row
 * becomes one multi-line string in a plain ArrayAdapter list, so the data is as fresh as the last
 * time that page's view was built.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyFundBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The pages of PartyExpenseHome's tabs: 0 the party's downloaded expenses, 1 the party's downloaded funds,
 * 2 the daily expenses the party paid for the candidate (source of expense "By Party").
 */
public class PartyExpenseAdpter extends FragmentStatePagerAdapter {
    /**
     * The number of pages. It must match the number of tabs shown, or tabs and pages fall out of
     * step.
     */
    private final int numOfTabs;

    public PartyExpenseAdpter(FragmentManager fm, int numOfTabs) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment f = new PageFragment();
        Bundle args = new Bundle();
        // The index is passed through the arguments rather than a field. A page recreated by the
        // fragment manager after a restore therefore still knows which list to show.
        args.putInt("page", position);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

    /** A list of the stored rows of one tab. */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListView listView = new ListView(inflater.getContext());
            DBAdapter db = DBAdapter.getInstance(inflater.getContext());
            ArrayList<String> rows = new ArrayList<>();
            // If the arguments are missing, the page falls back to 0 and shows the expenses.
            int page = getArguments() == null ? 0 : getArguments().getInt("page");
            if (page == 0) {
                for (DownloadPartyExpenseBeen b : db.getAllExpenseOnPartyDownload()) {
                    rows.add("Date : " + b.getExpenseDate() + "\nExpense Head : " + b.getExpenseType() + "\nSub Expense Head : "
                            + b.getSubExpenseType() + "\nAmount : " + b.getAmount() + "\nDescription : " + b.getDescription());
                }
            } else if (page == 1) {
                for (DownloadPartyFundBeen b : db.getAllFundOnPartyDownload()) {
                    // Provider and bank are filled from the fund bean's getDistrictName and
                    // getLocalBodyName.
                    rows.add("Date : " + b.getExpenseDate() + "\nAmount : " + b.getAmount() + "\nProvider : " + b.getDistrictName()
                            + "\nBank : " + b.getLocalBodyName());
                }
            } else {
                // Reads the whole daily expense master table, and the loop filters it row by row.
                Cursor c = db.getTablesData(DBAdapter.TABLE_NAME_DAILY_EXPENSE_MASTER);
                try {
                    while (c.moveToNext()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                        // missing, and finally then still closes the cursor.
                        String source = c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.SOURCESOFEXPENSE));
                        // This is a case-sensitive substring test, so "By Party" and any other
                        // source containing "Party" pass. Rows with a null source are skipped.
                        if (source == null || !source.contains("Party")) continue;
                        // Each row's stored expense type goes through db.getExpenseType to get the
                        // head that is shown.
                        rows.add("Date : " + c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.DATE))
                                + "\nExpense Head : " + db.getExpenseType(c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.EXPENSETYPE)))
                                + "\nParty : " + c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.PAERTNAME))
                                + "\nAmount : " + c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.AMOUNT)));
                    }
                } finally {
                    // Closed in finally so the cursor is released even when a lookup throws.
                    c.close();
                }
            }
            // Builds a new adapter over a new list every time the view is created.
            listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
            return listView;
        }
    }
}
