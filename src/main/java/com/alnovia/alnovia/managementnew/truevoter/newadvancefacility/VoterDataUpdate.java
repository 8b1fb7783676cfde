package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.view.View;

/**
 * The presenter of fragment_survey_details (FragmentSurveyDetailsBinding's "presenter" variable):
 * the voter survey form calls it for each of its buttons. The picks that depend on the clicked
 * view (voted yes/no, available, family member) get that view.
 */
public interface VoterDataUpdate {
    void updateDOB();

    void updateMobileNo();

    void pickupMobileNo();

    void updateEmailid();

    void updateAddress();

    void updateFlat();

    void updateSociety();

    void updateProfesion();

    void updatePersonal();

    void updateExtra1();

    void updateExtra2();

    void updateExtra3();

    void updateExtra4();

    void updateColorCode();

    void refreshLocation();

    void viewLocationOnMap();

    void submitrecord();

    void isVoted(View view);

    void onAvailableChange(View view);

    void updateToFamilyMember(View view);
}
