package com.alnovia.alnovia.survey;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityForm;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.QuestionTypeSelectionActivity;

import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.beans.HeadingUiConfig;
import com.alnovia.alnovia.heading.activities.ActivityAddNewHeading;
import com.alnovia.alnovia.heading.activities.ActivityAddNewQuestion;
import com.alnovia.alnovia.heading.activities.ActivityItems;
import com.alnovia.alnovia.heading.activities.ActivityQuestionFormList;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.start.StartSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27: the form builder from the home's drawer (item_heading): form headings for a department
 * (one of the local body's divisions) are added and uploaded and keep the server's id; the heading's
 * question builder adds questions, uploaded with the heading's server id, whose options (and the
 * correct answer) are added from "view questions"; one of the two forms is filled from its preview.
 * The rules the forms rest
 * on: a custom form (heading) with a question and its options is kept on the phone; filled forms are
 * stored by answer column, read back per voter, counted per option for the poll graph, and wait for
 * upload until the server's id is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class Job27CustomFormTest {

    private static JsonObject stored(String kind, int id) {
        for (JsonObject r : StubServer.get().store().records(kind)) {
            if (r.get("id").getAsInt() == id) return r.getAsJsonObject("data");
        }
        throw new AssertionError("no " + kind + " " + id);
    }

    /** The list's row (laid out on a phone's screen) with a text beginning with the text. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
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

    /** "Add new headings": a form heading for the department at the position, added and uploaded. */
    private static Heading addHeading(ActivityQuestionFormList forms, int department, String name) {
        forms.findViewById(R.id.addNewHeadings).performClick();
        ActivityAddNewHeading add = HomeRoute.open(StartSupport.nextStarted(forms));
        Spinner departments = add.findViewById(R.id.spinner_department);
        assertEquals(3, departments.getCount());
        departments.setSelection(department);
        ((EditText) add.findViewById(R.id.edit_heading)).setText(name);
        add.findViewById(R.id.btn_add_Heading).performClick();
        SurveySupport.waitFor(add::isFinishing);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        return DBAdapter.getInstance(SurveySupport.app()).open().getAllHeadingsByCreatedBy("9876527001").stream()
                .filter(h -> name.equals(h.getHeading())).findFirst().get();
    }

    /** On the question screen: the type at the position, the sequence and the question, uploaded; answers its record. */
    private static JsonObject addQuestion(ActivityAddNewQuestion question, int type, String sequence, String title) {
        ((Spinner) question.findViewById(R.id.spinner_question_type)).setSelection(type);
        ((EditText) question.findViewById(R.id.edit_display_sequence)).setText(sequence);
        ((EditText) question.findViewById(R.id.edit_que_name)).setText(title);
        question.findViewById(R.id.btn_add_question).performClick();
        JsonObject[] field = new JsonObject[1];
        SurveySupport.waitFor(() -> (field[0] = StubServer.get().store().records("formField").stream()
                .filter(r -> title.equals(r.getAsJsonObject("data").get("title").getAsString())).findFirst().orElse(null)) != null);
        return field[0];
    }

    /**
     * The form builder from the home's drawer (item_heading): a form heading for a department, its
     * "Text" and "Single choice" questions uploaded with the heading's server id; "view questions"
     * lists them, and the choice's "add options" uploads an option marked as the correct answer.
     * With a second form made, the first one's preview opens that form, filled and uploaded.
     */
    @Test
    public void formBuiltFromTheDrawerAndFilledFromItsPreview() {
        ActivityNewHome home = HomeRoute.candidateHome("9876527001");
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        HomeRoute.drawerItem(home, R.id.item_heading);
        ActivityQuestionFormList forms = HomeRoute.open(StartSupport.nextStarted(home));
        Heading mine = addHeading(forms, 2, "Water supply");
        JsonObject heading = stored("formHeading", mine.getServerID());
        assertEquals("Water supply", heading.get("heading").getAsString());
        assertEquals(2, heading.get("department").getAsInt());

        // The heading's row: its question builder, the mobile-number field, then a "Text" question and a "Single choice" one.
        RecyclerView rows = forms.findViewById(R.id.recycler_headings);
        HomeRoute.tap(row(rows, mine.getServerID() + " - Water supply").findViewById(R.id.txtAddNewQuestion));
        QuestionTypeSelectionActivity fields = HomeRoute.open(StartSupport.nextStarted(forms));
        ((CheckBox) fields.findViewById(R.id.cb_mobile_no)).setChecked(true);
        fields.findViewById(R.id.btn_show_question_form).performClick();
        ActivityAddNewQuestion question = HomeRoute.open(StartSupport.nextStarted(fields));
        JsonObject text = addQuestion(question, 1, "1", "Is water regular?");
        assertEquals("1", text.getAsJsonObject("data").get("type").getAsString());
        assertEquals(String.valueOf(mine.getServerID()), text.getAsJsonObject("data").get("report_id").getAsString());
        SurveySupport.waitFor(() -> db.getSurveyFieldsByFieldId(text.get("id").getAsString()) != null);
        HomeRoute.tapInDialog(question.getString(R.string.add_questions));
        JsonObject choice = addQuestion(question, 2, "2", "When does it come?");
        assertEquals("10", choice.getAsJsonObject("data").get("type").getAsString());
        SurveySupport.waitFor(() -> db.getSurveyFieldsByFieldId(choice.get("id").getAsString()) != null);

        // "View questions": the heading's questions below; the choice's "add options" adds "Morning", the correct answer.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        HomeRoute.tap(row(rows, mine.getServerID() + " - Water supply").findViewById(R.id.txtViewQuestions));
        assertEquals("Water supply", ((TextView) forms.findViewById(R.id.selectedHeading)).getText().toString());
        View choiceRow = row(forms.findViewById(R.id.recyclerview_question_list), "2. When does it come?");
        assertEquals(View.VISIBLE, choiceRow.findViewById(R.id.add_item).getVisibility());
        choiceRow.findViewById(R.id.add_item).performClick();
        ActivityItems items = HomeRoute.open(StartSupport.nextStarted(forms));
        ((EditText) items.findViewById(R.id.edit_enter_item)).setText("Morning");
        ((EditText) items.findViewById(R.id.edit_item_display_sequence)).setText("1");
        items.findViewById(R.id.rdb_yes).performClick();
        items.findViewById(R.id.btn_add_items).performClick();
        int field = choice.get("id").getAsInt();
        JsonObject[] option = new JsonObject[1];
        SurveySupport.waitFor(() -> (option[0] = StubServer.get().store().records("formItem").stream()
                .filter(r -> String.valueOf(field).equals(r.getAsJsonObject("data").get("field_id_server").getAsString())).findFirst().orElse(null)) != null
                && stored("formField", field).get("correctAnswer").getAsInt() == option[0].get("id").getAsInt());
        assertEquals("Morning", option[0].getAsJsonObject("data").get("item_name").getAsString());

        // A second form; the first one's preview opens it (not the form picker), filled where the user stands and sent.
        LocationManager lm = (LocationManager) SurveySupport.app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        addHeading(forms, 1, "Roads");
        assertEquals(2, db.getAllHeadingsByCreatedBy("9876527001").size());
        HomeRoute.tap(row(rows, mine.getServerID() + " - Water supply").findViewById(R.id.img_preview));
        ActivityForm form = HomeRoute.open(StartSupport.nextStarted(forms));
        assertFalse(form.isFinishing());
        shadowOf((Application) SurveySupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeRoute.tap(form.findViewById(R.id.imgv_refresh));
        ((EditText) row(form.findViewById(R.id.recyclerview), "Is water regular").findViewById(R.id.edit_input)).setText("Yes, daily");
        HomeRoute.tap(form.findViewById(R.id.layout_save));
        SurveySupport.waitFor(form::isFinishing);
        JsonObject answer = StubServer.get().store().records("formAnswer").stream().map(r -> r.getAsJsonObject("data"))
                .filter(a -> String.valueOf(mine.getServerID()).equals(a.get("formid").getAsString())).findFirst().get();
        assertEquals("Yes, daily", answer.get("AnswerOne").getAsString());
    }

    @Test
    public void formQuestionsOptionsAndAnswersAreKept() {
        SurveySupport.signedInUser0();
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        Heading heading = new Heading();
        heading.setServerID(501);
        heading.setHeading("Water supply");
        heading.setType(3);
        heading.setCreated_by(SurveySupport.MOBILE);
        heading.setMobileno(1);
        heading.setDob(0);
        db.insertHeadings(heading);
        assertEquals("Water supply", db.headings(501).getHeading());
        assertEquals(501, (int) db.getHeadingByCreatedBy(SurveySupport.MOBILE).getServerID());
        HeadingUiConfig ui = db.getHeadingUiConfig(501);
        assertEquals(1, ui.mobileNo);
        assertEquals(0, ui.dob);

        SurveyFields question = new SurveyFields("Is water regular?", "", "5", "501", "9001");
        question.setUd_type(String.valueOf(db.getLargestNumber("501")));
        question.setIsUpdate("1");
        ArrayList<SurveyFields> fields = new ArrayList<>();
        fields.add(question);
        db.saveSurveyFields(fields);
        assertEquals("1", db.getSurveyFieldsByFieldId("9001").getUd_type());
        assertEquals(2, db.getLargestNumber("501"));

        ArrayList<SurveyItem> items = new ArrayList<>();
        for (String[] o : new String[][]{{"71", "Yes"}, {"72", "No"}}) {
            SurveyItem item = new SurveyItem();
            item.setField_id_server("9001");
            item.setItem_id_server(o[0]);
            item.setItem_name(o[1]);
            item.setReport_id("501");
            items.add(item);
        }
        db.saveSurveyItems(items);
        assertEquals(2, db.getSurveyItemsForField("9001", "501").size());

        for (String[] filled : new String[][]{{"MHV0000011", "71"}, {"MHV0000012", "72"}, {"MHV0000013", "71"}}) {
            CallLogFormAnsBean answer = new CallLogFormAnsBean();
            answer.setReportid("501");
            answer.setIDCard(filled[0]);
            answer.setCreated_by(SurveySupport.MOBILE);
            answer.setCall_date("2026-12-15");
            answer.setColumnValue(0, filled[1]);
            db.insertCallFormAnsData(answer);
        }
        assertEquals("72", db.getValueForField("501", "9001", "MHV0000012"));
        assertNull(db.getValueForField("501", "9001", "MHV0000014"));
        assertEquals(2, db.getCountOfAnswer(1, "501", "71"));
        assertEquals(3, db.getAllCallFeedbackFormDateAndReportIdWise(501, "2026-12-15").size());

        ArrayList<CallLogFormAnsBean> pending = db.getNotUploadFeedbackForm();
        assertEquals(3, pending.size());
        db.updateFeedbackDetails("8801", pending.get(0).getId());
        assertEquals(2, db.getNotUploadFeedbackForm().size());
        assertTrue(db.isSurveyReportIdAva(501));
    }
}
