/*
 * Binds each VoterResultBeens to an ItemVoterResultBinding card showing its local body, type and
 * ward. The type code is turned into a name through TYPES, and a tap passes the card's current
 * position to the OnItemClickListener.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.databinding.ItemVoterResultBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

/**
 * The searched voting results of VotingResult: one card per stored local body, type and ward; a
 * tap hands the position to the listener, which opens the stored result.
 */
public class VoterResultAdapter extends RecyclerView.Adapter<VoterResultAdapter.ViewHolder> {

    // Names of the local body type codes VotingResult sends (1 Gram Panchayat ... 6 Nagar Panchayat).
    private static final String[] TYPES = {"", "Gram Panchayat", "Zilla Parishad", "Panchayat Samiti",
            "Municipal Council", "Municipal Corporation", "Nagar Panchayat"};

    private final Context context;
    private final List<VoterResultBeens> list;
    private final OnItemClickListener listener;

    public VoterResultAdapter(Context context, List<VoterResultBeens> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the adapter's own context, not the parent's.
        return new ViewHolder(ItemVoterResultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VoterResultBeens b = list.get(position);
        // The local body line shows the bean's getLocalbodyid value as it is.
        holder.binding.txtLocalBodyname.setText(b.getLocalbodyid());
        String type = b.getLocalbodytypeid();
        // -1 is the value for a code that is not a number, including null, since Integer.parseInt
        // throws on both and the throw is caught below.
        int t = -1;
        try {
            t = Integer.parseInt(type);
        } catch (Exception ignored) {
        }
        // "3" shows as "Panchayat Samiti", while "0", "7" or a code that is not a number shows the
        // raw string, because only 1 to 6 index a name.
        holder.binding.txtLocalBodytype.setText(t > 0 && t < TYPES.length ? TYPES[t] : type);
        holder.binding.txtWardNo.setText(b.getWordno());
        // The position is read at tap time, so it follows any change in the rows after binding.
        holder.binding.cardvMain.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVoterResultBinding binding;

        ViewHolder(ItemVoterResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
