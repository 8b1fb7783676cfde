/*
 * Lists table master people with a name, a role and two contact buttons. Each bind shows the
 * display name and turns the role code into a label through Utilities.getRoleName. It wires the
 * call button to open the dialer and the WhatsApp button to open a send link, both with the
 * entry's display number.
 */
package com.alnovia.alnovia.dashboard.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.dashboard.bean.TableMasterResponse;

import java.util.List;

public class TableMasterAdapter extends RecyclerView.Adapter<TableMasterAdapter.ViewHolder> {
    private List<TableMasterResponse.TableMasterData> list;
    /**
     * Set from the parent in onCreateViewHolder and reused by the role lookup and the click
     * handlers.
     */
    private Context context;

    public TableMasterAdapter(List<TableMasterResponse.TableMasterData> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_table_master, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TableMasterResponse.TableMasterData data = list.get(position);

        holder.tvName.setText(data.getDisplayName());

        // The lookup takes the raw role field, not roleName, as its input.
        String role = Utilities.getRoleName(data.role, context);
        holder.tvRole.setText(role);


        holder.btnCall.setOnClickListener(v -> {
            // ACTION_DIAL only fills the number into the dialer without placing the call, so no
            // call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getDisplayMobile()));
            context.startActivity(intent);
        });

        holder.btnWhatsapp.setOnClickListener(v -> {
            // Prefixes +91 to the display number, so 12345 gives phone=+9112345; a masked number
            // is used as-is when one is present.
            String url = "https://api.whatsapp.com/send?phone=+91" + data.getDisplayMobile();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvRole;
        ImageButton btnWhatsapp, btnCall;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvRole = itemView.findViewById(R.id.tvRole);
            btnWhatsapp = itemView.findViewById(R.id.btnWhatsapp);
            btnCall = itemView.findViewById(R.id.btnCall);
        }
    }
}
