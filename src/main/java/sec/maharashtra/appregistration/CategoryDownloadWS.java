/*
 * Downloads categories through SoapRecordsTask, which returns records that each have four fields.
 * store turns each record into a CategoryBeens in the order id, name, selection type, validation,
 * and passes the whole list to DBAdapter in one call. Its return value becomes the handler code.
 */
package sec.maharashtra.appregistration;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.CategoryBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Downloads the voter categories of CandidateActivity (fields: id, name, selection type, validation)
 * and replaces the stored ones. Handler message 1: stored, 0: none or failed.
 */
public class CategoryDownloadWS extends SoapRecordsTask {
    /**
     * Package-visible so the other category and answer tasks post to the same service.
     */
    static final String SOAP_ADDRESS = "http://service.example:8099/WebServices/Service.asmx";
    private final Context context;

    public CategoryDownloadWS(Activity activity, Context context, Handler handler) {
        super(activity, handler, SOAP_ADDRESS, "DownloadCategory", 4);
        this.context = context;
    }

    @Override
    protected int store(ArrayList<String[]> records) {
        ArrayList<CategoryBeens> list = new ArrayList<>();
        for (String[] f : records) {
            CategoryBeens b = new CategoryBeens();
            b.setCID(f[0]);
            b.setCATEGORYNAME(f[1]);
            b.setSELTYP(f[2]);
            b.setVALIDATION(f[3]);
            list.add(b);
        }
        // An empty download returns 0 before the database is touched, so stored categories stay.
        if (list.isEmpty()) {
            return 0;
        }
        DBAdapter.getInstance(context).insertCategories(list);
        return 1;
    }
}
