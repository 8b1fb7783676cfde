package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.VoterListModel;

import java.util.List;

/** The voters saved from the part downloads (ShowVoterListNewActivity): serial, name, EPIC, age and sex, part and booth. */
public class VoterNewAdapter extends TextRowsAdapter<VoterListModel> {

    public VoterNewAdapter(List<VoterListModel> list, Context context) {
        super(context, list);
    }

    @Override
    protected String text(VoterListModel v, int position) {
        return v.getSlno_part() + ". " + v.getFm_nameen() + " " + v.getLast_nameen() + "\n" + v.getId_card_no() + "  " + v.getAge() + " / "
                + v.getSex() + "\nAC " + v.getAc_no() + "  Part " + v.getPart_no() + "  Booth " + v.getBooth_number();
    }
}
