// Stand-in for the same searchable spinner library under the app's package name (not on Maven
// Central): the spinner of searchablespinnerlibrary, under this name.
package com.alnovia.alnovia.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

public class SearchableSpinner extends searchablespinnerlibrary.SearchableSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
