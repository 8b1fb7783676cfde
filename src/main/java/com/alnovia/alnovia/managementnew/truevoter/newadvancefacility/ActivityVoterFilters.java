/*
 * Hosts a FragmentVoterList configured with search criteria copied from the launching intent. It
 * acts as the listener for the selection dialog, quick-action sheet and share dialogs, and
 * forwards most of their callbacks to that fragment. The fragment reference is created on first
 * start and looked up again after recreation, so forwarded calls reach the fragment that is shown.
 * On destroy, it disconnects and clears the printer and connection kept in static fields of
 * FragmentVoterList.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.fragment.QuickActionBottomSheet;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.dialog.SelectionDialog;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.voterupdate.CustomMessageDialog;
import com.alnovia.alnovia.voterupdate.ShareOptionsDialogFragment;

public class ActivityVoterFilters extends BaseActivity implements SelectionDialog.UserInterface, QuickActionBottomSheet.QuickActionListener, ShareOptionsDialogFragment.ShareOptionListener, CustomMessageDialog.ShareCustomOptionListener {

    FragmentVoterList fragmentVoterList;

    /**
     * Applies the saved title colour to the title text. The primary-colour background is then
     * replaced by the rounded drawable, because only the last setBackgroundDrawable call stays.
     * Any exception, such as a missing action bar, is printed rather than stopping onCreate.
     */
    private void addActionBar() {
        try {
            //ActionBar
            SharedPrefColor sColor = new SharedPrefColor(getApplicationContext());
            int titlecolor = sColor.getPrimaryTitle();
            int primaryColor = sColor.getPrimaryColor();
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primaryColor));
            SpannableString s = new SpannableString(getString(R.string.voter_list));
            s.setSpan(new ForegroundColorSpan(titlecolor), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background)
            );
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_filters);
        boolean value=getIntent().getBooleanExtra("notnull",false);
        addActionBar();
        Bundle bundle=new Bundle();

        fragmentVoterList = new FragmentVoterList();

        // Each search field is copied under its own key. Missing string extras pass on as null,
        // "load" defaults to true and "adavanceSeach" defaults to false.
        bundle.putString("available",getIntent().getStringExtra("available"));
        bundle.putBoolean("load",getIntent().getBooleanExtra("load",true));
        bundle.putString("FNAME_E",getIntent().getStringExtra("FNAME_E"));
        bundle.putString("LNAME_E",getIntent().getStringExtra("LNAME_E"));
        bundle.putString("PART_NO",getIntent().getStringExtra("PART_NO"));
        bundle.putString("SECTION_NO",getIntent().getStringExtra("SECTION_NO"));
        bundle.putString("HOUSE_NO",getIntent().getStringExtra("HOUSE_NO"));
        bundle.putString("IDCARD_ID",getIntent().getStringExtra("IDCARD_ID"));
        bundle.putString("mobileno",getIntent().getStringExtra("mobileno"));
        bundle.putBoolean("adavanceSeach",getIntent().getBooleanExtra("adavanceSeach",false));
        fragmentVoterList.setArguments(bundle);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out).add(R.id.fragmentContainerView, fragmentVoterList).commit();
        } else {
            // After recreation the restored fragment is the one shown, so callbacks go to it.
            fragmentVoterList = (FragmentVoterList) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button; the event still goes on to the superclass.
        if (item.getItemId()==android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * No items are inflated, so the action bar shows only the up arrow and title.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * This and the callbacks below rely on fragmentVoterList having been set in onCreate; each
     * passes its arguments unchanged to the fragment.
     */
    @Override
    public void onItemOptionClicked(int position, int gen_id) {
      fragmentVoterList.onItemOptionClicked(position,gen_id);
    }

    @Override
    public void onPollChitSelected() {
     fragmentVoterList.onPollChitSelected();
    }

    @Override
    public void onCustomDescriptionSelected() {
   fragmentVoterList.onCustomDescriptionSelected();    }

    @Override
    public void onShareCustomDescriptionSelected(String message) {

    }

    @Override
    public void onShareToStaff() {
      fragmentVoterList.onShareToStaff();
    }

    @Override
    public void onWhatsAppVoterSlip() {
fragmentVoterList.onWhatsAppVoterSlip();    }

    @Override
    public void onActionSelected(int position) {
   fragmentVoterList.onActionSelected(position);    }

    @Override
    public void onCloseSheet() {
  fragmentVoterList.onCloseSheet();    }

    /**
     * The printer and connection are static, so they outlive the fragment. Disconnecting and
     * nulling them here releases the device link, and the next list screen opens its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (FragmentVoterList.escprinter!=null)
        {
            FragmentVoterList.escprinter.disconnectPrinter();
            FragmentVoterList.escprinter=null;
        }
        if (FragmentVoterList.connection!=null)
        {
            FragmentVoterList.connection.disconnect();
            FragmentVoterList.connection =null;
        }

    }
}
