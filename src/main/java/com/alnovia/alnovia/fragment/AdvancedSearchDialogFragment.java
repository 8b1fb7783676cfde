/*
 * Shows a centred dialog of eight search fields and hands the trimmed values to a listener when
 * Search is tapped. newInstance stores six prefill values in the fragment arguments, and
 * onViewCreated copies the non-empty ones into their fields. Relative name and serial number have
 * no argument, so they always start blank. Cancel closes without any callback. onStart sizes the
 * window once it exists.
 */
package com.alnovia.alnovia.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;

public class AdvancedSearchDialogFragment extends DialogFragment {

    public interface OnAdvancedSearchListener {
        /**
         * Blank fields arrive as empty strings, never null, because each value comes from
         * getText().toString().trim().
         */
        void onSearchApplied(String firstName, String lastName, String relativeName,
                             String partNo, String acNo, String srNo, String epic, String mobileNo);
    }

    /**
     * Kept only in this field and not in the arguments, so an instance the system recreates has no
     * listener until setListener is called again. With no listener, Search just closes the dialog.
     */
    private OnAdvancedSearchListener listener;

    private static final String ARG_FNAME = "fname";
    private static final String ARG_LNAME = "lname";
    private static final String ARG_PART_NO = "part_no";
    private static final String ARG_AC_NO = "ac_no";
    private static final String ARG_EPIC = "epic";
    private static final String ARG_MOBILE = "mobile";

    /**
     * Null values may be passed. The getString(key, "") calls below turn an explicitly stored null
     * into "", so no field receives null.
     */
    public static AdvancedSearchDialogFragment newInstance(String fName, String lName,
                                                           String partNo, String acNo, String epic, String mobile) {
        AdvancedSearchDialogFragment fragment = new AdvancedSearchDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FNAME, fName);
        args.putString(ARG_LNAME, lName);
        args.putString(ARG_PART_NO, partNo);
        args.putString(ARG_AC_NO, acNo);
        args.putString(ARG_EPIC, epic);
        args.putString(ARG_MOBILE, mobile);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnAdvancedSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_advanced_search, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        EditText etFirstName = v.findViewById(R.id.et_first_name);
        EditText etLastName = v.findViewById(R.id.et_last_name);
        EditText etRelativeName = v.findViewById(R.id.et_relative_name);
        EditText etAcNo = v.findViewById(R.id.et_ac_no);
        EditText etPartNo = v.findViewById(R.id.et_part_no);
        EditText etSrNo = v.findViewById(R.id.et_sr_no);
        EditText etEpic = v.findViewById(R.id.et_epic);
        EditText etMobileNo = v.findViewById(R.id.et_mobile_no);
        Button btnCancel = v.findViewById(R.id.btn_cancel);
        Button btnSearch = v.findViewById(R.id.btn_search);

        // Arguments are null only when the fragment was built with its constructor instead of
        // newInstance. In that case every field starts empty.
        if (getArguments() != null) {
            String passedFName = getArguments().getString(ARG_FNAME, "");
            String passedLName = getArguments().getString(ARG_LNAME, "");
            String passedPartNo = getArguments().getString(ARG_PART_NO, "");
            String passedAcNo = getArguments().getString(ARG_AC_NO, "");
            String passedEpic = getArguments().getString(ARG_EPIC, "");
            String passedMobile = getArguments().getString(ARG_MOBILE, "");

            // Empty values are skipped, so a field keeps whatever text or hint the layout defines.
            if (!passedFName.isEmpty()) etFirstName.setText(passedFName);
            if (!passedLName.isEmpty()) etLastName.setText(passedLName);
            if (!passedPartNo.isEmpty()) etPartNo.setText(passedPartNo);
            if (!passedAcNo.isEmpty()) etAcNo.setText(passedAcNo);
            if (!passedEpic.isEmpty()) etEpic.setText(passedEpic);
            if (!passedMobile.isEmpty()) etMobileNo.setText(passedMobile);
        }

        // Dismisses without notifying the listener, so the caller sees no change.
        btnCancel.setOnClickListener(v1 -> dismiss());

        btnSearch.setOnClickListener(v1 -> {
            if (listener != null) {
                // Arguments must follow the interface order; acNo comes after partNo here even
                // though the fields are looked up the other way round. Surrounding spaces are
                // removed, so "  12 " arrives as "12".
                listener.onSearchApplied(
                        etFirstName.getText().toString().trim(),
                        etLastName.getText().toString().trim(),
                        etRelativeName.getText().toString().trim(),
                        etPartNo.getText().toString().trim(),
                        etAcNo.getText().toString().trim(),
                        etSrNo.getText().toString().trim(),
                        etEpic.getText().toString().trim(),
                        etMobileNo.getText().toString().trim()
                );
            }
            // Runs after the callback whether or not a listener exists.
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            // The window size can only be set here because the dialog window exists by onStart.
            // For example, a screen 1080 pixels wide gives a dialog 918 pixels wide.
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            params.width = (int) (metrics.widthPixels * 0.85); // 85% of screen width
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; // Wrap height
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // Replaces the default dialog background with plain white.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }
}
