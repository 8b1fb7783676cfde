/*
 * Shows a pie chart and a list of active representatives for one AC and part pair chosen in two
 * spinners. onCreate fills the AC spinner, then the part spinner for the selected AC, then draws
 * the chart. After that, each AC selection rebuilds the part list and each part selection redraws.
 * loadPieChartData queries active "REPRESENTATIVE" rows for the pair, asks votedCountsNew for each
 * representative's count by mobile number, and passes the same rows to AdapterRepresentative. The
 * ac and part Intent extras are used as fallback preselections.
 */
package com.alnovia.alnovia.addrepresentative;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityRepresentativeReport2Binding;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sharedprefrences.SharedClass;

public class ActivityRepresentativeReport extends AppCompatActivity {
    /**
     * Single DBAdapter instance, opened in onCreate, used by every query here and also passed to
     * AdapterRepresentative.
     */
    private DBAdapter adapter;
    ActivityRepresentativeReport2Binding binding;
    /**
     * Spinner texts in spinner order, so a selected position indexes straight into this list.
     */
    ArrayList<String> listAcNo;
    ArrayList<String> listPartNo;
    SharedClass sharedClass;
    String cRoleId;
    /**
     * Read from the Intent extras keyed "10" and "11". They act as fallback selections and are
     * handed to AdapterRepresentative, which receives these values rather than the spinner
     * choices.
     */
    String ac, part;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_representative_report2);
        listAcNo = new ArrayList();
        listPartNo = new ArrayList();
        adapter = DBAdapter.getInstance(this);
        // The database is opened before any of the queries below run.
        adapter.open();
        sharedClass = new SharedClass(this);
        ac = getIntent().getStringExtra("10");
        part = getIntent().getStringExtra("11");
        cRoleId = adapter.getCandidateRole();
        // The order matters: the part list depends on the selected AC, and loadPieChartData reads
        // the selected positions of both spinners.
        setAcNovalues();
        setPartNovalues();
        setupPieChart();
        loadPieChartData();

        // Any non-null role other than "2" locks the AC spinner; a null role or "2" leaves it
        // enabled.
        if (cRoleId != null && !cRoleId.equals("2")) {
            binding.spinnerAcno.setEnabled(false);
        } else {
            binding.spinnerAcno.setEnabled(true);
        }

        binding.spinnerAcno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An AC change rebuilds the part list before redrawing, so the chart reads the
                // part list that belongs to the new AC.
                if (binding.spinnerAcno.getSelectedItem() != null) {
                    setPartNovalues();
                    if (binding.spinnerPartno.getSelectedItem() != null) {
                        loadPieChartData();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.spinnerPartno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (binding.spinnerPartno.getSelectedItem() != null) {
                    loadPieChartData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    private void setupPieChart() {
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleRadius(61f);
        binding.pieChart.setDescription("Representative Wise Report");
        // The chart starts at a fixed 180 degrees, and touch rotation is turned off.
        binding.pieChart.setRotationAngle(180);
        binding.pieChart.setRotationEnabled(false);
    }

    private void loadPieChartData() {

        int selectedPosition = binding.spinnerAcno.getSelectedItemPosition();
        String AC = listAcNo.get(selectedPosition);

        int partSelectedPosition = binding.spinnerPartno.getSelectedItemPosition();
        String PART = listPartNo.get(partSelectedPosition);
        // Entries are cut at the first hyphen, so "12 - Ward" becomes "12 " with a trailing space.
        // Entries without a hyphen pass through whole.
        String[] qtr = PART.split("-");
        PART = qtr[0];

        ArrayList<AddNumberBeens> allAddNumberBeens = adapter.getAllAddNumberBeens1NEW("REPRESENTATIVE", "1", "Active", AC, PART);

        List<Entry> entries = new ArrayList<Entry>();
        for (int i = 0; i < allAddNumberBeens.size(); i++) {
            // turn your data into Entry objects
            int count = adapter.votedCountsNew("2", AC, PART, allAddNumberBeens.get(i).getMOBILENO());
            // Each entry's x-index i ties its slice to the label at the same index in labels.
            entries.add(new Entry((float) count, i));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Data");
        // Only two colours are given; MPAndroidChart cycles them, so slice 0 is blue, slice 1 red,
        // slice 2 blue again.
        dataSet.setColors(new int[]{Color.BLUE, Color.RED});
        List<String> labels = new ArrayList<String>();
        for (int j = 0; j < allAddNumberBeens.size(); j++) {
            // A null name becomes an empty label, so labels stays the same length as entries.
            if (allAddNumberBeens.get(j).getREFNAME() == null) {
                labels.add("");
            } else {
                labels.add(allAddNumberBeens.get(j).getREFNAME());
            }
        }


        PieData data = new PieData(labels, dataSet);
        binding.pieChart.setData(data);
        binding.pieChart.invalidate();

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The local name hides the DBAdapter field, which is why the field is reached through
        // this.adapter.
        AdapterRepresentative adapter = new AdapterRepresentative(allAddNumberBeens, this.adapter, ac, part);
        binding.recyclerview.setAdapter(adapter);
    }

    /**
     * Puts DBAdapter's own AC number first when it is non-zero, then every unique AC from the
     * candidate rows, so one value can appear twice. It then preselects the stored AC, or else the
     * Intent's ac.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        int index = -1;
        ArrayList<CandidateAcPartBean> candidateBeanList = adapter.getUniqueAcNo();
        if (adapter.getACNo() != 0)
            listAcNo.add("" + adapter.getACNo());
        for (int i = 0; i < candidateBeanList.size(); i++) {
            listAcNo.add(candidateBeanList.get(i).getAc_no());
        }
        ArrayAdapter spinnerAcArrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, listAcNo);
        spinnerAcArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerAcno.setAdapter(spinnerAcArrayAdapter);
        sharedClass.getRepAc();
        // The stored AC is matched by exact string against each entry.
        String acNo = sharedClass.getAcNoVal();
        // The intent's ac is tried when the stored AC matches no entry.
        for (int i = 0; i < listAcNo.size(); i++) {
            if (acNo.equals(listAcNo.get(i))) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (ac.equals(listAcNo.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        // Position 0 is already the default, so only later matches are set; -1 also leaves the
        // first entry. For example, a list ["45","45","46"] with stored "46" selects index 2.
        if (index > 0) {
            binding.spinnerAcno.setSelection(index);
        }
    }

    /**
     * Rebuilds the part spinner for the AC currently selected. It does nothing when no AC is
     * selected.
     */
    public void setPartNovalues() {
        listPartNo.clear();
        int index = 0;
        if (binding.spinnerAcno.getSelectedItem() != null) {
            // A new list object is created so that the spinner adapter built below gets its own
            // backing list.
            listPartNo = new ArrayList<String>();
            ArrayList<CandidateAcPartBean> partNolist = adapter.getPartNoByAc(binding.spinnerAcno.getSelectedItem().toString());
            // A null cRoleId adds no location rows. For role "2" the location rows come first, and the
            // AC's part numbers are added after them unless the stored list replaces everything.
            if ("2".equals(cRoleId)) {
                Cursor cursor = adapter.getPartNamesByLocation();
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        listPartNo.add(cursor.getString(cursor.getColumnIndex("partNumber")) + " - " + cursor.getString(cursor.getColumnIndex("partName")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            // A stored, comma-separated part list takes priority over the AC's own part numbers.
            String partNo = sharedClass.getRepPart();
            if (partNo != null && !partNo.equals("") && !partNo.equals("0")) {
                // For "3,7" the list becomes ["3","7"], replacing any location rows. A value made
                // only of commas, like ",", splits to an empty array, so the AC's part numbers are
                // appended instead.
                String partNos[] = sharedClass.getRepPart().split(",");
                if (partNos.length > 0) {
                    listPartNo.clear();
                    listPartNo = new ArrayList<String>(Arrays.asList(partNos));
                } else {
                    for (int i = 0; i < partNolist.size(); i++) {
                        listPartNo.add(partNolist.get(i).getPart_no());
                    }
                }
            } else {
                for (int i = 0; i < partNolist.size(); i++) {
                    listPartNo.add(partNolist.get(i).getPart_no());
                }
            }
            //Setting Adapter for the Spinner
            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_txt, listPartNo);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            binding.spinnerPartno.setAdapter(spinnerArrayAdapter);
            // Preselection compares the Intent's part, not the stored value, with whole entries. A
            // location row "12 - Ward" only matches if part holds that full text.
            if (partNo != null) {
                for (int j = 0; j < listPartNo.size(); j++) {
                    if (part.equals(listPartNo.get(j))) {
                        index = j;
                        break;
                    }
                }
                if (index > 0) {
                    binding.spinnerPartno.setSelection(index);
                }
            }
        }
    }
}
