package sec.maharashtra.appregistration;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Uploads the voter category answers CandidateActivity built into one string (records ending in
 * " # ", fields separated by '*'). The answer holds "localId*serverId" per uploaded answer, which keeps
 * its server id. Handler message 3: uploaded, 4: failed.
 */
public class CandidateActivityData extends SoapRecordsTask {
    private final Context context;

    public CandidateActivityData(Activity activity, Context context, String data, Handler handler) {
        super(activity, handler, CategoryDownloadWS.SOAP_ADDRESS, "InsertVoterDetails", 2, "voterDetails", data);
        this.context = context;
    }

    @Override
    protected int store(ArrayList<String[]> records) {
        for (String[] f : records) {
            DBAdapter.getInstance(context).updateVoterDetailsServerId(f[0].trim(), f[1].trim());
        }
        return records.isEmpty() ? 4 : 3;
    }
}
