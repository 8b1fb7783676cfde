/*
 * Renders one bar chart per survey question. For each question row it loads that question's answer
 * options from the local database, counts how often each option was answered, and plots the counts
 * as bars labelled with the option names. The question list fixes the row count, while the
 * database supplies both the options and their counts on every bind. Charts therefore show the
 * stored answers as they are when a row scrolls into view. The subType given at construction only
 * decides whether the answers text is hidden.
 */
package com.alnovia.alnovia.heading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew8Result;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterBarGraphs extends RecyclerView.Adapter<AdapterBarGraphs.DataHolder> {
    ArrayList<UploadFeedBackFormAswerDetailsNew8Result> poleList;
    ArrayList<SurveyFields> questionList;
    Context context;
    OnRecyclerItemClicked listener;
    DBAdapter db;
    Heading heading;
    /**
     * When 1, the answers text of every bound row is hidden.
     */
    int subType;
    UploadFeedBackFormAswerDetailsNew8Result answerBean;
    private Map<String, Integer> answerCounts; // Map to store answer counts
    private List<String> fields;

    public AdapterBarGraphs(ArrayList<SurveyFields> questionList,
                            ArrayList<UploadFeedBackFormAswerDetailsNew8Result> poleList,
                            int subType, Context context, OnRecyclerItemClicked listener) {
        this.poleList = poleList;
        this.questionList = questionList;
        this.context = context;
        this.listener = listener;
        this.subType = subType;
        // Shared by all rows; each bind queries it once for the options and once per option for a
        // count.
        this.db = new DBAdapter(context);
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtQuestionName, txtAnswers;
        LinearLayout llMain;
        BarChart barChart;

        public DataHolder(View itemView) {
            super(itemView);

            txtQuestionName = itemView.findViewById(R.id.txtQuestionName);
            llMain = itemView.findViewById(R.id.llMain);
            txtAnswers = itemView.findViewById(R.id.txtAnswers);
            barChart = itemView.findViewById(R.id.barChart);
        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bar_graph, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // subType is fixed for the adapter, so this either hides the answers text on every row or
        // leaves the layout's visibility untouched.
        if(subType==1){
            holder.txtAnswers.setVisibility(View.GONE);
        }
        holder.txtQuestionName.setText("Question : " + questionList.get(position).getTitle());
        ArrayList<SurveyItem> surveyItems = db.getSurveyItemsForField(questionList.get(position).getField_server_id(), questionList.get(position).getReport_id());
        List<BarEntry> mylist = new ArrayList<>();
        String ud_type = questionList.get(position).getUd_type();
        List<String> mylist2 = new ArrayList<>();
        for (int i = 0; i < surveyItems.size(); i++) {
            SurveyItem surveyItem = surveyItems.get(i);
            // ud_type is parsed as an integer here, so a non-numeric value throws
            // NumberFormatException during binding. The count is for this option's server id
            // within the question's report.
            int c = db.getCountOfAnswer(Integer.parseInt(ud_type), questionList.get(position).getReport_id(), surveyItem.getItem_id_server());
            // The bar value is the count and its x index is the loop index, which keeps it aligned
            // with the label added to mylist2 at the same index. For example, options A and B with
            // counts 3 and 0 give entries (3, 0) and (0, 1), labelled A and B.
            mylist.add(new BarEntry(c, i));
            mylist2.add(surveyItem.getItem_name());
        }
        BarDataSet barDataSet = new BarDataSet(mylist, "Items");
        // The option names become the x labels, one per entry, and the chart is redrawn with the
        // new data.
        holder.barChart.setData(new BarData(mylist2, barDataSet));
        holder.barChart.invalidate();
        // Places the option labels under the bars.
        holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }
}
