/*
 * Lists AC/part records as cards and fills each card with the election program name and several
 * groups of people read from the local database through DBAdapter. For every card it runs one
 * role-wise lookup per group, joins the results as "NAME(MOBILE)" entries, and shows a call icon
 * only when the group has entries. Tapping a filled group passes that group's whole result list to
 * OnRecyclerItemClick, the edit icon goes to OnItemClickListener.onLongClick, and the checkbox
 * stores its state on the CandidateAcPartBean. When type is 1, two of the groups are neither
 * queried nor shown.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterAcPart extends RecyclerView.Adapter <AdapterAcPart.DataHolder> {
    private Activity context;
    private ArrayList<CandidateAcPartBean> al_acpart;
    OnItemClickListener listener;
    /**
     * Display mode: 1 hides the language-known and group-head views and skips their database
     * queries; any other value fills them.
     */
    int type;
    /**
     * Shared DBAdapter instance opened once in the constructor and queried on every bind, so each
     * card reflects the database at the moment it is bound.
     */
    private DBAdapter dbAdapter;
    private List<Boolean> selectedItems ;
    /**
     * This type is the OnRecyclerItemClick interface nested at the end of this class, whose
     * callback takes an Object; this adapter always passes an ArrayList of AddNumberBeens to it.
     */
    OnRecyclerItemClick onRecyclerItemClick;
    OnRecyclerButtonClicked onRecyclerButtonClicked;

    public AdapterAcPart(Activity context, ArrayList<CandidateAcPartBean> al_acpart, OnItemClickListener listener, OnRecyclerItemClick onRecyclerItemClick
    , int type, OnRecyclerButtonClicked onRecyclerButtonClicked) {
        this.context = context;
        this.al_acpart = al_acpart;
        this.listener = listener;
        this.type = type;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.onRecyclerButtonClicked = onRecyclerButtonClicked;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
        selectedItems = new ArrayList<>(Collections.nCopies(al_acpart.size(), false));
    }

    @Override
    public AdapterAcPart.DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_acpart_list, parent, false);


        return new AdapterAcPart.DataHolder(view, new MyCheckBoxSelected());
    }

    @Override
    public void onBindViewHolder(final AdapterAcPart.DataHolder holder, final int position) {
        // Kept as a final local so the checkbox listener below updates this row's bean.
        CandidateAcPartBean currentItem = al_acpart.get(position);
        holder.txtv_ac_no.setText(al_acpart.get(position).getAc_no());
        holder.txtv_part_no.setText(al_acpart.get(position).getPart_no());
        // Looks up the election program by the server id stored on the item; when no row matches,
        // the card shows an empty string instead of a previous card's text.
        DefineElectionProgramBean defineElectionProgramBean = dbAdapter.getDefineElectionProgramsByServerId(al_acpart.get(position).getElection_program());
        if (defineElectionProgramBean == null) {
            holder.txtv_epic.setText("");
        } else {
            holder.txtv_epic.setText(defineElectionProgramBean.getElction_program());
        }

        // Each group uses the same role, flag and status filters with this row's part and AC
        // numbers; only the last argument changes, and here "2" fills the assigned part number
        // view.
        final ArrayList<AddNumberBeens> addNumberbeenslist = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active",
                al_acpart.get(position).getPart_no(), al_acpart.get(position).getAc_no(), "2");
        if (addNumberbeenslist.size() > 0) {
            // Entries are joined with a dashed separator line between them and none after the
            // last, e.g. two results give "A(111)", the separator, then "B(222)".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < addNumberbeenslist.size(); i++) {
                sb.append(addNumberbeenslist.get(i).getREFNAME());
                sb.append("(");
                sb.append(addNumberbeenslist.get(i).getMOBILENO());
                sb.append(")");
                if (i != addNumberbeenslist.size() - 1) {
                    sb.append("\n----------------------------------\n");
                }
            }


            // The call icon is set only when there are entries; the else branch clears both text
            // and icon because a recycled card may still show the previous row's group.
            holder.txtv_assigned_partno.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_call_orange_36dp), null, null, null);
            holder.txtv_assigned_partno.setText(sb);
        } else {
            holder.txtv_assigned_partno.setText("");
            holder.txtv_assigned_partno.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Same lookup and join as above with "3", filling the assigned member view.
        final ArrayList<AddNumberBeens> addNumberbeenslist1 = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active",
                al_acpart.get(position).getPart_no(), al_acpart.get(position).getAc_no(), "3");
        if (addNumberbeenslist1.size() > 0) {
            holder.txtv_assigned_member.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_call_orange_36dp), null, null, null);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < addNumberbeenslist1.size(); i++) {
                sb.append(addNumberbeenslist1.get(i).getREFNAME());
                sb.append("(");
                sb.append(addNumberbeenslist1.get(i).getMOBILENO());
                sb.append(")");
                if (i != addNumberbeenslist1.size() - 1) {
                    sb.append("\n----------------------------------\n");
                }
            }
            holder.txtv_assigned_member.setText(sb);
        } else {
            holder.txtv_assigned_member.setText("");
            holder.txtv_assigned_member.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Same lookup and join with "4", filling the polling agent view.
        final ArrayList<AddNumberBeens> addNumberbeenslist3 = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active",
                al_acpart.get(position).getPart_no(), al_acpart.get(position).getAc_no(), "4");
        if (addNumberbeenslist3.size() > 0) {
            holder.txtv_assigned_polling_agent.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_call_orange_36dp), null, null, null);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < addNumberbeenslist3.size(); i++) {
                sb.append(addNumberbeenslist3.get(i).getREFNAME());
                sb.append("(");
                sb.append(addNumberbeenslist3.get(i).getMOBILENO());
                sb.append(")");
                if (i != addNumberbeenslist3.size() - 1) {
                    sb.append("\n----------------------------------\n");
                }
            }
            holder.txtv_assigned_polling_agent.setText(sb);
        } else {
            holder.txtv_assigned_polling_agent.setText("");
            holder.txtv_assigned_polling_agent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        ArrayList<AddNumberBeens> addNumberbeenslist2, addNumberbeenslist5;

        // With type 1 the two lists stay null; their views are hidden on every bind in this mode,
        // so the click handlers that read them are not reached.
        if (type == 1) {
            holder.txtv_language_known.setVisibility(View.GONE);
            holder.txtv_grouphead.setVisibility(View.GONE);
            addNumberbeenslist2 = null;
            addNumberbeenslist5 = null;
        } else {
            // Same lookup and join with "5", filling the language-known view.
            addNumberbeenslist5 = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active",
                    al_acpart.get(position).getPart_no(), al_acpart.get(position).getAc_no(), "5");

            if (addNumberbeenslist5.size() > 0) {
                holder.txtv_language_known.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_call_orange_36dp), null, null, null);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < addNumberbeenslist5.size(); i++) {
                    sb.append(addNumberbeenslist5.get(i).getREFNAME());
                    sb.append("(");
                    sb.append(addNumberbeenslist5.get(i).getMOBILENO());
                    sb.append(")");
                    if (i != addNumberbeenslist5.size() - 1) {
                        sb.append("\n----------------------------------\n");
                    }
                }
                holder.txtv_language_known.setText(sb);
            } else {
                holder.txtv_language_known.setText("");
                holder.txtv_language_known.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // group Head number

            addNumberbeenslist2 = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active",
                    al_acpart.get(position).getPart_no().split("-")[0], al_acpart.get(position).getAc_no(), "1");

            // The group-head lookup above passes only the part number text before the first
            // hyphen, e.g. "12-A" becomes "12"; a part number without a hyphen is used whole. Its
            // last argument is "1".
            if (addNumberbeenslist2.size() > 0) {
                holder.txtv_grouphead.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_call_orange_36dp), null, null, null);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < addNumberbeenslist2.size(); i++) {
                    sb.append(addNumberbeenslist2.get(i).getREFNAME());
                    sb.append("(");
                    sb.append(addNumberbeenslist2.get(i).getMOBILENO());
                    sb.append(")");
                    if (i != addNumberbeenslist2.size() - 1) {
                        sb.append("\n----------------------------------\n");
                    }
                }
                holder.txtv_grouphead.setText(sb);
            } else {
                holder.txtv_grouphead.setText("");
                holder.txtv_grouphead.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }

        // The edit icon reports the bound position through onLongClick with a null second
        // argument.
        holder.imgv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLongClick(position, null);
            }
        });

        // Each group's click hands over the list captured during this bind and does nothing when
        // that list is empty, so cards with no entries ignore taps.
        holder.txtv_assigned_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addNumberbeenslist1.size() > 0) {
                    onRecyclerItemClick.onMobileClicked(addNumberbeenslist1);
                }
            }
        });

        holder.txtv_assigned_polling_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addNumberbeenslist3.size() > 0) {
                    onRecyclerItemClick.onMobileClicked(addNumberbeenslist3);
                }
            }
        });

        holder.txtv_assigned_partno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addNumberbeenslist.size() > 0) {
                    onRecyclerItemClick.onMobileClicked(addNumberbeenslist);
                }
            }
        });

        holder.txtv_grouphead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addNumberbeenslist2.size() > 0) {
                    onRecyclerItemClick.onMobileClicked(addNumberbeenslist2);
                }
            }
        });

        holder.txtv_language_known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addNumberbeenslist5.size() > 0) {
                    onRecyclerItemClick.onMobileClicked(addNumberbeenslist5);
                }
            }
        });

        // Clearing the listener first stops setChecked from firing the previous row's listener
        // when the state is restored.
        holder.checkbox_select.setOnCheckedChangeListener(null);

        //set check view
        holder.checkbox_select.setChecked(currentItem.isSelected());


        // Stores the new state on the bean, which is where the checkbox reads it back when the
        // card is bound again, so the caller can read selections from al_acpart.
        holder.checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                currentItem.setSelected(isChecked);


            }
        });
    }

    @Override
    public int getItemCount() {
        return al_acpart.size();
    }

    /**
     * Callback for taps on a filled group; the argument is the ArrayList of AddNumberBeens behind
     * the tapped view.
     */
    public interface OnRecyclerItemClick {
        void onMobileClicked(Object number);
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_ac_no, txtv_assigned_partno, txtv_part_no, txtv_assigned_member, txtv_grouphead, txtv_language_known,
                txtv_epic, txtv_assigned_polling_agent;
        ImageView imgv_edit;
        CheckBox checkbox_select;
        MyCheckBoxSelected myCheckBoxSelected;

        public DataHolder(View itemView, MyCheckBoxSelected myCheckBoxSelected) {
            super(itemView);
            txtv_ac_no = itemView.findViewById(R.id.txtv_ac_no);
            txtv_part_no = itemView.findViewById(R.id.txtv_part_no);
            txtv_assigned_polling_agent = itemView.findViewById(R.id.txtv_assigned_polling_agent);
            txtv_assigned_partno = itemView.findViewById(R.id.txtv_assigned_partno);
            txtv_assigned_member = itemView.findViewById(R.id.txtv_assigned_member);
            txtv_grouphead = itemView.findViewById(R.id.txtv_grouphead);
            txtv_language_known = itemView.findViewById(R.id.txtv_language_known);
            txtv_epic = itemView.findViewById(R.id.txtv_epic);
            imgv_edit = itemView.findViewById(R.id.imgv_edit);
            checkbox_select = itemView.findViewById(R.id.checkbox_select);
            this.myCheckBoxSelected = myCheckBoxSelected;
            checkbox_select.setOnCheckedChangeListener(myCheckBoxSelected);

        }
    }


    public class MyCheckBoxSelected implements CompoundButton.OnCheckedChangeListener {
        int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(0, isChecked, position);
        }
    }

}
