/*
 * Loads stored push notifications from DBAdapter through a cursor and shows each one as a row with
 * message, time and date. Beside the row objects, three parallel lists keep each row's time, date
 * and message at the same index, and the delete button uses them to remove every checked row from
 * the database. The list runs in modal multi-choice mode, so the delete button appears while any
 * row is checked and hides when the action mode ends. After a delete the activity restarts itself
 * to rebuild the list, and the Refresh menu item rebuilds it in place.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GcmNotificationClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowGcmNotificationActivity extends AppCompatActivity implements AdapterView.OnItemLongClickListener {
    ArrayList<Integer> checkedPositions = new ArrayList<>();
    Button button;
    DBAdapter adapter;
    /**
     * timeList, dateList and messageList stay in step with listNotificationClasses: entry i of
     * each belongs to list row i, and showDataOnListView refills all four together.
     */
    ArrayList<String> timeList = new ArrayList<>();
    ArrayList<String> dateList = new ArrayList<>();
    ArrayList<String> messageList = new ArrayList<>();

    /**
     * Month names shown only by setMultipleChoice, as a plain checkable list.
     */
    String[] listContent = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ListView showNotificationListView;
    List<GcmNotificationClass> listNotificationClasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_gcm_notification);
        adapter = DBAdapter.getInstance(getApplicationContext());
        button = findViewById(R.id.deleteSelectedRows);
        // Stays hidden until a row is checked; after that, the multi-choice listener set in
        // showDataOnListView controls it.
        button.setVisibility(View.GONE);
        showNotificationListView = findViewById(R.id.showGcmNotification_ListView);
        listNotificationClasses = new ArrayList<>();
        // Logs the "msg" extra, which prints as null when the extra is absent.
        Log.i("Message", "----> " + getIntent().getStringExtra("msg"));
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        showDataOnListView();
    }

    /**
     * Swaps the list to the month names in plain multiple-choice mode and makes the button toast
     * the checked names, one per line.
     */
    private void setMultipleChoice() {
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, listContent);
        showNotificationListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        showNotificationListView.setAdapter(adapter);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = showNotificationListView.getCount();

                SparseBooleanArray checked = showNotificationListView.getCheckedItemPositions();
                String selectedItems = "";
                // Positions never checked read false from the SparseBooleanArray; for example,
                // with rows 0 and 2 checked, the toast reads January and March on separate lines.
                for (int i = 0; i < count; i++) {
                    if (checked.get(i)) {
                        selectedItems += showNotificationListView.getItemAtPosition(i).toString() + "\n";
                    }
                }
                Toast.makeText(ShowGcmNotificationActivity.this, selectedItems, Toast.LENGTH_LONG).show();
            }
        });


    }

    private void showDataOnListView() {
        // All four lists are cleared first so a refresh rebuilds them instead of appending
        // duplicates, keeping them the same length and order.
        listNotificationClasses.clear();
        timeList.clear();
        dateList.clear();
        messageList.clear();
        Cursor cursor = adapter.getGcmNotificationData();
        // With no stored rows, nothing is attached here and the list keeps whatever adapter it
        // already had.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    GcmNotificationClass gnc = new GcmNotificationClass();
                    gnc.setDate(cursor.getString(cursor.getColumnIndex(BaseColumn.GcmNotification.DATE)));
                    gnc.setTime(cursor.getString(cursor.getColumnIndex(BaseColumn.GcmNotification.TIME)));
                    gnc.setMessage(cursor.getString(cursor.getColumnIndex(BaseColumn.GcmNotification.MESSAGE)));

                    listNotificationClasses.add(gnc);
                    timeList.add(gnc.getTime());
                    dateList.add(gnc.getDate());
                    messageList.add(gnc.getMessage());
                    // The adapter wraps listNotificationClasses, which grows as the loop runs, so
                    // the adapter set on the last pass sees every row.
                    CustomeShowGcmNotification customeShowGcmNotification = new CustomeShowGcmNotification(this, R.layout.spinner_layout, listNotificationClasses);
                    // MULTIPLE_MODAL starts an action mode on long press and reports each check
                    // change to the listener below.
                    showNotificationListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                    showNotificationListView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
                        @Override
                        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                            // Shows the delete button while at least one row is checked;
                            // unchecking the last one hides it.
                            button.setVisibility(showNotificationListView.getCheckedItemCount() > 0 ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            // Returning true lets the action mode start; false would cancel it.
                            return true;
                        }

                        @Override
                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            return false;
                        }

                        @Override
                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                            return false;
                        }

                        @Override
                        public void onDestroyActionMode(ActionMode mode) {
                            // Ending the action mode clears the checks, so the button is hidden
                            // along with it.
                            button.setVisibility(View.GONE);
                        }
                    });
                    showNotificationListView.setAdapter(customeShowGcmNotification);

                } while (cursor.moveToNext());
            }
        }
        // Closed after reading, also when the cursor is empty.
        cursor.close();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Refresh) {
            showDataOnListView();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public class CustomeShowGcmNotification extends ArrayAdapter<GcmNotificationClass> {
        Context context;
        List<GcmNotificationClass> notificationClasses;

        public class ViewHolder {
            TextView messageTextView;
            TextView timeTextView;
            TextView dateTextView;
            CheckBox deleteCheckedRows;
        }

        /**
         * Keeps the list it is given, so getView reads rows by position from the same list the
         * activity fills.
         */
        public CustomeShowGcmNotification(Context context, int resource, List<GcmNotificationClass> objects) {
            super(context, resource, objects);
            this.context = context;
            notificationClasses = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder holder;
            // A row view is inflated only when none is recycled; the holder stored as its tag
            // saves the findViewById lookups on reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.custome_show_gcm_message_xml, parent, false);
                holder.messageTextView = (TextView) view.findViewById(R.id.message_TextView);
                holder.timeTextView = (TextView) view.findViewById(R.id.time_TextView);
                holder.dateTextView = (TextView) view.findViewById(R.id.date_TextView);


                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            // Every getView call sets this listener again on the activity's button, replacing the
            // previous one; each copy does the same work, so which one is attached does not change
            // the result.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SparseBooleanArray checked = showNotificationListView.getCheckedItemPositions();
                        for (int i = 0; i < timeList.size(); i++) {
                            // Only checked rows are deleted, matched on time, date and message
                            // together, taken from index i of the three lists.
                            if (checked.get(i)) Log.i("Deleted", "Ok " + adapter.deleteGcmNotification(timeList.get(i), dateList.get(i), messageList.get(i)) + " value ");
                        }
                        // Rebuilds the lists from the database, then restarts the activity from
                        // its own intent with transitions set to none, so the restart shows no
                        // animation.
                        showDataOnListView();
                        final Intent intent = getIntent();
                        overridePendingTransition(0, 0);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(intent);
                        button.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            try {
                holder.messageTextView.setText(notificationClasses.get(position).getMessage());
                holder.timeTextView.setText(notificationClasses.get(position).getTime());
                holder.dateTextView.setText(notificationClasses.get(position).getDate());
            } catch (Exception e) {
            }
            return view;
        }


    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Builds the same text as the month button: the string of every checked item, one per
        // line.
        int count = showNotificationListView.getCount();

        SparseBooleanArray checked = showNotificationListView.getCheckedItemPositions();
        String selectedItems = "";
        for (int i = 0; i < count; i++) {
            if (checked.get(i)) {
                selectedItems += showNotificationListView.getItemAtPosition(i).toString() + "\n";
            }
        }
        Toast.makeText(ShowGcmNotificationActivity.this, selectedItems, Toast.LENGTH_LONG).show();

        // Returns false, so the long click is not reported as consumed.
        return false;
    }
}
