/*
 * Full-screen picker for choosing one or more active representatives and passing them to the host
 * activity as two #-delimited strings, one of names and one of mobile numbers. The host must
 * implement OnSetRepresentative, which onAttach checks. onCreateView opens the database adapter,
 * lists the representatives and wires the add and confirm buttons. The add icon instead opens
 * ShowRepresentativeActivity, and onActivityResult passes that result on in the same format.
 * onDestroy closes the adapter.
 */
package com.alnovia.alnovia.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ShowRepresentativeActivity;
import com.alnovia.alnovia.adapter.AdapterMultipleSelection;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class FragmentMultipleSelection extends DialogFragment {
    private OnSetRepresentative mListener;

    private ArrayList<AddNumberBeens> addNumberbeenslist;
    DBAdapter dbAdapter;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Stretches the window to the full screen width and height once the dialog exists.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_reprentative, container, false);
        RecyclerView recyclerView2 = view.findViewById(R.id.Rspinner1);
        ImageView add_counceller = view.findViewById(R.id.img_add);
        Button btn = view.findViewById(R.id.btn_add_representative);

        // Opened here and closed in onDestroy.
        dbAdapter = DBAdapter.getInstance(requireContext());
        dbAdapter.open();
        add_counceller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 11 is the one onActivityResult checks for; the extras pass edit as
                // true and local_id as "0".
                startActivityForResult(new Intent(getActivity(), ShowRepresentativeActivity.class).putExtra("edit", true).putExtra("local_id","0"), 11);
            }
        });

        // The adapter is given this same list, so the selection flags it changes are what the
        // confirm button reads.
        addNumberbeenslist = dbAdapter.getAllAddNumber("REPRESENTATIVE", "1","Active");

        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        AdapterMultipleSelection adapterAdharLinkSchme = new AdapterMultipleSelection(addNumberbeenslist);
        recyclerView2.setAdapter(adapterAdharLinkSchme);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder selectnames = new StringBuilder();
                StringBuilder selectnumbers = new StringBuilder();

                // Each selected entry adds a leading #, and one closing # is added after the loop
                // if anything was selected. Example: A with 111 and B with 222 selected give
                // "#A#B#" and "#111#222#". With nothing selected, both strings are empty but are
                // still sent to the listener.
                for (int i = 0; i < addNumberbeenslist.size(); i++) {

                    if (addNumberbeenslist.get(i).isSelected()) {
                        selectnames.append("#");
                        selectnames.append(addNumberbeenslist.get(i).getREFNAME());
                        selectnumbers.append("#");
                        selectnumbers.append(addNumberbeenslist.get(i).getMOBILENO());
                    }
                }

                if(!selectnames.toString().equals("")){
                    selectnames.append("#");
                    selectnumbers.append("#");
                }

                mListener.OnReprentativeSet(selectnames.toString(),selectnumbers.toString());
                dismiss();
            }
        });

        return view;
    }

    /** The representative picked on ShowRepresentativeActivity is set for the voter, as this picker's button sets its selection. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == android.app.Activity.RESULT_OK) {
            // A single pick is wrapped as "#name#" and "#number#", the same shape the confirm
            // button builds for one selected entry.
            mListener.OnReprentativeSet("#" + data.getStringExtra("name") + "#", "#" + data.getStringExtra("number") + "#");
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The context here is the host activity. If it does not implement the interface, the
            // cast fails and a new ClassCastException with a plain message is thrown.
            mListener = (OnSetRepresentative) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }

    /**
     * Implemented by the host activity, which receives the name and number strings with entries in
     * matching order.
     */
    public interface OnSetRepresentative {
        void OnReprentativeSet(String name,String number);
    }
}
