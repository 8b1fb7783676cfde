/*
 * Binds a list of strings into rows that each pair a text label with a checkbox, reusing inflated
 * rows through a tagged ViewHolder. The checkbox state lives in the static checkedPositionCkBox
 * list of PoliticalParty_ElectionDataActivity rather than in the adapter. Clicks add or remove the
 * row's position in that list, and every bind reads it back, so its positions must stay aligned
 * with the order of the items.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.PoliticalParty_ElectionDataActivity;

import java.util.ArrayList;
import java.util.List;

public class Custom_ElectionData_Adapter_For_Political_Party extends ArrayAdapter<String> 
{
	List<String> showList;
	Context context;
	/**
	 * Positions whose label was tapped; each tap appends the position, so the list can hold
	 * repeats.
	 */
	ArrayList<Integer> checkedPosition = new ArrayList<Integer>();

	public Custom_ElectionData_Adapter_For_Political_Party(Context context,int resource, List<String> objects)
	{
		super(context, resource, objects);
		this.showList =  objects;
		this.context = context;
	}

	public class ViewHolder 
	{
		TextView nameTextView;
		CheckBox voterNameCheckBox;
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
				convertView = layoutInflater.inflate(R.layout.custom_electiondata_xml_for_political_party, parent, false);
				holder.nameTextView = (TextView) convertView.findViewById(R.id.voterNameTextView);				
				holder.voterNameCheckBox  =(CheckBox) convertView.findViewById(R.id.voterNameCheckBox);
				convertView.setTag(holder);
			} 
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}

			holder.nameTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					checkedPosition.add(position);
				}
			});

			// Set anew on every bind so the listener captures this call's position, not the
			// position the recycled row was first built for.
			holder.voterNameCheckBox.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try 
					{
						CheckBox checkBox = (CheckBox) v;
						if (checkBox.isChecked()) 
						{
							PoliticalParty_ElectionDataActivity.checkedPositionCkBox.add(position);	
						}
						else if (PoliticalParty_ElectionDataActivity.checkedPositionCkBox.contains(position)) 
						{
							// remove the stored position value, not the element at that index
							PoliticalParty_ElectionDataActivity.checkedPositionCkBox.remove(Integer.valueOf(position));
						}
					} 
					catch (Exception e) 
					{
					}
				}
			});

			if (checkedPosition.contains(position)) 
			{
				 
			}
			
			holder.nameTextView.setText(""+showList.get(position));
			// Runs after the listeners are set. setChecked does not fire an OnClickListener, so
			// restoring the tick here never edits the shared list. It must run on every bind, or a
			// recycled row would keep the previous item's tick.
			holder.voterNameCheckBox.setChecked(PoliticalParty_ElectionDataActivity.checkedPositionCkBox.contains(position));
		} catch (Exception e) {
		}
		return convertView;
	}
}
