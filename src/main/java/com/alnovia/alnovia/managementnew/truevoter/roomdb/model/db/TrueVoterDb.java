/*
 * Room database holding voter, appeal, polling-percentage and zip tables, which are reached
 * through five abstract DAO getters that Room implements. getInstance builds one shared instance
 * per process under the file name "truevoter_database". That instance drops and recreates its
 * tables when the schema version changes without a migration, and it accepts queries on the main
 * thread. A creation callback runs once, when the database file is first made, and starts an
 * AsyncTask that fetches four DAOs and does no background work.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.DeviationAppealDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.DisqualificationAppealRequestDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.PollingPercentageDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.VoterListDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.ZipDao;

public abstract class TrueVoterDb extends RoomDatabase {
    private static volatile TrueVoterDb INSTANCE;
    private static TrueVoterDb instance;
    private static final String DB_NAME = "TrueVoterDb.db";

    public abstract VoterListDao getVoterListDao();

    public abstract DeviationAppealDao getDeviationAppealDao();

    public abstract DisqualificationAppealRequestDao getDisqualificationAppealRequestDao();

    public abstract PollingPercentageDao getPollingPercentageDao();

    public abstract ZipDao getZipDao();

    /**
     * Synchronized so that two threads calling this for the first time at once cannot build two
     * databases. The application context is used so that the singleton keeps no Activity alive.
     */
    public static synchronized TrueVoterDb getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    TrueVoterDb.class, "truevoter_database")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .addCallback(roomCallback)
                    .build();
        }
        return instance;
    }

    private static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
            new PopulateDbAsyncTask(instance).execute();
        }
    };

    private static class PopulateDbAsyncTask extends AsyncTask<Void, Void, Void> {

        PopulateDbAsyncTask(TrueVoterDb db) {
            db.getVoterListDao();
            db.getDeviationAppealDao();
            db.getDisqualificationAppealRequestDao();
            db.getPollingPercentageDao();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
