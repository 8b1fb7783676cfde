/*
 * onCreate sets up the view binding, opens the shared DBAdapter and reads the purchase type.
 * rechargeNow() checks the amount, requires a stored registration, writes a RechargeWallet row
 * with status "0" and payment status PENDING, and then starts UploadRechargeWallet. That task
 * reports back through the three OnUploadRechargeWallet callbacks. The screen closes only on a
 * SUCCESS or PAID answer; every other outcome leaves it open with a toast.
 */
package com.alnovia.alnovia.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ActivityRechargeWalletBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.payment.services.UploadRechargeWallet;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Buy a plan: the user picks the period and enters the amount; "Recharge now" records the recharge
 * on the phone as pending and sends it to the payment service, whose answer (paid or not) decides
 * what the wallet holds. Opened from RechargeNowDialog and the plan list (extra "purchase_type").
 */
public class ActivityRechargeWallet extends AppCompatActivity implements UploadRechargeWallet.OnUploadRechargeWallet {

    ActivityRechargeWalletBinding binding;
    DBAdapter dbAdapter;
    String purchaseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        purchaseType = getIntent().getStringExtra("purchase_type");
        // Without the "purchase_type" extra, the recharge is recorded with purchase type "1".
        if (purchaseType == null) {
            purchaseType = "1";
        }
        binding.rdoOneMonth.setChecked(true);
        binding.txtvRechargeNow.setOnClickListener(v -> rechargeNow());
    }

    /**
     * Maps the checked button to months: three months gives "3", one year gives "12", and anything
     * else, including no choice, gives "1".
     */
    String period() {
        if (binding.rdoThreeMonth.isChecked()) {
            return "3";
        } else if (binding.rdoOneYear.isChecked()) {
            return "12";
        }
        return "1";
    }

    void rechargeNow() {
        String amount = binding.editRamount.getText().toString().trim();
        // An empty, zero or negative amount stops here with an error on the field, and nothing is
        // stored.
        if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
            binding.editRamount.setError("Enter the amount");
            return;
        }
        // The registration supplies the mobile number and reference user id; without it, no row is
        // written and no upload starts.
        AppRegistrationBeens reg = dbAdapter.getAppRegiData();
        if (reg == null) {
            Toast.makeText(this, "Register first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Local time in year-month-day hours:minutes:seconds form, with Locale.US so the digits
        // are always ASCII.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        RechargeWallet wallet = new RechargeWallet();
        wallet.setUsermobilenuber(reg.getMobileNumber());
        wallet.setCreatedBy(reg.getMobileNumber());
        wallet.setReferenceUserId(reg.getReferenceUserId());
        wallet.setLocalBodyId(new PreferenceHelper(this).getLocalBody());
        wallet.setPurchaseType(purchaseType);
        wallet.setPeriod(period());
        wallet.setRecharge_amount(amount);
        // The total is the entered amount as is; nothing is added to it.
        wallet.setTotal_amount(amount);
        wallet.setTransaction_date(now);
        wallet.setPaidmentstatus("PENDING");
        wallet.setStatus("0");
        // The row is inserted before the upload starts; the task is given the context, the
        // listener and the mobile number, not this object.
        dbAdapter.insertRechargeWallet(wallet);
        new UploadRechargeWallet(this, this, reg.getMobileNumber()).execute();
    }

    @Override
    public void uploadRechargeWalletCompleted(String subscriptionId, String paymentStatus) {
        // Compared without regard to case, so "success" or "Paid" also close the screen.
        if ("SUCCESS".equalsIgnoreCase(paymentStatus) || "PAID".equalsIgnoreCase(paymentStatus)) {
            Toast.makeText(this, "Recharge successful", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, "Payment not completed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void uploadRechargeWalletNoData() {
        // Only this callback posts to the UI thread itself; the other two show their toasts on
        // whichever thread calls them.
        runOnUiThread(() -> Toast.makeText(this, "Nothing to upload", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void uploadRechargeWalletFailed() {
        Toast.makeText(this, "Payment not completed", Toast.LENGTH_LONG).show();
    }
}
