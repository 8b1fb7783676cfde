/*
 * Lists each language from the language string-array resource with a voter count from the local
 * database; tapping a row opens a dialog listing the voters for that language. onCreate fills the
 * languages list, which backs AdapterLanguage, running one count query per language. onItemClick
 * uses the tapped position as an index into that same list to find the language to query. The
 * dialog list is a ListAdapter driven by DIFF_CALLBACK.
 */
package com.alnovia.alnovia.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterLanguage;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.LanguageBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class ActivityLanguageCount extends BasicActivity implements OnItemClickListener {

    RecyclerView recyclerview;
    private AdapterLanguage adapter;
    private ArrayList<LanguageBean> languages;
    DBAdapter dbAdapter;
    /**
     * Two voters count as the same item when their mobile numbers are equal, and as unchanged when
     * their SRNO values are equal; both calls use equals on the old item's value, so a null there
     * throws.
     */
    public static final DiffUtil.ItemCallback<Countrybean> DIFF_CALLBACK = new DiffUtil.ItemCallback<Countrybean>() {
        @Override
        public boolean areItemsTheSame(Countrybean oldUser, Countrybean newUser) {
            return oldUser.getUesrmobno().equals(newUser.getUesrmobno());
        }

        @Override
        public boolean areContentsTheSame(Countrybean oldUser, Countrybean newUser) {
            return oldUser.getSRNO().equals(newUser.getSRNO());
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_count);

        recyclerview = findViewById(R.id.recyclerview);
        dbAdapter = DBAdapter.getInstance(this);
        // The database is opened here, before the count queries in the loop below.
        dbAdapter.open();
        languages = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterLanguage(languages, this);
        recyclerview.setAdapter(adapter);

        String[] language = this.getResources().getStringArray(R.array.language);

        // Rows follow the resource array order, so row i is language[i]; for example, a
        // three-entry array gives three rows and three count queries.
        for (int i = 0; i < language.length; i++) {
            LanguageBean languageBean = new LanguageBean();
            languageBean.setLanguage(language[i]);
            languageBean.setCount(dbAdapter.getUpdateVoterLanguageCount(language[i]));
            languages.add(languageBean);
        }
        // The adapter was created on the same list while it was still empty, so it has to be told
        // after the list is filled.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int itemPosition) {
        // itemPosition is used directly as an index into languages, which relies on the adapter
        // rows matching that list one to one.
        ArrayList<Countrybean> voterListLanguage = dbAdapter.getVoterListLanguage(languages.get(itemPosition).getLanguage());

        UserAdapter mAdapter = new UserAdapter();
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityLanguageCount.this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the dialog supplies the container for the layout.
        final View dialogLayout = inflater.inflate(R.layout.listview, null);
        RecyclerView recyclerviews = dialogLayout.findViewById(R.id.recyclerview);
        recyclerviews.setLayoutManager(new LinearLayoutManager(this));
        recyclerviews.setAdapter(mAdapter);
        // Each tap builds a new adapter and submits the full voter list for the tapped language.
        mAdapter.submitList(voterListLanguage);
        builder.setView(dialogLayout);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });


        builder.show();
    }

    /**
     * A long press does nothing on this screen.
     */
    @Override
    public void onLongClick(int position, Object b) {

    }


    /**
     * Non-static inner class, so it can use DIFF_CALLBACK and holds a reference to the activity.
     */
    class UserAdapter extends ListAdapter<Countrybean, UserAdapter.UserViewHolder> {
        protected UserAdapter() {

            super(DIFF_CALLBACK);

        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_language, parent, false);
            return new UserViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {
            holder.bindTo(getItem(position));
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {

            TextView txtv_language;
            TextView txtv_count;

            public UserViewHolder(View itemView) {
                super(itemView);
                txtv_language = itemView.findViewById(R.id.txtv_language);
                txtv_count = itemView.findViewById(R.id.txtv_count);
            }

            public void bindTo(Countrybean item) {
                // Name and surname are trimmed and joined by one space, so " X " and "Y " show as
                // "X Y"; a null name or surname throws here.
                txtv_count.setText(item.getName().trim() + " " + item.getSirname().trim());
                // The row reuses the item_language layout: the serial number plus " - " goes in
                // the language view, and the voter's name goes in the count view.
                txtv_language.setText(item.getSRNO() + " - ");

            }

        }


    }

}
