/*
 * Single-method callback through which a caller passes back a result Intent.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Fragments;

import android.content.Intent;

public interface ActivitySuccessCallback {
    void onSuccess( Intent result);
}
