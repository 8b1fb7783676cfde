/*
 * Lists polling booth location records, one row per record, with a local body value, ward number,
 * booth number and booth address. Rows are recycled through a holder saved in the view tag. Each
 * bind also gets the DBAdapter instance and opens it before filling the text.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

public class CustomShowBoothLocationAdapter extends ArrayAdapter<BoothLocationBeens> {
    Context context;
    /**
     * Caller's list, read by position on each bind.
     */
    List<BoothLocationBeens> listLocationBeens;

    public CustomShowBoothLocationAdapter(Context context, int id, List<BoothLocationBeens> objects) {
        super(context, id, objects);
        this.context = context;
        this.listLocationBeens = objects;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            // Inflated with attachToRoot false so that the ListView can attach the row itself.
            convertView = layoutInflater.inflate(R.layout.custom_show_booth_location_data_xml, parent,false);
            holder.localBodyTextView = convertView.findViewById(R.id.localBodyName_TextView);
            holder.wardNoTextView = convertView.findViewById(R.id.wardNo_TextView);
            holder.boothNoTextView = convertView.findViewById(R.id.boothNo_TextView);
            holder.boothAddressTextView =convertView.findViewById(R.id.boothDetailAddress_TextView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // An exception anywhere in this block stops filling the row. Fields not yet set may keep
        // text from the record the recycled view showed before.
        try {
            listLocationBeens.get(position).getLOCALBODY();

            DBAdapter dbAdapter = DBAdapter.getInstance(context);
            dbAdapter.open();

            // Concatenating with an empty string turns each value into text, so a null value shows
            // as the word null instead of throwing.
            holder.localBodyTextView.setText("" + listLocationBeens.get(position).getFIELD_1());
            // The ward number gets a leading space, unlike the other fields.
            holder.wardNoTextView.setText(" " + listLocationBeens.get(position).getWARDNO());
            holder.boothNoTextView.setText("" + listLocationBeens.get(position).getBOOTHNO());
            holder.boothAddressTextView.setText("" + listLocationBeens.get(position).getBOOTHDETAILADDRESS());
        }catch (Exception e){

        }
        return convertView;
    }
    public class ViewHolder {
        TextView localBodyTextView;
        TextView wardNoTextView;
        TextView boothNoTextView;
        TextView boothAddressTextView;
    }
}
