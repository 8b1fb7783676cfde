package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.List;

/** One booth role of a day of the member survey counts (DownloadMembersCount) and its representatives. */
public class BoothRoleBean {
    private String boothRole;
    private List<RepresentativeMembers> representatives;

    public void setBoothRole(String boothRole) {
        this.boothRole = boothRole;
    }

    public List<RepresentativeMembers> getRepresentatives() {
        return representatives;
    }

    public void setRepresentatives(List<RepresentativeMembers> representatives) {
        this.representatives = representatives;
    }
}
