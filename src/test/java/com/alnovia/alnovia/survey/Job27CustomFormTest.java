package com.alnovia.alnovia.survey;

import android.app.Application;

import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.beans.HeadingUiConfig;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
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
 * Job 27: a heading added by the form builder is uploaded and keeps the server's id. The rules the
 * forms rest on: a custom form (heading) with a question and its options is kept on the phone; filled
 * forms are stored by answer column, read back per voter, counted per option for the poll graph,
 * and wait for upload until the server's id is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class Job27CustomFormTest {

    /** A heading the builder adds goes through DynamicReportViewModel to the server and keeps the server's id. */
    @Test
    public void addedHeadingIsUploadedAndKeepsItsId() {
        SurveySupport.startServer();
        SurveySupport.signedInUser();
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        // The view model as Hilt builds it for the builder screens (ForgetPasswordModel provides the API).
        DynamicReportViewModel forms = new DynamicReportViewModel((Application) SurveySupport.app(), db,
                APIClient.getClientdetails().create(APIInterface.class));
        // As ActivityAddNewHeading's Add sends a poll heading (insertHeading, mobile number shown).
        forms.insertHeadingData(0, 0, 0, 4, "Ward needs", 1, "", 0, "", "", 2, 0, 0, 0, 0, 2, 0, "2", "0", 0, "0",
                1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        SurveySupport.waitFor(() -> db.getUnHeadings().isEmpty());

        Heading mine = db.getHeadingByCreatedBy(SurveySupport.MOBILE);
        assertEquals("Ward needs", mine.getHeading());
        assertEquals(1, db.getHeadingUiConfig(mine.getServerID()).mobileNo);
        JsonObject stored = null;
        for (JsonObject r : StubServer.get().store().records("formHeading")) {
            if (r.get("id").getAsInt() == mine.getServerID()) stored = r.getAsJsonObject("data");
        }
        assertEquals("Ward needs", stored.get("heading").getAsString());
        assertEquals(SurveySupport.MOBILE, stored.get("created_by").getAsString());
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
