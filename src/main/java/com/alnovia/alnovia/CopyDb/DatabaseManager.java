/*
 * Holds a Context passed at construction and defines no other behaviour.
 */
package com.alnovia.alnovia.CopyDb;

import android.content.Context;

public class DatabaseManager {
    Context context;

    public DatabaseManager(Context context) {
        this.context = context;
    }

}
