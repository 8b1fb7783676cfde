/*
 * Shows a referral screen. A person is referred by name and a 10-digit mobile number, picked by
 * hand or from the phone's contacts. The referral is posted through UploadRefaral, and its success
 * callback sends that person an invite through Utility.shareMsg. The referral list is downloaded
 * for a mobile number into the shared referrals list. showReferrals filters that list by the
 * install radio buttons into a fresh adapter, from which the ticked people get the invite message.
 * Every load and every filter change goes through showReferrals, which resets the selections and
 * the select-all box.
 */
package com.alnovia.alnovia.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.adapter.AdapterShowReferral;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.databinding.ActivityAppReferalBinding;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.beens.ReferalBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ReferralResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.services.UploadRefaral;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;

/**
 * Invite others (drawer item_refferal, share dialogs): refer a person by name and mobile number
 * (uploaded with UploadRefaral, then invited on WhatsApp), and the list of the people this user
 * referred with whether each has installed the app (all, installed, not installed), from which the
 * ticked ones get the invitation through the messenger app. The share button shares the app link.
 */
public class ActivityAppReferal extends BaseActivity implements UploadRefaral.ReferalUploadComplete,
        OnRecyclerItemClicked, AdapterShowReferral.CheckboxSelectionListener {

    private ActivityAppReferalBinding binding;
    private DBAdapter dbAdapter;
    private AppRegistrationBeens registration;
    private final ArrayList<ReferalBean> referrals = new ArrayList<>();
    private AdapterShowReferral adapter;
    /**
     * Set by pick() just before the contact picker starts and read when its result arrives; a null
     * name target means only the number is filled in.
     */
    private EditText contactTarget;
    private EditText contactNameTarget;
    /**
     * Kept from submitReferral until onReferalUploaded, because the upload callback does not carry
     * the mobile number that the invite is sent to.
     */
    private String referredMobile = "";

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity is started.
     */
    private final ActivityResultLauncher<Void> pickContact = registerForActivityResult(
            new ActivityResultContracts.PickContact(), this::onContactPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppReferalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        // May be null; ownMobile and ownName fall back to an empty string in that case.
        registration = dbAdapter.getAppRegiData();

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.btnSubmit.setOnClickListener(v -> submitReferral());
        binding.imgvPickContact.setOnClickListener(v -> pick(binding.editReferMobile, binding.editCustomerName));
        binding.imgvRefPickContact.setOnClickListener(v -> pick(binding.editReportReferMobile, null));
        binding.btnRefSubmit.setOnClickListener(v -> {
            String mobile = binding.editReportReferMobile.getText().toString().trim();
            // An empty report field loads the referrals made from the user's own number.
            loadReferrals(mobile.isEmpty() ? ownMobile() : mobile);
        });
        binding.rdoFilter.setOnCheckedChangeListener((group, checkedId) -> showReferrals());
        binding.selectAllCheckbox.setOnCheckedChangeListener((button, checked) -> {
            // isPressed is true only for a user's tap, so the setChecked(false) calls in
            // showReferrals and onCheckboxSelectionChanged do not clear every row's selection.
            if (adapter != null && button.isPressed()) {
                adapter.selectAll(checked);
            }
        });
        binding.btnSendMsg.setOnClickListener(v -> sendToSelected());
        binding.fabShare.setOnClickListener(v -> Utilities.shareApp(this));

        loadReferrals(ownMobile());
    }

    /**
     * Empty string when there is no registration row or it has no mobile number.
     */
    private String ownMobile() {
        return registration != null && registration.getMobileNumber() != null ? registration.getMobileNumber() : "";
    }

    private String ownName() {
        return registration == null ? "" : (registration.getFirstName() + " " + registration.getLastName()).trim();
    }

    private void pick(EditText mobileField, EditText nameField) {
        contactTarget = mobileField;
        contactNameTarget = nameField;
        pickContact.launch(null);
    }

    /**
     * The picker returns null when the user backs out; a missing target leaves both fields
     * unchanged.
     */
    private void onContactPicked(Uri contact) {
        if (contact == null || contactTarget == null) {
            return;
        }
        // The projection order fixes the column indexes used below: 0 is the contact id and 1 is
        // the display name.
        try (Cursor c = getContentResolver().query(contact, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (c == null || !c.moveToFirst()) {
                return;
            }
            if (contactNameTarget != null) {
                contactNameTarget.setText(c.getString(1));
            }
            // Looks up the contact's phone rows by its id and uses only the first one.
            try (Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{c.getString(0)}, null)) {
                if (phone != null && phone.moveToFirst()) {
                    String digits = phone.getString(0).replaceAll("[^0-9]", "");
                    // Non-digits are stripped and only the last 10 digits are kept; "+91
                    // 98765-43210" becomes "919876543210", which is 12 digits, so the field gets
                    // "9876543210".
                    contactTarget.setText(digits.length() > 10 ? digits.substring(digits.length() - 10) : digits);
                }
            }
        }
    }

    /** Uploads the referral: name and a 10-digit mobile number are required. */
    private void submitReferral() {
        String name = binding.editCustomerName.getText().toString().trim();
        String mobile = binding.editReferMobile.getText().toString().trim();
        if (name.isEmpty()) {
            binding.editCustomerName.setError("Enter name");
            return;
        }
        // Exactly 10 digits with the first one from 6 to 9; "5123456789" and "98765" are both
        // rejected.
        if (!mobile.matches("[6-9][0-9]{9}")) {
            binding.editReferMobile.setError("Enter a valid 10 digit mobile number");
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("Customer_Name", name);
        row.addProperty("Customer_Mobile", mobile);
        // The user's own mobile number and name fill the shop and creator fields of the single row
        // that is uploaded.
        row.addProperty("Shop_Mobile", ownMobile());
        row.addProperty("ShopUser_Name", ownName());
        row.addProperty("Shop_Name", ownName());
        row.addProperty("CreatedBy", ownMobile());
        row.addProperty("Type", "1");
        JsonArray rows = new JsonArray();
        rows.add(row);
        referredMobile = mobile;
        new UploadRefaral(this, this).postData(rows, "1");
    }

    /**
     * Of the callback's values only cust_name is used; the form is cleared, the list is reloaded
     * for the user's own number, and the invite goes to the stored referredMobile.
     */
    @Override
    public void onReferalUploaded(String status, String shop_name, String IsInstalled, String type,
                                  String vehicle_status, String cust_name) {
        Toast.makeText(this, "Referral saved", Toast.LENGTH_SHORT).show();
        binding.editCustomerName.setText("");
        binding.editReferMobile.setText("");
        loadReferrals(ownMobile());
        Utility.shareMsg(this, inviteMessage(cust_name), referredMobile, 1);
    }

    @Override
    public void onReferalUploadFailed() {
        Toast.makeText(this, "Referral could not be saved, try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null name or a missing stored short link becomes an empty string, so the text never
     * contains "null".
     */
    private String inviteMessage(String name) {
        String link = new SharedValues(this).loadSharedPreference_ShortLink();
        return "Namaskar " + (name == null ? "" : name) + ", " + ownName()
                + " invites you to join the campaign app. " + (link == null ? "" : link);
    }

    private void loadReferrals(String mobile) {
        APIInterface api = APIClient.getClientdetails().create(APIInterface.class);
        api.downloadRegistrationDetail(mobile).enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                // The list is cleared on any response, so an error body shows an empty list;
                // onFailure leaves the previous list in place.
                referrals.clear();
                if (response.body() != null && response.body().getDownloadReferaltableDetailsOfAlnoviaResult() != null) {
                    for (ReferalBean bean : response.body().getDownloadReferaltableDetailsOfAlnoviaResult()) {
                        // Rows whose error or no-data field is set are server markers rather than
                        // referrals, and are skipped.
                        if (bean.getError() == null && bean.getNoData() == null) {
                            referrals.add(bean);
                        }
                    }
                }
                showReferrals();
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                Toast.makeText(ActivityAppReferal.this, "Referrals could not be loaded", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows the referrals the filter selects (installed: IsInstallled "true"). */
    private void showReferrals() {
        ArrayList<ReferalBean> shown = new ArrayList<>();
        for (ReferalBean bean : referrals) {
            boolean installed = "true".equalsIgnoreCase(bean.getIsInstallled());
            // Because && binds tighter than ||, the "installed" option skips rows not installed
            // and the "not installed" option skips installed rows; any other choice keeps every
            // row. A row counts as installed only when IsInstallled is "true", in any case.
            if (binding.rdoInstall.isChecked() && !installed || binding.rdoNotInstall.isChecked() && installed) {
                continue;
            }
            shown.add(bean);
        }
        // A new adapter is built on each call, so earlier ticks are dropped; unticking select-all
        // below keeps the box in line with that.
        adapter = new AdapterShowReferral(shown, this, this);
        binding.recyclerview.setAdapter(adapter);
        binding.txtvCount.setText(String.valueOf(shown.size()));
        binding.selectAllCheckbox.setChecked(false);
        binding.reportLayout.setVisibility(View.VISIBLE);
    }

    private void sendToSelected() {
        if (adapter == null || adapter.getSelectedNumbers().isEmpty()) {
            Toast.makeText(this, "Select at least one contact", Toast.LENGTH_SHORT).show();
            return;
        }
        // The last flag is true when Utility.isPaid reports false; the invite is sent with an
        // empty name.
        Utilities.sendMesssages(this, adapter.getSelectedNames(), adapter.getSelectedNumbers(),
                dbAdapter.getCandidateRole(), !Utility.isPaid(this, false, "1"), inviteMessage(""));
    }

    @Override
    public void onRecyclerItemClicked(int action, Object value, int position) {
        // Only action 3 with a ReferalBean is handled; it sends that one row its own invite.
        if (action == 3 && value instanceof ReferalBean) {
            ReferalBean bean = (ReferalBean) value;
            Utility.shareMsg(this, inviteMessage(bean.getCustomer_Name()), bean.getCustomer_Mobile(), 1);
        }
    }

    @Override
    public void onCheckboxSelectionChanged(boolean isSelected) {
        // Unticking any row unticks select-all without clearing the other rows, because of the
        // isPressed guard in onCreate.
        if (!isSelected) {
            binding.selectAllCheckbox.setChecked(false);
        }
    }
}
