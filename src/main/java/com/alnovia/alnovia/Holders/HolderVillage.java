/*
 * Shows a searchable spinner of villages for one survey question and stores the chosen village id
 * in the answer bean at column ud_type minus one. bind resets the holder, then either asks
 * DownloadVillage for the villages of the server taluka id or shows a placeholder. updateTalukaId
 * and the refresh icon start the same download. The holder is the download's listener, so results
 * arrive in OnVillageDownloaded. That method parses each entry into an id and a name, fills the
 * spinner, and restores or clears the saved answer. Only then does it arm the selection listener
 * through flag and skipPosition.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.VillageBean;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.searchablespinnerlibrary.SearchableSpinner;
import com.alnovia.alnovia.services.DownloadVillage;

import java.util.ArrayList;

public class HolderVillage extends RecyclerView.ViewHolder implements DownloadVillage.OnVillageDownload {
    private Context mContext;
    private Activity mActivity;
    private SearchableSpinner spinner_city;
    /**
     * mColumn holds ud_type as text, and every read parses it and subtracts one, so "5" addresses
     * answer column 4. mTalukaId is the server taluka id whose villages are loaded.
     */
    private String mColumn, mTalukaId;
    private CallLogFormAnsBean mResult;
    private ArrayList<VillageBean> al_villages = new ArrayList<>();
    private ProgressBar progressbar;
    private TextView txtv_title;
    /**
     * Stays false from each bind until a village list has loaded, so selections made while a
     * placeholder adapter is showing never write an answer.
     */
    private boolean flag = false;
    /**
     * Spinner position whose next selection event is ignored once; -1 means none.
     */
    private int skipPosition = -1;
    private ImageView imgv_lock, imgv_refresh;

    public HolderVillage(View itemView) {
        super(itemView);
        this.spinner_city = (SearchableSpinner) itemView.findViewById(R.id.spinner_values);
        this.imgv_lock = (ImageView) itemView.findViewById(R.id.imgv_lock);
        this.imgv_refresh = (ImageView) itemView.findViewById(R.id.imgv_refresh);
        this.progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        this.txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
    }

    public void bind(int pos, SurveyFields surveyfields, final Context mContext, final Activity activity,
                     boolean isEdit, boolean load_prev, boolean load, int load_prev_pg, String talukaId,
                     String taluka_id_server, ArrayList<SurveyFields> fields, CallLogFormAnsBean result) {
        this.mContext = mContext;
        this.mActivity = activity;
        this.mResult = result;
        this.mColumn = surveyfields.getUd_type();
        this.mTalukaId = taluka_id_server;
        // Reset because a recycled holder may still carry the previous row's village list and an
        // armed listener.
        flag = false;
        al_villages.clear();
        txtv_title.setText(fields.get(pos).getTitle());
        if (fields.get(pos).getIs_mandatory().equals("1")) {
            txtv_title.setText(fields.get(pos).getTitle() + " *");
        }

        // Only the server taluka id decides whether villages can be loaded; the talukaId parameter
        // is not read here.
        if (this.mTalukaId != null && !this.mTalukaId.isEmpty()) {
            downloadVillage();
        } else {
            spinner_city.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item,
                    new String[]{"Select Taluka first"}));
        }

        imgv_refresh.setVisibility(View.VISIBLE);
        imgv_refresh.setOnClickListener(view -> {
            downloadVillage();
        });

        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // skipPosition is cleared on every event, so the skip applies once: if the event
                // matches it, the spinner's automatic selection after a load is not saved as an
                // answer.
                if (flag && al_villages.size() > 0) {
                    boolean skip = i == skipPosition;
                    skipPosition = -1;
                    if (skip) {
                        return;
                    }
                    String village_id = "";
                    try {
                        // Spinner positions line up with al_villages because the adapter is built
                        // from that list in the same order; any failure, such as a non-numeric
                        // column, is only printed.
                        village_id = al_villages.get(i).getVillage_id();
                        mResult.setColumnValue(Integer.parseInt(mColumn) - 1, village_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> view) {
            }
        });
    }

    public void updateTalukaId(String newTalukaId) {
        Log.d("HolderVillage", "updateTalukaId called. Old Taluka ID: " + mTalukaId + ", New Taluka ID: " + newTalukaId);
        // A null id or an unchanged id does nothing, so repeated calls with the same taluka do not
        // reload.
        if (newTalukaId != null && !newTalukaId.equals(this.mTalukaId)) {
            this.mTalukaId = newTalukaId;
            downloadVillage();
        }
    }

    private void downloadVillage() {
        Log.d("HolderVillage", "downloadVillage called with Taluka ID: " + mTalukaId);
        if (!(mTalukaId != null && !mTalukaId.isEmpty())) {
            spinner_city.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item,
                    new String[]{"0 - Select Taluka first"}));
            return;
        }
        progressbar.setVisibility(View.VISIBLE);
        // The progress bar shown above is hidden again in OnVillageDownloaded once the list
        // arrives.
        DownloadVillage downloadVillage = new DownloadVillage(mContext, this);
        downloadVillage.getDivisionName(mTalukaId);
    }

    @Override
    public void OnVillageDownloaded(ArrayList<String> villagelist) {
        Log.d("HolderVillage", "Raw villages list: " + villagelist);
        al_villages.clear();
        if (villagelist != null && villagelist.size() > 0) {
            for (String village : villagelist) {
                // The limit of 2 keeps later separators in the name: "12 - Rampur - East" gives id
                // "12" and name "Rampur - East". Entries without " - " split at the first space,
                // so "12 Rampur" gives "12" and "Rampur". A single word is used as both id and
                // name.
                String[] parts = village.split(" - ", 2);
                VillageBean villageBean = new VillageBean();
                if (village.contains(" - ")) {
                    villageBean.setVillage_id(parts[0].trim());
                    villageBean.setVillage_name(parts[1].trim());
                } else if (village.contains(" ")) {
                    int index = village.indexOf(" ");
                    villageBean.setVillage_id(village.substring(0, index).trim());
                    villageBean.setVillage_name(village.substring(index + 1).trim());
                } else {
                    villageBean.setVillage_id(village.trim());
                    villageBean.setVillage_name(village.trim());
                }
                al_villages.add(villageBean);
            }

            // Labels are rebuilt as "id - name", so an entry "12 Rampur" is shown as "12 -
            // Rampur".
            ArrayList<String> villageDisplayList = new ArrayList<>();
            for (VillageBean village : al_villages) {
                villageDisplayList.add(village.getVillage_id() + " - " + village.getVillage_name());
            }

            ArrayAdapter<String> cities_adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, villageDisplayList);
            cities_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_city.setAdapter(cities_adapter);

            // Rebind the previous selection
            if (getVillagePositionById(mResult.getAnswer(Integer.parseInt(mColumn) - 1)) < 0) {
                // A saved id that is not in the new list, such as one from another taluka, is
                // cleared to an empty answer.
                mResult.setColumnValue(Integer.parseInt(mColumn) - 1, "");
                Log.d("HolderVillage", "Previous Village answer not found. Resetting column " + (Integer.parseInt(mColumn) - 1));
            }
            String selectedVillageId = mResult.getAnswer(Integer.parseInt(mColumn) - 1);
            int selectedPosition = getVillagePositionById(selectedVillageId);
            Log.d("HolderVillage", "Setting spinner selection to index: " + selectedPosition + " for Village ID: " + selectedVillageId);
            if (selectedPosition >= 0) {
                spinner_city.setSelection(selectedPosition);
            }
            // When nothing was restored, the spinner sits on its current item, usually 0. Storing
            // that position makes the listener skip the automatic event instead of saving the
            // first village. After a match, -1 lets that event write the same id again.
            skipPosition = selectedPosition < 0 ? spinner_city.getSelectedItemPosition() : -1;
            flag = true;
        } else {
            spinner_city.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item,
                    new String[]{"0 - No villages available"}));
        }
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Linear search by exact id. It returns -1 for null or no match, which callers treat as no
     * saved answer.
     */
    private int getVillagePositionById(String villageId) {
        if (villageId == null) return -1;
        for (int i = 0; i < al_villages.size(); i++) {
            if (villageId.equals(al_villages.get(i).getVillage_id())) {
                return i;
            }
        }
        return -1;
    }
}
