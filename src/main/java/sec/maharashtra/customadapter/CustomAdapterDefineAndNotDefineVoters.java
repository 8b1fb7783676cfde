/*
 * Lists voter names in a ListView in one of two modes, chosen by id_2 at construction. Mode 1
 * shows only the name. Mode 2 also colours the row from the voter's colour code. On first
 * inflation the row records its text view's original text colours and background. Mode 2 restores
 * those for codes that have no colour of their own, so a colour from an earlier voter does not
 * carry over to a recycled row.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AssignNotDefineClass;

import java.util.List;

public class CustomAdapterDefineAndNotDefineVoters extends ArrayAdapter<AssignNotDefineClass> {
    Context context;
    List<AssignNotDefineClass> listNotDefineClasses;
    /**
     * Display mode: 1 shows names only and 2 adds colour coding. Any other value sets nothing, so
     * the row keeps its inflated text or whatever a recycled view last showed.
     */
    int id_2;

    public CustomAdapterDefineAndNotDefineVoters(Context context, int id, List<AssignNotDefineClass> objects, int id_2) {
        super(context, id, objects);
        this.context = context;
        this.listNotDefineClasses = objects;
        this.id_2 = id_2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.define_notdefine_custom_xml, parent, false);
            holder.voterNameTextView = convertView.findViewById(R.id.assignNotAssignVoter);
            // Captured before any colour is applied, because only at inflation is the view known
            // to carry its layout defaults.
            holder.defaultTextColors = holder.voterNameTextView.getTextColors();
            Drawable background = holder.voterNameTextView.getBackground();
            // Stores the constant state rather than the Drawable, so each restore builds a fresh
            // drawable instead of sharing one instance. A view with no background stores null.
            holder.defaultBackground = background == null ? null : background.getConstantState();
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // An exception from the list or a bean ends binding for this row only, and the view is
        // still returned as it stands.
        try {
            if (id_2 == 1) {
                holder.voterNameTextView.setText(listNotDefineClasses.get(position).getVoterName());
            } else if (id_2 == 2) {
                holder.voterNameTextView.setText(listNotDefineClasses.get(position).getVoterName());
                int colorCode = listNotDefineClasses.get(position).getColorCode();

                // Codes 1 to 3 use white text on a strong background, and codes 4 and 5 use black
                // text on a light one. Any other code uses the row's default colours.
                if (colorCode == 1) {
                    holder.voterNameTextView.setTextColor(Color.parseColor("#ffffff"));
                    holder.voterNameTextView.setBackgroundColor(Color.parseColor("#FF4D4D"));
                } else if (colorCode == 2) {
                    holder.voterNameTextView.setTextColor(Color.parseColor("#ffffff"));
                    holder.voterNameTextView.setBackgroundColor(Color.parseColor("#DEAE36"));
                } else if (colorCode == 3) {
                    holder.voterNameTextView.setTextColor(Color.parseColor("#ffffff"));
                    holder.voterNameTextView.setBackgroundColor(Color.parseColor("#8080FF"));
                } else if (colorCode == 4) {
                    holder.voterNameTextView.setTextColor(Color.parseColor("#000000"));
                    holder.voterNameTextView.setBackgroundColor(Color.parseColor("#FFFF66"));
                } else if (colorCode == 5) {
                    holder.voterNameTextView.setTextColor(Color.parseColor("#000000"));
                    holder.voterNameTextView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    // Example: the same view may have shown code 1 with a red background for
                    // another voter. Restoring here keeps the next voter with code 0 or 6 from
                    // inheriting that red.
                    holder.voterNameTextView.setTextColor(holder.defaultTextColors);
                    holder.voterNameTextView.setBackground(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
                }
            }
        } catch (Exception e) {

        }

        return convertView;
    }

    /**
     * The saved defaults belong to the view they were read from and travel with it through the
     * tag.
     */
    public class ViewHolder {
        TextView voterNameTextView;
        ColorStateList defaultTextColors;
        Drawable.ConstantState defaultBackground;
    }
}
