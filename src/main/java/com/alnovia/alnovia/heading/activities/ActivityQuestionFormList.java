/*
 * Lists the current user's custom form headings and, for one chosen heading, its questions. The
 * heading type picked on the radio buttons is given both to the row adapter and to the server
 * download. The view model's LiveData answers (headers downloaded, a field deleted, a short code
 * checked) come back through observers that redraw from local data. Row clicks arrive as numeric
 * action codes in onRecyclerItemClicked and onQuestionClicked, which turn a Heading or
 * SurveyFields into intent extras, with null ids and types read as 0. Two dialogs create a QR
 * short link and join a saved link to a heading.
 */
package com.alnovia.alnovia.heading.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityForm;
import com.alnovia.alnovia.activities.QuestionTypeSelectionActivity;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.databinding.ActivityQuestionFormListBinding;
import com.alnovia.alnovia.databinding.LayoutCreateQrCodeBinding;
import com.alnovia.alnovia.databinding.LayoutIntegratedLinkBinding;
import com.alnovia.alnovia.databinding.LayoutMaxOptionsBinding;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.adapter.AdapterHeadings;
import com.alnovia.alnovia.heading.adapter.AdapterPlaces;
import com.alnovia.alnovia.heading.adapter.AdapterQuestions;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The custom forms (headings) the user made (drawer item_heading of ActivityNewHome): downloaded
 * from the server on opening, listed with AdapterHeadings; "add heading" opens ActivityAddNewHeading
 * and each row's actions open the question builder, the heading editor, the answers report or a
 * preview of the form. "View questions" (or the row's title) lists that heading's questions below
 * (AdapterQuestions), whose rows add options, edit, delete or set the max option.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class ActivityQuestionFormList extends Hilt_ActivityQuestionFormList implements OnRecyclerItemClicked {

    private ActivityQuestionFormListBinding binding;
    private DynamicReportViewModel viewModel;
    /**
     * A single list, cleared and refilled on each showHeadings and handed to a fresh
     * AdapterHeadings each time.
     */
    private final ArrayList<Heading> headings = new ArrayList<>();
    /** The heading whose questions are listed ("view questions"), or null. */
    private Heading questionsOf;
    /** The open "create QR code" dialog, whose short code's check the view model answers. */
    private LayoutCreateQrCodeBinding qr;
    /** The heading type picked on the type radios (heading_type's positions). */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionFormListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Provider scoped to this activity, so the same view model outlives a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(DynamicReportViewModel.class);
        // Reuses heading action 5, which opens the question type picker for the listed heading; it
        // does nothing while no heading is chosen.
        binding.btnAddQuestion.setOnClickListener(v -> { if (questionsOf != null) onRecyclerItemClicked(5, questionsOf, 0); });
        // Clears the question panel: questionsOf becomes null, so later showQuestions calls do
        // nothing until a heading is chosen again.
        binding.showHeadings.setOnClickListener(v -> {
            questionsOf = null;
            binding.selectedHeading.setText("");
            binding.recyclerviewQuestionList.setAdapter(null);
            showHeadings();
        });
        binding.createQrCode.setOnClickListener(v -> createQrCode());
        binding.integratedLink.setOnClickListener(v -> integratedLink());
        // Registered once here; onShortCodeChecked ignores answers that arrive before any QR
        // dialog has been opened.
        viewModel.isQRDownloaded().observe(this, this::onShortCodeChecked);
        binding.recyclerHeadings.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewQuestionList.setLayoutManager(new LinearLayoutManager(this));
        // After a field delete, the question list is rebuilt from local data.
        viewModel.isDeleted().observe(this, deleted -> showQuestions());
        binding.addNewHeadings.setOnClickListener(v -> startActivity(new Intent(this, ActivityAddNewHeading.class).putExtra("type", type)));
        // Every download answer redraws the headings from local data, whatever value it carries.
        viewModel.isDownloadedHeader().observe(this, downloaded -> showHeadings());
        // Pairs of radio id and heading type; several ids share a type, for example rdb_feedback,
        // rdbFeedback and rdbFeedbacks all give 6.
        int[][] types = {{R.id.rdb_normal, 0}, {R.id.rdbCallLog, 1}, {R.id.rdbCallLogs, 1}, {R.id.rdb_ticket, 2}, {R.id.rdbTicket, 2},
                {R.id.rdb_task, 3}, {R.id.rdbTask, 3}, {R.id.rdb_opinion, 4}, {R.id.rdbOpinionPole, 4}, {R.id.rdb_page_link, 5},
                {R.id.rdbPageLink, 5}, {R.id.rdb_feedback, 6}, {R.id.rdbFeedback, 6}, {R.id.rdbFeedbacks, 6}, {R.id.rdbCsvData, 7},
                {R.id.rdbDescriptivePage, 8}, {R.id.rdbPanelDetails, 9}, {R.id.rdbkorum, 10}, {R.id.rdbRoadWise, 11},
                {R.id.rdbPhaseWise, 12}, {R.id.rdbTaskWise, 13}, {R.id.rdbProjectWise, 14}, {R.id.rdbPayment, 15}, {R.id.rdbComplaint, 16}};
        // Each radio stores its type, redraws right away from local data, then downloads headers
        // for that type; the observer redraws again when they arrive.
        for (int[] t : types) {
            findViewById(t[0]).setOnClickListener(v -> {
                type = t[1];
                showHeadings();
                viewModel.downloadHeaders(type, 0, 0, 0, 0);
            });
        }
        // On first start, type still holds its default of 0, so the type-0 headings are shown and
        // downloaded.
        showHeadings();
        viewModel.downloadHeaders(type, 0, 0, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on return, so changes made in the activities started from here show up.
        showHeadings();
        showQuestions();
    }

    private void showQuestions() {
        if (questionsOf == null) return;
        binding.selectedHeading.setText(questionsOf.getHeading());
        // Questions are looked up by the heading's server id as a string, and a null heading type
        // is passed as 0.
        binding.recyclerviewQuestionList.setAdapter(new AdapterQuestions(viewModel.getAllQuestions(String.valueOf(questionsOf.getServerID())),
                questionsOf.getType() == null ? 0 : questionsOf.getType(), this, this::onQuestionClicked));
    }

    /** A question row's action: 0 add options, 1 edit, 6 max option of its heading, 11 delete. */
    private void onQuestionClicked(int recycler_id, Object item, int position) {
        SurveyFields field = (SurveyFields) item;
        // The extras come from the listed heading, not from the field; null values become 0.
        int serverId = questionsOf.getServerID() == null ? 0 : questionsOf.getServerID();
        int type = questionsOf.getType() == null ? 0 : questionsOf.getType();
        int subType = questionsOf.getSub_type() == null ? 0 : questionsOf.getSub_type();
        switch (recycler_id) {
            case 0:
                startActivity(new Intent(this, ActivityItems.class).putExtra("field_id", field.getField_server_id())
                        .putExtra("type", type).putExtra("sub_type", subType));
                break;
            case 1:
                startActivity(new Intent(this, ActivityAddNewQuestion.class).putExtra("server_id", field.getField_server_id())
                        .putExtra("serverId", serverId).putExtra("type", type).putExtra("sub_type", subType));
                break;
            // Max option for the whole heading: the typed text goes to insertMaxOption as given,
            // together with the heading's server id.
            case 6:
                LayoutMaxOptionsBinding max = LayoutMaxOptionsBinding.inflate(getLayoutInflater());
                AlertDialog dialog = new AlertDialog.Builder(this).setView(max.getRoot()).show();
                max.btnOk.setOnClickListener(v -> {
                    viewModel.insertMaxOption(String.valueOf(serverId), max.edtMaxOption.getText().toString());
                    dialog.dismiss();
                });
                break;
            case 11:
                // The isDeleted observer redraws the list once the view model reports the delete.
                viewModel.deleteSurveyFieldsRecord(field.getField_server_id());
                break;
            default:
                break;
        }
    }

    private void showHeadings() {
        headings.clear();
        // Only headings created by the mobile number the view model returns are listed.
        headings.addAll(viewModel.getHeadingsByCreatedUser(viewModel.getMob()));
        binding.recyclerHeadings.setAdapter(new AdapterHeadings(headings, type, this, this));
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        Heading heading = (Heading) item;
        int serverId = heading.getServerID() == null ? 0 : heading.getServerID();
        int type = heading.getType() == null ? 0 : heading.getType();
        int subType = heading.getSub_type() == null ? 0 : heading.getSub_type();
        switch (recycler_id) {
            // Makes this heading the listed one; questionsOf stays set until "show headings"
            // clears it, so onResume lists its questions again.
            case 2:
                questionsOf = heading;
                showQuestions();
                break;
            case 5:
                startActivity(new Intent(this, QuestionTypeSelectionActivity.class)
                        .putExtra("serverId", serverId).putExtra("type", type).putExtra("sub_type", subType));
                break;
            case 7:
                startActivity(new Intent(this, ActivityAddNewHeading.class).putExtra("server_id", serverId)
                        .putExtra("task_id", heading.getTask_id() == null ? 0 : heading.getTask_id()).putExtra("type", type));
                break;
            // updateHeading takes a list, so the single heading is wrapped in a one-element list.
            case 8:
                ArrayList<Heading> changed = new ArrayList<>();
                changed.add(heading);
                viewModel.updateHeading(changed);
                break;
            case 10:
                startActivity(new Intent(this, ActivityFeedbackFormReport.class).putExtra("server_id", serverId));
                break;
            // Opens a preview of the form by its server id and title.
            case 15:
                startActivity(new Intent(this, ActivityForm.class).putExtra("HEADING_ID", serverId)
                        .putExtra("HEADING_NAME", heading.getHeading()));
                break;
            default:
                break;
        }
    }

    /** A QR short link: its short code checked (isShortCodeExists), then saved (insertQRCode). */
    private void createQrCode() {
        // Kept in a field so that onShortCodeChecked can reach this dialog; it stays set after the
        // dialog closes.
        qr = LayoutCreateQrCodeBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(qr.getRoot()).show();
        // Save stays off until a check reports the code as free.
        qr.btnSave.setEnabled(false);
        // The code is trimmed here and again on save, so the checked code and the saved code
        // match.
        qr.btnCheckAvailability.setOnClickListener(v -> viewModel.isShortCodeExists(qr.shortCode.getText().toString().trim()));
        qr.btnSave.setOnClickListener(v -> {
            viewModel.insertQRCode(qr.exhibitionName.getText().toString(), qr.mainHeading.getText().toString(), qr.subHeading.getText().toString(),
                    qr.shortCode.getText().toString().trim(), qr.shortLink.getText().toString(), qr.whatsappMsg.getText().toString(),
                    qr.whatsappMsgToRedirect.getText().toString(), "1");
            dialog.dismiss();
        });
    }

    /** The short code's check (isQRDownloaded): "1" free, its link shown and Save allowed; else taken. */
    private void onShortCodeChecked(String status) {
        if (qr == null) return;
        // The comparison is null-safe; a null status counts as taken.
        boolean free = "1".equals(status);
        // The link is a fixed prefix plus the trimmed code, and it is cleared when the code is
        // taken.
        qr.shortLink.setText(free ? "https://alnovia.app/" + qr.shortCode.getText().toString().trim() : "");
        qr.btnSave.setEnabled(free);
        if (!free) Toast.makeText(this, "This short code is taken", Toast.LENGTH_SHORT).show();
    }

    /** A short link joined to a heading (and a category), saved through insertIntegratedLink. */
    private void integratedLink() {
        LayoutIntegratedLinkBinding link = LayoutIntegratedLinkBinding.inflate(getLayoutInflater());
        // Both lists are read once, when the dialog opens.
        ArrayList<PlacesBean> links = viewModel.getQRCodeLinkByCreatedBy();
        ArrayList<PlacesBean> forms = viewModel.getHeadingsForSpinner();
        link.spinnerShortLink.setAdapter(new AdapterPlaces(this, links, false));
        link.spinnerHeading.setAdapter(new AdapterPlaces(this, forms, false));
        link.spinnerCategory.setAdapter(ArrayAdapter.createFromResource(this, R.array.cast_category, android.R.layout.simple_spinner_dropdown_item));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(link.getRoot()).show();
        link.btnSave.setOnClickListener(v -> {
            int shortLink = link.spinnerShortLink.getSelectedItemPosition(), heading = link.spinnerHeading.getSelectedItemPosition();
            // Position 0 of either spinner counts as no choice; the dialog then stays open after
            // the toast.
            if (shortLink == 0 || heading == 0) {
                Toast.makeText(this, "Select a link and a heading", Toast.LENGTH_SHORT).show();
                return;
            }
            // Spinner positions index the same lists the adapters show. place_id is parsed as an
            // int, the yes radio becomes "1" or "0", and category position 0 is sent as an empty
            // string.
            viewModel.insertIntegratedLink(Integer.parseInt(links.get(shortLink).getPlace_id()), Integer.parseInt(forms.get(heading).getPlace_id()),
                    link.rdbYes.isChecked() ? "1" : "0", link.spinnerCategory.getSelectedItemPosition() == 0 ? "" : link.spinnerCategory.getSelectedItem().toString());
            dialog.dismiss();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
