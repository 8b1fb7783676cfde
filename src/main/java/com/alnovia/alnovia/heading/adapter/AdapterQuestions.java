/*
 * Turns a list of SurveyFields into question rows, each showing a numbered title, a
 * Mandatory/Optional label and a "Heading" label. Each row's delete, edit, add and max-option taps
 * go to one OnRecyclerItemClicked callback, which receives an action code (11, 1, 0 or 6), the
 * field and its position. The adapter-wide type passed to the constructor picks the add button's
 * text. Each field's own type string decides whether the add and max-option buttons appear. The
 * list is held by reference, so a caller that changes it must call the adapter's notify methods.
 */
package com.alnovia.alnovia.heading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.heading.bean.PermissionDetailsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class AdapterQuestions extends RecyclerView.Adapter<AdapterQuestions.DataHolder> {
    ArrayList<SurveyFields> surveyFields;
    Context context;

    OnRecyclerItemClicked onRecyclerItemClicked;
    DBAdapter db;
    AppRegistrationBeens regBean;
    int type;

    PermissionDetailsBean permissionDetailsBean;



    /**
     * The DBAdapter is created and the registration data read once, here on the calling thread, so
     * building the adapter costs a database read. The list argument is stored by reference, not
     * copied.
     */
    public AdapterQuestions(ArrayList<SurveyFields> surveyFields, int type, Context context, OnRecyclerItemClicked onRecyclerItemClicked) {
        this.surveyFields = surveyFields;
        this.context = context;
        this.type = type;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        db = new DBAdapter(context);
        regBean = db.getAppRegiData();


    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questions, parent, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // The label starts as Mandatory, and only the exact string "0" turns it into Optional, so
        // "1", an empty string or any other value stays Mandatory. A null value would make equals
        // throw NullPointerException.
        String is_md = "Mandatory";
        if (surveyFields.get(position).getIs_mandatory().equals("0")) {
            is_md = "Optional";
        }

        if (surveyFields.get(position).getIs_mandatory().equals("1")) {

        }

        holder.textView_mandatory.setText(is_md);

        // For example, display sequence 3 and title "Age" give "3. Age". Type "9" may overwrite
        // this text below.
        holder.textView_question.setText(surveyFields.get(position).getDisplay_sequence() + ". " + surveyFields.get(position).getTitle());

        holder.textView_no.setText("Heading " + surveyFields.get(position).getReport_id());


        // Each listener captures the position at bind time, so the callback gets the index from
        // the row's last bind. Code 11 means delete.
        holder.imgv_delete.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(11, surveyFields.get(position), position);
        });

        // Type "9" replaces the text set above with a "Panel No: " prefix and shows the max-option
        // button. Both branches set visibility because recycled rows keep whatever state was set
        // for their previous item.
        if (surveyFields.get(position).getType().equals("9")) {
            holder.textView_question.setText("Panel No: " + surveyFields.get(position).getDisplay_sequence() + ". " + surveyFields.get(position).getTitle());
            holder.add_max_option.setVisibility(View.VISIBLE);
        } else {
            holder.add_max_option.setVisibility(View.GONE);
        }

        // The add button is visible only for the type codes listed here. For example, type "5"
        // shows it and type "1" hides it. The getType value must not be null, or equals throws.
        if (!(surveyFields.get(position).getType().equals("5")
                || surveyFields.get(position).getType().equals("8")
                || surveyFields.get(position).getType().equals("9")
                || surveyFields.get(position).getType().equals("10")
                || surveyFields.get(position).getType().equals("14")
                || surveyFields.get(position).getType().equals("15")
                || surveyFields.get(position).getType().equals("16")
                || surveyFields.get(position).getType().equals("17")
                || surveyFields.get(position).getType().equals("20")
                || surveyFields.get(position).getType().equals("29")
                || surveyFields.get(position).getType().equals("30")
                || surveyFields.get(position).getType().equals("33")
                || surveyFields.get(position).getType().equals("31")
                || surveyFields.get(position).getType().equals("32")
                || surveyFields.get(position).getType().equals("58")
                || surveyFields.get(position).getType().equals("59")
                || surveyFields.get(position).getType().equals("57"))) {
            holder.add_item.setVisibility(View.GONE);
        } else {
            holder.add_item.setVisibility(View.VISIBLE);
        }

        // This checks the adapter-wide type from the constructor, not the field's type. 4 gives
        // the poll-options label, 8 topic description, 9 member, and any other value the generic
        // options label.
        if (type == 4) {
            holder.add_item.setText(R.string.add_poll_options);
        } else if (type == 8) {
            holder.add_item.setText(R.string.add_topic_des);
        } else if (type == 9) {
            holder.add_item.setText(R.string.add_member);
        } else {
            holder.add_item.setText(R.string.add_options);
        }


        // Code 1 means edit.
        holder.imgv_edit.setOnClickListener(view -> {
            onRecyclerItemClicked.onRecyclerItemClicked(1, surveyFields.get(position), position);
        });


        // Code 0 means add options, members or topics, depending on the label chosen above.
        holder.add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields.get(position), position);
            }
        });
        // Code 6 is sent only from the max-option button, which is visible only for type "9" rows.
        holder.add_max_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(6, surveyFields.get(position), position);
            }
        });

        holder.bind(position);


    }

    @Override
    public int getItemCount() {
        return surveyFields.size();
    }


    /**
     * Finds each row's views once per inflated layout so that binding does not repeat
     * findViewById.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView textView_question, textView_mandatory, textView_no, headingid;
        ImageView imgv_delete, imgv_edit;
        TextView add_item;
        TextView add_max_option;

        public DataHolder(View itemView) {
            super(itemView);
            textView_question = itemView.findViewById(R.id.textView_question);
            textView_mandatory = itemView.findViewById(R.id.textView_mandatory);
            textView_no = itemView.findViewById(R.id.textView_no);
            headingid = itemView.findViewById(R.id.headingid);
            imgv_delete = itemView.findViewById(R.id.imgv_delete);
            imgv_edit = itemView.findViewById(R.id.imgv_edit);

            add_item = itemView.findViewById(R.id.add_item);
            add_max_option = itemView.findViewById(R.id.add_max_option);
        }

        public void bind(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }
}
