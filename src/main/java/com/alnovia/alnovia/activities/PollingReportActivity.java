/*
 * Builds a polling summary table of voter counts, split by gender across four categories, with a
 * total row. onCreate asks the database for eight counts, one for each category code 1 to 4 with
 * gender M or F, and keeps them as strings in the male and female column lists. It then parses
 * them to ints, appends each column's sum and builds per-row totals. Heading draws the header row,
 * and addData rebuilds the whole table from parallel lists in which index i of every list belongs
 * to row i.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class PollingReportActivity extends AppCompatActivity {
    DBAdapter dbAdapter;
    TableLayout tableLayout;
    TableRow tableRow;
    ArrayList<String> male = new ArrayList<>();
    ArrayList<String> female = new ArrayList<>();
    ArrayList<String> count = new ArrayList<>();
    ArrayList<String> representativename = new ArrayList<>();
    ArrayList<String> abcd = new ArrayList<>();
    ArrayList<String> totalcount = new ArrayList<>();
    /**
     * Grand total: the sum of all eight counts, shown in the last row of the total column.
     */
    int totaltotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_report);
        dbAdapter = DBAdapter.getInstance(this);
        tableLayout = findViewById(R.id.tableLayout);

        // Each result must be a decimal integer string, because it is parsed with Integer.parseInt
        // below; anything else throws NumberFormatException and onCreate fails.
        String maleFix = dbAdapter.getPollingData("1", "M");
        String femaleFix = dbAdapter.getPollingData("1", "F");
        String maleOpposite = dbAdapter.getPollingData("2", "M");
        String femaleOpposite = dbAdapter.getPollingData("2", "F");
        String maleDoubtful = dbAdapter.getPollingData("3", "M");
        String femaleDoubtful = dbAdapter.getPollingData("3", "F");
        String maleUnknown = dbAdapter.getPollingData("4", "M");
        String femaleUnknown = dbAdapter.getPollingData("4", "F");

        // Row labels follow the order of category codes 1 to 4, then the total row; this list's
        // size of five sets how many rows addData draws.
        ArrayList<String> rowNames = new ArrayList<>();
        rowNames.add("FIX");
        rowNames.add("OPPOSITE");
        rowNames.add("DOUBTFUL");
        rowNames.add("UNKNOWN");
        rowNames.add("Total");

        male.add(maleFix);
        male.add(maleOpposite);
        male.add(maleDoubtful);
        male.add(maleUnknown);
        female.add(femaleFix);
        female.add(femaleOpposite);
        female.add(femaleDoubtful);
        female.add(femaleUnknown);

        int intMaleFix = Integer.parseInt(maleFix);
        int intFemaleFix = Integer.parseInt(femaleFix);
        int intMaleOpposite = Integer.parseInt(maleOpposite);
        int intFemaleOpposite = Integer.parseInt(femaleOpposite);
        int intMaleDoubtful = Integer.parseInt(maleDoubtful);
        int intFemaleDoubtful = Integer.parseInt(femaleDoubtful);
        int intMaleUnknown = Integer.parseInt(maleUnknown);
        int intFemaleUnknown = Integer.parseInt(femaleUnknown);

        // Column sums go in the fifth slot of each gender list so they line up with the Total row.
        // Example: male counts 3, 1, 0 and 2 give a male total of 6.
        int intmale = intMaleFix + intMaleOpposite + intMaleDoubtful + intMaleUnknown;
        male.add(String.valueOf(intmale));
        int intfemale = intFemaleFix + intFemaleOpposite + intFemaleDoubtful + intFemaleUnknown;
        female.add(String.valueOf(intfemale));
        // Per-row totals add both genders; for example, male FIX 3 and female FIX 2 give 5.
        int totalFix = intMaleFix + intFemaleFix;
        int totalOppositeCount = intMaleOpposite + intFemaleOpposite;
        int totalDoubtful = intMaleDoubtful + intFemaleDoubtful;
        int totalUnknown = intFemaleUnknown + intMaleUnknown;
        totaltotal = intmale + intfemale;

        totalcount.add(String.valueOf(totalFix));
        totalcount.add(String.valueOf(totalOppositeCount));
        totalcount.add(String.valueOf(totalDoubtful));
        totalcount.add(String.valueOf(totalUnknown));
        // totalcount ends with six entries, but addData reads only as many as there are row names,
        // which is five.
        totalcount.add(String.valueOf(totaltotal));
        totalcount.add(String.valueOf(totaltotal));

        // addData clears the table and calls Heading itself, so the header appears only once.
        Heading();
        addData(rowNames, male, female, totalcount);
    }

    /**
     * Clears the table and adds one header row: an empty corner cell, then Male, Female and Total.
     * The trailing newline gives each header cell a second line of height.
     */
    private void Heading() {
        tableLayout.removeAllViews();
        tableRow = new TableRow(this);
        tableRow = new TableRow(getApplicationContext());
        tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));

        TextView symbolheading = new TextView(this);
        symbolheading.setTextSize(16);
        symbolheading.setText("  " + "\n");
        symbolheading.setPadding(5, 5, 5, 0);
        symbolheading.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(symbolheading);

        TextView partynameheading = new TextView(this);
        partynameheading.setTextSize(16);
        partynameheading.setText("    Male" + "\n");
        partynameheading.setPadding(5, 5, 5, 0);
        partynameheading.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(partynameheading);

        TextView representivenameheading = new TextView(this);
        representivenameheading.setTextSize(16);
        representivenameheading.setText("     Female" + "\n");
        representivenameheading.setPadding(5, 5, 5, 0);
        representivenameheading.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(representivenameheading);

        TextView countheading = new TextView(this);
        countheading.setTextSize(16);
        countheading.setText("    Total" + "\n");
        countheading.setPadding(5, 5, 5, 0);
        countheading.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(countheading);

        // MATCH_PARENT width stretches the header row across the table.
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Draws one row per entry of the first list, reading index i from all four lists as the label,
     * male, female and total cells. Each of the other lists needs at least that many entries, or
     * get throws IndexOutOfBoundsException. Calling it again replaces the rows rather than
     * appending, because it starts from an empty table.
     */
    private void addData(final ArrayList<String> partyName, ArrayList<String> numberSeatsWin, ArrayList<String> totalSeats, ArrayList<String> votes) {
        tableLayout.removeAllViews();
        Heading();
        for (int i = 0; i < partyName.size(); i++) {
            TableRow tr1 = new TableRow(getApplicationContext());
            tr1.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView party = new TextView(this);
            party.setTextSize(15);
            // The leading newline in each cell pushes its text down one line within the row.
            party.setText("\n     " + partyName.get(i));
            party.setTextColor(ColorStateList.valueOf(Color.BLACK));
            tr1.addView(party);

            TextView person = new TextView(this);
            person.setTextSize(15);
            person.setText("\n        " + numberSeatsWin.get(i));
            person.setPadding(5, 5, 5, 0);
            person.setTextColor(ColorStateList.valueOf(Color.BLACK));
            tr1.addView(person);

            TextView lead = new TextView(this);
            lead.setTextSize(15);
            lead.setText("\n        " + totalSeats.get(i));
            lead.setTextColor(ColorStateList.valueOf(Color.BLACK));
            tr1.addView(lead);

            TextView total = new TextView(this);
            total.setTextSize(15);
            total.setText("\n    " + votes.get(i));
            total.setTextColor(ColorStateList.valueOf(Color.BLACK));
            tr1.addView(total);

            tableLayout.addView(tr1, new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        }
    }
}
