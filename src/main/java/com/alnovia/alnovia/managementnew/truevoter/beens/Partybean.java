package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A party of the party list with the colour code it is marked with (PartyMaster: "1" friend, "2" opposite). */
public class Partybean {
    private int tableid;
    private String setcolor;

    public int getTableid() {
        return tableid;
    }

    public void setTableid(int tableid) {
        this.tableid = tableid;
    }

    public String getSetcolor() {
        return setcolor;
    }

    public void setSetcolor(String setcolor) {
        this.setcolor = setcolor;
    }
}
