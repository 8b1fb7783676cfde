/*
 * Binds survey headings into list rows and turns each tap into a numeric action code. The code is
 * sent through OnRecyclerItemClicked with the heading and its current adapter position. Each row
 * shows the server id and heading text and mirrors the active status on a switch. For
 * type-4/sub-type-1 headings it queries the local database for the heading's fields to choose
 * between an add-question and a view-questions button. The adapter-level type decides whether the
 * feedback-report icon appears. Codes sent: 8 active toggle, 10 feedback report, 5 add question, 2
 * view questions or title, 7 edit, 15 preview.
 */
package com.alnovia.alnovia.heading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class AdapterHeadings extends RecyclerView.Adapter<AdapterHeadings.DataHolder> {

    ArrayList<Heading> headingList;
    Context context;
    /**
     * Screen-level type. Values 6 and 11 through 14 show the feedback-report icon on every row.
     */
    int type;
    OnRecyclerItemClicked onRecyclerItemClicked;
    DBAdapter db;
    AppRegistrationBeens regBean;
    /**
     * Overwritten on each bind with the fields of the heading being bound, so it holds only the
     * last bound row's fields.
     */
    ArrayList<SurveyFields> fieldsList;

    public AdapterHeadings(ArrayList<Heading> headingList, int type, Context context, OnRecyclerItemClicked onRecyclerItemClicked) {
        this.headingList = headingList;
        this.context = context;
        this.type = type;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        db = new DBAdapter(context);
        regBean = db.getAppRegiData();
    }

    public static class DataHolder extends RecyclerView.ViewHolder {

        TextView txtHeadingName, txtAddNewQuestion, txtViewQuestions, txtEditHeading;
        LinearLayout llMain,ll_bottom, ll_title;
        ImageView img_preview, imgViewQuestion;
        ImageView feedback_report;
        SwitchCompat txt_active;
        /**
         * The visibilities the inflated layout gave the two buttons, captured once so recycled
         * rows can be reset for headings outside the type-4 rule.
         */
        int addNewQuestionVisibility, viewQuestionsVisibility;

        public DataHolder(View itemView) {
            super(itemView);

            txtHeadingName = itemView.findViewById(R.id.txtHeadingName);
            txtAddNewQuestion = itemView.findViewById(R.id.txtAddNewQuestion);
            txtViewQuestions = itemView.findViewById(R.id.txtViewQuestions);
            txtEditHeading = itemView.findViewById(R.id.txtEditHeading);
            llMain = itemView.findViewById(R.id.llMain);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
            ll_title = itemView.findViewById(R.id.ll_title);
            img_preview = itemView.findViewById(R.id.img_preview);
            txt_active = itemView.findViewById(R.id.txt_active);
            imgViewQuestion = itemView.findViewById(R.id.img_view_question);
            feedback_report = itemView.findViewById(R.id.feedback_report);
            addNewQuestionVisibility = txtAddNewQuestion.getVisibility();
            viewQuestionsVisibility = txtViewQuestions.getVisibility();

        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_headings, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        Heading surveyHead = headingList.get(position);
        holder.txtHeadingName.setText(surveyHead.getServerID() + " - " + surveyHead.getHeading());
        // Queried for every bound heading, though the result is only read in the type-4/sub-type-1
        // branch.
        fieldsList = db.getSurveyFieldsBySurveyId(String.valueOf(surveyHead.getServerID()), null, 0);
        boolean isActive = false;
        // Only the exact string "1" counts as active; null or any other value shows unchecked.
        if ("1".equals(surveyHead.getActive_status())) {
            isActive = true;
        }
        // Clearing the listener first keeps setChecked from firing a change listener still
        // attached to this recycled switch.
        holder.txt_active.setOnCheckedChangeListener(null);
        holder.txt_active.setChecked(isActive);

        // A click listener, not a checked-change listener, so only user taps report. A
        // CompoundButton toggles before calling the click listener, so isChecked already holds the
        // new state.
        holder.txt_active.setOnClickListener(v -> {
            String active_status;
            if (holder.txt_active.isChecked())
                active_status = "1";
            else active_status = "0";
            surveyHead.setActive_status(active_status);
            // The heading is updated in place before code 8 is sent. getAdapterPosition is read at
            // click time, so the reported position follows later inserts or removals.
            onRecyclerItemClicked.onRecyclerItemClicked(8, surveyHead, holder.getAdapterPosition());
        });
        if (type == 6 || type == 11 || type == 12 || type == 13 || type == 14) {
            holder.feedback_report.setVisibility(View.VISIBLE);
        } else {
            holder.feedback_report.setVisibility(View.GONE);
        }
        holder.feedback_report.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(10, surveyHead, holder.getAdapterPosition());
        });
        if (surveyHead.getType() == 4 && surveyHead.getSub_type() == 1) {
            // With no stored fields yet, only add question is offered; otherwise only view
            // questions.
            if (fieldsList.size() == 0) {
                holder.txtAddNewQuestion.setVisibility(View.VISIBLE);
                holder.txtViewQuestions.setVisibility(View.GONE);
            } else {
                holder.txtAddNewQuestion.setVisibility(View.GONE);
                holder.txtViewQuestions.setVisibility(View.VISIBLE);
            }
        } else {
            // Restores the layout defaults so a holder last used for a type-4 heading does not
            // keep its switched buttons.
            holder.txtAddNewQuestion.setVisibility(holder.addNewQuestionVisibility);
            holder.txtViewQuestions.setVisibility(holder.viewQuestionsVisibility);
        }
        holder.txtAddNewQuestion.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(5, surveyHead, holder.getAdapterPosition());
        });
        holder.txtViewQuestions.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(2, surveyHead, holder.getAdapterPosition());
        });
        // The title row sends the same code 2 as the view-questions button.
        holder.ll_title.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(2, surveyHead, holder.getAdapterPosition());
        });
        holder.txtEditHeading.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(7, surveyHead, holder.getAdapterPosition());
        });
        holder.img_preview.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(15, surveyHead, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return headingList.size();
    }
}
