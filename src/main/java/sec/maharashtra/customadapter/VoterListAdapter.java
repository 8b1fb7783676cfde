/*
 * Binds a list of Countrybean voter records to RecyclerView rows. Each row colours the name by a
 * survey code, shows icons for the stored mobile, location, representative and birth date, and
 * marks voted rows with who marked them. The adapter keeps two lists: voterlist is the full
 * source, and filteredData is what the rows show. Both start as the same list, and ItemFilter
 * swaps filteredData for the matches and redraws. Row taps, checkbox toggles and update or mobile
 * taps go with their position to the MyClickListener. A location tap either opens VoterMapActivity
 * or asks the user to turn on GPS.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.VoterMapActivity;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;

import java.util.ArrayList;
import java.util.List;

import sharedprefrences.SharedClass;

public class VoterListAdapter extends RecyclerView.Adapter
{
	/**
	 * Full source list; only ItemFilter reads it, and nothing here changes its contents.
	 */
	private List<Countrybean> voterlist = null;
	/**
	 * List the rows are drawn from. It starts as the same object as voterlist, so getDataAt and
	 * getvoterlist return the caller's list until a filter publishes a new one.
	 */
	private List<Countrybean> filteredData = null;
    /**
     * One filter instance, returned by every getFilter call.
     */
    private ItemFilter mFilter = new ItemFilter();
	private MyClickListener myClickListener;
	Context context;
	/**
	 * Screen mode string. "SURNAMEBOOTHWISE" puts the surname first in row labels; binding calls
	 * equals on it, so it must not be null.
	 */
	String intents;
	DBAdapter dbAdapter;
	SharedClass sharedClass;
	/**
	 * Read once in the constructor. Role "4" hides the update and mobile layouts in every row for
	 * the adapter's lifetime.
	 */
	String boothRole;

    /**
     * Receives the adapter position and the tapped view, so the caller can tell a row tap,
     * checkbox, update button or mobile text apart by which view arrives.
     */
    public interface MyClickListener
	{
        void onItemClick(int position, View v);
    }

	public VoterListAdapter(List<Countrybean> voterlist, Context context,
			MyClickListener onClickListener, String intents) {
		this.voterlist = voterlist;
		this.filteredData = voterlist;
		this.context = context;
		this.myClickListener = onClickListener;
		this.intents = intents;

		// Shared database handle used during binding for the login check, the registered mobile
		// number, representative names and the per-voter extra record lookup.
		dbAdapter = DBAdapter.getInstance(context);

		sharedClass = new SharedClass(context);

		boothRole = sharedClass.getRepRole();
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.country_info, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder arg0, final int position) {

		if (arg0 instanceof ViewHolder) {
			final ViewHolder holder = (ViewHolder) arg0;

			// The checkbox appears only for non-government logins. Its visibility later picks the
			// label format, so this step must come before the name is built.
			if (!dbAdapter.isGovrenmentUserLogin()) {
				holder.chkBoxSingleVoter.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.chkBoxSingleVoter.setVisibility(View.GONE);
			}

			String color = filteredData.get(position).getColor();
			// Any exception stops the rest of this block and is only printed. Views not yet set
			// keep whatever the recycled holder last showed, except the label and checkbox, which
			// the catch resets for this row. The listeners below sit outside the
			// try so they are attached either way.
			try {
				if (color != null) {
					// getRowColor maps codes "1" to "4" to the survey colours. Any other non-null
					// code gives black, the same as a null code.
					holder.code.setTextColor(getRowColor(filteredData.get(position)));
				} else {
					holder.code.setTextColor(Color.BLACK);
				}

				if ("4".equals(boothRole)) {
					holder.layout_update.setVisibility(View.GONE);
					holder.layout_mobile.setVisibility(View.GONE);
				} else {
					holder.layout_update.setVisibility(View.VISIBLE);
					holder.layout_mobile.setVisibility(View.VISIBLE);
				}

				String isvoted = filteredData.get(position).getIsvoted();

				final String mob_no = filteredData.get(position).getVotermobno();
				final String latitude = filteredData.get(position).getLatitude();
				final String representative = filteredData.get(position).getRepresentativemobno();
				final String dob = filteredData.get(position).getDob();

				// The text is set in both branches, so txtv_mob always holds this row's number
				// even while hidden.
				if (Utility.isValidMobileNo(mob_no)) {
					holder.txtv_mob.setText(mob_no);
					holder.txtv_mob.setVisibility(View.VISIBLE);
				} else {
					holder.txtv_mob.setText(mob_no);
					holder.txtv_mob.setVisibility(View.GONE);
				}


				// Only "1" and "0" change the voted views. Null or any other value leaves
				// isVotedImage and rep_mobile as the recycled holder had them. A voted row with no
				// marker number hides rep_mobile.
				if (isvoted != null && isvoted.equals("1")) {
					holder.isVotedImage.setVisibility(View.VISIBLE);
					// The "Marked by" line needs polling mode and a stored marker number. When the
					// marker matches the registered mobile number, it reads "You" without a
					// database lookup.
					if (newactivity.isPolling && filteredData.get(position).getIsvotedcgemobno() != null) {
						holder.rep_mobile.setVisibility(View.VISIBLE);
						String rep_mobile_name = "You";
						if (!filteredData.get(position).getIsvotedcgemobno().trim().equals(dbAdapter.getAppRegiData().getMobileNumber())) {
							rep_mobile_name = dbAdapter.getRepName("REPRESENTATIVE", "1", "Active", filteredData.get(position).getIsvotedcgemobno().trim());
							// Names over 12 characters are cut to 12. A 13-character name shows
							// its first 12, while a 12-character name is kept whole.
							if (rep_mobile_name.length() > 12) {
								rep_mobile_name = rep_mobile_name.substring(0, 12);
							}
						}
						holder.rep_mobile.setText("Marked by :" + rep_mobile_name);
					} else {
						holder.rep_mobile.setVisibility(View.GONE);
					}
				}

				if (isvoted != null && isvoted.equals("0")) {
					holder.isVotedImage.setVisibility(View.GONE);
					holder.rep_mobile.setVisibility(View.GONE);
				}

				if (mob_no != null && mob_no.length() > 8) {
					holder.imgv_mob.setVisibility(View.GONE);
				} else {
					holder.imgv_mob.setVisibility(View.GONE);
				}

				if (latitude != null) {
					holder.imgv_lat_long.setVisibility(View.VISIBLE);
				} else {
					holder.imgv_lat_long.setVisibility(View.GONE);
				}

				// Only a number longer than 8 characters shows the call icon. A 10-digit number
				// shows it; "12345678" hides it.
				if (representative != null && representative.length() > 8) {
					holder.imgv_representative.setVisibility(View.VISIBLE);
				} else {
					holder.imgv_representative.setVisibility(View.GONE);
				}

				if (dob != null) {
					holder.imgv_dob.setVisibility(View.VISIBLE);
				} else {
					holder.imgv_dob.setVisibility(View.GONE);
				}


				// Each listener captures this row's values at bind time. A recycled holder gets
				// fresh listeners when it is next bound.
				holder.imgv_mob.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:" + mob_no));
						context.startActivity(intent);
					}
				});

				holder.imgv_lat_long.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						LocationManager manager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
						// With GPS off, only the dialog appears and the map is not opened. The
						// user must tap the icon again after enabling GPS.
						if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
							final AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setMessage("Your GPS seems disabled. Do you want to enable it?")
									.setCancelable(false)
									.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
										public void onClick(final DialogInterface dialog, final int id) {

											context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
										}
									})
									.setNegativeButton("No", new DialogInterface.OnClickListener() {
										public void onClick(final DialogInterface dialog, final int id) {
											dialog.cancel();
										}
									});
							final AlertDialog alert = builder.create();
							alert.show();
						}
						else {

							// VoterMapActivity takes parallel lists. Here each list holds exactly
							// one entry for this voter, and the colour list travels under the
							// "color" key.
							final ArrayList<String> loc = new ArrayList<>();
                            final ArrayList<String> longitude = new ArrayList<>();
                            final ArrayList<String> name = new ArrayList<>();
                            final ArrayList<String> mob = new ArrayList<>();

							loc.add(latitude);
							longitude.add(filteredData.get(position).getLongitede());

							String addr = filteredData.get(position).getAddress();
							// For a voter named "Ram Patil" with address "Pune", the label is "Ram
							// Patil-Pune". With a null address, it is just "Ram Patil".
							String namevoter = filteredData.get(position).getName().trim() + " " + filteredData.get(position).getSirname().trim();

							name.add(addr != null ? namevoter +"-" + addr : namevoter);

							// The colour code is passed unchanged, or as "" when null, so the map
							// always gets one entry per voter.
							String str = filteredData.get(position).getColor();
							if (str != null) {
								mob.add(str);
							} else {
								mob.add("");
							}


							Intent intent = new Intent(context,
									VoterMapActivity.class);

							intent.putExtra("latitude", loc);
							intent.putExtra("longitude", longitude);
							intent.putExtra("name", name);
							intent.putExtra("color", mob);
							intent.putExtra("type", 2);
							context.startActivity(intent);
						}

					}
				});

				holder.imgv_representative.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:" + representative));
						context.startActivity(intent);
					}
				});


				holder.img_voter.setVisibility(View.GONE);

				VoterliostbeanNew vn;
				vn = dbAdapter.getdataforsearch1(filteredData.get(position).getACNOtext(), filteredData.get(position).getPART_NO() , filteredData.get(position).getSRNO());
				if (vn == null) {
					holder.imgv_data.setVisibility(View.GONE);
				} else {
					holder.imgv_data.setVisibility(View.GONE);
				}


				String tableId = filteredData.get(position).getTableid();
				// One-element arrays let the img_voter listener read a name that is assigned later
				// in this method.
				final String[] name ={""};
				final String[] mob ={""};
				// When the checkbox is hidden, the label carries the serial itself. For serial 12,
				// Name "Ram", Sirname "Patil", FNAME_E "R" and LNAME_E "P", it reads "12. Ram
				// Patil (R P)", or "12. Patil Ram (P R)" in SURNAMEBOOTHWISE mode.
				if (holder.chkBoxSingleVoter.getVisibility() == View.GONE) {
					holder.imgv_mob.setVisibility(View.GONE);
					if (!intents.equals("SURNAMEBOOTHWISE")) {
						name[0] = filteredData.get(position).getName().trim() + " " + filteredData.get(position).getSirname().trim() + " ("
								+ filteredData.get(position).getFNAME_E().trim() + " " + filteredData.get(position).getLNAME_E().trim() + ")";
					} else {
						name[0] = filteredData.get(position).getSirname().trim() + " " + filteredData.get(position).getName().trim() +
								" (" + filteredData.get(position).getLNAME_E().trim() + " " + filteredData.get(position).getFNAME_E().trim() + ")";
					}

					mob[0] = filteredData.get(position).getSrnoinbooth() + ". " + name[0];
					holder.code.setText(mob[0]);
				} else {
					// When the checkbox is shown, it carries the serial, so the label is only
					// FNAME_E and LNAME_E, swapped in SURNAMEBOOTHWISE mode.
					if (!intents.equals("SURNAMEBOOTHWISE")) {
						name[0] = filteredData.get(position).getFNAME_E().trim() + " " + filteredData.get(position).getLNAME_E().trim();
					} else {
						name[0] = filteredData.get(position).getLNAME_E().trim() + " " + filteredData.get(position).getFNAME_E().trim();
					}
					holder.code.setText(name[0]);
				}

				// The trailing spaces pad the serial away from the checkbox edge.
				holder.chkBoxSingleVoter.setText(filteredData.get(position).getSrnoinbooth() + "   ");

				// The tag carries this row's bean, so the click listener updates the record
				// currently bound to this holder.
				holder.chkBoxSingleVoter.setTag(filteredData.get(position));
				// The checked state comes from the bean each bind, because recycled holders would
				// otherwise keep another row's tick.
				holder.chkBoxSingleVoter.setChecked(filteredData.get(position).isBox());



				final String img_url = filteredData.get(position).getRefrencemobno();

				holder.img_voter.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ImageStoreAndRestore.ZoomImage((byte[]) null, v.getContext(), name[0]);
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
				holder.code.setText("");
				holder.chkBoxSingleVoter.setText(filteredData.get(position).getSrnoinbooth() + "   ");
				holder.chkBoxSingleVoter.setTag(filteredData.get(position));
				holder.chkBoxSingleVoter.setChecked(filteredData.get(position).isBox());
			}






			// The tick is stored on the tagged bean and on filteredData at the bound position,
			// which normally are the same object. The caller is then told, with the checkbox as
			// the view.
			holder.chkBoxSingleVoter.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox cb = (CheckBox) v;

					Countrybean contact = (Countrybean) cb.getTag();

					contact.setBox(cb.isChecked());

					int getPosition = position;

					filteredData.get(getPosition).setBox(cb.isChecked());

					myClickListener.onItemClick(position, holder.chkBoxSingleVoter);

				}
			});


			// The update button forwards the bound position with img_update, so the caller can
			// tell it from a plain row tap.
			holder.img_update.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					myClickListener.onItemClick(position, holder.img_update);
				}
			});

			holder.img_update_mob.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					myClickListener.onItemClick(position, holder.img_update_mob);
				}
			});

			holder.txtv_mob.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					myClickListener.onItemClick(position, holder.txtv_mob);
				}
			});
		}else{


	
			// Rows bound to the compact holder show the serial, both name forms and a
			// marker-status dot. The AC/part text is filled in but kept hidden.
			ViewHolder1 vh = (ViewHolder1) arg0;
			vh.srNo.setText(filteredData.get(position).getSrnoinbooth() + ". ");
			vh.firstName.setText(filteredData.get(position).getFNAME_E().trim() +" "
					+ filteredData.get(position).getLNAME_E().trim());
			vh.lastName.setText(filteredData.get(position).getName().trim() + " "
					+ filteredData.get(position).getSirname().trim());
			vh.acPart.setVisibility(View.GONE);
			vh.acPart.setText("AcNO:"+filteredData.get(position).getACNOtext() +"  PartNo:"+ filteredData.get(position).getPART_NO() + " SrNo:"+filteredData.get(position).getSrnoinbooth());
			VoterliostbeanNew vn;
			vn = dbAdapter.getdataforsearch1(filteredData.get(position).getACNOtext(), filteredData.get(position).getPART_NO() , filteredData.get(position).getSRNO());

			if (vn == null) {
				vh.imgv_data.setVisibility(View.GONE);
			} else {

				// house_lock 1 gives a blue dot and 0 a green dot. Any other value leaves the icon
				// as the recycled holder had it.
				if(vn.getHouse_lock() == 1) {
					vh.imgv_data.setVisibility(View.VISIBLE);
					vh.imgv_data.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_blue));
				}else if(vn.getHouse_lock() == 0) {
					vh.imgv_data.setVisibility(View.VISIBLE);
					vh.imgv_data.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_green));
				}

			}

		}
	}

	@Override
	public int getItemCount() {
		// The count follows filteredData, so after a filter only the matching records are counted.
		return filteredData.size();
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so ids change when filtering reorders rows.
		return position;
	}


	@Override
	public int getItemViewType(int position) {
        // Every position reports view type 0.
        int viewtype = 0;
        return viewtype;
	}

	/**
	 * The caller has already checked getColor for null; this method calls equals on it directly.
	 */
	private int getRowColor(Countrybean detail)
	{
		if (detail.getColor().equals("1")) {
			return context.getResources().getColor(R.color.survay_green);
		} else if (detail.getColor().equals("2")) {
			return context.getResources().getColor(R.color.survey_red);
		} else if (detail.getColor().equals("3")) {
			return context.getResources().getColor(R.color.survey_orange);
		} else if (detail.getColor().equals("4")) {
			return context.getResources().getColor(R.color.survey_nuetral);
		} else {
			return context.getResources().getColor(R.color.black);
		}
		
	
	}

	public void setOnItemClickListener(MyClickListener myClickListener)
	{
		this.myClickListener = myClickListener;
	}
	
	/**
	 * Indexes filteredData, so a position from a click callback maps to the row as displayed,
	 * filtered or not.
	 */
	public Countrybean getDataAt(int pos)
	{
		return filteredData.get(pos);
	}

    public Filter getFilter() {
        return mFilter;
    }
    
    

    public class ViewHolder extends RecyclerView.ViewHolder implements
    OnClickListener {
		@SuppressWarnings("unused")
		private LinearLayout voterListLayout;

		private TextView  code;
		private TextView rep_mobile;

		private CheckBox chkBoxSingleVoter;
		
		private ImageView isVotedImage,imgv_mob,imgv_lat_long,imgv_representative,imgv_dob;
		private ImageView imgv_data;
		private ImageView img_voter,img_update,img_update_mob;

		private LinearLayout layout_update;
		private LinearLayout layout_mobile;
		private TextView txtv_mob;

		public ViewHolder(View itemLayoutView) {
			super(itemLayoutView);

			code = itemLayoutView.findViewById(R.id.code);
			rep_mobile = itemLayoutView.findViewById(R.id.rep_mobile);

			chkBoxSingleVoter = itemLayoutView.findViewById(R.id.checkBox1);
			voterListLayout = itemLayoutView.findViewById(R.id.linear);

			layout_update = itemLayoutView.findViewById(R.id.layout_update);
			layout_mobile = itemLayoutView.findViewById(R.id.layout_mobile);

			isVotedImage =  itemLayoutView.findViewById(R.id.isvoted);

			imgv_mob =  itemLayoutView.findViewById(R.id.imgv_mob);
			imgv_lat_long =  itemLayoutView.findViewById(R.id.imgv_lat_long);
			imgv_representative =  itemLayoutView.findViewById(R.id.imgv_representative);
			imgv_dob =  itemLayoutView.findViewById(R.id.imgv_dob);

			imgv_data =  itemLayoutView.findViewById(R.id.imgv_data);
			img_voter =  itemLayoutView.findViewById(R.id.img_voter);

			txtv_mob =  itemLayoutView.findViewById(R.id.txtv_mob);
			img_update =  itemLayoutView.findViewById(R.id.img_update);
			img_update_mob =  itemLayoutView.findViewById(R.id.img_update_mob);


			itemLayoutView.setOnClickListener(this);

		}

		@Override 
		public void onClick(View v) 
		{
			// getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout change is
			// pending; it is passed on as is.
			myClickListener.onItemClick(getAdapterPosition(), v);
		} 

		
	}


	private class ItemFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			// Matching is case-insensitive on the lowercased constraint. An empty constraint
			// matches every record, because contains("") is true, so it restores the full list as
			// a new copy.
			String filterString = constraint.toString().toLowerCase();

			FilterResults results = new FilterResults();

			final List<Countrybean> list = voterlist;
			
			int count = list.size();
              final ArrayList<Countrybean> nlist = new ArrayList<Countrybean>(count);

	            Countrybean filterableString ;
	            
	            for (int i = 0; i < count; i++) 
	            {
	            	filterableString = list.get(i);
	                // A record is kept when any one of three fields contains the text; for
	                // example, "pat" keeps a record whose LNAME_E is "Patil". All three fields
	                // must be non-null.
	                if (filterableString.getFNAME_E().toLowerCase().contains(filterString) || filterableString.getLNAME_E().toLowerCase().contains(filterString) || filterableString.getSRNO().toLowerCase().contains(filterString)) 
	                {
	                    nlist.add(filterableString);
	                }
	            }
	            
	            results.values = nlist;
	            results.count = nlist.size();

	            return results;
	    }

	    @SuppressWarnings("unchecked")
	    @Override
	    protected void publishResults(CharSequence constraint, FilterResults results) 
	    {
	    	// From here on, filteredData is the new match list rather than the caller's list, so
	    	// getvoterlist and getDataAt refer to the filtered rows.
	    	filteredData = (ArrayList <Countrybean>)results.values;
	        notifyDataSetChanged();
	    }

	}

	/**
	 * Returns the displayed list, which holds the filtered rows after a filter has been published.
	 */
	public List<Countrybean> getvoterlist()
	{
		return filteredData;
	} 


	/**
	 * Compact row holder with a serial, two name lines, an AC/part line and a status dot. A tap on
	 * the row forwards its position, the same as ViewHolder.
	 */
	public class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		TextView srNo;
		TextView firstName;
		TextView lastName;
		TextView acPart;
		public ImageView imgv_data;

		public ViewHolder1(View v) {
			super(v);
			srNo = v.findViewById(R.id.txt_srno_id);
			firstName = v.findViewById(R.id.txt_fname_id);

			lastName = (TextView) v
					.findViewById(R.id.txt_lastname);
			acPart = v.findViewById(R.id.ac_partno);
			imgv_data = v.findViewById(R.id.imgv_data);



			v.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			myClickListener.onItemClick(getAdapterPosition(), view);
		}
	}

}
