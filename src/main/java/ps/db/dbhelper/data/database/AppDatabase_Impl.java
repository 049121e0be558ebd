/*
 * Builds the SQLite side of AppDatabase. createOpenHelper sets up a RoomOpenHelper whose delegate
 * creates, drops and opens the single entities table. entityDao lazily creates one
 * EntitiesDao_Impl bound to this database. The identity hash written to room_master_table and
 * passed to RoomOpenHelper lets Room check, on open, that the schema on disk matches this one.
 * clearAllTables empties the table inside a transaction.
 */
package ps.db.dbhelper.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database for AppDatabase, loaded by name by Room.databaseBuilder: version 1, one table
 * `entities` whose rows map a string typeKey to a string instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

    // volatile so that the double-checked locking in entityDao hands a fully built DAO to other
    // threads.
    private volatile EntitiesDao _entitiesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. When the file on disk has another version, Room runs a
        // migration or, if the builder allows it, dropAllTables followed by createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // typeKey is the primary key, so the table holds at most one instance string per
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `entities` (`typeKey` TEXT NOT NULL, `instance` TEXT NOT NULL, PRIMARY KEY(`typeKey`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2fab798913072276c6b3daa925095171')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used by fallbackToDestructiveMigration when the stored version differs.
                _db.execSQL("DROP TABLE IF EXISTS `entities`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the open database and starts invalidation tracking on it before any query
                // runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "2fab798913072276c6b3daa925095171", "2fab798913072276c6b3daa925095171");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the entities table, with no views or shadow tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "entities");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws when this is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `entities`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EntitiesDao.class, EntitiesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EntitiesDao entityDao() {
        if (_entitiesDao != null) {
            return _entitiesDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one DAO.
                if (_entitiesDao == null) {
                    _entitiesDao = new EntitiesDao_Impl(this);
                }
                return _entitiesDao;
            }
        }
    }
}
