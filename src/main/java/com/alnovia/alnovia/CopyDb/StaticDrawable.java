/*
 * Loads two drawable resources and tints them with theme colours from SharedPrefColor: the back
 * arrow with the back-button colour and the search background with the app-bar colour.
 */
package com.alnovia.alnovia.CopyDb;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alnovia.alnovia.R;

public class StaticDrawable {
    Context context;
    SharedPrefColor sharedPrefColor;

    public StaticDrawable(Context context) {
        this.context = context;
        this.sharedPrefColor = new SharedPrefColor(context);
    }

    public Drawable getBackButtonDrawable() {
        int color = sharedPrefColor.getBackBtnColor();

        Drawable backBtnDrawable = ContextCompat.getDrawable(context, R.drawable.arrow_left);
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable wrappedDrawable = DrawableCompat.wrap(backBtnDrawable.mutate());
        DrawableCompat.setTint(wrappedDrawable, color);
        return backBtnDrawable;

    }

    public Drawable getTitleButtonDrawable() {
        int color = sharedPrefColor.getAppBarColor();
        Drawable backBtnDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_search_background);
        Drawable wrappedDrawable = DrawableCompat.wrap(backBtnDrawable.mutate());
        DrawableCompat.setTint(wrappedDrawable, color);
        return backBtnDrawable;
    }
}
