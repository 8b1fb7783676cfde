package com.alnovia.alnovia.managementnew.truevoter.helpServices;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.apis.Utilities;

/**
 * Base of the app's screens: after setContentView it paints the views tagged "primary_btn" and
 * "primary_text" in the party colour the user chose (SharedPrefColor). Fragments call
 * traverseLayout for their own views.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyPrimaryColor();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyPrimaryColor();
    }

    private void applyPrimaryColor() {
        traverseLayout(findViewById(android.R.id.content), new SharedPrefColor(this).getPrimaryColorBtn());
    }

    public void traverseLayout(View view, int primaryColor) {
        Utilities.traverseLayout(view, primaryColor);
    }
}
