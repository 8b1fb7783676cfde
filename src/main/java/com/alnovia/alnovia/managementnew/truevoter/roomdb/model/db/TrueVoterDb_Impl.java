/*
 * Room's concrete database: it creates three tables at schema version 1, gives Room their names
 * for change tracking and clearing, and hands out one object per DAO. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite factory. Room calls createAllTables when the
 * file is first created, dropAllTables on a destructive migration, and onOpen on every open, which
 * also starts change tracking. TABLES is the one name list used by dropping, clearing and the
 * InvalidationTracker, so a new entity's table must be added there as well as in createAllTables.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.DeviationAppealDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.DisqualificationAppealRequestDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.PollingPercentageDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.PollingPercentageDao_Impl;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.VoterListDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.VoterListDao_Impl;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.ZipDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.ZipDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of TrueVoterDb that Room.databaseBuilder looks up by name (the first
 * commit has the DAO implementations but not this one): the tables of the three DAO
 * implementations (Responsedata, voter_list_search, ZipBean) with the columns they bind and read,
 * and the DAOs. The two appeal DAOs declare nothing, so they are empty implementations.
 */
public final class TrueVoterDb_Impl extends TrueVoterDb {
    /**
     * None of these tables declares a foreign key, so the order in which clearAllTables deletes
     * them does not matter.
     */
    private static final String[] TABLES = {"Responsedata", "voter_list_search", "ZipBean"};

    /**
     * volatile, so the double-checked lazy creation in the getters publishes a fully built DAO to
     * other threads.
     */
    private volatile PollingPercentageDao pollingPercentageDao;
    private volatile VoterListDao voterListDao;
    private volatile ZipDao zipDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 1 is the schema version. The last argument is the identity string Room stores when
        // it creates the file and compares on each open; a database created under a different
        // string is rejected.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Every column except the autoincrement key is NOT NULL, so inserting a row with
                // any null text or number field fails. The id column is not unique, so several
                // rows may share it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Responsedata` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boothNo` INTEGER NOT NULL, `boothNo1` INTEGER NOT NULL, `distId` INTEGER NOT NULL, `electoralDivisionNumber` INTEGER NOT NULL, `electrolCollegeNumber` INTEGER NOT NULL, `epId` INTEGER NOT NULL, `feMale2` INTEGER NOT NULL, `feMale3` INTEGER NOT NULL, `feMale4` INTEGER NOT NULL, `feMale5` INTEGER NOT NULL, `feMale6` INTEGER NOT NULL, `female` INTEGER NOT NULL, `female1` INTEGER NOT NULL, `female7` INTEGER NOT NULL, `id` INTEGER NOT NULL, `localBodyId` INTEGER NOT NULL, `localBodyId1` INTEGER NOT NULL, `localBodyName` TEXT NOT NULL, `localBodyType` INTEGER NOT NULL, `localTableId` INTEGER NOT NULL, `male` INTEGER NOT NULL, `male1` INTEGER NOT NULL, `male2` INTEGER NOT NULL, `male3` INTEGER NOT NULL, `male4` INTEGER NOT NULL, `male5` INTEGER NOT NULL, `male6` INTEGER NOT NULL, `male7` INTEGER NOT NULL, `officerName` TEXT NOT NULL, `other` INTEGER NOT NULL, `other1` INTEGER NOT NULL, `other2` INTEGER NOT NULL, `other3` INTEGER NOT NULL, `other4` INTEGER NOT NULL, `other5` INTEGER NOT NULL, `other6` INTEGER NOT NULL, `other7` INTEGER NOT NULL, `percentage` TEXT NOT NULL, `percentage1` INTEGER NOT NULL, `percentage2` INTEGER NOT NULL, `percentage3` INTEGER NOT NULL, `percentage4` INTEGER NOT NULL, `percentage5` INTEGER NOT NULL, `percentage6` INTEGER NOT NULL, `seniorMobNo` TEXT NOT NULL, `talukaId` INTEGER NOT NULL, `time` TEXT NOT NULL, `tolal2` INTEGER NOT NULL, `tolal3` INTEGER NOT NULL, `tolal4` INTEGER NOT NULL, `tolal5` INTEGER NOT NULL, `tolal6` INTEGER NOT NULL, `totFeMales` TEXT NOT NULL, `totMales` TEXT NOT NULL, `totOthers` TEXT NOT NULL, `totalVoters` INTEGER NOT NULL, `totalVoters1` INTEGER NOT NULL, `totalVoters7` INTEGER NOT NULL, `totalboothNo` INTEGER NOT NULL, `totalseats` INTEGER NOT NULL, `userMobileNo` TEXT NOT NULL, `userRoleId` TEXT NOT NULL, `userRoleName` TEXT NOT NULL, `wardNo` INTEGER NOT NULL)");
                // id is the local autoincrement key, and server_id is a separate text column with
                // no unique constraint. The same server record can therefore be stored more than
                // once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `voter_list_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sr` TEXT NOT NULL, `server_id` TEXT NOT NULL, `ward_no` TEXT NOT NULL, `id_card_no` TEXT NOT NULL, `fm_name_v1` TEXT NOT NULL, `last_name_v1` TEXT NOT NULL, `rln_fm_nm_v1` TEXT NOT NULL, `rln_l_nm_v1` TEXT NOT NULL, `fm_nameen` TEXT NOT NULL, `last_nameen` TEXT NOT NULL, `rln_fm_nmen` TEXT NOT NULL, `sex` TEXT NOT NULL, `age` TEXT NOT NULL, `ac_no` TEXT NOT NULL, `part_no` TEXT NOT NULL, `slno_part` TEXT NOT NULL, `booth_number` TEXT NOT NULL, `booth_name` TEXT NOT NULL, `booth_address` TEXT NOT NULL, `srno_booth` TEXT NOT NULL, `section_no` TEXT NOT NULL, `house_no` TEXT NOT NULL, `new_section_no` TEXT NOT NULL, `status_assign` TEXT NOT NULL, `status` TEXT NOT NULL, `proposed_ward_no` TEXT NOT NULL, `created_by` TEXT NOT NULL, `local_body_id` TEXT NOT NULL, `user_mno` TEXT NOT NULL, `ref_mno` TEXT NOT NULL)");
                // The composite key makes each state, district and acno combination unique, so a
                // second insert of the same three values conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZipBean` (`state` TEXT NOT NULL, `district` TEXT NOT NULL, `acno` INTEGER NOT NULL, PRIMARY KEY(`state`, `district`, `acno`))");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop run on a database where some of the tables were never
                // created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Builder callbacks run only after createAllTables, so they can rely on the tables
                // existing.
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Tracking is set up on this connection before any user callback runs, so their
                // queries are already observed.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }
        }, "truevoter-1");
        // The real SQLite helper comes from the factory in the builder configuration, opened under
        // the configured file name with the Room callback above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only these table names can be observed for changes by Room's queries.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room forbids this on the main thread. All three deletes run in one transaction, so if
        // one fails, none of the tables is emptied.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs, so Room can
        // check at build time that they were supplied.
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(PollingPercentageDao.class, PollingPercentageDao_Impl.getRequiredConverters());
        converters.put(VoterListDao.class, VoterListDao_Impl.getRequiredConverters());
        converters.put(ZipDao.class, ZipDao_Impl.getRequiredConverters());
        return converters;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration exists at version 1, so this set and the list below are both empty.
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public PollingPercentageDao getPollingPercentageDao() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second check
        // inside the lock stops two threads from each building an instance.
        if (pollingPercentageDao == null) {
            synchronized (this) {
                if (pollingPercentageDao == null) {
                    pollingPercentageDao = new PollingPercentageDao_Impl(this);
                }
            }
        }
        return pollingPercentageDao;
    }

    @Override
    public VoterListDao getVoterListDao() {
        // Same once-only lazy creation as getPollingPercentageDao.
        if (voterListDao == null) {
            synchronized (this) {
                if (voterListDao == null) {
                    voterListDao = new VoterListDao_Impl(this);
                }
            }
        }
        return voterListDao;
    }

    @Override
    public ZipDao getZipDao() {
        // Same once-only lazy creation as getPollingPercentageDao.
        if (zipDao == null) {
            synchronized (this) {
                if (zipDao == null) {
                    zipDao = new ZipDao_Impl(this);
                }
            }
        }
        return zipDao;
    }

    @Override
    public DeviationAppealDao getDeviationAppealDao() {
        // The empty anonymous body compiles only because the interface declares no abstract
        // methods. A new object is returned on each call rather than cached.
        return new DeviationAppealDao() {
        };
    }

    @Override
    public DisqualificationAppealRequestDao getDisqualificationAppealRequestDao() {
        // Same as getDeviationAppealDao: no methods to implement, so a new empty object is
        // returned each time.
        return new DisqualificationAppealRequestDao() {
        };
    }
}
