/*
 * Home screen for a signed-in member. It shows the member's name and a header built from stored
 * preferences, and lays out a grid of menu cards whose set depends on the stored representative
 * role. onCreate opens the shared database adapter and reads the registration record that
 * onViewCreated later puts on screen; onDestroy closes the adapter. Card taps arrive through
 * onItemClick, which maps each card's type to the activity it starts.
 */
package com.alnovia.alnovia.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.MenuAdapter;
import com.alnovia.alnovia.beans.MenuItem;
import com.alnovia.alnovia.beans.MenuItemType;
import com.alnovia.alnovia.dashboard.adapter.DashboardAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class FragmentMemberHome extends Fragment implements OnItemClickListener, DashboardAdapter.OnItemSurveyChange {

    private TextView txtName,txt_ac;
    private ImageView imgVshare,imgAddref;
    private SharedClass sharedClass;
    private RecyclerView recyclerMenu;
    private MenuAdapter menuAdapter;
    private List<MenuItem> menuItems;
    private DBAdapter adapter;
    private AppRegistrationBeens appRegistrationBeens;
    private String acno;

    public FragmentMemberHome() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened here and closed in onDestroy, so the adapter stays open for the fragment's whole
        // life, across re-creation of its view.
        adapter=DBAdapter.getInstance(requireContext());
        adapter.open();
        sharedClass=new SharedClass(requireContext());
        appRegistrationBeens=new AppRegistrationBeens();
        // The registration record read here replaces the bean made on the line before, and its
        // first and last names fill txtName in onViewCreated.
        appRegistrationBeens = adapter.getAppRegiData();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.layout_member_home, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtName=view.findViewById(R.id.txt_name);
        txt_ac=view.findViewById(R.id.txt_ac);
        imgVshare=view.findViewById(R.id.img_vshare);
        imgAddref=view.findViewById(R.id.img_addref);
        recyclerMenu=view.findViewById(R.id.recycler_menu);
        sharedClass=new SharedClass(requireContext());


        // Click listeners for top icons
        imgVshare.setOnClickListener(v -> shareReport());
        // The add icon is hidden, so its share listener cannot be triggered while the icon stays
        // GONE.
        imgAddref.setVisibility(View.GONE);
        imgAddref.setOnClickListener(v -> shareApp());



        PreferenceHelper preferenceHelper=new PreferenceHelper(requireContext());

        String daytype=preferenceHelper.getDBType();
        // A ward number of "0" is shown as "All Ward". For example, local body N, ward "0" and
        // type T give "N - Ward All Ward T Voter List", and ward "5" gives "N - Ward 5 T Voter
        // List".
        txt_ac.setText(preferenceHelper.getLocalBodyName()+ " - Ward "+
                (preferenceHelper.getWardNo().equals("0")? "All Ward":preferenceHelper.getWardNo())+" "+daytype+" Voter List");

       txtName.setText(appRegistrationBeens.getFirstName()+" "+appRegistrationBeens.getLastName());

        // Setup grid
        setupMenuGrid();




        // Only the first AC part's number is kept; acno stays null when no rows come back.
        ArrayList<AcPartBeen> acPartBeens = adapter.getAcPartNumber();
        if (!acPartBeens.isEmpty()) {
            acno = acPartBeens.get(0).getAcNo();
        }

    }
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareMessage = "Check out Alnovia - Constituency Management app!";
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
    private void setupMenuGrid() {
        // menuItems must be assigned before the layout manager is set, because the span lookup
        // reads this field on every layout pass.
        menuItems = createMenuItems();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // If there is an odd number of items, the last card should span all 2 columns
                if (menuItems.size() % 2 != 0 && position == menuItems.size() - 1) {
                    return 2; // Last card spans both columns
                } else {
                    return 1; // Other items occupy a single column
                }
            }
        });
        recyclerMenu.setLayoutManager(gridLayoutManager);
        // The adapter gets this same list object, so positions reported back to onItemClick index
        // menuItems directly.
        menuAdapter = new MenuAdapter(requireContext(), menuItems, this);
        recyclerMenu.setAdapter(menuAdapter);
    }
    private String getAccessToken() {
        // Returns null when nothing has been saved under access_token in the AuthPrefs file.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return sharedPreferences.getString("access_token", null);
    }
    private List<MenuItem> createMenuItems() {

        // Role "4" gets the polling day label on the first card and no team card. Any other role
        // gets the voter survey label and both cards.
        String repRole = sharedClass.getRepRole();
        List<MenuItem> items = new ArrayList<>();

        items.add(new MenuItem(R.drawable.ic_survey, repRole.equals("4") ? getString(R.string.polling_day_activity) : requireContext().getString(R.string.voter_survay), MenuItemType.VOTER_SURVEY));

        // Manage team card is not shown for role "4"
        if (!repRole.equals("4")) {
            items.add(new MenuItem(R.drawable.ic_report, requireContext().getString(R.string.manage_team), MenuItemType.MANAGE_TEAM));
        }
        return items;
    }

    @Override
    public void onItemClick(int itemPosition) {
        // createMenuItems only produces VOTER_SURVEY and MANAGE_TEAM cards, so the other cases run
        // only if the list is built with those types.
        MenuItemType type = menuItems.get(itemPosition).getType();
        switch (type) {
            case VOTER_SURVEY:
                // Launch voter survey activity directly
                Intent voterSurveyIntent = new Intent(requireContext(), com.alnovia.alnovia.activities.ActivityNewAdvanceFacility.class);
                voterSurveyIntent.putExtra("type", 2);
                startActivity(voterSurveyIntent);
                break;
            case SECTOR_SURVEY:
                startActivity(new Intent(requireContext(), com.alnovia.alnovia.sectionAddress.ActivityUpdateSectionAddress.class));
                break;
            case REPORTS:
                startActivity(new Intent(requireContext(), com.alnovia.alnovia.dashboard.ui.ActivityReporting.class));
                break;
            case MANAGE_TEAM:
                startActivity(new Intent(requireContext(), com.alnovia.alnovia.activities.ManageTeamActivity.class));
                break;
            default:
                break;
        }
    }
    private void shareReport() {
        // Only shows a toast; nothing is shared.
        Toast.makeText(requireContext(), "Share Report clicked", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if(adapter!=null){
            adapter.close();
        }
    }

    @Override
    public void onRefresh(int pos, int type) {

    }

    @Override
    public void onLongClick(int position, Object item) {

    }

    public void updateUi() {

    }
}
