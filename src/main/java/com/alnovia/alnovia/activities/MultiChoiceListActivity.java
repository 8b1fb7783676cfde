/*
 * Lists stored push notification entries and lets a long press on one open a contextual action
 * bar, whose show item Toasts that entry's time, date and message. onCreate fills
 * listNotificationClasses through showDataOnListView, sets the list adapter and installs the
 * long-press listener. The listener and the ActionMode.Callback share state through fields. The
 * static selectedItem holds the pressed position, and mActionMode is non-null while the bar is
 * open, which blocks a second long press. ModeCallback defines a multi-choice listener that
 * reports the checked count in the bar's subtitle.
 */
package com.alnovia.alnovia.activities;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GcmNotificationClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.CustomeShowGcmNotification;

public class MultiChoiceListActivity extends ListActivity {

    String[] GENRES =
            {"Action", "Adventure", "Animation", "Children", "Comedy", "Documentary", "Drama",
                    "Foreign", "History", "Independent", "Romance", "Sci-Fi", "Television", "Thriller"};
    ListView showNotificationListView;
    /**
     * Row data in list order; ListView positions index into it directly.
     */
    List<GcmNotificationClass> listNotificationClasses;
    DBAdapter adapter;
    //for selected notification show in list
    private static int selectedItem = -1;
    String date, time, message;
    /**
     * Appended to by the long-press handler and the show action, and emptied only by the show
     * action.
     */
    ArrayList<String> timeList = new ArrayList<>();
    ArrayList<String> dateList = new ArrayList<>();
    ArrayList<String> messageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotificationListView = getListView();
        adapter = DBAdapter.getInstance(getApplicationContext());
        listNotificationClasses = new ArrayList<>();
        try {
            showDataOnListView();
            // The adapter is given the same list object that showDataOnListView has just filled.
            setListAdapter(new CustomeShowGcmNotification(this, R.layout.spinner_layout, listNotificationClasses));

            showNotificationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view,
                                               final int position, long id) {
                    // Start the CAB using the ActionMode.Callback
                    if (mActionMode != null) {
                        // While a bar is open, returning false leaves the long press unhandled and
                        // keeps the current selection.
                        return false;
                    }
                    selectedItem = -1;
                    // The position is saved so the show action, which runs later, reads the same
                    // row.
                    selectedItem = position;
                    GcmNotificationClass gcmNotificationClass = listNotificationClasses.get(selectedItem);
                    time = gcmNotificationClass.getTime();
                    date = gcmNotificationClass.getDate();
                    message = gcmNotificationClass.getMessage();
                    timeList.add(time);
                    dateList.add(date);
                    messageList.add(message);
                    // The returned mode is stored so later long presses see a bar is open until
                    // onDestroyActionMode clears it.
                    mActionMode = startActionMode(callback);
                    parent.setSelected(true);
                    return true;
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Declared as Object and only ever compared with null, as an open/closed flag for the bar.
     */
    protected Object mActionMode;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        try {
            super.onPostCreate(savedInstanceState);
            // getActionBar can return null under some themes; the surrounding catch absorbs the
            // resulting exception.
            getActionBar().setSubtitle("Long press to start selection");
        } catch (Exception e) {
        }
    }

    private ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate the CAB menu and return true so Android displays the CAB

            getMenuInflater().inflate(R.menu.list_select_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Here you can perform updates to the CAB due to
            // an invalidate() request
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Respond to clicks on the actions in the CAB
            if (item.getItemId() == R.id.action_show) {
                // selectedItem still holds the long-pressed position here, since it is reset only
                // when the mode is destroyed, after finish below.
                GcmNotificationClass gcmNotificationClass = listNotificationClasses.get(selectedItem);
                time = gcmNotificationClass.getTime();
                date = gcmNotificationClass.getDate();
                message = gcmNotificationClass.getMessage();
                timeList.add(time);
                dateList.add(date);
                messageList.add(message);

                Toast.makeText(MultiChoiceListActivity.this, "Time " + time + " Date " + date + " Msg " + message, Toast.LENGTH_SHORT).show();
                timeList.clear();
                dateList.clear();
                messageList.clear();
                mode.finish(); // Action picked, so close the CAB
                return true;
            } else {
                // Other menu items are left unhandled, so the bar stays open.
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Here you can make any necessary updates to the activity when
            // the CAB is removed.
            mActionMode = null;
            // Resetting both lets the next long press start a new bar with a fresh position.
            selectedItem = -1;
        }
    };

    /**
     * Rebuilds the list from the cursor, clearing first so repeated calls don't duplicate rows;
     * column indexes are looked up by name for each row. With zero rows the list stays empty, and
     * the cursor is closed either way.
     */
    private void showDataOnListView() {
        listNotificationClasses.clear();
        Cursor notificationCursor = adapter.getGcmNotificationData();
        if (notificationCursor.getCount() > 0) {
            if (notificationCursor.moveToFirst()) {
                do {
                    GcmNotificationClass gcmNotificationClass = new GcmNotificationClass();
                    String doa = notificationCursor.getString(notificationCursor.getColumnIndex(BaseColumn.GcmNotification.DATE));
                    String time = notificationCursor.getString(notificationCursor.getColumnIndex(BaseColumn.GcmNotification.TIME));
                    String msg = notificationCursor.getString(notificationCursor.getColumnIndex(BaseColumn.GcmNotification.MESSAGE));
                    gcmNotificationClass.setDate(doa);
                    gcmNotificationClass.setTime(time);
                    gcmNotificationClass.setMessage(msg);
                    listNotificationClasses.add(gcmNotificationClass);
                } while (notificationCursor.moveToNext());
            }
        }
        notificationCursor.close();
    }

    /**
     * A multi-choice listener for a checkable list: its bar uses the same menu, the title Select
     * Items, and counts checked rows in the subtitle.
     */
    private class ModeCallback implements ListView.MultiChoiceModeListener {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.list_select_menu, menu);
            mode.setTitle("Select Items");
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_show:
                    // Toasts the text form of every row's adapter item, checked or not, then
                    // closes the bar.
                    for (int i = 0; i < listNotificationClasses.size(); i++) {
                        String tm = listNotificationClasses.get(i).getTime();
                        String value = getListView().getItemAtPosition(i).toString();
                        Toast.makeText(MultiChoiceListActivity.this, "Time " + value, Toast.LENGTH_SHORT).show();
                    }
                    mode.finish();
                    break;
                default:
                    Toast.makeText(MultiChoiceListActivity.this, "Clicked "
                            + item.getTitle(), Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returns true for every item, so menu clicks never fall through to other handlers.
            return true;
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position,
                                              long id, boolean checked) {
            // Show how many items are selected in the CAB subtitle
            final int checkedCount = getListView().getCheckedItemCount();
            // Example: with three rows checked the subtitle reads 3 items selected; with none it
            // is removed.
            switch (checkedCount) {
                case 0:
                    mode.setSubtitle(null);
                    break;
                case 1:
                    mode.setSubtitle("One item selected");
                    break;
                default:
                    mode.setSubtitle("" + checkedCount + " items selected");
                    break;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning true reports the menu as updated on each prepare call.
            return true;
        }
    }
}
