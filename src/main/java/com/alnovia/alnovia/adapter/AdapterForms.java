/*
 * Renders a survey form as a RecyclerView list, one row per SurveyFields entry. Each entry's type
 * string is parsed to an int view type, which picks the layout and holder class in
 * onCreateViewHolder. onBindViewHolder casts the holder back by that same int and hands it the
 * shared state: the edit, trail and load flags, the DBAdapter, the two ids and the
 * CallLogFormAnsBean result, whose answers are addressed by the field's ud_type minus one. Text
 * rows get a MyCustomEditTextListener that writes edits into result; the binding flag keeps it
 * from erasing stored answers while a row is being bound. Village rows read the taluka answer from
 * the nearest taluka row above them, and onTalukaChanged clears and rebinds the village after a
 * taluka.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.Holders.HolderAadharNo;
import com.alnovia.alnovia.Holders.HolderAdharName;
import com.alnovia.alnovia.Holders.HolderAge;
import com.alnovia.alnovia.Holders.HolderDate;
import com.alnovia.alnovia.Holders.HolderDescriptivePage;
import com.alnovia.alnovia.Holders.HolderDigitalSignature;
import com.alnovia.alnovia.Holders.HolderDistrict;
import com.alnovia.alnovia.Holders.HolderDob;
import com.alnovia.alnovia.Holders.HolderDropDown;
import com.alnovia.alnovia.Holders.HolderEmail;
import com.alnovia.alnovia.Holders.HolderFormula;
import com.alnovia.alnovia.Holders.HolderGender;
import com.alnovia.alnovia.Holders.HolderHeight;
import com.alnovia.alnovia.Holders.HolderImage;
import com.alnovia.alnovia.Holders.HolderInstructionMain;
import com.alnovia.alnovia.Holders.HolderInstructionsSub;
import com.alnovia.alnovia.Holders.HolderLatLong;
import com.alnovia.alnovia.Holders.HolderMobileNo;
import com.alnovia.alnovia.Holders.HolderMultichoiceMultiSelect;
import com.alnovia.alnovia.Holders.HolderMultichoiceMultiSelectThreeEditText;
import com.alnovia.alnovia.Holders.HolderMultichoiceMultiSelectTwoEditText;
import com.alnovia.alnovia.Holders.HolderMultichoiceSingleSelect;
import com.alnovia.alnovia.Holders.HolderNumFractional;
import com.alnovia.alnovia.Holders.HolderNumInt;
import com.alnovia.alnovia.Holders.HolderPageLink;
import com.alnovia.alnovia.Holders.HolderPannelPage;
import com.alnovia.alnovia.Holders.HolderQRScan;
import com.alnovia.alnovia.Holders.HolderRatings;
import com.alnovia.alnovia.Holders.HolderReferTable;
import com.alnovia.alnovia.Holders.HolderState;
import com.alnovia.alnovia.Holders.HolderStringMultipleLine;
import com.alnovia.alnovia.Holders.HolderStringSingleLine;
import com.alnovia.alnovia.Holders.HolderTaluka;
import com.alnovia.alnovia.Holders.HolderTime;
import com.alnovia.alnovia.Holders.HolderVillage;
import com.alnovia.alnovia.Holders.HolderWeight;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.HolderYesNo;
import com.alnovia.alnovia.beans.ImportContactBean;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter positions are indexes into al_fields, so the list order is the on-screen order of the
 * fields.
 */
public class AdapterForms extends RecyclerView.Adapter {
    /**
     * Maps an adapter position to the last value passed to updateFieldValue for it.
     */
    private HashMap<Integer, String> fieldSelectedValues = new HashMap<>();
    /**
     * Fields in display order; getItemViewType, getItemId and the village/taluka searches all
     * index into it by position.
     */
    ArrayList<SurveyFields> al_fields;
    boolean is_edit, is_trail, load_prev;
    Activity activity;
    Context context;
    private String related_id;
    private String reportid;
    /**
     * Page number forwarded unchanged to most holders alongside load_prev.
     */
    int load_previous_page;
    OnRecyclerItemClicked onRecyclerItemClicked;
    CallLogFormAnsBean result;
    /**
     * One DBAdapter is built per adapter and shared by every holder that takes a db argument.
     */
    DBAdapter db;
    String active_grp_code;
    ImportContactBean importResult;
    /**
     * True only while onBindViewHolder is running a holder's bind; MyCustomEditTextListener reads
     * it to skip empty writes during that time.
     */
    private boolean binding;

    /**
     * Stores the arguments for later use by the holders and opens the DBAdapter from the given
     * context. No copy of al_fields is taken, so later changes to the caller's list are seen on
     * the next bind.
     */
    public AdapterForms(ArrayList<SurveyFields> al_fields, Context context, Activity activity,
                        String related_id, String reportid, OnRecyclerItemClicked onRecyclerItemClicked, boolean is_edit,
                        boolean is_trail, boolean load_prev, int load_previous_page, CallLogFormAnsBean result) {
        this.al_fields = al_fields;
        this.context = context;
        this.activity = activity;
        this.is_trail = is_trail;
        this.load_prev = load_prev;
        this.related_id = related_id;
        this.is_edit = is_edit;
        this.reportid = reportid;
        this.load_previous_page = load_previous_page;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.result = result;
        db = new DBAdapter(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The field's type string is the view type; for example "13" becomes 13 and selects the
        // date row. A type that is not a plain integer makes parseInt throw NumberFormatException
        // here.
        return Integer.parseInt(al_fields.get(position).getType());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder holder;
        // Each branch compares against a parsed constant, so "1" means view type 1. The order of
        // branches does not matter because every constant appears in one branch only.
        if (viewType == Integer.parseInt("1")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_edittext, parent, false);
            // Types 1 to 4 all inflate field_edittext and each holder gets its own new
            // MyCustomEditTextListener. The listener belongs to the holder, not to a field, so its
            // position must follow whatever field the holder is showing.
            holder = new HolderStringSingleLine(itemView, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("2")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_edittext, parent, false);
            holder = new HolderStringMultipleLine(itemView, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("3")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_edittext, parent, false);
            holder = new HolderNumInt(itemView, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("4")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_edittext, parent, false);
            holder = new HolderNumFractional(itemView, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("5")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_yes_no, parent, false);
            // The yes/no holder takes no click callback and comes from the beans package rather
            // than Holders.
            holder = new HolderYesNo(itemView);
        } else if (viewType == Integer.parseInt("6")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_ratings, parent, false);
            holder = new HolderRatings(itemView);
        } else if (viewType == Integer.parseInt("7")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_image, parent, false);
            // Holders constructed with onRecyclerItemClicked can report clicks back to the owner
            // of this adapter; the others cannot.
            holder = new HolderImage(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("8")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_spinner_new, parent, false);
            holder = new HolderDropDown(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("9")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_linearlayout, parent, false);
            // Types 9, 58 and 59 share the field_linearlayout layout and differ only in holder
            // class.
            holder = new HolderMultichoiceMultiSelect(itemView);
        } else if (viewType == Integer.parseInt("58")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_linearlayout, parent, false);
            holder = new HolderMultichoiceMultiSelectTwoEditText(itemView);
        } else if (viewType == Integer.parseInt("59")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_linearlayout, parent, false);
            holder = new HolderMultichoiceMultiSelectThreeEditText(itemView);
        } else if (viewType == Integer.parseInt("10")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_rdogrp, parent, false);
            // Types 10 and 57 build the same holder on the same layout, and onBindViewHolder binds
            // them identically.
            holder = new HolderMultichoiceSingleSelect(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("57")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_rdogrp, parent, false);
            holder = new HolderMultichoiceSingleSelect(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("11")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_edittext, parent, false);
            holder = new HolderEmail(itemView);
        } else if (viewType == Integer.parseInt("12")) {//for time
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_date_time, parent, false);
            holder = new HolderTime(itemView);
        } else if (viewType == Integer.parseInt("13")) {//for date
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_date_time, parent, false);
            holder = new HolderDate(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("14")) {//for state dropdown
            // State, district, taluka and village rows (14 to 17) share field_spinner_sdt; the
            // village holder is the one of these with no click callback.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_spinner_sdt, parent, false);
            holder = new HolderState(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("20") || viewType == Integer.parseInt("43")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_gender, parent, false);
            holder = new HolderGender(itemView);
        } else if (viewType == Integer.parseInt("15")) {//for district dropdown
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_spinner_sdt, parent, false);
            holder = new HolderDistrict(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("16")) {//for taluka dropdown
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_spinner_sdt, parent, false);
            holder = new HolderTaluka(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("17")) {//for village dropdown
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_spinner_sdt, parent, false);
            holder = new HolderVillage(itemView);
        } else if (viewType == Integer.parseInt("18")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_latlong, parent, false);
            holder = new HolderLatLong(itemView);
        } else if (viewType == Integer.parseInt("19")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_qrscan, parent, false);
            holder = new HolderQRScan(itemView);
        } else if (viewType == Integer.parseInt("21")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_mobile_no, parent, false);
            holder = new HolderMobileNo(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("51")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_spinner_office, parent, false);
            // Types 51 and 27 both use HolderAge, but 51 inflates field_spinner_office while 27
            // inflates field_age, so HolderAge has to work with either layout.
            holder = new HolderAge(itemView);
        } else if (viewType == Integer.parseInt("27")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_age, parent, false);
            holder = new HolderAge(itemView);
        } else if (viewType == Integer.parseInt("28")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_date_time, parent, false);
            holder = new HolderDob(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("29")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_sub_form, parent, false);
            // Types 28 and 29 both use HolderDob, on field_date_time and field_sub_form
            // respectively.
            holder = new HolderDob(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("30")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_formula, parent, false);
            holder = new HolderFormula(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("40")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_instructions_main, parent, false);
            holder = new HolderInstructionMain(itemView);
        } else if (viewType == Integer.parseInt("25")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_instructions_sub, parent, false);
            holder = new HolderInstructionsSub(itemView);
        } else if (viewType == Integer.parseInt("35")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_multifield_form, parent, false);
            // Types 35 and 34 both use HolderReferTable, on different layouts.
            holder = new HolderReferTable(itemView);
        } else if (viewType == Integer.parseInt("34")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_refer_table, parent, false);
            holder = new HolderReferTable(itemView);
        } else if (viewType == Integer.parseInt("26")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_digital_signature, parent, false);
            holder = new HolderDigitalSignature(itemView, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("41")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_aadhar_no, parent, false);
            holder = new HolderAadharNo(itemView);
        } else if (viewType == Integer.parseInt("42")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_aadhar_name, parent, false);
            holder = new HolderAdharName(itemView);
        } else if (viewType == Integer.parseInt("31")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_page_link, parent, false);
            holder = new HolderPageLink(itemView);
        } else if (viewType == Integer.parseInt("32")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_descriptive_page, parent, false);
            holder = new HolderDescriptivePage(itemView,onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("33")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_panel_page, parent, false);
            holder = new HolderPannelPage(itemView,onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("38")) {//height
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_samheight, parent, false);
            holder = new HolderHeight(itemView);
        } else if (viewType == Integer.parseInt("39")) {//weight
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_edittext_waight, parent, false);
            holder = new HolderWeight(itemView);
        } else {
            // Any view type not listed above, such as 22, falls back to a single-line text row,
            // matching the else branch in onBindViewHolder.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.field_edittext, parent, false);
            holder = new HolderStringSingleLine(itemView, onRecyclerItemClicked, new MyCustomEditTextListener());
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (al_fields.isEmpty()) {
            super.onBindViewHolder(holder, position, (List) al_fields);
        } else {
            // Every bind resets the row to full opacity, whatever alpha the recycled item view
            // carried.
            holder.itemView.setAlpha(1.0f);
        }
        final SurveyFields currentField = al_fields.get(position);
        // Raised before the holder's bind so that setText calls made inside bind reach the
        // listener with binding true.
        binding = true;
        if (holder.getItemViewType() == Integer.parseInt("1")) {
            HolderStringSingleLine h = (HolderStringSingleLine) holder;
            // Same field as currentField. Argument order differs between holders: types 1 and 4
            // pass related_id then reportid, while most others pass reportid then related_id, so
            // check each bind signature before editing a call.
            h.bind(position, al_fields.get(position), context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, related_id, reportid, result);
        } else if (holder.getItemViewType() == Integer.parseInt("2")) {
            HolderStringMultipleLine h = (HolderStringMultipleLine) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page, reportid,
                    related_id, db, result);
        } else if (holder.getItemViewType() == Integer.parseInt("3")) {
            HolderNumInt h = (HolderNumInt) holder;
            // The integer holder receives no ids, only db and result.
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, result);
        } else if (holder.getItemViewType() == Integer.parseInt("4")) {
            HolderNumFractional h = (HolderNumFractional) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, related_id, reportid, result);
        } else if (holder.getItemViewType() == Integer.parseInt("5")) {
            HolderYesNo h = (HolderYesNo) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("6")) {
            HolderRatings h = (HolderRatings) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("7")) {
            HolderImage h = (HolderImage) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("8")) {
            HolderDropDown h = (HolderDropDown) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        }  else if (holder.getItemViewType() == Integer.parseInt("11")) {
            HolderEmail h = (HolderEmail) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("12")) {//for time
            HolderTime h = (HolderTime) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("13")) {//for date
            HolderDate h = (HolderDate) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("14")) {//for state dropdown
            HolderState h = (HolderState) holder;
            // State, district, taluka and village holders also receive the whole al_fields list,
            // which gives them access to the other fields in the form.
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, al_fields, result);
        } else if (holder.getItemViewType() == Integer.parseInt("15")) {//for district dropdown
            HolderDistrict h = (HolderDistrict) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, al_fields, result);
        } else if (holder.getItemViewType() == Integer.parseInt("16")) {//for taluka dropdown
            HolderTaluka h = (HolderTaluka) holder;
            // Gives the taluka holder this adapter and its position before bind, so both are
            // already set when bind runs.
            h.setAdapterAndPosition(this, position);
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, al_fields, result);
        } else if (holder.getItemViewType() == Integer.parseInt("17")) {//for village dropdown
            HolderVillage h = (HolderVillage) holder;
            // The village row gets the taluka answer found above it instead of related_id, and no
            // db. For example, a village at position 7 with a taluka at position 5 receives that
            // taluka's stored answer, or "" if none.
            String talukaId = getTalukaIdForVillage(position);
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    reportid, talukaId, al_fields, result);
        } else if (holder.getItemViewType() == Integer.parseInt("18")) {
            HolderLatLong h = (HolderLatLong) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("21")) {
            HolderMobileNo h = (HolderMobileNo) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("10")) {//single select choice
            HolderMultichoiceSingleSelect h = (HolderMultichoiceSingleSelect) holder;
            // Single-select rows (10 and 57) receive al_fields as the last argument, after result.
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result, al_fields);
        } else if (holder.getItemViewType() == Integer.parseInt("57")) {
            HolderMultichoiceSingleSelect h = (HolderMultichoiceSingleSelect) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result, al_fields);
        } else if (holder.getItemViewType() == Integer.parseInt("9")) {//checkbox choice
            HolderMultichoiceMultiSelect h = (HolderMultichoiceMultiSelect) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        }else if(holder.getItemViewType()== Integer.parseInt("58")){
            HolderMultichoiceMultiSelectTwoEditText h=(HolderMultichoiceMultiSelectTwoEditText)holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        }
        else if(holder.getItemViewType()== Integer.parseInt("59")){
            HolderMultichoiceMultiSelectThreeEditText h=(HolderMultichoiceMultiSelectThreeEditText)holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        }
        else if (holder.getItemViewType() == Integer.parseInt("27") || holder.getItemViewType() == Integer.parseInt("51")) {
            HolderAge h = (HolderAge) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("28") || holder.getItemViewType() == Integer.parseInt("29")) {//for dob
            HolderDob h = (HolderDob) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("30")) {//for formula
            HolderFormula h = (HolderFormula) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("40")) {//for main instruction
            HolderInstructionMain h = (HolderInstructionMain) holder;
            // Instruction rows get only position, field and activity, so they never read or write
            // result.
            h.bind(position, currentField, activity);
        } else if (holder.getItemViewType() == Integer.parseInt("25")) {//for sub instruction
            HolderInstructionsSub h = (HolderInstructionsSub) holder;
            h.bind(position, currentField, activity);
        } else if (holder.getItemViewType() == Integer.parseInt("19")) {//QR scan
            HolderQRScan h = (HolderQRScan) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("20")  || holder.getItemViewType() == Integer.parseInt("43")) {
            HolderGender h = (HolderGender) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page, db,
                    reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("26")) {//digital signature
            HolderDigitalSignature h = (HolderDigitalSignature) holder;
            // The signature row is bound without result.
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page, db,
                    reportid, related_id);
        } else if (holder.getItemViewType() == Integer.parseInt("42")) {
            HolderAdharName h = (HolderAdharName) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page, db,
                    reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("41")) {
            HolderAadharNo h = (HolderAadharNo) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page, db,
                    reportid, related_id, result);
        }
        else if (holder.getItemViewType() == Integer.parseInt("38")) {//height
            HolderHeight h = (HolderHeight) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("39")) {
            HolderWeight h = (HolderWeight) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("31")) { // page link field view type
            HolderPageLink h = (HolderPageLink) holder;
            // Page-link rows receive only position, field and context.
            h.bind(position, currentField, context);
        } else if (holder.getItemViewType() == Integer.parseInt("32")) {//DESCRIPTIVE PAGE
            HolderDescriptivePage h = (HolderDescriptivePage) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else if (holder.getItemViewType() == Integer.parseInt("33")) {//panel page
            HolderPannelPage h = (HolderPannelPage) holder;
            h.bind(position, currentField, context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, reportid, related_id, result);
        } else {
            // Default branch for any type not matched above; it casts to HolderStringSingleLine,
            // so it relies on onCreateViewHolder having built that holder for the same type.
            HolderStringSingleLine h = (HolderStringSingleLine) holder;
            h.bind(position, al_fields.get(position), context, activity, is_edit, is_trail, load_prev, load_previous_page,
                    db, related_id, reportid, result);
        }
        // Cleared after the holder is bound, so later user edits, including clearing a box to
        // empty, are written to result.
        binding = false;
    }

    @Override
    public long getItemId(int position) {
        // The field id string must parse as a long, or this throws NumberFormatException.
        // RecyclerView only uses this value when stable ids are turned on.
        return Long.parseLong(al_fields.get(position).getId());
    }

    /**
     * Inner (non-static) class, so it reads the adapter's al_fields, result and binding directly.
     * One instance is attached per text holder.
     */
    public class MyCustomEditTextListener implements TextWatcher {
        /**
         * Position of the field this listener writes to. It stays 0, the first field, until
         * updatePosition is called, so the holder must update it whenever it shows a different
         * field.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is written too, so clearing the box clears the value in result for that
            // column. During a bind it is skipped: the holder's setText of an empty default would
            // otherwise wipe the stored answer before the holder reads it back.
            if (!binding || !s.toString().equals("")) {
                // The column is the field's ud_type minus one; for example ud_type "3" writes
                // column 2. This happens on every keystroke that changes the text.
                result.setColumnValue(Integer.parseInt(al_fields.get(position).getUd_type()) - 1, s.toString());
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count is exactly the number of fields, so an empty list shows no rows.
        return al_fields.size();
    }

    public void updateFieldValue(int position, String value) {
        // Keyed by adapter position; a second call for the same position replaces the first value,
        // and a null value is stored as given.
        fieldSelectedValues.put(position, value);
    }

    // Helper to find taluka id for a village by searching upwards
    public String getTalukaIdForVillage(int villagePosition) {
        // Scans backwards from the row just above the village, so the nearest taluka wins. For
        // example, with talukas at 2 and 5 and the village at 7, the loop checks 6 and then stops
        // at 5.
        for (int i = villagePosition - 1; i >= 0; i--) {
            if (Integer.parseInt(al_fields.get(i).getType()) == Integer.parseInt("16")) {
                // The taluka's ud_type minus one gives the column in result where its selected id
                // is stored.
                int talukaUdType = Integer.parseInt(al_fields.get(i).getUd_type());
                String talukaId = result.getAnswer(talukaUdType - 1);

                Log.d("AdapterForms", "getTalukaIdForVillage -> found Taluka at pos " + i +
                        ", ud_type=" + al_fields.get(i).getUd_type() +
                        ", TalukaId=" + talukaId);

                // A missing answer becomes "", so callers never receive null from this method.
                return talukaId != null ? talukaId : "";
            }
        }
        Log.d("AdapterForms", "getTalukaIdForVillage -> NO Taluka found above position " + villagePosition);
        // Returned when no type-16 row sits above the village, including for a village at position
        // 0.
        return "";
    }

    // Clears the first village after the changed taluka and rebinds it
    public void onTalukaChanged(int talukaPosition, String selectedTalukaId) {
        Log.d("AdapterForms", "Taluka changed at position " + talukaPosition +
                " to Taluka ID: " + selectedTalukaId);

        // Only rows after the taluka are searched. The loop stops at the first village (type
        // "17"), so any later villages keep their selection.
        for (int i = talukaPosition + 1; i < al_fields.size(); i++) {
            // Matches the type by string equality, unlike the parseInt comparisons elsewhere, so
            // the type must be stored exactly as "17" for this branch to find it.
            if (al_fields.get(i).getType().equals("17")) {
                Log.d("AdapterForms", "Rebinding Village at position " + i);
                // Reset old village selection in result ArrayList
                int villageUdType = Integer.parseInt(al_fields.get(i).getUd_type());
                // The old village answer is cleared before the rebind. The rebind reads
                // getTalukaIdForVillage from result, not selectedTalukaId, so the new taluka id
                // must already be stored in result when this method is called.
                result.setColumnValue(villageUdType - 1, "");
                // Notify adapter that this item changed
                notifyItemChanged(i);
                break;
            }
        }
    }
}
