/*
 * Holds four getters that each take a Context, keep it in mContext, fetch the shared DBAdapter,
 * and open and then close it with no query in between. Their results do not depend on the
 * database: both String setting getters return null, getActiveClassId returns 0 and getCourseName
 * returns an empty string.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

class Setting {
    /**
     * Overwritten by each getter with the latest context passed in.
     */
    Context mContext;

    public String getSettingBatch(Context context) {

        mContext = context;
        DBAdapter db = DBAdapter.getInstance(mContext);

        db.open();

        db.close();


        return null;
    }

    public Setting() {
    }

    public String getSettingClass(Context context) {

        mContext = context;
        DBAdapter db = DBAdapter.getInstance(mContext);

        db.open();
        db.close();

        return null;
    }

    public int getActiveClassId(Context context) {
        int ClassID = 0;

        mContext = context;
        DBAdapter db = DBAdapter.getInstance(mContext);

        db.open();
        db.close();
        return ClassID;
    }

    public String getCourseName(Context context) {

        String Course = "";

        mContext = context;
        DBAdapter db = DBAdapter.getInstance(mContext);

        db.open();
        db.close();
        return Course;
    }


}
