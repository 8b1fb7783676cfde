/*
 * Shows the signed-in user's self-added juniors in a list and lets the user add, edit, activate or
 * deactivate them, and call or message a number from a bottom sheet. When the view is created, the
 * local database is checked for junior roles. If roles exist, junior details are downloaded at
 * once; if not, the role list is fetched first and juniors are downloaded only after that
 * succeeds. Every junior-download callback ends in setJuniorProfiles, which rebuilds the list from
 * the database. Toggling a junior posts the new flag, writes the server's reply to the database
 * and, on activation, re-registers the user with that junior's role details.
 */
package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityUploadStaffCSV;
import com.alnovia.alnovia.activities.AddJuniorNewActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.adapter.JrProfileAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAddJunior;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRoleWiseData;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnChangeStatuslistener;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyProfileFragment extends Fragment implements View.OnClickListener,
        OnItemClickListener, OnChangeStatuslistener,
        DownloadAddJunior.OnJuniorDownloadComplete,
        DownloadRoleWiseData.OnDownloadRoleWise,
        BottomSheetDialogCallActions.BottomSheetListenerNumberActions {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    FloatingActionButton fab_add;
    Button upload_csv;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    LinearLayout linear_help;
    RecyclerView recycler_juniorProfile;
    TextView textView;
    /**
     * Rows currently shown; positions passed to the item and status callbacks index into this
     * list, which setJuniorProfiles replaces each time it runs.
     */
    ArrayList<AddJuniorBeen> al_junior;
    private String mParam1;
    private String mParam2;
    /**
     * Created only in downloadList and dismissed by the three role-download callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Read by onButtonClicked; when it is null or empty, the call, SMS and WhatsApp actions only
     * show a no-number toast.
     */
    private String mobileno;

    public MyProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Storing both strings in the arguments bundle lets them survive the system recreating the
     * fragment through the empty constructor.
     */
    public static MyProfileFragment newInstance(String param1, String param2) {
        MyProfileFragment fragment = new MyProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor instead of
        // newInstance, and the two params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        dbAdapter = DBAdapter.getInstance(getActivity());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(getActivity());
        al_junior = new ArrayList<AddJuniorBeen>();
        fab_add = view.findViewById(R.id.fab_add);
        upload_csv = view.findViewById(R.id.upload_csv);
        linear_help = view.findViewById(R.id.linear_help);
        textView = view.findViewById(R.id.aboutUs_TextView);
        recycler_juniorProfile = view.findViewById(R.id.recycler_juniorProfile);

        // Chooses the loading path. If the role table has rows, juniors are downloaded directly.
        // Otherwise roles are fetched first, and OnDownloadRoleWiseSuccess then calls
        // downloadJunior. Either way, the list is filled only from a download callback.
        if (dbAdapter.getJuniorRole().size() != 0)
            downloadJunior();
        else
            downloadList();


        // HTML with br line breaks, rendered by Html.fromHtml into the help text that stays
        // visible while the user has no juniors.
        String str =
                "\uD83D\uDC49 As you are not added by any senior authority. So kindly tell your respective officer to add you as a junior<br/>" +
                        "\uD83D\uDC49 For any technical support Please Call or WhatsApp On 9000000000 mobile no." + "<br/>" +
                        "Thank you.";
        textView.setText(Html.fromHtml(str));
        // The registered mobile decides whether the add button is shown. GONE, unlike INVISIBLE,
        // also frees the button's layout space, and a hidden button cannot receive the click
        // listener set below.
        String sNum = dbAdapter.getAppRegiData().getMobileNumber();
        // only these numbers may add juniors directly
        if (sNum.equals("9000000001")
                || sNum.equals("9000000002")
        ) {

            fab_add.setVisibility(View.VISIBLE);

        } else {
            fab_add.setVisibility(View.GONE);

        }
        fab_add.setOnClickListener(this);
        upload_csv.setOnClickListener(this);
        return view;
    }

    /**
     * Shows a non-cancelable dialog and requests the role list asynchronously.
     * DownloadRoleWiseData handles the JSON and reports back through the OnDownloadRoleWise
     * methods here, each of which dismisses this dialog.
     */
    private void downloadList() {

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = "https://api.app.example/service/DownloadJuniorRole";
        System.out.println(url);
        Ion.with(getContext())
                .load(url)
                .asJsonObject()
                .setCallback(new DownloadRoleWiseData(this, getContext()));

    }

    /**
     * Requests all juniors ("ALL") for the registered mobile. The outcome arrives in
     * downloadJuniorComplete, downloadJuniorNoData or downloadJuniorFailed.
     */
    public void downloadJunior() {
        new DownloadAddJunior(getActivity(), this).downloadJuniorDetails("ALL", dbAdapter.getAppRegiData().getMobileNumber());
    }

    /**
     * Loads only SELF juniors for this user. If any exist, the help panel is hidden and a new
     * adapter is attached, with this fragment as both the item-click and status-change listener.
     * If none exist, the help panel is shown.
     */
    public void setJuniorProfiles() {
        String mobile_No = dbAdapter.getAppRegiData().getMobileNumber();
        al_junior = dbAdapter.getAlluploadedJunior("SELF", mobile_No);
        if (al_junior.size() > 0) {
            linear_help.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            recycler_juniorProfile.setLayoutManager(layoutManager);
            JrProfileAdapter adp_jrProfile = new JrProfileAdapter(getActivity(), al_junior, this, this, 0, mobile_No);
            recycler_juniorProfile.setAdapter(adp_jrProfile);
        } else {
            linear_help.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Add opens the editor in create mode, with local id "0" and edit false. Request code 9245
        // makes onActivityResult reload the list when the editor closes.
        if (v.getId() == R.id.fab_add) {
            Intent intent = new Intent(getContext(), AddJuniorNewActivity.class);
            intent.putExtra("junior_type", "SELF");
            intent.putExtra("local_id", "0");
            intent.putExtra("edit", false);
            startActivityForResult(intent, 9245);

        } else if (v.getId() == R.id.upload_csv) {
            Intent intent = new Intent(getContext(), ActivityUploadStaffCSV.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the same editor in edit mode for the tapped row's local id, under the same request
     * code.
     */
    @Override
    public void onItemClick(int itemPosition) {
        Intent intent = new Intent(getActivity(), AddJuniorNewActivity.class);
        intent.putExtra("junior_type", "SELF");
        intent.putExtra("local_id", al_junior.get(itemPosition).getId());
        intent.putExtra("edit", true);
        startActivityForResult(intent, 9245);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a cancelled editor also reloads the list.
        if (requestCode == 9245) {
            setJuniorProfiles();
        }
    }

    @Override
    public void onLongClick(int itemPosition, Object jrBean) {


    }

    @Override
    public void onChangeStatusItemClick(int position) {
        uploadChangeJrStatus(position);
    }

    @Override
    public void onChangeStatusLongClick(int position) {

    }

    /**
     * Flips the row's active flag: "1" becomes "0" and any other value becomes "1". For example, a
     * row with active "1" sends isActive "0".
     */
    private void uploadChangeJrStatus(int position) {
        String active_status = "";
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        try {

            if (al_junior.get(position).getActive().equals("1")) {
                active_status = "0";
            } else {
                active_status = "1";
            }
            // The body is a one-element JSON array with the server id, the new flag, the junior's
            // mobile and the local row id. The server returns localTableId so each response item
            // can be matched to a local row.
            jsonObject.addProperty("id", al_junior.get(position).getServerid());
            jsonObject.addProperty("isActive", active_status);
            jsonObject.addProperty("juniorMobile_no", al_junior.get(position).getMobileno());
            jsonObject.addProperty("localTableId", al_junior.get(position).getId());
            jsonArray.add(jsonObject);
            System.out.println(jsonArray);
            final ProgressDialog pd = new ProgressDialog(getActivity());
            pd.setTitle("Updating...");
            pd.setMessage("Please wait..");
            pd.setCancelable(false);
            pd.setIndeterminate(false);
            pd.show();

            String url = "https://api.app.example/service/updateJuniorIsActive";
            System.out.println(url);
            // An effectively final copy, so the anonymous callback can read the requested flag.
            String finactive_status = active_status;
            Ion.with(getActivity())
                    .load(url)
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // On a network error or missing body, the dialog is dismissed, and the
                            // toast is shown only while an activity is attached, because getString
                            // needs an attached fragment.
                            if (e != null || result == null) {
                                pd.dismiss();
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                JSONObject jObj = new JSONObject(result);
                                String mess_data = jObj.getString("message");
                                Integer status_code = jObj.getInt("StatusCode");

                                // 200 applies the server's flags locally, and 204 only shows the
                                // server message. Any other code, or a missing key, just ends with
                                // the dialog dismissed.
                                if (status_code == 200) {

                                    JSONArray jobj_response = jObj.getJSONArray("response");

                                    for (int i = 0; i < jobj_response.length(); i++) {
                                        JSONObject jobj = jobj_response.getJSONObject(i);
                                        String ser_active_status = jobj.getString("isActive");
                                        String ser_lid = jobj.getString("localTableId");
                                        // This local list shadows the field and holds every SELF
                                        // junior sharing the toggled row's mobile. When the server
                                        // reports a row as active, all of them are first set to
                                        // "0", so only the reported row stays active. Example:
                                        // local ids 4 and 5 share a mobile and the response
                                        // activates 5; both become "0", then 5 becomes "1".
                                        ArrayList<AddJuniorBeen> al_junior = dbAdapter.getAllSelfJunior(MyProfileFragment.this.al_junior.get(position).getMobileno());
                                        if (ser_active_status.equals("1")) {
                                            for (int j = 0; j < al_junior.size(); j++) {
                                                dbAdapter.updateActiveStatus("0", al_junior.get(j).getId());
                                            }
                                        }

                                        dbAdapter.updateActiveStatus(ser_active_status, ser_lid);

                                    }

                                    pd.dismiss();

                                    // Only activation re-registers the user with the junior's
                                    // details; deactivation just shows the message and reloads.
                                    if (finactive_status.equals("1"))
                                        updateRegDetails(position);
                                    Toast.makeText(getActivity(), "" + mess_data, Toast.LENGTH_SHORT).show();
                                    // Rebuilds al_junior and the adapter from the database, so the
                                    // toggled flags appear in the list.
                                    setJuniorProfiles();
                                } else if (status_code == 204) {
                                    pd.dismiss();
                                    Toast.makeText(getActivity(), mess_data, Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e1) {
                                pd.dismiss();
                                e1.printStackTrace();
                            } catch (NullPointerException e2) {
                                e2.printStackTrace();
                            }
                            pd.dismiss();

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Posts the junior row's state, district, taluka, division, role, electoral college, local
     * body, ward and election programme ids to the registration endpoint. refMobileNo comes from
     * the row's user mobile and userMobileNo from the junior's own mobile.
     */
    public void updateRegDetails(final int pos) {
        try {
            final ProgressDialog pd = new ProgressDialog(getActivity());
            pd.setTitle("Updating Register Details...");
            pd.setMessage("Please wait..");
            pd.setCancelable(false);
            pd.setIndeterminate(false);
            pd.show();
            JsonArray array = new JsonArray();
            JsonObject dataObject = new JsonObject();
            dataObject.addProperty("stateId", al_junior.get(pos).getState_id());
            dataObject.addProperty("distId", al_junior.get(pos).getDist_id());
            dataObject.addProperty("talukaId", al_junior.get(pos).getTaluka_id());
            dataObject.addProperty("divisionId", al_junior.get(pos).getDivision_id());
            dataObject.addProperty("roleId", al_junior.get(pos).getRole_id());
            dataObject.addProperty("electoralColId", al_junior.get(pos).getCollege_id());
            dataObject.addProperty("localBodyType", al_junior.get(pos).getLocal_body_type());
            dataObject.addProperty("localBodyId", al_junior.get(pos).getLoclabody_id());
            dataObject.addProperty("wardNo", al_junior.get(pos).getWard_no());
            dataObject.addProperty("electionProgId", al_junior.get(pos).getEpid());
            dataObject.addProperty("refMobileNo", al_junior.get(pos).getUsermobile());
            dataObject.addProperty("userMobileNo", al_junior.get(pos).getMobileno());
            array.add(dataObject);

            String url = "https://api.app.example/service/registerNew1";
            Ion.with(getActivity())
                    .load(url)
                    .setJsonArrayBody(array)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (e != null || result == null) {
                                pd.dismiss();
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                JSONObject jObj = new JSONObject(result);
                                String mess_data = jObj.getString("Message");
                                Integer status_code = jObj.getInt("StatusCode");

                                // Here 204 counts as success, and the message is read from the
                                // capitalised "Message" key. The local role details are copied
                                // from the row. GovernmentUserActivity is then opened and the host
                                // activity finished, so Back does not return here.
                                if (status_code == 204) {
                                    pd.dismiss();
                                    dbAdapter.updateRoleDetails(al_junior.get(pos));
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "" + mess_data, Toast.LENGTH_SHORT).show();
                                        Toast.makeText(getActivity(), mess_data, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(getActivity(), GovernmentUserActivity.class);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                } else {
                                    pd.dismiss();
                                    if (getActivity() != null)
                                        Toast.makeText(getActivity(), "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                pd.dismiss();
                                e1.printStackTrace();
                            }
                            pd.dismiss();

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * All three junior-download outcomes show a toast and then rebuild from the database, so the
     * list reflects stored rows even when the download found nothing or failed.
     */
    @Override
    public void downloadJuniorComplete() {
        Toast.makeText(getActivity(), "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        setJuniorProfiles();
    }

    @Override
    public void downloadJuniorNoData() {
        Toast.makeText(getActivity(), "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
        setJuniorProfiles();
    }

    @Override
    public void downloadJuniorFailed() {
        Toast.makeText(getActivity(), "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        setJuniorProfiles();
    }

    /**
     * Continues the chain started by downloadList: roles are now stored, so juniors can be
     * downloaded.
     */
    @Override
    public void OnDownloadRoleWiseSuccess() {

        progressDialog.dismiss();
        downloadJunior();
    }

    /**
     * With no role data, no junior download is started, so the list stays as it was inflated.
     */
    @Override
    public void OnDownloadNodata() {
        progressDialog.dismiss();

    }

    /**
     * On failure the chain stops here, just like the no-data case.
     */
    @Override
    public void OnDownloadFailed() {
        progressDialog.dismiss();
    }

    /**
     * Bottom-sheet callback that dispatches on the tapped view id to the matching Utility helper,
     * passing an empty message body. Ids other than the three listed do nothing.
     */
    @Override
    public void onButtonClicked(int view_id) {

        if (mobileno != null && !mobileno.equals("")) {
            if (view_id == R.id.layout_call) {

                Utility.dial_a_call(getActivity(), mobileno);

            } else if (view_id == R.id.layout_message) {

                Utility.sendTextMessage(getContext(), mobileno, "");

            } else if (view_id == R.id.layout_whatsapp_msg) {

                Utility.sendWhatsAppMsg(getActivity(), mobileno, "");
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

}
