package sec.maharashtra.appregistration;

import android.content.Context;

/**
 * Puts the bundled election master database (asset "ELECTIONMASTER_DTLS": states, districts,
 * assemblies, blocks, party symbols) where ElecionMasterAdepter opens it. A copy already there is
 * kept.
 */
public class CopyElectionMaster {

    private final Context context;

    public CopyElectionMaster(Context context) {
        this.context = context;
    }

    public void copyFile() {
        CopySDTFile.copyAsset(context, "ELECTIONMASTER_DTLS", "ELECTIONMASTER_DTLS");
    }
}
