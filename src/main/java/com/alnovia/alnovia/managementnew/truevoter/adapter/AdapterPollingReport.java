package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.databinding.ItemPollingReportBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.PollingResultBean;

import java.util.List;

/** The polling-result report rows: serial number, officer name and mobile, app installed or not. */
public class AdapterPollingReport extends RecyclerView.Adapter<AdapterPollingReport.Holder> {
    private final List<PollingResultBean> list;
    private final Context context;

    public AdapterPollingReport(List<PollingResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemPollingReportBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PollingResultBean bean = list.get(position);
        holder.binding.txtvSrNo.setText(String.valueOf(position + 1));
        holder.binding.txtvProName.setText(bean.getSenior_name());
        holder.binding.txtvProMobileNo.setText(bean.getJuniorMobile_no());
        holder.binding.txtvAppInstallationStatus.setText(bean.isAppInstalled() == 1 ? "Installed" : "Not Installed");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemPollingReportBinding binding;

        Holder(ItemPollingReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
