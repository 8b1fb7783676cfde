package com.alnovia.alnovia.support;

import android.content.Context;

/**
 * Date and time helper a screen keeps for its context (UserProfile creates one in onCreate).
 */
public class GetDateAndTime {

    Context context;

    public GetDateAndTime(Context context) {
        this.context = context;
    }
}
