package sec.maharashtra.appregistration;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the bundled candidate (previous election result) database, asset "CandidateDetailsDB",
 * where DBCandidateMaster opens it. Unlike the other master copiers it copies on every call, over
 * the copy already there; if the asset cannot be read the existing file stays.
 */
public class CopyVoterResult {

    static final String DB_NAME = "CandidateDetailsDB";
    private final Context context;

    public CopyVoterResult(Context context) {
        this.context = context;
    }

    public void copyFile() {
        File target = context.getDatabasePath(DB_NAME);
        target.getParentFile().mkdirs();
        File part = new File(target.getPath() + ".part");
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (Exception e) {
            Log.e("CopyVoterResult", "copying " + DB_NAME + " failed", e);
            part.delete();
            return;
        }
        if (!part.renameTo(target)) {
            part.delete();
        }
    }
}
