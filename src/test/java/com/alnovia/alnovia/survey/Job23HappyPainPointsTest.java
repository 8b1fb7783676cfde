package com.alnovia.alnovia.survey;

import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ApiCallImplementation;
import com.alnovia.alnovia.voterupdate.bean.HappyPainPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 23: a happy point added on the phone is uploaded by ApiCallImplementation and marked with the server's id. */
@RunWith(RobolectricTestRunner.class)
public class Job23HappyPainPointsTest {

    @Test
    public void addedPointIsUploadedOnce() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        HappyPainPointsBean point = new HappyPainPointsBean();
        point.setPoint_no("1");
        point.setType("2");
        point.setDescription("New water tank");
        point.setCreatedby(SurveySupport.MOBILE);
        db.insertHappyPoints(point);
        assertEquals(1, db.getUnSyncPointDetails().size());
        assertEquals("New water tank", db.getPointBy("2", "1"));

        boolean[] done = new boolean[1];
        new ApiCallImplementation(SurveySupport.app(), new ApiCallImplementation.ApiCallListener() {
            @Override
            public void onAddPointsSuccess() {
                done[0] = true;
            }

            @Override
            public void onAddPointsFailure(String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onDownloadPointsSuccess(List<HappyPainPoint> points) {
            }

            @Override
            public void onDownloadPointsFailure(String message) {
            }
        }).callAddHappyPainPoints();
        SurveySupport.waitFor(() -> done[0]);

        assertTrue(db.getUnSyncPointDetails().isEmpty());
        String rows = SurveySupport.call("GET", "Auth/download-happy-pain-point", null, token).toString();
        assertTrue(rows, rows.contains("New water tank"));
    }
}
