/*
 * Lists the locally stored recharge wallet records and splits them into active and expired plans
 * by comparing each record's expiry date with the stored server date. A radio group picks which of
 * the two lists feeds the RecyclerView. A refresh menu item downloads records, and finishing a
 * download or an upload rebuilds the lists from the database. Tapping an item's more button opens
 * a dialog with that record's details. setAdapter fills the active and expired lists that
 * showRechargeHistory later indexes by adapter position, so the list shown and the list read for
 * the dialog must come from the same build.
 */
package com.alnovia.alnovia.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.PastworkImageShow;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRechargeWallet;
import com.alnovia.alnovia.payment.services.UploadRechargeWallet;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityPaymentRecharge extends AppCompatActivity implements DownloadRechargeWallet.OnDownloadRechargeWallet, OnItemClickListener, UploadRechargeWallet.OnUploadRechargeWallet {


    /**
     * Rebuilt from the database on every setAdapter call; the active and expired lists are the
     * exact objects handed to AdapterRecharge, so adapter positions index straight into them.
     */
    ArrayList<RechargeWallet> rechargeWallets, rechargeWalletsExpired, rechargeWalletsActive;
    TextView txtv_expireon;
    Context mContext;

    /**
     * Looks up the display name through two parallel resource arrays: the name at the same index
     * as the first matching id is returned, and "" when no id matches. For example, if
     * purchase_type equals the id at index 2, the string at index 2 is returned, so both arrays
     * must list their entries in the same order.
     */
    public static String getPurchaseTypeName(int purchase_type, Context context) {

        int[] PURCHASE_TYPES_IDS = context.getResources().getIntArray(R.array.purchase_type_ids);
        String[] PURCHASE_TYPES = context.getResources().getStringArray(R.array.purchase_type);
        for (int i = 0; i < PURCHASE_TYPES_IDS.length; i++) {
            if (PURCHASE_TYPES_IDS[i] == purchase_type)
                return PURCHASE_TYPES[i];
        }
        return "";
    }

    RecyclerView rec_recharge_wallet;
    DBAdapter dbAdapter;
    RadioGroup rdo_dow;
    RadioButton rdo_active_plan, rdo_expired_plan;
    TextView txtv_usedamount, txtv_currentplan;
    /**
     * After initComponents, serverDate holds only the "yyyy-MM-dd" part of the preference date and
     * acts as "today" when plans are classified.
     */
    String mobileno, serverDate;
    CardView cardview1;
    private ElectionBodyAdapter electionBodyAdapter;
    private AppRegistrationBeens reg;
    PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_recharge);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addActionBar();
        initComponents();

    }

    /**
     * Gives the action bar a white background and a black title through a ForegroundColorSpan over
     * the whole string; any exception, such as a missing action bar, is only logged.
     */
    private void addActionBar() {

        try {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            SpannableString s = new SpannableString(getString(R.string.recharge_history));
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" value and reformats it as "yyyy-MM-dd", dropping the time. If
     * parsing fails, for example because the value has no time part or is null, the exception is
     * caught and the input is returned unchanged.
     */
    public String convertToDateOnly(String serverDate) {
        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            java.util.Date parsedDate = sourceFormat.parse(serverDate);
            return new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serverDate;
    }

    /**
     * Empty-state image, shown whenever the selected list has no records.
     */
    ImageView img;

    /**
     * Opens the shared DBAdapter, which onDestroy closes, and reads the registration data that the
     * refresh action needs. serverDate must be set before the first setAdapter call because
     * classification compares against it. The "mobileno" extra may be absent, leaving the field
     * null.
     */
    private void initComponents() {
        mContext = this;
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        electionBodyAdapter = new ElectionBodyAdapter(this);
        reg = dbAdapter.getAppRegiData();
        mobileno = getIntent().getStringExtra("mobileno");
        txtv_usedamount = findViewById(R.id.txtv_usedamount);
        rdo_expired_plan = findViewById(R.id.rdo_expired_plan);
        rdo_dow = findViewById(R.id.rdo_dow);
        rdo_active_plan = findViewById(R.id.rdo_active_plan);
        cardview1 = findViewById(R.id.cardview1);
        txtv_expireon = findViewById(R.id.txtv_expireon);
        txtv_currentplan = findViewById(R.id.txtv_currentplan);
        img = findViewById(R.id.img);
        img.setVisibility(View.GONE);
        preferenceHelper = new PreferenceHelper(this);
        serverDate = preferenceHelper.getCurrentDate();
        serverDate = convertToDateOnly(serverDate);
        System.out.println("serverDate" + serverDate);
        setAdapter();
        // Clicking the card sets type to 1 and rebuilds the list.
        cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                setAdapter();
            }
        });
        // Any change to the checked radio button rebuilds both lists from the database and swaps
        // in a new adapter.
        rdo_dow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setAdapter();

            }
        });
    }

    int type = 0;

    /**
     * Reloads every record on each call. A non-empty coupon expiry date decides the state;
     * otherwise the expiry is derived from the transaction date and the period. A record is active
     * only when its expiry is strictly after serverDate, so an expiry equal to serverDate counts
     * as expired.
     */
    private void setAdapter() {
        rechargeWalletsExpired = new ArrayList<>();
        rechargeWalletsActive = new ArrayList<>();
        rechargeWallets = dbAdapter.getRechargeWallet();
        for (int i = 0; i < rechargeWallets.size(); i++) {
            RechargeWallet rw = rechargeWallets.get(i);
            if (rw.getCoupenCodeExpire() != null && !rw.getCoupenCodeExpire().equals("")) {
                System.out.println("BBB " + DateUtils.getSysCurrentDateYYYYmmdd());
                System.out.println("CoupenCodeExpire " + rw.getCoupenCodeExpire());
                System.out.println("serverDate " + serverDate);
                if (DateUtils.getDate1(rw.getCoupenCodeExpire()).after(DateUtils.getDate1(serverDate))) {
                    rechargeWalletsActive.add(rw);
                } else
                    rechargeWalletsExpired.add(rw);


            } else {
                int peroid;
                // An empty period is treated as 0; a non-numeric period throws
                // NumberFormatException, which is not caught here.
                if (rw.getPeriod().equals(""))
                    peroid = 0;
                else
                    peroid = Integer.parseInt(rw.getPeriod());

                System.out.println(rw.getTransaction_date());
                String expDate = Utility.getExpiryDate(rw.getTransaction_date(), peroid);
                System.out.println("AAAA " + DateUtils.getSysCurrentDateYYYYmmdd());
                System.out.println(expDate);
                if (DateUtils.getDate1(expDate).after(DateUtils.getDate1(serverDate))) {
                    rechargeWalletsActive.add(rw);
                } else
                    rechargeWalletsExpired.add(rw);
            }
        }
        // The layout manager and adapter are replaced on every rebuild, and this activity is
        // passed as both click listener and context.
        rec_recharge_wallet = findViewById(R.id.rec_recharge_wallet);
        rec_recharge_wallet.setLayoutManager(new LinearLayoutManager(this));

        // The active list is shown only when the active button is checked; in any other state,
        // including none checked, the expired list is used.
        if (rdo_active_plan.isChecked()) {
            // Set the adapter with active plans
            if (rechargeWalletsActive.isEmpty())
                img.setVisibility(View.VISIBLE);
            else
                img.setVisibility(View.GONE);
            rec_recharge_wallet.setAdapter(new AdapterRecharge(rechargeWalletsActive, this, this, this));
        } else {
            // Set the adapter with expired plans
            if (rechargeWalletsExpired.isEmpty())
                img.setVisibility(View.VISIBLE);
            else
                img.setVisibility(View.GONE);
            rec_recharge_wallet.setAdapter(new AdapterRecharge(rechargeWalletsExpired, this, this, this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu item id 2 is the refresh action that onOptionsItemSelected handles.
        menu.add(0, 2, 0, getString(R.string.refresh)).setIcon(R.drawable.ic_refresh_white_24dp).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 2:
                // Both branches take the reference user id from the registration data, either the
                // copy read in initComponents or a fresh read. doInBackground is called directly,
                // so the download runs on the calling UI thread.
                if (mobileno == null)
                    new DownloadRechargeWallet(this, this, reg.getReferenceUserId(), Utility.getImei(this)).doInBackground();
                else
                    new DownloadRechargeWallet(this, this, dbAdapter.getAppRegiData().getReferenceUserId(), Utility.getImei(this)).doInBackground();

                break;
            // Up navigation behaves like the back button.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void downloadRechargeWalletCompleted() {
        // The download has written new records, so the lists are rebuilt from the database.
        setAdapter();
    }

    @Override
    public void downloadRechargeWalletNoData() {

    }

    @Override
    public void downloadRechargeWalletFailed() {

    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter of whichever list is shown now.
        showRechargeHistory(position);
    }


    @Override
    public void onLongClick(int position, Object ob) {

    }

    /**
     * Picks the record from the list matching the current radio state, which must be the list
     * bound when the item was tapped. It then builds multi-line text, leaving out empty fields.
     * Expiry here is compared with the device's current date rather than serverDate, so the
     * "Expired" marker can differ from the list the record was sorted into.
     */
    private void showRechargeHistory(int position) {
        RechargeWallet rechargeWallet;
        if (rdo_active_plan.isChecked())
            rechargeWallet = rechargeWalletsActive.get(position);
        else
            rechargeWallet = rechargeWalletsExpired.get(position);
        StringBuilder str = new StringBuilder();
        if (!rechargeWallet.getTotal_amount().equals("")) {
            str.append("Balence Amount :" + rechargeWallet.getTotal_amount());
            str.append(" Rs \n");
        }

        if (!rechargeWallet.getBilling_amount().equals("")) {
            str.append("Billing Amount :" + rechargeWallet.getBilling_amount());
            str.append(" Rs \n");
        }

        if (!rechargeWallet.getOther_mobile_number().equals("")) {
            str.append("Pay For :" + rechargeWallet.getOther_mobile_number());
            str.append("  \n");
        }


        String strprc = "";
        if (!rechargeWallet.getPurchaseType().equals("")) {
            // These purchase-type codes mirror the mapping in AdapterRecharge, so the two must be
            // kept in step; an unmatched code still prints "Used For :" with an empty name.
            switch (rechargeWallet.getPurchaseType()) {
                case "5":
                    strprc = getString(R.string.child_sefety);
                    break;
                case "14":
                    strprc = getString(R.string.women_sefety);
                    break;
                case "15":
                    strprc = getString(R.string.all_banner);
                    break;
                case "8":
                    strprc = getString(R.string.premium);
                    break;
                case "9":
                    strprc = getString(R.string.pro);
                    break;
                case "10":
                    strprc = getString(R.string.pro_plus);
                    break;
                case "11":
                    strprc = getString(R.string.platinum);
                    break;
                case "13":
                    strprc = getString(R.string.devicesecurity);
                    break;
                case "30":
                    strprc = getString(R.string.app_name);
                    break;
            }

            str.append("Used For :" + strprc + "\n");
        }


        // Purchase-for codes "1", "2" and "3" map to labels; any other value leaves the label
        // empty.
        String pn = "";
        if (rechargeWallet.getPurchaseFor().equals("1"))
            pn = getString(R.string.voter_list_search);
        else if (rechargeWallet.getPurchaseFor().equals("2"))
            pn = getString(R.string.voter_survey);
        else if (rechargeWallet.getPurchaseFor().equals("3"))
            pn = getString(R.string.last_day_activity);
        // The local body id must parse as an int, or NumberFormatException is thrown. When no
        // local body is found, the raw id is shown instead of a name.
        LocalBodyMaster localBodyMaster = electionBodyAdapter.getLocalBodie(Integer.parseInt(rechargeWallet.getLocalBodyId()));
        if (localBodyMaster != null) {
            str.append(("Localbody :" + localBodyMaster.getLocalBodyMasterNameEn()));
        } else
            str.append(("Localbody :" + rechargeWallet.getLocalBodyId()));
        str.append("\n");
        str.append(("Purchase For :" + pn));
        str.append("\n");
        str.append(("No. Of Representatives :" + rechargeWallet.getNoofgroups()));
        str.append("\n");
        if (!rechargeWallet.getGSTAmount().equals("")) {

            str.append(("GST Amount :" + rechargeWallet.getGSTAmount()));
            str.append(" Rs \n");
        }

        if (!rechargeWallet.getRef_code().equals("")) {
            str.append(("Referral Code :" + rechargeWallet.getRef_code()));
            str.append(" \n");
        }

        if (!rechargeWallet.getTransaction_date().equals("")) {
            str.append(("Transaction Date :" + rechargeWallet.getTransaction_date()));
            str.append(" \n");
        }

        if (!rechargeWallet.getPeriod().equals("")) {
            if (rechargeWallet.getPeriod() == null)
                rechargeWallet.setPeriod("1");
            str.append(("Period :" + rechargeWallet.getPeriod() + " Month"));
            str.append(" \n");
        }

        if (!rechargeWallet.getC_code().equals("")) {
            str.append(("Coupen Code :" + rechargeWallet.getC_code()));
            str.append(" \n");
        }
        if (rechargeWallet != null) {
            // "Expired" is appended when the expiry is today or earlier, that is, not after the
            // device date.
            if (rechargeWallet.getCoupenCodeExpire() != null && !rechargeWallet.getCoupenCodeExpire().equals("")) {
                str.append(("Expire On :" + rechargeWallet.getCoupenCodeExpire()));
                if (!DateUtils.getDate1(rechargeWallet.getCoupenCodeExpire()).after(DateUtils.getDate1(DateUtils.getSysCurrentDateYYYYmmdd())))
                    str.append((" \nExpire On :Expired"));


            } else {
                int peroid;
                if (rechargeWallet.getPeriod().equals(""))
                    peroid = 0;
                else
                    peroid = Integer.parseInt(rechargeWallet.getPeriod());

                String expDate = Utility.getExpiryDate(rechargeWallet.getTransaction_date(), peroid);
                System.out.println(DateUtils.getSysCurrentDateYYYYmmdd());
                System.out.println(expDate);
                str.append(("Expire On :" +expDate));
                if (!DateUtils.getDate1(expDate).after(DateUtils.getDate1(DateUtils.getSysCurrentDateYYYYmmdd())))
                    str.append((" \nExpire On :Expired"));
            }
        }
        View alertLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_recharge, null);
        TextView txt_contains = alertLayout.findViewById(R.id.txt_contains);
        ImageView img_src = alertLayout.findViewById(R.id.img_src);
        txt_contains.setText(str);
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle(getString(R.string.report));
        // The coupon image string is decoded to a bitmap, and the image view is hidden when
        // decoding yields null.
        Bitmap bmp = PastworkImageShow.StringToBitMap(rechargeWallet.getCoupenCodeImg());
        if (bmp == null)
            img_src.setVisibility(View.GONE);
        else {
            img_src.setImageBitmap(bmp);
            img_src.setVisibility(View.VISIBLE);
        }

        // this is set the view from XML inside AlertDialog
        alert.setView(alertLayout);

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    /**
     * An upload has finished, so the lists are rebuilt from the database.
     */
    @Override
    public void uploadRechargeWalletCompleted(String last_server_id, String historyType) {
        setAdapter();
    }

    @Override
    public void uploadRechargeWalletFailed() {

    }

    @Override
    public void uploadRechargeWalletNoData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the DBAdapter opened in initComponents.
        if (dbAdapter != null)
            dbAdapter.close();
    }

}
