/*
 * Keeps the Context passed to its constructor; nothing here reads it.
 */
package com.alnovia.alnovia.managementnew.truevoter.interfaces;

import android.content.Context;

public class AndroidInterface {

    private Context context;

    public AndroidInterface(Context con) {
        context=con;
    }
}
