/*
 * Builds an upgrade prompt that tells the user whether their free trial is still running and
 * offers recharge and view-plans buttons. onCreateDialog reads the first-use date from SharedClass
 * and the allowed day count from PreferenceHelper, then decides the trial state. It stores that
 * state in freetrial so the view-plans click can pass it to the listener. The recharge button
 * notifies the listener, if one was given, and then opens ActivityRechargeWallet.
 */
package com.alnovia.alnovia.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.support.DateUtils;

import sharedprefrences.SharedClass;

public class RechargeNowDialog extends DialogFragment {
    /**
     * This stays null when the single-argument constructor is used, which is why both click
     * handlers check it.
     */
    private RechargeDialogListener listener;
    SharedPrefColor sharedPrefColor;

    public RechargeNowDialog(Context context) {
        sharedPrefColor = new SharedPrefColor(context);
    }


    public interface RechargeDialogListener {
        void onRechargeClicked();
        void onViewPlansClicked(boolean isfreetrial);
    }


    public RechargeNowDialog(Context context, String title, RechargeDialogListener listener) {
        sharedPrefColor = new SharedPrefColor(context);
        this.listener = listener;
    }

    boolean freetrial;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_upgrade_recharge, null);

        SharedClass sc=new  SharedClass(requireContext());

        PreferenceHelper preferenceHelper=new PreferenceHelper(requireContext());
        Button btnAction = view.findViewById(R.id.btnAction);
        Button btnViewPlans = view.findViewById(R.id.btnViewPlans);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);


        btnAction.setBackgroundTintList(ColorStateList.valueOf(
                sharedPrefColor.getPrimaryColorBtn()
        ));



          String firstuse_date=sc.getFirstUseDate();
        long noofdaystry= DateUtils.getDiffBetweenDays( DateUtils.getSysDateYYYYMMDD(),firstuse_date);
        int noofdayallow=preferenceHelper.getNoOfDays();
        // The limit is inclusive. With an allowance of 7 and a DateUtils count of 7, the trial
        // branch still runs and the message shows the first-use date plus 7 days. On the else
        // branch, the title and message keep whatever text the layout holds.
        if(noofdaystry<=noofdayallow){
            tvTitle.setText(getString(R.string.you_free_trial_expires_soon));
            String formatedate= DateUtils.formatDateToDisplay(DateUtils.addDaysToDate(firstuse_date,noofdayallow));
            freetrial=true;
            tvMessage.setText("Your plan will expires on " + formatedate);

        }else{
            freetrial=false;
        }



        btnAction.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRechargeClicked();
            }
            // This runs whether or not a listener exists, and before the dialog dismisses.
            startActivity(new Intent(requireContext(), ActivityRechargeWallet.class));
            dismiss();
        });

        btnViewPlans.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewPlansClicked(freetrial);
            }
            dismiss();

        });

        builder.setView(view);
        Dialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            // Sets a transparent window background so only the inflated layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
