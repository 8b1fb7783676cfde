package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GcmNotificationClass;

import java.util.List;

/**
 * Shows notification records as rows of message, time and date text. The row layout is inflated
 * only when no recycled view is offered, and its text views are cached in a ViewHolder kept as the
 * view tag. Each bind reads the record at the given position from the list passed to the
 * constructor.
 */
public class CustomeShowGcmNotification extends ArrayAdapter<GcmNotificationClass>
{
	Context context;
	List<GcmNotificationClass> listNotificationClasses;
	
	public CustomeShowGcmNotification(Context context, int resource,List<GcmNotificationClass> objects) 
	{
		super(context, resource, objects);
		this.context = context;
		this.listNotificationClasses =  objects;
	}
	
	public class ViewHolder 
	{
		TextView dateTextView,messageTextView,timeTextView;
		CheckBox deleteCheckedRows;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder = null;
		if (convertView == null) 
		{
			holder = new ViewHolder();
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.custome_show_gcm_message_xml, parent, false);

			holder.messageTextView = (TextView)convertView.findViewById(R.id.message_TextView);
			holder.timeTextView = (TextView)convertView.findViewById(R.id.time_TextView);
			holder.dateTextView = (TextView)convertView.findViewById(R.id.date_TextView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		// An exception while reading the record, such as a position past the list's end, is
		// caught. The row is then returned with whatever text was set so far or left over from its
		// previous use.
		try 
		{
			holder.messageTextView.setText(listNotificationClasses.get(position).getMessage());
			holder.timeTextView.setText(listNotificationClasses.get(position).getTime());
			holder.dateTextView.setText(listNotificationClasses.get(position).getDate());
		} 
		catch (Exception e) 
		{
		}
		return convertView;
	}
}
