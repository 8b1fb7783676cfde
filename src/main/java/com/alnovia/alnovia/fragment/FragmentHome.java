/*
 * Shows the home screen for the registered user: a header with name, role and local body, a grid
 * of menu shortcuts, a spinner of part numbers and a list of dashboard cards. The selected spinner
 * entry, cut to the text before its first hyphen, is the part key that every load uses.
 * setTeamAnalytics either shows a cached voter summary from SharedClass or, when online and that
 * part is flagged for refresh, calls downloadVoterCount, which builds, caches and appends a
 * summary card before setupDashboardAdapter rebuilds the list on the UI thread. These steps share
 * the dashboardItems list and the isLoadingData flag, so a second load is refused until the
 * adapter has been rebuilt. A DBAdapter opened in onCreate supplies part names and voter totals
 * until onDestroy closes it.
 */
package com.alnovia.alnovia.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewAdvanceFacility;
import com.alnovia.alnovia.activities.ManageTeamActivity;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.adapter.MenuAdapter;
import com.alnovia.alnovia.addrepresentative.ActivityTeam;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.beans.MenuItem;
import com.alnovia.alnovia.beans.MenuItemType;
import com.alnovia.alnovia.beans.PartCountData;
import com.alnovia.alnovia.beans.PartCountResponse;
import com.alnovia.alnovia.dashboard.adapter.DashboardAdapter;
import com.alnovia.alnovia.dashboard.bean.ColorCount;
import com.alnovia.alnovia.dashboard.bean.DashboardItem;
import com.alnovia.alnovia.dashboard.bean.VoterAnalyticsSurveyResponse;
import com.alnovia.alnovia.dashboard.bean.VoterStatusCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.sectionAddress.ActivityUpdateSectionAddress;
import com.alnovia.alnovia.services.SurveySummaryDownloader;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Acts as the listener for both adapters: MenuAdapter gets this fragment in setupMenuGrid and
 * DashboardAdapter gets it in setupDashboardAdapter, so the callbacks below are the only way taps
 * and card events reach this class.
 */
public class FragmentHome extends Fragment implements OnItemClickListener, DashboardAdapter.OnItemSurveyChange {

    private ImageView imgAddref,imgVshare;
    private RecyclerView recyclerMenu,recycler_menu_dashboard;
    private Spinner spinnerpartNo;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MenuAdapter menuAdapter;
    private List<MenuItem> menuItems;
    private List<DashboardItem> dashboardItems;
    /**
     * Shared database helper from DBAdapter.getInstance, opened in onCreate and closed in
     * onDestroy; setPartNo declares a local ArrayAdapter with the same name, which hides this
     * field inside that method.
     */
    private DBAdapter adapter;
    private SharedClass sharedClass;
    private DashboardAdapter dashboardAdapter;
    private TextView txt_u_name,txtName,txtSubRole;
    TextView txt_ac,txt_u_role;
    private String mobileNo;
    private ArrayList<String> stringArrayList;
    private String cRoleId;
    /**
     * Number of parts the team card reports; getTeamAnalytics sets it before its two requests
     * start, and the callbacks read it again when they finish.
     */
    private int count=0;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private AppRegistrationBeens appRegistrationBeens;
    private String acno;
    /**
     * A non-null value locks the screen to this one part: the spinner is disabled, the survey
     * shortcuts are left out of the menu and the team shortcut is added.
     */
    private String partNo;
    private String role;
    int type;
    /**
     * Note the argument keys: type is read from "role" and cat from "type"; cat is the value used
     * for the menu title and passed on to ActivityTeam.
     */
    int cat;
    /**
     * Passed unchanged to every DashboardAdapter built here; nothing in this class assigns it
     * again.
     */
    private int dashboardType = 0;
    /**
     * True while a voter analytics download is in flight. It is set before downloadVoterCount and
     * cleared when setupDashboardAdapter's UI task runs or the response handler catches an
     * exception, so overlapping swipes and spinner changes do not start a second request.
     */
    private boolean isLoadingData = false;
    PreferenceHelper preferenceHelper;
    /**
     * Maps the stored representative role code to a localized label. An empty or literal "null"
     * stored role returns "" before cRoleId is checked; otherwise a cRoleId of "2" takes priority
     * over any stored role, and an unknown code also gives "". For example, stored role "4" with
     * cRoleId "1" gives polling_agent1, while stored role "" with cRoleId "2" still gives "".
     */
    public static String getRole(Context context, String cRoleId) {
        String role = "";
        SharedClass shareclass = new SharedClass(context);
        String repRole = shareclass.getRepRole();

        if (repRole.equals("") || repRole.equals("null")) {
            return role;
        }

        if (cRoleId!=null && cRoleId.equals("2"))
        {
            role=context.getString(R.string.candidate);
        }else if (repRole.equals("7"))
        {
            role=context.getResources().getString(R.string.observer);
        }else if (repRole.equals("5"))
        {
            role=context.getResources().getString(R.string.language_known_agents1);
        }else if (repRole.equals("3"))
        {
            role=context.getResources().getString(R.string.booth_committee);
        }else if (repRole.equals("4"))
        {
            role=context.getResources().getString(R.string.polling_agent1);
        }else if (repRole.equals("2"))
        {
            role=context.getResources().getString(R.string.booth_incharge1);
        }else if (repRole.equals("1"))
        {
            role=context.getResources().getString(R.string.division_incharge1);
        }else if (repRole.equals("0"))
        {
            role=context.getResources().getString(R.string.campaign_manager);
        }else if (repRole.equals("8"))
        {
            role=context.getResources().getString(R.string.assemply_incharge);
        }else if (repRole.equals("9"))
        {
            role=context.getResources().getString(R.string.associate_compaign_manager);
        }else if (repRole.equals("6"))
        {
            role=context.getResources().getString(R.string.ass_booth1);
        }
        else if (repRole.equals("10"))
        {
            role=context.getResources().getString(R.string.str_valentiar);
        }
        return role;
    }

    /**
     * Marks the selected part as stale so the next setTeamAnalytics call downloads instead of
     * reading the cache. A spinner entry such as "12 - School Hall" gives the key "12"; with
     * nothing selected the key is "0".
     */
    public void refreshDataFlag(){
        String partno = "0";
        if(spinnerpartNo.getSelectedItem() != null){
            partno = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
        }
        sharedClass.saveRefresh(partno,true);
    }
    /**
     * Does nothing while another download is still pending. The list is recreated so the new
     * results are not appended to the old ones.
     */
    public void refreshData(){
        if (dashboardItems != null) dashboardItems.clear();
        if (isLoadingData) return;
        // Set before the request so a second swipe during the download hits the guard above.
        isLoadingData = true;
        dashboardItems = new ArrayList<>();

        sharedClass.getRepRole();
        downloadVoterCount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is opened here and closed in onDestroy; every query in this fragment, from
        // the spinner list to the voter total, depends on it being open.
        adapter = DBAdapter.getInstance(requireContext());
        adapter.open();
        sharedClass = new SharedClass(requireContext());
        appRegistrationBeens = new AppRegistrationBeens();
        // The registration row replaces the empty bean created on the line above; its first and
        // last names fill the header in onViewCreated.
        appRegistrationBeens = adapter.getAppRegiData();
        mobileNo = appRegistrationBeens.getMobileNumber();
        // When this value is "2", getRole shows the candidate label and setPartNo lists every part
        // from the location query.
        cRoleId = adapter.getCandidateRole();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_home, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are optional. Without them acno, partNo and role stay null and type and cat
        // stay 0, so the spinner remains editable and the menu shows the survey shortcuts.
        if (getArguments() != null) {
            acno = getArguments().getString("ac_no");
            partNo = getArguments().getString("part_no");
            role = getArguments().getString("user_role");
            type = getArguments().getInt("role");
            cat = getArguments().getInt("type");
        }

         // Used by setTeamAnalytics to decide between a download and the cached summary.
         checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(requireContext());

         txtName = view.findViewById(R.id.txt_name);
        txt_u_name = view.findViewById(R.id.txt_u_name);
        imgVshare = view.findViewById(R.id.img_vshare);
        txtSubRole = view.findViewById(R.id.txt_subRole);
        imgAddref = view.findViewById(R.id.img_addref);
        recyclerMenu = view.findViewById(R.id.recycler_menu);
        recycler_menu_dashboard = view.findViewById(R.id.recycler_menu_dashboard);
        spinnerpartNo = view.findViewById(R.id.spinner_part_no);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        txt_ac=view.findViewById(R.id.txt_ac);
        txt_u_role=view.findViewById(R.id.txt_u_role);

        preferenceHelper = new PreferenceHelper(requireContext());
        sharedClass = new SharedClass(requireContext());
        String wardNo = preferenceHelper.getWardNo();

        // Ward "0" is shown as "All Ward": a local body named City gives "City - Ward All Ward",
        // and ward 7 gives "City - Ward 7".
        txt_ac.setText(preferenceHelper.getLocalBodyName()+" - Ward "+(wardNo.equals("0")?"All Ward":wardNo));

        // A pull-to-refresh always goes through refreshData, which downloads even when the part's
        // refresh flag is not set.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(
                R.color.orange,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
        );



        imgVshare.setOnClickListener(v -> shareReport());

        // The share-app icon is hidden, so its click handler only takes effect if the view is made
        // visible again.
        imgAddref.setVisibility(View.GONE);
        imgAddref.setOnClickListener(v -> shareApp());

        txt_u_name.setText(appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName());
        txt_u_role.setText(getRole(requireContext(), cRoleId));

        // Order matters: setPartNo must fill and select the spinner before setTeamAnalytics reads
        // the selected part. With an empty spinner, the part key falls back to "0".
        setupMenuGrid();
        setPartNo();

        setTeamAnalytics();
    }



    /**
     * Fills the part spinner with the parts this user may see and selects the starting one.
     * Candidates get every part from the location query as "number - name". Users whose stored
     * part list is not "0" get only those parts, with names. Everyone else gets bare part numbers
     * from getPartNoByAc.
     */
    private void setPartNo() {
        stringArrayList = new ArrayList<>();
        sharedClass.getRepRole();
        String repPart = sharedClass.getRepPart();

        // Restricted means the stored part list is neither null, empty nor "0"; a stored "0" falls
        // through to the full list from getPartNoByAc.
        boolean isRestrictedRole = (repPart != null && !repPart.equals(""))
                && !(repPart.equals("0"));
        List<CandidateAcPartBean> partNoList = adapter.getPartNoByAc();

        if (cRoleId != null && cRoleId.equals("2")) {
            Cursor cursor = adapter.getPartNamesByLocation();
            // An empty cursor is skipped because the do-while would otherwise read a row that does
            // not exist.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    stringArrayList.add(
                            cursor.getString(cursor.getColumnIndex("partNumber")) + " - " +
                                    cursor.getString(cursor.getColumnIndex("partName"))
                    );
                } while (cursor.moveToNext());
            }
            // Closed here because the cursor is not used after this loop.
            cursor.close();
        } else {
              if (isRestrictedRole) {

                // Each comma-separated entry becomes one item, so "12,15" gives "12 - name" and
                // "15 - name". Entries are used exactly as stored, spaces included, both for the
                // name lookup and for the item text.
                String[] partNumbers = sharedClass.getRepPart().split(",");
                if (partNumbers.length>0)
                {
                    stringArrayList.clear();
                    for (int i = 0; i < partNumbers.length; i++) {
                        String partName = adapter.getPartName(partNumbers[i]);
                        stringArrayList.add(partNumbers[i] + " - " + partName);
                    }
                } else {
                    for (int i = 0; i < partNoList.size(); i++) {

                        String partName = adapter.getPartName(partNoList.get(i).getPart_no());
                        stringArrayList.add(partNoList.get(i).getPart_no() + " - " + partName);
                    }
                }
            } else {
                // Without a restriction, items carry no name. The split on "-" below still works
                // because the whole text is the part number.
                for (int i = 0; i < partNoList.size(); i++) {
                    stringArrayList.add(partNoList.get(i).getPart_no());
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),R.layout.spinner_layout, stringArrayList);

        spinnerpartNo.setAdapter(adapter);


        // Falls back to the first entry when no item matches.
        int selectedPosition = 0;

        for (int i = 0; i < stringArrayList.size(); i++) {
            String item = stringArrayList.get(i);
            // Only the text before the first hyphen is compared, so "12 - School Hall" matches the
            // part number "12".
            String[] parts = item.split("-");

            String partNumberInSpinner;

            // A part number passed in the arguments takes priority; otherwise the part last stored
            // in SharedClass is restored.
            if (partNo != null) {
                partNumberInSpinner = parts[0].trim();
                if (partNumberInSpinner.equals(partNo)) {
                    selectedPosition = i;
                    break;
                }
            } else {
                partNumberInSpinner = parts[0].trim();
                if (partNumberInSpinner.equals(sharedClass.getPartNoValue())) {
                    selectedPosition = i;
                    break;
                }
            }
        }

        // The spinner is locked when a part was passed in, so the user cannot leave that part;
        // both branches apply the same selection.
        if (partNo==null) {
            spinnerpartNo.setEnabled(true);
            spinnerpartNo.setSelection(selectedPosition);
        } else {
            spinnerpartNo.setEnabled(false);
            spinnerpartNo.setSelection(selectedPosition);
        }

        // Every selection change reloads the dashboard for the newly chosen part. updateUi calls
        // setPartNo again, which replaces both the spinner adapter and this listener.
        spinnerpartNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setTeamAnalytics();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Sends a plain-text invitation through the system chooser; it is reached only from the
     * add-reference icon.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out Alnovia - Constituency Management app!");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
    /**
     * Builds a two-column grid in which an odd last item spans both columns. With three items,
     * positions 0 and 1 share a row and position 2 fills the next row; with four items, each one
     * takes a single column.
     */
    private void setupMenuGrid() {
        menuItems = createMenuItems();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (menuItems.size() % 2 != 0 && position == menuItems.size() - 1) ? 2 : 1;
            }
        });
        recyclerMenu.setLayoutManager(gridLayoutManager);
        // onItemClick looks items up by position in menuItems, so the adapter and that method must
        // work on this same list.
        menuAdapter = new MenuAdapter(requireContext(), menuItems, this);
        recyclerMenu.setAdapter(menuAdapter);
    }

    /**
     * Reads the access token from the "AuthPrefs" preferences, or returns null when the fragment
     * has no context or no token was saved. All three network methods skip their request when it
     * is null.
     */
    private String getAccessToken() {
        Context context = getContext();
        if (context == null) return null;

        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    /**
     * Decides between a fresh download and the cached summary for the selected part. A download
     * runs only when the device is online and the part's refresh flag is set; otherwise the cached
     * VoterAnalyticsSummary for acno and that part becomes the only card.
     */
    private void setTeamAnalytics() {
        // Callbacks such as a spinner selection can arrive after the fragment is detached, and the
        // later steps need an attached fragment and context.
        if (!isAdded()) return;

        String partno = "0";
        if (spinnerpartNo.getSelectedItem() != null) {
            partno = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
        }

        if (checkWifi_mobileConnectClass.checkConnectivity() && sharedClass.getRefresh(partno)) {
            // If a download is already running, this call returns without changing the list or
            // showing the cache; the running download's result is shown instead.
            if (isLoadingData) return;
            isLoadingData = true;
            // A new list is started so the downloaded card is not added after the cards from an
            // earlier load.
            dashboardItems = new ArrayList<>();
            sharedClass.getRepRole();
            downloadVoterCount();
        } else {
            dashboardItems = new ArrayList<>();
            sharedClass.getRepRole();
            // The no-network notice appears only when offline; when online but the part is not
            // flagged, the cache is shown without a notice.
            if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                checkWifi_mobileConnectClass.noNetwork();
            }
            DashboardItem.VoterAnalyticsSummary refresh = sharedClass.getVoterAnalytics(acno, partno);
            dashboardItems.add(refresh);
            setupDashboardAdapter();
        }
    }

    /**
     * Requests two part counts for the selected part at the same time and hands both to
     * checkBothCallsComplete. count is the number of parts covered: 1 when a part was passed in,
     * the number of location rows for stored roles "1", "0" and "8", and otherwise the number of
     * comma-separated stored parts. For example, "4,9,11" gives 3, and an empty list still gives 1
     * because split returns one empty element.
     */
    private void getTeamAnalytics() {
        String repRole=sharedClass.getRepRole();
        String partNo1 = "0";
        if (spinnerpartNo.getSelectedItem() != null) {
            partNo1 = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
        }
        if (partNo==null) {
            if (repRole.equals("1") || repRole.equals("0") || repRole.equals("8")) {
                Cursor cursor = adapter.getPartNamesByLocation();
                count = cursor.getCount();
                cursor.close();
            } else {
                String repPart = sharedClass.getRepPart();
                String[] partNumbers = repPart.split(",");
                count = partNumbers.length;
            }
        } else {
            count = 1;
        }

        // One-element arrays let each anonymous callback write its result and flag where the other
        // callback can read them. Retrofit on Android delivers both callbacks on the main thread,
        // so they never run at the same time.
        PartCountData[] role3Data = new PartCountData[1];
        PartCountData[] role4Data = new PartCountData[1];

        boolean[] call1Complete = {false};
        boolean[] call2Complete = {false};

        String accessToken = getAccessToken();

        // With no token, neither request is sent, so checkBothCallsComplete never runs and no team
        // card is added.
        if (accessToken != null) {
            String bearerToken = "Bearer " + accessToken;

            AlnoviaApiService apiService = APIClientNew.getClient(requireContext());

            Call<PartCountResponse> call1 = apiService.getPartCount(
                    bearerToken,
                    partNo1,
                    "6",
                    acno
            );

            // Both success and failure mark the call as done, so the card is still built if one
            // request fails. Real counts come only from a successful body with a non-empty data
            // list.
            call1.enqueue(new Callback<PartCountResponse>() {
                @Override
                public void onResponse(Call<PartCountResponse> call, Response<PartCountResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        PartCountResponse data = response.body();
                        if (data.isSuccess() && !data.getData().isEmpty()) {
                            role3Data[0] = data.getData().get(0);
                        }
                    }
                    call1Complete[0] = true;
                    // The array elements are read at call time, so whichever callback finishes
                    // second passes both results and both flags as true.
                    checkBothCallsComplete(role3Data[0], role4Data[0], call1Complete[0], call2Complete[0], count);
                }

                @Override
                public void onFailure(Call<PartCountResponse> call, Throwable t) {
                    call1Complete[0] = true;
                    checkBothCallsComplete(role3Data[0], role4Data[0], call1Complete[0], call2Complete[0], count);
                }
            });

            Call<PartCountResponse> call2 = apiService.getPartCount(
                    bearerToken,
                    partNo1,
                    "3",
                    acno
            );

            call2.enqueue(new Callback<PartCountResponse>() {
                @Override
                public void onResponse(Call<PartCountResponse> call, Response<PartCountResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        PartCountResponse data = response.body();
                        if (data.isSuccess() && !data.getData().isEmpty()) {
                            role4Data[0] = data.getData().get(0);
                        }
                    }
                    call2Complete[0] = true;
                    checkBothCallsComplete(role3Data[0], role4Data[0], call1Complete[0], call2Complete[0], count);
                }

                @Override
                public void onFailure(Call<PartCountResponse> call, Throwable t) {
                    call2Complete[0] = true;
                    checkBothCallsComplete(role3Data[0], role4Data[0], call1Complete[0], call2Complete[0], count);
                }
            });
        }
    }

    /**
     * Builds the team card only after both requests have reported; the first callback to arrive
     * finds one flag false and does nothing. A missing result becomes a zero-filled PartCountData,
     * so a failed request shows as zero totals and does not stop the card from being built.
     */
    private void checkBothCallsComplete(PartCountData role3Data, PartCountData role4Data,
                                        boolean call1Complete, boolean call2Complete, int count) {
        // The part key is read from the spinner again at completion time, so it names whichever
        // part is selected when the second response arrives.
        String partno = "0";
        if (spinnerpartNo.getSelectedItem() != null) {
            partno = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
        }

        if (call1Complete && call2Complete) {
            if (role3Data == null) {
                role3Data = new PartCountData();
                role3Data.setTotal(0);
                role3Data.setRegistered(0);
                role3Data.setNotRegistered(0);
            }

            if (role4Data == null) {
                role4Data = new PartCountData();
                role4Data.setTotal(0);
                role4Data.setRegistered(0);
                role4Data.setNotRegistered(0);
            }

            DashboardItem.TeamAnalyticsDashboard teamAnalytics = new DashboardItem.TeamAnalyticsDashboard(
                    role3Data.getTotal(),
                    role3Data.getRegistered(),
                    role3Data.getNotRegistered(),
                    role4Data.getTotal(),
                    role4Data.getNotRegistered(),
                    role4Data.getRegistered(),
                    count
            );
            // Team cards get type1 0, while the voter summary card built in downloadVoterCount
            // gets 3.
            teamAnalytics.setType1(0);
            sharedClass.saveTeamAnalyticsDashboard(acno, partno, teamAnalytics);
            dashboardItems.add(teamAnalytics);

            sharedClass.saveTeamAnalyticsDashboard(acno, partno, teamAnalytics);
            // Continues the chain with the section address data, which in turn triggers
            // downloadVoterCount. The adapter is rebuilt now so the team card appears without
            // waiting for those steps.
            fetchSectionAddressAnalytics();
            setupDashboardAdapter();
        }
    }

    /**
     * Second step of the chain after the team card. On success it adds the section card and
     * redraws; on failure it only logs and redraws. Both paths go on to downloadVoterCount, so
     * voter counts still load when this step fails. With no token nothing happens and the chain
     * stops here.
     */
    private void fetchSectionAddressAnalytics() {
        if (!isAdded()) return;

        sharedClass.getRepRole();
        String accessToken = getAccessToken();

        if (accessToken != null) {
            String bearerToken = "Bearer " + accessToken;
            String partno = "0";
            if (spinnerpartNo.getSelectedItem() != null) {
                partno = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
            }
            SurveySummaryDownloader surveyDownloader = new SurveySummaryDownloader(getContext(), new SurveySummaryDownloader.SurveySummaryDownloadListener() {
                @Override
                public void onSurveySummarySuccess(DashboardItem.SectionAddressAnalytics section) {
                    // Appends to the shared dashboardItems list, after the team card added by
                    // checkBothCallsComplete.
                    dashboardItems.add(section);
                    setupDashboardAdapter();
                    downloadVoterCount();
                }

                @Override
                public void onSurveySummaryFailure(String error) {
                    Log.e("FRAGMENT_ERROR", "SurveySummary failed: " + error);
                    setupDashboardAdapter();
                    downloadVoterCount();
                }
            });
            surveyDownloader.downloadSurveySummary(bearerToken, acno, partno);
        }
    }

    /**
     * Downloads survey status and color counts for the selected part and turns them into one
     * VoterAnalyticsSummary card, which is cached per part. The AC number sent is
     * OtherConstants.ACNO_new rather than the acno argument. Without a token, the adapter is
     * redrawn at once, which also clears isLoadingData.
     */
    private void downloadVoterCount(){
        if (!isAdded()) return;

        String acNo = OtherConstants.ACNO_new + "";
        String partNo1 = "0";
        String accessToken = getAccessToken();

        if (accessToken != null) {
            String bearerToken = "Bearer " + accessToken;
            AlnoviaApiService apiService = APIClientNew.getClient(requireContext());

            List<DashboardItem.SurveyDetail> surveyDetails = new ArrayList<>();
            List<DashboardItem.VoterClassification> voterClassifications = new ArrayList<>();
            if (spinnerpartNo.getSelectedItem() != null) {
                partNo1 = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
            }
            int ecollegeid = preferenceHelper.getECOLLEGEID();
            int division = preferenceHelper.getDivision();
            // Copied to a final local so the callback uses the part key that was selected when the
            // request was sent.
            String finalPartno = partNo1;
            apiService.getVoterAnalyticsSurveyDetails(acNo, "0", "0", partNo1, "0", ecollegeid, division, bearerToken)
                    .enqueue(new Callback<VoterAnalyticsSurveyResponse>() {
                        @Override
                        public void onResponse(Call<VoterAnalyticsSurveyResponse> call,
                                               Response<VoterAnalyticsSurveyResponse> response) {
                            // Any exception below, such as a non-numeric voter total from the
                            // database, lands in the catch. The catch clears isLoadingData and
                            // redraws, but does not clear the refresh flag.
                            try {
                                if (response.isSuccessful()) {
                                    VoterAnalyticsSurveyResponse apiResponse = response.body();

                                    if (apiResponse != null && apiResponse.isSuccess()) {
                                        System.out.println("API Call Successful!");
                                        System.out.println("Message: " + apiResponse.getMessage());
                                        System.out.println("Status Code: " + apiResponse.getStatusCode());

                                        // Status counts start at 0, so a status missing from the
                                        // response counts as none.
                                        int resideing=0;
                                        int shifted=0;
                                        int dead=0;
                                        int deleted=0;
                                        int bogus=0;
                                        if (apiResponse.getData() != null) {
                                            System.out.println("\nVoter Status Counts:");
                                            for (VoterStatusCount status : apiResponse.getData().getVoterStatusCounts()) {
                                                try {
                                                    System.out.println("  Status: " + status.getStatus() + ", Count: " + status.getCount());
                                                    // Each entry's status is parsed separately. A
                                                    // non-numeric status throws NumberFormatException,
                                                    // which the inner catch logs before the loop moves
                                                    // to the next entry, and a code outside 1 to 5 adds
                                                    // no row.
                                                    if (Integer.parseInt(status.getStatus()) == 5) {
                                                        // Each row's percentage is the fixed text "0%"; only
                                                        // the label, count and color vary.
                                                        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.residing), status.getCount(), "0%", requireContext().getResources().getColor(R.color.resideing_status)));
                                                        resideing = status.getCount();
                                                    }else if (Integer.parseInt(status.getStatus()) == 2) {
                                                        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.shifted), status.getCount(), "0%", requireContext().getResources().getColor(R.color.shifted_status)));
                                                        shifted = status.getCount();
                                                    }else if (Integer.parseInt(status.getStatus()) == 1) {
                                                        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.dead), status.getCount(), "0%", requireContext().getResources().getColor(R.color.dead_status)));
                                                        dead = status.getCount();
                                                    }else if (Integer.parseInt(status.getStatus()) == 3) {
                                                        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.deleted), status.getCount(), "0%", requireContext().getResources().getColor(R.color.deleted_status)));
                                                        deleted = status.getCount();
                                                    }else if (Integer.parseInt(status.getStatus()) == 4) {
                                                        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.bogus), status.getCount(), "0%", requireContext().getResources().getColor(R.color.bogus_status)));
                                                        bogus = status.getCount();
                                                    }
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            System.out.println("\nColor Counts:");
                                            int orange=0;
                                            int red=0;
                                            int undecided=0;
                                            int neutral=0;
                                            for (ColorCount color : apiResponse.getData().getColorCounts()) {
                                                System.out.println("  Color: " +
                                                        (color.getColor().isEmpty() ? "N/A (empty string)" : color.getColor()) +
                                                        ", Count: " + color.getCount());
                                                // Color codes are compared as strings, so only "1"
                                                // to "4" produce rows; an empty or unknown code is
                                                // printed and then skipped.
                                                if (color.getColor().equals("1")) {
                                                    voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.orange), color.getCount(),  requireContext().getResources().getColor(R.color.survay_green)));
                                                    orange = color.getCount();
                                                }else if (color.getColor().equals("2")) {
                                                    voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.red), color.getCount(), requireContext().getResources().getColor(R.color.survey_red)));
                                                    red = color.getCount();
                                                }else if (color.getColor().equals("3")) {
                                                    voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.undecided), color.getCount(),  requireContext().getResources().getColor(R.color.survey_orange)));
                                                    undecided = color.getCount();
                                                }else if (color.getColor().equals("4")) {
                                                    voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.neutral), color.getCount(), requireContext().getResources().getColor(R.color.survey_nuetral)));
                                                    neutral = color.getCount();
                                                }
                                            }

                                            // The total comes from the local database for acno and
                                            // the part sent, and it must parse as an integer.
                                            int totalVoters = Integer.parseInt(adapter.getTotalVoters(acno, finalPartno));
                                            // Surveyed is the sum of the five status counts, and
                                            // pending is the rest. For example, 500 voters with
                                            // 120 residing, 10 shifted, 5 dead, 3 deleted and 2
                                            // bogus give 140 surveyed and 360 pending; pending
                                            // becomes negative if the survey counts exceed the
                                            // local total.
                                            int totalSurvey = resideing+dead+deleted+shifted+bogus;
                                            DashboardItem.VoterAnalyticsSummary refresh = new DashboardItem.VoterAnalyticsSummary(
                                                    totalVoters,
                                                    totalSurvey,
                                                    totalVoters-totalSurvey,
                                                    surveyDetails,
                                                    voterClassifications,resideing,shifted,dead,deleted,bogus,
                                                    orange,undecided,neutral,red
                                            );
                                            refresh.setType1(3);
                                            // The cache key is acNo, the OtherConstants value sent
                                            // in the request, together with the part key captured
                                            // at send time.
                                            sharedClass.saveVoterAnalytics(acNo, finalPartno, refresh);
                                            // Appended to whatever dashboardItems holds when the
                                            // response arrives.
                                            dashboardItems.add(refresh);
                                        }
                                    }
                                    // The refresh flag is cleared after any successful HTTP
                                    // response, even one whose body reports failure, so that part
                                    // is then served from the cache until it is flagged again. An
                                    // HTTP error status leaves the flag set.
                                    sharedClass.saveRefresh(finalPartno,false);
                                }
                                // Redrawing also clears isLoadingData and stops the swipe spinner.
                                setupDashboardAdapter();
                            } catch (Exception e) {
                                e.printStackTrace();
                                isLoadingData = false;
                                setupDashboardAdapter();
                            }
                        }

                        @Override
                        public void onFailure(Call<VoterAnalyticsSurveyResponse> call, Throwable t) {
                            // A network failure leaves the refresh flag set, so the next
                            // setTeamAnalytics call for this part tries again while online.
                            System.err.println("API Call Failed (Network Error): " + t.getMessage());
                            t.printStackTrace();
                            setupDashboardAdapter();
                        }
                    });
        } else {
            setupDashboardAdapter();
        }
    }

    /**
     * Rebuilds the dashboard list from dashboardItems. Each call creates a new DashboardAdapter
     * instead of updating the old one, and the work is posted to the UI thread because network
     * callbacks also call this method.
     */
    private void setupDashboardAdapter() {
        // While the fragment is detached nothing below runs, including the reset of isLoadingData.
        if (!isAdded()) return;

        String repRole = sharedClass.getRepRole();
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The part key is read inside the UI task, so it matches the spinner at the moment the
            // task runs.
            String partno = "0";
            if (spinnerpartNo.getSelectedItem() != null) {
                partno = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
            }
             dashboardAdapter = new DashboardAdapter(
                    dashboardItems,
                    this,
                    acno,
                    partno,
                    repRole,
                    cRoleId,
                    getContext(),
                    getParentFragmentManager(),
                    dashboardType
            );

            recycler_menu_dashboard.setAdapter(dashboardAdapter);

            // The layout manager is set only once; later rebuilds keep the existing one.
            if (recycler_menu_dashboard.getLayoutManager() == null) {
                recycler_menu_dashboard.setLayoutManager(new LinearLayoutManager(requireContext()));
            }
            // The download guard is released only after the new list is on screen.
            isLoadingData = false;
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Logs the error, shows a toast and replaces the dashboard with a single zero-filled team
     * card, all on the UI thread. It does nothing when no activity is attached.
     */
    private void handleApiError(String error) {
        Log.e("TeamAnalytics", error);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                Toast.makeText(getContext(), "Failed to load analytics data", Toast.LENGTH_SHORT).show();
                DashboardItem.TeamAnalyticsDashboard teamAnalytics =
                        new DashboardItem.TeamAnalyticsDashboard(0, 0, 0, 0,0,0,0);
                teamAnalytics.setType1(0);
                dashboardItems = new ArrayList<>();
                dashboardItems.add(teamAnalytics);
                setupDashboardAdapter();
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Builds the shortcut list. Without a fixed part, the section address and voter survey entries
     * come first. Manage Team appears for every stored role except "7". With a fixed part, a team
     * entry titled from cat is added last. A user with no fixed part and a role other than "7"
     * therefore gets three items, and a fixed-part user with such a role gets two.
     */
    private List<MenuItem> createMenuItems() {
        List<MenuItem> items = new ArrayList<>();
        if (partNo==null) {
            items.add(new MenuItem(R.drawable.ic_location, requireContext().getString(R.string.dashboard_section_address), MenuItemType.SECTOR_SURVEY));
            items.add(new MenuItem(R.drawable.ic_survey, requireContext().getString(R.string.voter_survay), MenuItemType.VOTER_SURVEY));
        }
        String repRole = sharedClass.getRepRole();
        if (!repRole.equals("7")) {
            items.add(new MenuItem(R.drawable.ic_report, requireContext().getString(R.string.manage_team), MenuItemType.MANAGE_TEAM));
        }
        if (partNo!=null) {
            items.add(new MenuItem(R.drawable.ic_report, getTitle(cat), MenuItemType.TEAM_BI));
        }

        return items;
    }

    /**
     * Maps cat values 1 to 13 to a team list title and falls back to "Team" for any other value.
     * Codes 7 and 10 share show_team, and 6 and 12 share surveyor_not_registered; for example, cat
     * 4 gives surveyor_assigned.
     */
    private String getTitle(int type) {
        String title = "Team";

        if (type == 1) {
            title = getString(R.string.associate_bi_assigned);
        } else if (type == 2) {
            title = getString(R.string.associate_bi_not_asssign);
        } else if (type == 3) {
            title = getString(R.string.associate_bi_not_registered);
        } else if (type == 4) {
            title = getString(R.string.surveyor_assigned);
        } else if (type == 5) {
            title = getString(R.string.surveyor_not_ass);
        } else if (type == 6) {
            title = getString(R.string.surveyor_not_registered);
        } else if (type == 7) {
            title = getString(R.string.show_team);
        } else if (type == 8) {
            title = getString(R.string._bi_registerd);
        } else if (type == 9) {
            title = getString(R.string._bi_not_registered);
        } else if (type == 10) {
            title = getString(R.string.show_team);
        } else if (type == 11) {
            title = getString(R.string.surveyor_assigned_not);
        } else if (type == 12) {
            title = getString(R.string.surveyor_not_registered);
        } else if (type == 13) {
            title = getString(R.string.surveyed);
        }

        return title;
    }

    /**
     * Routes a menu tap by the type of the item at that position in menuItems. REPORTS does
     * nothing, and a type without a case throws IllegalStateException; createMenuItems adds only
     * types that have a case.
     */
    @Override
    public void onItemClick(int itemPosition) {
        MenuItemType itemType = menuItems.get(itemPosition).getType();

        switch (itemType) {
            case REPORTS:
                break;
            case VOTER_SURVEY:
                Intent surveyIntent = new Intent(requireContext(), ActivityNewAdvanceFacility.class);
                startActivity(surveyIntent);
                break;
            case SECTOR_SURVEY:
                try {
                    // Passes the selected part number to the section address screen. With no
                    // selection, or if reading the selection throws, the screen opens without a
                    // part extra.
                    if (spinnerpartNo.getSelectedItem() != null) {
                        String partno = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
                        Intent voterIntent = new Intent(requireContext(), ActivityUpdateSectionAddress.class).putExtra("part_no",partno);
                        startActivity(voterIntent);
                    } else {
                        Intent voterIntent = new Intent(requireContext(), ActivityUpdateSectionAddress.class);
                        startActivity(voterIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent voterIntent = new Intent(requireContext(), ActivityUpdateSectionAddress.class);
                    startActivity(voterIntent);
                }
                break;
            case MANAGE_TEAM:
                startActivity(new Intent(requireContext(), ManageTeamActivity.class));
                break;
            case TEAM_BI:
                 // Forwards this fragment's own arguments (acno, cat, role and the fixed partNo)
                 // under the same keys onViewCreated reads them from.
                 Intent intent=new Intent(requireContext(), ActivityTeam.class);
                intent.putExtra("ac_no", acno);
                intent.putExtra("type", cat);
                intent.putExtra("user_role", role);
                intent.putExtra("part_no", partNo);
                startActivity(intent);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + itemType);
        }
    }

    /**
     * The body is empty, so this callback has no effect on this screen.
     */
    @Override
    public void onRefresh(int itemPosition, int resId) {

    }

    /**
     * The body is empty, so long presses are ignored here.
     */
    @Override
    public void onLongClick(int pos, Object object) {
    }
    private void shareReport() {
        Toast.makeText(requireContext(), "Share Report clicked", Toast.LENGTH_SHORT).show();
    }


    /**
     * Public hook that rebuilds the spinner, which can change the part list and selection, and
     * then reloads the dashboard for the selected part. Both steps use views bound in
     * onViewCreated, so this must not be called before then.
     */
    public void updateUi() {
        setPartNo();
        setTeamAnalytics();
    }
    /**
     * Shows the swipe spinner and starts a forced download; it is ignored before onViewCreated has
     * bound the layout. setupDashboardAdapter turns the spinner off again once a list is drawn.
     */
    public void startRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    /**
     * Closes the database connection opened in onCreate, so the open and close follow the
     * fragment's own lifetime rather than its view's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.close();
        }
    }
}
