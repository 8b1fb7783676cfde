/*
 * Builds the fixed SELECT prefixes that voter searches start from. Each one returns every
 * VOTER_LIST column, plus the encrypted mobile from voter_mobile as secure_mobile. Each one also
 * returns columns from UpdateVoterLIst, matched on assembly number, part number and serial number
 * within the part. Every prefix ends in an open WHERE, so callers must append a condition before
 * running it. Two variants add an inner join to voter_fts on rowid, which limits results to voters
 * with an entry there and lets the appended condition refer to that table.
 */
package com.alnovia.alnovia.CopyDb;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;

public class CommonQuery {

    /**
     * Comma-separated UVL column list with no trailing comma and a closing newline, so it can sit
     * last in a select list right before FROM. Because UpdateVoterLIst is left-joined, these
     * columns come back null for voters with no update row.
     */
    private static final String UPDATE_COLUMNS =
            "     UVL." + BaseColumn.UpdateVoterList.CASTE + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.COLORCHANGEMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.COLORCHANGE + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.DATEOFMARRIAGE + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.DATEOFBIRTH + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGEMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGETMSTMP + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.ISVOTED + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.ISVOTEDCHANGEMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.ISVOTEDTMSTMP + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.FIELD7 + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.FIELD8 + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.OCCUPATION + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.OCCUPATIONCHANGEMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.OCCUPATIONCHANGETIMESTAMP + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.QUALIFICATIONCHANGEMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.QUALIFICATIONCHANGETMSTAMP + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.QUALIFICATION + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.REFMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.RELIGIONID + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.USERMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.VOTERMOBNOCHNGEMOBNO + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.VOTERMOBNOCHNGETMSTMP + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.FIELD5 + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.FIELD9 + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.userFullName + "," +
                    "     UVL." + BaseColumn.UpdateVoterList.MOVETOVOTE + "\n";

    /**
     * Search prefix over the full-text table: the inner join drops voters whose TABLE_ID has no
     * matching voter_fts rowid, while the two left joins keep every remaining voter whether or not
     * it has update or mobile rows.
     */
    public static String WITHFTS =
            "SELECT\n" +
                    "     VL.*,\n" +
                    "     vm.mobile_encrypted  AS secure_mobile,\n" +
                    UPDATE_COLUMNS +
                    " FROM VOTER_LIST VL\n" +
                    " INNER JOIN voter_fts \n" + "    ON VL.TABLE_ID = voter_fts.rowid" +
                    " LEFT JOIN UpdateVoterLIst UVL\n" +
                    "     ON VL.ACNO = UVL.ACNO\n" +
                    "     AND VL.PART_NO = UVL.PART_NO\n" +
                    "     AND VL.SERIALNO_INPART = UVL.SRNO\n" +
                    " LEFT JOIN voter_mobile vm\n" +
                    "     ON VL.IDCARD_ID = vm.epic_no\n" +
                    " WHERE ";


    /**
     * Same select list and left joins as WITHFTS but without voter_fts, so the appended condition
     * can use only VOTER_LIST, UVL or vm columns.
     */
    public static String WITHOUTFTS =
            "SELECT\n" +
                    "     VL.*,\n" +
                    "     vm.mobile_encrypted  AS secure_mobile,\n" +
                    UPDATE_COLUMNS +
                    " FROM VOTER_LIST VL\n" +
                    " LEFT JOIN UpdateVoterLIst UVL\n" +
                    "     ON VL.ACNO = UVL.ACNO\n" +
                    "     AND VL.PART_NO = UVL.PART_NO\n" +
                    "     AND VL.SERIALNO_INPART = UVL.SRNO\n" +
                    " LEFT JOIN voter_mobile vm\n" +
                    "     ON VL.IDCARD_ID = vm.epic_no\n" +
                    " WHERE ";



    /**
     * Lighter variant of WITHFTS that selects just FIELD5 from UpdateVoterLIst instead of the
     * whole update column list; the leading space before FROM separates it from that column name.
     */
    public static String WITHFTSOnlyno =
            "SELECT\n" +
                    "     VL.*,\n" +
                    "     vm.mobile_encrypted  AS secure_mobile,\n" +
                    "     UVL." + BaseColumn.UpdateVoterList.FIELD5 +
                    " FROM VOTER_LIST VL\n" +
                    " INNER JOIN voter_fts \n" + "    ON VL.TABLE_ID = voter_fts.rowid" +
                    " LEFT JOIN UpdateVoterLIst UVL\n" +
                    "     ON VL.ACNO = UVL.ACNO\n" +
                    "     AND VL.PART_NO = UVL.PART_NO\n" +
                    "     AND VL.SERIALNO_INPART = UVL.SRNO\n" +
                    " LEFT JOIN voter_mobile vm\n" +
                    "     ON VL.IDCARD_ID = vm.epic_no\n" +
                    " WHERE ";
}
