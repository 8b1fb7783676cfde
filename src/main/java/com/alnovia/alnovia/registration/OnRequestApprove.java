/*
 * Callback pair reporting an approval request as succeeded, with a type and message, or as
 * pending.
 */
package com.alnovia.alnovia.registration;

public interface OnRequestApprove {
    void OnApproveSuccess(int type, String message);

    void OnApprovePending();
}
