/*
 * Shows, in a dialog, the users passed in as arguments, minus the caller's own mobile number and a
 * fixed set of excluded numbers, together with a count of those that remain. getInstance packs the
 * list and the number into the fragment's argument Bundle. onCreateDialog reads them back, filters
 * them into a new list and binds that list to a RecyclerView through UserAdapterOnImei.
 */
package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.adapter.UserAdapterOnImei;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserResponce;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserOnImeiBasisDialog extends DialogFragment {

    /**
     * The data goes into the argument Bundle rather than into fields, so the fragment can get it
     * back after it is recreated. The list is cast to Serializable, so passing a List
     * implementation that is not serializable fails with a ClassCastException at this cast.
     */
    public static UserOnImeiBasisDialog getInstance(List<UserResponce> userResponces, String mobileNumber) {
        UserOnImeiBasisDialog userOnImeiBasisDialog = new UserOnImeiBasisDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserOnImeiBasis", (Serializable) userResponces);
        bundle.putString("mobileNumber",mobileNumber);
        userOnImeiBasisDialog.setArguments(bundle);
        return userOnImeiBasisDialog;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List<UserResponce> userOnImeiBasis = (List)getArguments().getSerializable("UserOnImeiBasis");
        String mobileNumber = getArguments().getString("mobileNumber");
        final List<UserResponce> list2 = new ArrayList<>();
        // numbers excluded from the installation count
        final List<String> list_moNo = new ArrayList<>();
        list_moNo.add("9000000001");list_moNo.add("9000000002");list_moNo.add("9000000003");
        list_moNo.add("9000000004");list_moNo.add("9000000005");list_moNo.add("9000000006");
        list_moNo.add("9000000007");list_moNo.add("9000000008");list_moNo.add("9000000009");
        list_moNo.add("9000000010");list_moNo.add("9000000011");list_moNo.add("9000000012");
        // Filtering keeps the input order and drops an entry whose number equals mobileNumber or
        // appears in list_moNo. Duplicates of any other number are all kept. For example, entries
        // with numbers [A, 9000000003, B, B] and mobileNumber A leave [B, B], and the count shown
        // is 2.
        for (int a = 0; a < userOnImeiBasis.size(); a++) {
            if(userOnImeiBasis.get(a).getUserMobileNo().equals(mobileNumber) || list_moNo.contains(userOnImeiBasis.get(a).getUserMobileNo())) {
                continue;
            }
            list2.add(userOnImeiBasis.get(a));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.user_imei_listview,null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView txtv_count = view.findViewById(R.id.txtv_count);
        // The count is taken after filtering, so it can be smaller than the list handed to
        // getInstance.
        txtv_count.setText("Total Installation Count on "+ Utility.getImei(getActivity())+"  : "+list2.size());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        UserAdapterOnImei userAdapterOnImei = new UserAdapterOnImei(list2);
        recyclerView.setAdapter(userAdapterOnImei);
        builder.setCancelable(false);
        builder.setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // list2 is final so that this anonymous listener can read it; the OK
                        // button only closes the dialog.
                        dialog.dismiss();
                        System.out.println("list2.size() "+list2.size());
                    }
                });

        return builder.create();
    }

}
