/*
 * Shows voter beans in one of three row styles, picked by the id passed to the constructor. Style
 * 1 shows the English full name. Style 2 uses the assign-responsibility layout to show the full
 * name plus the FIELD_3 value in a second text view. Style 3 shows FIELD_9 in the same single-name
 * layout as style 1. The holder is cached in the row's tag, so each style inflates and looks up
 * its views once per recycled row.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;

import java.util.List;

public class ShowVoterListVoterNameCustomeAdapter extends ArrayAdapter<VoterListModelClass> {
    Context context;
    List<VoterListModelClass> listVoterNameModelClasses;
    /**
     * id_2 is fixed at construction and chooses both the layout and which bean fields fill it.
     */
    int id_2,what;


    public ShowVoterListVoterNameCustomeAdapter(Context context, int resource, List<VoterListModelClass> listSingleVoterModelClasses, int id) {
        super(context, resource, listSingleVoterModelClasses);
        this.context = context;
        this.listVoterNameModelClasses = listSingleVoterModelClasses;
        this.id_2 = id;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        if (convertView == null)
        {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Only style 2 looks up assignNotAssginTextView, so that holder field stays null for
            // styles 1 and 3.
            if (id_2 == 1)
            {
                convertView = inflater.inflate(R.layout.showvoter_name_customexml, parent, false);
                viewHolder.voterNameTextView = (TextView) convertView.findViewById(R.id.voterName_TextView);
            }
            else if (id_2 == 2)
            {
                convertView = inflater.inflate(R.layout.assign_responsibility_custom_xml, parent, false);
                viewHolder.voterNameTextView = (TextView) convertView.findViewById(R.id.voterName_TextView);
                viewHolder.assignNotAssginTextView = (TextView) convertView.findViewById(R.id.assignNotAssign_TextView);
            }
            else if (id_2 == 3)
            {
                convertView = inflater.inflate(R.layout.showvoter_name_customexml, parent, false);
                viewHolder.voterNameTextView = (TextView) convertView.findViewById(R.id.voterName_TextView);
            }

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Because id_2 never changes after construction, the binding branch matches the layout
        // this adapter inflated for the row. Any exception thrown while setting text is caught,
        // and the row is returned as it stands.
        try
        {
            if (id_2 == 1)
            {
                viewHolder.voterNameTextView.setText(listVoterNameModelClasses.get(position).getFULLNAME_E());

            }
            else if (id_2 == 2)
            {
                String assign_notAssign=listVoterNameModelClasses.get(position).getFIELD_3();

                viewHolder.assignNotAssginTextView.setText(assign_notAssign);
                viewHolder.voterNameTextView.setText(listVoterNameModelClasses.get(position).getFULLNAME_E());

            }
            else if (id_2 == 3)
            {
                // Style 3 reuses the name text view but fills it from FIELD_9 rather than from the
                // full name.
                viewHolder.voterNameTextView.setText(listVoterNameModelClasses.get(position).getFIELD_9());

            }
        }
        catch (Exception e)
        {
        }

        return convertView;
    }

    public class ViewHolder
    {
        TextView voterNameTextView;
        TextView assignNotAssginTextView;
    }
}
