/*
 * Binds voter search results from a list of VoterListClass rows into cards and wires each card's
 * actions. Each bind fills the text fields, falls back to a database lookup for the section
 * address, and shows or hides the photo. Clicks on a card zoom the photo, open the objection form,
 * request the booth's coordinates, or start the voter update path. The adapter passes itself as
 * the listener to DownloadBoothAddress, so the three callbacks at the end receive that request's
 * outcome and either open a map or show a dialog. One shared DBAdapter serves the address lookup,
 * the login check and the local record lookup.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityMultipleVoterData;
import com.alnovia.alnovia.activities.ShowSearch_Result1;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.ValidateComplaint;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadBoothAddress;

import java.util.List;

public class NewSearchMobNoAdapter extends RecyclerView.Adapter<NewSearchMobNoAdapter.DataHold> implements DownloadBoothAddress.OnBoothDownloadComplete {

    /**
     * The caller's list itself, read by index on every bind and click; after changing it the
     * caller must notify the adapter for the rows to redraw.
     */
    List<VoterListClass> listSearchResultClasses;
    /**
     * Kept as an Activity rather than a plain Context because the objection click calls finish()
     * on it; it also inflates rows, hosts the dialogs and starts the other screens.
     */
    Activity context;
    /**
     * Shared instance from DBAdapter.getInstance, used for the section address fallback, the
     * government login check and the local record lookup in updateVoter.
     */
    DBAdapter dbAdapter;

    public NewSearchMobNoAdapter(Activity context, List<VoterListClass> VoterListClassArrayList) {
        this.context = context;
        this.listSearchResultClasses = VoterListClassArrayList;
        dbAdapter = DBAdapter.getInstance(context);
    }

    @NonNull
    @Override
    public DataHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_mobnodetails, parent, false);
        return new DataHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHold holder, final int position) {

        // Builds the English first and last name, then the getFNAME_M/getLNAME_M pair in brackets
        // on a second line, e.g. "Ravi Patil\n(R P)". Each part is trimmed and a null part is left
        // out.
        String VoterFullName = ((listSearchResultClasses.get(position).getFNAME_E() == null ? "" : listSearchResultClasses.get(position).getFNAME_E().trim()) + " " + (listSearchResultClasses.get(position).getLNAME_E() == null ? "" : listSearchResultClasses.get(position).getLNAME_E().trim())).trim() + "\n" + "(" + ((listSearchResultClasses.get(position).getFNAME_M() == null ? "" : listSearchResultClasses.get(position).getFNAME_M().trim()) + " " + (listSearchResultClasses.get(position).getLNAME_M() == null ? "" : listSearchResultClasses.get(position).getLNAME_M().trim())).trim() + ")";

        holder.voterNameTextView.setText("Name : " + VoterFullName);
        holder.genderTextView.setText("Gender : " + listSearchResultClasses.get(position).getSEX());
        holder.txtAcNo.setText(context.getString(R.string.ac_no_) + listSearchResultClasses.get(position).getACNO());
        holder.partNo_TextView.setText("Part No : " + listSearchResultClasses.get(position).getPART_NO());
        holder.srNo_TextView.setText("SR No In Part : " + listSearchResultClasses.get(position).getSERIALNO_InPart());

        holder.age_TextView.setText("Age : " + listSearchResultClasses.get(position).getAGE());
        holder.SectionNumber.setText("SectionNumber : " + listSearchResultClasses.get(position).getSECTION_NO());
        holder.wordno.setText("Ward No : " + listSearchResultClasses.get(position).getALLOCATED_WARD());
        holder.serialno.setText("Serial No. in Booth : " + listSearchResultClasses.get(position).getBoothName());
        holder.txtv_localbody_name.setText("LocalBody Name : " + listSearchResultClasses.get(position).getSr_localbodyname());
        holder.localbodyid_TextView.setText("LocalBody ID : " + listSearchResultClasses.get(position).getvLocalBodyId());

        // An English section name on the row wins when it is non-null and not empty; otherwise the
        // address comes from the database.
        if (listSearchResultClasses.get(position).getSection_name_en() != null && !listSearchResultClasses.get(position).getSection_name_en().equals("")) {
            holder.Sectionaddress.setText("Section Address : " + listSearchResultClasses.get(position).getSection_name_en());
        } else {
            // Part and AC numbers are turned into strings with "" + before the lookup, so a part
            // number of 12 is passed as "12"; whatever the lookup returns is shown after the
            // label, and a null result appears as the text "null".
            String address = dbAdapter.getSectionAddress(listSearchResultClasses.get(position).getSECTION_NO(),
                    "" + listSearchResultClasses.get(position).getPART_NO(),
                    "" + listSearchResultClasses.get(position).getACNO());
            holder.Sectionaddress.setText("Section Address : " + address);
        }

        holder.srNo_in_ward_TextView.setText("Serial No in Ward : " + listSearchResultClasses.get(position).getSr_in_ward());
        holder.boothno.setText("Booth No : " + listSearchResultClasses.get(position).getBOOTH_NO());
        holder.house_no.setText("House No : " + listSearchResultClasses.get(position).getHOUSE_NO());

        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // row with no photo could keep the visible image view of an earlier row.
        if (listSearchResultClasses.get(position).getImage() != null) {
            holder.img_voter.setVisibility(View.VISIBLE);
            holder.img_voter.setImageBitmap(ImageStoreAndRestore.getImage(listSearchResultClasses.get(position).getImage()));
        } else {
            holder.img_voter.setVisibility(View.GONE);
        }

        holder.img_voter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the list at the position captured when the row was bound, and it
                // uses the same two-line name shown in the card as the zoom title.
                ImageStoreAndRestore.ZoomImage(listSearchResultClasses.get(position).getImage(), context, VoterFullName);

            }
        });

        // Opens ValidateComplaint with the row's AC, part, serial, local body and ward as extras
        // and a fixed "id" of "2".
        holder.voterobjection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ValidateComplaint.class);

                intent.putExtra("id", "2");
                intent.putExtra("ac_no", String.valueOf(listSearchResultClasses.get(position).getACNO()));
                intent.putExtra("part_no", String.valueOf(listSearchResultClasses.get(position).getPART_NO()));
                // If building the name throws, the stack trace is printed and the intent is still
                // sent, but without a voterName extra.
                try {
                    intent.putExtra("voterName", ((listSearchResultClasses.get(position).getFNAME_E() == null ? "" : listSearchResultClasses.get(position).getFNAME_E().trim()) + " " + (listSearchResultClasses.get(position).getLNAME_E() == null ? "" : listSearchResultClasses.get(position).getLNAME_E().trim())).trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("srno", String.valueOf(listSearchResultClasses.get(position).getSERIALNO_InPart()));
                // The mobile extra is always an empty string here.
                intent.putExtra("voterMobile", "");
                // Unlike ac_no and part_no, these two extras are put with the getters' own types
                // rather than through String.valueOf, so the receiver must read them with the
                // matching type.
                intent.putExtra("LocalBodyId", listSearchResultClasses.get(position).getvLocalBodyId());
                intent.putExtra("wardno", listSearchResultClasses.get(position).getALLOCATED_WARD());
                context.startActivity(intent);
                // Finishing the host activity means that pressing Back from the objection form
                // does not return to these search results.
                context.finish();
            }
        });

        holder.btn_location_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DownloadBoothAddress is created for each click, with this adapter as its
                // listener. It is given the row's local body, getWard_NO and booth number;
                // getWard_NO is not the ALLOCATED_WARD value shown in the card.
                new DownloadBoothAddress(context, NewSearchMobNoAdapter.this).
                        downloadData(listSearchResultClasses.get(position).getvLocalBodyId(), listSearchResultClasses.get(position).getWard_NO(), listSearchResultClasses.get(position).getBOOTH_NO());
            }
        });

        if (dbAdapter.isGovrenmentUserLogin()) {
            holder.btn_voter_analysis.setVisibility(View.GONE);
        } else {
            holder.btn_voter_analysis.setVisibility(View.GONE);
        }

        holder.btn_voter_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Government logins go to updateVoter; every other user only sees a toast.
                if (dbAdapter.isGovrenmentUserLogin()) {
                    updateVoter(listSearchResultClasses.get(position));
                } else {
                    Toast.makeText(context, "Only officer have access to this menu.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Routes a government user to the right screen for one voter. When Utility.isTimeAutomatic
     * returns false, the user is sent to the system date settings and nothing else happens.
     * Otherwise the local record for the row's AC, part and serial number decides: no record opens
     * ActivityMultipleVoterData, a house lock of 1 opens ShowSearch_Result1, and any other lock
     * value shows a Marathi notice that can only be dismissed. Both screens get the same nine
     * extras, and any exception along the way is printed and swallowed.
     */
    private void updateVoter(VoterListClass voterListClass) {
        try {
            if (!Utility.isTimeAutomatic(context)) {
                context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
            } else {
                // The lookup keys and every extra below are built with "" +, so 5 becomes "5" and
                // a null value becomes the text "null" rather than a missing key.
                VoterliostbeanNew vn = dbAdapter.getdataforsearch1("" + voterListClass.getACNO(), "" + voterListClass.getPART_NO(), "" + voterListClass.getSRNO());
                if (vn == null) {
                    Intent in = new Intent(context, ActivityMultipleVoterData.class);
                    in.putExtra("TABLEID", "" + voterListClass.getTABLEID());
                    in.putExtra("ACNO", "" + voterListClass.getACNO());
                    in.putExtra("PARTNO", "" + voterListClass.getPART_NO());
                    in.putExtra("SRNO", "" + voterListClass.getSRNO());
                    in.putExtra("IDCARD", "" + voterListClass.getIDCARD_ID());
                    in.putExtra("BOOTHNO", "" + voterListClass.getBOOTH_NO());
                    in.putExtra("SECTION", "" + voterListClass.getSECTION_NO());
                    in.putExtra("HOUSE", "" + voterListClass.getHOUSE_NO());
                    in.putExtra("HOUSE_1", "" + voterListClass.getHOUSE_NO_N());
                    context.startActivity(in);
                } else if (vn.getHouse_lock() == 1) {
                    Intent in = new Intent(context, ShowSearch_Result1.class);
                    in.putExtra("TABLEID", "" + voterListClass.getTABLEID());
                    in.putExtra("ACNO", "" + voterListClass.getACNO());
                    in.putExtra("PARTNO", "" + voterListClass.getPART_NO());
                    in.putExtra("SRNO", "" + voterListClass.getSRNO());
                    in.putExtra("IDCARD", "" + voterListClass.getIDCARD_ID());
                    in.putExtra("BOOTHNO", "" + voterListClass.getBOOTH_NO());
                    in.putExtra("SECTION", "" + voterListClass.getSECTION_NO());
                    in.putExtra("HOUSE", "" + voterListClass.getHOUSE_NO());
                    in.putExtra("HOUSE_1", "" + voterListClass.getHOUSE_NO_N());
                    context.startActivity(in);
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle("Update Record")
                            .setMessage("एकवेळ हे रेकॉर्ड सबमिट केल्यावर त्याला पुन्हा दुरुस्त करता येणार नाही तसेच बघता सुद्धा येणार नाही. ")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return listSearchResultClasses.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binds only set text, images and
     * listeners.
     */
    public class DataHold extends RecyclerView.ViewHolder {

        private TextView voterNameTextView;
        private TextView srNo_TextView;
        private TextView txtAcNo;
        private TextView partNo_TextView;
        private TextView genderTextView;
        private TextView age_TextView;
        private TextView SectionNumber;
        private TextView wordno;
        private TextView boothno;
        private TextView serialno;
        Button btn_location_id;
        Button btn_voter_analysis;
        Button voterobjection;
        private TextView srNo_in_ward_TextView;
        private TextView Sectionaddress;
        private TextView localbodyid_TextView;
        private TextView txtv_localbody_name;
        private TextView house_no;
        ImageView img_voter;

        public DataHold(@NonNull View itemView) {
            super(itemView);

            voterNameTextView = itemView.findViewById(R.id.name_TextView);
            srNo_TextView = itemView.findViewById(R.id.srNo_TextView);
            txtAcNo = itemView.findViewById(R.id.acNo_TextView);
            partNo_TextView = itemView.findViewById(R.id.partNo_TextView);
            genderTextView = itemView.findViewById(R.id.gender_TextView);
            age_TextView = itemView.findViewById(R.id.age_TextView);
            SectionNumber = itemView.findViewById(R.id.SectionNumber);
            wordno = itemView.findViewById(R.id.wordno);
            boothno = itemView.findViewById(R.id.boothno);
            serialno = itemView.findViewById(R.id.serialno);
            btn_location_id = itemView.findViewById(R.id.btn_location_id);
            btn_voter_analysis = itemView.findViewById(R.id.btn_voter_analysis);
            voterobjection = itemView.findViewById(R.id.voterobjection);
            srNo_in_ward_TextView = itemView.findViewById(R.id.srNo_in_ward_TextView);
            Sectionaddress = itemView.findViewById(R.id.Sectionaddress);
            Sectionaddress = itemView.findViewById(R.id.Sectionaddress);
            localbodyid_TextView = itemView.findViewById(R.id.localbodyid_TextView);
            txtv_localbody_name = itemView.findViewById(R.id.txtv_localbody_name);
            house_no = itemView.findViewById(R.id.house_no);


            img_voter = itemView.findViewById(R.id.img_voter);
        }
    }

    /**
     * Called by DownloadBoothAddress when the booth's coordinates arrive; they are put into a maps
     * query such as loc:18.5,73.8 and opened.
     */
    @Override
    public void downloadBoothDetailsComplete(String latitude, String longitude) {
        String url = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude + " ";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setClassName makes the intent explicit, aimed at that one maps activity instead of any
        // handler the system would offer.
        intent.setClassName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity");
        context.startActivity(intent);
    }


    /**
     * Shown when the request returns no booth data; downloadBoothDetailsFailed shows the identical
     * dialog.
     */
    @Override
    public void downloadBoothDetailsNoData() {
        new AlertDialog.Builder(context)
                .setTitle("Update Record")
                .setMessage("Currently Election Program is not declared")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shown when the request fails; the dialog only dismisses and starts no retry.
     */
    @Override
    public void downloadBoothDetailsFailed() {
        new AlertDialog.Builder(context)
                .setTitle("Update Record")
                .setMessage("Currently Election Program is not declared")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
