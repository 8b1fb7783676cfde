package sec.maharashtra.appregistration;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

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

    public ArrayList<String> getCastList() {
        return dbAdapter.getCastList();
    }

    /** The pages of 50 voters (from offset) that MailList shows. */
    public ArrayList<Beans> getCastWiseVoterList(String caste, int offset) {
        return dbAdapter.getVoterPage(BaseColumn.Search.CASTE.trim(), caste, offset);
    }

    public ArrayList<Beans> getSexNameList(String sex, int offset) {
        return dbAdapter.getVoterPage(BaseColumn.Search.SEX, sex, offset);
    }

    public ArrayList<Beans> getColorWiseVoterList(String colorId, int offset) {
        return dbAdapter.getVoterPage(BaseColumn.Search.PARTY_COLORID.trim(), colorId, offset);
    }

    /** query: the statement Mybarchart's filter dialog builds. */
    public ArrayList<Beans> getFilterList(String query, int offset) {
        return dbAdapter.beansPage(query, new String[0], offset);
    }
}
