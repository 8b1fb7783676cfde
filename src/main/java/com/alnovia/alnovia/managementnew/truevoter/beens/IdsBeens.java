package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One entry of the local IDS table (relations, questions ...): its id and names, and the sub id
 * (SUB_ID, the group) it belongs to. A sub id itself is the same without a group. Filled from the
 * Get and GetSubId replies (IdsXmlPullParser, SubIdsXmlPullParser).
 */
public class IdsBeens extends DistrictBeens {
    private String subId;

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
