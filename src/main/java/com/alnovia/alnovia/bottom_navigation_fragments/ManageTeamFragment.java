/*
 * Shows a team of members in a paged RecyclerView and lets the user approve, reject, re-role, ban,
 * call or share each member. Server pages come through DownloadPendingUsersManager, whose callback
 * reports how many records it saved. The visible list is always rebuilt from DBAdapter on a
 * single-thread executor and handed back to the main thread through mainHandler. Per-role counts
 * are refreshed the same way after each page, and the count tiles filter the list by role id, with
 * "-2" used for the total tile, searches and refreshes. Approving opens a role dialog that writes
 * role, ward, parts and booth into the member, then sends them to the approve endpoint.
 */
package com.alnovia.alnovia.bottom_navigation_fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.barcode.Barcode;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddTeamMemberActivity;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.activities.ShowRepresentativeActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.adapter.PartAdapter;
import com.alnovia.alnovia.adapter.TeamAdapter;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.addrepresentative.webServices.BannedUserApiClient;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.beans.ToolbarController;
import com.alnovia.alnovia.beans.ToolbarSearchHandler;
import com.alnovia.alnovia.beans.ToolbarState;
import com.alnovia.alnovia.beans.UserActionRequest;
import com.alnovia.alnovia.beans.UserApprovalResponse;
import com.alnovia.alnovia.dashboard.ui.TableMasterDetailsActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.DialogSelectBooth;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.representative.ActivityTeamBroadcast;
import com.alnovia.alnovia.services.DownloadPendingUsersManager;
import com.alnovia.alnovia.support.MyDialogPopup;
import com.alnovia.alnovia.support.OnOkClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Implements the part-popup, toolbar-search, SearchView and click listener interfaces, so the part
 * checklist, the toolbar, a search field and the header count tiles all call back into this one
 * fragment.
 */
public class ManageTeamFragment extends Fragment implements PartAdapter.OnUploadClickListener, ToolbarSearchHandler, SearchView.OnQueryTextListener, View.OnClickListener {
    private APIClientNew apiService;
    Button fabAddMember, fabSendBroadcast;
    private RecyclerView recyclerViewTeam;
    private TeamAdapter teamAdapter;
    /**
     * Backing list shared by reference with teamAdapter. loadTeamData clears and refills it only
     * inside a mainHandler post, so it is never changed from the executor thread.
     */
    private ArrayList<AddNumberBeens> addNumberbeenslist;
    private DBAdapter dbAdapter;
    View view;
    private String mobileno;
    /**
     * One busy flag covers both the network page download and the local DB reload. While it is
     * true, downloadNextPage and loadTeamData return at once, so a search typed during a download
     * is not queried until the next call.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once a download saves fewer than RECORDS_PER_PAGE records. The scroll listener
     * then stops asking for pages until loadFirstPage sets it back to false.
     */
    private boolean isLastPage = false;
    /**
     * One-based number of the last page requested. The scroll listener increments it before each
     * further download.
     */
    private int currentPage = 1;
    /**
     * Page size sent to the server, and also the minimum item count the list must hold before
     * scrolling can trigger page 2.
     */
    private final int RECORDS_PER_PAGE = 60;
    private SearchView searchView;
    RadioButton rdb_senior, rdb_grp_head, rdb_part_head, rdb_campaign_manager, rdb_volunteer, rdb_agent, rdb_member, rdb_language_known;
    private TextView et_booth_no;
    TextView txtBoothNo;
    private TextView txtRequestCount, txt_total_count, txt_volunteer;
    /**
     * A single thread runs every DB read queued by loadTeamMemberCounts and loadTeamData, so the
     * reads finish in the order they were submitted.
     */
    private ExecutorService dbExecutor;
    /**
     * Bound to the main looper, so posted results can touch views and the adapter safely.
     */
    private Handler mainHandler;
    /**
     * Set from the first AC part row in setPartNovalues, which runs each time the role dialog
     * opens.
     */
    private String acno = "";
    LinearLayout linear_roles;
    SharedClass sharedClass;
    /**
     * Parallel lists built by setPartNovalues. stringArrayList holds the display text and
     * partIdList holds the bare part number at the same index, which is how showPopup maps a
     * ticked row back to its number.
     */
    ArrayList<String> stringArrayList, partIdList;
    private String selectedPartNo = "";
    private Spinner spinner_ward_No;
    private ArrayList<AcPartBeen> arrayList;
    /**
     * Role definition last picked in the role spinner. Because it is a field, it keeps its value
     * from one dialog to the next, and the approve button reads it to set the member's role id and
     * role name.
     */
    private DefineRole defineRole;
    private String PartNo;
    /**
     * Definitions for the checked radio button. Each spinner position is an index into this list.
     */
    private ArrayList<DefineRole> defineRoles;

    //Show Popup
    PartAdapter partAdapter;
    /**
     * Part numbers from the last confirmed part popup. Each Add press replaces this with a new
     * list.
     */
    List<String> selectedIds;
    private ImageView imgBack, imgSearch, imgRefresh;
    /**
     * Wards come from the DB for the ward spinner. Booths are rebuilt by setBoothValues for the
     * selected ward and offered by showBoothList.
     */
    ArrayList<String> listAllocatedWard, listAllocatedBooth;
    /**
     * Current text filter passed to the DB query. Refresh, closing the search and onPause reset it
     * through the toolbar.
     */
    private String search = "";
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private ActivityResultLauncher<Intent> launcherScanCode;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Comma-joined part numbers with no spaces, for example "1,4". The approve button reads it
     * whenever the part text is not empty.
     */
    String selectedPartIds;
    /**
     * Candidate role read in initViews. The value "2" makes setNumberSpinner1 show every role
     * radio button except the language one.
     */
    private String cRoleId;
    AppRegistrationBeens regBean;
    List<String> listPartNo;
    ImageButton refresh_btn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so the executor and handler already exist when
        // loadTeamMemberCounts first queues work.
        super.onCreate(savedInstanceState);
        dbExecutor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        // AndroidX requires activity-result callbacks to be registered while the fragment is being
        // initialised, which is why this happens here rather than on a click. The callback reads a
        // Barcode parcelable from the "barcode" extra and only shows its display value in a toast.
        launcherScanCode = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A result with no data intent, such as a cancelled scan, is ignored.
                    if (result.getData() != null) {
                        Barcode barcode = result.getData().getParcelableExtra("barcode");
                        if (barcode != null) {
                            String scannedValue = barcode.displayValue;
                            Toast.makeText(requireContext(), "Scanned: " + scannedValue, Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_manage_team, container, false);
        // The root is kept in a field because the counts posted later from loadTeamMemberCounts
        // look up the tile views through it.
        this.view = view;
        // Enable menu items in this fragment
        setHasOptionsMenu(true);

        // Initialize views
        initViews(view);

        // Setup RecyclerView with Adapter
        setupRecyclerView();
        // Order matters here. initViews must open dbAdapter and read mobileno and cRoleId before
        // setupRecyclerView builds the adapter, and loadFirstPage needs the list and adapter that
        // setupRecyclerView creates.
        loadFirstPage();
        // Counts are read from the local DB, so they show stored data straight away, before the
        // first page arrives.
        loadTeamMemberCounts();
        // The contacts permission is requested up front, independent of any page load.
        checkPermission();
        // Both buttons use request code 8625. onActivityResult reloads the list when either
        // activity returns RESULT_OK.
        fabAddMember.setOnClickListener(view1 -> startActivityForResult(new Intent(requireContext(), AddTeamMemberActivity.class), 8625));
        fabSendBroadcast.setOnClickListener(view1 -> startActivityForResult(new Intent(requireContext(), ActivityTeamBroadcast.class), 8625));

        // Every tile routes to onClick, which maps the tile's id to a role filter or opens the
        // removed-members screen.
        view.findViewById(R.id.volunteerHeaderLayout).setOnClickListener(this);
        view.findViewById(R.id.higherAuthority).setOnClickListener(this);
        view.findViewById(R.id.adminManager).setOnClickListener(this);
        view.findViewById(R.id.wardIncharge).setOnClickListener(this);
        view.findViewById(R.id.partHead).setOnClickListener(this);
        view.findViewById(R.id.surveyor).setOnClickListener(this);
        view.findViewById(R.id.pollingAgent).setOnClickListener(this);
        view.findViewById(R.id.removed_teamLayout).setOnClickListener(this);
        view.findViewById(R.id.layout_total).setOnClickListener(this);
        return view;
    }

    private void checkPermission() {
        // Asks for READ_CONTACTS with request code 1, but only when it has not been granted yet.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Trims the query and reloads across all roles with "-2", which replaces any role filter
        // chosen from a tile.
        this.search = query.trim();
        loadTeamData("-2"); // live search
        return true;
    }

    private void loadFirstPage() {
        // The adapter is reopened first because onDestroyView closes it, and this method also runs
        // from the refresh menu and the toolbar.
        dbAdapter.open();
        // The list is emptied and the adapter notified before the download, so old rows never show
        // next to the first page's results.
        addNumberbeenslist.clear();
        teamAdapter.notifyDataSetChanged();
        // Paging restarts at page 1. isLoading is not reset here, so a download already in flight
        // makes the new request return at once.
        currentPage = 1;
        isLastPage = false;
        // When offline, only the no-network message appears and the list stays empty.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            downloadNextPage(currentPage); // straight API call
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    private void initViews(View view) {
        // The connectivity helper is created here so that loadFirstPage and the scroll listener
        // can use it.
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(requireContext());
        recyclerViewTeam = view.findViewById(R.id.recyclerViewTeam);
        fabAddMember = view.findViewById(R.id.fabAddMember);
        fabSendBroadcast = view.findViewById(R.id.fabSendBroadcast);
        txt_total_count = view.findViewById(R.id.txt_total_count);
        txt_volunteer = view.findViewById(R.id.txt_volunteer_count_header);
        selectedIds = new ArrayList<>();
        sharedClass = new SharedClass(requireContext());
        // Initialize database
        dbAdapter = DBAdapter.getInstance(requireContext());
        dbAdapter.open();
        // The registration record is kept for the approve limit check and for the candidate name
        // in share messages.
        regBean = dbAdapter.getAppRegiData();
        cRoleId = dbAdapter.getCandidateRole();
        // The mobile number is read from a fresh registration lookup and later passed to
        // TeamAdapter when it is constructed.
        mobileno = dbAdapter.getAppRegiData().getMobileNumber();

    }

    private void loadTeamMemberCounts() {
        // Seven count queries run on the executor, so the main thread never waits on the database.
        dbExecutor.execute(() -> {
            // Count the team members of each role in the local database
            int higherAuthorityCount = dbAdapter.getCountOfRepresentativeNEW("-1");
            // These role ids are the same strings getRoleId returns for the radio buttons, for
            // example "2" for rdb_part_head and "10" for rdb_volunteer.
            int adminManagerCount = dbAdapter.getCountOfRepresentativeNEW("0");
            int wardInchargeCount = dbAdapter.getCountOfRepresentativeNEW("1");
            int partHeadCount = dbAdapter.getCountOfRepresentativeNEW("2");
            int surveyorCount = dbAdapter.getCountOfRepresentativeNEW("3");
            int pollingAgentCount = dbAdapter.getCountOfRepresentativeNEW("4");
            int volunteerCount = dbAdapter.getCountOfRepresentativeNEW("10");

            // Example: counts of 1, 2, 3, 4, 5, 6 and 7 give a total of 28. Any role id outside
            // these seven, such as "5", is not part of the total.
            int totalTeamCount = higherAuthorityCount + adminManagerCount + wardInchargeCount + partHeadCount + surveyorCount + pollingAgentCount + volunteerCount;


            // --- Post results back to the Main Thread ---
            mainHandler.post(() -> {
                // Set text for the main counts
                txt_total_count.setText(String.valueOf(totalTeamCount));
                // The volunteer count goes to its own header. Each other tile gets its title, a
                // line break and the count in parentheses, for example a title followed by "(4)".
                txt_volunteer.setText(String.valueOf(volunteerCount));
                // Tile views are looked up through the saved root view, which is why onCreateView
                // stores it in the view field.
                updateIncludeText(view.findViewById(R.id.higherAuthority),
                        getString(R.string.higher_nauthority)+"\n"+"(" + String.valueOf(higherAuthorityCount) + ")");
                updateIncludeText(view.findViewById(R.id.adminManager),
                        getString(R.string.campaign_manager)+"\n"+"(" + String.valueOf(adminManagerCount) + ")");
                updateIncludeText(view.findViewById(R.id.wardIncharge),
                        getString(R.string.ward_nincharge)+ "\n" +"(" + String.valueOf(wardInchargeCount) + ")");
                updateIncludeText(view.findViewById(R.id.partHead),
                        getString(R.string.part_nhead)+"\n"+"(" + String.valueOf(partHeadCount) + ")");
                updateIncludeText(view.findViewById(R.id.surveyor),
                        getString(R.string.surveyor)+"\n"+"(" + String.valueOf(surveyorCount) + ")");
                updateIncludeText(view.findViewById(R.id.pollingAgent),
                        getString(R.string.polling_nagent) + "\n"+"(" + String.valueOf(pollingAgentCount) + ")");
            });
        });
    }

    /**
     * Sets the text of the count TextView inside an included layout.
     */
    private void updateIncludeText(View includeLayout, String text) {
        // If a tile or its count TextView is missing, the update is skipped rather than throwing.
        if (includeLayout != null) {
            TextView tvCategory = includeLayout.findViewById(R.id.count);
            if (tvCategory != null) {
                tvCategory.setText(text);
            }
        }
    }


    // === MENU ===

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home goes back through the activity and refresh restarts paging. Neither branch consumes
        // the event here, because super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().onBackPressed();
        } else if (item.getItemId() == R.id.action_refresh) {
            loadFirstPage();
        }
        return super.onOptionsItemSelected(item);
    }

    private void downloadNextPage(int page) {
        // Returns at once if a download or a DB reload is already running.
        if (isLoading) return;

        isLoading = true;

        // A new manager is built for each page and owns the network call and the saving of
        // records.
        DownloadPendingUsersManager manager =
                new DownloadPendingUsersManager(requireContext());

        // Asks for the given page at RECORDS_PER_PAGE records. The callback fires when that page
        // has been handled.
        manager.downloadAllUsers(page, RECORDS_PER_PAGE, "",
                new DownloadPendingUsersManager.DownloadCallback() {

                    @Override
                    public void onSuccess(int savedCount, String message) {
                        // The flag is cleared before loadTeamData, because that method returns
                        // without reloading while isLoading is true. Example: a page that saves 42
                        // records also sets isLastPage, which ends paging.
                        isLoading = false;

                        // Receiving less than 60 stops pagination
                        if (savedCount < RECORDS_PER_PAGE)
                            isLastPage = true;

                        loadTeamData("-2");   // Always refresh from DB
                        // Counts are recomputed after every page, because each page can add
                        // members to the local DB.
                        loadTeamMemberCounts();
                    }

                    @Override
                    public void onError(String error) {
                        // On error only the flag is cleared, so a later scroll or refresh can try
                        // again. The list is not reloaded.
                        isLoading = false;
                    }

                    @Override
                    public void onProgress(String msg) {
                        // A progress report also clears the busy flag.
                        isLoading = false;
                    }
                });
    }


    /**
     * Opens a checklist of part display strings. partnoServer is the member's stored
     * comma-separated parts; for example "3,7" becomes ["3","7"] and is handed to PartAdapter as
     * the already-assigned parts.
     */
    public void showPopup(List<String> listPartNo, List<String> selectedIdList, TextView txt_multi_part, String partnoServer) {
        List<String> assignedPartIds = new ArrayList<>();
        // A null partnoServer leaves the assigned list empty.
        if (partnoServer != null) {
            assignedPartIds = Arrays.asList(partnoServer.split(","));
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.list_item_parts);
        List<String> list_parts = new ArrayList<>();
        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_parts);
        Button btnAdd = dialog.findViewById(R.id.btn_add);
        CheckBox chkSelectAll = dialog.findViewById(R.id.select_all);
        SearchView searchView_parts = dialog.findViewById(R.id.search_view_parts);
        // The caller's list is cleared before the adapter gets it, so the adapter starts from an
        // empty selection list. At the call site this is the selectedIds field.
        selectedIdList.clear();
        // Initialize the PartAdapter
        partAdapter = new PartAdapter(requireContext(), listPartNo, this, selectedIdList, assignedPartIds);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(partAdapter);

        // Select/Deselect all items
        chkSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Select-all ticks every row in the adapter, and unticking it clears the whole
            // selection.
            if (isChecked) {
                partAdapter.selectAll();
            } else {
                partAdapter.clearSelection();
            }
        });
        if (!assignedPartIds.isEmpty()) {
            btnAdd.setText(getString(R.string.update));
        }
        // This check sets the final label and overrides the one above. For "NA", the split gives
        // ["NA"], so the earlier check writes update and this one changes it back to approve. Null
        // or empty text gives approve, and anything else gives update.
        if (partnoServer == null || partnoServer.isEmpty() || partnoServer.equals("NA")) {
            btnAdd.setText(getString(R.string.approve));
        } else {
            btnAdd.setText(getString(R.string.update));
        }
        // Add the selected parts to the text view
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected items are display strings like "1 - Ganesh Nagar"
                List<String> selectedItems = partAdapter.getSelectedIds();

                // Log the list of full strings that were returned
                System.out.println("LOG: selectedDisplayStrings from adapter: " + selectedItems.toString());

                // The field gets a new list rather than being cleared, so the list passed in as
                // selectedIdList keeps its contents.
                selectedIds = new ArrayList<>(); // This list is intended to hold only the numeric IDs

                // Log before the loop starts
                System.out.println("LOG: Initializing selectedIds list.");

                for (String itemString : selectedItems) {
                    // Log the full string as we process each one
                    System.out.println("LOG: Processing full string: " + itemString);

                    // The part number is the text before the first " - ", trimmed. Example: "12 -
                    // Ganesh Nagar (AC 3)", or "12 " as a ticked row is kept, gives "12", which is
                    // then looked up in partIdList. An item whose number is not in partIdList still
                    // appears in the text but is left out of selectedIds.
                    int splitIndex = partIdList.indexOf(itemString.split(" - ")[0].trim());

                    // Log the index found for the current string
                    System.out.println("LOG: Found index for '" + itemString + "': " + splitIndex);

                    // The bounds check also catches the -1 that indexOf returns when the stripped
                    // text is not in partIdList.
                    if (splitIndex >= 0 && splitIndex < partIdList.size()) {
                        String actualId = partIdList.get(splitIndex);
                        selectedIds.add(actualId); // Add the numeric ID (e.g., "1")
                        // Log the numeric ID that was extracted and added
                        System.out.println("LOG: Extracted and added ID: " + actualId);
                    } else {
                        // Log if an index could not be found
                        System.out.println("LOG: Warning: Could not find a valid index for '" + itemString + "' in partIdList.");
                    }
                }

                // Show the selected display strings
                txt_multi_part.setText(String.join(", ", selectedItems));
                System.out.println("LOG: Setting TextView text to: " + String.join(", ", selectedItems));

                // IDs are joined with "," and no spaces, while the display text above uses ", ".
                // Example: ticking rows for 1 and 4 gives "1,4" here and "1 - …, 4 - …" on screen.
                selectedPartIds = String.join(",", selectedIds);

                // Log the final comma-separated ID string
                System.out.println("LOG: Creating final comma-separated ID string: " + selectedPartIds);

                System.out.println("Display: " + txt_multi_part.getText().toString());
                System.out.println("Part IDs: " + selectedPartIds);

                // Closing the dialog is the only step after the fields are set. Nothing is sent to
                // the server until the role dialog's approve button is pressed.
                dialog.dismiss();
                System.out.println("LOG: Dialog dismissed.");
            }
        });

        // Set the dialog window size
        Window window = dialog.getWindow();
        // The window can be null before the dialog is shown, so the size change is guarded. The
        // popup then fills the screen width and wraps its height.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        dialog.show();
    }

    // === RECYCLERVIEW ===

    private void setupRecyclerView() {
        // The helper is captured by the adapter callbacks for the paid flag and for the
        // share-message values.
        PreferenceHelper preferenceHelper = new PreferenceHelper(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerViewTeam.setLayoutManager(layoutManager);

        addNumberbeenslist = new ArrayList<>();
        // The adapter gets the backing list by reference, plus acno as it is at this moment,
        // mobileno, a false flag and cRoleId from initViews.
        teamAdapter = new TeamAdapter(addNumberbeenslist, requireContext(), acno, new TeamAdapter.OnTeamActionListener() {
            @Override
            public void onApprove(AddNumberBeens beens, int position) {
                // The adapter is reopened because the callback can fire after other code has
                // closed it.
                dbAdapter.open();
                // addedMembers counts with an empty role id. maxMembers is the limit stored under
                // "30" for the registration's reference user.
                int addedMembers = dbAdapter.getCountOfRepresentativeNEW("");
                int maxMembers = dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId());
                boolean isPaidUser = preferenceHelper.getServerPaid();
                boolean isPaid = Utility.isPaid(requireActivity().getApplicationContext(), false, "1");
                Utility.isDateBlocked(requireContext());
                // Both the paid and unpaid branches apply the same test. The limit popup appears
                // only when the server marks the user paid and the count has reached the limit,
                // for example 25 of 25; otherwise the role dialog opens.
                if (isPaid) { //paid
                    if (maxMembers <= addedMembers && isPaidUser) {
                        ShowRepresentativeActivity.popUp(requireContext(), (AppCompatActivity) requireActivity(),maxMembers);
                    } else {
                        handleApprove(beens, position);
                    }
                } else {
                    if (maxMembers <= addedMembers && isPaidUser) {
                        ShowRepresentativeActivity.popUp(requireContext(), (AppCompatActivity) requireContext(),maxMembers);
                    } else {
                        handleApprove(beens, position);
                    }
                }
            }

            @Override
            public void onReject(AddNumberBeens beens, int position) {
                // Rejection uses the same member-limit gate, but then calls the reject API
                // directly without showing the role dialog.
                dbAdapter.open();
                int addedMembers = dbAdapter.getCountOfRepresentativeNEW("");
                int maxMembers = dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId());
                boolean isPaidUser = preferenceHelper.getServerPaid();
                boolean isPaid = Utility.isPaid(requireActivity().getApplicationContext(), false, "1");
                Utility.isDateBlocked(requireActivity());
                if (isPaid) { //paid
                    System.out.println("count"+maxMembers+" "+addedMembers);
                    if (maxMembers <= addedMembers && isPaidUser) {
                        ShowRepresentativeActivity.popUp(requireContext(), (AppCompatActivity) requireContext(),maxMembers);
                    } else {
                        handleReject(beens, position);
                    }
                } else {
                    if (maxMembers <= addedMembers && isPaidUser) {
                        ShowRepresentativeActivity.popUp(requireContext(), (AppCompatActivity) requireContext(),maxMembers);
                    } else {
                        handleReject(beens, position);
                    }
                }
            }

            @Override
            public void onAssignParts(AddNumberBeens beens, int position) {
                // Assigning parts reuses the role dialog, which also sets the role, ward and
                // booth.
                handleAssignParts(beens, position);
            }

            @Override
            public void onWhatsApp(AddNumberBeens beens) {
                // Opens a share to the member's number with an empty message, using mode 1.
                Utility.shareMsg(requireActivity(), "", beens.getMOBILENO(), 1);
            }

            @Override
            public void onShare(AddNumberBeens beens) {
                // The invite link ends with the member's token as a query parameter.
                String link = "https://link.example/team/join?token=" + beens.getTokenlink();
                // Each placeholder in the SHARE_LINK template is replaced in turn. The last
                // replacement removes the labelled <gan> segment when getECOLLEGEID() is 0, and
                // otherwise puts the id after the same label.
                String outerMsg = ProfileConstants.SHARE_LINK
                        .replace("<FN LN>", beens.getFullName())
                        .replace("<Role>", Utilities.getRoleName(String.valueOf(beens.getRole()),
                                requireActivity()))
                        .replace("<Ward/Division>", beens.getWardno())
                        .replace("<Link>", link)
                        .replace("<Candidate name>", regBean.getFirstName() + " " + regBean.getLastName())
                        .replace("<Localbody Name>", preferenceHelper.getLocalBodyName())
                        .replace("<ward>", preferenceHelper.getWardNo())
                        .replace("\u0917\u0923 \u0928\u0902\u092c\u0930 : <gan>",
                                preferenceHelper.getECOLLEGEID() == 0 ? "" : "\u0917\u0923 \u0928\u0902\u092c\u0930 : " + preferenceHelper.getECOLLEGEID());

                // The token, mobile number, the database adapter and the finished message are
                // handed on together for sharing.
                Utilities.shareAndNext(
                        requireActivity(),
                        beens.getTokenlink(),
                        beens.getMOBILENO(),
                        dbAdapter,
                        outerMsg
                );
            }


            @Override
            public void onCall(AddNumberBeens beens) {
                // Dials the member's number through makePhoneCall.
                makePhoneCall(beens.getMOBILENO());
            }

            @Override
            public void onRemove(AddNumberBeens beens, int position) {

            }

            @Override
            public void onBan(AddNumberBeens beens, int position) {
                // Opens a confirmation popup before any server call is made.
                banUser(beens, position);
            }

            @Override
            public void onChangeRole(AddNumberBeens beens, int position) {
                showRoleSelectionDialog(beens, position);
            }
        }, mobileno, false, cRoleId);
        // The scroll listener is added after the adapter is attached, so it reads counts from the
        // live layout manager.
        recyclerViewTeam.setAdapter(teamAdapter);
        // Setup scroll listener for pagination
        recyclerViewTeam.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 10 rows visible starting at position 50 with 60 loaded gives 60 >= 60,
                // so page 2 is fetched. With fewer than 60 loaded, paging never starts.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Check if we should load next page
                if (!isLoading && !isLastPage &&
                        (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0 &&
                        totalItemCount >= RECORDS_PER_PAGE) {

                    // Each new page reaches the screen through the DB reload in the download
                    // callback, not by appending to the adapter.
                    currentPage++;

                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        downloadNextPage(currentPage);   // direct API call
                    } else {
                        checkWifi_mobileConnectClass.noNetwork();
                    }

                }
            }
        });
    }


    private void banUser(AddNumberBeens member, int position) {
        // The ban targets the member's server id. The AC number is read from the DB before the
        // confirmation appears.
        final String userIdToBan = member.getSERVERID();
        dbAdapter.open();
        final int acNo = dbAdapter.getACNo();

        MyDialogPopup popup = new MyDialogPopup(
                requireActivity(),
                getString(R.string.ban_user),
                "Do you Want To remove user " + member.getREFNAME() + " ?",
                new OnOkClick() {
                    @Override
                    public void onItemClick() {
                        // The API client is created only after OK is pressed. Cancel does nothing.
                        BannedUserApiClient apiClient = new BannedUserApiClient(requireActivity());
                        apiClient.banUser(userIdToBan, acNo, new BannedUserApiClient.BannedUserCallback() {
                            @Override
                            public void onSuccess(String message, String bannedUserId) {
                                Log.i("MAIN_APP", "Remove successful for user: " + bannedUserId + ". Message: " + message);
                                // On success the member's local status row is deleted and the list
                                // reloaded. A failure is only logged.
                                updateMemberStatusLocally(member, "Blocked", position);

                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                Log.e("MAIN_APP", "Remove failed: " + errorMessage);
                            }
                        });

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
        // The popup is shown here, and the ban only runs from its OK callback.
        popup.showPopUp();
    }


    private void loadTeamData(String roleId) {
        // Returns at once while a download or another reload is running, so overlapping reloads
        // cannot interleave their clear and add steps.
        if (isLoading) return;
        isLoading = true;
        final String currentSearch = search; // Capture current search value

        // The query runs on the executor. The search text was copied first, so typing more cannot
        // change a query that is already running.
        dbExecutor.execute(() -> {
            List<AddNumberBeens> result = dbAdapter.getAllAddNumberBeensNEW(currentSearch, roleId);

            mainHandler.post(() -> {
                // Clear existing data to prevent duplicates
                addNumberbeenslist.clear();

                // A null result leaves the list empty instead of throwing.
                if (result != null) {
                    addNumberbeenslist.addAll(result);
                }

                // Update adapter with new data
                teamAdapter.updateList(addNumberbeenslist);
                // The flag is cleared only after the adapter has the new data on the main thread.
                isLoading = false;
            });
        });
    }

    // === ACTION HANDLERS ===
    private void handleApprove(AddNumberBeens beens, int position) {
        // Approval always goes through the role dialog. The API is called only from that dialog's
        // approve button.
        showRoleSelectionDialog(beens, position);
    }

    private void handleReject(AddNumberBeens beens, int position) {
        // The member's current role, parts, ward and booth are sent unchanged, with status
        // "Reject".
        callRejectUserAPI(beens, position, "Reject");

    }

    private void handleAssignParts(AddNumberBeens beens, int position) {
        showRoleSelectionDialog(beens, position);
    }

    private void makePhoneCall(String phoneNumber) {
        // A null or empty number is ignored. ACTION_DIAL only opens the dialer with the number
        // filled in, so the CALL_PHONE permission is not needed.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    private void refreshData() {
        // Reloads from the local DB only, with no server request, then shows a toast.
        loadTeamData("-2");
        showToast("Data refreshed");
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the dialog for choosing a member's role, ward, parts and booths.
     */
    private void showRoleSelectionDialog(AddNumberBeens beens, int position) {
        // Builds the role dialog each time it is called. The radio buttons, booth and ward views
        // are stored in fields so that the helper methods below act on this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_role_selection, null);
        builder.setView(dialogView);

        RadioGroup rgRole = dialogView.findViewById(R.id.rgRole);
        SearchableSpinner spinnerPartNo = dialogView.findViewById(R.id.spinnerPart);
        Spinner spinner_role = dialogView.findViewById(R.id.spinner_role);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnApprove = dialogView.findViewById(R.id.btnApprove);
        TextView txt_multi_part = dialogView.findViewById(R.id.txt_multi_part);
        TextView txtPart = dialogView.findViewById(R.id.txtPart);
        TextView txtv_ward_No = dialogView.findViewById(R.id.txtv_ward_No);
        rdb_grp_head = dialogView.findViewById(R.id.rdb_grp_head);
        linear_roles = dialogView.findViewById(R.id.linear_roles);
        rdb_campaign_manager = dialogView.findViewById(R.id.rdb_campaign_manager);
        rdb_senior = dialogView.findViewById(R.id.rdb_senior);
        rdb_language_known = dialogView.findViewById(R.id.rdb_language_known);
        rdb_part_head = dialogView.findViewById(R.id.rdb_part_head);
        rdb_member = dialogView.findViewById(R.id.rdb_member);
        rdb_agent = dialogView.findViewById(R.id.rdb_agent);
        rdb_volunteer = dialogView.findViewById(R.id.rdb_volunteer);
        et_booth_no = dialogView.findViewById(R.id.et_booth_no);
        txtBoothNo = dialogView.findViewById(R.id.txtBoothNo);
        txtv_ward_No = dialogView.findViewById(R.id.txtv_ward_No);
        spinner_ward_No = dialogView.findViewById(R.id.spinner_ward_No);
        // Both part lists are reset here, because setPartNovalues only appends to partIdList.
        stringArrayList = new ArrayList<>();
        partIdList = new ArrayList<>();

        String role = beens.getRole();

        // Checks the member's current role, sets which radios are visible, fills the role spinner
        // and wires the radio listener, all before the lists below are filled.
        setupRoleRadioGroup(rgRole, role, txt_multi_part, txtPart, et_booth_no, txtBoothNo, spinner_role, spinnerPartNo, txtv_ward_No, spinner_ward_No);

        // Fills the ward spinner. Its selection listener then builds the booth list for the chosen
        // ward.
        setWordValues();
        // Fills the parallel part lists that the part popup reads.
        setPartNovalues(spinnerPartNo, txt_multi_part);
        List<String> listSelectedPartNo;

        if (beens.getPARTNO() != null && !beens.getPARTNO().isEmpty() && !beens.getPARTNO().equals("NA")) {
            listSelectedPartNo = Arrays.asList(beens.getPARTNO().split(","));
        } else {
            listSelectedPartNo = new ArrayList<>();
        }
        System.out.println(listSelectedPartNo.toString() + "PARTSSS");
        if (listSelectedPartNo.isEmpty()) {
            rgRole.setEnabled(true);
        } else {
            rgRole.setEnabled(true);
        }
        txt_multi_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets this dialog's part lists, the selectedIds field and the member's
                // stored parts.
                showPopup(stringArrayList, selectedIds, txt_multi_part, beens.getPARTNO());
            }
        });

        AlertDialog dialog = builder.create();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Members with no stored parts, or with "NA", see approve. Members who already have parts
        // see update.
        if (beens.getPARTNO() == null || beens.getPARTNO().isEmpty() || beens.getPARTNO().equals("NA")) {
            btnApprove.setText(getString(R.string.approve));
        } else {
            btnApprove.setText(getString(R.string.update));
        }
        btnApprove.setOnClickListener(v -> {
            // Check if a role (radio button) is actually selected
            if (rgRole.getCheckedRadioButtonId() == -1) {
                Toast.makeText(requireActivity(), "Please select a role", Toast.LENGTH_SHORT).show();
                return; // Stop the execution if no role is selected
            }

            // Get the selected role ID (e.g., "0", "1", "2")
            String selectedRoleId = getRoleId(rgRole);

            // --- Determine Role Name and ID for the 'beens' object ---

            String defaultRoleName = getString(R.string.group_head); // Fallback default
            // This fallback is used only while defineRole is still null. The name comes from the
            // group-head string.
            String finalRoleId = "-1"; // Fallback default
            String finalRoleName = defaultRoleName;

            // Check if a spinner selected a specific role definition
            if (defineRole != null) {
                finalRoleId = defineRole.getServerId();
                finalRoleName = defineRole.getRoleName();
            }

            // --- Get User-Entered Data from UI ---

            String boothNo = "";
            // A booth number is taken only for the agent role. Every other role gets an empty
            // booth.
            if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
                boothNo = et_booth_no.getText().toString();
            }

            beens.setBoothno(boothNo);

            beens.setRoleName(finalRoleName);
            beens.setRoleid(finalRoleId);
            // role holds the radio's id, for example "3", and roleid holds the server id of the
            // chosen role definition.
            beens.setRole(selectedRoleId);

            // --- Validation ---
            // 1. Check if Part No. is required for this role
            if (!selectedRoleId.equals("1") && !selectedRoleId.equals("0") && !selectedRoleId.equals("-1") && !selectedRoleId.equals("4")&& txt_multi_part.getText().toString().isEmpty()) {
                Toast.makeText(requireActivity(), "Select Parts", Toast.LENGTH_SHORT).show();
                return;
            }

             // The stored part value is the part ids showPopup joined with "," into
             // selectedPartIds (for example "1,4,12"), once parts have been picked in this dialog.
             String partNo = txt_multi_part.getText().toString().isEmpty() ? "" : selectedPartIds;
            // The senior role always gets ward "0". Every other role takes the ward at the
            // spinner's current position in listAllocatedWard.
            String wardNo = rgRole.getCheckedRadioButtonId() == R.id.rdb_senior ? "0" : listAllocatedWard.get(spinner_ward_No.getSelectedItemPosition());
            // The booth value is worked out again with the same agent test and written over the
            // value set earlier.
            String finalBoothNo = rgRole.getCheckedRadioButtonId() == R.id.rdb_agent ? et_booth_no.getText().toString() : "";

            beens.setPARTNO(partNo);
            beens.setWardno(wardNo);
            beens.setBoothno(finalBoothNo);

            // The request is sent before the dialog closes. The API callback handles the result
            // and refreshes the list.
            callApproveUserAPI(beens, position, "Approved");
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Setting the adapter makes the spinner report its first selection to the listener, so the
     * first ward's booth list is built without any user action.
     */
    public void setWordValues() {
        listAllocatedWard = new ArrayList<>();
        // The empty list made on the line above is replaced by the DB result.
        listAllocatedWard = dbAdapter.getDistinctAllocatedWards();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_txt, listAllocatedWard);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_ward_No.setAdapter(adapter);
        spinner_ward_No.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setBoothValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void setBoothValues() {
        // Position -1, or any position past the end of the list, leaves listAllocatedBooth
        // unchanged.
        if (spinner_ward_No.getSelectedItemPosition() >= 0) {
            if (listAllocatedWard.size() > spinner_ward_No.getSelectedItemPosition()) {
                String wardNo = listAllocatedWard.get(spinner_ward_No.getSelectedItemPosition());
                // The booth list is rebuilt from scratch for each ward selection and holds each
                // booth number returned for that ward.
                listAllocatedBooth = new ArrayList<>();
                ArrayList<Countrybean> arrayList = dbAdapter.getBoothGroupList(wardNo);
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getPartyname() != null && !arrayList.get(i).getPartyname().isEmpty()) {
                        listAllocatedBooth.add(arrayList.get(i).getBoothNo());
                    } else {
                        listAllocatedBooth.add(arrayList.get(i).getBoothNo());
                    }
                }
            }
        }
    }

    /**
     * Updates the spinner_role based on the selected radio button.
     * (This is called from setupRoleRadioGroup)
     */
    private void setSpinnerAdapter(Spinner spinner_role,  RadioGroup rgRole) {

        // The stored role and branch are only printed. The spinner's contents depend solely on the
        // checked radio button.
        String role =  sharedClass.getRepRoleID();
        String branch = sharedClass.getBranch();
        System.out.println(role + "getRepRoleID");
        System.out.println(branch + " branch");
        int checkedId = rgRole.getCheckedRadioButtonId();
        String radiovalues = getRoleId(rgRole);

        dbAdapter.open();
        // Loads the role definitions for the radio's id, for example "4" when rdb_agent is
        // checked.
        defineRoles = dbAdapter.getAllRolesWise1(radiovalues);

        List<String> spinnerArray = new ArrayList<>();
        for (int i = 0; i < defineRoles.size(); i++) {
            spinnerArray.add(defineRoles.get(i).getRoleName());
        }
        // With no definitions, the container is hidden. The spinner keeps its previous adapter,
        // and defineRole keeps its previous value.
        if (spinnerArray.isEmpty()) {
            linear_roles.setVisibility(View.GONE);
        } else {
            linear_roles.setVisibility(View.VISIBLE);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_role.setAdapter(spinnerArrayAdapter);
        }
        spinner_role.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes into the defineRoles list built above.
                defineRole = defineRoles.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launch buttons use 8625, so a successful return from either screen reloads the list
        // from the DB.
        if (requestCode == 8625 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * Maps the checked radio to its role id string. With nothing checked, or an unmapped radio, it
     * returns "".
     */
    private String getRoleId(RadioGroup rgRole) {
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            return "2";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            return "0";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_grp_head) {
            return "1";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            return "-1";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
            return "3";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            return "4";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            return "5";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {
            return "10";
        } else {
            return "";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the adapter opened in initViews. Methods that run later open it again before use.
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }

    private void updatePartAndBoothVisibility(int checkedId, RadioGroup rgRole, TextView txtPart, TextView txt_multi_part, TextView txtBoothNo, TextView bNo) {
        // Uses three layouts: ids "0", "7", "-1" and "8" hide the part and booth views, "4" shows
        // both, and every other id shows parts only.
        String roleId = getRoleId(rgRole);
        if (roleId.equals("0") || roleId.equals("7") || roleId.equals("-1") || roleId.equals("8")) {
            txtPart.setVisibility(View.GONE);
            txt_multi_part.setVisibility(View.GONE);
            txtBoothNo.setVisibility(View.GONE);
            bNo.setVisibility(View.GONE);
        } else if (roleId.equals("4")) {
            txtBoothNo.setVisibility(View.VISIBLE);
            bNo.setVisibility(View.VISIBLE);
            txt_multi_part.setVisibility(View.VISIBLE);
            txtPart.setVisibility(View.VISIBLE);
        } else {
            txt_multi_part.setVisibility(View.VISIBLE);
            txtPart.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.GONE);
            bNo.setVisibility(View.GONE);
        }
    }

    private void setupRoleRadioGroup(RadioGroup rg_role, String role, TextView txt_multi_part, TextView txtPart, TextView txtBoothNo, TextView assgnBoothNo, Spinner spinner_role, SearchableSpinner partSpinner1, TextView txtv_ward_No, Spinner spinnerWardNo) {
        String rl = sharedClass.getRepRole();
        // Checks the radio matching the member's stored role. A role with no match, such as "5",
        // leaves no radio checked.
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
        } else if (role.equals("10")) {
            rdb_volunteer.setChecked(true);
        }
        // This can check a different default radio depending on the stored rep role. For example,
        // rep role "2" checks rdb_member whatever the member's own role is.
        setNumberSpinner1("");
        // The initial visibility and the spinner setup run before the listener is attached, so the
        // setChecked calls above do not trigger it.
        setLayoutVisibility(rg_role, txtPart, txt_multi_part, partSpinner1, txtv_ward_No, spinnerWardNo);

        // Set initial adapter for spinner_role
        setSpinnerAdapter(spinner_role, rg_role);

        // Set listener to update spinner_role when radio selection changes
        rg_role.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // On each change the role spinner is rebuilt and the booth views are hidden, then
                // setLayoutVisibility shows them again for the agent role.
                setSpinnerAdapter(spinner_role, rg_role);
                txtBoothNo.setVisibility(View.GONE);
                assgnBoothNo.setVisibility(View.GONE);
                setLayoutVisibility(rg_role, txtPart, txt_multi_part, partSpinner1, txtv_ward_No, spinnerWardNo);
            }
        });
        // Tapping the booth field opens a multi-select list of the selected ward's booths.
        et_booth_no.setOnClickListener(view -> {
            {

                showBoothList();
            }
        });
    }

    private void showBoothList() {
        // Splits the current text to preselect booths. For example, "12,15" preselects two booths,
        // and empty text gives a single "" entry.
        ArrayList<String> boothList = new ArrayList<>(Arrays.asList(et_booth_no.getText().toString().split(",")));
        // The chosen ids come back as one string and replace the field's text.
        DialogSelectBooth dialogSelectBooth = new DialogSelectBooth(requireActivity(), listAllocatedBooth, boothList, new DialogSelectBooth.OnUploadClickListener() {
            @Override
            public void onUploadClick(String ids) {
                et_booth_no.setText(ids);
            }
        });
        dialogSelectBooth.showPopup();
    }

    private void setNumberSpinner1(String partHead1) {
        String rl1 = sharedClass.getRepRole();
        System.out.println("Booth Role1" + rl1);
        // Candidate role "2" is checked first, before the stored rep role, and only makes seven
        // radios visible without checking any. Otherwise rep roles "1", "2", "0" and "-1" each
        // hide some radios and check a default; any other rep role leaves the radios unchanged.
        if (cRoleId != null && cRoleId.equals("2")) {
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_campaign_manager.setVisibility(View.VISIBLE);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_senior.setVisibility(View.VISIBLE);
            rdb_grp_head.setVisibility(View.VISIBLE);

        } else if (rl1.equals("1")) {
            System.out.println("Booth Role1" + rl1);
            rdb_grp_head.setVisibility(View.GONE);
            rdb_senior.setVisibility(View.GONE);
            rdb_campaign_manager.setVisibility(View.GONE);
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_part_head.setChecked(true);
            rdb_volunteer.setVisibility(View.VISIBLE);
        } else if (rl1.equals("2")) {
            System.out.println("Booth Role2" + rl1);
            rdb_senior.setVisibility(View.GONE);
            rdb_grp_head.setVisibility(View.GONE);
            rdb_part_head.setVisibility(View.GONE);
            rdb_campaign_manager.setVisibility(View.GONE);
            rdb_language_known.setVisibility(View.GONE);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_member.setChecked(true);
        } else if (rl1.equals("0")) {
            System.out.println("Booth Role6" + rl1);
            rdb_grp_head.setVisibility(View.VISIBLE);
            rdb_campaign_manager.setVisibility(View.GONE);
            rdb_senior.setVisibility(View.GONE);
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_grp_head.setChecked(true);
            rdb_language_known.setVisibility(View.GONE);
        } else if (rl1.equals("-1")) {
            System.out.println("Booth Role6" + rl1);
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

    public void setPartNovalues(SearchableSpinner partno, TextView txt_multi_part) {
        String rl1 = sharedClass.getRepRole();
        ArrayList<AcPartBeen> acPartBeen = dbAdapter.getAcPartNumber();
        // Without any AC part rows, the method returns early, leaving both part lists empty and
        // acno unchanged.
        if (acPartBeen == null || acPartBeen.isEmpty()) {
            return;
        }
        acno = acPartBeen.get(0).getAcNo();
        arrayList = new ArrayList<>();
        stringArrayList = new ArrayList<>();
        arrayList = dbAdapter.getPartNo();

        String allotted_part = sharedClass.getRepPart();
        // A null, empty or "0" allotment counts as no parts assigned.
        boolean isAssigned = allotted_part != null && !allotted_part.equals("") && !allotted_part.equals("0");

        // Rep roles "1", "0", "8" and "-1" see every part the location cursor returns, whatever
        // their own allotment.
        if (rl1.equals("1") || rl1.equals("0") || rl1.equals("8") || rl1.equals("-1")) {
            Cursor cursor = dbAdapter.getPartNamesByLocation();
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String partNumber = cursor.getString(cursor.getColumnIndex("partNumber"));
                    String partName = cursor.getString(cursor.getColumnIndex("partName"));
                    String acNumber = cursor.getString(cursor.getColumnIndex("acNumber"));
                    // Each row is shown as number, name and AC, for example "12 - Name (AC 3)",
                    // and the bare "12" goes to partIdList at the same index.
                    stringArrayList.add(partNumber + " - " + partName + " (AC " + acNumber + ")");
                    partIdList.add(cursor.getString(cursor.getColumnIndex("partNumber")));
                } while (cursor.moveToNext());
            }
            // The cursor is closed after it has been read.
            cursor.close();
        } else {
            // Logic for other roles
            if (isAssigned) {
                // An allotment such as "3,7" gives the rows "3 - <name of 3>" and "7 - <name of
                // 7>".
                String[] allotedParts = sharedClass.getRepPart().split(",");
                if (allotedParts.length > 0) {
                    stringArrayList.clear();
                    for (int i = 0; i < allotedParts.length; i++) {
                        String partName = dbAdapter.getPartName(allotedParts[i]);
                        stringArrayList.add(allotedParts[i] + " - " + partName);
                        partIdList.add(allotedParts[i]);
                    }
                }
            } else {
                // With no allotment, every part from getPartNo is listed.
                for (int j = 0; j < arrayList.size(); j++) {
                    stringArrayList.add(arrayList.get(j).getPartNo() + " - " + arrayList.get(j).getPartName());
                    partIdList.add(arrayList.get(j).getPartNo());
                }
            }
        }
        // Every branch of setLayoutVisibility sets this spinner to GONE, so parts are chosen
        // through txt_multi_part and showPopup.
        ArrayAdapter<String> partnoAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_layout, stringArrayList);
        partno.setAdapter(partnoAdapter);
    }

    private String getAccessToken() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        // Returns null if no token has been stored under "access_token".
        return prefs.getString("access_token", null);
    }

    private void callApproveUserAPI(AddNumberBeens beens, int position, String status) {
        // The progress dialog cannot be cancelled, so it blocks the screen until the response or
        // failure callback dismisses it.
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setCancelable(false);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Processing Approving...");
        dialog.show();

        String token = getAccessToken();

        // The third field is the literal text "null". getRoleId() must hold an integer string,
        // because parseInt throws on anything else, including the case before any role has been
        // set.
        UserActionRequest request = new UserActionRequest(beens.getSERVERID(), status, "null", beens.getRole(), beens.getPARTNO(), "" + OtherConstants.ACNO_new, Integer.parseInt(beens.getRoleId()), beens.getBoothno(), beens.getWardno());

        // Retrofit delivers these callbacks on the Android main thread, so the toasts and the list
        // update run there.
        APIClientNew.getClient(requireActivity()).approveUser("Bearer " + token, request).enqueue(new Callback<UserApprovalResponse>() {
            @Override
            public void onResponse(Call<UserApprovalResponse> call, Response<UserApprovalResponse> response) {
                dialog.dismiss();

                // Three outcomes follow: success with a true flag updates the list, success with a
                // false flag shows the server message, and an HTTP error shows the code and raw
                // body.
                if (response.isSuccessful()) {
                    UserApprovalResponse body = response.body();
                    if (body != null && body.isSuccess()) {
                        Log.d("APPROVE_USER_API", "User Approved Successfully: " + body.getMessage());
                        Toast.makeText(requireActivity(), body.getMessage(), Toast.LENGTH_SHORT).show();

                        //  Update local list
                        updateMemberStatusLocally(beens, "Approved", position);
                        // Log approval data if present
                        UserApprovalResponse.ApprovalData data = body.getData();
                        if (data != null) {
                            Log.d("APPROVE_USER_API", "New Status: " + data.getNewStatus());
                            Log.d("APPROVE_USER_API", "Approval History ID: " + data.getApprovalHistoryId());
                            Log.d("APPROVE_USER_API", "Notification Sent: " + data.isNotificationSent());
                        }

                    } else {
                        Log.e("APPROVE_USER_API", "API responded with success: false, Message: " + (body != null ? body.getMessage() : "Unknown error"));
                        Toast.makeText(requireActivity(), body != null ? body.getMessage() : "Approval failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //Log raw error body if not successful
                    try {
                        // The error body can be read only once. If reading it fails, a generic
                        // message is shown instead.
                        String errorBody = response.errorBody().string();
                        Log.e("APPROVE_USER_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);
                        Toast.makeText(requireActivity(), "Error: " + response.code() + " - " + errorBody, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Log.e("APPROVE_USER_API", "Error reading error body: " + e.getMessage());
                        Toast.makeText(requireActivity(), "Error processing response.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserApprovalResponse> call, Throwable t) {
                // On a network failure the dialog is dismissed and nothing is changed locally.
                dialog.dismiss();
                Log.e("APPROVE_USER_API", "Network Error: " + t.getMessage(), t);

                Toast.makeText(requireActivity(), "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void callRejectUserAPI(AddNumberBeens beens, int position, String status) {
        ProgressDialog dialog = new ProgressDialog(requireActivity());
        dialog.setCancelable(false);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Processing Reject...");
        dialog.show();

        String token = getAccessToken();

        // Sends the member's current role, parts, booth and ward exactly as the approve request
        // does. Only the status and the endpoint differ.
        UserActionRequest request = new UserActionRequest(beens.getSERVERID(), status, "null", beens.getRole(), beens.getPARTNO(), "" + OtherConstants.ACNO_new, Integer.parseInt(beens.getRoleId()), beens.getBoothno(), beens.getWardno());

        APIClientNew.getClient(requireActivity()).rejectUser("Bearer " + token, request).enqueue(new Callback<UserApprovalResponse>() {
            @Override
            public void onResponse(Call<UserApprovalResponse> call, Response<UserApprovalResponse> response) {
                dialog.dismiss();

                if (response.isSuccessful()) {
                    UserApprovalResponse body = response.body();
                    if (body != null && body.isSuccess()) {
                        Log.d("APPROVE_USER_API", "User Approved Successfully: " + body.getMessage());
                        Toast.makeText(requireActivity(), body.getMessage(), Toast.LENGTH_SHORT).show();

                        //  Update local list
                        updateMemberStatusLocally(beens, "Rejected", position);

                        // Log approval data if present
                        UserApprovalResponse.ApprovalData data = body.getData();
                        if (data != null) {
                            Log.d("APPROVE_USER_API", "New Status: " + data.getNewStatus());
                            Log.d("APPROVE_USER_API", "Approval History ID: " + data.getApprovalHistoryId());
                            Log.d("APPROVE_USER_API", "Notification Sent: " + data.isNotificationSent());
                        }

                    } else {
                        Log.e("APPROVE_USER_API", "API responded with success: false, Message: " + (body != null ? body.getMessage() : "Unknown error"));
                        Toast.makeText(requireActivity(), body != null ? body.getMessage() : "Approval failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //Log raw error body if not successful
                    try {
                        String errorBody = response.errorBody().string();
                        Log.e("APPROVE_USER_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);
                        Toast.makeText(requireActivity(), "Error: " + response.code() + " - " + errorBody, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Log.e("APPROVE_USER_API", "Error reading error body: " + e.getMessage());
                        Toast.makeText(requireActivity(), "Error processing response.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserApprovalResponse> call, Throwable t) {
                dialog.dismiss();
                Log.e("APPROVE_USER_API", "Network Error: " + t.getMessage(), t);

                Toast.makeText(requireActivity(), "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateMemberStatusLocally(AddNumberBeens beens, String newStatus, int position) {
        // Any exception from the delete or the UI update is caught, printed and reported in a
        // toast instead of crashing.
        try {
            // Remove the member's pending status from the local database
            dbAdapter.deleteAddNumberStatus(beens.getSERVERID());
            // Update UI
            teamAdapter.notifyItemChanged(position);
            // Refresh data
            loadTeamData("-2");
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Failed to update local status");
        }
    }

    private void setLayoutVisibility(RadioGroup rgRole, TextView txtPart, TextView txt_multi_part, SearchableSpinner partSpinner1, TextView txtv_ward_No, Spinner spinnerWardNo) {
        // Only the visibility of the dialog views changes. The part spinner is hidden in every
        // branch, wards are shown for all roles except language and senior, and booths only for
        // the agent role.
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_grp_head) {
            txtPart.setVisibility(View.GONE);
            partSpinner1.setVisibility(View.GONE);
            txt_multi_part.setVisibility(View.GONE);
            spinnerWardNo.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            partSpinner1.setVisibility(View.GONE);
            txtPart.setVisibility(View.GONE);
            txt_multi_part.setVisibility(View.GONE);
            spinnerWardNo.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            partSpinner1.setVisibility(View.GONE);
            txtPart.setVisibility(View.VISIBLE);
            txt_multi_part.setVisibility(View.VISIBLE);
            spinnerWardNo.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);
            spinnerWardNo.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            partSpinner1.setVisibility(View.GONE);
            txtPart.setVisibility(View.VISIBLE);
            txt_multi_part.setVisibility(View.VISIBLE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            spinnerWardNo.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            partSpinner1.setVisibility(View.GONE);
            // The booth label is set GONE and then VISIBLE, so it ends up visible for the agent
            // role.
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.VISIBLE);
            txtBoothNo.setVisibility(View.VISIBLE);
            txtPart.setVisibility(View.GONE);
            txt_multi_part.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            spinnerWardNo.setVisibility(View.GONE);
            txtv_ward_No.setVisibility(View.GONE);
            partSpinner1.setVisibility(View.GONE);
            txtPart.setVisibility(View.GONE);
            txt_multi_part.setVisibility(View.GONE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            spinnerWardNo.setVisibility(View.GONE);
            txtv_ward_No.setVisibility(View.GONE);
            partSpinner1.setVisibility(View.GONE);
            txtPart.setVisibility(View.GONE);
            txt_multi_part.setVisibility(View.GONE);
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {
            txtBoothNo.setVisibility(View.GONE);
            et_booth_no.setVisibility(View.GONE);
            spinnerWardNo.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
            partSpinner1.setVisibility(View.GONE);
            txtPart.setVisibility(View.VISIBLE);
            txt_multi_part.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onToolbarSearch(String query) {
        // Same behaviour as onQueryTextChange: the query is trimmed and the list reloads across
        // all roles.
        search = query.trim();  // Update your state
        loadTeamData("-2");         // Live search
    }

    @Override
    public void onSearchClosed() {
        // Clearing the search reloads across all roles with no text filter.
        search = "";
        loadTeamData("-2");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is configured on every resume because other screens replace its state.
        ToolbarState state = new ToolbarState(getString(R.string.my_team2));
        state.showHamburger = true;
        state.showSearch = true;
        state.showRefresh = true;
        // Refresh clears the local and toolbar search first, so the first page reloads without a
        // filter.
        state.onRefreshClick = v -> {
            search = "";  // clear local search query
            if (requireActivity() instanceof ToolbarController) {
                ((ToolbarController) requireActivity()).clearSearch(); // clears the toolbar icon & query
            }
            ManageTeamFragment.this.loadFirstPage();
        };
        ((ToolbarController) requireActivity()).showToolbar(state);

        // Retrieve and apply saved query if returning from another fragment
        String savedQuery = ((ToolbarController) requireActivity()).getCurrentSearchQuery();
        // A query kept by the activity is applied again as a live search when this screen returns.
        if (!savedQuery.isEmpty()) {
            onToolbarSearch(savedQuery);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The toolbar search is cleared on pause, so the query does not carry over to the next
        // screen.
        if (requireActivity() instanceof ToolbarController) {
            ((ToolbarController) requireActivity()).clearSearch(); // no saving needed
        }
    }

    @Override
    public void onUploadClick(String partNumber) {

    }

    @Override
    public void onClick(View v) {
        // Each tile maps to the same role id its count was read with. The total tile reloads with
        // "-2".
        if (v.getId() == R.id.volunteerHeaderLayout) {
            loadTeamData("10");
        } else if (v.getId() == R.id.higherAuthority) {
            loadTeamData("-1");
        } else if (v.getId() == R.id.adminManager) {
            loadTeamData("0");
        } else if (v.getId() == R.id.wardIncharge) {
            loadTeamData("1");
        } else if (v.getId() == R.id.partHead) {
            loadTeamData("2");
        } else if (v.getId() == R.id.surveyor) {
            loadTeamData("3");
        } else if (v.getId() == R.id.pollingAgent) {
            loadTeamData("4");
        } else if (v.getId() == R.id.removed_teamLayout) {
            // Removed members open on a separate screen, flagged by the isRemovedVolunteer extra
            // set to 1.
            Intent intent = new Intent(v.getContext(), TableMasterDetailsActivity.class);
            intent.putExtra("isRemovedVolunteer", 1);
            v.getContext().startActivity(intent);
        } else if (v.getId() == R.id.layout_total) {
            loadTeamData("-2");
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit in its default way. Filtering happens
        // only as the text changes.
        return false;
    }
}
