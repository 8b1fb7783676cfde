/*
 * Lists the locally stored fund collection entries for a nomination picked from a spinner, and
 * lets the user edit or delete entries that are not yet uploaded. loadspinner fills the spinner
 * from the database, a selection calls getAllFundCollection and showData, and showData turns each
 * record into one text row, so row positions match indexes in fundCollectionBeenses. The click and
 * long-click handlers read that shared list, and an entry whose server id is not 0 counts as
 * uploaded, which blocks both editing and deletion. Back navigation and editing both open
 * FundCollection and finish this screen.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.FundCollectionBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class FundCollectionDetails  extends AppCompatActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    ListView fundCollection_ListView;
    Spinner nominationID_Spinner;
    /**
     * nominationidz holds nomination ids, in parallel with the display strings and word ids below;
     * each of the three lists starts with a placeholder, so index i means the same nomination in
     * all of them.
     */
    ArrayList<String> nominationidz, fundCollectionStringBeenses;
    /**
     * Records behind the visible rows; replaced on each selection and after each delete.
     */
    ArrayList<FundCollectionBeens> fundCollectionBeenses;
    private ArrayList<NominationIds> nominationIds;
    DBAdapter dbAdapter;
    private Context context;
    private ArrayList<String> nominationidStrings;
    private ArrayList<Integer> nominationwordidStrings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_collection_details);
        context=this;
        nominationID_Spinner = findViewById(R.id.nominationID_Spinner);
        dbAdapter = DBAdapter.getInstance(this);
        loadspinner();
        nominationID_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Position 0 is the prompt row, so selecting it loads nothing and the previous
                // list stays.
                if (nominationID_Spinner.getSelectedItemPosition() != 0) {
                    fundCollectionBeenses = new ArrayList<FundCollectionBeens>();
                    // The lookup key is the selected display string, which is the value from
                    // getNominationRegNo, not the id kept in nominationidz.
                    fundCollectionBeenses = dbAdapter.getAllFundCollection(String.valueOf(nominationID_Spinner.getSelectedItem()));
                    if (fundCollectionBeenses.size() > 0) {
                        showData(fundCollectionBeenses);
                    } else {
                        // With no records the list is cleared and a toast appears.
                        showData(fundCollectionBeenses);
                        Toast.makeText(FundCollectionDetails.this, "No record found", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        dbAdapter = DBAdapter.getInstance(this);
        fundCollection_ListView = findViewById(R.id.fundCollection_ListView);
        fundCollection_ListView.setOnItemClickListener(this);
        fundCollection_ListView.setOnItemLongClickListener(this);
        // Replaces the title with a custom layout and colour; if the theme provides no action bar,
        // getSupportActionBar returns null and this throws.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    /**
     * With no nominations, the three lists hold only their placeholders and no adapter is set, so
     * the spinner stays empty and no selection can load data.
     */
    private void loadspinner() {
        nominationIds = dbAdapter.getNominationIds();
        nominationidStrings = new ArrayList<>();
        nominationwordidStrings = new ArrayList<>();
        nominationidz = new ArrayList<>();
        nominationidStrings.add("Select Nomination Ids");
        // These placeholders keep index 0 as the prompt in all three lists.
        nominationwordidStrings.add(0);
        nominationidz.add("0");
        if (nominationIds.size() > 0) {
            for (int i = 0; i < nominationIds.size(); i++) {
                NominationIds nominationId = nominationIds.get(i);
                nominationidz.add(nominationId.getNominationId());
                nominationidStrings.add(nominationId.getNominationRegNo());
                nominationwordidStrings.add(nominationId.getWordid());
            }

            ArrayAdapter aa = new ArrayAdapter(context, R.layout.spinner_item, nominationidStrings);
            aa.setDropDownViewResource(R.layout.spinner_layout);
            nominationID_Spinner.setAdapter(aa);
        }

    }

    /**
     * Builds one multi-line string per record and shows the strings through a plain list adapter;
     * an empty input sets an empty adapter, so rows from a previously chosen nomination disappear.
     */
    private void showData(ArrayList<FundCollectionBeens> fundCollectionBeenses) {
        try {
            fundCollectionStringBeenses = new ArrayList<String>();
            if (fundCollectionBeenses.size() > 0) {
                for (FundCollectionBeens fundCollectionBeens : fundCollectionBeenses) {
                    // A null server id is stored back as "0", which the click handlers read as not
                    // yet uploaded.
                    if (fundCollectionBeens.getSERVERID() == null || fundCollectionBeens.equals("0"))
                        fundCollectionBeens.setSERVERID("0");
                    // FROM and FUNDTYPE are parsed as integers and mapped to labels, so FROM "3"
                    // with FUNDTYPE "1" shows From : Supporter and Type Of Fund :Donation; a
                    // non-numeric value throws NumberFormatException, which the catch below
                    // prints, and the view keeps its previous adapter.
                    String data = "\n\n ID : " + fundCollectionBeens.getID() + "\n" +
                            "FundId : " + fundCollectionBeens.getSERVERID() + "" +
                            "\nFrom : " + getfrom(Integer.parseInt(fundCollectionBeens.getFROM())) + "" +
                            "\nType Of Fund :" + getFundType(Integer.parseInt(fundCollectionBeens.getFUNDTYPE())) + "" +
                            "\nAmount  : " + fundCollectionBeens.getAMMOUNT() + "" +
                            "\nMob No : " + fundCollectionBeens.getMOBNO() + "" +
                            "\nDate : " + fundCollectionBeens.getDATE() + "\n\n";

                    fundCollectionStringBeenses.add(data);
                }

                if (fundCollectionStringBeenses.size() > 0) {
                    ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_list_item_1, fundCollectionStringBeenses);
                    fundCollection_ListView.setAdapter(aa);
                }
            } else {

                fundCollectionStringBeenses = new ArrayList<String>();
                fundCollectionStringBeenses.clear();

                ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_list_item_1, fundCollectionStringBeenses);
                aa.notifyDataSetChanged();
                fundCollection_ListView.setAdapter(aa);

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps source codes 1 to 6 to their labels; any other value gives an empty string.
     */
    public String getfrom(int i) {
        String fundFrom = "";
        switch (i) {
            case 1:
                fundFrom = "Self";
                break;
            case 2:
                fundFrom = "Party";
                break;
            case 3:
                fundFrom = "Supporter";
                break;
            case 4:
                fundFrom = "Relative";
                break;
            case 5:
                fundFrom = "Friend";
                break;
            case 6:
                fundFrom = "WellWisher";
                break;
            default:
                fundFrom = "";
        }
        return fundFrom;
    }

    /**
     * Maps fund type codes 1 to 4 to their labels; any other value gives an empty string.
     */
    public String getFundType(int i) {
        String fundType = "";
        switch (i) {
            case 1:
                fundType = "Donation";
                break;
            case 2:
                fundType = "Gift";
                break;
            case 3:
                fundType = "Loan";
                break;
            case 4:
                fundType = "Other";
                break;
            default:
                fundType = "";
        }
        return fundType;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // Position i indexes fundCollectionBeenses, which matches the rows because showData
            // adds exactly one string per record, in order.
            FundCollectionBeens fundCollectionBeens = fundCollectionBeenses.get(i);
            // A non-zero server id means the entry was uploaded, so only a refusal dialog is
            // shown; a zero id opens FundCollection with the local ID for editing and closes this
            // screen.
            if (Integer.parseInt(fundCollectionBeens.getSERVERID()) != 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setTitle(getString(R.string.app_name));
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Sorry,You can not update this record because it is uploaded to server");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
            } else {
                Intent intent = new Intent(FundCollectionDetails.this, FundCollection.class);
                intent.putExtra("Id", fundCollectionBeens.getID());
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            // A null or non-numeric server id also ends up here and shows the same refusal as an
            // uploaded record.
            e.printStackTrace();
            Toast.makeText(this, "Sorry,You can not update this record because it is uploaded to server", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, FundCollection starts again with no extras, so back
        // always leads to a new FundCollection screen.
        super.onBackPressed();
        Intent intent = new Intent(FundCollectionDetails.this, FundCollection.class);
        startActivity(intent);
        finish();

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Only entries whose server id is exactly "0" can be deleted; uploaded entries get a toast
        // instead.
        FundCollectionBeens fundCollectionBeens = fundCollectionBeenses.get(i);
        if (fundCollectionBeens.getSERVERID().equals("0")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.app_name));
            alertDialog.setIcon(R.drawable.ic_alert);
            alertDialog.setMessage("Are you sure you want to delete this record?");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                    // Deletes by local ID, then reloads the nomination still selected in the
                    // spinner, so the list shows the removal whether or not rows remain.
                    String FundColId = String.valueOf(fundCollectionBeens.getID());
                    dbAdapter.deleteFundCollection(FundColId);
                    fundCollectionBeenses = new ArrayList<FundCollectionBeens>();
                    fundCollectionBeenses = dbAdapter.getAllFundCollection(String.valueOf(nominationID_Spinner.getSelectedItem().toString()));
                    if (fundCollectionBeenses.size() > 0) {
                        showData(fundCollectionBeenses);
                    } else {
                        showData(fundCollectionBeenses);
                    }
                }
            });
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            AlertDialog alertDialog1 = alertDialog.create();
            alertDialog1.show();


        } else {
            Toast.makeText(this, "Record already uploaded", Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long press, so onItemClick does not also run for it.
        return true;
    }
}
