/*
 * Keeps the records of every section in one SQLite table, each as JSON text under its section
 * number, and tracks uploads with a flag. Three private helpers do all the work. insert writes a
 * bean's JSON as a new pending row. pending reads a section's rows that are not yet uploaded back
 * into beans, with the row id placed in their id. markUploaded sets the flag for one id within one
 * section. The public methods only pair a section constant with these helpers, so a section's
 * round trip runs insert, then get, upload, then update with the ids the server returned.
 */
package sec.maharashtra.Nomination.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddNominationBeen;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import sec.maharashtra.Nomination.pojo.BeanCriminalCognizance;
import sec.maharashtra.Nomination.pojo.BeanImmovableProperty;
import sec.maharashtra.Nomination.pojo.BeanIncomeDetails;
import sec.maharashtra.Nomination.pojo.BeanLoanLiability;
import sec.maharashtra.Nomination.pojo.BeanMovableProperty;
import sec.maharashtra.Nomination.pojo.BeansChildren;
import sec.maharashtra.Nomination.pojo.FinanceBean;
import sec.maharashtra.Nomination.pojo.FixedDepositeBean;
import sec.maharashtra.Nomination.pojo.GovtLoanBean;
import sec.maharashtra.Nomination.pojo.IncomeTaxBean;
import sec.maharashtra.Nomination.pojo.JwelleryDetailsBean;
import sec.maharashtra.Nomination.pojo.LicBean;
import sec.maharashtra.Nomination.pojo.PropertyDetailsBean;
import sec.maharashtra.Nomination.pojo.ShareBean;
import sec.maharashtra.Nomination.pojo.VehicledetailsBean;

/**
 * Local store of the nomination form and its affidavit sections (file Nomination.db). Each screen saves
 * its records here and uploads the ones not yet uploaded; the server's answer names the local row ids it
 * accepted, which the update* methods mark uploaded. A record is kept as the JSON of its bean in table
 * NOMINATION_RECORDS, under the section it belongs to; "id" is the local row id.
 */
public class NominationAdapter extends SQLiteOpenHelper {
    private static final String DB_NAME = "Nomination.db";
    /**
     * A single table holds all sections; the section column tells them apart, and each query below
     * filters on it.
     */
    private static final String TABLE = "NOMINATION_RECORDS";
    /** Section numbers; MovableProperty counts its pending rows as section "7". */
    private static final String NOMINATION = "1", CHILDREN = "2", INCOME = "3", CRIMINAL = "4", IMMOVABLE = "5",
            LOAN = "6", MOVABLE = "7", FIXED_DEPOSIT = "8", JEWELLERY = "9", LIC = "10", PROPERTY = "11", SHARE = "12",
            VEHICLE = "13", FINANCE = "14", GOVT_LOAN = "15", INCOME_TAX = "16";

    /**
     * Used both to write and to read the data column, so the JSON keys are the beans' field names.
     */
    private final Gson gson = new Gson();

    /**
     * Schema version 1 with the default cursor factory; the file is opened, and onCreate runs, on
     * the first getReadableDatabase or getWritableDatabase call.
     */
    public NominationAdapter(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uploaded defaults to 0, so every new row starts out pending. AUTOINCREMENT keeps row ids
        // from being reused even after rows are deleted, so an id the server sends back cannot
        // name a newer record. mobile is filled only for nomination rows; the other sections store
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, section TEXT, "
                + "mobile TEXT, data TEXT, uploaded INTEGER DEFAULT 0)");
    }

    /**
     * Nothing to migrate while the version passed to the constructor stays at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new row id, or -1 if SQLite's insert fails; the stored JSON is the bean as it
     * stands at this call.
     */
    private long insert(String section, Object bean, String mobile) {
        ContentValues cv = new ContentValues();
        cv.put("section", section);
        cv.put("mobile", mobile);
        cv.put("data", gson.toJson(bean));
        return getWritableDatabase().insert(TABLE, null, cv);
    }

    /**
     * Rows come back in id order, which is insertion order.
     */
    private <T> ArrayList<T> pending(String section, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, data FROM " + TABLE
                + " WHERE section = ? AND uploaded = 0 ORDER BY id", new String[]{section})) {
            while (c.moveToNext()) {
                // Each data value must parse as a JSON object. The row id then overwrites any id
                // the JSON holds, so row 12 comes back with getId() "12" whatever the bean held
                // when it was stored.
                JsonObject o = JsonParser.parseString(c.getString(1)).getAsJsonObject();
                o.addProperty("id", c.getString(0));
                list.add(gson.fromJson(o, type));
            }
        }
        return list;
    }

    /**
     * Because both section and id must match, an id sent to the wrong section's update method
     * changes nothing; an unknown id likewise updates no row.
     */
    private void markUploaded(String section, String id) {
        ContentValues cv = new ContentValues();
        cv.put("uploaded", 1);
        getWritableDatabase().update(TABLE, cv, "section = ? AND id = ?", new String[]{section, id});
    }

    /**
     * section is one of the section numbers above, as a string. COUNT always yields one row, so
     * the fallback 0 is only a guard.
     */
    public int getAllActiveFieldUnUploadedRecordCount(String section) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE
                + " WHERE section = ? AND uploaded = 0", new String[]{section})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** The affidavit id of the candidate: the registration number of the candidate's latest nomination, "0" if none. */
    public String getAffid(String mobile) {
        // Looks at the newest nomination row for this mobile, whether uploaded or not. A missing
        // row, or one with a null or empty registration number, gives "0".
        try (Cursor c = getReadableDatabase().rawQuery("SELECT data FROM " + TABLE
                + " WHERE section = ? AND mobile = ? ORDER BY id DESC LIMIT 1", new String[]{NOMINATION, mobile})) {
            if (c.moveToFirst()) {
                String regNo = gson.fromJson(c.getString(0), AddNominationBeen.class).getNominationRegNo();
                if (regNo != null && !regNo.isEmpty()) return regNo;
            }
        }
        return "0";
    }

    /**
     * Only beans with no id yet (null, empty or "0") are stored. Each then gets its new row id,
     * for example "5", so passing the same list again stores nothing twice. Beans that already
     * have an id are left untouched, not updated.
     */
    public void insertNominationData(ArrayList<AddNominationBeen> beens) {
        for (AddNominationBeen b : beens) {
            if (b.getId() == null || b.getId().isEmpty() || b.getId().equals("0")) {
                // The JSON is written before setId, so the stored copy still holds the old id;
                // pending replaces it with the row id on read.
                b.setId(String.valueOf(insert(NOMINATION, b, b.getCandidateMobile())));
            }
        }
    }

    /**
     * Nomination rows are read and marked through the same helpers as the affidavit sections.
     */
    public ArrayList<AddNominationBeen> getNominationData() { return pending(NOMINATION, AddNominationBeen.class); }
    public void updateUserLogForRepeat(String id) { markUploaded(NOMINATION, id); }

    /**
     * Each section below has the same three wrappers: insert returns the row id, get lists the
     * section's pending rows, and update marks one id as uploaded.
     */
    public long insertChildrendetails(BeansChildren b) { return insert(CHILDREN, b, null); }
    public ArrayList<BeansChildren> getChildrenDetail() { return pending(CHILDREN, BeansChildren.class); }
    public void updateChildrenDetails(String id) { markUploaded(CHILDREN, id); }

    public long insertIncomeDetails(BeanIncomeDetails b) { return insert(INCOME, b, null); }
    public ArrayList<BeanIncomeDetails> getIncomeDetail() { return pending(INCOME, BeanIncomeDetails.class); }
    public void updateIncomeDetails(String id) { markUploaded(INCOME, id); }

    public long insertCriminalcognizance(BeanCriminalCognizance b) { return insert(CRIMINAL, b, null); }
    public ArrayList<BeanCriminalCognizance> getCriminalcognizance() { return pending(CRIMINAL, BeanCriminalCognizance.class); }
    public void updateCriminalCognizance(String id) { markUploaded(CRIMINAL, id); }

    public long insertImmovableProperty(BeanImmovableProperty b) { return insert(IMMOVABLE, b, null); }
    public ArrayList<BeanImmovableProperty> getImmovableDetails() { return pending(IMMOVABLE, BeanImmovableProperty.class); }
    public void updateImmovableDetails(String id) { markUploaded(IMMOVABLE, id); }

    public long insertLoanLiability(BeanLoanLiability b) { return insert(LOAN, b, null); }
    public ArrayList<BeanLoanLiability> getLoanLiability() { return pending(LOAN, BeanLoanLiability.class); }
    public void updateLoanLiability(String id) { markUploaded(LOAN, id); }

    public long insertmovableProperty(BeanMovableProperty b) { return insert(MOVABLE, b, null); }

    public long insertFixedDeposite(FixedDepositeBean b) { return insert(FIXED_DEPOSIT, b, null); }
    public ArrayList<FixedDepositeBean> getFixeddeposite() { return pending(FIXED_DEPOSIT, FixedDepositeBean.class); }
    public void updateFixedDeposite(String id) { markUploaded(FIXED_DEPOSIT, id); }

    public long insertJwelleryDetails(JwelleryDetailsBean b) { return insert(JEWELLERY, b, null); }
    public ArrayList<JwelleryDetailsBean> getJwelleryDetails() { return pending(JEWELLERY, JwelleryDetailsBean.class); }
    public void updateJwelleryDetails(String id) { markUploaded(JEWELLERY, id); }

    public long insertLICDetails(LicBean b) { return insert(LIC, b, null); }
    public ArrayList<LicBean> getLICDetails() { return pending(LIC, LicBean.class); }
    public void updateLICDetails(String id) { markUploaded(LIC, id); }

    public long insertPropertyDetails(PropertyDetailsBean b) { return insert(PROPERTY, b, null); }
    public ArrayList<PropertyDetailsBean> getPropertydetails() { return pending(PROPERTY, PropertyDetailsBean.class); }
    public void updatePropertyDetails(String id) { markUploaded(PROPERTY, id); }

    public long insertShareDetails(ShareBean b) { return insert(SHARE, b, null); }
    public ArrayList<ShareBean> getShareDetails() { return pending(SHARE, ShareBean.class); }
    public void updateShareDetails(String id) { markUploaded(SHARE, id); }

    public long insertVehicleDetails(VehicledetailsBean b) { return insert(VEHICLE, b, null); }
    public ArrayList<VehicledetailsBean> getVehicleDetails() { return pending(VEHICLE, VehicledetailsBean.class); }
    public void updateVehicleDetails(String id) { markUploaded(VEHICLE, id); }

    public long insertFINANCIALDetails(FinanceBean b) { return insert(FINANCE, b, null); }
    public ArrayList<FinanceBean> getFINANCIALDetails() { return pending(FINANCE, FinanceBean.class); }
    public void updateFINANCIALDetails(String id) { markUploaded(FINANCE, id); }

    public long insertGovtDetails(GovtLoanBean b) { return insert(GOVT_LOAN, b, null); }
    public ArrayList<GovtLoanBean> getGovtDetails() { return pending(GOVT_LOAN, GovtLoanBean.class); }
    public void updateGovtDetails(String id) { markUploaded(GOVT_LOAN, id); }

    public long insertIncomeTaxDetails(IncomeTaxBean b) { return insert(INCOME_TAX, b, null); }
    public ArrayList<IncomeTaxBean> getIncomeTaxDetails() { return pending(INCOME_TAX, IncomeTaxBean.class); }
    public void updateIncomeTaxDetails(String id) { markUploaded(INCOME_TAX, id); }

    /** Logout (WebLoginActivity): the officer's nomination records stay on this phone no longer. */
    public void logoutuserNomination() {
        // Deletes every row of every section, uploaded or not. The table stays, and since
        // AUTOINCREMENT remembers the highest id used, new rows after a logout continue from it.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
