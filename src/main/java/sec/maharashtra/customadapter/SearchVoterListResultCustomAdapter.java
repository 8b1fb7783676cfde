/*
 * Shows each voter of a list as one multi-line text of name, EPIC, age, sex, AC, part, serial,
 * relative and house. It uses a reused or newly inflated android.R.layout.simple_list_item_1 row.
 */
package sec.maharashtra.customadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;

import java.util.List;

/** The details of a voter of the downloaded roll (ShowVoterListSearch_Result), one text each. */
public class SearchVoterListResultCustomAdapter extends ArrayAdapter<VoterListClass> {

    public SearchVoterListResultCustomAdapter(Activity activity, int resource, List<VoterListClass> list) {
        super(activity, resource, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The resource passed to the constructor only goes to the superclass; rows always use
            // this platform layout, whose text1 view the next lines fill.
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // A null item leaves the row blank rather than failing.
        VoterListClass v = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(v == null ? "" : "Name : " + v.getFNAME_E() + " " + v.getLNAME_E()
                + "\nEPIC : " + v.getIDCARD_ID() + "\nAge : " + v.getAGE() + "  Sex : " + v.getSEX()
                + "\nAC : " + v.getACNO() + "  Part : " + v.getPART_NO() + "  Serial : " + v.getSRNO()
                + "\nRelative : " + v.getRELATION_FNAME_E() + "\nHouse : " + v.getHOUSE_NO());
        return convertView;
    }
}
