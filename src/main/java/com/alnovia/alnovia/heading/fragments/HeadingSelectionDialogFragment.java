/*
 * A dialog lists the forms whose numeric ids arrive as one comma-separated string, and opening one
 * starts ActivityForm. newInstance packs the caller's values into arguments. onViewCreated then
 * reads them back, builds the list UI over an empty shared headingList, and fills that list with
 * one database lookup per id. A tap on a row comes back through onHeadingClick. That callback
 * forwards the chosen heading plus every passed-through value to ActivityForm, then closes both
 * the dialog and the host activity.
 */
package com.alnovia.alnovia.heading.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.activities.ActivityForm;
import com.alnovia.alnovia.databinding.FragmentHeadingSelectionBinding;
import com.alnovia.alnovia.heading.adapter.HeadingSelectionAdapter;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeadingSelectionDialogFragment extends DialogFragment implements HeadingSelectionAdapter.OnHeadingClickListener {

    /**
     * navigateToActivityForm uses these same key strings as literal extra names, so renaming a key
     * here does not rename the matching extra.
     */
    private static final String ARG_TABLE_ID = "TABLEID";
    private static final String ARG_ACNO = "ACNO";
    private static final String ARG_PARTNO = "PARTNO";
    private static final String ARG_SRNO = "SRNO";
    private static final String ARG_IDCARD = "IDCARD";
    private static final String ARG_MOBILE_NO = "MOBILE_NO";
    private static final String ARG_USER_NAME = "USER_NAME";
    private static final String ARG_CLIENT_ID = "CLIENT_ID";
    private static final String ARG_HEADING_IDS = "HEADING_IDS";

    private FragmentHeadingSelectionBinding binding;
    private HeadingSelectionAdapter adapter;
    /**
     * This one list instance is handed to the adapter in setupUI and filled afterwards by
     * loadHeadings.
     */
    private List<Heading> headingList;
    private DBAdapter dbAdapter;

    private String tableId;
    private String acno;
    private String partno;
    private String srno;
    private String idcard;
    private String mobileNo;
    private String userName;
    private String clientId;
    private String headingIds;

    /**
     * Values travel in the argument bundle rather than constructor parameters, so they survive
     * when the framework recreates the fragment through its no-argument constructor.
     */
    public static HeadingSelectionDialogFragment newInstance(
            String tableId, String acno, String partno, String srno,
            String idcard, String mobileNo, String userName, String clientId,
            String headingIds) {

        HeadingSelectionDialogFragment fragment = new HeadingSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TABLE_ID, tableId);
        args.putString(ARG_ACNO, acno);
        args.putString(ARG_PARTNO, partno);
        args.putString(ARG_SRNO, srno);
        args.putString(ARG_IDCARD, idcard);
        args.putString(ARG_MOBILE_NO, mobileNo);
        args.putString(ARG_USER_NAME, userName);
        args.putString(ARG_CLIENT_ID, clientId);
        args.putString(ARG_HEADING_IDS, headingIds);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Removing the title must happen here, before the dialog gets its content, because
        // requestFeature cannot be called after content is set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Full screen width, 90% of screen height
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For example, a 2000-pixel-tall display gives 2000 × 0.9 = 1800, and the cast drops
            // any fraction.
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
            getDialog().getWindow().setLayout(width, height);
            // A transparent window background lets the inflated layout's own background and shape
            // show instead of the default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // binding is valid only between here and onDestroyView, where it is cleared.
        binding = FragmentHeadingSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: the arguments must be read before loadHeadings checks headingIds, and
        // setupUI must create the adapter before loadHeadings updates it.
        super.onViewCreated(view, savedInstanceState);

        // Initialize database
        dbAdapter = new DBAdapter(requireContext());

        // Get arguments
        getArgumentsData();

        // Setup UI
        setupUI();

        // Load headings
        loadHeadings();
    }

    /**
     * With no arguments, every field stays null, and loadHeadings then shows "No forms available".
     */
    private void getArgumentsData() {
        if (getArguments() != null) {
            tableId = getArguments().getString(ARG_TABLE_ID);
            acno = getArguments().getString(ARG_ACNO);
            partno = getArguments().getString(ARG_PARTNO);
            srno = getArguments().getString(ARG_SRNO);
            idcard = getArguments().getString(ARG_IDCARD);
            mobileNo = getArguments().getString(ARG_MOBILE_NO);
            userName = getArguments().getString(ARG_USER_NAME);
            clientId = getArguments().getString(ARG_CLIENT_ID);
            headingIds = getArguments().getString(ARG_HEADING_IDS);
            Log.d("HeadingSelection", "Received heading IDs: " + headingIds);
        }
    }

    private void setupUI() {
        // Set dialog title
        binding.tvDialogTitle.setText("Select Form");

        // Setup close button
        binding.btnClose.setOnClickListener(v -> dismiss());

        // Setup RecyclerView layout manager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Initialize heading list
        if (headingList == null) {
            // Creating the list only when it is missing keeps the fragment and the adapter
            // pointing at the same instance.
            headingList = new java.util.ArrayList<>();
        }

        // Setup adapter
        adapter = new HeadingSelectionAdapter(headingList, this);
        binding.recyclerView.setAdapter(adapter);

        // Debug logging
        Log.d("HeadingSelection", "RecyclerView setup complete");
        Log.d("HeadingSelection", "Adapter item count: " + adapter.getItemCount());
        Log.d("HeadingSelection", "RecyclerView visibility: " + binding.recyclerView.getVisibility());
        Log.d("HeadingSelection", "Empty state visibility: " + binding.emptyState.getVisibility());

        // Setup cancel button
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    private void loadHeadings() {
        // A null or empty id string stops here, before any parsing or database work.
        if (headingIds == null || headingIds.isEmpty()) {
            showEmptyState("No forms available");
            Log.d("HeadingSelection", "No heading IDs received");
            return;
        }

        Log.d("HeadingSelection", "Received heading IDs string: " + headingIds);

        // Parse heading IDs
        List<Integer> headingIdsList = new ArrayList<>();
        // For example, "3, 7,x" splits into "3", " 7" and "x". Trimming gives 3 and 7, while "x"
        // is logged and skipped. Repeated ids such as "3,3" are kept, so the same form loads
        // twice.
        String[] ids = headingIds.split(",");
        Log.d("HeadingSelection", "Split into " + ids.length + " IDs");
        for (String id : ids) {
            try {
                headingIdsList.add(Integer.parseInt(id.trim()));
                Log.d("HeadingSelection", "Added ID: " + id.trim());
            } catch (NumberFormatException e) {
                Log.e("HeadingSelection", "Invalid heading ID: " + id);
            }
        }

        // Reached when no token parses. A string like ",," splits into nothing at all, because
        // split drops trailing empty strings.
        if (headingIdsList.isEmpty()) {
            showEmptyState("No valid forms found");
            Log.d("HeadingSelection", "No valid heading IDs found");
            return;
        }

        // Load headings from database
        for (Integer headingId : headingIdsList) {
            // One database lookup per id runs here on the main thread, and an id with no stored
            // heading returns null and is skipped.
            Heading heading = dbAdapter.headings(headingId);
            if (heading != null) {
                Log.d("HeadingSelection", "Loaded heading: " + heading.getHeading() + " (ID: " + heading.getServerID() + ", Active Status: " + heading.getActive_status() + ")");
                headingList.add(heading);
                Log.d("HeadingSelection", "Added heading to list: " + heading.getHeading());
            } else {
                Log.d("HeadingSelection", "Heading not found for ID: " + headingId);
            }
        }

        Log.d("HeadingSelection", "Total headings in list: " + headingList.size());

        // Only headings found in the database count, so valid ids that match no row still end in
        // the empty state.
        if (headingList.isEmpty()) {
            showEmptyState("No forms available");
            Log.d("HeadingSelection", "No headings in list after loading");
        } else {
            // Update adapter with loaded headings
            binding.emptyState.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            
            // Update adapter with the new heading list
            adapter.updateHeadings(headingList);
            Log.d("HeadingSelection", "Adapter updated with " + headingList.size() + " items");
            Log.d("HeadingSelection", "Adapter item count after update: " + adapter.getItemCount());
            
            // Show count
            binding.tvHeadingCount.setText(headingList.size() + " form(s) available");
            binding.tvHeadingCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both the list and the count so that only the message is visible.
     */
    private void showEmptyState(String message) {
        binding.emptyState.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.tvHeadingCount.setVisibility(View.GONE);
        binding.tvEmptyMessage.setText(message);
    }

    @Override
    public void onHeadingClick(Heading heading) {
        // Navigate to ActivityForm with selected heading
        navigateToActivityForm(heading.getServerID(), heading.getHeading());
    }

    /**
     * The steps run in a set order: start ActivityForm, dismiss the dialog, then finish the host
     * activity, so Back from the form does not return to the host.
     */
    private void navigateToActivityForm(int headingId, String headingName) {
        Log.d("HeadingSelection", "Selected heading: " + headingName + " (ID: " + headingId + ")");
        Intent intent = new Intent(requireContext(), ActivityForm.class);

        // Add all required parameters
        intent.putExtra("HEADING_ID", headingId);
        intent.putExtra("HEADING_NAME", headingName);
        intent.putExtra("TABLEID", tableId);
        intent.putExtra("ACNO", acno);
        intent.putExtra("PARTNO", partno);
        intent.putExtra("SRNO", srno);
        intent.putExtra("IDCARD", idcard);
        intent.putExtra("MOBILE_NO", mobileNo);
        intent.putExtra("USER_NAME", userName);
        intent.putExtra("CLIENT_ID", clientId);

        startActivity(intent);

        // Close the dialog
        dismiss();

        // Finish the parent activity
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding releases the destroyed view hierarchy, so any use of binding after this
        // point throws a NullPointerException.
        binding = null;
    }
}
