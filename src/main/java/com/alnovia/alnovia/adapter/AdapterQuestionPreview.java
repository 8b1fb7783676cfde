/*
 * Shows a preview list of survey questions, with title, hint, a readable type label, the display
 * sequence, and edit and delete icons. Tapping edit sends opcode 1 and tapping delete sends opcode
 * 2, each with the SurveyFields object and its position, to the OnRecyclerItemClicked listener.
 * Type codes are turned into labels by getQuestionTypeName.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterQuestionPreview extends RecyclerView.Adapter<AdapterQuestionPreview.ViewHolder> {

    /**
     * Rows are read from this list by index. The caller's list is stored by reference, so removing
     * an item after a delete needs a matching notify call for the rows to stay in step.
     */
    private ArrayList<SurveyFields> questionList;
    private Context context;
    private OnRecyclerItemClicked listener;

    public AdapterQuestionPreview(ArrayList<SurveyFields> questionList, Context context, OnRecyclerItemClicked listener) {
        this.questionList = questionList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question_preview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SurveyFields question = questionList.get(position);
        
        // Set question data
        holder.tvQuestionTitle.setText(question.getTitle());
        holder.tvQuestionHint.setText(question.getHint());
        
        // Set question type
        String typeName = getQuestionTypeName(question.getType());
        // For example, a question of type "5" shows "Type: Single Choice".
        holder.tvQuestionType.setText("Type: " + typeName);
        
        // Set sequence
        holder.tvSequence.setText("Sequence: " + question.getDisplay_sequence());
        
        // Set click listeners
        holder.imgEdit.setOnClickListener(v -> 
            listener.onRecyclerItemClicked(1, question, position)
        );
        
        // Opcode 2 marks delete. It carries the same question and position as edit, so the
        // receiver tells the two apart only by the opcode.
        holder.imgDelete.setOnClickListener(v -> 
            listener.onRecyclerItemClicked(2, question, position)
        );
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    /**
     * Maps the codes "1" to "6" to labels. For example, "4" gives "Yes/No", and any other string
     * gives "Unknown". A null type throws NullPointerException, because a Java switch on a null
     * String does.
     */
    private String getQuestionTypeName(String type) {
        switch (type) {
            case "1": return "Text";
            case "2": return "Number";
            case "3": return "Date";
            case "4": return "Yes/No";
            case "5": return "Single Choice";
            case "6": return "Multiple Choice";
            default: return "Unknown";
        }
    }

    /**
     * Static, so it holds no reference to the adapter and only caches the six views looked up once
     * per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestionTitle, tvQuestionHint, tvQuestionType, tvSequence;
        ImageView imgEdit, imgDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            
            tvQuestionTitle = itemView.findViewById(R.id.tv_question_title);
            tvQuestionHint = itemView.findViewById(R.id.tv_question_hint);
            tvQuestionType = itemView.findViewById(R.id.tv_question_type);
            tvSequence = itemView.findViewById(R.id.tv_sequence);
            imgEdit = itemView.findViewById(R.id.img_edit);
            imgDelete = itemView.findViewById(R.id.img_delete);
        }
    }
}
