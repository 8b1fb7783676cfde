/*
 * Binds a list of SectionAddressBeens rows into RecyclerView rows, each showing a checkbox, a
 * section summary, an icon chosen from the row's status and upload status, and a voter total read
 * from DBAdapter. The checkbox writes its state back into the row's bean. The isChecked value
 * given to the constructor decides whether tapping a row opens SectionDetailActivity or only shows
 * a toast. Before opening it, the tap stores the section number and address in SharedValues and
 * passes the other row fields as intent extras, starting the activity for result with request code
 * 3 so the hosting Activity receives the outcome.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

public class SectionAddressadapternew extends RecyclerView.Adapter<SectionAddressadapternew.ViewHolder> {

    /**
     * The list reference passed in is kept as is, so setBox changes made by the checkbox listener
     * land in the caller's own list objects.
     */
    private List<SectionAddressBeens> beensList;
    Activity activity;
    Context context;
    /**
     * Fixed at construction: only the value 1 lets a row tap open the detail screen, and any other
     * value shows the tick-checkbox toast.
     */
    int isChecked;
    String acno;
    String partno;
    /**
     * Read on each tap for "acNumber" and "partNumber", and written with "SectionNo" and
     * "SectionAddress" just before launch, which SectionDetailActivity reads back in its onCreate.
     */
    SharedValues sharedValues;
    /**
     * One DBAdapter instance is obtained here and reused by every bind for its voter-count query.
     */
    private DBAdapter dbAdapter;

    public SectionAddressadapternew(List<SectionAddressBeens> summaryList, Context context, int isChecked, Activity activity) {
        this.beensList = summaryList;
        this.context = context;
        this.activity = activity;
        this.isChecked = isChecked;
        this.acno = acno;
        this.partno = partno;
        dbAdapter = DBAdapter.getInstance(context);
        sharedValues = new SharedValues(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays it
        // out.
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_adapter_section_address, viewGroup, false);

        // create ViewHolder

        final ViewHolder viewHolder=new ViewHolder(itemLayoutView);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The status picks one of three display branches: "1", "2" or "3", and every other value.
        String status = beensList.get(position).getStatus();

        String newSectionNo = beensList.get(position).getNewSectionNo();
        String buildingName = beensList.get(position).getBuildingName();
        String streetName = beensList.get(position).getStreetName();
        String societyName = beensList.get(position).getSocietyName();
        String locality = beensList.get(position).getLocality();
        String landmark = beensList.get(position).getLandmark();
        String pincode = beensList.get(position).getPincode();





        if (status.equals("1"))
        {
            holder.code.setVisibility(View.GONE);
            holder.label.setVisibility(View.VISIBLE);

            // Each field is compared with the literal text "null", not a null reference. A row
            // whose seven fields all hold that text gets an empty summary, and any one field with
            // other text selects the full summary below.
            if (newSectionNo.equals("null") && buildingName.equals("null") && streetName.equals("null") &&
                    societyName.equals("null") && locality.equals("null") && landmark.equals("null") && pincode.equals("null"))
            {

                holder.code1.setText("");

                // An upload status of "0" shows the cloud-done icon, and any other value shows the
                // done-all icon.
                if(beensList.get(position).getUploadStatus().equals("0"))
                {
                    holder.imageAddressUpdate.setBackgroundResource(R.drawable.ic_cloud_done_black_24dp);

                }
                else
                    {
                    holder.imageAddressUpdate.setBackgroundResource(R.drawable.ic_done_all_black_24dp);

                    }
            }
            else
            {

                holder.code1.setVisibility(View.VISIBLE);
                // The summary joins the address parts in building, society, locality, street,
                // landmark, pincode order, so parts A, B, C, D, E, 411001 give
                // "SectionAddress:A,B,C,D,E,411001", followed by the bean's own voter count on a
                // new line.
                holder.code1.setText("Sec No: " + beensList.get(position).getNewSectionNo() + "\n" +
                        "SectionAddress:" + beensList.get(position).getBuildingName() + "," +
                        beensList.get(position).getSocietyName() + "," +
                        beensList.get(position).getLocality() + "," +
                        beensList.get(position).getStreetName() + "," +
                        beensList.get(position).getLandmark() + "," +
                        beensList.get(position).getPincode()
                        +"\nVoter Count:"+beensList.get(position).getVoterCount());

                if(beensList.get(position).getUploadStatus().equals("0"))
                {
                    holder.imageAddressUpdate.setBackgroundResource(R.drawable.ic_cloud_done_black_24dp);

                }
                else
                {
                    holder.imageAddressUpdate.setBackgroundResource(R.drawable.ic_done_all_black_24dp);

                }
            }

        }else if (status.equals("3") || status.equals("2"))
        {

            holder.code1.setVisibility(View.VISIBLE);
            holder.label.setVisibility(View.VISIBLE);
            holder.code.setVisibility(View.GONE);
            String newSecNo=beensList.get(position).getNewSectionNo();

            // Falls back to the original section number when the new one is null or empty, so a
            // split or merged row always shows a Sec No value.
            if(newSecNo==null)
            {
                newSecNo=beensList.get(position).getSectionNo();
            }
            else if(newSecNo.equals(""))
            {
                newSecNo=beensList.get(position).getSectionNo();
            }

                holder.code1.setText("Sec No: " + newSecNo + "\n"
                        + "SectionAddress:" + beensList.get(position).getBuildingName() + "," +
                        beensList.get(position).getSocietyName() + "," +
                        beensList.get(position).getLocality() + "," +
                        beensList.get(position).getStreetName() + "," +
                        beensList.get(position).getLandmark() + "," +
                        beensList.get(position).getPincode());


                // Status "3" gets the merge icon. Only the split case (status "2") also sets the
                // imageUpdate background.
                if(status.equals("3"))
                {
                    holder.imageAddressUpdate.setBackgroundResource(R.drawable.ic_call_merge_black_24dp);
                }else
                    {
                        holder.imageAddressUpdate.setBackgroundResource(R.drawable.ic_call_split_black_24dp);
                        holder.imageUpdate.setBackgroundResource(R.drawable.ic_done_all_black_24dp);

                    }


        }
        else
        {
            // This branch leaves the visibility of code and code1 as inflated and shows the bean's
            // combined section address instead of the six separate parts.
            holder.label.setVisibility(View.VISIBLE);
            holder.code1.setText("Sec No: " + beensList.get(position).getNewSectionNo() + " "+ beensList.get(position).getSectionAddress());
            holder.imageAddressUpdate.setBackgroundResource(R.drawable.ic_cloud_circle_black_24dp);
        }
        // The checkbox label is the local table id plus three spaces. The bean itself goes in the
        // tag so the click listener can reach it from the view.
        holder.chkBoxSingleVoter.setText(beensList.get(position).getTableid() + "   ");
        holder.chkBoxSingleVoter.setTag(beensList.get(position));
        holder.chkBoxSingleVoter.setChecked(beensList.get(position).isBox());

        newSectionNo = beensList.get(position).getNewSectionNo();
        String partNo = beensList.get(position).getPartNo();
        String acno = beensList.get(position).getAcNo();
        // The total is queried from the database on every bind rather than taken from
        // getVoterCount. It uses this row's own ac, part and new section numbers with the fixed
        // arguments "0" and 1.
        int votercount = dbAdapter.getVoterCount(acno, partNo, newSectionNo, "0", 1);
        holder.txt_voter_count.setText("Total voters in this section :" + votercount);

        // Updates both the tagged bean and the list entry at the captured position, which were the
        // same object when this row was bound. The next bind then restores the tick through
        // setChecked(isBox()).
        holder.chkBoxSingleVoter.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View div) {
                CheckBox checkBox=(CheckBox)div;
                SectionAddressBeens c = (SectionAddressBeens) checkBox.getTag();
                c.setBox(checkBox.isChecked());
                beensList.get(position).setBox(checkBox.isChecked());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is the adapter-wide value from the constructor, not this row's
                // checkbox state.
                if (isChecked==1)
                {
                    // The ac and part numbers come from SharedValues rather than the row, and are
                    // copied into SharedClass with the address-update flag before either launch
                    // path runs.
                    SharedClass sharedClass=new SharedClass(context);
                    String acNo = sharedValues.loadSharedPreference_No("acNumber");
                    String partNo = sharedValues.loadSharedPreference_No("partNumber");
                    sharedClass.saveIsAddressUpdate(true);
                    sharedClass.saveAcNoValue(acNo);
                    sharedClass.savePartNoValue(partNo);
                    String sectionAddressChangedstatus=beensList.get(position).getStatus();
                    dbAdapter.getListCount(acNo,partNo);


                    // A non-null status other than "0" takes this path, which also sends the list
                    // position. A null or "0" status takes the second path, which first turns the
                    // code text blue.
                    if (sectionAddressChangedstatus!=null&&!sectionAddressChangedstatus.equals("0"))
                    {
                        Intent intent = new Intent(context, SectionDetailActivity.class);
                        String listPosition = String.valueOf(position);
                        intent.putExtra("position", listPosition);

                        String sectionAddress = beensList.get(position).getSectionAddress();
                        String sectionNo = beensList.get(position).getSectionNo();
                        String serverID = beensList.get(position).getServerId();
                        String localTableID = beensList.get(position).getTableid();
                        String masterSectionID = beensList.get(position).getSectionMasterId();
                        String improveSecNo = beensList.get(position).getNewSectionNo();
                        String improveSectionNoAddress = beensList.get(position).getBuildingName();
                        String VoterCount = beensList.get(position).getVoterCount();
                        // The same six-part comma-joined string that the row summary shows.
                        String improveSectionNoAddressAll = beensList.get(position).getBuildingName() + "," + beensList.get(position).getSocietyName() + "," +
                                beensList.get(position).getLocality() + "," + beensList.get(position).getStreetName() + "," +
                                beensList.get(position).getLandmark() + "," + beensList.get(position).getPincode();

                        intent.putExtra("serverID", serverID);

                        intent.putExtra("localTableID", localTableID);
                        intent.putExtra("masterID", masterSectionID);
                        intent.putExtra("improveSection", improveSecNo);
                        intent.putExtra("status", sectionAddressChangedstatus);
                        intent.putExtra("improveSectionAddress", improveSectionNoAddress);
                        intent.putExtra("VoterCount", VoterCount);
                        intent.putExtra("improveSectionAddressAll", improveSectionNoAddressAll);

                         // SectionDetailActivity fills its section number and address fields from
                         // these SharedValues keys, not from extras, so these writes must happen
                         // before the activity is started.
                         sharedValues.saveSharedPreference("SectionNo", sectionNo);
                         sharedValues.saveSharedPreference("SectionAddress", sectionAddress);
                        intent.putExtra("status",sectionAddressChangedstatus);
                        // Request code 3 delivers the detail screen's result to the hosting
                        // Activity's onActivityResult.
                        activity.startActivityForResult(intent,3);
                    }
                    else
                        {
                        holder.code.setTextColor(Color.rgb(0, 0, 255));

                        Intent intent = new Intent(context, SectionDetailActivity.class);

                        String sectionAddress = beensList.get(position).getSectionAddress();

                        String sectionNo = beensList.get(position).getSectionNo();
                        String serverID = beensList.get(position).getServerId();
                        String localTableID = beensList.get(position).getTableid();
                        String masterID = beensList.get(position).getSectionMasterId();
                        String status = beensList.get(position).getStatus();
                        String VoterCount = beensList.get(position).getVoterCount();
                        String improveSecNo = beensList.get(position).getNewSectionNo();
                        String improveSectionNoAddress = beensList.get(position).getBuildingName();
                        String improveSectionNoAddressAll = beensList.get(position).getBuildingName() + "," + beensList.get(position).getSocietyName() + "," +
                                beensList.get(position).getLocality() + "," + beensList.get(position).getStreetName() + "," +
                                beensList.get(position).getLandmark() + "," + beensList.get(position).getPincode();

                        intent.putExtra("serverID", serverID);
                        intent.putExtra("status", status);

                        intent.putExtra("localTableID", localTableID);
                        intent.putExtra("masterID", masterID);
                        intent.putExtra("improveSection", improveSecNo);
                        intent.putExtra("improveSectionAddress", improveSectionNoAddress);
                        intent.putExtra("improveSectionAddressAll", improveSectionNoAddressAll);
                        intent.putExtra("VoterCount", VoterCount);

                         sharedValues.saveSharedPreference("SectionNo", sectionNo);
                         sharedValues.saveSharedPreference("SectionAddress", sectionAddress);
                        activity.startActivityForResult(intent,3);
                    }
                }else
                    {
                    Toast.makeText(context, "Please tick the checkbox first", Toast.LENGTH_SHORT).show();
                    }


            }
        });



    }



    @Override
    public int getItemCount()
    {
        // The count follows the live list size, so any change to the list needs a matching notify
        // call to keep rows in step.
        return beensList.size();

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed ahead
        // of it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder at the position it was created for.
        return position;
    }

    /**
     * Looks up the row's views once at creation so that binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView code,code1,label,txt_voter_count;
        private CheckBox chkBoxSingleVoter;
        ImageView imageAddressUpdate,imageUpdate;

        public ViewHolder(View itemLayoutView)
        {
            super(itemLayoutView);

            code = itemLayoutView.findViewById(R.id.code);
            code1 = itemLayoutView.findViewById(R.id.code1);
            label=itemLayoutView.findViewById(R.id.label);
            txt_voter_count=itemLayoutView.findViewById(R.id.txt_voter_count);
            imageAddressUpdate=itemLayoutView.findViewById(R.id.imageAddressUpdate);
            imageUpdate=itemLayoutView.findViewById(R.id.imageUpdate);
            chkBoxSingleVoter = (CheckBox) itemLayoutView
                    .findViewById(R.id.checkBox1);
        }

    }

}
