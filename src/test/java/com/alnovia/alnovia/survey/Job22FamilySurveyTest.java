package com.alnovia.alnovia.survey;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.voterupdate.SurveyUploadRepository;
import com.alnovia.alnovia.voterupdate.bean.familymapping.FamilyVoteResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 22: a family (head and member) is sent to Survey/voter-family-survey-v2 and the server gives both one family id. */
@RunWith(RobolectricTestRunner.class)
public class Job22FamilySurveyTest {

    private static Countrybean member(String epic, String srNo, boolean head) {
        Countrybean b = new Countrybean();
        b.setTableid(srNo);
        b.setIDCARD_ID(epic);
        b.setACNOtext("210");
        b.setALLOCATED_WARD("7");
        b.setBoothNo("4");
        b.setPART_NO("4");
        b.setSRNO(srNo);
        b.setPrimaryUser(head);
        return b;
    }

    @Test
    public void familyIsStoredUnderOneId() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        ArrayList<Countrybean> family = new ArrayList<>();
        family.add(member("MHV0000011", "1", true));
        family.add(member("MHV0000012", "2", false));

        FamilyVoteResponse[] answer = new FamilyVoteResponse[1];
        new SurveyUploadRepository(SurveySupport.app()).submitFamilySurvey(family, new SurveyUploadRepository.SurveyCallback() {
            @Override
            public void onSuccess(FamilyVoteResponse response) {
                answer[0] = response;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        SurveySupport.waitFor(() -> answer[0] != null);

        assertTrue(answer[0].isSuccess());
        String familyId = answer[0].getData().getFamilyId();
        assertNotNull(familyId);
        assertEquals(2, answer[0].getData().getTotalSubmitted());
        String rows = SurveySupport.call("GET", "Survey/voter-family-details-v2/sync?AC=210", null, token).toString();
        assertTrue(rows, rows.contains("MHV0000011") && rows.contains("MHV0000012") && rows.contains(familyId));
    }
}
