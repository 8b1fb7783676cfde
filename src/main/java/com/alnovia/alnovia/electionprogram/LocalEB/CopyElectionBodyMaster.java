package com.alnovia.alnovia.electionprogram.LocalEB;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the bundled local-body and ward database (asset "LocalBody") where ElectionBodyAdapter
 * opens it, LocalBody.db in the app's database folder. A copy already there is kept, with the
 * local bodies downloaded into it.
 */
public class CopyElectionBodyMaster {

    private final Context context;

    public CopyElectionBodyMaster(Context context) {
        this.context = context;
    }

    public void copyFile() {
        File target = context.getDatabasePath("LocalBody.db");
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("LocalBody");
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (Exception e) {
            Log.e("CopyElectionBodyMaster", "copying LocalBody failed", e);
            target.delete();
        }
    }
}
