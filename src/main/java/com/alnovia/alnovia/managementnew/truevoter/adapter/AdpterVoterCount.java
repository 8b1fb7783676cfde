/*
 * Fills a BaseAdapter list with one card per SectionAddressBeens, showing the section number and
 * address, voter counts and assigned ward numbers taken from DBAdapter. For each row getView reads
 * the AC, part and new section numbers from the bean and asks the database for a total and for
 * each status. It also asks for the distinct ward numbers and joins them with commas. The counts
 * are queried on every getView call, so scrolling back to a row runs the queries again. Cards
 * alternate light gray and white.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class AdpterVoterCount extends BaseAdapter {

    private ArrayList<SectionAddressBeens> arraySpinner;
    LayoutInflater inflater;
    /**
     * Shared DBAdapter instance obtained in the constructor and used on every getView for counts
     * and ward numbers.
     */
    DBAdapter dbAdapter;

    Activity activity;
    public AdpterVoterCount(ArrayList<SectionAddressBeens> arraySpinner, Activity activity) {
        this.arraySpinner = arraySpinner;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        dbAdapter= DBAdapter.getInstance(activity);
    }

    @Override
    public int getCount() {
        return arraySpinner.size();

    }

    @Override
    public Object getItem(int position) {

        return arraySpinner.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        final MyViewHolder myHolder;

        // With no recycled view, a new row is inflated and its holder stored as the tag; otherwise
        // the holder is read back from the tag, which relies on every reused view having been
        // created by this branch.
        if (view == null) {
            view = inflater.inflate(R.layout.voter_count_data, viewGroup, false);
            myHolder = new MyViewHolder(view);
            view.setTag(myHolder);
        } else {

            myHolder = (MyViewHolder) view.getTag();
        }

        String partNo = arraySpinner.get(position).getPartNo();
        String acNo = arraySpinner.get(position).getAcNo();
        String NewSectionNo = arraySpinner.get(position).getNewSectionNo();



        myHolder.txt_sec.setText(arraySpinner.get(position).getNewSectionNo()+"  "+arraySpinner.get(position).getNewSectionAddress());
        // Each count line passes the same AC, part and section numbers with a different status
        // code and the trailing 1, and shows the result after the label written beside it.
        myHolder.txt_Count.setText("Total : "+dbAdapter.getVoterCount(acNo,partNo,NewSectionNo,"0",1));
        myHolder.txt_present_Count.setText("Present : "+dbAdapter.getVoterCount(acNo,partNo,NewSectionNo,"P",1));
        myHolder.txt_absent_Count.setText("Absent : "+dbAdapter.getVoterCount(acNo,partNo,NewSectionNo,"A",1));
        myHolder.txt_shifted_Count.setText("Shifted : "+dbAdapter.getVoterCount(acNo,partNo,NewSectionNo,"S",1));
        myHolder.txt_deleted_Count.setText("Deleted/Dead : "+dbAdapter.getVoterCount(acNo,partNo,NewSectionNo,"D",1));
        myHolder.txt_status_not_assigned.setText("Status Not Assign : "+dbAdapter.getVoterCount(acNo,partNo,NewSectionNo,"-1",1));
        ArrayList<String>words = dbAdapter.getDistictsWord(acNo,partNo,NewSectionNo);
        String word="";
        // Joins the ward numbers with commas and no trailing separator, so ["3","7"] gives "3,7"
        // and an empty list leaves nothing after the label.
        for (int i=0;i<words.size();i++){
            if(word.equals("")){
                word=words.get(i);
            }else{
                word+=","+words.get(i);
            }
        }
        myHolder.txt_word_no.setText("Ward No Assigned : "+word);

        // Even positions get Color.LTGRAY and odd ones white; both are set because a recycled card
        // keeps its previous colour.
        if (position%2==0){
            myHolder.cardMain.setCardBackgroundColor(Color.LTGRAY);
        }else {
            myHolder.cardMain.setCardBackgroundColor(Color.WHITE);
        }



        return view;
    }


    /**
     * Caches the card's views, found once at inflation and reached again through the view's tag.
     */
    public class MyViewHolder {

        public CardView cardMain ;

        TextView txt_sec,txt_Count,txt_present_Count,txt_absent_Count,txt_shifted_Count,txt_total,txt_deleted_Count,txt_status_not_assigned
        ,txt_word_no;

        public MyViewHolder(View v) {
            cardMain = v.findViewById(R.id.cardMain);

            txt_sec = v.findViewById(R.id.txt_sec);
            txt_total = v.findViewById(R.id.txt_total);
            txt_Count = v.findViewById(R.id.txt_Count);
            txt_present_Count = v.findViewById(R.id.txt_present_Count);
            txt_absent_Count = v.findViewById(R.id.txt_absent_Count);
            txt_shifted_Count = v.findViewById(R.id.txt_shifted_Count);
            txt_deleted_Count = v.findViewById(R.id.txt_deleted_Count);
            txt_status_not_assigned = v.findViewById(R.id.txt_status_not_assigned);
            txt_word_no = v.findViewById(R.id.txt_word_no);
        }
    }

}
