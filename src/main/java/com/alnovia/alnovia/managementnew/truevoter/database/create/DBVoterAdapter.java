/*
 * Holds the name and the CREATE TABLE statement of the voter list table; the statement is built
 * once when the class loads. TABLE_ID is an autoincrement integer primary key, so SQLite assigns
 * row ids. ACNO, PART_NO, SRNO and AGE are integers, PHOTO is a blob and every other column is
 * text. Column names come from BaseColumn.Search constants plus RELIGIONID from
 * BaseColumn.UpdateVoterList. Because the statement uses IF NOT EXISTS, running it against an
 * existing table changes nothing, so a column added here does not appear in a database that
 * already has the table.
 */
package com.alnovia.alnovia.managementnew.truevoter.database.create;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;

/**
 * TABLE_NAME_VOTER_LIST is a non-final static, but TABLE_CREATE_VOTER_LIST copies its value at
 * class initialization, so reassigning the name later leaves the statement using VOTER_LIST. Every
 * column except BOOTH_LONGITUDE_THREE ends with a comma, and that last one closes the statement
 * with a parenthesis and semicolon. A new column must therefore go before BOOTH_LONGITUDE_THREE or
 * carry its own trailing comma.
 */
public class DBVoterAdapter {

    /*****************************TABLE NAME**************/
    public static String TABLE_NAME_VOTER_LIST = "VOTER_LIST";
    /********************************TABLE CREATE******************************/
    public static final String TABLE_CREATE_VOTER_LIST = "create table if not exists " + TABLE_NAME_VOTER_LIST + "("
            + BaseColumn.TABLE_ID + " integer primary key autoincrement ," +
            BaseColumn.Search.ACNO + " integer ,"
            + BaseColumn.Search.PART_NO + " integer ,"
            + BaseColumn.Search.SRNO + " integer ,"
            + BaseColumn.Search.HOUSE_NO + " text ,"
            + BaseColumn.Search.HOUSE_NO_S + " text ,"
            + BaseColumn.Search.SECTION_NO + " text ,"
            + BaseColumn.Search.FNAME_M + " text ,"
            + BaseColumn.Search.LNAME_M + " text ,"
            + BaseColumn.Search.RELATION_TYPE + " text ,"
            + BaseColumn.Search.RELATION_FNAME_M + " text , "
            + BaseColumn.Search.RELATION_LNAME_M + " text ,"
            + BaseColumn.Search.IDCARD_ID+ " text ,"

            + BaseColumn.Search.STATUS_TYPE + " text ,"
            + BaseColumn.Search.SEX + " text , "
            + BaseColumn.Search.AGE + " integer ,"
            + BaseColumn.Search.FNAME_E + " text , "
            + BaseColumn.Search.LNAME_E + " text ,"
            + BaseColumn.Search.RELATION_FNAME_E + " text ,"
            + BaseColumn.Search.RELATION_LNAME_E+ " text ,"
            + BaseColumn.Search.FULLNAME_E + " text ,"

            + BaseColumn.Search.EB_NO + " text ,"
            + BaseColumn.Search.ALLOCATED_WARD + " text ,"
            + BaseColumn.Search.SERIALNO_INWARD + " text ,"
            + BaseColumn.Search.BOOTH_NO + " text ,"
            + BaseColumn.Search.SERIALNO_FORFINALLIST + " TEXT ,"
            + BaseColumn.Search.OLD_SERIALIN_WARD + " TEXT ,"
            + BaseColumn.Search.PHOTO + " blob ,"
            + BaseColumn.Search.VUI_CODE + " text ,"
            + BaseColumn.Search.ElectionID + " text ,"
            + BaseColumn.Search.ST_CODE + " text ,"
            + BaseColumn.Search.FVTM_TYPE + " text ,"
            + BaseColumn.Search.SEGMENT_NO + " text ,"
            + BaseColumn.Search.FVTM_NO + " text ,"

            + BaseColumn.Search.SECN_CATY + " text ,"
            + BaseColumn.Search.STARTSL_NO+ " text ,"
            + BaseColumn.Search.HADBAST_NO+ " text , "
            + BaseColumn.Search.PINCODE + " text ,"
            +BaseColumn.Search.Dist_no + " text ,"
            +BaseColumn.Search.section_name_v1 + " text ,"
            + BaseColumn.Search.section_name_en + " text , "
            +BaseColumn.Search.section_id + " text ,"
            +BaseColumn.Search.AC_Name_V1 + " text , "
            +BaseColumn.Search.AC_Name_En + " text ,"
            +BaseColumn.Search.Part_Name_V1 + " text ,"
            +BaseColumn.Search.Part_Name_En + " text ,"
            +BaseColumn.Search.District_ID + " text ,"
            +BaseColumn.Search.District_Name_En + " text ,"
            +BaseColumn.Search.District_Name_V1 + " text ,"
            +BaseColumn.Search.DistId+ " text ,"
            +BaseColumn.Search.STATE_ID + " text ,"
            +BaseColumn.Search.LocalBodyType+ " text ,"
            + BaseColumn.Search.SERIALNO_IN_PART + " text ,"
            + BaseColumn.Search.BOOTHNAME + " text ,"
            + BaseColumn.Search.BOOTHADDRESS + " text ,"
            + BaseColumn.Search.STATUSASSIGN + " text ,"
            + BaseColumn.Search.NEW_SECTION_NO + " text ,"
            + BaseColumn.Search.NEW_SECTION_ADDRESS + " text ,"
            + BaseColumn.Search.ServerId+ " text ,"
            + BaseColumn.Search.FIELD_1 + " text ,"
            + BaseColumn.Search.FIELD_2 + " text ,"
            + BaseColumn.Search.FIELD_3 + " text ,"
            + BaseColumn.Search.FIELD_4 + " text ,"
            + BaseColumn.Search.FIELD_5 + " text,"
            + BaseColumn.Search.FIELD_6 + " text,"
            + BaseColumn.Search.FIELD_7 + " text,"
            + BaseColumn.Search.FIELD_8 + " text,"
            + BaseColumn.Search.FIELD_9 + " text,"
            + BaseColumn.Search.FIELD_10 + " text,"
            + BaseColumn.Search.FIELD_11 + " text,"
            + BaseColumn.Search.CASTE + " text ,"
            + BaseColumn.Search.DOB + " text ,"
            + BaseColumn.Search.VOTERMOBILENO + " text ,"
            + BaseColumn.UpdateVoterList.RELIGIONID +" text ,"
            + BaseColumn.Search.CATEGORY+ " text ,"
            + BaseColumn.Search.CASTNAME + " text ,"
            + BaseColumn.Search.OCCUPATION + " text ,"
            + BaseColumn.Search.MOB_NUMBER + " text ,"
            + BaseColumn.Search.QUALIFICATION + " text,"
            + BaseColumn.Search.PARTY_ID+ " text ,"
            + BaseColumn.Search.PARTY_COLORID + " text ,"

            + BaseColumn.Search.LOCAL_BODY_ID_ONE + " text ,"
            + BaseColumn.Search.LOCAL_BODY_ID_TWO + " text ,"
            + BaseColumn.Search.LOCAL_BODY_ID_THREE + " text ,"

            + BaseColumn.Search.LOCAL_BODY_NAME_ONE + " text ,"
            + BaseColumn.Search.LOCAL_BODY_NAME_TWO + " text ,"
            + BaseColumn.Search.LOCAL_BODY_NAME_THREE + " text ,"


            + BaseColumn.Search.BOOTH_ID_ONE + " text ,"
            + BaseColumn.Search.BOOTH_ID_TWO + " text ,"
            + BaseColumn.Search.BOOTH_ID_THREE + " text ,"
            + BaseColumn.Search.BOOTH_NAME_ONE + " text ,"
            + BaseColumn.Search.BOOTH_NAME_TWO + " text ,"
            + BaseColumn.Search.BOOTH_NAME_THREE + " text ,"


            + BaseColumn.Search.WARD_ID_ONE + " text ,"
            + BaseColumn.Search.WARD_ID_TWO + " text ,"
            + BaseColumn.Search.WARD_ID_THREE + " text ,"
            + BaseColumn.Search.WARD_NAME_ONE + " text ,"
            + BaseColumn.Search.WARD_NAME_TWO + " text ,"
            + BaseColumn.Search.WARD_NAME_THREE + " text ,"



            + BaseColumn.Search.ELECTION_PROGRAM_ID_ONE + " text ,"
            + BaseColumn.Search.ELECTION_PROGRAM_ID_TWO + " text ,"
            + BaseColumn.Search.ELECTION_PROGRAM_ID_THREE + " text ,"
            + BaseColumn.Search.ELECTION_PROGRAM_NAME_ONE + " text ,"
            + BaseColumn.Search.ELECTION_PROGRAM_NAME_TWO + " text ,"
            + BaseColumn.Search.ELECTION_PROGRAM_NAME_THREE + " text ,"



            + BaseColumn.Search.BOOTH_ADDRESS_ONE + " text ,"
            + BaseColumn.Search.BOOTH_ADDRESS_TWO + " text ,"
            + BaseColumn.Search.BOOTH_ADDRESS_THREE + " text ,"

            + BaseColumn.Search.BOOTH_LATITUDE_ONE + " text ,"
            + BaseColumn.Search.BOOTH_LATITUDE_TWO + " text ,"
            + BaseColumn.Search.BOOTH_LATITUDE_THREE + " text ,"

            + BaseColumn.Search.BOOTH_LONGITUDE_ONE + " text ,"
            + BaseColumn.Search.BOOTH_LONGITUDE_TWO + " text ,"
            + BaseColumn.Search.VOTER_STATUS+ " text ,"
            + BaseColumn.Search.VOTER_STATUS_CHANGED+" text ,"
            + BaseColumn.Search.PROPOSED_WORD_NO +" text ,"
            + BaseColumn.Search.CREATE_BY + " text ,"
            + BaseColumn.Search.VOTER_PROPOSED_WORD_CHANGES + " text ,"
            + BaseColumn.Search.BOOTH_LONGITUDE_THREE + " text);";


}
