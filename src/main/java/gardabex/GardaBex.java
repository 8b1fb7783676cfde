/*
 * Spinner that can replace its dropdown with a searchable dialog. The two constructors that take
 * an AttributeSet read the smsp_* attributes once into fields, and setItem installs an
 * ArrayAdapter. performClick then either hands over to the Spinner or copies the adapter's items
 * into a list. It shows that list through a filtering SearchAdapter in an AlertDialog and maps the
 * tapped row back to a position of the list for setSelection. The dialog is built afresh on each
 * click and keeps nothing between clicks.
 */
package gardabex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.GardaBexSearchableDialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import gardabex.adapter.SearchAdapter;

/**
 * Spinner filled from a plain list through setItem. With smsp_isSearchable set in the layout, a
 * click opens a dialog whose search field filters the items through SearchAdapter; picking one
 * selects it here. Selection, adapter and listener are the Spinner's own.
 */
public class GardaBex extends AppCompatSpinner {

    /**
     * Stays false unless smsp_isSearchable is set to true; the one-argument constructor never sets
     * it, so such a spinner opens the ordinary dropdown.
     */
    private boolean isSearchable;
    /**
     * Null when the attribute is absent, which hides the dialog's header.
     */
    private String searchHeaderText;
    private String searchHint;
    /**
     * Null leaves the dismiss button with the text from the dialog layout.
     */
    private String dismissSearchText;

    public GardaBex(Context context) {
        super(context);
    }

    public GardaBex(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GardaBex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * recycle hands the TypedArray back for reuse, so it must come after the last read; the values
     * are already copied into the fields by then.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GardaBex);
        isSearchable = a.getBoolean(R.styleable.GardaBex_smsp_isSearchable, false);
        searchHeaderText = a.getString(R.styleable.GardaBex_smsp_searchHeaderText);
        searchHint = a.getString(R.styleable.GardaBex_smsp_searchHint);
        dismissSearchText = a.getString(R.styleable.GardaBex_smsp_dismissSearchText);
        a.recycle();
    }

    /**
     * Shows the items, each as its toString, in list order. Replaces the adapter, so the
     * selection starts again at the first item.
     */
    public <T> void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), R.layout.smart_material_spinner_item_layout, items);
        adapter.setDropDownViewResource(R.layout.smart_material_spinner_dropdown_item_layout);
        setAdapter(adapter);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // The plain dropdown opens when search is off, when no adapter is set, or when the adapter
        // has no items, so an empty spinner never shows an empty dialog.
        if (!isSearchable || adapter == null || adapter.getCount() == 0) {
            return super.performClick();
        }
        // Snapshot of the adapter's items in position order; its indices are the positions that
        // setSelection takes.
        final List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        GardaBexSearchableDialogLayoutBinding binding =
                GardaBexSearchableDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        // Gets its own copy of the list, so whatever its filter does to that copy leaves items,
        // which maps a pick back, unchanged.
        final SearchAdapter<Object> searchAdapter = new SearchAdapter<>(getContext(),
                R.layout.smart_material_spinner_search_list_item_layout, new ArrayList<>(items));
        binding.searchListItem.setAdapter(searchAdapter);
        binding.searchHeaderLayout.setVisibility(searchHeaderText == null ? View.GONE : View.VISIBLE);
        binding.tvSearchHeader.setText(searchHeaderText);
        binding.searchView.setQueryHint(searchHint);
        if (dismissSearchText != null) {
            binding.btnDismiss.setText(dismissSearchText);
        }

        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
        // Both a submit and each text change run the filter, so the list follows every keystroke;
        // returning true marks the event as handled.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchAdapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchAdapter.getFilter().filter(newText);
                return true;
            }
        });
        binding.searchListItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The filtered list holds the same objects, so the pick maps back to its first
                // position in the full list.
                setSelection(items.indexOf(searchAdapter.getItem(position)));
                dialog.dismiss();
            }
        });
        binding.btnDismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Returning true without calling super keeps the Spinner's own dropdown from opening over
        // the dialog.
        dialog.show();
        return true;
    }
}
