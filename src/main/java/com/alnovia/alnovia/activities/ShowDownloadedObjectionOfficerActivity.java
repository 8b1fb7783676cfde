/*
 * Loads every row of the downloaded objection-officer table through DBAdapter, turns each row into
 * a GeneralObjectionTypeBeens with labelled text, and shows the results as cards in a two-column
 * grid. The list is built once in onCreate, after the action bar is given a custom title layout
 * and a blue background. The inner adapter only reads the list it is given, one card per entry.
 * Pressing back opens OfficerDownloadObjection and closes this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GeneralObjectionTypeBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowDownloadedObjectionOfficerActivity extends AppCompatActivity {
    RecyclerView horizontal_recycler_view;
    DBAdapter dbAdapter;
    ListView showDataListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_downloaded_objection_officer);

        // The adapter must be fetched before setDataOnListView runs, because that method queries
        // it straight away.
        dbAdapter = DBAdapter.getInstance(this);
        showDataListView = findViewById(R.id.showData_ListView);
        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);
        // Setting the options to only DISPLAY_SHOW_CUSTOM clears the other display flags, so the
        // custom title view set next is the only content shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Any exception from the query or from building the grid is printed and swallowed, so the
        // screen still opens, just without cards.
        try {
            setDataOnListView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDataOnListView() {
        Cursor cursor = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_SHOW_OBJECTION_OFFICER);
        List<GeneralObjectionTypeBeens> gOfficerList = new ArrayList<GeneralObjectionTypeBeens>();
        gOfficerList.clear();


        List<String> objectionsList = new ArrayList<>();

        // With zero rows no adapter is attached, so the grid stays empty; the cursor is still
        // closed below in both cases.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {

                GeneralObjectionTypeBeens generalObjectionOfficerBeens = new GeneralObjectionTypeBeens();
                generalObjectionOfficerBeens.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.GeneralObjectionTypeTable.UserName)));
                // The labels are joined in front of the raw column text, e.g. a stored detail
                // "Wrong age" becomes "Objection: Wrong age"; the figure is built the same way.
                generalObjectionOfficerBeens.setObjectionDetails("Objection: " + cursor.getString(cursor.getColumnIndex(BaseColumn.GeneralObjectionTypeTable.ObjectionDetails)));
                generalObjectionOfficerBeens.setYourFigure("Figure: " + cursor.getString(cursor.getColumnIndex(BaseColumn.GeneralObjectionTypeTable.YourFigure)));
                gOfficerList.add(generalObjectionOfficerBeens);
            } while (cursor.moveToNext());
            CustomRecyclerView customRecyclerView = new CustomRecyclerView(gOfficerList);
            horizontal_recycler_view.setHasFixedSize(true);
            // Two spans per row fill the grid left to right, e.g. five rows of data give three
            // grid rows with a single card in the last.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            horizontal_recycler_view.setLayoutManager(layoutManager);
            horizontal_recycler_view.setAdapter(customRecyclerView);
        }
        // Closing is safe here because every value has already been copied into the beans as
        // strings.
        cursor.close();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ShowDownloadedObjectionOfficerActivity.this, OfficerDownloadObjection.class));
        finish();
    }

    /**
     * Holds the caller's list as given; each bind reads the entry at the bound position, and the
     * item count is the list's size.
     */
    public class CustomRecyclerView extends RecyclerView.Adapter<CustomRecyclerView.ViewHolder> {

        List<GeneralObjectionTypeBeens> generalObjectionTypeBeensList;

        @Override
        public CustomRecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_card_view, parent, false);
            CustomRecyclerView.ViewHolder viewHolder = new CustomRecyclerView.ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(CustomRecyclerView.ViewHolder holder, int position) {
            // Name, details and figure go to three text views, with the prefixes already added
            // when the list was built.
            holder.nameTextView.setText(generalObjectionTypeBeensList.get(position).getName());
            holder.objectionTextView.setText(generalObjectionTypeBeensList.get(position).getObjectionDetails());
            holder.figureTextView.setText(generalObjectionTypeBeensList.get(position).getYourFigure());
        }

        @Override
        public int getItemCount() {
            return generalObjectionTypeBeensList.size();
        }

        public CustomRecyclerView(List<GeneralObjectionTypeBeens> generalObjectionTypeBeensList1) {
            generalObjectionTypeBeensList = generalObjectionTypeBeensList1;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView nameTextView, objectionTextView, figureTextView;
            CardView cardView;

            public ViewHolder(View view) {
                super(view);
                // The layout ids are matched by position: the first holds the name, the second the
                // objection text, the third the figure.
                nameTextView = view.findViewById(R.id.jobIdTextView);
                objectionTextView = view.findViewById(R.id.dateTextView);
                figureTextView = view.findViewById(R.id.messageTextView);
            }
        }
    }
}
