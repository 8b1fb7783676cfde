package com.alnovia.alnovia.support;

/**
 * Answer of a MyDialogPopup: OK or Cancel.
 */
public interface OnOkClick {
    void onItemClick();

    void onCancelClick();
}
