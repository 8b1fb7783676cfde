package com.alnovia.alnovia.activities;

import android.os.Bundle;

/**
 * The voters of one downloaded part: the grouped voter list for the part given in the extra
 * "wardno" (the part number), or every downloaded voter when no part is given.
 */
public class ActivityPartWiseVoterList extends newactivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String part = getIntent().getStringExtra("wardno");
        if (part != null && !part.trim().isEmpty()) {
            getIntent().putExtra("INTENTS", "PART");
            getIntent().putExtra("VALUE", part.trim());
        }
        super.onCreate(savedInstanceState);
    }
}
