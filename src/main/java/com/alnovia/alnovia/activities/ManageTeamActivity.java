/*
 * Shows a team-member screen: rows are read from the local database into a RecyclerView, newer
 * rows arrive by paged downloads through DownloadPendingUsersManager, and per-role totals are
 * shown above the list. Each row can be approved, rejected, given parts, given a new role, called,
 * messaged or banned. Approve, assign parts and change role all open one role dialog; its ward
 * spinner, part popup and role spinner write into shared fields (listAllocatedWard,
 * selectedPartIds, defineRole). The Approve button then copies these onto the member bean and
 * posts it to the server with a bearer token. After a successful approve, reject or ban, the
 * member's local row is deleted and the list is re-read with the current search text. Paging state
 * (isLoading, isLastPage, currentPage) is shared between the scroll listener, the refresh menu
 * item and the download callbacks.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.PartAdapter;
import com.alnovia.alnovia.adapter.TeamAdapter;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.addrepresentative.webServices.BannedUserApiClient;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.UserActionRequest;
import com.alnovia.alnovia.beans.UserApprovalResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.DialogSelectBooth;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.services.DownloadPendingUsersManager;
import com.alnovia.alnovia.support.MyDialogPopup;
import com.alnovia.alnovia.support.OnOkClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Implements PartAdapter.OnUploadClickListener only so it can be handed to PartAdapter; its
 * onUploadClick is empty. The part popup reads the selection from the adapter instead.
 * SearchView.OnQueryTextListener drives the action-bar search box attached in
 * onPrepareOptionsMenu.
 */
public class ManageTeamActivity extends BaseActivity implements PartAdapter.OnUploadClickListener, SearchView.OnQueryTextListener {

    private RecyclerView recyclerViewTeam;
    private ImageView imgBack;

    private Spinner spinner_ward_No;
    private ImageView imgRefresh, imgSearch;

    Button fabAddMember;
    ImageButton refresh_btn;
    private TeamAdapter teamAdapter;

    /**
     * While true, downloadNextPage returns at once, so a scroll event cannot start a second
     * download while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Set once a page saves fewer than RECORDS_PER_PAGE records; the scroll listener then stops
     * asking for pages until loadFirstPage resets it.
     */
    private boolean isLastPage = false;
    /**
     * Starts at 1 and is raised by the scroll listener before each further download; loadFirstPage
     * puts it back to 1.
     */
    private int currentPage = 1;
    /**
     * Used as the page size sent to the server and as a threshold. A short reply marks the last
     * page, and the scroll listener pages only when at least this many rows are listed.
     */
    private final int RECORDS_PER_PAGE = 60;
    /**
     * TeamAdapter receives this list when it is built. loadTeamData later points the field at a
     * fresh list from the database and passes that to updateList, so loadFirstPage's clear() acts
     * on whichever list the field holds at that moment.
     */
    private ArrayList<AddNumberBeens> addNumberbeenslist;
    SharedClass sharedClass;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private DBAdapter dbAdapter;
    private APIClientNew apiService;
    /**
     * Both come from the registration data and role stored in the database in initViews. Both are
     * passed to TeamAdapter, and cRoleId "2" makes setNumberSpinner1 show every role radio button.
     */
    private String mobileno,  cRoleId;
    /**
     * Passed to showPopup, which clears it and gives it to PartAdapter. The popup's Add button
     * then replaces the field with a new list of the matched part ids, so from then on the field
     * and the adapter hold different lists.
     */
    List<String> selectedIds;
    AppRegistrationBeens regBean;
    /**
     * setPartNovalues sets this from the first AC/part row, but TeamAdapter gets its value when it
     * is built in onCreate. That is before any role dialog runs, so the adapter receives "".
     */
    private String acno = "";
    private String selectedPartNo = "";
    /**
     * Current text of the action-bar search box; loadTeamData passes it to the database query, and
     * "" is what is sent before anything is typed.
     */
    private String search = "";
    private SearchView searchView;

    private TextView et_booth_no;
    /**
     * listAllocatedWard's order matches spinner_ward_No's positions, so a position can index it
     * directly. listAllocatedBooth is rebuilt by setBoothValues for the selected ward and offered
     * by the booth picker.
     */
    ArrayList<String> listAllocatedBooth, listAllocatedWard;
    List<String> listPartNo;
    /**
     * Filled by setPartNovalues for each role dialog. stringArrayList holds display labels such as
     * "12 - name", and partIdList holds the bare part numbers. The part popup keeps a chosen label
     * only if the text before " - " is found in partIdList.
     */
    ArrayList<String> stringArrayList;
    ArrayList<String> partIdList;
    private ArrayList<AcPartBeen> arrayList;
    private String PartNo;
    /**
     * Set by the role spinner's selection listener and reset to null each time setSpinnerAdapter
     * reloads defineRoles; the two must come from the same load so a spinner position indexes the
     * right role.
     */
    private DefineRole defineRole;
    private ArrayList<DefineRole> defineRoles;

    private TextView txtBoothNo, txt_total_count, txt_higher_authority, txt_admin_manager;
    private TextView txt_ward_incharge, txt_part_head, txt_surveyor, txt_polling_agent, txt_volunteer;
    RadioButton rdb_agent;
    RadioButton rdb_grp_head, rdb_campaign_manager, rdb_volunteer, rdb_senior, rdb_language_known, rdb_part_head, rdb_member;
    PartAdapter partAdapter;
    /**
     * Comma-joined part ids, for example "12,15", written by the part popup's Add button and read
     * by the role dialog's Approve button. It keeps its value across dialogs until the popup is
     * confirmed again.
     */
    String selectedPartIds;
    LinearLayout linear_roles;
    private TextView txtRequestCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_team);


        // Pads the root view by the system-bar insets so content is not drawn under the status or
        // navigation bar; the insets are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Must run first: it creates dbAdapter, sharedClass and the connectivity checker that
        // every later step here uses.
        initViews();

        addActionBar();

        // Creates addNumberbeenslist and teamAdapter, which loadTeamData and loadFirstPage both
        // touch, so this order cannot be swapped.
        setupRecyclerView();
        // Shows rows already stored locally. loadFirstPage then clears the list held in the field
        // and asks for page 1; a successful download reloads from the database.
        loadTeamData();
        loadFirstPage();

        // Load the per-role member totals
        loadTeamMemberCounts();

        // Request code 8625 is matched in onActivityResult, where RESULT_OK triggers refreshData
        // so a newly added member appears.
        fabAddMember.setOnClickListener(view -> {
            Intent intent = new Intent(ManageTeamActivity.this, AddTeamMemberActivity.class);
            startActivityForResult(intent, 8625);
        });
        checkPermission();
    }

    /**
     * Checks if READ_CONTACTS permission is granted, and requests it if not.
     */
    private void checkPermission() {
        // Use ContextCompat for compatibility.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Request the permission. The result will be handled by onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    /**
     * Resets paging so scroll loading can start again, for example after the refresh menu item. If
     * a download is still running, downloadNextPage returns without starting a new one.
     */
    private void loadFirstPage() {
        dbAdapter.open();
        addNumberbeenslist.clear();
        teamAdapter.notifyDataSetChanged();
        currentPage = 1;
        isLastPage = false;

        // Check for the internet connection
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // If connected, call the download method
            downloadNextPage(currentPage);
        } else {
            // If not connected, show the popup
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    private void initViews() {
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        recyclerViewTeam = findViewById(R.id.recyclerViewTeam);
        fabAddMember = findViewById(R.id.fabAddMember);
        txt_total_count = findViewById(R.id.txt_total_count);
        txt_higher_authority = findViewById(R.id.txt_higher_authority);
        txt_admin_manager = findViewById(R.id.txt_admin_manager);
        txt_ward_incharge = findViewById(R.id.txt_ward_incharge);
        txt_part_head = findViewById(R.id.txt_part_head);
        txt_surveyor = findViewById(R.id.txt_surveyor);
        txt_polling_agent = findViewById(R.id.txt_polling_agent);
        selectedIds = new ArrayList<>();
        sharedClass = new SharedClass(this);
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        regBean = dbAdapter.getAppRegiData();
        cRoleId = dbAdapter.getCandidateRole();
        // Reads the registration record a second time only for its mobile number; regBean already
        // holds the same record.
        mobileno = dbAdapter.getAppRegiData().getMobileNumber();

    }

    // Counts the representatives of each role and shows them with their total
    private void loadTeamMemberCounts() {
        dbAdapter.open();
        // Run the count query for each role individually
        int higherAuthCount = dbAdapter.getCountOfRepresentativeNEW("-1");
        // The codes match those getRoleId assigns: "-1" senior, "0" campaign manager, "1" group
        // head, "2" part head, "3" member, "4" agent, "10" volunteer. Code "5" (language known) is
        // not counted.
        int adminManagerCount = dbAdapter.getCountOfRepresentativeNEW("0");
        int wardInchargeCount = dbAdapter.getCountOfRepresentativeNEW("1");
        int partHeadCount = dbAdapter.getCountOfRepresentativeNEW("2");
        int surveyorCount = dbAdapter.getCountOfRepresentativeNEW("3");
        int pollingAgentCount = dbAdapter.getCountOfRepresentativeNEW("4");
        int volunteerCount = dbAdapter.getCountOfRepresentativeNEW("10");

        // Add them up for the total
        int totalCount = higherAuthCount + adminManagerCount + wardInchargeCount +
                partHeadCount + surveyorCount + pollingAgentCount + volunteerCount;

        // Update the TextViews
        txt_total_count.setText(String.valueOf(totalCount));
        // With counts 1, 2, 3, 4, 5, 6 and 7 for the seven roles, the total field shows 28. The
        // volunteer count enters the total even when its own field is not shown.
        txt_higher_authority.setText(String.valueOf(higherAuthCount));
        txt_admin_manager.setText(String.valueOf(adminManagerCount));
        txt_ward_incharge.setText(String.valueOf(wardInchargeCount));
        txt_part_head.setText(String.valueOf(partHeadCount));
        txt_surveyor.setText(String.valueOf(surveyorCount));
        txt_polling_agent.setText(String.valueOf(pollingAgentCount));
        // txt_volunteer is never looked up from the layout
        if (txt_volunteer != null) {
            txt_volunteer.setText(String.valueOf(volunteerCount));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Both menu resources inflate into the same menu. The refresh one supplies action_refresh,
        // handled in onOptionsItemSelected, and the search one supplies the item whose action view
        // is wired in onPrepareOptionsMenu.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.refresh, menu);
        inflater.inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu is prepared. It finds the SearchView inside the search item's
        // action view and sets this activity as its listener again. The action layout must contain
        // R.id.searchView or the next call fails.
        MenuItem menuItem = menu.findItem(R.id.search);
        View actionView = menuItem.getActionView();
        searchView = actionView.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(this);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home goes back, refresh restarts paging from page 1. The superclass result is returned
        // in every case, including these two.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_refresh) {
            loadFirstPage();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches a page of data using a DownloadCallback for responses.
     *
     * @param page The page number to download.
     */
    private void downloadNextPage(int page) {
        if (isLoading) return;

        isLoading = true;

        DownloadPendingUsersManager manager = new DownloadPendingUsersManager(this);

        // The download runs with this page number and size. The callbacks only adjust paging state
        // and re-read the database; no rows are taken from the callback itself.
        manager.downloadAllUsers(page, RECORDS_PER_PAGE, "", new DownloadPendingUsersManager.DownloadCallback() {
            @Override
            public void onSuccess(int savedCount, String message) {
                isLoading = false;
                // A short page ends paging. For example, 45 saved records with a page size of 60
                // sets isLastPage, and later scrolls stop requesting pages.
                if (savedCount < RECORDS_PER_PAGE) {
                    isLastPage = true;
                }
                Toast.makeText(ManageTeamActivity.this, message, Toast.LENGTH_SHORT).show();
                // The list and the role totals are re-read from the database, where the download
                // saved its records.
                loadTeamData();

                // Refresh the counts after new data is downloaded
                loadTeamMemberCounts();
            }

            @Override
            public void onError(String error) {
                // Clears the flag so a later scroll or refresh can try again. currentPage keeps
                // the value the scroll listener already raised.
                isLoading = false;
                Toast.makeText(ManageTeamActivity.this, "Error: " + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String message) {
                // Clears isLoading as soon as any progress message arrives. From then on the guard
                // at the top of downloadNextPage no longer blocks another call before onSuccess or
                // onError.
                isLoading = false;

            }
        });
    }


    private void addActionBar() {

        // Any exception from these calls, including a null action bar, is caught and ignored,
        // leaving whichever styling steps already ran in place.
        try {
            // The title string is wrapped in a font tag and passed through Html.fromHtml so it is
            // drawn in the dark grey given there.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.manage_team) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);
        } catch (Exception e) {
        }
    }


    /**
     * Multi-select part dialog. listPartNo supplies the labels, selectedIdss is cleared and handed
     * to PartAdapter, and txt_multi_part receives the chosen labels. partno is the member's
     * comma-separated parts, used to preselect rows.
     */
    public void showPopup(
            List<String> listPartNo,

            List<String> selectedIdss,
            TextView txt_multi_part,
            String partno) {
        List<String> selectedItems = new ArrayList<>();
        // A null partno gives no preselection. Otherwise it is split on commas, so "12,15"
        // preselects ["12", "15"]; Arrays.asList gives a fixed-size list backed by the array.
        if (partno == null) {
            selectedItems = new ArrayList<>();

        } else if (partno != null) {
            selectedItems = Arrays.asList(partno.split(","));
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.list_item_parts);
        List<String> allocatedNos = new ArrayList<>();
        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_parts);
        Button btnAdd = dialog.findViewById(R.id.btn_add);
        CheckBox selectAllCheckBox = dialog.findViewById(R.id.select_all);
        SearchView searchView = dialog.findViewById(R.id.search_view_parts);
        selectedIdss.clear();
        // The adapter gets this activity as its upload listener, the list to fill with selected
        // ids, and the preselected part numbers.
        partAdapter = new PartAdapter(
                this,

                listPartNo,
                this,
                selectedIdss,

                selectedItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(partAdapter);
        // Checking the box selects every row in the adapter; unchecking clears every selection.
        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                partAdapter.selectAll();
            } else {
                partAdapter.clearSelection();
            }
        });

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter the part list based on the search query
                partAdapter.getFilter().filter(newText);
                return true;
            }
        });
        // The later check decides the label: null, empty or "NA" gives Approve, anything else
        // Update. For "NA", split yields ["NA"], so the first check sets Update and the second
        // replaces it with Approve.
        if (!selectedItems.isEmpty()) {
            btnAdd.setText(getString(R.string.update));
        }

        if (partno == null || partno.isEmpty() || partno.equals("NA")) {
            btnAdd.setText(getString(R.string.approve));
        }else{
            btnAdd.setText(getString(R.string.update));
        }
        // For each selected label, the part id is taken from the text before the first " - ". For
        // example, "12 - name (AC 45)" gives "12", which is kept only if partIdList contains it.
        // Labels go into txt_multi_part joined by ", " and ids into selectedPartIds joined by ",".
        btnAdd.setOnClickListener(view -> {
            List<String> selectedDisplayStrings = partAdapter.getSelectedIds();
            System.out.println("LOG: selectedDisplayStrings from adapter: " + selectedDisplayStrings.toString());
            // A new list replaces the field here, so the list the adapter was given is no longer
            // the one stored in selectedIds.
            selectedIds = new ArrayList<>();
            System.out.println("LOG: Initializing selectedIds list.");
            for (String selectedString : selectedDisplayStrings) {
                System.out.println("LOG: Processing full string: " + selectedString);
                String partAcNick = selectedString;
                String[] parts = partAcNick.split(" - ");
                String currentId = parts[0]; // The part ID comes before " - "
                int listIndex = partIdList.indexOf(currentId);
                System.out.println("LOG: Found index for '" + selectedString + "': " + listIndex);
                // indexOf returns -1 when the id is missing, so this branch keeps only ids present
                // in partIdList; the value added equals currentId.
                if (listIndex >= 0 && listIndex < partIdList.size()) {
                    String id = partIdList.get(listIndex);
                    selectedIds.add(id);
                    System.out.println("LOG: Extracted and added ID: " + id);
                } else {
                    System.out.println("LOG: Warning: Could not find a valid index for '" + selectedString + "' in partIdList.");
                }
            }
            txt_multi_part.setText(String.join(", ", selectedDisplayStrings));
            System.out.println("LOG: Setting TextView text to: " + String.join(", ", selectedDisplayStrings));
            // Comma-separated part IDs
            selectedPartIds = String.join(",", selectedIds);
            System.out.println("LOG: Creating final comma-separated ID string: " + selectedPartIds);
            System.out.println("Display: " + txt_multi_part.getText().toString());
            System.out.println("Part IDs: " + selectedPartIds);
            dialog.dismiss(); // Close the dialog
            System.out.println("LOG: Dialog dismissed.");
        });

        // Resize the dialog: full width, height wrapping its content
        Window window = dialog.getWindow();
        if (window != null) {
            // Copies the window's current attributes before changing the size, so only width and
            // height differ: full screen width, height fitting the content.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        dialog.show(); // Show the dialog

    }

    private void setupRecyclerView() {
        // Captured by the row callbacks below, which read the server-paid and force-paid flags
        // when a row is approved or rejected.
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewTeam.setLayoutManager(layoutManager);
        addNumberbeenslist = new ArrayList<>();
        // acno is "" at this point because setPartNovalues has not run yet. mobileno and cRoleId
        // come from initViews, which must run before this method.
        teamAdapter = new TeamAdapter(addNumberbeenslist, this, acno, new TeamAdapter.OnTeamActionListener() {
            @Override
            public void onApprove(AddNumberBeens team, int position) {
                dbAdapter.open();
                // addedMembersCount counts all representatives (role ""). count is the value
                // getNoOfRepresentative returns for "30" and the reference user id; approval goes
                // ahead only while count is greater than addedMembersCount.
                int addedMembersCount = dbAdapter.getCountOfRepresentativeNEW("");
                int count = dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId());
                boolean isPaid = Utility.isPaid(getApplicationContext(), false, "1");
                // Called before the checks; nothing here reads a result from it.
                Utility.isDateBlocked(ManageTeamActivity.this);
                // When paid: with count 5 and 4 members, handleApprove opens the role dialog; with
                // 5 and 5, the popup is shown instead. When not paid, approval goes ahead only if
                // both the server-paid and force-paid flags are false.
                if (isPaid) {

                    if (count <= addedMembersCount) {
                        ShowRepresentativeActivity.popUp(ManageTeamActivity.this, ManageTeamActivity.this, count);
                    } else {
                        handleApprove(team, position);
                    }
                } else if (!preferenceHelper.getServerPaid() && !preferenceHelper.getForcePaid()) {
                    handleApprove(team, position);
                } else {
                    ShowRepresentativeActivity.popUp(ManageTeamActivity.this, ManageTeamActivity.this, count);
                }


            }

            @Override
            public void onReject(AddNumberBeens team, int position) {
                dbAdapter.open();
                int addedMembersCount = dbAdapter.getCountOfRepresentativeNEW("");
                int count = dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId());
                boolean isPaid = Utility.isPaid(getApplicationContext(), false, "1");
                Utility.isDateBlocked(ManageTeamActivity.this);
                // Follows the same rule as onApprove, with the unpaid test written the other way
                // round. Either preference flag set shows the popup; both false rejects directly.
                if (isPaid) {
                    System.out.println("count" + count + " " + addedMembersCount);
                    if (count <= addedMembersCount) {
                        ShowRepresentativeActivity.popUp(ManageTeamActivity.this, ManageTeamActivity.this, count);
                    } else {
                        handleReject(team, position);

                    }
                } else if (preferenceHelper.getServerPaid() || preferenceHelper.getForcePaid()) {
                    ShowRepresentativeActivity.popUp(ManageTeamActivity.this, ManageTeamActivity.this, count);
                } else {
                    handleReject(team, position);

                }

            }

            @Override
            public void onAssignParts(AddNumberBeens team, int position) {
                dbAdapter.open();
                int count = dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId());
                boolean isPaid = Utility.isPaid(getApplicationContext(), false, "1");
                Utility.isDateBlocked(ManageTeamActivity.this);
                // Assigning parts needs isPaid alone. The preference flags are not consulted, and
                // an unpaid account always gets the popup.
                if (isPaid) {
                    handleAssignParts(team, position);
                } else {
                    ShowRepresentativeActivity.popUp(ManageTeamActivity.this, ManageTeamActivity.this, count);
                }

            }

            @Override
            public void onChangeRole(AddNumberBeens team, int position) {
                // Changing a role skips the paid and member-count checks and opens the role dialog
                // directly.
                showRoleSelectionDialog(team, position);
            }

            @Override
            public void onWhatsApp(AddNumberBeens team) {
                // Passes the member's mobile number with an empty message text to the shared
                // messaging helper.
                Utility.shareMsg(ManageTeamActivity.this, "", team.getMOBILENO(), 1);
            }

            @Override
            public void onCall(AddNumberBeens team) {
                makePhoneCall(team.getMOBILENO());
            }

            @Override
            public void onBan(AddNumberBeens team, int position) {
                banUser(team, position);
            }

            // Remove and share are accepted from the adapter but do nothing on this screen.
            @Override
            public void onRemove(AddNumberBeens team, int position) {
            }

            @Override
            public void onShare(AddNumberBeens team) {
            }

        }, mobileno, false, cRoleId);
        recyclerViewTeam.setAdapter(teamAdapter);

        recyclerViewTeam.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pages only when the last row is reached and the list already holds a full page.
                // For example, 60 rows with first visible 50 and 10 visible gives 60 ≥ 60, so page
                // 2 is requested. firstVisibleItemPosition ≥ 0 skips the -1 reported for an empty
                // list.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= RECORDS_PER_PAGE) {
                        // Check for the internet connection
                        if (checkWifi_mobileConnectClass.checkConnectivity()) {
                            // If connected, call the download method
                            currentPage++;
                            // currentPage is raised before the call, so a download that fails or
                            // is skipped still leaves the counter on the new page.
                            downloadNextPage(currentPage);
                        } else {
                            // If not connected, show the popup
                            checkWifi_mobileConnectClass.noNetwork();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog before banning the user.
     * If confirmed, it makes the API call.
     */
    private void banUser(AddNumberBeens team, int position) {
        // Get the ACNO from the database
        dbAdapter.open();
        // This int acno is a local variable that shadows the String field of the same name; it
        // comes from the database and is sent with the member's server id.
        int acno = dbAdapter.getACNo();

        MyDialogPopup dialog = new MyDialogPopup(
                this,
                getString(R.string.ban_user),
                "Do you Want To remove user " + team.getREFNAME() + " ?",
                new OnOkClick() {
                    @Override
                    public void onItemClick() {
                        // --- API Call ---
                        BannedUserApiClient apiClient = new BannedUserApiClient(ManageTeamActivity.this);
                        // Runs only after the user confirms the popup. A failure is only logged,
                        // and the list is left as it is.
                        apiClient.banUser(
                                team.getSERVERID(), // The SERVERID from the AddNumberBeens object
                                acno,
                                new BannedUserApiClient.BannedUserCallback() {
                                    @Override
                                    public void onSuccess(String message, String bannedUserId) {
                                        Log.i("MAIN_APP", "Remove successful for user: " + bannedUserId + ". Message: " + message);
                                        // Update the local data and refresh the list
                                        updateMemberStatusLocally(team, "Blocked", position);
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        Log.e("MAIN_APP", "Remove failed: " + errorMessage);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onCancelClick() {
                        // Do nothing
                    }
                }
        );
        dialog.showPopUp();
    }

    private void loadTeamData() {
        try {
            // Open database connection
            dbAdapter.open();

            // Reads rows matching the current search text with the second argument fixed to "0".
            // The field is replaced with the returned list, and a null result becomes an empty
            // list.
            addNumberbeenslist = dbAdapter.getAllAddNumberBeensNEW(search, "0");

            // Handle null case
            if (addNumberbeenslist == null) {
                addNumberbeenslist = new ArrayList<>();
            }

            // Update RecyclerView
            teamAdapter.updateList(addNumberbeenslist);

        } catch (Exception e) {
            // On failure teamAdapter.updateList is not reached, so the adapter keeps showing
            // whatever list it last received.
            e.printStackTrace();
            Log.e("ManageTeamActivity", "Error loading team data: " + e.getMessage());

            // Set empty list on error to avoid crashes
            if (addNumberbeenslist == null) {
                addNumberbeenslist = new ArrayList<>();
            }
        }
    }

    private void handleApprove(AddNumberBeens team, int position) {
        showRoleSelectionDialog(team, position);
    }

    private void handleReject(AddNumberBeens team, int position) {
        // Sends the status "Reject" with the member's current role, parts, booth and ward; no
        // dialog edits them first.
        callRejectUserAPI(team, position, "Reject");
    }

    private void handleAssignParts(AddNumberBeens team, int position) {
        // Parts are assigned through the role dialog
        showRoleSelectionDialog(team, position);
    }

    private void makePhoneCall(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. A null or empty number does nothing.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }


    private void refreshData() {
        loadTeamData();
        showToast("Data refreshed");
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds the approve/assign dialog. Several fields (radio buttons, linear_roles, et_booth_no,
     * txtBoothNo, spinner_ward_No) are pointed at this dialog's views, and later helpers read them
     * through those fields. They therefore always refer to the most recently opened dialog.
     */
    private void showRoleSelectionDialog(AddNumberBeens team, int position) {


        // Create dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_role_selection, null);
        builder.setView(dialogView);

        RadioGroup rgRole = dialogView.findViewById(R.id.rgRole);


        SearchableSpinner spinnerPart = dialogView.findViewById(R.id.spinnerPart);
        Spinner spinner_role = dialogView.findViewById(R.id.spinner_role);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnApprove = dialogView.findViewById(R.id.btnApprove);
        final TextView txt_multi_part = dialogView.findViewById(R.id.txt_multi_part);

        TextView txtPart = dialogView.findViewById(R.id.txtPart);

        TextView txtv_ward_No = dialogView.findViewById(R.id.txtv_ward_No);
        rdb_grp_head = dialogView.findViewById(R.id.rdb_grp_head);

        linear_roles = dialogView.findViewById(R.id.linear_roles);
        rdb_campaign_manager = dialogView.findViewById(R.id.rdb_campaign_manager);
        rdb_volunteer = dialogView.findViewById(R.id.rdb_volunteer);
        rdb_senior = dialogView.findViewById(R.id.rdb_senior);
        rdb_language_known = dialogView.findViewById(R.id.rdb_language_known);
        rdb_part_head = dialogView.findViewById(R.id.rdb_part_head);
        rdb_member = dialogView.findViewById(R.id.rdb_member);
        rdb_agent = dialogView.findViewById(R.id.rdb_agent);

        et_booth_no = dialogView.findViewById(R.id.et_booth_no);
        txtBoothNo = dialogView.findViewById(R.id.txtBoothNo);
        TextView wardno = dialogView.findViewById(R.id.txtv_ward_No);


        spinner_ward_No = dialogView.findViewById(R.id.spinner_ward_No);


        // Fresh lists for each dialog, filled by setPartNovalues and read by the part popup's Add
        // button.
        stringArrayList = new ArrayList<>();
        partIdList = new ArrayList<>();

        String role = team.getRole();

        // Runs before setWordValues and setPartNovalues because it checks the member's role and
        // sets section visibility. Its helpers need txtBoothNo, et_booth_no and linear_roles,
        // which were assigned just above.
        setupRoleRadioGroup(rgRole, role, txtPart, txt_multi_part, et_booth_no, txtBoothNo, spinner_role, spinnerPart, txtv_ward_No, spinner_ward_No);

        // Fills the ward spinner from the database; its selection listener then builds
        // listAllocatedBooth for the booth picker.
        setWordValues();
        setPartNovalues(spinnerPart, txt_multi_part);


        List<String> selectedItems = new ArrayList<>();

        // Null, empty or "NA" parts count as none, otherwise the comma list. Both branches below
        // enable the radio group, so the assigned parts do not decide whether the role can be
        // changed.
        if (team.getPARTNO() == null || team.getPARTNO().isEmpty() || team.getPARTNO().equals("NA")) {
            selectedItems = new ArrayList<>();

        } else {
            selectedItems = Arrays.asList(team.getPARTNO().split(","));

        }
        System.out.println(selectedItems.toString() + "PARTSSS");
        if (selectedItems.isEmpty()) {
            rgRole.setEnabled(true);
        } else {
            rgRole.setEnabled(true);
        }

        txt_multi_part.setOnClickListener(view -> {
            // Uses the labels filled by setPartNovalues and preselects the member's stored PARTNO,
            // not any choice made earlier in this dialog.
            showPopup(stringArrayList, selectedIds, txt_multi_part, team.getPARTNO());
        });


        AlertDialog dialog = builder.create();

        // Button click handlers
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        if (team.getPARTNO() == null || team.getPARTNO().isEmpty() || team.getPARTNO().equals("NA")) {

            btnApprove.setText(getString(R.string.approve));
        } else {
            btnApprove.setText(getString(R.string.update));

        }
        // Copies the dialog choices onto the member bean, validates parts, then sends the approval
        // and closes the dialog right away, before the server answers.
        btnApprove.setOnClickListener(v -> {
            if (rgRole.getCheckedRadioButtonId() == -1) {
                Toast.makeText(this, "Please select a role", Toast.LENGTH_SHORT).show();
                return;
            }
            // The radio code from getRoleId goes into role, and defineRole's server id goes into
            // roleid. callApproveUserAPI later parses that server id as an integer.
            String selectedRoleId = getRoleId(rgRole);
            String selectedRoleName = getString(R.string.group_head);
            String selectedRoleServerId = "-1";
            // defineRole is a field set by the role spinner's selection listener and cleared when
            // the role list is reloaded. While it is null, the server id "-1" and the group_head
            // label are sent.
            if (defineRole != null) {
                selectedRoleServerId = defineRole.getServerId();
                selectedRoleName = defineRole.getRoleName();
            }
            // Booth number applies only to the agent role
            String boothno = "";
            if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
                boothno = et_booth_no.getText().toString();
            }
            team.setBoothno(boothno);
            team.setRoleName(selectedRoleName);
            team.setRoleid(selectedRoleServerId);
            team.setRole(selectedRoleId);
            // Passes when the role code is "7", "8", "-1" or "4", when the parts field has text,
            // or when it is hidden. getRoleId never returns "7" or "8". For example, part head
            // ("2") with a visible, empty parts field shows "Select Parts".
            if (selectedRoleId.equals("7") || selectedRoleId.equals("8") || selectedRoleId.equals("-1") || selectedRoleId.equals("4") || !txt_multi_part.getText().toString().isEmpty() || txt_multi_part.getVisibility() != View.VISIBLE) {

            } else {
                Toast.makeText(this, "Select Parts", Toast.LENGTH_SHORT).show();
                return;
            }

            String selectedPartId = "";

            // The member's PARTNO gets the part ids held in selectedPartIds, joined by "," (for
            // example "12,15"), once parts have been picked in the popup.
            selectedPartId = txt_multi_part.getText().toString().isEmpty() ? "" : selectedPartIds;

            String selectedWardNo = "";
            // Senior always gets ward "0". Other roles take the ward at the spinner's position;
            // getSelectedItemPosition returns -1 when the spinner is empty, which gives "".
            if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
                selectedWardNo = "0";
            } else {
                selectedWardNo = spinner_ward_No.getSelectedItemPosition() >= 0 ? listAllocatedWard.get(spinner_ward_No.getSelectedItemPosition()) : "";
            }
            String selectedBoothNo = "";
            if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
                selectedBoothNo = et_booth_no.getText().toString();
            }
            // The bean is changed before the request, so if the request fails it still holds the
            // new role, parts, ward and booth in memory.
            team.setPARTNO(selectedPartId);
            team.setWardno(selectedWardNo);
            team.setBoothno(selectedBoothNo);
            // Call API and close dialog
            callApproveUserAPI(team, position, "Approved");
            dialog.dismiss();
        });

        dialog.show();
    }


    public void setWordValues() {
        listAllocatedWard = new ArrayList<>();
        // The list comes from the database, and the adapter shows it in that order, so spinner
        // positions index listAllocatedWard directly.
        listAllocatedWard = dbAdapter.getDistinctAllocatedWards();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_txt, listAllocatedWard);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_ward_No.setAdapter(adapter);
        spinner_ward_No.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Each ward selection, including the one Spinner reports after the adapter is
                // first set, rebuilds the booth list for that ward.
                setBoothValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    public void setBoothValues() {
        // The bounds check stops a -1 or stale position from indexing the list. When it fails,
        // listAllocatedBooth keeps whatever it held before.
        if (spinner_ward_No.getSelectedItemPosition() >= 0 && listAllocatedWard.size() > spinner_ward_No.getSelectedItemPosition()) {
            String selectedWard = listAllocatedWard.get(spinner_ward_No.getSelectedItemPosition());
            listAllocatedBooth = new ArrayList<>();
            ArrayList<Countrybean> list = dbAdapter.getBoothGroupList(selectedWard);
            for (int x = 0; x < list.size(); x++) {

                // Both branches add the booth number, so the party name does not change the list;
                // each group row yields one entry in query order.
                if (list.get(x).getPartyname() != null && !list.get(x).getPartyname().isEmpty()) {
                    listAllocatedBooth.add(list.get(x).getBoothNo());
                } else {
                    listAllocatedBooth.add(list.get(x).getBoothNo());
                }
            }
        }
    }

    private void setSpinnerAdapter(
            Spinner spinner_role, RadioGroup rgRole) {
        // The representative role values read here are only printed; the roles listed depend only
        // on the checked radio button.
        String repRoleID = sharedClass.getRepRoleID();
        String repRoleName = sharedClass.getBranch();
        System.out.println(repRoleID + "getRepRoleID");
        System.out.println(repRoleName + " branch");
        int checkedId = rgRole.getCheckedRadioButtonId();
        String selectedRoleId = getRoleId(rgRole);
        dbAdapter.open();
        // Cleared before the reload so a role picked for the previous radio button is not sent;
        // until the spinner reports a selection, Approve falls back to server id "-1".
        defineRole = null;
        defineRoles = dbAdapter.getAllRolesWise1(selectedRoleId);
        ArrayList languageName = new ArrayList();
        for (int i = 0; i < defineRoles.size(); i++) {
            languageName.add(defineRoles.get(i).getRoleName());
        }

        // With no roles for the code, the role row is hidden and the spinner's adapter is left as
        // it was.
        if (languageName.isEmpty()) {
            linear_roles.setVisibility(View.GONE);
        } else {
            linear_roles.setVisibility(View.VISIBLE);
            ArrayAdapter<String> userRoleId = new ArrayAdapter<>(this, R.layout.spinner_item, languageName);
            userRoleId.setDropDownViewResource(R.layout.spinner_layout);
            spinner_role.setAdapter(userRoleId);
        }

        spinner_role.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes defineRoles, which was built in the same order as the names
                // given to the adapter. Spinner normally reports its initial selection after
                // layout, so defineRole usually becomes the first listed role without a tap.
                defineRole = defineRoles.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8625 && resultCode == RESULT_OK) {
            // A new member was added successfully, refresh the list
            refreshData();
        }
    }

    /**
     * Maps the checked radio button to its role code. Returns "" when nothing is checked or the
     * checked button has no mapping here.
     */
    private String getRoleId(RadioGroup rgRole) {
        // For example, with rdb_agent checked this returns "4"; with only rdb_volunteer checked it
        // returns "10".
        String selectedRoleId = "";
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            selectedRoleId = "2";  // Part Head
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            selectedRoleId = "0";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_grp_head) {
            selectedRoleId = "1";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            selectedRoleId = "-1";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
            selectedRoleId = "3";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            selectedRoleId = "4";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            selectedRoleId = "5";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {
            selectedRoleId = "10";
        }
        return selectedRoleId;
    }

    @Override
    public void onUploadClick(String selectedIds) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dbAdapter is a shared instance from getInstance; methods here call open() again before
        // each use.
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }


    private void updatePartAndBoothVisibility(
            int checkedId, RadioGroup rgRole,
            TextView txtPart, TextView multiPart,
            TextView et_booth_no, TextView txtBoothNo) {
        // Codes "0", "7", "-1" and "8" hide both part and booth fields, "4" shows both, and any
        // other code, including "" for no selection, shows parts only.
        String roleId = getRoleId(rgRole);

        if (roleId.equals("0") || roleId.equals("7") || roleId.equals("-1") || roleId.equals("8")) {
            txtPart.setVisibility(View.GONE);
            multiPart.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);
            txtBoothNo.setVisibility(View.GONE);
        } else if (roleId.equals("4")) {
            // Show booth related fields
            et_booth_no.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.VISIBLE);
            multiPart.setVisibility(View.VISIBLE);
            txtPart.setVisibility(View.VISIBLE);

        } else {
            // Show part selection only
            multiPart.setVisibility(View.VISIBLE);
            txtPart.setVisibility(View.VISIBLE);
            et_booth_no.setVisibility(View.GONE);
            txtBoothNo.setVisibility(View.GONE);
        }
    }


    private void setupRoleRadioGroup(
            RadioGroup rgRole,
            String role, TextView txtPart,
            TextView multiPart,
            TextView et_booth_no,
            TextView txtBoothNo,
            Spinner spinner_role,
            SearchableSpinner spinnerPart,
            TextView txtv_ward_No, Spinner spinner_ward_No) {
        // Set the previous selection

        String repRole = sharedClass.getRepRole();

        // Prechecks the radio button for the member's current role code. Codes without a branch
        // here, such as "10" or "5", leave the group as the layout defines it.
        if (role.equals("2")) {
            rdb_part_head.setChecked(true);
        } else if (role.equals("3")) {
            rdb_member.setChecked(true);
        } else if (role.equals("1")) {
            rdb_grp_head.setChecked(true);
        } else if (role.equals("0")) {
            rdb_campaign_manager.setChecked(true);
        } else if (role.equals("-1")) {
            rdb_senior.setChecked(true);
        } else if (role.equals("4")) {
            rdb_agent.setChecked(true);
        }

        // The argument is not read. This call sets which radio buttons are visible for the
        // logged-in representative's role and may check a different button than the member's role
        // above.
        setNumberSpinner1("");


        // Initial visibility setup
        setLayoutVisibility(rgRole, txtPart, multiPart, spinnerPart, txtv_ward_No, spinner_ward_No);

        // Loads the role names for the checked button before the change listener is attached. The
        // setChecked calls above therefore do not trigger that listener.
        setSpinnerAdapter(spinner_role, rgRole);


        rgRole.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // On every radio change the role spinner is reloaded and the booth fields hidden;
                // setLayoutVisibility then shows them again only for the agent button.
                setSpinnerAdapter(spinner_role, rgRole);
                et_booth_no.setVisibility(View.GONE);
                txtBoothNo.setVisibility(View.GONE);
                setLayoutVisibility(rgRole, txtPart, multiPart, spinnerPart, txtv_ward_No, spinner_ward_No);
            }
        });

        et_booth_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showBoothList();

            }
        });


    }

    private void showBoothList() {


        // The current booth text is split on commas to preselect, so "3,7" preselects ["3", "7"];
        // an empty field yields one empty string. The picker's result replaces the field's text.
        ArrayList<String> selectedList = new ArrayList<>(Arrays.asList(et_booth_no.getText().toString().split(",")));
        DialogSelectBooth dialog = new DialogSelectBooth(this, listAllocatedBooth, selectedList, new DialogSelectBooth.OnUploadClickListener() {
            @Override
            public void onUploadClick(String selectedIds) {

                et_booth_no.setText(selectedIds);
            }
        });
        dialog.showPopup();

    }

    private void setNumberSpinner1(String pN) {


        String Role = sharedClass.getRepRole();
        System.out.println("Booth Role1" + Role);
        // A candidate role of "2" shows every role button except language known, whose visibility
        // is not touched here. It also keeps the member's prechecked role.
        if (cRoleId != null && cRoleId.equals("2")) {
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_campaign_manager.setVisibility(View.VISIBLE);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_senior.setVisibility(View.VISIBLE);
            rdb_grp_head.setVisibility(View.VISIBLE);
        } else {


            // Otherwise the representative role decides. "1" hides group head, senior and campaign
            // manager and checks part head. "2" leaves only volunteer, member and agent visible
            // and checks member. "0" checks group head. "-1" checks campaign manager. Any other
            // value changes nothing.
            if (Role.equals("1")) {
                System.out.println("Booth Role1" + Role);
                rdb_grp_head.setVisibility(View.GONE);
                rdb_senior.setVisibility(View.GONE);
                rdb_campaign_manager.setVisibility(View.GONE);
                rdb_part_head.setVisibility(View.VISIBLE);
                rdb_member.setVisibility(View.VISIBLE);
                rdb_agent.setVisibility(View.VISIBLE);
                rdb_part_head.setChecked(true);
                rdb_volunteer.setVisibility(View.VISIBLE);
            } else if (Role.equals("2")) {
                System.out.println("Booth Role2" + Role);

                rdb_senior.setVisibility(View.GONE);
                rdb_grp_head.setVisibility(View.GONE);
                rdb_part_head.setVisibility(View.GONE);
                rdb_campaign_manager.setVisibility(View.GONE);
                rdb_language_known.setVisibility(View.GONE);
                rdb_volunteer.setVisibility(View.VISIBLE);
                rdb_member.setVisibility(View.VISIBLE);
                rdb_agent.setVisibility(View.VISIBLE);
                rdb_member.setChecked(true);
            } else if (Role.equals("0")) {
                System.out.println("Booth Role6" + Role);
                rdb_grp_head.setVisibility(View.VISIBLE);
                rdb_campaign_manager.setVisibility(View.GONE);
                rdb_senior.setVisibility(View.GONE);
                rdb_part_head.setVisibility(View.VISIBLE);
                rdb_member.setVisibility(View.VISIBLE);
                rdb_agent.setVisibility(View.VISIBLE);
                rdb_volunteer.setVisibility(View.VISIBLE);
                rdb_grp_head.setChecked(true);
                rdb_language_known.setVisibility(View.GONE);
            } else if (Role.equals("-1")) {
                System.out.println("Booth Role6" + Role);
                rdb_senior.setVisibility(View.GONE);
                rdb_grp_head.setVisibility(View.VISIBLE);
                rdb_campaign_manager.setVisibility(View.VISIBLE);
                rdb_part_head.setVisibility(View.VISIBLE);
                rdb_member.setVisibility(View.VISIBLE);
                rdb_agent.setVisibility(View.VISIBLE);
                rdb_campaign_manager.setChecked(true);
                rdb_volunteer.setVisibility(View.VISIBLE);
                rdb_language_known.setVisibility(View.GONE);
            }

        }

    }


    public void setPartNovalues(SearchableSpinner spinner_partno, TextView multi_part) {
        String Role = sharedClass.getRepRole();
        ArrayList<AcPartBeen> list = dbAdapter.getAcPartNumber();
        // With no AC/part rows nothing is filled and the dialog's lists stay empty; acno is taken
        // from the first row.
        if (list != null && !list.isEmpty()) {
            acno = list.get(0).getAcNo();
            arrayList = new ArrayList<>();
            stringArrayList = new ArrayList<>();
            boolean isRole = true;
            arrayList = dbAdapter.getPartNo();
            String getrePart = sharedClass.getRepPart();
            // Representative parts of null, "" or "0" mean none are assigned, so the fallback
            // branch lists all parts.
            if (getrePart == null || getrePart.equals("") || getrePart.equals("0")) {
                isRole = false;

            } else {
                isRole = true;
            }
            // These representative roles see every part with its AC number, for example "12 - name
            // (AC 45)". partIdList gets "12" in the same order.
            if (Role.equals("1") || Role.equals("0") || Role.equals("8") || Role.equals("-1")) {
                Cursor partDataByLocation1 = dbAdapter.getPartNamesByLocation();
                if (partDataByLocation1.getCount() > 0) {
                    partDataByLocation1.moveToFirst();
                    do {
                        String partNumber = partDataByLocation1.getString(partDataByLocation1.getColumnIndex("partNumber"));
                        String partName = partDataByLocation1.getString(partDataByLocation1.getColumnIndex("partName"));
                        String acNumber = partDataByLocation1.getString(partDataByLocation1.getColumnIndex("acNumber"));
                        stringArrayList.add(partNumber + " - " + partName + " (AC " + acNumber + ")");
                        partIdList.add(partDataByLocation1.getString(partDataByLocation1.getColumnIndex("partNumber")));
                    } while (partDataByLocation1.moveToNext());
                }
                partDataByLocation1.close();

            } else if (isRole) {
                // Only the representative's own parts are listed: "12,15" gives "12 - name" and
                // "15 - name", with "12" and "15" added to partIdList.
                String[] split = sharedClass.getRepPart().split(",");
                if (split.length > 0) {
                    stringArrayList.clear(); // Clear the list before adding new items
                    for (int i = 0; i < split.length; i++) {
                        String str1 = split[i];
                        String partName = dbAdapter.getPartName(str1);
                        stringArrayList.add(str1 + " - " + partName);
                        partIdList.add(split[i]);
                    }

                }
            } else {
                // The fallback lists every part from getPartNo as "number - name".
                for (int i = 0; i < arrayList.size(); i++) {
                    stringArrayList.add(arrayList.get(i).getPartNo() + " - " + arrayList.get(i).getPartName());
                    partIdList.add(arrayList.get(i).getPartNo());
                }
            }
            // The hidden part spinner receives the same labels as the multi-select popup.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_layout, stringArrayList);
            spinner_partno.setAdapter(arrayAdapter);
        }
    }

    private String getAccessToken() {
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        // Returns null when no token is stored; the callers then send the header "Bearer null".
        return prefs.getString("access_token", null);
    }

    /**
     * Calls the API to approve a user.
     *
     * @param team     The team member to approve.
     * @param position The position of the member in the list.
     * @param status   The status sent with the request.
     */
    private void callApproveUserAPI(AddNumberBeens team, int position, String status) {
        // Show a progress dialog to indicate that the operation is in progress.
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The progress dialog cannot be dismissed by the user; both Retrofit callbacks close it.
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Processing Approving...");
        progressDialog.show();

        // Create the UserActionRequest object to send to the server.
        UserActionRequest actionRequest = new UserActionRequest(
                team.getSERVERID(),
                status,
                "null",
                team.getRole(),
                team.getPARTNO(),
                OtherConstants.ACNO_new + "",
                Integer.parseInt(team.getRoleId()),
                team.getBoothno(),
                team.getWardno());

        // enqueue runs the request in the background; on Android, Retrofit delivers both callbacks
        // on the main thread, so they can update views.
        APIClientNew.getClient(this).approveUser("Bearer " + getAccessToken(), actionRequest).enqueue(new Callback<UserApprovalResponse>() {
            @Override
            public void onResponse(Call<UserApprovalResponse> call, Response<UserApprovalResponse> response) {
                progressDialog.dismiss();
                // A member counts as approved only when the HTTP status is 2xx and the body's
                // success flag is true; either failure leaves the local list unchanged.
                if (response.isSuccessful()) {
                    UserApprovalResponse serverMessage = response.body();
                    if (serverMessage != null && serverMessage.isSuccess()) {
                        Log.d("APPROVE_USER_API", "User Approved Successfully: " + serverMessage.getMessage());
                        Toast.makeText(ManageTeamActivity.this, serverMessage.getMessage(), Toast.LENGTH_SHORT).show();

                        // Update local status and refresh the list
                        updateMemberStatusLocally(team, "Approved", position);

                        // Log the returned data
                        UserApprovalResponse.ApprovalData data = serverMessage.getData();
                        if (data != null) {
                            Log.d("APPROVE_USER_API", "New Status: " + data.getNewStatus());
                            Log.d("APPROVE_USER_API", "Approval History ID: " + data.getApprovalHistoryId());
                            Log.d("APPROVE_USER_API", "Notification Sent: " + data.isNotificationSent());
                        }
                    } else {
                        Log.e("APPROVE_USER_API", "API responded with success: false, Message: " + (serverMessage != null ? serverMessage.getMessage() : "Unknown error"));
                        Toast.makeText(ManageTeamActivity.this, serverMessage != null ? serverMessage.getMessage() : "Approval failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // The error body can be read only once, so it is kept in a local string
                        // for both the log and the toast.
                        String errorBody = response.errorBody().string();
                        Log.e("APPROVE_USER_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);
                        Toast.makeText(ManageTeamActivity.this, "Error: " + response.code() + " - " + errorBody, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Log.e("APPROVE_USER_API", "Error reading error body: " + e.getMessage());
                        Toast.makeText(ManageTeamActivity.this, "Error processing response.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserApprovalResponse> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("APPROVE_USER_API", "Network Error: " + t.getMessage(), t);
                Toast.makeText(ManageTeamActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Calls the API to reject a user.
     *
     * @param team     The team member to reject.
     * @param position The position of the member in the list.
     * @param status   The status sent with the request.
     */

    private void callRejectUserAPI(AddNumberBeens team, int position, String status) {
        // Show a progress dialog to indicate that the operation is in progress.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Processing Reject...");
        progressDialog.show();

        // Create the UserActionRequest object to send to the server.
        UserActionRequest actionRequest = new UserActionRequest(
                team.getSERVERID(),
                status,
                "null",
                team.getRole(),
                team.getPARTNO(),
                OtherConstants.ACNO_new + "",
                Integer.parseInt(team.getRoleId()),
                team.getBoothno(),
                team.getWardno()
        );

        // Same request and response handling as approval, sent to the reject endpoint. The log
        // lines reuse the approval tag and wording.
        APIClientNew.getClient(this).rejectUser("Bearer " + getAccessToken(), actionRequest).enqueue(new Callback<UserApprovalResponse>() {
            @Override
            public void onResponse(Call<UserApprovalResponse> call, Response<UserApprovalResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    UserApprovalResponse serverMessage = response.body();
                    if (serverMessage != null && serverMessage.isSuccess()) {
                        Log.d("APPROVE_USER_API", "User Approved Successfully: " + serverMessage.getMessage());
                        Toast.makeText(ManageTeamActivity.this, serverMessage.getMessage(), Toast.LENGTH_SHORT).show();

                        // Update local status and refresh the list
                        updateMemberStatusLocally(team, "Rejected", position);

                        // Log the returned data
                        UserApprovalResponse.ApprovalData data = serverMessage.getData();
                        if (data != null) {
                            Log.d("APPROVE_USER_API", "New Status: " + data.getNewStatus());
                            Log.d("APPROVE_USER_API", "Approval History ID: " + data.getApprovalHistoryId());
                            Log.d("APPROVE_USER_API", "Notification Sent: " + data.isNotificationSent());
                        }
                    } else {
                        Log.e("APPROVE_USER_API", "API responded with success: false, Message: " + (serverMessage != null ? serverMessage.getMessage() : "Unknown error"));
                        Toast.makeText(ManageTeamActivity.this, serverMessage != null ? serverMessage.getMessage() : "Approval failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        Log.e("APPROVE_USER_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);
                        Toast.makeText(ManageTeamActivity.this, "Error: " + response.code() + " - " + errorBody, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Log.e("APPROVE_USER_API", "Error reading error body: " + e.getMessage());
                        Toast.makeText(ManageTeamActivity.this, "Error processing response.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserApprovalResponse> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("APPROVE_USER_API", "Network Error: " + t.getMessage(), t);
                Toast.makeText(ManageTeamActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Neither status nor position is read: the row is deleted by server id and the whole list
     * reloaded with the current search text.
     */
    private void updateMemberStatusLocally(AddNumberBeens team, String status, int position) {
        try {
            dbAdapter.deleteAddNumberStatus(team.getSERVERID());

            // Refresh the data and update UI
            loadTeamData();

        } catch (Exception e) {
            e.printStackTrace();
            showToast("Failed to update local status");
        }

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets SearchView handle submit in its default way; filtering already
        // happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        Log.d("onQueryTextChange", s);
        // Every keystroke stores the text and re-runs the database query on the main thread.
        // Clearing the box stores "" and lists all rows again.
        search = s;
        loadTeamData();
        return true;
    }

    private void setLayoutVisibility(
            RadioGroup rgRole,
            TextView txtPart,
            TextView multiPart,
            SearchableSpinner spinnerPart,
            TextView txtv_ward_No,
            Spinner spinner_ward_No) {
        // Group head and campaign manager show only the ward picker. Part head and member add the
        // parts field. Agent shows ward and booth with parts hidden. Language known and senior
        // hide everything. Volunteer or no selection leaves visibility unchanged.
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_grp_head) {
            txtPart.setVisibility(View.GONE);
            spinnerPart.setVisibility(View.GONE);

            multiPart.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);


        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            spinnerPart.setVisibility(View.GONE);
            txtPart.setVisibility(View.GONE);
            multiPart.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            spinnerPart.setVisibility(View.GONE);
            txtPart.setVisibility(View.VISIBLE);
            multiPart.setVisibility(View.VISIBLE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            spinnerPart.setVisibility(View.GONE);
            txtPart.setVisibility(View.VISIBLE);
            multiPart.setVisibility(View.VISIBLE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            spinnerPart.setVisibility(View.GONE);
            // The booth label is hidden and then shown again, so it ends up visible; hiding the
            // parts field here lets the agent role pass the "Select Parts" check.
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.VISIBLE);
            txtPart.setVisibility(View.GONE);
            multiPart.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            spinner_ward_No.setVisibility(View.GONE);
            txtv_ward_No.setVisibility(View.GONE);
            spinnerPart.setVisibility(View.GONE);
            txtPart.setVisibility(View.GONE);
            multiPart.setVisibility(View.GONE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            spinner_ward_No.setVisibility(View.GONE);
            txtv_ward_No.setVisibility(View.GONE);
            spinnerPart.setVisibility(View.GONE);
            txtPart.setVisibility(View.GONE);
            multiPart.setVisibility(View.GONE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        }

    }


}
