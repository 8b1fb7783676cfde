/*
 * Binds voter search results into detailed rows: names, relative name, age, gender, EPIC number,
 * part, section, booth and ward, plus a photo, a status icon and a copy button. On each bind,
 * DBAdapter.getACNo() decides where the section and booth addresses come from. A result of 0 takes
 * them from the record itself; any other value uses DBAdapter lookups keyed by the record's
 * numbers. Inflated rows are reused through a ViewHolder kept both as the view tag and in the
 * viewHolder field, which getView reassigns on every call.
 */
package sec.maharashtra.customadapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;

import java.util.List;

public class Customedisplayadaptor extends ArrayAdapter<Beans> {

	Context context;
	List<Beans> listSearchResultClasses;
	/**
	 * Obtained through DBAdapter.getInstance in the constructor, then queried on every bind for
	 * the AC number and for section and booth addresses.
	 */
	DBAdapter adapter;
	String serialNo;
	/**
	 * Null until the first getView call, so neither showSectionAddress method can run before one.
	 */
	ViewHolder viewHolder;
	String INTENTS;

	public Customedisplayadaptor(Context context, int resource,
			List<Beans> listSearchResults,String INTENTS,String serialNo) {
		super(context, resource, listSearchResults);
		this.context = context;
		this.serialNo = serialNo;
		this.INTENTS = INTENTS;
		this.listSearchResultClasses = listSearchResults;
		adapter = DBAdapter.getInstance(context);
	}

	/**
	 * Writes the section address of the first result into the last bound row. It needs a non-empty
	 * list and at least one earlier getView call, or it throws.
	 */
	public void showSectionAddress()
	{
		String secAdress = adapter.getSectionAddress(listSearchResultClasses.get(0).getSection(),listSearchResultClasses.get(0).getPartno(), listSearchResultClasses.get(0).getAcno());
		secAdress = ": " + secAdress;
		viewHolder.secaddress_TextView.setText(secAdress);

	}
	private void showSectionAddress(int position)
	{
		Beans bean = listSearchResultClasses.get(position);
		String secAdress = adapter.getSectionAddress(bean.getSection(), bean.getPartno(), bean.getAcno());
		viewHolder.secaddress_TextView.setText(": " + secAdress);
	}
	/**
	 * Caches the child views of one inflated row so later binds of a recycled row skip
	 * findViewById.
	 */
	public class ViewHolder {
		TextView voterNameTextView,partNoTextView, srNoTextView,idCardNoTextView, acNoTextView,
		serialno_in_booth_TextView,booth_no_TextView,boothNoTextView, districtTextView, pincodeTextView,genderTextView,
		relativeName_TextView,addressTextView,pollingBoothAddressTextView,wardNoTextView,serialNoInWard,secaddress_TextView,
		SectionNumber,HouseNumber,dobTextView,tv_boothAddress,tv_boothNmae,tv_section_address_id,tv_assemblyheading;
		ImageView img_voterStatus,imgviewVoter,imgv_copy;
		LinearLayout otherDetails_LinearLayout,layout_boothaddress;
		LinearLayout linearlayoutbooth;
		LinearLayout family_LinearLayout;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			viewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.custome_show_result, parent, false);
			viewHolder.secaddress_TextView = (TextView)convertView.findViewById(R.id.secaddress_TextView);
			viewHolder.SectionNumber = (TextView)convertView.findViewById(R.id.SectionNumber);
			viewHolder.HouseNumber = (TextView)convertView.findViewById(R.id.HouseNumber);
			viewHolder.acNoTextView = (TextView) convertView.findViewById(R.id.acNo_TextView);
			viewHolder.addressTextView = (TextView) convertView.findViewById(R.id.address_TextView);
			viewHolder.relativeName_TextView = (TextView) convertView.findViewById(R.id.relativeName_TextView);
			viewHolder.districtTextView = (TextView) convertView.findViewById(R.id.district_TextView);
			viewHolder.pincodeTextView = (TextView) convertView.findViewById(R.id.pincode_TextView);
			viewHolder.dobTextView = (TextView) convertView.findViewById(R.id.age_TextView);
			viewHolder.tv_boothNmae=(TextView)convertView.findViewById(R.id.tv_boothName_id);
			viewHolder.tv_boothAddress=(TextView)convertView.findViewById(R.id.tv_booth_address_id);
			viewHolder.genderTextView = (TextView) convertView.findViewById(R.id.gender_TextView);
			viewHolder.idCardNoTextView = (TextView) convertView.findViewById(R.id.idCardNo_TextView);
			viewHolder.partNoTextView = (TextView) convertView.findViewById(R.id.partNo_TextView);
			viewHolder.pollingBoothAddressTextView = (TextView) convertView.findViewById(R.id.pollinBoothAddress_TextView);
			viewHolder.srNoTextView = (TextView) convertView.findViewById(R.id.srNo_TextView);
			viewHolder.booth_no_TextView = (TextView) convertView.findViewById(R.id.booth_no_TextView);
			viewHolder.voterNameTextView = (TextView) convertView.findViewById(R.id.name_TextView);
			viewHolder.boothNoTextView = (TextView) convertView.findViewById(R.id.boothNo_TextView);
			viewHolder.wardNoTextView = (TextView) convertView.findViewById(R.id.wardNo_TextView);
			viewHolder.serialNoInWard = (TextView) convertView.findViewById(R.id.serialInWard_TextView);
			viewHolder.tv_section_address_id=(TextView)convertView.findViewById(R.id.tv_section_address_id);
			viewHolder.otherDetails_LinearLayout=((LinearLayout)convertView.findViewById(R.id.showOtherDetails_LinearLayout));
			viewHolder.family_LinearLayout=(LinearLayout)convertView.findViewById(R.id.family_LinearLyout);
			viewHolder.imgviewVoter=((ImageView)convertView.findViewById(R.id.imgviewVoter));
			viewHolder.imgv_copy = (ImageView)convertView.findViewById(R.id.imgv_copy);
			viewHolder.serialno_in_booth_TextView = (TextView) convertView.findViewById(R.id.serialno_in_booth_TextView);
			viewHolder.img_voterStatus = (ImageView) convertView.findViewById(R.id.img_voterStatus);
			viewHolder.linearlayoutbooth = (LinearLayout) convertView.findViewById(R.id.linearlayoutbooth);
			viewHolder.layout_boothaddress = (LinearLayout) convertView.findViewById(R.id.layout_boothaddress);
			// Clears any children the layout declares in the family container, and only once, when
			// the row is first inflated.
			viewHolder.family_LinearLayout.removeAllViews();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// An AC number of 0 takes the address stored on the record; any other value asks DBAdapter
		// using this record's section, part and AC number. For example, a record with section 3,
		// part 12 and AC 40 is looked up by exactly those three values.
		if(adapter.getACNo() ==0)
		{
			viewHolder.tv_section_address_id.setText("Section Address"+""+ listSearchResultClasses.get(position).getSectionadress());
		}
		else 
		{
			String sectionAdress = adapter.getSectionAddress(listSearchResultClasses.get(position).getSection(),listSearchResultClasses.get(position).getPartno(), listSearchResultClasses.get(position).getAcno());
			viewHolder.tv_section_address_id.setText("Section Address"+""+ sectionAdress);	
		}	

		String gender="";
		Log.d(Customedisplayadaptor.class.getName(), "Sex "+listSearchResultClasses.get(position).getSex());

		// Any value other than "F" shows "Male", including an empty string or a null sex.
		if("F".equals(listSearchResultClasses.get(position).getSex()))
		{
			gender = "Female";
		}
		else
		{
			gender = "Male";
		}


		viewHolder.acNoTextView.setText("AC NO: "+listSearchResultClasses.get(position).getAcno());
		viewHolder.SectionNumber.setText("Section Number: "+listSearchResultClasses.get(position).getSection());
		viewHolder.HouseNumber.setText(listSearchResultClasses.get(position).getHouse());
		viewHolder.dobTextView.setText(listSearchResultClasses.get(position).getAge());
		viewHolder.genderTextView.setText(gender);
		viewHolder.idCardNoTextView.setText(listSearchResultClasses.get(position).getIdcardno());
		viewHolder.partNoTextView.setText("Part No: "+listSearchResultClasses.get(position).getPartno());
		viewHolder.tv_boothNmae.setText("Booth Name:\t"+listSearchResultClasses.get(position).getBoothName());
		// Joins the relative's first and last names with one space; a null part appears as the
		// text "null" through string concatenation.
		viewHolder.relativeName_TextView.setText(listSearchResultClasses.get(position).getRfname_m()+" "+listSearchResultClasses.get(position).getRlname_m());
		viewHolder.booth_no_TextView.setText(": " + listSearchResultClasses.get(position).getBooth());
		viewHolder.serialno_in_booth_TextView.setText(": "+listSearchResultClasses.get(position).getSerialnoinbooth());
		// Uses the same switch as the section address: 0 takes the record's booth address,
		// otherwise DBAdapter is asked by AC number, allocated ward and booth.
		if(adapter.getACNo() ==0){
			String BoothAdress = listSearchResultClasses.get(position).getBoothAddress();
			viewHolder.tv_boothAddress.setText(context.getString(R.string.booth_address) + ": " + BoothAdress);
		}
		else
		{

			String BoothAddress=adapter.getBoothAddress(listSearchResultClasses.get(position).getAcno(),listSearchResultClasses.get(position).getAllocatedward(),listSearchResultClasses.get(position).getBooth());

			viewHolder.tv_boothAddress.setText(context.getString(R.string.booth_address) + ": " +  BoothAddress );

		}

		// Status 2 shows the deleted icon and 1 the added icon. Any other value clears the image,
		// so a recycled row does not keep the icon of the record it showed before.
		if (listSearchResultClasses.get(position).getIsDeleted() == 2) 
		{
			viewHolder.img_voterStatus.setImageResource(R.drawable.ic_deleted);
		}
		else if (listSearchResultClasses.get(position).getIsDeleted() == 1) 
		{
			viewHolder.img_voterStatus.setImageResource(R.drawable.ic_added);
		}
		else 
		{
			viewHolder.img_voterStatus.setImageDrawable(null);
		}
		viewHolder.pollingBoothAddressTextView.setText("Pooling Booth Address: " + "NA");
		viewHolder.srNoTextView.setText(listSearchResultClasses.get(position).getSerialnoinward() + " - ");
		// Each name part is trimmed, and a null part becomes empty. For example, getFname_e "A ",
		// a null getLname_e, a null getFname_m and getLname_m "B" give name_m " B" and the shown
		// name "A ( B)".
		String fname_e = listSearchResultClasses.get(position).getFname_e() == null ? "" : listSearchResultClasses.get(position).getFname_e().trim();
		String lname_e = listSearchResultClasses.get(position).getLname_e() == null ? "" : listSearchResultClasses.get(position).getLname_e().trim() ;
		String name_m = (listSearchResultClasses.get(position).getFname_m() == null ? "" : listSearchResultClasses.get(position).getFname_m().trim())+" "+ (listSearchResultClasses.get(position).getLname_m() == null ? "" : listSearchResultClasses.get(position).getLname_m().trim());
		final String name = fname_e +" "+ lname_e + "("+name_m+")";
		viewHolder.voterNameTextView.setText(name);	

		// Visibility is set in both branches because a recycled row may have been hidden or shown
		// for another record.
		if(listSearchResultClasses.get(position).getVoter_image()!=null){

			viewHolder.imgviewVoter.setVisibility(View.VISIBLE);
			viewHolder.imgviewVoter.setImageBitmap(ImageStoreAndRestore.getImage(listSearchResultClasses.get(position).getVoter_image()));
		} else {
			viewHolder.imgviewVoter.setVisibility(View.GONE);
		}
		// Set on every bind so the zoom uses this position's image and name; it is attached even
		// when the image view is hidden.
		viewHolder.imgviewVoter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageStoreAndRestore.ZoomImage(listSearchResultClasses.get(position).getVoter_image(), v.getContext(), name);

			}
		});

		
		final String boothNo = listSearchResultClasses.get(position).getBooth();
		// A null or empty booth shows "NA"; the listener attached for a non-empty booth does
		// nothing when clicked.
		if (boothNo != null && !boothNo.isEmpty()) {
			viewHolder.boothNoTextView.setText("Booth NO: " + boothNo);
			viewHolder.boothNoTextView.setOnClickListener(new View.OnClickListener() 
			{

				@Override
				public void onClick(View v) 
				{
				}
			});
		}
		else
		{
			viewHolder.boothNoTextView.setText("Booth NO: " + "NA");
		}

		final String wardNo = listSearchResultClasses.get(position).getAllocatedward();
		// A null or empty ward shows "NA"; any other value is shown as is.
		if(wardNo!=null){
			if(wardNo.equals("") || wardNo.equals(null))
				viewHolder.wardNoTextView.setText("Ward No: " + "NA");
			else
				viewHolder.wardNoTextView.setText("Ward No: " + wardNo);
		}
		else{
			viewHolder.wardNoTextView.setText("Ward No: " + "NA");
		}

		// Takes the in-booth serial, the same value shown in serialno_in_booth_TextView, and puts
		// it in the serialNoInWard view, with "NA" for null or empty.
		final String serialInWard = listSearchResultClasses.get(position).getSerialnoinbooth();
		if(serialInWard!=null){
			if(serialInWard.equals("") || serialInWard.equals(null))
				viewHolder.serialNoInWard.setText("Serial No In Booth: " + "NA");
			else
				viewHolder.serialNoInWard.setText("Serial No In Booth: " + serialInWard);
		}
		else{
			viewHolder.serialNoInWard.setText("Serial No In Booth: " + "NA");
		}

		// Address, district and pincode have no source here and always show "NA".
		viewHolder.addressTextView.setText("Address: " + "NA");

		viewHolder.districtTextView.setText("District: " + "NA");

		// keep this row's EPIC view; the shared viewHolder field points at whichever row was bound last
		final TextView idCardNoTextView = viewHolder.idCardNoTextView;
		// Copies the EPIC view's text as shown at click time under the fixed clip label "label",
		// then confirms with a short toast.
		viewHolder.imgv_copy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("label", idCardNoTextView.getText().toString());
				clipboard.setPrimaryClip(clip);
				Toast.makeText(context, "EPIC ID copied to clipboard", Toast.LENGTH_SHORT).show();
			}
		});
		viewHolder.pincodeTextView.setText("Pincode: " + "NA");

		// The booth and booth-address sections are hidden when the booth is null or the text "0",
		// and shown otherwise. Each branch sets both views so a recycled row is always reset.
		if (listSearchResultClasses.get(position).getBooth() == null) 
		{
			viewHolder.linearlayoutbooth.setVisibility(View.GONE);
			viewHolder.layout_boothaddress.setVisibility(View.GONE);
		}
		else if (listSearchResultClasses.get(position).getBooth().equals("0")) 
		{
			viewHolder.linearlayoutbooth.setVisibility(View.GONE);
			viewHolder.layout_boothaddress.setVisibility(View.GONE);
		}
		else
		{
			viewHolder.linearlayoutbooth.setVisibility(View.VISIBLE);
			viewHolder.layout_boothaddress.setVisibility(View.VISIBLE);
		}
		// Runs after binding, while viewHolder still refers to this row. So every row's section
		// address field shows its own entry's address.
		showSectionAddress(position);
		return convertView;	
	}
}
