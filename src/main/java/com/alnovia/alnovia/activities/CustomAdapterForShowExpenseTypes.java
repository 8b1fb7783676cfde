/*
 * Adapter for a list of expense names and their amounts. It takes two parallel string lists; row i
 * shows list[i] as the name and list2[i] after a rupee prefix. list sets the row count, so list2
 * must be at least as long as list.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

public class CustomAdapterForShowExpenseTypes extends BaseAdapter {

    ArrayList<String> list,list2;
    LayoutInflater inflater;
    Context context;

    public CustomAdapterForShowExpenseTypes(Context context, ArrayList<String> list, ArrayList<String> list2) {

        this.list = list;
        this.list2=list2;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call instead of reusing convertView.
        View vi=inflater.inflate(R.layout.expenses_list, null);
        TextView edx_count_sub2=vi.findViewById(R.id.txt_expense_name);
        TextView txt_price=vi.findViewById(R.id.txt_expense_value);

        edx_count_sub2.setText(""+ String.valueOf(list.get(position)));
       txt_price.setText("रु. "+ String.valueOf(list2.get(position)));
        return vi;
    }
}
