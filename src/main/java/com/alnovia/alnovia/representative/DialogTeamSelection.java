/*
 * Dialog fragment that loads contacts from DBAdapter into an AdapterSelectTeam checklist and
 * reports the checked ones to a listener supplied by the caller. newInstance stores type in the
 * fragment arguments and keeps the listener in a field. onCreateDialog reads type to choose the
 * title and button text, opens the database, and fills the list. Each button notifies the listener
 * when one is set and then dismisses the dialog.
 */
package com.alnovia.alnovia.representative;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogTeamSelection extends DialogFragment {
    /**
     * Set only by newInstance; the click handlers check it for null before calling it.
     */
    private OnEmergencyActionListener listener;
    private  int type;

    /**
     * onSendEmergencyCallClicked gets the items checked at the moment of the click;
     * onCancelEmergencyClicked gets no data.
     */
    public interface OnEmergencyActionListener {
        void onSendEmergencyCallClicked(List<AddNumberBeens> selectedCommunityNames);
        void onCancelEmergencyClicked();
    }

    private List<AddNumberBeens> selectedCommunityNamesList;
    private AdapterSelectTeam teamAdapter;

    private DBAdapter dbAdapter;

    /**
     * Type goes into the arguments Bundle, and onCreateDialog reads it back from there.
     */
    public static DialogTeamSelection newInstance(OnEmergencyActionListener listener, int type) {
        DialogTeamSelection fragment = new DialogTeamSelection();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The shared DBAdapter is obtained and opened before the query further down runs.
        dbAdapter = DBAdapter.getInstance(getContext());
        dbAdapter.open();
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with no parent because AlertDialog supplies the container when
        // setView is called.
        View view = inflater.inflate(R.layout.dialog_select_communities, null);

        TextView title = view.findViewById(R.id.dialog_title);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_communities);
        Button buttonCancel = view.findViewById(R.id.button_cancel);
        Button buttonSendEmergencyCall = view.findViewById(R.id.button_send_emergency_call);
        Bundle arg = getArguments();
        // 1 gives the flash-message title and 2 the add-members title; any other value falls
        // through to the voice-call title.
        type = arg.getInt("type");
        if (type == 1){
            title.setText("Send Flash Message to");
        } else if (type==2) {
            title.setText("Add Members to Circle :");
        } else {
            title.setText("Send Voice Call to:");
        }

        // Only type 2 changes the send button text; other types keep the layout's label.
        if (type==2){
            buttonSendEmergencyCall.setText("Add Members");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list and is filled by updateList once the query
        // returns.
        teamAdapter = new AdapterSelectTeam(new ArrayList<>(), requireContext());
        recyclerView.setAdapter(teamAdapter);

        // Load team members from the database
        List<AddNumberBeens> list = dbAdapter.getAllAddNumberBeensNEW("","-2");
        teamAdapter.updateList((ArrayList<AddNumberBeens>) list);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelEmergencyClicked();
                }
                dismiss();
            }
        });

        buttonSendEmergencyCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The selection is collected at click time from the items' isSelected flags.
                    listener.onSendEmergencyCallClicked(teamAdapter.getSelectedTeam());
                }
                dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }

}
