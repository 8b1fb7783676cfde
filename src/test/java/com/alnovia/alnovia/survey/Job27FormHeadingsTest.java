package com.alnovia.alnovia.survey;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityForm;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.QuestionTypeSelectionActivity;
import com.alnovia.alnovia.heading.activities.ActivityAddNewHeading;
import com.alnovia.alnovia.heading.activities.ActivityAddNewQuestion;
import com.alnovia.alnovia.heading.activities.ActivityFeedbackFormReport;
import com.alnovia.alnovia.heading.activities.ActivityItems;
import com.alnovia.alnovia.heading.activities.ActivityQuestionFormList;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.start.StartSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27's form list beyond building and filling a form: the heading type picked on the list
 * (a Feedback Form, whose answers report opens from its row), a question's delete, the max option
 * and the heading's Active switch, and a Panel heading whose questions take members.
 */
@RunWith(RobolectricTestRunner.class)
public class Job27FormHeadingsTest {

    /** The stand-in's record of the kind whose data has the value under the key, or null. */
    private static JsonObject record(String kind, String key, String value) {
        return StubServer.get().store().records(kind).stream()
                .filter(r -> r.getAsJsonObject("data").has(key) && !r.getAsJsonObject("data").get(key).isJsonNull()
                        && value.equals(r.getAsJsonObject("data").get(key).getAsString()))
                .findFirst().orElse(null);
    }

    /** The form list from the home's drawer, the heading type's radio tapped. */
    private static ActivityQuestionFormList forms(String mobile, int typeRadio) {
        ActivityNewHome home = HomeRoute.candidateHome(mobile);
        HomeRoute.drawerItem(home, R.id.item_heading);
        ActivityQuestionFormList forms = HomeRoute.open(StartSupport.nextStarted(home));
        forms.findViewById(typeRadio).performClick();
        return forms;
    }

    /** "Add new headings" (of the picked type) named, for the department at the position, uploaded; answers its record. */
    private static JsonObject addHeading(ActivityQuestionFormList forms, int department, String name, int type) {
        forms.findViewById(R.id.addNewHeadings).performClick();
        ActivityAddNewHeading add = HomeRoute.open(StartSupport.nextStarted(forms));
        assertEquals(type, ((Spinner) add.findViewById(R.id.spinner_type)).getSelectedItemPosition());
        ((Spinner) add.findViewById(R.id.spinner_department)).setSelection(department);
        ((EditText) add.findViewById(R.id.edit_heading)).setText(name);
        add.findViewById(R.id.btn_add_Heading).performClick();
        SurveySupport.waitFor(add::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        return record("formHeading", "heading", name);
    }

    /** The heading row's "add question": the question screen, past the field picker. */
    private static ActivityAddNewQuestion questionScreen(ActivityQuestionFormList forms, String row) {
        SurveySupport.tapInList(forms.findViewById(R.id.recycler_headings), R.id.txtAddNewQuestion, row);
        QuestionTypeSelectionActivity fields = HomeRoute.open(StartSupport.nextStarted(forms));
        ((CheckBox) fields.findViewById(R.id.cb_mobile_no)).setChecked(true);
        fields.findViewById(R.id.btn_show_question_form).performClick();
        return HomeRoute.open(StartSupport.nextStarted(fields));
    }

    /**
     * The question of the type position (or the heading's fixed one, -1), uploaded, then the
     * button of the screen's "uploaded" dialog with the text (string resource); answers its record.
     */
    private static JsonObject addQuestion(ActivityAddNewQuestion question, int type, String sequence, String title, int next) {
        if (type >= 0) ((Spinner) question.findViewById(R.id.spinner_question_type)).setSelection(type);
        ((EditText) question.findViewById(R.id.edit_display_sequence)).setText(sequence);
        ((EditText) question.findViewById(R.id.edit_que_name)).setText(title);
        int shown = ShadowDialog.getShownDialogs().size();
        question.findViewById(R.id.btn_add_question).performClick();
        JsonObject[] field = new JsonObject[1];
        SurveySupport.waitFor(() -> (field[0] = record("formField", "title", title)) != null);
        // The dialog this upload shows (once the app holds the question's server id), tapped on its button.
        SurveySupport.waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(next == R.string.exit ? DialogInterface.BUTTON_NEGATIVE
                : DialogInterface.BUTTON_POSITIVE).performClick();
        return field[0].getAsJsonObject("data");
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list's row (laid out on a phone's screen) with a text view whose text starts with the text. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * "Feedback" picked on the form list: the heading added is a Feedback Form (type 6), its
     * question filled from the preview, and its row's report lists the answer with who sent it.
     */
    @Test
    public void feedbackFormPickedOnTheListReportsItsAnswers() {
        ActivityQuestionFormList forms = forms("9876527101", R.id.rdb_feedback);
        JsonObject heading = addHeading(forms, 0, "Meeting feedback", 6);
        assertEquals(6, heading.getAsJsonObject("data").get("type").getAsInt());
        String row = heading.get("id").getAsString() + " - Meeting feedback";
        addQuestion(questionScreen(forms, row), 1, "1", "Was the meeting useful?", R.string.exit);

        LocationManager lm = (LocationManager) SurveySupport.app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf((Application) SurveySupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        SurveySupport.tapInList(forms.findViewById(R.id.recycler_headings), R.id.img_preview, row);
        ActivityForm form = HomeRoute.open(StartSupport.nextStarted(forms));
        HomeRoute.tap(form.findViewById(R.id.imgv_refresh));
        ((EditText) row(form.findViewById(R.id.recyclerview), "Was the meeting useful").findViewById(R.id.edit_input)).setText("Yes, very");
        HomeRoute.tap(form.findViewById(R.id.layout_save));
        SurveySupport.waitFor(() -> record("formAnswer", "formid", heading.get("id").getAsString()) != null);

        View report = row(forms.findViewById(R.id.recycler_headings), row).findViewById(R.id.feedback_report);
        assertEquals(View.VISIBLE, report.getVisibility());
        HomeRoute.tap(report);
        ActivityFeedbackFormReport answered = HomeRoute.open(StartSupport.nextStarted(forms));
        RecyclerView answers = answered.findViewById(R.id.recyclerview);
        SurveySupport.waitFor(() -> rows(answers) == 1);
        AppRegistrationBeens me = DBAdapter.getInstance(SurveySupport.app()).open().getAppRegiData();
        View answer = row(answers, "User Number : 9876527101");
        assertEquals("User Name : " + me.getFirstName() + " " + me.getLastName(), ((TextView) answer.findViewById(R.id.customer_name)).getText().toString());
        assertEquals("Date : " + java.time.LocalDate.now(), ((TextView) answer.findViewById(R.id.date)).getText().toString());
    }

    /**
     * A form whose question is a height (type 38, up to three characters, as the web side sets it
     * up), downloaded on the form list: its preview shows the height box, and the height typed is sent.
     */
    @Test
    public void heightQuestionFilledFromThePreview() {
        ActivityQuestionFormList forms = forms("9876527104", R.id.rdb_normal);
        JsonObject heading = addHeading(forms, 1, "Child growth", 0);
        String id = heading.get("id").getAsString();
        String row = id + " - Child growth";
        // The web side's height question on the form, downloaded with the form list's headings.
        StubServer.get().store().addRecord("formField", JsonParser.parseString("{\"data\":{\"report_id\":\"" + id + "\",\"type\":\"38\","
                + "\"title\":\"Child's height (cm)\",\"ud_type\":\"1\",\"max_length\":\"3\",\"is_mandatory\":\"0\",\"field_color\":\"0\","
                + "\"display_sequence\":\"1\"}}").getAsJsonObject());
        forms.findViewById(R.id.rdb_normal).performClick();
        SurveySupport.waitFor(() -> !DBAdapter.getInstance(SurveySupport.app()).open().getSurveyFieldsBySurveyId(id).isEmpty());

        LocationManager lm = (LocationManager) SurveySupport.app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf((Application) SurveySupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SurveySupport.tapInList(forms.findViewById(R.id.recycler_headings), R.id.img_preview, row);
        ActivityForm form = HomeRoute.open(StartSupport.nextStarted(forms));
        HomeRoute.tap(form.findViewById(R.id.imgv_refresh));
        ((EditText) row(form.findViewById(R.id.recyclerview), "Child's height").findViewById(R.id.edit_input)).setText("112");
        HomeRoute.tap(form.findViewById(R.id.layout_save));
        SurveySupport.waitFor(() -> record("formAnswer", "formid", id) != null);
        assertEquals("112", record("formAnswer", "formid", id).getAsJsonObject("data").get("AnswerOne").getAsString());
    }

    /**
     * A form with a remark (text) and a question of options with two values each (type 58, as the
     * web side sets it up): a date typed with "-" as a value is still whole when the form is bound
     * again, after the remark is answered by voice.
     */
    @Test
    public void hyphenatedValueStaysWholeWhenTheFormIsBoundAgain() {
        ActivityQuestionFormList forms = forms("9876527105", R.id.rdb_normal);
        String id = addHeading(forms, 1, "Crop survey", 0).get("id").getAsString();
        String field = "{\"data\":{\"report_id\":\"" + id + "\",\"is_mandatory\":\"0\",\"field_color\":\"0\",";
        StubServer.get().store().addRecord("formField", JsonParser.parseString(field
                + "\"type\":\"1\",\"title\":\"Remarks\",\"ud_type\":\"1\",\"display_sequence\":\"1\"}}").getAsJsonObject());
        String crops = StubServer.get().store().addRecord("formField", JsonParser.parseString(field
                + "\"type\":\"58\",\"title\":\"Crops\",\"ud_type\":\"2\",\"display_sequence\":\"2\"}}").getAsJsonObject()).get("id").getAsString();
        StubServer.get().store().addRecord("formItem", JsonParser.parseString("{\"data\":{\"report_id\":\"" + id
                + "\",\"field_id_server\":\"" + crops + "\",\"item_name\":\"Wheat\",\"display_sequence\":\"1\"}}").getAsJsonObject());
        forms.findViewById(R.id.rdb_normal).performClick();
        SurveySupport.waitFor(() -> !DBAdapter.getInstance(SurveySupport.app()).open().getSurveyItemsForFieldId(crops).isEmpty());

        SurveySupport.tapInList(forms.findViewById(R.id.recycler_headings), R.id.img_preview, id + " - Crop survey");
        ActivityForm form = HomeRoute.open(StartSupport.nextStarted(forms));
        RecyclerView fields = form.findViewById(R.id.recyclerview);
        ViewGroup wheat = (ViewGroup) ((ViewGroup) row(fields, "Crops").findViewById(R.id.layout_values)).getChildAt(0);
        ((CheckBox) wheat.getChildAt(0)).setChecked(true);
        ((EditText) ((ViewGroup) wheat.getChildAt(1)).getChildAt(0)).setText("05-01-2024");
        HomeRoute.tap(row(fields, "Remarks").findViewById(R.id.imgv_mic));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, new java.util.ArrayList<>(java.util.List.of("Good rain"))));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        wheat = (ViewGroup) ((ViewGroup) row(fields, "Crops").findViewById(R.id.layout_values)).getChildAt(0);
        assertEquals("05-01-2024", ((EditText) ((ViewGroup) wheat.getChildAt(1)).getChildAt(0)).getText().toString());
    }

    /**
     * A form of two questions: the text one's delete takes it off the list and the server, the
     * multiple choice's max option is kept on the heading, and the heading's Active switch too.
     */
    @Test
    public void questionDeletedMaxOptionAndActiveSwitchReachTheServer() {
        ActivityQuestionFormList forms = forms("9876527102", R.id.rdb_normal);
        JsonObject heading = addHeading(forms, 1, "Road repairs", 0);
        String row = heading.get("id").getAsString() + " - Road repairs";
        ActivityAddNewQuestion question = questionScreen(forms, row);
        addQuestion(question, 3, "1", "Which roads need repair?", R.string.add_questions);
        JsonObject text = addQuestion(question, 1, "2", "Anything else?", R.string.exit);

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        SurveySupport.tapInList(forms.findViewById(R.id.recycler_headings), R.id.txtViewQuestions, row);
        RecyclerView list = forms.findViewById(R.id.recyclerview_question_list);
        SurveySupport.waitFor(() -> rows(list) == 2);
        SurveySupport.tapInList(list, R.id.imgv_delete, "2. Anything else?");
        SurveySupport.waitFor(() -> rows(list) == 1);
        assertNull(record("formField", "field_server_id", text.get("field_server_id").getAsString()));

        SurveySupport.tapInList(list, R.id.add_max_option, "Panel No: 1. Which roads need repair?");
        Dialog max = ShadowDialog.getLatestDialog();
        ((EditText) max.findViewById(R.id.edtMaxOption)).setText("2");
        max.findViewById(R.id.btnOk).performClick();
        String id = heading.get("id").getAsString();
        SurveySupport.waitFor(() -> record("formHeading", "ServerId", id).getAsJsonObject("data").has("max_option_choice"));
        assertEquals("2", record("formHeading", "ServerId", id).getAsJsonObject("data").get("max_option_choice").getAsString());

        SurveySupport.tapInList(forms.findViewById(R.id.recycler_headings), R.id.txt_active, row);
        SurveySupport.waitFor(() -> record("formHeading", "ServerId", id).getAsJsonObject("data").get("active_status").getAsString().equals("1"));
    }

    /**
     * A Panel heading (picked as "Panel details"): its question is a panel (type 33) with no type
     * to pick, and the panel's "add member" takes a member's name, number and designation; that
     * number typed again finds the member on the server; the member's delete takes it off the server.
     */
    @Test
    public void panelHeadingTakesMembers() {
        ActivityQuestionFormList forms = forms("9876527103", R.id.rdbPanelDetails);
        JsonObject heading = addHeading(forms, 0, "Ward committee", 9);
        String row = heading.get("id").getAsString() + " - Ward committee";
        ActivityAddNewQuestion question = questionScreen(forms, row);
        assertEquals("Add new panel", ((TextView) question.findViewById(R.id.btn_add_question)).getText().toString());
        JsonObject panel = addQuestion(question, -1, "1", "Standing committee", R.string.exit);
        assertEquals("33", panel.get("type").getAsString());

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        SurveySupport.tapInList(forms.findViewById(R.id.recycler_headings), R.id.txtViewQuestions, row);
        SurveySupport.tapInList(forms.findViewById(R.id.recyclerview_question_list), R.id.add_item, "1. Standing committee");
        ActivityItems items = HomeRoute.open(StartSupport.nextStarted(forms));
        assertEquals("Panel", ((TextView) items.findViewById(R.id.txtv_desc)).getText().toString());
        assertEquals(View.VISIBLE, items.findViewById(R.id.edit_member_no).getVisibility());
        ((EditText) items.findViewById(R.id.edit_enter_item)).setText("Sunita Jadhav");
        ((EditText) items.findViewById(R.id.edit_item_display_sequence)).setText("1");
        ((EditText) items.findViewById(R.id.edit_member_no)).setText("9822027103");
        ((EditText) items.findViewById(R.id.edit_member_designation)).setText("Secretary");
        items.findViewById(R.id.btn_add_items).performClick();
        JsonObject[] member = new JsonObject[1];
        SurveySupport.waitFor(() -> (member[0] = record("formItem", "item_name", "Sunita Jadhav")) != null);
        assertEquals("Secretary", member[0].getAsJsonObject("data").get("member_designation").getAsString());
        assertEquals("9822027103", member[0].getAsJsonObject("data").get("member_number").getAsString());

        EditText name = items.findViewById(R.id.edit_enter_item);
        SurveySupport.waitFor(() -> name.getText().length() == 0);
        ((EditText) items.findViewById(R.id.edit_member_no)).setText("9822027103");
        SurveySupport.waitFor(() -> "Sunita Jadhav".equals(name.getText().toString()));
        assertEquals("Secretary", ((EditText) items.findViewById(R.id.edit_member_designation)).getText().toString());

        RecyclerView members = items.findViewById(R.id.recycler_items);
        SurveySupport.tapInList(members, R.id.delete, "Sunita Jadhav");
        HomeRoute.tapInDialog("Delete");
        SurveySupport.waitFor(() -> record("formItem", "item_name", "Sunita Jadhav") == null && rows(members) == 0);
    }
}
