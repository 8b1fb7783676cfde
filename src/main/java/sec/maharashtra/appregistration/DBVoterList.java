package sec.maharashtra.appregistration;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * Access to the downloaded voter list for the legacy screens. Unlike the master files here
 * (CAST_MASTER, SDT, CandidateDetailsDB) the voter list has no file of its own: it lives in the
 * main database, so this class works on the shared DBAdapter.
 */
public class DBVoterList {
    private final Context context;
    private DBAdapter dbAdapter;

    public DBVoterList(Context ctx) {
        this.context = ctx;
        dbAdapter = DBAdapter.getInstance(context);
    }
}
