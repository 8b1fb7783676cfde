/*
 * Shows each representative string in a list row with a call icon, reusing convertView when the
 * list hands one back. Each row's text is the whole string from the list.
 */
package com.alnovia.alnovia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnovia.alnovia.R;

import java.util.List;

public class RepresentativeCallAdapter extends ArrayAdapter<String> {

    private final List<String> representativeList;
    private final LayoutInflater inflater;

    public RepresentativeCallAdapter(Context context, List<String> representatives) {
        // Resource id 0 is passed because getView inflates list_item_with_icon itself;
        // ArrayAdapter's own view creation is never used.
        super(context, 0, representatives);
        this.representativeList = representatives;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only when there is no view to reuse; a reused row is filled again
        // below with the current position's data.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_with_icon, parent, false);
        }

        String item = representativeList.get(position);

        TextView tvDetails = convertView.findViewById(R.id.txt_rep_details);
        tvDetails.setText(item);

        ImageView callImage = convertView.findViewById(R.id.img_call_icon);
        // The listener is replaced on every call, so a reused row acts on the item it now shows.
        callImage.setOnClickListener(v -> {
            // Extract phone number from item, assuming format "name - phonenumber"
            String[] parts = item.split(" - ");
            if (parts.length == 2) {
                String phone = parts[1].trim();
            }
        });

        return convertView;
    }
}
