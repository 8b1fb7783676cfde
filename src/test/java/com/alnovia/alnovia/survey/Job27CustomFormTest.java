package com.alnovia.alnovia.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.QuestionTypeSelectionActivity;

import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.beans.HeadingUiConfig;
import com.alnovia.alnovia.heading.activities.ActivityAddNewHeading;
import com.alnovia.alnovia.heading.activities.ActivityAddNewQuestion;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 27: the form builder from the home's drawer (item_heading): a form heading for a department
 * (one of the local body's divisions) is added and uploaded and keeps the server's id; the heading's
 * question builder adds a question, uploaded with the heading's server id. The rules the forms rest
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

    @Test
    public void headingForADepartmentAndItsQuestionAreUploaded() {
        ActivityNewHome home = HomeRoute.candidateHome("9876527001");
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        HomeRoute.drawerItem(home, R.id.item_heading);
        ActivityQuestionFormList forms = HomeRoute.open(StartSupport.nextStarted(home));
        forms.findViewById(R.id.addNewHeadings).performClick();
        ActivityAddNewHeading add = HomeRoute.open(StartSupport.nextStarted(forms));
        Spinner department = add.findViewById(R.id.spinner_department);
        assertEquals(3, department.getCount());
        assertEquals("Ward 2", ((PlacesBean) department.getItemAtPosition(2)).getPlace_name());
        department.setSelection(2);
        ((EditText) add.findViewById(R.id.edit_heading)).setText("Water supply");
        add.findViewById(R.id.btn_add_Heading).performClick();
        SurveySupport.waitFor(add::isFinishing);

        Heading mine = db.getHeadingByCreatedBy("9876527001");
        assertEquals("Water supply", mine.getHeading());
        JsonObject heading = stored("formHeading", mine.getServerID());
        assertEquals("Water supply", heading.get("heading").getAsString());
        assertEquals(2, heading.get("department").getAsInt());

        // The heading's row on the list: its question builder, the mobile-number field, then the question.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        RecyclerView rows = forms.findViewById(R.id.recycler_headings);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).findViewById(R.id.txtAddNewQuestion).performClick();
        QuestionTypeSelectionActivity fields = HomeRoute.open(StartSupport.nextStarted(forms));
        ((CheckBox) fields.findViewById(R.id.cb_mobile_no)).setChecked(true);
        fields.findViewById(R.id.btn_show_question_form).performClick();
        ActivityAddNewQuestion question = HomeRoute.open(StartSupport.nextStarted(fields));
        ((Spinner) question.findViewById(R.id.spinner_question_type)).setSelection(1);
        ((EditText) question.findViewById(R.id.edit_display_sequence)).setText("1");
        ((EditText) question.findViewById(R.id.edit_que_name)).setText("Is water regular?");
        question.findViewById(R.id.btn_add_question).performClick();
        SurveySupport.waitFor(() -> StubServer.get().store().records("formField").stream()
                .anyMatch(r -> "Is water regular?".equals(r.getAsJsonObject("data").get("title").getAsString())));
        JsonObject field = StubServer.get().store().records("formField").stream()
                .filter(r -> "Is water regular?".equals(r.getAsJsonObject("data").get("title").getAsString())).findFirst().get();
        assertEquals(String.valueOf(mine.getServerID()), field.getAsJsonObject("data").get("report_id").getAsString());
        SurveySupport.waitFor(() -> db.getSurveyFieldsByFieldId(field.get("id").getAsString()) != null);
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
