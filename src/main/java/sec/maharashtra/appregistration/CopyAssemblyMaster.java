package sec.maharashtra.appregistration;

import android.content.Context;

/**
 * Puts the bundled assembly master database (asset "AC_MASTER": districts and their assembly
 * constituencies) where Ac_Masteradapter opens it. A copy already there is kept.
 */
public class CopyAssemblyMaster {

    private final Context context;

    public CopyAssemblyMaster(Context context) {
        this.context = context;
    }

    public void copyFile() {
        CopySDTFile.copyAsset(context, "AC_MASTER", "AC_MASTER");
    }
}
