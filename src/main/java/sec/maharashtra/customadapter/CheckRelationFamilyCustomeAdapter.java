/*
 * Fills a ListView row for each family relation record with the person's name, mobile number and a
 * relation name. The relation name comes from DBAdapter, which turns the record's numeric relation
 * id into the English name stored in the ids table. Rows are recycled through a ViewHolder kept as
 * the view's tag.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CheckFamilyRelationDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

public class CheckRelationFamilyCustomeAdapter extends ArrayAdapter<CheckFamilyRelationDetailsBeens> {
    Context context;
    List<CheckFamilyRelationDetailsBeens> listRelationDetailsBeens;

    public CheckRelationFamilyCustomeAdapter(Context context, int id, List<CheckFamilyRelationDetailsBeens> objects) {
        super(context, id, objects);
        this.context = context;
        this.listRelationDetailsBeens = objects;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A row is inflated only when the list hands over no recycled view. Otherwise the holder
        // saved in the tag is reused, so any view reaching the else branch must have been built by
        // this method.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.check_relation_custome_xml, parent, false);
            holder.nameTextView = convertView.findViewById(R.id.name_TextView);
            holder.relationTextView = convertView.findViewById(R.id.relation_TextView);
            holder.mobileNoTextView = convertView.findViewById(R.id.mobileNo_TextView);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // The database is queried once for every row shown, so scrolling repeats lookups for ids
        // already displayed.
        DBAdapter dbAdapter = DBAdapter.getInstance(context);

        // The relation field holds a numeric id as text. A null, empty or non-numeric value
        // leaves the relation blank.
        String resultingColumnName = listRelationDetailsBeens.get(position).getRelation_E();
        Log.i("Relation Id", " " + resultingColumnName);

        Integer relationId = null;
        try {
            relationId = Integer.valueOf(resultingColumnName);
        } catch (NumberFormatException e) {
            Log.w("Relation Id", "Not a whole number: " + resultingColumnName);
        }
        // Example: relation text "3" becomes id 3, and the lookup asks the ids table for the
        // English name whose ID column is 3. Text "abc" or a null value fails to parse, so
        // relationId stays null and no query runs.
        String questionAndRelativeNames = relationId == null ? "" : dbAdapter.getQuestionAndRelativeNames(DBAdapter.TABLE_NAME_IDS, BaseColumn.Ids.ID,
                BaseColumn.Ids.NAME_ENGLISH, relationId);
        holder.relationTextView.setText(questionAndRelativeNames);
        holder.mobileNoTextView.setText(listRelationDetailsBeens.get(position).getMobileNo());
        holder.nameTextView.setText(listRelationDetailsBeens.get(position).getName());

        return convertView;
    }

    /**
     * Holds the three text views of a row so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView nameTextView;
        TextView relationTextView;
        TextView mobileNoTextView;
    }

}
