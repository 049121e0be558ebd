/*
 * Builds the Room database for the entities table and resets it when a query thread of the current
 * instance dies from an uncaught exception. buildDb gives each database it builds a random
 * instance id. It records that id for every thread the database's query pool creates and for the
 * database's hash code. getInstance caches the first build and keeps it and the application
 * context for the handler. The handler compares the dying thread's id with the current database's
 * id. On a match, it closes the database, deletes its file, then builds and queries a fresh copy.
 */
package ps.db.dbhelper.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ps.db.dbhelper.data.database.entities.Entities

@Database(
    entities = [Entities::class], // List all your entity classes here
    version = 1, // Increment this whenever you change the database schema
    exportSchema = false // Set this to true to export the schema to a JSON file
)
/**
 * Registers TypeConverter for every DAO and entity of this database.
 */
@TypeConverters(TypeConverter::class)
abstract class AppDatabase : RoomDatabase() {


    abstract fun entityDao(): EntitiesDao

    /**
     * Only the uncaught-exception handler calls this, while it holds syncObj. Errors while closing
     * are logged and do not stop the file deletion. Any later failure is logged and swallowed, so
     * the handler itself does not throw from here.
     */
    private fun tryResetDatabase(applicationContext: Context) {
        try {

            // The name is read before closing so the file can still be found afterwards.
            val dbName = this.openHelper.databaseName
            try {
                if (this.openHelper.writableDatabase.isOpen) {
                    this.openHelper.writableDatabase.close()
                }

                if (this.openHelper.readableDatabase.isOpen) {
                    this.openHelper.readableDatabase.close()
                }

                if (this.isOpen) {
                    this.close()
                }

                // Clearing localDatabase makes the handler's non-null check skip any further
                // resets of this instance.
                if (this == localDatabase) {
                    localDatabase = null
                }
            } catch (e: Exception) {
                Log.e(TAG, "Could not close AppDataBase", e)
            }
            val databasePath = applicationContext.getDatabasePath(dbName)
            if (databasePath.exists()) {
                // deleteDatabase also removes the journal and other companion files; a false
                // result is only logged.
                if (!SQLiteDatabase.deleteDatabase(databasePath)) {
                    Log.e(TAG, "Could not delete AppDataBase")
                }
            }
            // The new build registers its own instance id and pool, and its query makes Room
            // create the file and tables before that copy is closed.
            val db = buildDb(applicationContext)
            db.query("SELECT * from entities", null)
            db.close()
            this.openHelper.readableDatabase
            this.openHelper.writableDatabase
            this.query("SELECT * from entities", null)
        } catch (e: Exception) {
            Log.e("", "Could not reset AppDataBase", e)
        }
    }

    companion object {
        /**
         * Set by the first getInstance call and returned by every later one.
         */
        private var INSTANCE: AppDatabase? = null
        private val TAG: String = AppDatabase::class.java.simpleName
        private var appContext: Context? = null
        /**
         * The instance the reset handler acts on; getInstance sets it together with INSTANCE, and
         * tryResetDatabase clears it when it resets that instance.
         */
        private var localDatabase: AppDatabase? = null
        /**
         * Lock that serializes the handler, so two dying threads cannot run a reset at the same
         * time.
         */
        private val syncObj = Any()
        /**
         * Maps a database's hashCode to the instance id buildDb gave it.
         */
        private val dbToInstanceId: ConcurrentHashMap<Int, String> = ConcurrentHashMap<Int, String>()
        /**
         * Maps each pool thread's id to the instance id of the database whose pool created it.
         */
        private val threadToInstanceId: ConcurrentHashMap<Long, String> =
            ConcurrentHashMap<Long, String>()

        // Resets the database only when the failing thread belongs to the current database instance
        private var resetDatabaseOnUnhandledException =
            Thread.UncaughtExceptionHandler { t: Thread, e: Throwable ->
                Log.e(
                    TAG,
                    "uncaught exception in a AppDataBase thread, resetting the database",
                    e
                )
                synchronized(syncObj) {
                    if (localDatabase != null) {
                        // A thread missing from the map gives the string "null". A thread from
                        // another pool therefore compares "null" with the current database's UUID
                        // and causes no reset.
                        val threadInstanceId: String = threadToInstanceId[t.id].toString()

                        val localDatabaseInstanceId: String =
                            dbToInstanceId[localDatabase?.hashCode() ?: 0].toString()
                        if (threadInstanceId == localDatabaseInstanceId) {
                            // Uses the application context that getInstance saved.
                            appContext?.let { localDatabase?.tryResetDatabase(it) }
                        }
                    }
                }
            }

        /**
         * Only the first call builds a database; later calls return the cached one and ignore
         * their context argument.
         */
        fun getInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE = buildDb(context)
                // The reset handler acts on this instance with this context.
                localDatabase = INSTANCE
                appContext = context.applicationContext
                Log.d(TAG, "inside")
            }
            Log.d(TAG, "outside")
            return INSTANCE as AppDatabase
        }

        private fun buildDb(applicationContext: Context): AppDatabase {
            // One id per built database, linking it to every thread its pool creates.
            val instanceId = UUID.randomUUID().toString()

            // Each thread the cached pool creates gets the reset handler and is registered under
            // this database's id before Room can run a query on it.
            val executorService: ExecutorService =
                Executors.newCachedThreadPool { runnable: Runnable ->
                    val thread = Executors.defaultThreadFactory().newThread(runnable)
                    thread.uncaughtExceptionHandler = resetDatabaseOnUnhandledException

                    threadToInstanceId[thread.id] = instanceId
                    thread
                }
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a migration, so stored rows are lost.
            val db = Room.databaseBuilder(applicationContext,AppDatabase::class.java, "AppDataBase")
                .fallbackToDestructiveMigration()
                .setQueryExecutor(executorService)
                .build()
            // Registered after build so the handler can map this object back to its id.
            dbToInstanceId[db.hashCode()] = instanceId
            return db
        }
    }
}
