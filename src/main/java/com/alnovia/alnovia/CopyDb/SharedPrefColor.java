/*
 * Stores five theme colours as hex strings in the private App_Theme preferences file and reads
 * them back as Android colour ints. Each getter falls back to a fixed colour when the stored
 * string cannot be parsed. Each saver writes through toHex, so values written here always parse.
 */
package com.alnovia.alnovia.CopyDb;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPrefColor {
    SharedPreferences prefs;
    Context context;

    public SharedPrefColor(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("App_Theme", Context.MODE_PRIVATE);
    }

    /**
     * The default for a missing key (#242424) differs from the parse-failure fallback (#0057D9),
     * so a missing key and a malformed value give different colours. The same holds for the next
     * two getters.
     */
    public int getPrimaryTitle() {
        String hex = prefs.getString("titlecolor", "#242424");
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return Color.parseColor("#0057D9");
        }
    }

    public int getPrimaryColor() {
        String hex = prefs.getString("primary_color", "#FFFFFF");
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return Color.parseColor("#0057D9");
        }
    }


    public int getPrimaryColorBtn() {
        String hex = prefs.getString("primary_color_btn", "#670FC5");
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return Color.parseColor("#0057D9");
        }
    }

    public int getBackBtnColor() {
        String hex = prefs.getString("BackBtnColor", "#000000"); // Default to black
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return Color.parseColor("#000000"); // Fallback to black
        }
    }

    public int getAppBarColor() {
        String hex = prefs.getString("AppBarColor", "#ffffff"); // Default to white
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return Color.parseColor("#ffffff"); // Fallback to white
        }
    }

    public void savePrimaryTitle(int colorInt) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after already sees the new value.
        prefs.edit().putString("titlecolor", toHex(colorInt)).apply();
    }

    public void savePrimaryColor(int colorInt) {
        prefs.edit().putString("primary_color", toHex(colorInt)).apply();
    }

    public void savePrimaryColorBtn(int colorInt) {
        prefs.edit().putString("primary_color_btn", toHex(colorInt)).apply();
    }

    // Method to save the theme color for the back button
    public void saveBackBtnColor(int colorInt) {
        prefs.edit().putString("BackBtnColor", toHex(colorInt)).apply();
    }

    // Method to save the theme colors for the app bar
    public void saveAppBarColor(int colorInt) {
        prefs.edit().putString("AppBarColor", toHex(colorInt)).apply();
    }


    private String toHex(int colorInt) {
        // Masks off the alpha byte and formats the remaining 24 bits as six upper-case hex digits,
        // e.g. 0x80FF8800 becomes #FF8800; the colour reads back fully opaque, so transparency is
        // not kept.
        return String.format("#%06X", (0xFFFFFF & colorInt));
    }
}
