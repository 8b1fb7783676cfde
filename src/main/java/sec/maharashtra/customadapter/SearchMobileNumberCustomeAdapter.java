package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.managementnew.truevoter.beens.SearchMobileNumberBeens;

import java.util.List;

/**
 * Rows of the search-by-mobile result list: each registration found for the number, shown as its
 * name and, below, its house number and local body, in the caller's TextView row layout.
 */
public class SearchMobileNumberCustomeAdapter extends ArrayAdapter<SearchMobileNumberBeens> {

    private final int resource;

    public SearchMobileNumberCustomeAdapter(Context context, int resource, List<SearchMobileNumberBeens> list) {
        super(context, resource, list);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        SearchMobileNumberBeens item = getItem(position);
        StringBuilder text = new StringBuilder(item.getName() == null ? "" : item.getName());
        if (item.getHouseNo() != null && !item.getHouseNo().isEmpty()) {
            text.append('\n').append(item.getHouseNo());
        }
        if (item.getLocalBody_E() != null && !item.getLocalBody_E().isEmpty()) {
            text.append(", ").append(item.getLocalBody_E());
        }
        ((TextView) view).setText(text.toString());
        return view;
    }
}
