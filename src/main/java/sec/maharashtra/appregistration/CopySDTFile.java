package sec.maharashtra.appregistration;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the bundled state, district, taluka and city database (asset "SDT") where DBCityAdaptor
 * opens it, the app's database folder. A copy already there is kept.
 */
public class CopySDTFile {

    static final String DB_NAME = "SDT";
    private final Context context;

    public CopySDTFile(Context context) {
        this.context = context;
    }

    public void copyFile() {
        copyAsset(context, DB_NAME, DB_NAME);
    }

    /** Copies asset assetName to the database file dbName unless that file exists. */
    static void copyAsset(Context context, String assetName, String dbName) {
        File target = context.getDatabasePath(dbName);
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (Exception e) {
            Log.e("CopyMasterDB", "copying " + assetName + " failed", e);
            target.delete();
        }
    }
}
