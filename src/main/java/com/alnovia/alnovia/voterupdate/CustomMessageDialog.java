/*
 * A dialog for editing and sharing a custom message, prefilled from SharedClass and saved back to
 * it. onStart makes the window full width with a transparent background and resolves the listener:
 * first the parent fragment, then the host activity. If neither implements the interface, the
 * dialog dismisses itself. onViewCreated wires the share button to reject blank text, save the
 * text, forward it to the listener and then close the dialog.
 */
package com.alnovia.alnovia.voterupdate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;

import sharedprefrences.SharedClass;

public class CustomMessageDialog extends DialogFragment {

    public interface ShareCustomOptionListener {
        void onShareCustomDescriptionSelected(String customMessage);
    }

    ShareCustomOptionListener shareCustomOptionListener;

    /**
     * The listener is resolved again on every onStart, so after recreation it points at the
     * current parent or activity.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Hook listener
        Fragment parentFragment = getParentFragment();
        // A parent fragment that implements the interface takes precedence over the activity.
        if (parentFragment instanceof ShareCustomOptionListener) {
            shareCustomOptionListener = (ShareCustomOptionListener) parentFragment;
            Log.d("CustomMessageDialog", "Listener found in parent fragment");
        } else {
            try {
                // If the activity does not implement the interface, the cast throws
                // ClassCastException and the catch below closes the dialog.
                shareCustomOptionListener = (ShareCustomOptionListener) requireActivity();
                Log.d("CustomMessageDialog", "Listener found in activity");
            } catch (ClassCastException e) {
                Log.e("CustomMessageDialog", "No listener found");
                if (isAdded()) {
                    dismiss(); // dismiss only if attached
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in its dialog
        // itself.
        return inflater.inflate(R.layout.custome_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EditText etCustomText = view.findViewById(R.id.etCustomText);
        Button btnShare = view.findViewById(R.id.btnShare);
        SharedClass sharedClass = new SharedClass(requireContext());


        // The field starts with the last saved message, which the share button saves below.
        etCustomText.setText(sharedClass.getCustomMessage());


        btnShare.setOnClickListener(v -> {
            // Text is trimmed first, so input of only spaces counts as empty: it shows the error
            // and the dialog stays open.
            String customText = etCustomText.getText().toString().trim();

            if (customText.isEmpty()) {
                etCustomText.setError(getString(R.string.enter_message));
                return;
            }
            // The message is saved before the listener check, so it is kept for next time even
            // when no listener is set.
            sharedClass.saveCustomMessage(customText);

            if (shareCustomOptionListener != null) {
                shareCustomOptionListener.onShareCustomDescriptionSelected(customText);
            } else {

                // Without a listener the user sees a short toast, and the dialog still closes on
                // the next line.
                Toast.makeText(requireContext(), "Listener not set", Toast.LENGTH_SHORT).show();
            }

            // Close the dialog
            dismiss();
        });
    }
}
