/*
 * Shows four document titles; tapping one asks the system to open the matching PDF from the
 * DOCUMENTS base address. Each entry is wired by show, which sets the label and a click handler
 * that builds a view intent for that file.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ActivityShowPdfBinding;

/**
 * The election-expense documents of the help menu (orders, procedure, format); a tap opens the
 * PDF in the phone's viewer.
 */
public class ShowPDF extends AppCompatActivity {

    /**
     * The base address each file name is appended to; it must end with "/" because the name is
     * joined to it directly.
     */
    static final String DOCUMENTS = "https://downloads.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowPdfBinding binding = ActivityShowPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        show(binding.CandidateExpencesProcess, "Candidate expenses process", "CandidateExpencesProcess.pdf");
        show(binding.ElectionExpencesOrder, "Election expenses order", "ElectionExpencesOrder.pdf");
        show(binding.ElectionExpencesProcedure, "Election expenses procedure", "ElectionExpencesProcedure.pdf");
        show(binding.ExpencesFormatOrder, "Expenses format order", "ExpencesFormatOrder.pdf");
    }

    /**
     * title serves both as the visible label and as the title of the app chooser.
     */
    private void show(android.widget.TextView view, String title, String file) {
        view.setText(title);
        view.setOnClickListener((View v) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Marking the data as "application/pdf" offers apps that handle PDFs rather than only
            // a browser; for example DOCUMENTS + "ElectionExpencesOrder.pdf" gives the full
            // address.
            intent.setDataAndType(Uri.parse(DOCUMENTS + file), "application/pdf");
            // Wrapped in a chooser so the user picks the viewer each time.
            startActivity(Intent.createChooser(intent, title));
        });
    }
}
