/*
 * Shows cast category rows from the database in a checkbox list, filters them by a category
 * spinner, adds new rows through a dialog, and switches the status of ticked rows. Every load
 * follows one path: a DBAdapter query returns an ArrayList of Castbean, a new MyCustomAdapter is
 * built over it, and that adapter is bound to castlistview. Ticks are stored on the beans
 * themselves through setBox. The activate and deactivate buttons then walk the bound adapter's
 * list and send each ticked row's id to the database. The field castID is shared state: the
 * spinner and the add dialog write it, and insertvalues reads it.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class Castmaster extends AppCompatActivity {

    /**
     * Replaced every time the list is reloaded. The activate and deactivate handlers read this
     * field only when clicked, so they act on whichever list is shown at that moment.
     */
    MyCustomAdapter dataAdapter = null;
    Spinner spinner,spinner1;
    EditText search;
    Button cast,next, csv, activate,deactivate,OK,findSelected,castadd;
    ListView listView, castlistview;
    String id_2, color, Cid, e, i, s;
    ArrayList<Castbean> list;
    ArrayList<String> castlist;

    ArrayList<String> FeMaleNameList;

    ArrayList<Countrybean> addlist, list1;
    Countrybean countrybean;
    DBAdapter adapter;
    /**
     * One bean is reused for every insert, and its fields are overwritten before each call to
     * insertvaluescast. A field that is not set again, such as the cast id in insertvalues, keeps
     * the value from the previous insert.
     */
    Castbean castbean;
    Context context;
    /**
     * castID holds the number of the last category label matched. A label that matches none of the
     * checks leaves the earlier value in place.
     */
    int A, castID ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.castmaster);
        context = this;
        // The shared DBAdapter instance is used for every query, insert and status update on this
        // screen.
        adapter = DBAdapter.getInstance(this);
        castlist = new ArrayList<String>();
        castbean = new Castbean();
        castlistview = findViewById(R.id.castlistview);
        spinner = findViewById(R.id.spinner);
        search = findViewById(R.id.namesearch);
        castadd = findViewById(R.id.castadd);
        deactivate = findViewById(R.id.deactivate);
        activate = findViewById(R.id.activate);
        OK = findViewById(R.id.OK);


        castbean =new Castbean();


        // check on deactivating the CheckBox status
        deactivatestatusofcheckbox();
        // check the CheckBox status on activation
        activatestatusofcheckbox();

        // Pressing OK binds the list to a new adapter over an empty list, so the list view shows
        // no rows afterwards.
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedValue = search.getText().toString();
                ArrayList<Castbean> img = new ArrayList<>();
                dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                castlistview.setAdapter(dataAdapter);

            }
        });


        // The first load shows every row from getcastlistview11. The button handlers were
        // installed above before dataAdapter was assigned, which is harmless because they only
        // dereference it when clicked, after this line has run.
        ArrayList<Castbean> img = new ArrayList<>();
        img = adapter.getcastlistview11();
        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
        castlistview.setAdapter(dataAdapter);

        castadd.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View flag) {
                // The dialog layout is inflated again on each click. The local spinner and search
                // shadow the activity's fields, so the OK handler below reads the dialog's own
                // widgets.
                LayoutInflater li = LayoutInflater.from(Castmaster.this);
                View promptsView = li.inflate(R.layout.addcastdialogue, null);
                final Spinner spinner = promptsView.findViewById(R.id.spinner);
                final EditText search = promptsView.findViewById(R.id.search);
                Button submit = promptsView.findViewById(R.id.submit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                String number = search.getText().toString();
                AlertDialog.Builder dialog = new AlertDialog.Builder(Castmaster.this);
                dialog.setIcon(R.drawable.color)
                        .setTitle("Add cast:")
                        .setView(promptsView)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Each label maps to a fixed category number. For example, "ST"
                                // gives 4 and "GEN" gives 6, and no label gives 5. That number is
                                // stored as a string in the category id.
                                String Labeltext = spinner.getSelectedItem().toString();
                                String tdytyd = search.getText().toString();
                                if (Labeltext.equals("OBC")) {
                                    castID = 1;
                                }
                                if (Labeltext.equals("SC")) {
                                    castID = 2;
                                }
                                if (Labeltext.equals("NT")) {
                                    castID = 3;
                                }
                                if (Labeltext.equals("ST")) {
                                    castID = 4;
                                }
                                if (Labeltext.equals("GEN")) {
                                    castID = 6;
                                }
                                if (Labeltext.equals("VJ")) {
                                    castID = 7;
                                }
                                if (Labeltext.equals("SBC")) {
                                    castID = 8;
                                }
                                if (Labeltext.equals("MBC")) {
                                    castID = 9;
                                }
                                if (Labeltext.equals("VJNT")) {
                                    castID = 10;
                                }
                                castbean.setCategoryid(String.valueOf(castID));
                                // The typed text becomes the category name, and server status "1"
                                // makes the new row display as "Activate" in the list.
                                castbean.setCategoryname(tdytyd);
                                castbean.setServerstatus("1");


                                // get the list size
                                ArrayList<Castbean> img = new ArrayList<>();
                                long row11=1;
                                // The new cast id is the current row count plus one. With 5 rows
                                // stored, the new row gets "6". The count is read just before the
                                // insert, so it reflects rows added earlier in this session.
                                row11 = adapter.getcastlistview11().size();
                                // +1 with the row id so that this id automatically incremented
                                castbean.setCastid(String.valueOf(row11 + 1));

                                long rowid = adapter.insertvaluescast(castbean);
                                // The whole table is reloaded and rebound so the new row appears.
                                // This also replaces any list the spinner had filtered.
                                img = adapter.getcastlistview11();
                                dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                                castlistview.setAdapter(dataAdapter);

                            }
                        })

                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        });
                dialog.show();
            }
        });



        // Android also calls onItemSelected once for the initial selection, so the first spinner
        // entry's filter can replace the full list loaded above.
        try {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<Castbean> img = new ArrayList<>();
                    String labelText = spinner.getSelectedItem().toString();
                    // Each matching label fetches that category's rows through getallcast and
                    // rebinds the list. A label that matches no branch leaves the current list and
                    // castID unchanged.
                    if (labelText.equals("OBC")) {
                        castID = 1;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }
                    if (labelText.equals("SC")) {
                        castID = 2;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }
                    if (labelText.equals("NT")) {
                        castID = 3;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }
                    if (labelText.equals("ST")) {
                        castID = 4;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }
                    if (labelText.equals("GEN")) {
                        castID = 6;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }
                    if (labelText.equals("VJ")) {
                        castID = 7;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }
                    if (labelText.equals("SBC")) {
                        castID = 8;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }
                    if (labelText.equals("BBC")) {
                        castID = 9;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }

                    if (labelText.equals("VJNT")) {
                        castID = 10;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }

                    if (labelText.equals("ALL")) {
                        // "ALL" sends category 11 to getallcast instead of skipping the filter.
                        // Which rows come back is decided inside getallcast.
                        castID = 11;
                        img = adapter.getallcast(String.valueOf(castID));
                        dataAdapter = new MyCustomAdapter(getApplicationContext(), R.layout.castlistlayout, img);
                        castlistview.setAdapter(dataAdapter);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {


                }
            });
        }


        catch(Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Installs the deactivate handler. It goes through every bean in the bound adapter's list. For
     * each ticked bean, it builds a fresh Castbean that carries only the cast id and passes it to
     * updatecaststatusactdeactivate.
     */
    public void deactivatestatusofcheckbox(){
        deactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<Castbean> countrylist = dataAdapter.countryList;
                long rowId = 0;
                String changed = "";

                for (int i = 0; i < countrylist.size(); i++) {
                    Castbean country = countrylist.get(i);

                    if (country.isBox()) {

                        Castbean countrybea1=  new Castbean();

                        // get the castbean details in whichever  selected
                        String id = country.getCastid();
                        String name = country.getCategoryname();

                        // set the values
                        countrybea1.setCastid(id);

                        rowId = adapter.updatecaststatusactdeactivate(countrybea1);
                        // Ids are appended with a leading space. Ticking ids 3 and 7 gives " 3 7",
                        // which is added to the end of the toast text.
                        changed += " " + id;
                    }
                }


                // rowId holds only the last checked row's result. It stays 0 when nothing is
                // ticked. The appended IDs are those of the checked rows sent for update.
                // The list is not reloaded, so the status column keeps its old text.
                if (rowId > 0) {
                    Toast.makeText(getApplicationContext(),"This category is Deactivated"+changed, Toast.LENGTH_LONG).show();

                }
            }


        });

    }

    // check the CheckBox status on activation
    public void activatestatusofcheckbox(){
        // Mirrors the deactivate handler but calls updatecaststatusactdeactivate1 and shows a
        // short toast. As there, only the last ticked row's result decides whether the toast
        // appears.
        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<Castbean> countryList = dataAdapter.countryList;
                long rowId = 0;
                String changed = "";
                for (int i = 0; i < countryList.size(); i++) {
                    Castbean country = countryList.get(i);



                    if (country.isBox()) {

                        Castbean countrybea1=  new Castbean();

                        // get the castbean details in whichever  selected
                        String id = country.getCastid();
                        String name = country.getCategoryname();

                        // set the values
                        countrybea1.setCastid(id);
                        rowId = adapter.updatecaststatusactdeactivate1(countrybea1);
                        changed += " " + id;
                    }
                }

                // check rowId has row number or not if yes then display Toast message
                if (rowId>0) {
                    Toast.makeText(getApplicationContext(),"This category is Activated"+changed, Toast.LENGTH_SHORT).show();

                }
            }
        });

    }


    // this function inserts a cast category into the database
    public void insertvalues(String e) {
        // Uses whatever castID was set last by the spinner or the add dialog. It does not set a
        // cast id, so the shared castbean keeps its previous one. A toast appears only when the
        // insert returns a positive row id.
        castbean.setCategoryid(String.valueOf(castID));
        castbean.setCategoryname(e);
        castbean.setServerstatus("1");

        long rowid = adapter.insertvaluescast(castbean);
        if (rowid > 0) {
            Toast.makeText(getApplicationContext(), "success", Toast.LENGTH_LONG).show();
        }
    }


    // this class displays the cast names in the listview
    public class MyCustomAdapter extends ArrayAdapter<Castbean> {

        /**
         * A separate list filled from the constructor argument. addAll copies references, so ticks
         * set on these beans are the same ticks the activate and deactivate handlers read through
         * this field.
         */
        private ArrayList<Castbean> countryList = new ArrayList<Castbean>();

        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<Castbean> countryList) {
            super(context, textViewResourceId, countryList);
            this.countryList.addAll(countryList);
        }

        private class ViewHolder {
            TextView code;
            CheckBox name;
            TextView Status;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Log.v("ConvertView", String.valueOf(position));

            ViewHolder holder = null;

            // Row views are recycled. Inflating and wiring the checkbox listener happen only for a
            // new view, while a recycled view reuses the holder kept in its tag.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.newcastmasterlistview, null);

                holder = new ViewHolder();
                holder.code = (TextView) convertView.findViewById(R.id.code);
                holder.name = (CheckBox) convertView.findViewById(R.id.checkBox1);
                holder.Status = (TextView) convertView.findViewById(R.id.status);
                convertView.setTag(holder);

                // The listener finds its bean through the checkbox tag, not a position. Because
                // the tag is reset on every getView, a recycled row updates the bean it currently
                // displays.
                holder.name.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        Castbean country = (Castbean) cb.getTag();
                        country.setBox(cb.isChecked());
                    }
                });
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Castbean country = countryList.get(position);
            holder.code.setText(country.getCategoryname());
            // The checkbox shows no text, and the name is shown in the code view instead. Setting
            // the checked state from the bean stops a recycled row from keeping the previous row's
            // tick.
            holder.name.setText("");
            holder.name.setChecked(country.isBox());

            // A status of "1" is shown as "Activate", and any other value as "Deactivate".
            if (country.getServerstatus().equals("1"))
                holder.Status.setText("Activate");

            else
                holder.Status.setText("Deactivate");

            holder.name.setTag(country);

            return convertView;

        }

    }
}
