/*
 * Lists item-master rows loaded from DBAdapter with the argument "1", each row showing a name, a
 * checkbox and a background colour picked from its id. Checking a row's box adds its name to
 * arrayList; the set-color dialog then writes the chosen value, "1" or "2", through DBPartylist
 * for every listed row whose name is in that list, and reloads the list into a new adapter.
 * onCreate also starts Partywisecount and requests finish at once, though it still builds the list
 * and wires the buttons before the activity closes.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Partybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.PrintWriter;
import java.util.ArrayList;

import javax.crypto.SecretKey;

import sec.maharashtra.appregistration.DBPartylist;

/**
 * Implements OnCheckedChangeListener so a checkbox given this activity as its listener records its
 * view id in checkIdList.
 */
public class PartyMaster extends AppCompatActivity implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * Null until displayListView runs in onCreate; replaced by a new adapter after each colour
     * save.
     */
    MyCustomAdapter dataAdapter = null;

    private SecretKey key;
    Button castn, filter, next, previous, createcsv,partywisecount;
    DBAdapter dbAdapter;
    String SQLQuery;
    Button searchbtn, setcolor, setcast;
    int castID;
    ListView listView;
    PrintWriter printWriter;
    ArrayList<MasterBean> partylist = new ArrayList<>();
    ArrayList<MasterBean> updatelist = new ArrayList<>();
    ArrayList<Partybean> searchtextlist = new ArrayList<Partybean>();
    ArrayList<Partybean> list1 = new ArrayList<Partybean>();
    String tableid = "1";
    String allParts = "";
    String s;
    EditText partynamewise;
    Partybean partybean;
    /**
     * color holds the last choice from the colour dialog, "1" or "2", and stays set across dialogs
     * until the activity is recreated.
     */
    String sqlquery, filterr = "", previouss = "", nextt = "", refreshid, color, result, refershid = "0", refresh = "0";
    int A;
    int i;
    int listsze;
    static String arg0;
    DBPartylist dbPartylist;
    ArrayList<String> listtt1;

    DBAdapter adapter;
    /**
     * Names of checked rows, matched by getSub_item_name; the adapter adds and removes entries and
     * the colour dialog reads them, so two rows with the same name are checked and saved together.
     */
    ArrayList<String> arrayList = new ArrayList<String>();
    /**
     * Holds "000000" plus a checkbox view id for each box checked through onCheckedChanged.
     */
    ArrayList<String> checkIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partymaster);
        dbAdapter = DBAdapter.getInstance(this);

        partybean = new Partybean();
        dbPartylist = new DBPartylist(this);
        adapter=DBAdapter.getInstance(this);
        listView = findViewById(R.id.listView1);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        partynamewise = findViewById(R.id.partynamewise);
        setcolor = findViewById(R.id.setcolor);
         partywisecount = findViewById(R.id.partywisecount);
        // finish only marks this activity to close once onCreate returns, so the setup below still
        // runs.
        Intent partywisepartycount=new Intent(PartyMaster.this,Partywisecount.class);
        startActivity(partywisepartycount);
        finish();
        searchmethod();
        displayListView();
        setcolormethod();
        // 16 is ActionBar.DISPLAY_SHOW_CUSTOM, which shows the custom title layout set on the next
        // line.
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#3F80C4")));
        // Opens Partywisecount when the button is tapped, without finishing this screen.
        partywisecount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(PartyMaster.this,Partywisecount.class);
                startActivity(i);
            }
        });
    }

    public void searchmethod() {
        partynamewise.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

        });
    }


    /**
     * The adapter copies these rows in its constructor, so later changes to partylist do not reach
     * the screen.
     */
    private void displayListView() {
        partylist = dbAdapter.getAllItemMasterDetails("1");

        //create an ArrayAdapter from the party list
        dataAdapter = new MyCustomAdapter(this, R.layout.partycheckbox, partylist);
        listView = findViewById(R.id.listView1);
        // Assign adapter to ListView
        listView.setAdapter(dataAdapter);


        // The row is looked up through the dataAdapter field at click time, so after a colour save
        // it reads the replacement adapter's rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // When clicked, show a toast with the row id
                MasterBean country = dataAdapter.getItem(position);
                Toast.makeText(getApplicationContext(),
                        "Clicked on Row: " + country.getId(),
                        Toast.LENGTH_LONG).show();
            }
        });

    }


    public void next() {
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ArrayList<String> listt1 = new ArrayList<>();

                try {
                    partylist.size();
                    listsze = Integer.parseInt(String.valueOf(partylist.size()));
                    tableid = listt1.get(0);
                    listView.setAdapter(dataAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void getprevious() {
        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ArrayList<String> listt1 = new ArrayList<>();
                try {

                    listsze = Integer.parseInt(String.valueOf(partylist.size()));
                    tableid = listt1.get(0);
                    listView.setAdapter(dataAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    public void setcolormethod() {
        setcolor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without any checked name there is nothing to update, so only a prompt is shown
                // and the dialog is not built.
                if (arrayList.size() == 0) {
                    Toast.makeText(getApplicationContext(),
                            "please select partyname ", Toast.LENGTH_LONG)
                            .show();
                } else {
                    // The two text views act as a toggle: tapping one stores its value in color
                    // and relabels both so the chosen one reads Selected.
                    View view = LayoutInflater.from(PartyMaster.this).inflate(
                            R.layout.colorparty, null);
                    final TextView friend = (TextView) view
                            .findViewById(R.id.friend);
                    final TextView opposite = (TextView) view
                            .findViewById(R.id.opposite);

                    friend.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Stored in the activity field rather than a local, so the OK handler
                            // below and later dialogs see it.
                            color = "1";
                            if (color.equals("1")) {
                                friend.setText("Selected");
                                opposite.setText("Opposite");
                            } else {
                                friend.setText("Friend");
                            }

                        }
                    });
                    opposite.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Opposite stores "2", Friend stores "1"; these are the only values
                            // the dialog can write.
                            color = "2";
                            if (color.equals("2")) {
                                friend.setText("Friend");
                                opposite.setText("Selected");
                            } else {
                                friend.setText("Opposite");
                            }

                        }
                    });

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            PartyMaster.this);
                    alertDialog.setIcon(R.drawable.color).setTitle("Set color:")
                            .setView(view)

                            .setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            String result = PartyMaster.this.result;
                                            // color is null only before the first choice since the
                                            // activity started; a value from an earlier dialog
                                            // passes this check even if nothing was tapped this
                                            // time.
                                            if (color == null) {
                                                Toast.makeText(getApplicationContext(),
                                                        "please select color ", Toast.LENGTH_LONG)
                                                        .show();
                                                return;
                                            }
                                            // Both branches write the same updates and reload the
                                            // list; they differ in the text built in this one and
                                            // in which field keeps the reloaded rows.
                                            if (setcolor.getText().toString()
                                                    .equals("setstatus.")) {
                                                StringBuffer responseText = new StringBuffer();
                                                responseText
                                                        .append("The following were selected...\n");

                                                ArrayList<MasterBean> countryList = dataAdapter.partylist;
                                                // Iterates the adapter's own copy, so rows are
                                                // matched against what the screen shows rather than
                                                // against partylist.
                                                for (int i = 0; i < countryList.size(); i++) {
                                                    MasterBean country = countryList
                                                            .get(i);
                                                    // Rows qualify when their party name is checked, and
                                                    // the server id is parsed and written as the table id.
                                                    if (arrayList.contains(country.getSub_item_name())) {


                                                        // Integer.parseInt throws NumberFormatException for
                                                        // a server id that is not a whole number, and
                                                        // nothing here catches it, so the loop stops at that
                                                        // row with earlier updates already written.
                                                        int id = Integer.parseInt(country.getServer_id());
                                                        String color1 = color;
                                                        Partybean partyListDetails = new Partybean();
                                                        partyListDetails.setTableid(id);
                                                        partyListDetails.setSetcolor(color1);

                                                        // One update per matching row; with two checked
                                                        // names matching three rows, three updates are
                                                        // written.
                                                        dbPartylist.updateUsesWordtableword(partyListDetails);

                                                        responseText.append("\n"
                                                                + Integer.parseInt(country
                                                                .getServer_id())
                                                                + "."
                                                                + country.getSub_item_name());
                                                    }
                                                }
                                                // The rows are read again from the database so the
                                                // new adapter shows them as stored after the
                                                // updates; the old adapter's copy would not change.
                                                ArrayList<MasterBean> mWords = new ArrayList<MasterBean>();
                                                mWords = dbAdapter.getAllItemMasterDetails("1");
                                                dataAdapter = new MyCustomAdapter(
                                                        getApplicationContext(),
                                                        R.layout.partycheckbox,
                                                        mWords);
                                                listView.setAdapter(dataAdapter);
                                            } else {
                                                ArrayList<MasterBean> countryList = dataAdapter.partylist;
                                                for (int i = 0; i < countryList.size(); i++) {
                                                    MasterBean country = countryList
                                                            .get(i);
                                                    if (arrayList.contains(country.getSub_item_name())) {
                                                        int id = Integer.parseInt(country.getServer_id());
                                                        String color1 = color;
                                                        Partybean partyListDetails = new Partybean();
                                                        partyListDetails.setTableid(id);
                                                        partyListDetails.setSetcolor(color1);

                                                        dbPartylist.updateUsesWordtableword(partyListDetails);
                                                    }
                                                }
                                                updatelist = dbAdapter.getAllItemMasterDetails("1");
                                                listView = findViewById(R.id.listView1);
                                                // arrayList is left untouched, so the same boxes
                                                // stay checked after the reload.
                                                dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.partycheckbox, updatelist);
                                                listView.setAdapter(dataAdapter);

                                            }

                                        }
                                    })
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {

                                        }
                                    });

                    alertDialog.show();
                }

            }
        });
    }

    /**
     * Checkbox state is not kept in the rows but in the activity's arrayList, so it survives row
     * recycling and adapter replacement.
     */
    private class MyCustomAdapter extends ArrayAdapter<MasterBean> {

        private ArrayList<MasterBean> partylist;

        public MyCustomAdapter(Context context, int textViewResourceId,
                               ArrayList<MasterBean> partylist) {
            super(context, textViewResourceId, partylist);
            // The rows are copied, so edits to the caller's list after construction are not seen;
            // a new adapter must be built to show new rows.
            this.partylist = new ArrayList<MasterBean>();
            this.partylist.addAll(partylist);
        }

        /**
         * Caches a row's views in the row's tag so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView code;
            CheckBox name;
            RelativeLayout linear;
        }

        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            Log.v("ConvertView", String.valueOf(position));
            ViewHolder holder = null;

            // Only new rows are inflated and given a click listener; recycled rows reuse both,
            // which is why the listener reads the position from the tag instead of capturing it.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.partycheckbox, null);

                holder = new ViewHolder();
                holder.code = (TextView) convertView.findViewById(R.id.code);
                holder.name = (CheckBox) convertView
                        .findViewById(R.id.checkBox1);
                holder.linear = (RelativeLayout) convertView
                        .findViewById(R.id.linear);

                convertView.setTag(holder);
                holder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        // The tag is reset on every bind below, so it names the row the checkbox
                        // currently shows, for example position 4 after a view first used for row
                        // 0 is recycled.
                        int pos = (Integer) cb.getTag();
                        // Checking appends the name and unchecking removes one occurrence,
                        // compared with equals on the name string.
                        if (cb.isChecked())
                            arrayList.add(partylist.get(pos).getSub_item_name());

                        else if (!cb.isChecked())
                            arrayList.remove(partylist.get(pos).getSub_item_name());
                    }
                });

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MasterBean city = partylist.get(position);
            // cityas is the row's id, which drives the background choice below; the checkbox label
            // shows the same id.
            String cityas = partylist.get(position).getId();
            try {


                // Ids "1" and "2" each get their own fixed background colour, and any other or null
                // id gets white. parseColor errors are caught so that one bad value cannot stop the row
                // from binding.
                if (cityas != null) {
                    if (cityas.equals("1")) {
                        String color = "#4caf50";

                        holder.linear.setBackgroundColor(Color.parseColor(color));
                    }
                    if (cityas.equals("2")) {
                        String color1 = "#800000";
                        holder.linear.setBackgroundColor(Color.parseColor(color1));
                    } else if (!cityas.equals("1")) {
                        holder.linear.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    holder.linear.setBackgroundColor(Color.WHITE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.code.setText(city.getSub_item_name());
            // The checkbox text shows the id followed by " .", so id "7" reads "7 .".
            holder.name.setText(city.getId() + " .");
            holder.name.setTag(position);
            // setChecked does not trigger the click listener above, so binding restores the box
            // from arrayList without changing the list; the tag is set first so a later click
            // reads this row.
            holder.name.setChecked(arrayList.contains(city.getSub_item_name()));

            return convertView;

        }

        @Override
        public int getCount() {
            return partylist.size();
        }

        @Override
        public MasterBean getItem(int position) {
            return partylist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position as the id; the click toast reads the row's own getId instead of
            // this value.
            return position;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The key is "000000" plus the view id as decimal text, so id 42 gives "00000042"; removal
        // builds the same string, and remove drops the first equal entry.
        CheckBox cbk = (CheckBox) buttonView;
        if (cbk.isChecked())
            checkIdList.add("000000" + buttonView.getId());
        else if (!cbk.isChecked())
            checkIdList.remove("000000" + buttonView.getId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
