package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRepresantive;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.alnovia.alnovia.payment.RechargeNowDialog;

/**
 * The phone's active members of the type the "key" extra names ("REPRESENTATIVE" when none is
 * given, "REFFERENSE" after a reference upload), from the ADD_NUMBER rows. Opened with "edit"
 * (the voter screens' representative pickers, for result 11), a tapped member is the pick: it is
 * handed back (extras "name" and "number", RESULT_OK) for the voter and the screen closes.
 *
 * Its static popUp is the "team limit reached" prompt of the team screens: when the plan is unpaid
 * or its member quota is used up, it offers the recharge plans (RechargeNowDialog) instead of
 * adding or approving one more member; its View Plans opens the plans (ActivityRechargeWallet), as
 * its Recharge button does.
 */
public class ShowRepresentativeActivity extends AppCompatActivity implements AdapterRepresantive.OnRecyclerItemClick,
        AdapterRepresantive.CheckboxSelectionListener {

    private boolean edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_representative);
        edit = getIntent().getBooleanExtra("edit", false);
        String key = getIntent().getStringExtra("key") == null ? "REPRESENTATIVE" : getIntent().getStringExtra("key");
        ((TextView) findViewById(R.id.txtv_title)).setText(key);
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        RecyclerView recycler = findViewById(R.id.recycler_representative);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new AdapterRepresantive(this, dbAdapter.getAllAddNumber(key, "1", "Active"), 2, this,
                dbAdapter.getAppRegiData().getMobileNumber(), this));
    }

    @Override
    public void onItemClick(Object data) {
        if (edit) {
            AddNumberBeens picked = (AddNumberBeens) data;
            setResult(RESULT_OK, new Intent().putExtra("name", picked.getREFNAME()).putExtra("number", picked.getMOBILENO()));
            finish();
        }
    }

    @Override
    public void onItemClick1(Object data) {
    }

    @Override
    public void onLongClick(Object data) {
    }

    @Override
    public void onDeleteClicked(Object data) {
    }

    @Override
    public void onCheckboxSelectionChanged(boolean hasSelection) {
    }

    /** The plan allows maxMembers members and they are all added. */
    public static void popUp(Context context, AppCompatActivity activity, int maxMembers) {
        show(context, activity, context.getString(R.string.team_management) + " (" + maxMembers + ")");
    }

    /** The plan could not be read or is not paid. */
    public static void popUp(Context context, AppCompatActivity activity) {
        show(context, activity, context.getString(R.string.team_management));
    }

    private static void show(Context context, AppCompatActivity activity, String title) {
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) return;
        new RechargeNowDialog(context, title, new RechargeNowDialog.RechargeDialogListener() {
            @Override
            public void onRechargeClicked() {
            }

            @Override
            public void onViewPlansClicked(boolean isfreetrial) {
                context.startActivity(new Intent(context, ActivityRechargeWallet.class));
            }
        }).show(activity.getSupportFragmentManager(), "RechargeNow");
    }
}
