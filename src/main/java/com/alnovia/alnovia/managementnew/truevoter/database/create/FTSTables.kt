/*
 * Builds the SQL text that adds SQLite FTS5 full-text search over the voter list table and the
 * voter_mobile table, along with the statements that remove it. Both FTS tables use external
 * content: they hold only the token index and read row values back from their source table by
 * rowid. Triggers on each source table therefore have to copy every write into the index. The
 * voter table string and all three voter triggers repeat one column list in the same order, so
 * adding or renaming a column means editing all four strings. Callers run a create-table string
 * before its triggers, and use the drop strings to remove both.
 */
package com.alnovia.alnovia.managementnew.truevoter.database.create

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn.Search

/**
 * Holds only constant strings and executes nothing itself. Each value is built once, on first
 * access, from the column-name constants in BaseColumn, BaseColumn.Search and DBAdapter, so
 * renaming a constant there also changes the SQL here. The trigram tokenizer with case_sensitive 0
 * indexes every three-character run in lower-cased form. For example, "Patil" is stored as pat,
 * ati and til, so a MATCH on "ATI" finds it. Search terms shorter than three characters produce no
 * trigrams to match on. Every column named in voter_fts, including srv_dob and srv_religion, must
 * exist under the same name in the voter list table, because FTS5 reads the values from there.
 */
object FTSTables {
    // ─────────────────────────────────────────
    // FTS5 Virtual Table Creation Query
    // ─────────────────────────────────────────
    val TABLE_CREATE_VOTER_FTS: String =
        ("CREATE VIRTUAL TABLE IF NOT EXISTS voter_fts USING fts5("
                + BaseColumn.TABLE_ID + "," + Search.ACNO + "," + Search.PART_NO + "," + Search.SRNO + ","
                + Search.HOUSE_NO + "," + Search.HOUSE_NO_S + "," + Search.SECTION_NO + "," + Search.ELECTORAL_COLLEGE + ","
                + Search.FAMILY_ID + "," + Search.PRIMARY_FAMILY_MEMBER + "," + Search.FNAME_M + "," + Search.LNAME_M + ","
                + Search.RELATION_TYPE + "," + Search.RELATION_FNAME_M + "," + Search.RELATION_LNAME_M + "," + Search.IDCARD_ID + ","
                + Search.STATUS_TYPE + "," + Search.SEX + "," + Search.AGE + "," + Search.FNAME_E + "," + Search.LNAME_E + ","
                + Search.RELATION_FNAME_E + "," + Search.RELATION_LNAME_E + "," + Search.FULLNAME_E + "," + Search.EB_NO + ","
                + Search.ALLOCATED_WARD + "," + Search.SERIALNO_INWARD + "," + Search.BOOTH_NO + "," + Search.SERIALNO_IN_PART + ","
                + Search.IS_DELETED + "," + Search.ServerId + "," + Search.SERIALNO_INBOOTH + "," + Search.MOB_NUMBER
                + ",srv_dob,srv_religion"
                + ",content='" + DBAdapter.TABLE_NAME_VOTER_LIST + "', content_rowid='" + BaseColumn.TABLE_ID + "', tokenize='trigram case_sensitive 0'"
                + ");")

    // ─────────────────────────────────────────
    // FTS5 Sync Triggers
    // ─────────────────────────────────────────
    val TRIGGER_VOTER_FTS_INSERT: String =
        ("CREATE TRIGGER voter_fts_ai AFTER INSERT ON " + DBAdapter.TABLE_NAME_VOTER_LIST + " BEGIN "
                + "INSERT INTO voter_fts(rowid,"
                + BaseColumn.TABLE_ID + "," + Search.ACNO + "," + Search.PART_NO + "," + Search.SRNO + ","
                + Search.HOUSE_NO + "," + Search.HOUSE_NO_S + "," + Search.SECTION_NO + "," + Search.ELECTORAL_COLLEGE + ","
                + Search.FAMILY_ID + "," + Search.PRIMARY_FAMILY_MEMBER + "," + Search.FNAME_M + "," + Search.LNAME_M + ","
                + Search.RELATION_TYPE + "," + Search.RELATION_FNAME_M + "," + Search.RELATION_LNAME_M + "," + Search.IDCARD_ID + ","
                + Search.STATUS_TYPE + "," + Search.SEX + "," + Search.AGE + "," + Search.FNAME_E + "," + Search.LNAME_E + ","
                + Search.RELATION_FNAME_E + "," + Search.RELATION_LNAME_E + "," + Search.FULLNAME_E + "," + Search.EB_NO + ","
                + Search.ALLOCATED_WARD + "," + Search.SERIALNO_INWARD + "," + Search.BOOTH_NO + "," + Search.SERIALNO_IN_PART + ","
                + Search.IS_DELETED + "," + Search.ServerId + "," + Search.SERIALNO_INBOOTH + "," + Search.MOB_NUMBER
                + ",srv_dob, srv_religion) VALUES (new." + BaseColumn.TABLE_ID + ","
                + "new." + BaseColumn.TABLE_ID + ",new." + Search.ACNO + ",new." + Search.PART_NO + ",new." + Search.SRNO + ","
                + "new." + Search.HOUSE_NO + ",new." + Search.HOUSE_NO_S + ",new." + Search.SECTION_NO + ",new." + Search.ELECTORAL_COLLEGE + ","
                + "new." + Search.FAMILY_ID + ",new." + Search.PRIMARY_FAMILY_MEMBER + ",new." + Search.FNAME_M + ",new." + Search.LNAME_M + ","
                + "new." + Search.RELATION_TYPE + ",new." + Search.RELATION_FNAME_M + ",new." + Search.RELATION_LNAME_M + ",new." + Search.IDCARD_ID + ","
                + "new." + Search.STATUS_TYPE + ",new." + Search.SEX + ",new." + Search.AGE + ",new." + Search.FNAME_E + ",new." + Search.LNAME_E + ","
                + "new." + Search.RELATION_FNAME_E + ",new." + Search.RELATION_LNAME_E + ",new." + Search.FULLNAME_E + ",new." + Search.EB_NO + ","
                + "new." + Search.ALLOCATED_WARD + ",new." + Search.SERIALNO_INWARD + ",new." + Search.BOOTH_NO + ",new." + Search.SERIALNO_IN_PART + ","
                + "new." + Search.IS_DELETED + ",new." + Search.ServerId + ",new." + Search.SERIALNO_INBOOTH + ",new." + Search.MOB_NUMBER
                + ",new.srv_dob, new.srv_religion);"
                + " END;")

    /**
     * FTS5 cannot remove a row from an external-content table by rowid alone. Instead, the trigger
     * inserts the literal 'delete' into the hidden column named after the table, together with the
     * old rowid and the exact old values, which tells FTS5 which tokens to strip. This is why the
     * trigger takes its values from old.* after the delete. If those values differ from what was
     * indexed, the index drifts out of step with the table. The VALUES list holds 'delete', the
     * rowid and 35 column values, 37 in all. The update trigger below repeats this statement and
     * then inserts the new.* values. CREATE TRIGGER here has no IF NOT EXISTS, so running it while
     * voter_fts_ad still exists fails; drop the trigger first.
     */
    val TRIGGER_VOTER_FTS_DELETE: String =
        ("CREATE TRIGGER voter_fts_ad AFTER DELETE ON " + DBAdapter.TABLE_NAME_VOTER_LIST + " BEGIN"
                + " INSERT INTO voter_fts(voter_fts, rowid,"
                + BaseColumn.TABLE_ID + "," + Search.ACNO + "," + Search.PART_NO + "," + Search.SRNO + ","
                + Search.HOUSE_NO + "," + Search.HOUSE_NO_S + "," + Search.SECTION_NO + "," + Search.ELECTORAL_COLLEGE + ","
                + Search.FAMILY_ID + "," + Search.PRIMARY_FAMILY_MEMBER + "," + Search.FNAME_M + "," + Search.LNAME_M + ","
                + Search.RELATION_TYPE + "," + Search.RELATION_FNAME_M + "," + Search.RELATION_LNAME_M + "," + Search.IDCARD_ID + ","
                + Search.STATUS_TYPE + "," + Search.SEX + "," + Search.AGE + "," + Search.FNAME_E + "," + Search.LNAME_E + ","
                + Search.RELATION_FNAME_E + "," + Search.RELATION_LNAME_E + "," + Search.FULLNAME_E + "," + Search.EB_NO + ","
                + Search.ALLOCATED_WARD + "," + Search.SERIALNO_INWARD + "," + Search.BOOTH_NO + "," + Search.SERIALNO_IN_PART + ","
                + Search.IS_DELETED + "," + Search.ServerId + "," + Search.SERIALNO_INBOOTH + "," + Search.MOB_NUMBER
                + ",srv_dob, srv_religion) VALUES('delete', old." + BaseColumn.TABLE_ID + ","
                + "old." + BaseColumn.TABLE_ID + ",old." + Search.ACNO + ",old." + Search.PART_NO + ",old." + Search.SRNO + ","
                + "old." + Search.HOUSE_NO + ",old." + Search.HOUSE_NO_S + ",old." + Search.SECTION_NO + ",old." + Search.ELECTORAL_COLLEGE + ","
                + "old." + Search.FAMILY_ID + ",old." + Search.PRIMARY_FAMILY_MEMBER + ",old." + Search.FNAME_M + ",old." + Search.LNAME_M + ","
                + "old." + Search.RELATION_TYPE + ",old." + Search.RELATION_FNAME_M + ",old." + Search.RELATION_LNAME_M + ",old." + Search.IDCARD_ID + ","
                + "old." + Search.STATUS_TYPE + ",old." + Search.SEX + ",old." + Search.AGE + ",old." + Search.FNAME_E + ",old." + Search.LNAME_E + ","
                + "old." + Search.RELATION_FNAME_E + ",old." + Search.RELATION_LNAME_E + ",old." + Search.FULLNAME_E + ",old." + Search.EB_NO + ","
                + "old." + Search.ALLOCATED_WARD + ",old." + Search.SERIALNO_INWARD + ",old." + Search.BOOTH_NO + ",old." + Search.SERIALNO_IN_PART + ","
                + "old." + Search.IS_DELETED + ",old." + Search.ServerId + ",old." + Search.SERIALNO_INBOOTH + ",old." + Search.MOB_NUMBER
                + ",old.srv_dob, old.srv_religion);"
                + " END;")

    // ─────────────────────────────────────────────────────────────────────────
    // FTS5 AFTER UPDATE
    // Steps:
    //   1. delete old row from FTS index
    //   2. insert updated row from NEW values
    // ─────────────────────────────────────────────────────────────────────────
    val TRIGGER_VOTER_FTS_UPDATE: String =
        ("CREATE TRIGGER voter_fts_au AFTER UPDATE ON " + DBAdapter.TABLE_NAME_VOTER_LIST + " BEGIN"
                + " INSERT INTO voter_fts(voter_fts, rowid,"
                + BaseColumn.TABLE_ID + "," + Search.ACNO + "," + Search.PART_NO + "," + Search.SRNO + ","
                + Search.HOUSE_NO + "," + Search.HOUSE_NO_S + "," + Search.SECTION_NO + "," + Search.ELECTORAL_COLLEGE + ","
                + Search.FAMILY_ID + "," + Search.PRIMARY_FAMILY_MEMBER + "," + Search.FNAME_M + "," + Search.LNAME_M + ","
                + Search.RELATION_TYPE + "," + Search.RELATION_FNAME_M + "," + Search.RELATION_LNAME_M + "," + Search.IDCARD_ID + ","
                + Search.STATUS_TYPE + "," + Search.SEX + "," + Search.AGE + "," + Search.FNAME_E + "," + Search.LNAME_E + ","
                + Search.RELATION_FNAME_E + "," + Search.RELATION_LNAME_E + "," + Search.FULLNAME_E + "," + Search.EB_NO + ","
                + Search.ALLOCATED_WARD + "," + Search.SERIALNO_INWARD + "," + Search.BOOTH_NO + "," + Search.SERIALNO_IN_PART + ","
                + Search.IS_DELETED + "," + Search.ServerId + "," + Search.SERIALNO_INBOOTH + "," + Search.MOB_NUMBER
                + ",srv_dob, srv_religion) VALUES('delete', old." + BaseColumn.TABLE_ID + ","
                + "old." + BaseColumn.TABLE_ID + ",old." + Search.ACNO + ",old." + Search.PART_NO + ",old." + Search.SRNO + ","
                + "old." + Search.HOUSE_NO + ",old." + Search.HOUSE_NO_S + ",old." + Search.SECTION_NO + ",old." + Search.ELECTORAL_COLLEGE + ","
                + "old." + Search.FAMILY_ID + ",old." + Search.PRIMARY_FAMILY_MEMBER + ",old." + Search.FNAME_M + ",old." + Search.LNAME_M + ","
                + "old." + Search.RELATION_TYPE + ",old." + Search.RELATION_FNAME_M + ",old." + Search.RELATION_LNAME_M + ",old." + Search.IDCARD_ID + ","
                + "old." + Search.STATUS_TYPE + ",old." + Search.SEX + ",old." + Search.AGE + ",old." + Search.FNAME_E + ",old." + Search.LNAME_E + ","
                + "old." + Search.RELATION_FNAME_E + ",old." + Search.RELATION_LNAME_E + ",old." + Search.FULLNAME_E + ",old." + Search.EB_NO + ","
                + "old." + Search.ALLOCATED_WARD + ",old." + Search.SERIALNO_INWARD + ",old." + Search.BOOTH_NO + ",old." + Search.SERIALNO_IN_PART + ","
                + "old." + Search.IS_DELETED + ",old." + Search.ServerId + ",old." + Search.SERIALNO_INBOOTH + ",old." + Search.MOB_NUMBER
                + ",old.srv_dob, old.srv_religion);"
                + " INSERT INTO voter_fts(rowid,"
                + BaseColumn.TABLE_ID + "," + Search.ACNO + "," + Search.PART_NO + "," + Search.SRNO + ","
                + Search.HOUSE_NO + "," + Search.HOUSE_NO_S + "," + Search.SECTION_NO + "," + Search.ELECTORAL_COLLEGE + ","
                + Search.FAMILY_ID + "," + Search.PRIMARY_FAMILY_MEMBER + "," + Search.FNAME_M + "," + Search.LNAME_M + ","
                + Search.RELATION_TYPE + "," + Search.RELATION_FNAME_M + "," + Search.RELATION_LNAME_M + "," + Search.IDCARD_ID + ","
                + Search.STATUS_TYPE + "," + Search.SEX + "," + Search.AGE + "," + Search.FNAME_E + "," + Search.LNAME_E + ","
                + Search.RELATION_FNAME_E + "," + Search.RELATION_LNAME_E + "," + Search.FULLNAME_E + "," + Search.EB_NO + ","
                + Search.ALLOCATED_WARD + "," + Search.SERIALNO_INWARD + "," + Search.BOOTH_NO + "," + Search.SERIALNO_IN_PART + ","
                + Search.IS_DELETED + "," + Search.ServerId + "," + Search.SERIALNO_INBOOTH + "," + Search.MOB_NUMBER
                + ",srv_dob, srv_religion) VALUES (new." + BaseColumn.TABLE_ID + ","
                + "new." + BaseColumn.TABLE_ID + ",new." + Search.ACNO + ",new." + Search.PART_NO + ",new." + Search.SRNO + ","
                + "new." + Search.HOUSE_NO + ",new." + Search.HOUSE_NO_S + ",new." + Search.SECTION_NO + ",new." + Search.ELECTORAL_COLLEGE + ","
                + "new." + Search.FAMILY_ID + ",new." + Search.PRIMARY_FAMILY_MEMBER + ",new." + Search.FNAME_M + ",new." + Search.LNAME_M + ","
                + "new." + Search.RELATION_TYPE + ",new." + Search.RELATION_FNAME_M + ",new." + Search.RELATION_LNAME_M + ",new." + Search.IDCARD_ID + ","
                + "new." + Search.STATUS_TYPE + ",new." + Search.SEX + ",new." + Search.AGE + ",new." + Search.FNAME_E + ",new." + Search.LNAME_E + ","
                + "new." + Search.RELATION_FNAME_E + ",new." + Search.RELATION_LNAME_E + ",new." + Search.FULLNAME_E + ",new." + Search.EB_NO + ","
                + "new." + Search.ALLOCATED_WARD + ",new." + Search.SERIALNO_INWARD + ",new." + Search.BOOTH_NO + ",new." + Search.SERIALNO_IN_PART + ","
                + "new." + Search.IS_DELETED + ",new." + Search.ServerId + ",new." + Search.SERIALNO_INBOOTH + ",new." + Search.MOB_NUMBER
                + ",new.srv_dob, new.srv_religion);"
                + " END;")

    // ─────────────────────────────────────────
    // FTS5 Mobile Table
    // ─────────────────────────────────────────
    val TABLE_CREATE_MOBILE_FTS: String =
        ("CREATE VIRTUAL TABLE IF NOT EXISTS voter_mobile_fts USING fts5("
                + "id, "                    // matches voter_mobile table id
                + "ac_no, "
                + "epic_no, "
                + "mobile_hash, "
                + "mobile_encrypted, "
                + "content='voter_mobile', "
                + "content_rowid='id'"
                + ");")

    /**
     * Copies the four indexed columns of each new voter_mobile row into voter_mobile_fts. The
     * external-content table reads these columns by name from voter_mobile, so each one must exist
     * there. Unlike the voter triggers, this statement uses IF NOT EXISTS, so running it again
     * raises no error.
     */
    val TRIGGER_MOBILE_FTS_INSERT: String =
        ("CREATE TRIGGER IF NOT EXISTS mobile_fts_ai AFTER INSERT ON voter_mobile BEGIN"
                + " INSERT INTO voter_mobile_fts(id, ac_no, epic_no, mobile_hash, mobile_encrypted)"
                + " VALUES (new.id, new.ac_no, new.epic_no, new.mobile_hash, new.mobile_encrypted);"
                + " END;")  // matches table name voter_mobile_fts

    // ─────────────────────────────────────────────────────────────────────────
    // Drop helpers
    // ─────────────────────────────────────────────────────────────────────────
    val DROP_TRIGGER_VOTER_FTS_INSERT: String = "DROP TRIGGER IF EXISTS voter_fts_ai"
    /**
     * While voter_fts_au is dropped, edits to voter list rows are not passed to voter_fts.
     * Searches then keep matching the tokens the row had before the edit.
     */
    val DROP_TRIGGER_VOTER_FTS_UPDATE: String = "DROP TRIGGER IF EXISTS voter_fts_au"
    /**
     * While voter_fts_ad is dropped, rows deleted from the voter list stay in the voter_fts index.
     * MATCH can then return rowids that no longer exist in the source table.
     */
    val DROP_TRIGGER_VOTER_FTS_DELETE: String = "DROP TRIGGER IF EXISTS voter_fts_ad"
    /**
     * The voter triggers belong to the voter list table, not to voter_fts, so dropping voter_fts
     * does not remove them. The three trigger drops above must run as well. Otherwise the next
     * insert, update or delete on the voter list fails, because its trigger still writes to
     * voter_fts. To rebuild, drop the triggers and the table, run TABLE_CREATE_VOTER_FTS, then run
     * the three trigger strings.
     */
    val DROP_TABLE_VOTER_FTS: String  = "DROP TABLE IF EXISTS voter_fts"
    /**
     * Like the voter table, mobile_fts_ai belongs to voter_mobile, so run DROP_TRIGGER_MOBILE_FTS
     * together with this. Otherwise later inserts into voter_mobile fail, because the trigger
     * still targets the dropped table.
     */
    val DROP_TABLE_MOBILE_FTS: String  = "DROP TABLE IF EXISTS voter_mobile_fts"
    /**
     * Every drop string here uses IF EXISTS, so each one does nothing when its object is absent.
     * The whole set can be run on a fresh database or a partly built one.
     */
    val DROP_TRIGGER_MOBILE_FTS: String  = "DROP TRIGGER IF EXISTS mobile_fts_ai"

}
