/*
 * Supplies spinner rows, one text view per string in the given list, and uses each item's position
 * as its id.
 */
package sec.maharashtra.customadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

public class CustomMultiSelectSpinner extends BaseAdapter {

    private ArrayList<String> al_tags;
    private Activity activity;

    public CustomMultiSelectSpinner(Activity activity, ArrayList<String> spinnerList) {
        this.activity = activity;
        // Keeps the caller's list, so count and items follow that list; it must not be null.
        al_tags = spinnerList;
    }

    public int getCount() {
        return al_tags.size();
    }

    public Object getItem(int pos) {
        return al_tags.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int position, View view, ViewGroup viewgroup) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflates a new view on every call instead of using the one passed in.
        view = inflater.inflate(R.layout.spinner_item, viewgroup, false);

        TextView txt_name = view.findViewById(R.id.txt_name);
        txt_name.setText(al_tags.get(position));

        return view;
    }
}
