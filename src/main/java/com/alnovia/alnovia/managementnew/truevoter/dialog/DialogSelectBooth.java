/*
 * Shows a dialog listing booth entries in a searchable multi-select list and reports the chosen
 * entries to the caller as one comma-separated string. The constructor only stores the data and
 * listener. Each call to showPopup builds and shows a new dialog. PartAdapter handles filtering,
 * select-all and selection tracking, and the add button reads its selection, drops blank entries,
 * joins the rest and dismisses.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.PartAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The PartAdapter callback implemented here is empty, so results reach the caller only through the
 * add button.
 */
public class DialogSelectBooth implements PartAdapter.OnUploadClickListener{

    ArrayList<String> listBooth;
    Context context;
    /**
     * Passed to PartAdapter along with a new empty list each time showPopup runs.
     */
    ArrayList<String> selectedIds;
    private OnUploadClickListener onUploadClickListener;
    private PartAdapter partAdapter;


    public DialogSelectBooth(Context context, ArrayList<String> listBooth, ArrayList<String> selectId, OnUploadClickListener onUploadClickListener) {
       this.context = context;
       this.listBooth = listBooth;
       this.selectedIds = selectId;
       this.onUploadClickListener = onUploadClickListener;
    }

    public void showPopup() {
        // Create a new dialog
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.list_item_booth);

        ArrayList<String> selectedIdss = new ArrayList<>();

        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_parts);
        Button btnAdd = dialog.findViewById(R.id.btn_add);

        CheckBox selectAllCheckBox = dialog.findViewById(R.id.select_all);
        SearchView searchView = dialog.findViewById(R.id.search_view_parts);

        partAdapter = new PartAdapter(context, listBooth, this, selectedIds, selectedIdss);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(partAdapter);

        // Unchecking select-all clears every selection, including rows picked one by one.
        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                partAdapter.selectAll();
            } else {
                partAdapter.clearSelection();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Refilters on every keystroke and returns true to mark the change as handled.
                partAdapter.getFilter().filter(newText);
                return true;
            }
        });

        // Set up the button click listener
        btnAdd.setOnClickListener(v -> {
            // This local shadows the selectedIds field and holds the adapter's current selection.
            List<String> selectedIds = partAdapter.getSelectedIds();
            List<String> validIds = new ArrayList<>();
            for (String id : selectedIds) {
                if (id != null && !id.trim().isEmpty()) {
                    validIds.add(id);
                }
            }

            // For example, the selection "12", " ", null, "15" yields "12,15". An empty selection
            // passes an empty string to the listener.
            String joinedString = String.join(",", validIds);
            onUploadClickListener.onUploadClick(joinedString);

            dialog.dismiss();
        });

        // Set layout parameters for the dialog
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copies the window's current attributes first so that only width and height change.
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        // Show the dialog
        dialog.show();
    }


    @Override
    public void onUploadClick(String booth) {
    }

    public interface OnUploadClickListener {
        void onUploadClick(String booth);
    }
}
