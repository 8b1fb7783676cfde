/*
 * Shows a list in an ArrayAdapter and narrows it to the items whose text contains a search query.
 * Matching ignores case: the query and each item's toString go through the same
 * removeDiacriticalMarks call and default-locale lowercasing. The Filter builds a new result list
 * in performFiltering, and publishResults swaps it into itemListFiltered and refreshes the view.
 * getCount and getItem read only that swapped reference, so the view always reflects the last
 * published result.
 */
package gardabex.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import gardabex.util.StringUtils;

public class SearchAdapter<T> extends ArrayAdapter<T> implements Filterable {

    private final List<T> itemList;
    /**
     * Starts as the same list object as itemList; only publishResults replaces it.
     */
    private List<T> itemListFiltered;
    private Context context;

    public SearchAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        this.context = context;
        this.itemList = objects;
        this.itemListFiltered = objects;
    }

    @Override
    public int getCount() {
        return itemListFiltered != null ? itemListFiltered.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return itemListFiltered != null ? itemListFiltered.get(position) : null;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence != null ? charSequence.toString() : null;
                List<T> resultList;

                // A null or empty query gives back the original list reference, so clearing the
                // search restores every item.
                if (searchString == null || searchString.isEmpty()) {

                    resultList = itemList;

                } else {

                    List<T> filteredList = new ArrayList<>();
                    String searchStr = StringUtils.removeDiacriticalMarks(searchString).toLowerCase(Locale.getDefault());
                    String itemStr;

                    for (T item : itemList) {

                        itemStr = StringUtils.removeDiacriticalMarks(item.toString()).toLowerCase(Locale.getDefault());

                        // Substring match at any position, so the query "an" keeps "Banana" as
                        // well as "Anna".
                        if (itemStr.contains(searchStr)) {
                            filteredList.add(item);
                        }

                    }

                    // performFiltering runs on a worker thread, so only publishResults sets the
                    // field, on the UI thread.
                    resultList = filteredList;

                }

                FilterResults results = new FilterResults();
                results.values = resultList;
                results.count = resultList.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Assigned here rather than in performFiltering, so getCount and getItem never see
                // a list that is still being built.
                itemListFiltered = (List<T>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


}
