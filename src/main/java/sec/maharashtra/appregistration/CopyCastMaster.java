package sec.maharashtra.appregistration;

import android.content.Context;

/**
 * Puts the bundled caste, occupation and qualification database (asset "CAST_MASTER") where
 * DBCastMaster opens it. A copy already there is kept, with the castes added to it.
 */
public class CopyCastMaster {

    private final Context context;

    public CopyCastMaster(Context context) {
        this.context = context;
    }

    public void copyFile() {
        CopySDTFile.copyAsset(context, "CAST_MASTER", "CAST_MASTER");
    }
}
