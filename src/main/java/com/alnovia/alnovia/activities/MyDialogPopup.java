package com.alnovia.alnovia.activities;

import android.content.Context;

/**
 * The message dialog of the survey-form fields (hints and validation messages): the support
 * dialog with an OK button only.
 */
public class MyDialogPopup extends com.alnovia.alnovia.support.MyDialogPopup {

    public MyDialogPopup(Context context, String title, String message) {
        super(context, title, message);
    }
}
