/*
 * Picks the navigation graph and start arguments for the voter screens from intent flags, checked
 * in priority order: gender-wise grouping, then mobile-wise grouping, then type 1 with passed
 * filters, then the plain graph. The layout must hold a NavHostFragment at fragmentContainerView,
 * because every branch casts to it and uses its controller.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.BasicActivity;

public class ActivityVoters extends BasicActivity {

 
	private static final String TAG_FRAGMENT = "fragment";

	/**
	 * Field read from the "value" extra; onCreate declares a local of the same name that hides it.
	 */
	private boolean value;
	int type=0;
	boolean isGenderWise=false;
	boolean isMobileWise=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voters);
		value=getIntent().getBooleanExtra("value",false);
		// This local, read from the "notnull" extra, hides the field for the rest of onCreate. The
		// type 1 branch below therefore tests notnull, not the "value" extra.
		boolean value=getIntent().getBooleanExtra("notnull",false);
		
		addActionBar();
		 type=getIntent().getIntExtra("type",0);
		 isGenderWise=getIntent().getBooleanExtra("isGenderWise",false);
		 isMobileWise=getIntent().getBooleanExtra("isMobileWise",false);
		// Gender-wise sets the default graph first, then navigates through the search action with
		// the SEX column and item position 7. The search screen therefore opens on top of the
		// graph's start destination.
		if (isGenderWise)
		{
			NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
			NavController navController = navHostFragment.getNavController();
			navController.setGraph(R.navigation.nav_graph);
			Bundle bundle=new Bundle();
			bundle.putString("GROUP","VOTER_LIST ."+"SEX") ;
			 bundle.putString("column","SEX");
			 bundle.putInt("itemPosition",7);
			navController.navigate(R.id.action_options_voter_search,bundle);
		}else if (isMobileWise)
		{
			NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
			NavController navController = navHostFragment.getNavController();

			Bundle bundle=new Bundle();
			bundle.putString("GROUP","UpdateVoterLIst."+"FIELD5") ;
			bundle.putString("column","FIELD5");
			bundle.putInt("itemPosition",5);
			// Mobile-wise passes the FIELD5 grouping as start arguments of the second graph
			// instead of navigating.
			navController.setGraph(R.navigation.nav_graph_new,bundle);
		}else if (type==1)
		{
			Bundle bundle= new Bundle();
			// True forwards only the available filter; false forwards the column and GROUP the
			// caller chose.
			if (value)
			{
				bundle.putString("available",getIntent().getStringExtra("available"));
			}else {
				bundle.putString("column",getIntent().getStringExtra("column"));
				bundle.putString("GROUP",getIntent().getStringExtra("GROUP"));
			}
			bundle.putInt("type",type);
			bundle.putBoolean("notnull",value);
			NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
			NavController navController = navHostFragment.getNavController();
			navController.setGraph(R.navigation.nav_graph,bundle);
		}else
		{
			NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
			NavController navController = navHostFragment.getNavController();
			navController.setGraph(R.navigation.nav_graph);
		}

	}
	
	
	/**
	 * Uses the fixed title and primary colours from resources; errors are printed so a missing
	 * action bar does not stop onCreate.
	 */
	private void addActionBar() {
		try {

			//ActionBar
			int mDefaultActionbarColor=  ContextCompat.getColor(this, R.color.titlecolor);
			int mDefaultActionbarColor2=  ContextCompat.getColor(this, R.color.primary_color);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(mDefaultActionbarColor2));
			SpannableString s = new SpannableString(getString(R.string.app_name));
			s.setSpan(new ForegroundColorSpan(mDefaultActionbarColor), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			getSupportActionBar().setTitle(s);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setElevation(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	

}
