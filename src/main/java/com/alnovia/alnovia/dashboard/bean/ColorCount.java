package com.alnovia.alnovia.dashboard.bean;

/** Surveyed voters of one support colour ("1" to "4"), and how many of them voted or were moved to vote. */
public class ColorCount {
    private String color;
    private int count;
    private int votedCount;
    private int moveToVoteCount;

    public String getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public int getVotedCount() {
        return votedCount;
    }

    public int getMoveToVoteCount() {
        return moveToVoteCount;
    }
}
