package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

/** One group of VotedSearchFragment's list: the grouped column, the group's value and its number of voters. */
public class Data {
    private final String column;
    private final String columnValue;
    private final String count;

    public Data(String column, String columnValue, String count) {
        this.column = column;
        this.columnValue = columnValue;
        this.count = count;
    }

    public String getColumn() {
        return column;
    }

    public String getColumnValue() {
        return columnValue;
    }

    public String getCount() {
        return count;
    }
}
