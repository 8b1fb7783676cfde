/*
 * Renders each candidate as one six-line text (name, party, seat, symbol, address, mobile) in a
 * platform simple_list_item_1 row, reusing convertView when the list offers one.
 */
package sec.maharashtra.customadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.managementnew.truevoter.beens.KnowYourCandidateClass;

import java.util.List;

/** The card of a downloaded candidate (ShowDownloaded_CandidateList_Data): name, party, seat, symbol and contact. */
public class ShowDownloadedCandidateListCustomeAdapter extends ArrayAdapter<KnowYourCandidateClass> {

    public ShowDownloadedCandidateListCustomeAdapter(Activity activity, int resource, List<KnowYourCandidateClass> list) {
        super(activity, resource, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Ignores the resource given to the constructor; text1 is the TextView this platform
            // layout provides.
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // Unlike the voter adapter, this has no null check, so every list entry must be non-null.
        KnowYourCandidateClass c = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText("Name : " + c.getCandidateName() + "\nParty : " + c.getNameOfParty()
                + "\nSeat : " + c.getSeatName() + "\nSymbol : " + c.getSymbolName() + "\nAddress : " + c.getAddress() + "\nMobile : " + c.getMobileNo());
        return convertView;
    }
}
