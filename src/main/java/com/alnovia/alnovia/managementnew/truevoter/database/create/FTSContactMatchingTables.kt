/*
 * Holds the SQL that builds and removes a SQLite FTS5 full-text index over the voter list table.
 * The index is set up with external content, so FTS5 stores only tokens and reads column values
 * back from DBAdapter.TABLE_NAME_VOTER_LIST by rowid. The three triggers write into
 * voter_contact_fts, so the CREATE VIRTUAL TABLE statement must run before any row change fires
 * them. After setup, each insert, update or delete on the voter list is mirrored into the index by
 * these triggers, and the drop strings undo all of it. The IF NOT EXISTS and IF EXISTS clauses let
 * every statement run again without error.
 */
package com.alnovia.alnovia.managementnew.truevoter.database.create

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn

/**
 * Every statement here names the same 35 index columns in the same order: TABLE_ID, the 32
 * BaseColumn.Search columns, then srv_dob and srv_religion. Adding, removing or reordering one
 * means changing the CREATE statement, both new-value INSERT blocks and ftsColumns together. The
 * voter list table needs a column of each name, because the triggers read new. and old. values and
 * external content reads values back by name. A voter row with TABLE_ID 42 becomes index rowid 42
 * and also stores 42 in the index's TABLE_ID column. ftsColumns is a function, so the earlier
 * property initializers can call it.
 */
object FTSContactMatchingTables {

    // ── Table (external content table) ───────────────────────────────────────
    val TABLE_CREATE_VOTER_FTS =

        "CREATE VIRTUAL TABLE IF NOT EXISTS voter_contact_fts USING fts5(" +
            BaseColumn.TABLE_ID + "," +

                BaseColumn.Search.ACNO +         "," +
                BaseColumn.Search.PART_NO +      "," +
                BaseColumn.Search.SRNO +         "," +
                BaseColumn.Search.HOUSE_NO +     "," +
                BaseColumn.Search.HOUSE_NO_S +   "," +
                BaseColumn.Search.SECTION_NO +   "," +
                BaseColumn.Search.ELECTORAL_COLLEGE + "," +
                BaseColumn.Search.FAMILY_ID +    "," +
                BaseColumn.Search.PRIMARY_FAMILY_MEMBER + "," +
                BaseColumn.Search.FNAME_M +      "," +
                BaseColumn.Search.LNAME_M +      "," +
                BaseColumn.Search.RELATION_TYPE + "," +
                BaseColumn.Search.RELATION_FNAME_M + "," +
                BaseColumn.Search.RELATION_LNAME_M + "," +
                BaseColumn.Search.IDCARD_ID +    "," +
                BaseColumn.Search.STATUS_TYPE +  "," +
                BaseColumn.Search.SEX +          "," +
                BaseColumn.Search.AGE +          "," +
                BaseColumn.Search.FNAME_E +      "," +
                BaseColumn.Search.LNAME_E +      "," +
                BaseColumn.Search.RELATION_FNAME_E + "," +
                BaseColumn.Search.RELATION_LNAME_E + "," +
                BaseColumn.Search.FULLNAME_E +   "," +
                BaseColumn.Search.EB_NO +        "," +
                BaseColumn.Search.ALLOCATED_WARD + "," +
                BaseColumn.Search.SERIALNO_INWARD + "," +
                BaseColumn.Search.BOOTH_NO +     "," +
                BaseColumn.Search.SERIALNO_IN_PART + "," +
                BaseColumn.Search.IS_DELETED +   "," +
                BaseColumn.Search.ServerId +     "," +
                BaseColumn.Search.SERIALNO_INBOOTH + "," +
                BaseColumn.Search.MOB_NUMBER +

                ",srv_dob," +
                "srv_religion," +

                "content='" + DBAdapter.TABLE_NAME_VOTER_LIST + "', " +
                "content_rowid='" + BaseColumn.TABLE_ID + "'" +
                ");"


    // ── Triggers ─────────────────────────────────────────────────────────────

    val TRIGGER_VOTER_FTS_INSERT =

        "CREATE TRIGGER IF NOT EXISTS voter_contact_fts_ai AFTER INSERT ON " + DBAdapter.TABLE_NAME_VOTER_LIST +
            " BEGIN " +
            "INSERT INTO voter_contact_fts(rowid," +
            BaseColumn.TABLE_ID + "," +

                BaseColumn.Search.ACNO + "," +
                BaseColumn.Search.PART_NO + "," +
                BaseColumn.Search.SRNO + "," +
                BaseColumn.Search.HOUSE_NO + "," +
                BaseColumn.Search.HOUSE_NO_S + "," +
                BaseColumn.Search.SECTION_NO + "," +
                BaseColumn.Search.ELECTORAL_COLLEGE + "," +
                BaseColumn.Search.FAMILY_ID + "," +
                BaseColumn.Search.PRIMARY_FAMILY_MEMBER + "," +
                BaseColumn.Search.FNAME_M + "," +
                BaseColumn.Search.LNAME_M + "," +
                BaseColumn.Search.RELATION_TYPE + "," +
                BaseColumn.Search.RELATION_FNAME_M + "," +
                BaseColumn.Search.RELATION_LNAME_M + "," +
                BaseColumn.Search.IDCARD_ID + "," +
                BaseColumn.Search.STATUS_TYPE + "," +
                BaseColumn.Search.SEX + "," +
                BaseColumn.Search.AGE + "," +
                BaseColumn.Search.FNAME_E + "," +
                BaseColumn.Search.LNAME_E + "," +
                BaseColumn.Search.RELATION_FNAME_E + "," +
                BaseColumn.Search.RELATION_LNAME_E + "," +
                BaseColumn.Search.FULLNAME_E + "," +
                BaseColumn.Search.EB_NO + "," +
                BaseColumn.Search.ALLOCATED_WARD + "," +
                BaseColumn.Search.SERIALNO_INWARD + "," +
                BaseColumn.Search.BOOTH_NO + "," +
                BaseColumn.Search.SERIALNO_IN_PART + "," +
                BaseColumn.Search.IS_DELETED + "," +
                BaseColumn.Search.ServerId + "," +
                BaseColumn.Search.SERIALNO_INBOOTH + "," +
                BaseColumn.Search.MOB_NUMBER +

                ",srv_dob, srv_religion)" +

                " VALUES (" +
                "new." + BaseColumn.TABLE_ID + "," +
                "new." + BaseColumn.TABLE_ID + "," +

                "new." + BaseColumn.Search.ACNO + "," +
                "new." + BaseColumn.Search.PART_NO + "," +
                "new." + BaseColumn.Search.SRNO + "," +
                "new." + BaseColumn.Search.HOUSE_NO + "," +
                "new." + BaseColumn.Search.HOUSE_NO_S + "," +
                "new." + BaseColumn.Search.SECTION_NO + "," +
                "new." + BaseColumn.Search.ELECTORAL_COLLEGE + "," +
                "new." + BaseColumn.Search.FAMILY_ID + "," +
                "new." + BaseColumn.Search.PRIMARY_FAMILY_MEMBER + "," +
                "new." + BaseColumn.Search.FNAME_M + "," +
                "new." + BaseColumn.Search.LNAME_M + "," +
                "new." + BaseColumn.Search.RELATION_TYPE + "," +
                "new." + BaseColumn.Search.RELATION_FNAME_M + "," +
                "new." + BaseColumn.Search.RELATION_LNAME_M + "," +
                "new." + BaseColumn.Search.IDCARD_ID + "," +
                "new." + BaseColumn.Search.STATUS_TYPE + "," +
                "new." + BaseColumn.Search.SEX + "," +
                "new." + BaseColumn.Search.AGE + "," +
                "new." + BaseColumn.Search.FNAME_E + "," +
                "new." + BaseColumn.Search.LNAME_E + "," +
                "new." + BaseColumn.Search.RELATION_FNAME_E + "," +
                "new." + BaseColumn.Search.RELATION_LNAME_E + "," +
                "new." + BaseColumn.Search.FULLNAME_E + "," +
                "new." + BaseColumn.Search.EB_NO + "," +
                "new." + BaseColumn.Search.ALLOCATED_WARD + "," +
                "new." + BaseColumn.Search.SERIALNO_INWARD + "," +
                "new." + BaseColumn.Search.BOOTH_NO + "," +
                "new." + BaseColumn.Search.SERIALNO_IN_PART + "," +
                "new." + BaseColumn.Search.IS_DELETED + "," +
                "new." + BaseColumn.Search.ServerId + "," +
                "new." + BaseColumn.Search.SERIALNO_INBOOTH + "," +
                "new." + BaseColumn.Search.MOB_NUMBER +

                ",new.srv_dob, new.srv_religion);" +

            " END;"


    // DELETE trigger
    val TRIGGER_VOTER_FTS_DELETE =

        "CREATE TRIGGER IF NOT EXISTS voter_contact_fts_ad AFTER DELETE ON " + DBAdapter.TABLE_NAME_VOTER_LIST +
            " BEGIN " +
            "INSERT INTO voter_contact_fts(voter_contact_fts, rowid, " + ftsColumns("") + ") VALUES('delete', old." + BaseColumn.TABLE_ID + ", " + ftsColumns("old.") + ");" +
            " END;"


    // UPDATE trigger
    val TRIGGER_VOTER_FTS_UPDATE =

        "CREATE TRIGGER IF NOT EXISTS voter_contact_fts_au AFTER UPDATE ON " + DBAdapter.TABLE_NAME_VOTER_LIST +
            " BEGIN " +
            "INSERT INTO voter_contact_fts(voter_contact_fts, rowid, " + ftsColumns("") + ") VALUES('delete', old." + BaseColumn.TABLE_ID + ", " + ftsColumns("old.") + "); " +
            "INSERT INTO voter_contact_fts(rowid," +
            BaseColumn.TABLE_ID + "," +

                BaseColumn.Search.ACNO + "," +
                BaseColumn.Search.PART_NO + "," +
                BaseColumn.Search.SRNO + "," +
                BaseColumn.Search.HOUSE_NO + "," +
                BaseColumn.Search.HOUSE_NO_S + "," +
                BaseColumn.Search.SECTION_NO + "," +
                BaseColumn.Search.ELECTORAL_COLLEGE + "," +
                BaseColumn.Search.FAMILY_ID + "," +
                BaseColumn.Search.PRIMARY_FAMILY_MEMBER + "," +
                BaseColumn.Search.FNAME_M + "," +
                BaseColumn.Search.LNAME_M + "," +
                BaseColumn.Search.RELATION_TYPE + "," +
                BaseColumn.Search.RELATION_FNAME_M + "," +
                BaseColumn.Search.RELATION_LNAME_M + "," +
                BaseColumn.Search.IDCARD_ID + "," +
                BaseColumn.Search.STATUS_TYPE + "," +
                BaseColumn.Search.SEX + "," +
                BaseColumn.Search.AGE + "," +
                BaseColumn.Search.FNAME_E + "," +
                BaseColumn.Search.LNAME_E + "," +
                BaseColumn.Search.RELATION_FNAME_E + "," +
                BaseColumn.Search.RELATION_LNAME_E + "," +
                BaseColumn.Search.FULLNAME_E + "," +
                BaseColumn.Search.EB_NO + "," +
                BaseColumn.Search.ALLOCATED_WARD + "," +
                BaseColumn.Search.SERIALNO_INWARD + "," +
                BaseColumn.Search.BOOTH_NO + "," +
                BaseColumn.Search.SERIALNO_IN_PART + "," +
                BaseColumn.Search.IS_DELETED + "," +
                BaseColumn.Search.ServerId + "," +
                BaseColumn.Search.SERIALNO_INBOOTH + "," +
                BaseColumn.Search.MOB_NUMBER +

                ",srv_dob, srv_religion) VALUES (" +

                "new." + BaseColumn.TABLE_ID + "," +
                "new." + BaseColumn.TABLE_ID + "," +
                "new." + BaseColumn.Search.ACNO + "," +
                "new." + BaseColumn.Search.PART_NO + "," +
                "new." + BaseColumn.Search.SRNO + "," +
                "new." + BaseColumn.Search.HOUSE_NO + "," +
                "new." + BaseColumn.Search.HOUSE_NO_S + "," +
                "new." + BaseColumn.Search.SECTION_NO + "," +
                "new." + BaseColumn.Search.ELECTORAL_COLLEGE + "," +
                "new." + BaseColumn.Search.FAMILY_ID + "," +
                "new." + BaseColumn.Search.PRIMARY_FAMILY_MEMBER + "," +
                "new." + BaseColumn.Search.FNAME_M + "," +
                "new." + BaseColumn.Search.LNAME_M + "," +
                "new." + BaseColumn.Search.RELATION_TYPE + "," +
                "new." + BaseColumn.Search.RELATION_FNAME_M + "," +
                "new." + BaseColumn.Search.RELATION_LNAME_M + "," +
                "new." + BaseColumn.Search.IDCARD_ID + "," +
                "new." + BaseColumn.Search.STATUS_TYPE + "," +
                "new." + BaseColumn.Search.SEX + "," +
                "new." + BaseColumn.Search.AGE + "," +
                "new." + BaseColumn.Search.FNAME_E + "," +
                "new." + BaseColumn.Search.LNAME_E + "," +
                "new." + BaseColumn.Search.RELATION_FNAME_E + "," +
                "new." + BaseColumn.Search.RELATION_LNAME_E + "," +
                "new." + BaseColumn.Search.FULLNAME_E + "," +
                "new." + BaseColumn.Search.EB_NO + "," +
                "new." + BaseColumn.Search.ALLOCATED_WARD + "," +
                "new." + BaseColumn.Search.SERIALNO_INWARD + "," +
                "new." + BaseColumn.Search.BOOTH_NO + "," +
                "new." + BaseColumn.Search.SERIALNO_IN_PART + "," +
                "new." + BaseColumn.Search.IS_DELETED + "," +
                "new." + BaseColumn.Search.ServerId + "," +
                "new." + BaseColumn.Search.SERIALNO_INBOOTH + "," +
                "new." + BaseColumn.Search.MOB_NUMBER +

                ",new.srv_dob, new.srv_religion);" +

                " END;"


    // ── Drop statements ───────────────────────────────────────────────────────

    val DROP_TRIGGER_VOTER_FTS_INSERT =
        "DROP TRIGGER IF EXISTS voter_contact_fts_ai"

    /**
     * Drops the update trigger. That trigger fires after any update of a voter row, including
     * updates that change only non-indexed columns. It first removes the row's old tokens with the
     * FTS5 'delete' command, using the old values. It then inserts the new values under the same
     * rowid. Both steps are needed. Without the delete, stale words from before the edit would
     * still match searches. Without the insert, the edited row would drop out of the index. Once
     * this trigger is gone, edits to voters stop reaching the index until the trigger is created
     * again.
     */
    val DROP_TRIGGER_VOTER_FTS_UPDATE =
        "DROP TRIGGER IF EXISTS voter_contact_fts_au"

    /**
     * Drops the delete trigger. That trigger uses the FTS5 'delete' command: the insert names the
     * table itself as the first column and passes the string 'delete' there. It then passes the
     * deleted row's rowid and the old value of every indexed column. FTS5 needs exactly the values
     * it tokenized when the row was indexed. That is why ftsColumns("old.") is used. It yields
     * "old.<TABLE_ID>,old.<ACNO>,…,old.srv_dob,old.srv_religion". With an empty prefix, ftsColumns
     * yields the bare names for the column list instead. Without this trigger, deleted voters
     * would leave tokens in the index that point at a rowid with no content row.
     */
    val DROP_TRIGGER_VOTER_FTS_DELETE =
        "DROP TRIGGER IF EXISTS voter_contact_fts_ad"

    /**
     * Drops the index table itself. Dropping voter_contact_fts does not remove the three triggers,
     * because they are attached to the voter list table. Any trigger left in place would still
     * name voter_contact_fts in its body, so later writes to the voter list would fail. For that
     * reason, run the three trigger drops alongside this one. Recreating the table and triggers
     * only indexes rows inserted or updated afterwards, because the triggers fire only on row
     * changes. None of these statements fills the index from voter rows that already exist.
     */
    val DROP_TABLE_VOTER_FTS =
        "DROP TABLE IF EXISTS voter_contact_fts"

    // Index columns in table order, each with the given prefix.
    private fun ftsColumns(prefix: String): String =
        listOf(
            BaseColumn.TABLE_ID,
            BaseColumn.Search.ACNO,
            BaseColumn.Search.PART_NO,
            BaseColumn.Search.SRNO,
            BaseColumn.Search.HOUSE_NO,
            BaseColumn.Search.HOUSE_NO_S,
            BaseColumn.Search.SECTION_NO,
            BaseColumn.Search.ELECTORAL_COLLEGE,
            BaseColumn.Search.FAMILY_ID,
            BaseColumn.Search.PRIMARY_FAMILY_MEMBER,
            BaseColumn.Search.FNAME_M,
            BaseColumn.Search.LNAME_M,
            BaseColumn.Search.RELATION_TYPE,
            BaseColumn.Search.RELATION_FNAME_M,
            BaseColumn.Search.RELATION_LNAME_M,
            BaseColumn.Search.IDCARD_ID,
            BaseColumn.Search.STATUS_TYPE,
            BaseColumn.Search.SEX,
            BaseColumn.Search.AGE,
            BaseColumn.Search.FNAME_E,
            BaseColumn.Search.LNAME_E,
            BaseColumn.Search.RELATION_FNAME_E,
            BaseColumn.Search.RELATION_LNAME_E,
            BaseColumn.Search.FULLNAME_E,
            BaseColumn.Search.EB_NO,
            BaseColumn.Search.ALLOCATED_WARD,
            BaseColumn.Search.SERIALNO_INWARD,
            BaseColumn.Search.BOOTH_NO,
            BaseColumn.Search.SERIALNO_IN_PART,
            BaseColumn.Search.IS_DELETED,
            BaseColumn.Search.ServerId,
            BaseColumn.Search.SERIALNO_INBOOTH,
            BaseColumn.Search.MOB_NUMBER,
            "srv_dob",
            "srv_religion"
        ).joinToString(",") { prefix + it }
}
