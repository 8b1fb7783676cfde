package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.alnovia.alnovia.payment.RechargeNowDialog;

/**
 * The "team limit reached" prompt of the team screens: when the plan is unpaid or its member
 * quota is used up, it offers the recharge plans (RechargeNowDialog) instead of adding or
 * approving one more member; its View Plans opens the plans (ActivityRechargeWallet), as its
 * Recharge button does.
 */
public class ShowRepresentativeActivity {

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
