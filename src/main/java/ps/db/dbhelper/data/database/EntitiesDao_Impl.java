/*
 * Stores string instances keyed by typeKey in the entities table, through Room statements and
 * adapters built once in the constructor and reused on every call. Each operation checks that it
 * is not inside a suspending transaction and then runs in its own transaction. That transaction is
 * marked successful only after the statement returns and is always ended in a finally block, so a
 * thrown error rolls the work back. Queries take a pooled RoomSQLiteQuery and release it, along
 * with the cursor, before the transaction ends.
 */
package ps.db.dbhelper.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ps.db.dbhelper.data.database.entities.Entities;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntitiesDao_Impl implements EntitiesDao {

    private final RoomDatabase db;

    // Binds typeKey to parameter 1 and instance to parameter 2.
    private final EntityInsertionAdapter<Entities> insertionAdapterOfEntities;

    // Finds the row by its current typeKey, so an update can change only instance, never the key.
    private final EntityDeletionOrUpdateAdapter<Entities> updateAdapterOfEntities;

    private final SharedSQLiteStatement preparedStmtOfDeleteEntity;

    public EntitiesDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfEntities = new EntityInsertionAdapter<Entities>(__db) {
            public String createQuery() {
                // As EntitiesDao declares (IGNORE): a stored typeKey keeps its row, and the insert
                // returns -1.
                return "INSERT OR IGNORE INTO `entities` (`typeKey`,`instance`) VALUES (?,?)";
            }

            // A null field is bound as SQL NULL through bindNull, so bindString is never given
            // null.
            public void bind(SupportSQLiteStatement stmt, Entities value) {
                if (value.getTypeKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTypeKey());
                }
                if (value.getInstance() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInstance());
                }
            }
        };

        this.updateAdapterOfEntities = new EntityDeletionOrUpdateAdapter<Entities>(__db) {
            public String createQuery() {
                return "UPDATE OR REPLACE `entities` SET `typeKey` = ?,`instance` = ? WHERE `typeKey` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Entities value) {
                if (value.getTypeKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTypeKey());
                }
                if (value.getInstance() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInstance());
                }
                // Parameter 3 is the WHERE key and repeats parameter 1. An entity with a null key
                // matches no row and updates nothing.
                if (value.getTypeKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTypeKey());
                }
            }
        };

        this.preparedStmtOfDeleteEntity = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Matches the key exactly, so at most one row goes. A null key matches nothing.
                return " DELETE from entities WHERE typeKey = ?";
            }
        };
    }

    @Override
    public long insertEntity(final Entities entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Gives the new row id, or -1 when the existing key made the insert be ignored.
            long _result = insertionAdapterOfEntities.insertAndReturnId(entity);
            // Reached only if the insert did not throw; otherwise endTransaction rolls back.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int updateEntity(final Entities entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the rows changed: 1 when the key is stored, 0 when it is not.
            _total += updateAdapterOfEntities.handle(entity);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteEntity(final String typeKey) {
        db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in finally after
        // endTransaction, so it can be reused by the next call.
        final SupportSQLiteStatement stmt = preparedStmtOfDeleteEntity.acquire();
        if (typeKey == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, typeKey);
        }
        db.beginTransaction();
        try {
            // Returns the rows deleted, 0 or 1.
            final int _result = stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteEntity.release(stmt);
        }
    }

    @Override
    public String getEntityFromDB(final String typeKey) {
        // Matches the key exactly, as deleteEntity does, so at most one row is read.
        final String _sql = " SELECT instance from entities WHERE typeKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (typeKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeKey);
        }
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The false and null arguments mean the cursor is not copied into memory and the query
            // has no cancellation signal.
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
                String _result = null;
                // An empty cursor and a stored NULL instance both give null, so callers cannot
                // tell a missing key from a null value.
                if (_cursor.moveToFirst()) {
                    if (!_cursor.isNull(0)) {
                        _result = _cursor.getString(0);
                    }
                }
                db.setTransactionSuccessful();
                // The inner finally closes the cursor and releases the query before the outer
                // finally ends the transaction.
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<String> getDBKeys() {
        final String _sql = " SELECT typeKey from entities";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
                // The list is sized to the row count, and an empty table gives an empty list, not
                // null.
                final List<String> _result = new ArrayList<String>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _item;
                    // A NULL key stays in the list as a null entry.
                    if (_cursor.isNull(0)) {
                        _item = null;
                    } else {
                        _item = _cursor.getString(0);
                    }
                    _result.add(_item);
                }
                db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public String getDBKey(final String typeKey) {
        // Returns the argument when that exact key is stored, else null.
        final String _sql = " SELECT typeKey from entities WHERE typeKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (typeKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeKey);
        }
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
                String _result = null;
                // No match gives null; a match gives back the same string that was passed in.
                if (_cursor.moveToFirst()) {
                    if (!_cursor.isNull(0)) {
                        _result = _cursor.getString(0);
                    }
                }
                db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            db.endTransaction();
        }
    }

    // The entities columns are plain strings, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
