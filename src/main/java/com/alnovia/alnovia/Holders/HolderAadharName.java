/*
 * Bare view holder that keeps only the row view and binds nothing.
 */
package com.alnovia.alnovia.Holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HolderAadharName extends RecyclerView.ViewHolder {

    public HolderAadharName(View view) {
        super(view);
    }
}
