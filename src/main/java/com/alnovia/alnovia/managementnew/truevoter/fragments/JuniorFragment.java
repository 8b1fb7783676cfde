/*
 * Shows the junior records stored in the local database for the registered mobile number and lets
 * the user act on them. The user can tick records and pass their names and numbers to another app,
 * open the add/edit screen, or flip a record's approval status on the server. Every path ends in
 * setAddJunior, which reloads al_junior from the database and builds a new adapter around it. The
 * select-all box, the send button, item clicks and status changes all read the al_junior field
 * when they fire, so they always act on the most recently loaded list.
 */
package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddJuniorNewActivity;
import com.alnovia.alnovia.managementnew.truevoter.adapter.JuniorAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.NeedlyDialogFragment;
import com.alnovia.alnovia.support.OnChangeStatuslistener;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JuniorFragment extends Fragment implements View.OnClickListener, OnItemClickListener, OnChangeStatuslistener {

    /**
     * Bundle keys shared by newInstance and onCreate; the values only reach the fields if both
     * sides use the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    LinearLayout ll_sendmessage;
    private JuniorAdapter juniorAdapter;
    FloatingActionButton fab_add;
    Button sendmessage;
    DBAdapter dbAdapter;
    RecyclerView recycler_junior;
    CheckBox selectAllCHK;
    private String mParam1;
    private String mParam2;
    ArrayList<AddJuniorBeen> al_junior;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Puts both strings in the arguments bundle rather than in fields, so onCreate can read them
     * back after the framework recreates the fragment.
     */
    public static JuniorFragment newInstance(String param1, String param2) {
        JuniorFragment fragment = new JuniorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the list each time the page becomes visible. recycler_junior is null until
     * onCreateView has run, so an early visibility call does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && recycler_junior != null) {
            setAddJunior();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_junior, container, false);
        // Both helpers need a Context, which is only guaranteed once the fragment is attached, so
        // they are built here and not at field declaration.
        dbAdapter = DBAdapter.getInstance(getContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(getContext());
        al_junior = new ArrayList<>();

        ll_sendmessage = view.findViewById(R.id.ll_sendmessage);
        sendmessage = view.findViewById(R.id.sendmessage);
        fab_add = view.findViewById(R.id.fab_add);
        recycler_junior = view.findViewById(R.id.recycler_junior);
        selectAllCHK = view.findViewById(R.id.selectAllCHK);
        String myMoble_no= dbAdapter.getAppRegiData().getMobileNumber();
        // the add button is only shown when the user has own uploaded records
        al_junior = dbAdapter.getAlluploadedJunior("SELF",myMoble_no);
        // This size check uses the SELF list. The setAddJunior call just below then replaces
        // al_junior with the JUNIOR list, so the later listeners never see the SELF records.
        if (al_junior.size() > 0) {
            fab_add.setVisibility(View.VISIBLE);
        } else {
            fab_add.setVisibility(View.GONE);
        }
        // Must run before the select-all listener can fire, because that listener calls
        // juniorAdapter.notifyDataSetChanged and the adapter is created here.
        setAddJunior();

        selectAllCHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets the flag on the same list object the adapter was built with, so a single
                // notify redraws every row's box.
                for (int i = 0; i < al_junior.size(); i++) {
                    al_junior.get(i).setIs_checked(isChecked);
                }
                juniorAdapter.notifyDataSetChanged();
            }
        });


        fab_add.setOnClickListener(this);

        sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // names and numbers are filled in step, so index i of each refers to the same
                // record. For example, with three records where the first and third are ticked,
                // both lists get two entries in the order of the first and third records.
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> numbers = new ArrayList<>();

                for (int i = 0; i < al_junior.size(); i++) {
                    if (al_junior.get(i).getIs_checked()) {
                        names.add(al_junior.get(i).getRefName());
                        numbers.add(al_junior.get(i).getMobileno());
                    }
                }
                if(numbers.size()>0) {
                    try {
                        // If no installed app of com.example.needly handles this action,
                        // startActivity throws ActivityNotFoundException and a dialog is shown
                        // instead.
                        Intent intent = new Intent("com.example.needly.FOO");
                        // The extras go to the receiving app under these keys, so the keys and
                        // value types must match what that app reads.
                        intent.putExtra("names", names);
                        intent.putExtra("numbers", numbers);
                        intent.putExtra("message", "hi");
                        intent.putExtra("askPayment", false);
                        intent.putExtra("isFileShare", false);
                        intent.setPackage("com.example.needly");
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        new NeedlyDialogFragment().show(getParentFragmentManager(), "show");
                    }
                }else{
                    Toast.makeText(getContext(), "Please select at least one Record", Toast.LENGTH_SHORT).show();
                }
            }
        });



        return view;
    }

    /**
     * Reads the JUNIOR records for the current mobile number and attaches a fresh layout manager
     * and adapter each time, so any earlier selection state is dropped. The fragment is passed
     * twice, as both the item-click and the status-change listener.
     */
    public void setAddJunior() {

        String myMobileNo= dbAdapter.getAppRegiData().getMobileNumber();
        al_junior = dbAdapter.getAlluploadedJunior("JUNIOR",myMobileNo);
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getContext());
        recycler_junior.setLayoutManager(mLayoutManager);
        juniorAdapter = new JuniorAdapter(getActivity(), al_junior, this, this,0,myMobileNo);
        recycler_junior.setAdapter(juniorAdapter);
        // This only switches the send bar and select-all box on; when the list is empty they keep
        // whatever visibility they already had.
        if (!al_junior.isEmpty()) {
            ll_sendmessage.setVisibility(View.VISIBLE);
            selectAllCHK.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_add:
                // local_id "0" with edit false tells the add screen to create a new record. The
                // request code 8625 is shared with onItemClick so onActivityResult catches both.
                Intent intent = new Intent(getActivity(), AddJuniorNewActivity.class);
                intent.putExtra("junior_type", "JUNIOR");
                intent.putExtra("local_id", "0");
                intent.putExtra("edit", false);
                startActivityForResult(intent, 8625);
                break;
        }
    }

    @Override
    public void onLongClick(int position, Object data) {
    }

    @Override
    public void onItemClick(int postion) {
        // position indexes al_junior, the same list the adapter shows, so the local id sent
        // matches the tapped row.
        Intent intent = new Intent(getActivity(), AddJuniorNewActivity.class);
        intent.putExtra("junior_type", "JUNIOR");
        intent.putExtra("local_id", al_junior.get(postion).getId());
        intent.putExtra("edit", true);
        startActivityForResult(intent, 8625);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded for this request code whatever the result code is, so a cancelled
        // edit also triggers a database read.
        if (requestCode == 8625) {
            setAddJunior();
        }
    }

    @Override
    public void onChangeStatusItemClick(int pos) {

   uploadChangeJrStatus(pos);

    }
    @Override
    public void onChangeStatusLongClick(int pos) {
    }

    /**
     * Sends a one-element JSON array to the status endpoint and, on success, writes back the
     * status the server returns rather than the value that was requested.
     */
    private void uploadChangeJrStatus(int pos){


        // Defaults to "1", so any current status other than "1" (for example "0") is sent as "1",
        // and only "1" is sent as "0".
        String isApprove="1";

        JsonArray sendDataArray = new JsonArray();
        JsonObject item = new JsonObject();
        try {

            // toggle the current approval status
            if (al_junior.get(pos).getApproval_status().equals("1")){
                isApprove = "0";
            }
            // id is the server-side key. localTableId travels with the request so each response
            // element can be matched back to its local row.
            item.addProperty("id",al_junior.get(pos).getServerid());
            item.addProperty("isApprove", isApprove);
            item.addProperty("approved_by",dbAdapter.getAppRegiData().getMobileNumber());
            item.addProperty("localTableId", al_junior.get(pos).getId());
            sendDataArray.add(item);
            System.out.println(sendDataArray);

            // Not cancelable, so the user cannot touch the list while the request runs. Every
            // branch of the callback dismisses it.
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle("Updating...");
            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            dialog.setIndeterminate(false);
            dialog.show();
            System.out.println("https://api.backend.example/service/updateApprovedStatus");
            Ion.with(getActivity())
                    .load("https://api.backend.example/service/updateApprovedStatus")
                    .setJsonArrayBody(sendDataArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            // The Exception argument from Ion is never read; this branch is
                            // decided only by whether a response string came back.
                            if (result!=null){

                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String message = jsonObject.getString("message");
                                    // getString and getInt throw JSONException when a key is
                                    // missing, which sends control to the catch below with a
                                    // generic message.
                                    Integer statusCode = jsonObject.getInt("StatusCode");

                                    switch (statusCode) {

                                        case 200:
                                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                                            // Each element carries its own isApprove and
                                            // localTableId, so several rows could be updated, even
                                            // though the request holds one item.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                String isApprove = jsonObject1.getString("isApprove");
                                                String localTableId = jsonObject1.getString("localTableId");

                                                //update approve status
                                                dbAdapter.updateApproveStatus(localTableId,isApprove,
                                                        dbAdapter.getAppRegiData().getMobileNumber());

                                            }
                                            dialog.dismiss();
                                            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                                            // Reloading rebuilds the adapter from the database, so
                                            // the row now shows the status saved above.
                                            setAddJunior();

                                            break;
                                        // For 204 and every other code the local database is left
                                        // unchanged and only the server's message is shown.
                                        case 204:
                                            dialog.dismiss();
                                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            dialog.dismiss();
                                            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                                            break;
                                    }


                                } catch (JSONException e1) {
                                    dialog.dismiss();
                                    Toast.makeText(getActivity(), "Unable to update status", Toast.LENGTH_SHORT).show();
                                    e1.printStackTrace();
                                }


                            }else {
                                // A null result means no response body came back.
                                dialog.dismiss();
                                Toast.makeText(getActivity(), "Unable to update status", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

        } catch (Exception e) {
            // Exceptions thrown while building the request happen before the dialog is shown, so
            // here they are only printed and the user sees nothing.
            e.printStackTrace();
        }



    }


}
