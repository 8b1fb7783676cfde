package com.alnovia.alnovia.autoreply;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * An incoming auto-reply request (the id and EPIC number it names, its status and the sender),
 * kept in the database so that each request is on record.
 */
public class SaveIncommingMessage {

    private final String mainId;
    private final String status;
    private final String epicId;
    private final String from;

    public SaveIncommingMessage(String mainId, String status, String epicId, String from) {
        this.mainId = mainId;
        this.status = status;
        this.epicId = epicId;
        this.from = from;
    }

    public long insertData(DBAdapter dbAdapter) {
        return dbAdapter.insertIncommingMessage(mainId, status, epicId, from);
    }
}
