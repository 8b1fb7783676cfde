/*
 * Shows a list of DefineRole entries, each with its name and, when it has one, the name of its
 * parent role looked up through the DBAdapter singleton. The edit and delete icons on each row
 * hand that row's role to the OnRecyclerItemClick callback supplied by the caller, which decides
 * what to do with it.
 */
package com.alnovia.alnovia.addrepresentative;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRepresantive;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

public class AdapterRoles extends RecyclerView.Adapter<AdapterRoles.DataHolder> {
    private List<DefineRole> roles;
    private AdapterRepresantive.OnRecyclerItemClick onRecyclerItemClick;
    private DBAdapter dbAdapter;

    /**
     * The context is used only to get the DBAdapter instance; roles is kept by reference and read
     * on every bind.
     */
    public AdapterRoles(Context context, List<DefineRole> roles, AdapterRepresantive.OnRecyclerItemClick onRecyclerItemClick) {
        this.roles = roles;
        this.onRecyclerItemClick = onRecyclerItemClick;
        dbAdapter = DBAdapter.getInstance(context);

    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roles, parent, false);
        return new DataHolder(rootView);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        holder.txtv_role_name.setText("Role : " + roles.get(position).getRoleName());
        // Cleared first because holders are reused; without this a row with no parent could keep
        // the text from an earlier row.
        holder.txtv_role_under.setText("");
        // A parent id of "-1" means no parent, so no lookup is made; an id that finds no role also
        // leaves the text empty.
        if (!roles.get(position).getParentId().equals("-1")) {
            //get parent name
            DefineRole parent = dbAdapter.getParentRoleDetails(roles.get(position).getParentId());
            if (parent != null) {
                holder.txtv_role_under.setText("Role Under : " + parent.getRoleName());
            }
        }

        // The listeners capture this bind's position and pass roles.get(position) when clicked.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onDeleteClicked(roles.get(position));
            }
        });
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onItemClick(roles.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_role_name, txtv_role_under;
        ImageView btn_edit, btn_delete;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_role_name = itemView.findViewById(R.id.txtv_role_name);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            txtv_role_under = itemView.findViewById(R.id.txtv_role_under);


        }
    }
}
