package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A demand, suggestion or complaint entered on ProfileActivity: the same entry as an app feedback. */
public class AppProfileBeen extends AppFeedbackBeen {
}
