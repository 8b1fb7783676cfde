package com.alnovia.alnovia.support;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with a title. Without a listener it only shows the message with an OK button;
 * with an OnOkClick it offers OK and Cancel and reports the choice.
 */
public class MyDialogPopup {

    private final Context context;
    private final String title;
    private final String message;
    private final OnOkClick onOkClick;

    public MyDialogPopup(Context context, String title, String message) {
        this(context, title, message, null);
    }

    public MyDialogPopup(Context context, String title, String message, OnOkClick onOkClick) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.onOkClick = onOkClick;
    }

    public void showPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onItemClick();
                    }
                });
        if (onOkClick != null) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                onOkClick.onCancelClick();
            });
        }
        builder.show();
    }
}
