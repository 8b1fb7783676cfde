/*
 * Shows one emergency contact per list row: name, mobile number and relation. getView inflates the
 * row layout only for new rows and caches the three text views in a holder set as the row's tag.
 * It then fills them from the contact at the given position.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowEmergencyContact;

import java.util.List;

public class ShowEmergencyContactCustomeAdapter extends ArrayAdapter<ShowEmergencyContact>
{
	ViewHolder viewHolder;
	Context context;
	List<ShowEmergencyContact> listSearchResultClasses;

	public ShowEmergencyContactCustomeAdapter(Context context, int textViewResourceId, List<ShowEmergencyContact> objects)
	{
		super(context, textViewResourceId, objects);
		this.context = context;
		listSearchResultClasses = objects;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// Recycled rows reuse the cached holder, so findViewById runs once per inflated row.
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.custome_show_emergency_contact_result_xml, parent, false);

			viewHolder.personName = (TextView) convertView.findViewById(R.id.personName_TextView);
			viewHolder.mobileNo = (TextView) convertView.findViewById(R.id.MobileNo_TextView);
			viewHolder.relation = (TextView) convertView.findViewById(R.id.relation_TextView);

			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// All three fields are set on every bind, so a recycled row shows none of its previous
		// contact's text.
		viewHolder.personName.setText(listSearchResultClasses.get(position).getPersonName());
		viewHolder.mobileNo.setText(listSearchResultClasses.get(position).getMobileNo());
		viewHolder.relation.setText(listSearchResultClasses.get(position).getRelation());

		return convertView;
	}

	public class ViewHolder
	{
		TextView personName;
		TextView mobileNo;
		TextView relation;
	}
}
