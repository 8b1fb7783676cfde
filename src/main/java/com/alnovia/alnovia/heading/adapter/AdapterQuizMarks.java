/*
 * Shows one row per entry of a map from a marks string to a student count: the key in the marks
 * view and its count in the count view. A tap on a row reports action code 2, the key and the
 * position to the listener. Row order is the map's own key iteration order.
 */
package com.alnovia.alnovia.heading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew8Result;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterQuizMarks extends RecyclerView.Adapter<AdapterQuizMarks.DataHolder> {
    ArrayList<UploadFeedBackFormAswerDetailsNew8Result> poleList;
    ArrayList<SurveyFields> questionList;
    Context context;
    Map<String, Integer> marksCount;

    OnRecyclerItemClicked listener;
    DBAdapter db;
    UploadFeedBackFormAswerDetailsNew8Result answerBean;
    Heading heading;
    private List<String> fields;


    /**
     * The map is kept by reference, so a caller that changes it must notify the adapter. Its size
     * drives the row count.
     */
    public AdapterQuizMarks(ArrayList<SurveyFields> questionList, Map<String, Integer> marksCount, Context context, OnRecyclerItemClicked listener) {
        this.marksCount = marksCount;
        this.questionList = questionList;
        this.context = context;
        this.listener = listener;
        db = new DBAdapter(context);

    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_marks, parent, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Each bind copies the key set into a new list and indexes it by position, which costs
        // O(n) per row. The map's iteration order must stay the same between binds, as it does for
        // a LinkedHashMap, or rows can show different keys after rebinding.
        String answer = new ArrayList<>(marksCount.keySet()).get(position);
        Integer integer = marksCount.get(answer);
        holder.txtMarks.setText(answer);
        // String.valueOf takes its Object overload here, so a missing count shows as "null" rather
        // than throwing.
        holder.txtStudentCount.setText(String.valueOf(integer));
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRecyclerItemClicked(2, answer, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Matches the size of the key list indexed in onBindViewHolder, so every position from 0
        // to size-1 maps to one key.
        return marksCount.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtStudentCount, txtMarks;
        LinearLayout llMain;

        public DataHolder(View itemView) {
            super(itemView);
            txtStudentCount = itemView.findViewById(R.id.txtCount);
            llMain = itemView.findViewById(R.id.llMain);
            txtMarks = itemView.findViewById(R.id.txtMarks);
        }
    }
}
