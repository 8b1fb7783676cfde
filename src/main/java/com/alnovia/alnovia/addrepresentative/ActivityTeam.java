/*
 * Shows a sorted list of team members downloaded through TeamDataDownloader and can export that
 * list as a shareable CSV file. onCreate reads the intent extras and builds the views and
 * part-name map in initComponents. It then either shows the assigned part names and loads at once,
 * or shows an assembly spinner; in CSV mode loading waits for a spinner choice, and the AC number
 * is taken from that choice. Results come back through the listener callbacks, which sort the
 * list, hand it to AdapterTeam and refresh the count. The options menu offers refresh and, for
 * some users, a CSV action that either writes the file or reopens this screen in CSV mode.
 */
package com.alnovia.alnovia.addrepresentative;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.addrepresentative.adapter.AdapterTeam;
import com.alnovia.alnovia.addrepresentative.beans.TeamBean;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.services.TeamDataDownloader;
import com.alnovia.alnovia.support.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.CopyAssemblyMaster;

import sharedprefrences.SharedClass;

public class ActivityTeam extends AppCompatActivity implements TeamDataDownloader.TeamDataDownloadListener {
    /**
     * type is filled from the int extra "role" and cat from the int extra "type"; cat picks the
     * action bar title in getTitle.
     */
    private int type, cat;
    private RecyclerView recyclerview;
    private AdapterTeam adapterTeam;
    private TextView txt_count, txt_part_name;
    private ArrayList<TeamBean> teamlist;
    private DBAdapter db;
    List<String> showAssemblyList;
    Ac_Masteradapter ac_masteradapter;

    private LinearLayout layout_assembly;
    private ProgressBar progressBar;

    /**
     * Part id to part name map from the database, used to turn the comma-separated part ids from
     * the intent into readable names.
     */
    private HashMap<String, String> partIdMap;

    /**
     * These start empty, but onCreate overwrites acNo, partNo and role with intent extras, which
     * are null when an extra is absent.
     */
    private String acNo = "", partNo ="", role="";
    private SearchableSpinner spinner_assembly;
    /**
     * True when the screen was opened to export CSV; it changes the load path, the refresh action
     * and which menu items stay.
     */
    private boolean generate_csv = false;
    /**
     * Sent with every download request; no code in this class changes it from "0".
     */
    private String sectionNo = "0";

    /**
     * Role codes; onTeamDataSuccess ranks them in the order listed here, from "0" first to "4"
     * last.
     */
    public final static String CAMPAIGN_MANAGER = "0";
    public final static String BOOTH_INCHARGE = "2";
    public final static String ASSOCIATED_BOOTH_INCHARGE = "6";
    public final static String SURVEYOR = "3";
    public final static String POLLING_AGENT = "4";

    private static final int PERMISSION_REQUEST_CODE = 100;
    private TeamDataDownloader teamDataDownloader;


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_team);
        // Pads the root view by the system bar insets, since edge-to-edge drawing would otherwise
        // put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;


        });
        type = getIntent().getIntExtra("role", 0);
        role = getIntent().getStringExtra("user_role");
        cat = getIntent().getIntExtra("type", 0);
        acNo = getIntent().getStringExtra("ac_no");
        partNo = getIntent().getStringExtra("part_no");
        generate_csv = getIntent().getBooleanExtra("generate_csv", false);

        // initComponents must run before the part-name mapping below, because it creates the views
        // used there and loads partIdMap.
        addActionBar();
        initComponents();

        // Created before any loadTeamData call; this activity is both the context and the listener
        // that receives onTeamDataSuccess or onTeamDataFailure.
        teamDataDownloader = new TeamDataDownloader(this, this);


        // In CSV mode the assembly master copy is made before setAssemblyList below reads the
        // assembly list.
        if (generate_csv) {
            CopyAssemblyMaster copyAssemblyMaster = new CopyAssemblyMaster(getApplicationContext());
            copyAssemblyMaster.copyFile();
        }

        // A missing, "0", "null" or blank part number means no fixed part, so the assembly spinner
        // is shown and filled instead of a part label.
        if (partNo == null || partNo.equals("0") || partNo.equals("null") || partNo.trim().isEmpty()) {
            txt_part_name.setText("");
            layout_assembly.setVisibility(View.VISIBLE);
            setAssemblyList();
        } else {
           layout_assembly.setVisibility(View.GONE);
            // Each comma-separated id is trimmed and replaced by its name when partIdMap knows it,
            // else kept as is; for example "5, 7" with only 5 mapped to "North" shows "North, 7".
            String[] parts = partNo.split(",");
            ArrayList<String> partList = new ArrayList<>();
            for(String part: parts) {
                part = part.trim();
                if(partIdMap.containsKey(part)) {
                    partList.add(partIdMap.get(part));
                }else {
                    partList.add(part);
                }
            }
            String partNames = String.join(", ", partList);
            txt_part_name.setText(getString(R.string.part) + ":" + partNames);
        }

        // Normal mode loads at once with the AC from the intent; CSV mode waits for the user to
        // pick an assembly.
        if(!generate_csv) {
            loadTeamData();
        }else {
            spinner_assembly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is ignored, so choosing the first entry does not start a
                    // download.
                    if (i > 0) {
                        String AC_PRTNO = spinner_assembly.getSelectedItem().toString();
                        // The AC number is the text before the first hyphen, trimmed; an entry
                        // such as "12 - Name" gives "12".
                        String[] allparts = AC_PRTNO.split("-");
                        String getac = allparts[0].trim();
                        loadTeamData(getac);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    private void initComponents() {
        txt_count = findViewById(R.id.txt_count);
        txt_part_name = findViewById(R.id.txt_part_name);
        recyclerview = findViewById(R.id.recyclerview);
        spinner_assembly = findViewById(R.id.spinner_assembly);
        layout_assembly = findViewById(R.id.layout_assembly);
        progressBar = findViewById(R.id.progressBar);

        // The database is opened here and is needed open for the part-name map loaded just below.
        db = DBAdapter.getInstance(ActivityTeam.this);
        db.open();

        ac_masteradapter = new Ac_Masteradapter(this);
        showAssemblyList = new ArrayList<>();

        // teamlist must exist before updateCountText runs at the end, which then shows a count of
        // 0 until data arrives.
        teamlist = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapterTeam = new AdapterTeam(teamlist, this);
        recyclerview.setAdapter(adapterTeam);

        partIdMap = db.getAllPartIdNameMap();


        updateCountText();
    }

    /**
     * Reads the stored access token from the private "AuthPrefs" preferences; returns null when
     * none is saved, and both loaders then stop before sending a request.
     */
    private String getAccessToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return sharedPreferences.getString("access_token", null);
    }

    /**
     * Replaces showAssemblyList with the list from Ac_Masteradapter and binds it to the spinner;
     * when that list is empty the spinner's adapter is left unchanged.
     */
    private void setAssemblyList() {
        showAssemblyList.clear();
        showAssemblyList = ac_masteradapter.getAssemblyList();
        if (showAssemblyList.size() > 0) {
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(ActivityTeam.this,
                    R.layout.spinner_item, showAssemblyList);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_assembly.setAdapter(spinnerArrayAdapter);
            spinnerArrayAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Starts a download for the intent's AC, parts, section and role; without a token it hides the
     * progress again, shows a toast and sends nothing. The result arrives later through the
     * listener callbacks.
     */
    private void loadTeamData() {
        showLoading(true);
        String accessToken = getAccessToken();
        if (accessToken == null || accessToken.isEmpty()) {
            showLoading(false);
            Toast.makeText(this, "Authentication token not found", Toast.LENGTH_SHORT).show();
            return;
        }
        teamDataDownloader.downloadTeamData("Bearer " + accessToken, acNo, partNo, sectionNo, role);

    }

    /**
     * Same as loadTeamData, but with the AC chosen from the spinner in CSV mode instead of acNo.
     */
    private void loadTeamData(String ac) {
        showLoading(true);
        String accessToken = getAccessToken();
        if (accessToken == null || accessToken.isEmpty()) {
            showLoading(false);
            Toast.makeText(this, "Authentication token not found", Toast.LENGTH_SHORT).show();
            return;
        }
        teamDataDownloader.downloadTeamData("Bearer " + accessToken, ac, partNo, sectionNo, role);
    }


    /**
     * Shows the progress bar and hides the list while loading, and the reverse when done; the null
     * check covers a layout without a progressBar view.
     */
    private void showLoading(boolean show) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        recyclerview.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTeamDataSuccess(ArrayList<TeamBean> list) {
        showLoading(false);
        teamlist = list;
        //sort based on role, unknown roles go last
        Map<String, Integer> roleOrder = new HashMap<>();
        roleOrder.put("0", 1);
        roleOrder.put("2", 2);
        roleOrder.put("6", 3);
        roleOrder.put("3", 4);
        roleOrder.put("4", 5);
        // Sorts by rank, then by name; roles missing from roleOrder get 99 and go last. For
        // example roles "3", "9" and "0" rank 4, 99 and 1, giving the order "0", "3", "9". Names
        // compare with String.compareTo, so case matters and uppercase letters sort before
        // lowercase.
        Collections.sort(teamlist, new Comparator<TeamBean>() {
            @Override
            public int compare(TeamBean t1, TeamBean t2) {
                int r1 = roleOrder.getOrDefault(t1.getRole(), 99);
                int r2 = roleOrder.getOrDefault(t2.getRole(), 99);
                int result = Integer.compare(r1, r2);
                if (result == 0) {
                    //same role, sort by name
                    result = t1.getName().compareTo(t2.getName());

                }
                return result;
            }
        });
        // Passes the sorted list to the adapter, then updates the count text from the same list.
        adapterTeam.notify(teamlist);
        updateCountText();
    }

    @Override
    public void onTeamDataFailure(String error) {
        showLoading(false);
        Toast.makeText(this, "Failed to load team data: " + error, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the eight sample entries from getDummyData in place of downloaded data.
     */
    private void loadDummyData() {
        teamlist = getDummyData();
        adapterTeam.notify(teamlist);
        updateCountText();
    }

    private void updateCountText() {
        txt_count.setText("Count : " + teamlist.size());
    }

    /**
     * Builds eight sample members named Test User 1 to 8, all with the BOOTH_INCHARGE role and the
     * same number.
     */
    public ArrayList<TeamBean> getDummyData() {
        ArrayList<TeamBean> list = new ArrayList<>();
        String[] name = {
                "Test User 1",
                "Test User 2",
                "Test User 3",
                "Test User 4",
                "Test User 5",
                "Test User 6",
                "Test User 7",
                "Test User 8"
        };

        TeamBean t1 = new TeamBean();
        t1.setName(name[0]);
        t1.setRole(BOOTH_INCHARGE);
        t1.setNumber("55501234");
        list.add(t1);

        TeamBean t2 = new TeamBean();
        t2.setName(name[1]);
        t2.setRole(BOOTH_INCHARGE);
        t2.setNumber("55501234");
        list.add(t2);

        TeamBean t3 = new TeamBean();
        t3.setName(name[2]);
        t3.setRole(BOOTH_INCHARGE);
        t3.setNumber("55501234");
        list.add(t3);

        TeamBean t4 = new TeamBean();
        t4.setName(name[3]);
        t4.setRole(BOOTH_INCHARGE);
        t4.setNumber("55501234");
        list.add(t4);

        TeamBean t5 = new TeamBean();
        t5.setName(name[4]);
        t5.setRole(BOOTH_INCHARGE);
        t5.setNumber("55501234");
        list.add(t5);

        TeamBean t6 = new TeamBean();
        t6.setName(name[5]);
        t6.setRole(BOOTH_INCHARGE);
        t6.setNumber("55501234");
        list.add(t6);

        TeamBean t7 = new TeamBean();
        t7.setName(name[6]);
        t7.setRole(BOOTH_INCHARGE);
        t7.setNumber("55501234");
        list.add(t7);

        TeamBean t8 = new TeamBean();
        t8.setName(name[7]);
        t8.setRole(BOOTH_INCHARGE);
        t8.setNumber("55501234");
        list.add(t8);

        return list;

    }


    private void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar; the resulting
        // exception is caught and only printed, leaving the bar without this setup.
        try {
            // The title is wrapped in a font tag and parsed by Html.fromHtml so it shows in white.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getTitle(cat) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the screen category from the "type" extra to a title; 4 and 10 share the same string,
     * and any value outside 1 to 12, including the default 0, gives "Team".
     */
    private String getTitle(int type) {
        if (type == 1) {
            return getString(R.string.associate_bi_assigned);
        } else if (type == 2) {
            return getString(R.string.associate_bi_not_asssign);
        } else if (type == 3) {
            return getString(R.string.associate_bi_not_registered);
        } else if (type == 4) {
            return getString(R.string.surveyor_assigned);
        } else if (type == 5) {
            return getString(R.string.surveyor_not_ass);
        } else if (type == 6) {
            return getString(R.string.surveyor_not_registered);
        } else if (type == 7) {
            return getString(R.string.team_details);
        } else if (type == 8) {
            return getString(R.string._bi_registerd);
        } else if (type == 9) {
            return getString(R.string._bi_not_registered);
        } else if (type == 10) {
            return getString(R.string.surveyor_assigned);
        } else if (type == 11) {
            return getString(R.string.surveyor_assigned_not);
        } else if (type == 12) {
            return getString(R.string.surveyor_not_registered);
        }
        return "Team";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_csv, menu);
        // The CSV item stays only in CSV mode or when the stored representative role is "8";
        // otherwise it is removed before the menu is shown.
        if (generate_csv || new SharedClass(this).getRepRole().equals("8")) {

        } else {
            menu.removeItem(R.id.item_csv);
        }
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if (item.getItemId() == R.id.item_csv) {
            // In CSV mode the current teamlist is written as is; otherwise a new instance of this
            // screen opens with generate_csv true and part_no "0", which forces the assembly
            // spinner.
            if (generate_csv) {
                generateCsv(teamlist);
            } else {
                //open this screen again in CSV mode
                Intent intent = new Intent(this, ActivityTeam.class);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("user_role", role);
                intent.putExtra("type", cat);
                intent.putExtra("part_no", "0");
                intent.putExtra("generate_csv", true);
                startActivity(intent);
            }
        } else if (item.getItemId() == R.id.item_refresh) {
            if (generate_csv) {
                // Refresh in CSV mode reloads for the AC currently chosen in the spinner, using
                // the same parsing as the selection listener.
                String AC_PRTNO = spinner_assembly.getSelectedItem().toString();
                String[] allparts = AC_PRTNO.split("-");
                String getac = allparts[0].trim();
                loadTeamData(getac);
            } else {
                loadTeamData();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SimpleDateFormat")
    private  void generateCsv(ArrayList<TeamBean> list) {
        String DIRECTORY = OtherConstants.DIRECTORY;
        try {
            File file = new File(DIRECTORY);
            if (!file.exists()) {
                file.mkdir();
            }

            // One file per day: the name carries the current date, and an existing file with that
            // name is deleted and recreated, so a second export on the same day replaces the
            // first.
            String csvFile = file.toString() + "/team_" + DateUtils.getSysCurrentDateYYYYmmdd() + ".csv";

            File f = new File(csvFile);
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();

            // The writer is closed in finally so the file is complete before it is shared below,
            // even if a row fails to write.
            FileWriter writer = new FileWriter(csvFile);
            try {

            // Add csv header information

            writer.append("Name" + "," + "Number" + "," + "Role"  +"," + "Parts Assigned" + "," + "AC No.");
            writer.append("\n");
            // The AC column comes from the spinner's current selection and is the same for every
            // row, not taken from each member.
            String AC_PRTNO = spinner_assembly.getSelectedItem().toString();
            String[] allparts = AC_PRTNO.split("-");
            String getac = allparts[0].trim();
            for (TeamBean data : list) {
                // Every field passes through csvField so commas, quotes or line breaks inside a
                // value do not split the row.
                writer.append(csvField(data.getName()) + "," + csvField(data.getNumber()) + "," + csvField(Utilities.getRoleName(data.getRole(), this))
                + "," + csvField(data.getPartsAssigned()) + "," + csvField(getac)
                );
                writer.append("\n");

            }
            } finally {
                writer.close();
            }


            // The authority is the package name plus ".provider", which has to match the
            // FileProvider declared for this app; the read-permission flag lets the chosen app
            // open the file.
            Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", f);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/csv");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share CSV file"));
            Toast.makeText(this, "Saved at: " + csvFile, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error generating CSV: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Quotes a value only when it holds a comma, quote or line break, doubling inner quotes: a,b
     * becomes "a,b" and say "hi" becomes "say ""hi""". A null value is written as the text null.
     */
    private static String csvField(Object value) {
        String s = String.valueOf(value);
        if (s.contains(",") || s.contains("\"") || s.contains("\n") || s.contains("\r")) {
            return "\"" + s.replace("\"", "\"\"") + "\"";
        }
        return s;
    }

    /**
     * Public reload entry that uses the intent's AC through the first loadTeamData overload, in
     * CSV mode as well.
     */
    public void refreshTeamData() {
        loadTeamData();
    }
}
