package sec.maharashtra.appregistration;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.CategoryItemBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Downloads the items of the selectable voter categories (CandidateActivity; fields: item id, category
 * id, name) and replaces the stored ones. Handler message 5: stored, 0: none or failed.
 */
public class CategoryItemDownloadWS extends SoapRecordsTask {
    private final Context context;

    public CategoryItemDownloadWS(Activity activity, Context context, Handler handler) {
        super(activity, handler, CategoryDownloadWS.SOAP_ADDRESS, "DownloadCategoryItem", 3);
        this.context = context;
    }

    @Override
    protected int store(ArrayList<String[]> records) {
        ArrayList<CategoryItemBeens> list = new ArrayList<>();
        for (String[] f : records) {
            CategoryItemBeens b = new CategoryItemBeens();
            b.setITEMID(f[0]);
            b.setCID(f[1]);
            b.setITEMNAME(f[2]);
            list.add(b);
        }
        if (list.isEmpty()) {
            return 0;
        }
        DBAdapter.getInstance(context).insertCategoryItems(list);
        return 5;
    }
}
