/*
 * Shows each string of the given list as one text row, inflating the row layout only when no
 * recycled view is offered and reusing its TextView through the tagged ViewHolder.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;

import java.util.List;

public class CutomShowVotedListPoliticalPartyAdapter extends ArrayAdapter<String> 
{
	List<String> showList;
	Context context;

	public CutomShowVotedListPoliticalPartyAdapter(Context context,int resource, List<String> objects)
	{
		super(context, resource, objects);
		this.showList =  objects;
		this.context = context;
	}

	public class ViewHolder 
	{
		TextView nameTextView;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		try 
		{
			ViewHolder holder = null;
			if (convertView == null) 
			{
				LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				holder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.custom_show_votedlist_xml, parent, false);
				holder.nameTextView = (TextView) convertView.findViewById(R.id.voterNameTextView);				
				convertView.setTag(holder);
			} 
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}
			// The empty-string prefix turns a null entry into the text "null" rather than passing
			// null to setText. An exception, such as an index past the end, is caught, and the
			// view is returned as it stands.
			holder.nameTextView.setText(""+showList.get(position));
		}
		catch (Exception e) {
		}
		return convertView;
	}
}
