/*
 * Non-cancelable dialog that shows the progress of contact analysis. The caller pushes each step
 * through updateProgress, which turns current and total into a 0–100 bar value and shows a
 * shortened, cleaned contact name. The button only closes the dialog, and dismiss first clears any
 * callbacks pending on the dialog's handler. The completion listener is only stored by its setter.
 */
package com.alnovia.alnovia.contactMatch;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alnovia.alnovia.R;

public class ProcessingDialog extends Dialog {

    private TextView tvProcessingStatus, tvDynamicUpdate;
    private LinearProgressIndicator progressBar;
    private Button btnRunBackground;
    private int totalContacts;
    private OnProcessingCompleteListener listener;
    private Handler handler;

    public ProcessingDialog(@NonNull Context context, int totalContacts) {
        super(context);
        this.totalContacts = totalContacts;
        // The no-argument Handler binds to the current thread's Looper, so the dialog must be
        // built on a thread that has one, normally the UI thread.
        this.handler = new Handler();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_processing);
        // Back presses and outside taps do not close the dialog; only the button or a dismiss call
        // from code does.
        setCancelable(false);

        initializeViews();
        setupClickListeners();
    }

    private void initializeViews() {
        tvProcessingStatus = findViewById(R.id.tvProcessingStatus);
        tvDynamicUpdate = findViewById(R.id.tvDynamicUpdate);
        progressBar = findViewById(R.id.progressBar);
        btnRunBackground = findViewById(R.id.btnRunBackground);

        tvProcessingStatus.setText("Analyzing contacts...");
        progressBar.setIndeterminate(false);
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    private void setupClickListeners() {
        btnRunBackground.setOnClickListener(v -> {
            // Just dismiss the dialog
            dismiss();
        });
    }

    public void updateProgress(int current, int total, String currentName) {
        // Views are null until onCreate runs when the dialog is first shown, so earlier updates
        // are silently dropped. The call must be made on the UI thread because it changes views.
        if (progressBar != null && tvDynamicUpdate != null) {
            // For example, 37 of 150 gives 24.67, which truncates to 24. A total of 0 makes the
            // division produce infinity or NaN before the int cast.
            int percentage = (int) ((current * 100.0) / total);
            progressBar.setProgress(percentage);

            // Use cleaned name for display
            String cleanedName = ContactManager.cleanContactName(currentName);
            // Names longer than 20 characters are cut to the first 20 with "..." added, so a
            // 25-character name is shown as 23 characters.
            String displayName = cleanedName.length() > 20 ?
                    cleanedName.substring(0, 20) + "..." : cleanedName;
            tvDynamicUpdate.setText(String.format("Analyzing '%s'...", displayName));
        }
    }

    public void setOnProcessingCompleteListener(OnProcessingCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            // A null token removes every callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    public interface OnProcessingCompleteListener {
        void onComplete();
    }
}
