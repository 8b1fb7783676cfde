package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request (and result marker) of the election-master download (RequestElectionMaster). Each
 * row of the download is one of these: the master table it belongs to (StateMaster,
 * DistrictMaster, AssemblyMaster, BlockMaster) and its column values.
 */
public class ElsectionMasterBeen {
    private String tableName;
    private final Map<String, String> values = new LinkedHashMap<>();

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Map<String, String> getValues() {
        return values;
    }
}
