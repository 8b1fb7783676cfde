/*
 * Shows a summary screen of voter counts from the local database as a pie chart and a grid of
 * count buttons, and opens filtered voter lists from them. onCreate wires the views and draws the
 * chart once, and onResume rewrites the button captions with fresh counts each time the screen
 * becomes visible. Chart slices, the male/female/colour buttons and the filter dialog all start
 * newactivity with an "INTENTS" mode and a "VALUE" string. The alive, dead and extra-field buttons
 * go through the shared onClick and open ActivityVoters instead. The filter dialog builds a full
 * SQL SELECT string from its inputs and passes it as the VALUE.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoters;

import java.util.ArrayList;

/**
 * Registered as the click listener for the alive, dead and four extra-field buttons, so those six
 * are handled by onClick(View) further down and not by anonymous listeners.
 */
public class Mybarchart extends BaseActivity implements CheckBox.OnCheckedChangeListener, View.OnClickListener {

    Button available,dead;
    DBAdapter adapter;
    Button extrafield1, extrafield2, extrafield3, extrafield4;
    Button male, filter, female, cast, fix, opposite, doubtful, known, unknown;
    /**
     * Slice values for the pie chart, rebuilt in setMalePieChart. The position of each entry is
     * the x index that the selection listener switches on.
     */
    ArrayList<Entry> entries;
    PieChart pieChart;
    PieData pieData;
    PieDataSet pieDataSet;
    /**
     * Slice labels, kept in the same order as entries so label n names value n.
     */
    ArrayList<String> PieEntryLabels;
    Context context;
    /**
     * SQLQuery holds the query built by the last SEARCH press. allParts holds caste values joined
     * with commas, which the search splits back into OR clauses.
     */
    String SQLQuery = "", allParts = "";
    /**
     * Ids of checked boxes, stored as "000000" followed by the view id. The SEARCH loop walks this
     * list by index and reads list1 at the same index.
     */
    ArrayList<String> checkIdList = new ArrayList<>();
    Button percentagewisecount;
    int i;
    /**
     * Caste values paired by position with checkIdList. Replaced with an empty list each time the
     * filter dialog opens.
     */
    ArrayList<String> list1;

    // Doubles single quotes so user input cannot break out of the SQL string literals
    private static String escapeSql(String value) {
        return value.replace("'", "''");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_chart);
        setTitle("Bar Diagram");
        // One shared database helper is used for every count on this screen, both in
        // setMalePieChart and in onResume.
        adapter = DBAdapter.getInstance(this);
        context = this;
        // 16 = ActionBar.DISPLAY_SHOW_CUSTOM
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        cast = findViewById(R.id.cast);
        fix = findViewById(R.id.fix);
        opposite = findViewById(R.id.opposite);
        doubtful = findViewById(R.id.doubtful);
        known = findViewById(R.id.known);
        unknown = findViewById(R.id.unknown);
        filter = findViewById(R.id.filter);
        available = findViewById(R.id.available);
        dead = findViewById(R.id.dead);
        extrafield1 = findViewById(R.id.extrafield1);
        extrafield2 = findViewById(R.id.extrafield2);
        extrafield3 = findViewById(R.id.extrafield3);
        extrafield4 = findViewById(R.id.extrafield4);
        pieChart = findViewById(R.id.chart2);
        // The cast button stays wired below but starts hidden, so its CastList screen can only be
        // reached if something makes it visible again.
        cast.setVisibility(View.GONE);
        percentagewisecount = findViewById(R.id.percentagewisecount);
        // known is hidden in the same way. Its listener sends colour value "5", which has no slice
        // in the chart.
        known.setVisibility(View.GONE);
        // The chart is built once here from the counts at creation time. Unlike the button
        // captions, it does not refresh in onResume.
        setMalePieChart();
        // Opens the list screen in MALE mode with value "M". Chart slice 0 sends the same pair.
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                intent.putExtra("INTENTS", "MALE");
                intent.putExtra("VALUE", "M");
                startActivity(intent);
            }
        });

        // Opens the list screen in FEMALE mode. The extras match exactly what chart slice 1 sends,
        // so both paths lead to the same list.
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                intent.putExtra("INTENTS", "FEMALE");
                intent.putExtra("VALUE", "M");
                startActivity(intent);
            }
        });
        cast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intnet = new Intent(Mybarchart.this, CastList.class);
                startActivity(intnet);
            }
        });

        // The fix, opposite and doubtful buttons send COLOR with codes "1", "2" and "3". onResume
        // labels these codes Green, Red and Orange.
        fix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "1");
                startActivity(intent);

            }
        });

        opposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "2");
                startActivity(intent);
            }
        });

        doubtful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "3");
                startActivity(intent);
            }
        });

        known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "5");
                startActivity(intent);
            }
        });

        // Sends colour code "4", the same value as the Neutral chart slice at index 5. Its caption
        // count is worked out in onResume and not read per code.
        unknown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "4");
                startActivity(intent);
            }
        });

        // Opens the percentage-wise count screen with no extras.
        percentagewisecount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Mybarchart.this, Percetagewise_Count.class);
                startActivity(intent);
            }
        });

        // Builds a new dialog view on every press, so no field values or checkbox states survive
        // from one search to the next.
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated with a null parent because AlertDialog.Builder.setView attaches it
                // later. Layout params from the root of R.layout.dialog are therefore not applied.
                final View view1 = LayoutInflater.from(Mybarchart.this).inflate(R.layout.dialog, null);
                final EditText txtboothno = view1.findViewById(R.id.txtboothno);
                final EditText minage = view1.findViewById(R.id.minage);
                final EditText maxage = view1.findViewById(R.id.maxage);
                final EditText dacno = view1.findViewById(R.id.dacno);
                final EditText dpartno = view1.findViewById(R.id.dpartno);
                final ScrollView scroll = view1.findViewById(R.id.scroll);
                final RadioButton available = view1.findViewById(R.id.available);
                final RadioButton notavailable = view1.findViewById(R.id.notavailable);
                final RadioButton dmale = view1.findViewById(R.id.dmale);
                final RadioButton dfemale = view1.findViewById(R.id.dfemale);
                final CheckBox box = view1.findViewById(R.id.Field1);
                CheckBox box1 = view1.findViewById(R.id.Field2);
                CheckBox box2 = view1.findViewById(R.id.Field3);
                CheckBox box3 = view1.findViewById(R.id.Field4);
                CheckBox box4 = view1.findViewById(R.id.Field5);
                CheckBox box5 = view1.findViewById(R.id.Field6);
                final LinearLayout LL1 = view1.findViewById(R.id.LL1);
                final LinearLayout LL3 = view1.findViewById(R.id.LL3);
                final LinearLayout LL4 = view1.findViewById(R.id.LL4);
                final LinearLayout LL5 = view1.findViewById(R.id.LL5);
                final LinearLayout LL6 = view1.findViewById(R.id.LL6);
                // The first filter box is hidden, so its LL1/scroll panel can only appear if this
                // box is shown again.
                box.setVisibility(View.GONE);

                // Each of the six boxes shows its own input panel and hides all the others when
                // checked, and hides only its own panel when unchecked. Checking box2 while box1
                // is checked hides the booth field, but box1 stays checked.
                box.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            LL1.setVisibility(View.VISIBLE);
                            scroll.setVisibility(View.VISIBLE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                        } else {
                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                        }
                    }
                });

                // Field2 shows the booth number input.
                box1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.VISIBLE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                        } else {
                            txtboothno.setVisibility(View.GONE);
                        }
                    }
                });

                // Field3 shows LL3, Field4 LL4, Field5 LL5 and Field6 LL6. The same
                // one-visible-panel pattern repeats for each.
                box2.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.VISIBLE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                        } else {
                            LL3.setVisibility(View.GONE);
                        }
                    }
                });

                box3.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.VISIBLE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                        } else {
                            LL4.setVisibility(View.GONE);
                        }
                    }
                });

                box4.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.VISIBLE);
                            LL6.setVisibility(View.GONE);
                        } else {
                            LL5.setVisibility(View.GONE);
                        }
                    }
                });

                box5.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.VISIBLE);
                        } else {
                            LL6.setVisibility(View.GONE);
                        }
                    }
                });

                // Reset for each dialog so caste values from an earlier dialog are not reused by
                // index.
                list1 = new ArrayList<>();

                AlertDialog.Builder builder = new AlertDialog.Builder(Mybarchart.this);
                builder.setIcon(R.drawable.search)
                        .setTitle("Enter Your Details:")
                        .setView(view1)
                        .setPositiveButton("SEARCH", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The LIKE '%%' test matches every non-null TABLE_ID. This lets
                                // every optional clause below begin with " AND" without checking
                                // whether it is the first one.
                                SQLQuery = "SELECT TABLE_ID, FNAME_E, LNAME_E, COLOR FROM SEARCH_new WHERE TABLE_ID LIKE '%%'";
                                String descriptionData = "";
                                // Pairs each checked id with the list1 entry at the same index and
                                // appends that value plus a comma to allParts. If list1 is shorter
                                // than checkIdList, get(i) throws IndexOutOfBoundsException.
                                for (int i = 0; i < checkIdList.size(); i++) {
                                    String checkboxId = checkIdList.get(i);
                                    String selectedCaste = list1.get(i);
                                    allParts += selectedCaste + ",";

                                }
                                // Java's split drops trailing empty strings. For "X,Y," this gives
                                // ["X", "Y"] and produces " AND CASTE = 'X' OR CASTE = 'Y'".
                                if (allParts.contains(",")) {
                                    String[] parts = allParts.split("\\,");
                                    for (int i = 0; i < parts.length; i++) {
                                        if (i == 0)
                                            descriptionData += " AND CASTE = '" + escapeSql(parts[i]) + "'";
                                        else
                                            descriptionData += " OR CASTE = '" + escapeSql(parts[i]) + "'";
                                    }
                                }
                                SQLQuery += descriptionData;
                                // Text is escaped and compared as a quoted string literal. For
                                // example, booth 12 gives " AND BOOTH_NO = '12'".
                                if (txtboothno.getText().toString().length() > 0) {
                                    SQLQuery += " AND BOOTH_NO = '" + escapeSql(txtboothno.getText().toString()) + "'";
                                }
                                // Both section and part filled adds two AND conditions. If only
                                // one is filled, only that column is tested.
                                if (dacno.getText().length() > 0 && dpartno.getText().toString().length() > 0)
                                    SQLQuery += " AND SECTION_NO = '" + escapeSql(dacno.getText().toString()) + "' AND PART_NO ='" + escapeSql(dpartno.getText().toString()) + "'";
                                else if (dacno.getText().toString().length() > 0)
                                    SQLQuery += " AND SECTION_NO = '" + escapeSql(dacno.getText().toString()) + "'";
                                else if (dpartno.getText().toString().length() > 0)
                                    SQLQuery += " AND PART_NO = '" + escapeSql(dpartno.getText().toString()) + "'";

                                // Both ages gives a range. For example, min 20 and max 30 gives "
                                // AND AGE BETWEEN '20' AND '30'". If only one age is entered, it
                                // becomes an exact match and not an open-ended bound.
                                if (minage.getText().toString().length() > 0 && maxage.getText().toString().length() > 0)
                                    SQLQuery += " AND AGE BETWEEN '" + escapeSql(minage.getText().toString()) + "' AND '" + escapeSql(maxage.getText().toString()) + "'";
                                else if (minage.getText().toString().length() > 0)
                                    SQLQuery += " AND AGE = '" + escapeSql(minage.getText().toString()) + "'";
                                else if (maxage.getText().toString().length() > 0)
                                    SQLQuery += " AND AGE = '" + escapeSql(maxage.getText().toString()) + "'";
                                // "not available" is checked first, so if both radio buttons were
                                // somehow checked, the IS NULL condition wins. With neither
                                // checked, no mobile-number condition is added.
                                if (notavailable.isChecked()) {
                                    SQLQuery += " AND MOB_NUM IS NULL";
                                } else if (available.isChecked()) {
                                    SQLQuery += " AND MOB_NUM IS NOT NULL";
                                }
                                // With neither sex radio checked, no SEX condition is added and
                                // both sexes are listed.
                                if (dmale.isChecked()) {
                                    SQLQuery += " AND SEX = 'M'";
                                } else if (dfemale.isChecked()) {
                                    SQLQuery += " AND SEX = 'F'";
                                }

                                // The whole SQL text travels as the VALUE extra. In FILTER mode
                                // the receiving screen gets a complete query and not a single
                                // code.
                                Intent intent = new Intent(Mybarchart.this, newactivity.class);
                                intent.putExtra("INTENTS", "FILTER");
                                intent.putExtra("VALUE", SQLQuery);
                                startActivity(intent);

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            // Does nothing. The dialog still closes through AlertDialog's standard
                            // button handling.
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }).show();
            }
        });

        // These six views share the activity's onClick, which tells them apart by view id.
        available.setOnClickListener(this);
        dead.setOnClickListener(this);
        extrafield1.setOnClickListener(this);
        extrafield2.setOnClickListener(this);
        extrafield3.setOnClickListener(this);
        extrafield4.setOnClickListener(this);
    }

    /**
     * Tracks checked boxes by id string. ArrayList.remove(Object) compares with equals, so
     * unchecking removes the first matching string even though a new String was built for it.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        CheckBox cb = (CheckBox) view;
        if (cb.isChecked()) {
            checkIdList.add("000000" + view.getId());
        } else {
            checkIdList.remove("000000" + view.getId());
        }
    }


    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        male.setText("MALE \n(" + adapter.getSexCount("M") + ")");
        female.setText("FEMALE \n(" + adapter.getSexCount("F") + ")");
        fix.setText("Green  \n("+ adapter.getColorCount("1")+")");
        opposite.setText("Red  \n("+ adapter.getColorCount("2")+")");
        doubtful.setText("Orange  \n("+adapter.getColorCount("3")+")");
        // Availability codes "1" and "0" give the Alive and DEAD counts. onClick sends the same
        // codes as the "available" extra.
        available.setText("Alive  \n(" + adapter.getAvailableCount("1") + ")");
        dead.setText("DEAD  \n(" + adapter.getAvailableCount("0") + ")");
        // Each extra-field count is read by column constant from BaseColumn.UpdateVoterList.
        extrafield1.setText("EXTRA 1  \n(" + adapter.getCount(BaseColumn.UpdateVoterList.EXTRAFIELD1) + ")");
        extrafield2.setText("EXTRA 2 \n(" + adapter.getCount(BaseColumn.UpdateVoterList.EXTRAFIELD2) + ")");
        extrafield3.setText("EXTRA 3 \n(" + adapter.getCount(BaseColumn.UpdateVoterList.EXTRAFIELD3) + ")");
        extrafield4.setText("EXTRA 4 \n(" + adapter.getCount(BaseColumn.UpdateVoterList.EXTRAFIELD4) + ")");

        // Both totals come back as strings and are parsed. With 500 voters and 320 coloured,
        // Neutral shows 180. A non-numeric string throws NumberFormatException and stops onResume.
        int i = (Integer.parseInt(adapter.getTotalVoters()))-  (Integer.parseInt(adapter.getTotalColouredVoters()));
        unknown.setText("Neutral  \n("+i+")");

    }

    /**
     * Builds six slices, Male, Female, Green, Red, Orange and Neutral, in fixed index order.
     * Attaches a selection listener that maps each index to a list screen, then sets the legend
     * and slice colours.
     */
    public void setMalePieChart(){

        // New lists on each call, so calling this again does not add duplicate slices.
        entries=new ArrayList<Entry>();
        PieEntryLabels=new ArrayList<String>();
        // BarEntry is an Entry subclass, so PieDataSet accepts it. The second argument is the x
        // index 0–5 that the labels, colours and listener all depend on.
        entries.add(new BarEntry(Float.parseFloat(adapter.getSexCount("M")), 0));
        entries.add(new BarEntry(Float.parseFloat(adapter.getSexCount("F")),1));
        entries.add(new BarEntry(Float.parseFloat(adapter.getColorCount("1")),2));
        entries.add(new BarEntry(Float.parseFloat(adapter.getColorCount("2")),3));
        entries.add(new BarEntry(Float.parseFloat(adapter.getColorCount("3")),4));
        // Neutral = all voters minus coloured voters
        int i = (Integer.parseInt(adapter.getTotalVoters()))-  (Integer.parseInt(adapter.getTotalColouredVoters()));
        entries.add(new BarEntry(i,5));
        PieEntryLabels.add("Male");
        PieEntryLabels.add("Female");
        PieEntryLabels.add("Green");
        PieEntryLabels.add("Red");
        PieEntryLabels.add("Orange");
        PieEntryLabels.add("Neutral");


        // Empty label, so the data set adds no name of its own to the legend. The legend shows the
        // slice labels.
        pieDataSet = new PieDataSet(entries, "");

        // This chart library API pairs x labels with the data set by index, so PieEntryLabels must
        // have one label for each entry.
        pieData = new PieData(PieEntryLabels, pieDataSet);
        pieChart.setData(pieData);
        // Short Y animation on first draw. The hole radius, transparent circle and centre text are
        // set before the first render.
        pieChart.animateY(200);
        pieChart.setHoleRadius(45);
        pieChart.setTransparentCircleRadius(13);
        pieChart.setCenterText("Voter Update");
        pieChart.setCenterTextSize(14);

        // Tapping a slice opens the same list that the matching button opens. Indexes 0–5 follow
        // the order of the entries.
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
               // Uses the highlighted x index and not the entry value, so the branch depends only
               // on slice position.
               int posi= highlight.getXIndex();

               if(posi==0){
                   Intent intent=new Intent(Mybarchart.this,newactivity.class);
                   intent.putExtra("INTENTS","MALE");
                   intent.putExtra("VALUE","M");
                   startActivity(intent);

               }else if(posi==1){
                   Intent intent=new Intent(Mybarchart.this,newactivity.class);
                   intent.putExtra("INTENTS","FEMALE");
                   intent.putExtra("VALUE","M");
                   startActivity(intent);

               }else if(posi==2){
                   Intent intent=new Intent(Mybarchart.this,newactivity.class);
                   intent.putExtra("INTENTS","COLOR");
                   intent.putExtra("VALUE","1");
                   startActivity(intent);
               }else if (posi==3){
                   Intent intent=new Intent(Mybarchart.this,newactivity.class);
                   intent.putExtra("INTENTS","COLOR");
                   intent.putExtra("VALUE","2");
                   startActivity(intent);
               }
               else if (posi==4){
                   Intent intent=new Intent(Mybarchart.this,newactivity.class);
                   intent.putExtra("INTENTS","COLOR");
                   intent.putExtra("VALUE","3");
                   startActivity(intent);
               }
               else if (posi==5){
                   Intent intent=new Intent(Mybarchart.this,newactivity.class);
                   intent.putExtra("INTENTS","COLOR");
                   intent.putExtra("VALUE","4");
                   startActivity(intent);
               }
            }

            // Deselecting a slice does nothing.
            @Override
            public void onNothingSelected() {

            }
        });
        // Circle markers placed to the right of the chart, one for each label.
        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);

        // Colours are applied in entry order. Six colours for six slices means each slice gets its
        // own colour from the colour resources.
        pieDataSet.setColors(new int[]{getResources().getColor(R.color.tea_color), getResources().getColor(R.color.hexajambla),
                getResources().getColor(R.color.green),getResources().getColor(R.color.red),getResources().getColor(R.color.orange), getResources().getColor(R.color.voter_update_three)});

    }

    /**
     * Dispatches by view id. Each branch opens ActivityVoters and then calls finish(), which
     * removes this screen from the back stack, so backing out of the list does not return here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Alive and dead both send type 1 and notnull true. The only difference is the "available"
        // code, "1" or "0", the same codes onResume counts.
        if (id == R.id.available) {
            Intent i = new Intent(this, ActivityVoters.class);
            i.putExtra("type", 1);
            i.putExtra("available", "1");
            i.putExtra("notnull", true);
            startActivity(i);
            finish();
        } else if (id == R.id.dead) {
            Intent i = new Intent(this, ActivityVoters.class);
            i.putExtra("type", 1);
            i.putExtra("available", "0");
            i.putExtra("notnull", true);
            startActivity(i);
            finish();
        } else if (id == R.id.extrafield1) {
            Intent i = new Intent(this, ActivityVoters.class);
            i.putExtra("column", "extrafield1");
            i.putExtra("type", 1);
            i.putExtra("GROUP", "UpdateVoterLIst.extrafield1");
            i.putExtra("notnull", false);
            startActivity(i);
            finish();
        } else if (id == R.id.extrafield2) {
            Intent i = new Intent(this, ActivityVoters.class);
            i.putExtra("column", "extrafield2");
            i.putExtra("type", 1);
            i.putExtra("GROUP", "UpdateVoterLIst.extrafield2");
            i.putExtra("notnull", false);
            startActivity(i);
            finish();
        } else if (id == R.id.extrafield3) {
            Intent i = new Intent(this, ActivityVoters.class);
            i.putExtra("column", "extrafield3");
            i.putExtra("type", 1);
            i.putExtra("GROUP", "UpdateVoterLIst.extrafield3");
            i.putExtra("notnull", false);
            startActivity(i);
            finish();
        } else if (id == R.id.extrafield4) {
            Intent i = new Intent(this, ActivityVoters.class);
            i.putExtra("column", "extrafield4");
            i.putExtra("GROUP", "UpdateVoterLIst.extrafield4");
            i.putExtra("type", 1);
            i.putExtra("notnull", false);
            startActivity(i);
            finish();
        }
    }
}
