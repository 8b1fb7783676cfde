/*
 * Lists voters, each row showing a serial number, a name built from the _E fields, a name built
 * from the _M fields, an optional photo and a line with the AcNO, PartNo, SrNo and Ward No values.
 * Tapping the photo opens it enlarged through ImageStoreAndRestore, and tapping anywhere else on
 * the row reports the row's position to the OnItemClickListener passed in.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterVoterListWise extends RecyclerView.Adapter<AdapterVoterListWise.DataHolder> {
    ArrayList<VoterListClass> voterListClasses;
    OnItemClickListener onItemClickListener;

    public AdapterVoterListWise(ArrayList<VoterListClass> voterListClasses, OnItemClickListener onItemClickListener) {
        this.voterListClasses = voterListClasses;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Inflating the Layout
        View v = mInflater.inflate(R.layout.votercustumer_list, parent, false);
        DataHolder mh = new DataHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(DataHolder viewHolder, int position) {

        final VoterListClass voter = voterListClasses.get(position);
        viewHolder.srNo.setText(voter.getSRNO() + ". ");

        // Null parts become empty, each part is trimmed, and the outer trim drops the joining
        // space when one part is missing: FNAME_E null and LNAME_E " Doe " give "Doe".
        final String name = ((voter.getFNAME_E() == null ? "" : voter.getFNAME_E().trim()) + " " + (voter.getLNAME_E() == null ? "" : voter.getLNAME_E().trim())).trim();

        viewHolder.firstName.setText(name);

        // The same null-and-trim rule is applied to the _M name fields.
        viewHolder.lastName.setText(((voter.getFNAME_M() == null ? "" : voter.getFNAME_M().trim()) + " " + (voter.getLNAME_M() == null ? "" : voter.getLNAME_M().trim())).trim());
        // The photo is shown only when image data exists; otherwise it is set to GONE explicitly,
        // so a recycled holder does not keep the previous voter's picture.
        if (voter.getImage() != null) {
            viewHolder.imgVoter.setVisibility(View.VISIBLE);
            viewHolder.imgVoter.setImageBitmap(ImageStoreAndRestore.getImage(voter.getImage()));
        } else
            viewHolder.imgVoter.setVisibility(View.GONE);
        // The listener is attached whether or not a photo exists, and it passes the English name
        // built above as the third argument.
        viewHolder.imgVoter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageStoreAndRestore.ZoomImage(voter.getImage(), v.getContext(), name);
            }
        });

        // Each value is concatenated as returned, so a null field appears as the text "null".
        viewHolder.acPart.setText("AcNO:" + voter.getACNO() + "  PartNo:" + voter.getPART_NO() + " SrNo:" + voter.getSRNO() + " Ward No:" + voter.getALLOCATED_WARD());

        // The row click listener is set last, after all text and image fields are filled.
        viewHolder.bind(position);

    }

    @Override
    public int getItemCount() {
        return voterListClasses.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView srNo;
        TextView firstName;
        TextView lastName;
        TextView acPart;
        public ImageView imgv_data;
        ImageView imgVoter;

        public DataHolder(View v) {
            super(v);
            srNo = v.findViewById(R.id.txt_srno_id);
            firstName = v.findViewById(R.id.txt_fname_id);
            lastName = v.findViewById(R.id.txt_lastname);
            acPart = v.findViewById(R.id.ac_partno);
            imgv_data = v.findViewById(R.id.imgv_data);
            imgVoter = v.findViewById(R.id.imgVoter);
        }

        /**
         * Replaces the row's click listener on every bind; i is the position at bind time, so the
         * listener reports that index even if items later shift without a rebind.
         */
        public void bind(final int i) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(i);
                }
            });

        }
    }
}
