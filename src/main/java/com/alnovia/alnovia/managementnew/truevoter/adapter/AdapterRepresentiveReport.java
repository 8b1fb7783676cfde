/*
 * Lists representatives in a RecyclerView, each row showing the person's mobile number, name and
 * role label, then filling two groups of figures from the database off the main thread. For every
 * bind, one background HandlerThread counts entries per role code under the row's mobile number,
 * and a second loads the active role-1 entries under it, sums their coloured voter tallies and
 * builds a nested list from them. Both threads hand their results back through runOnUiThread, and
 * a per-bind token on the holder drops results that arrive after the holder was bound to another
 * row. Tapping a nested entry opens RepresentativeTreeReport one level deeper; long-pressing it,
 * or tapping the row's mobile number, passes that number to OnMobileNoClicked.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.RepresentativeTreeReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.alnovia.alnovia.support.OnMobileNoClicked;

import java.util.ArrayList;

public class AdapterRepresentiveReport extends RecyclerView.Adapter<AdapterRepresentiveReport.DataHolder> {
    private ArrayList<AddNumberBeens> al_representative;
    private Activity context;
    OnItemClickListener listener;
    /**
     * Shared DBAdapter instance, queried from the background threads started in onBindViewHolder.
     */
    private DBAdapter db;
    /**
     * Breadcrumb prefix of names from the levels above; it is joined with this row's name and "->"
     * when the next level is opened.
     */
    String name;
    OnMobileNoClicked onMobileNoClicked;

    public AdapterRepresentiveReport(Activity context, ArrayList<AddNumberBeens> al_representative,
                                     OnItemClickListener onItemClickListener, String name,
                                     OnMobileNoClicked onMobileNoClicked) {
        this.context = context;
        this.al_representative = al_representative;
        this.listener = onItemClickListener;
        this.name = name;
        this.onMobileNoClicked = onMobileNoClicked;
        db = DBAdapter.getInstance(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_represantive_report, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // The row's mobile number is passed as the last argument to every database query below, so
        // all counts and the nested list are scoped to it.
        final String add_under = al_representative.get(position).getMOBILENO();
        // A fresh object per bind; each background callback compares it by reference with
        // holder.bindToken and returns early if the holder has since been rebound, so a slow query
        // cannot write stale figures into a reused view.
        final Object bindToken = new Object();
        holder.bindToken = bindToken;

        holder.txtv_mob.setText(al_representative.get(position).getMOBILENO());
        holder.txtv_name.setText(al_representative.get(position).getREFNAME());
        String roleId;
        // Codes "1" to "4" map to localized strings and "5" to a fixed English label; a null role
        // or any other code leaves the role text empty.
        if (al_representative.get(position).getRole() != null) {
            roleId = al_representative.get(position).getRole();
            if (roleId.equals("1")) {
                roleId = context.getString(R.string.group_head);
            } else if (roleId.equals("2")) {
                roleId = context.getString(R.string.part_head);
            } else if (roleId.equals("3")) {
                roleId = context.getString(R.string.re_member);
            } else if (roleId.equals("4")) {
                roleId = context.getString(R.string.re_booth_agent);
            } else if (roleId.equals("5")) {
                roleId = "Known Language Agent";
            } else {
                roleId = "";
            }
        } else {
            roleId = "";
        }

        String user_role;
        if (al_representative.get(position).getRole() != null) {
            user_role = al_representative.get(position).getRole();
            if (user_role.equals("1")) {
                user_role = context.getString(R.string.group_head);

            } else if (user_role.equals("2")) {
                user_role = context.getString(R.string.part_head);

            } else if (user_role.equals("3")) {
                user_role = context.getString(R.string.re_member);

            } else if (user_role.equals("4")) {
                user_role = context.getString(R.string.re_booth_agent);

            } else if (user_role.equals("02")) {
                user_role = context.getString(R.string.candidate_login);
            } else {
                user_role = context.getString(R.string.candidate_login);
            }
        } else {
            user_role = context.getString(R.string.candidate_login);
        }
        holder.txtv_role.setText(roleId);


        // A new thread is started on every bind, and the Handler is bound to that thread's looper,
        // so the posted task runs off the main thread.
        final HandlerThread hthread = new HandlerThread("DatabaseThread");
        hthread.start();
        Handler uiHandler = new Handler(hthread.getLooper());

            uiHandler.post(new Runnable() {
                @Override
                public void run() {

                       // Four separate counts for role codes 1 to 4 under this row's number, shown
                       // as the four summary lines once back on the UI thread.
                       final int grouphead = db.getRepCountBy1("REPRESENTATIVE", "1", add_under);
                       final int parthead = db.getRepCountBy1("REPRESENTATIVE", "2", add_under);
                       final int member = db.getRepCountBy1("REPRESENTATIVE", "3", add_under);
                       final int polling_agen = db.getRepCountBy1("REPRESENTATIVE", "4", add_under);
                       // The thread is stopped as soon as its one task has read the counts; it is
                       // never reused.
                       hthread.quit();

                       context.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               // Skips the update when the holder now belongs to a later bind.
                               if (holder.bindToken != bindToken) return;
                               holder.txtv_group.setText("Division Incharge (Group Head) : " + grouphead);
                               holder.txtv_booths.setText("Booth Incharge (Part Head) : " + parthead);
                               holder.txtv_members.setText(context.getString(R.string.re_member) + " : " + member);
                               holder.txtv_agent.setText("Polling Agent / Table\u00a0Masters : " + polling_agen);
                           }
                       });
                    }

            });

        final HandlerThread hthread2 = new HandlerThread("DatabaseThread2");
        hthread2.start();
        Handler uiHandler2 = new Handler(hthread2.getLooper());
        // Single-element arrays let the anonymous Runnables, which may only capture effectively
        // final locals, accumulate totals on the worker thread; they are fully written before the
        // UI-thread Runnable is posted.
        final int[] green = {0};
        final int[] orange = {0};
        final int[] red = {0};
        final int[] white = {0};
        final int[] total_no = {0};

        // A new LinearLayoutManager is set on the nested list at every bind, before its adapter
        // arrives from the worker.
        LinearLayoutManager lmgr = new LinearLayoutManager(context);
        holder.recycler_junior_rep.setLayoutManager(lmgr);

        uiHandler2.post(new Runnable() {
            @Override
            public void run() {

                    // Only entries with role code "1" and status "Active" under this number are
                    // loaded; their tallies are summed and the same list becomes the nested
                    // adapter's data.
                    final ArrayList<AddNumberBeens> addNumberbeenslist = db.getAllAddUnderNumber("REPRESENTATIVE", "1", "Active", add_under);
                    // With no such entries the spinner is hidden right away; the final UI update
                    // below still runs and shows all counts as zero.
                    if (addNumberbeenslist.size() == 0) {
                        context.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (holder.bindToken != bindToken) return;
                                holder.progressBar.setVisibility(View.GONE);

                            }
                        });
                    }

                    for (int i = 0; i < addNumberbeenslist.size(); i++) {

                        String mOBILENO = addNumberbeenslist.get(i).getMOBILENO();

                        // TOTAL_COUNT is combined by maximum, not by sum: with two entries
                        // reporting 120 and 80, total_no ends at 120.
                        int count = db.getVoterUpdateCount(mOBILENO, BaseColumn.VoterUpdateCountCols.TOTAL_COUNT);
                        if (count > total_no[0])
                            total_no[0] = count;

                        // The four colour counts, by contrast, are summed across all entries.
                        int greenCount = db.getVoterUpdateCount(mOBILENO, BaseColumn.VoterUpdateCountCols.GREEN_COUNT);
                        green[0] = green[0] + greenCount;

                        int orangeCount = db.getVoterUpdateCount(mOBILENO, BaseColumn.VoterUpdateCountCols.ORANGE_COUNT);
                        orange[0] = orange[0] + orangeCount;

                        int redCount = db.getVoterUpdateCount(mOBILENO, BaseColumn.VoterUpdateCountCols.RED_COUNT);
                        red[0] = red[0] + redCount;

                        int whiteCount = db.getVoterUpdateCount(mOBILENO, BaseColumn.VoterUpdateCountCols.WHITE_COUNT);
                        white[0] = white[0] + whiteCount;

                    }

                    // The surveyed figure is the sum of the colour counts: green 3, orange 2, red
                    // 1 and white 4 with total_no 120 give "Voter's Surveyed : 10/120".
                    final int total = green[0] + orange[0] + red[0] + white[0];
                    hthread2.quit();
                    context.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (holder.bindToken != bindToken) return;
                            holder.txtv_voters.setText("Voter's Surveyed : " + total + "/" + total_no[0]);
                            holder.txtv_green.setText("Green : " + green[0]);
                            holder.txtv_orange.setText("Orange : " + orange[0]);
                            holder.txtv_red.setText("Red : " + red[0]);
                            holder.txtv_white.setText("Neutral : " + white[0]);
                            holder.progressBar.setVisibility(View.GONE);
                            // The nested list is made visible only when it has entries.
                            if (addNumberbeenslist.size() > 0) {
                                holder.recycler_junior_rep.setVisibility(View.VISIBLE);
                                holder.progressBar.setVisibility(View.GONE);
                            }


                            // The nested adapter is built on the UI thread from the list the
                            // worker loaded, replacing whatever adapter the recycled holder had.
                            AdapterJuniorRepresentative adpju = new AdapterJuniorRepresentative(context, addNumberbeenslist, new OnItemClickListener() {

                                @Override
                                public void onItemClick(int itemPosition) {
                                    ArrayList<AddNumberBeens> juniordetails = new ArrayList<>();
                                    juniordetails.add(addNumberbeenslist.get(itemPosition));
                                    Intent intent = new Intent(context, RepresentativeTreeReport.class);
                                    intent.putExtra("AddUnder", addNumberbeenslist.get(itemPosition).getMOBILENO());
                                    // Extends the breadcrumb: with name "A" and this row named
                                    // "B", the next screen receives "A->B". position is the value
                                    // captured when this row was bound.
                                    intent.putExtra("Name", name + "->" + al_representative.get(position).getREFNAME());
                                    intent.putExtra("PositionId", addNumberbeenslist.get(itemPosition).getId());

                                    context.startActivity(intent);

                                }

                                @Override
                                public void onLongClick(int itemPosition, Object item) {
                                    // A long press passes the nested entry's mobile number, not
                                    // this row's.
                                    onMobileNoClicked.onItemClick(addNumberbeenslist.get(itemPosition).getMOBILENO());

                                }
                            });
                            holder.recycler_junior_rep.setAdapter(adpju);
                        }

                    });
                }

        });

        holder.txtv_mob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports this row's mobile number, looked up with the position captured at bind
                // time.
                onMobileNoClicked.onItemClick(al_representative.get(position).getMOBILENO());
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_representative.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_mob, txtv_role, txtv_name, txtv_group, txtv_booths, txtv_members, txtv_agent, txtv_green, txtv_orange, txtv_white, txtv_red, txtv_voters;
        RecyclerView recycler_junior_rep;
        ProgressBar progressBar;
        /**
         * Identity of the latest bind, compared by reference in the background callbacks.
         */
        Object bindToken;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_mob = itemView.findViewById(R.id.txtv_mob);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_role = itemView.findViewById(R.id.txtv_role);
            txtv_group = itemView.findViewById(R.id.txtv_group);
            txtv_booths = itemView.findViewById(R.id.txtv_booths);
            txtv_members = itemView.findViewById(R.id.txtv_members);
            txtv_agent = itemView.findViewById(R.id.txtv_agent);
            txtv_green = itemView.findViewById(R.id.txtv_green);
            txtv_orange = itemView.findViewById(R.id.txtv_orange);
            txtv_white = itemView.findViewById(R.id.txtv_white);
            txtv_red = itemView.findViewById(R.id.txtv_red);
            txtv_voters = itemView.findViewById(R.id.txtv_voters);
            recycler_junior_rep = itemView.findViewById(R.id.recycler_junior_rep);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
