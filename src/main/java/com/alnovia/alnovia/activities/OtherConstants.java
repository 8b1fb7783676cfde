package com.alnovia.alnovia.activities;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Values shared across screens: the assembly constituency (AC) the user works in, the folders for
 * exported files, request codes and intent keys.
 */
public class OtherConstants {

    /** The user's AC number, set after login from the server's user info (UserManager). */
    public static int ACNO_new = 0;

    /** The local body chosen on the registration screen (ActivityRegistrationUser). */
    public static int LOCALBODY_ID = 0;

    /** When true, the splash screen recopies the bundled truevoter.db over an existing one. */
    public static final boolean COPY_DB = false;

    /** Folder for exported reports and CSV files. */
    public static final String DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Alnovia";

    /** Intent key of the part name shown on the team screens. */
    public static final String Part_NAME = "Part_NAME";

    /** Request code of the speech-to-text screen opened from a survey form. */
    public static final int TEXT_TO_SPEECH = 1001;

    /** Item ids of the answers "Yes" and "No" of a yes/no survey question. */
    public static final int yes_id = 1;
    public static final int no_id = 2;

    /** The app's own folder for downloaded files (banners). */
    public static String directory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
