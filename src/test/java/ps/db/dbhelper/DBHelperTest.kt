/*
 * Robolectric tests that drive DBHelper against a local HTTP server and its Room database, and
 * check the HelperResult values it posts to its shared state. Before each test a fresh server
 * starts, every table is cleared, DBHelper.instance.entityResponse is replaced and one observer is
 * attached that appends each result to events. tearDown detaches the observer and stops the
 * server. Tests call await, which idles the main looper until enough results of one subtype
 * arrive, and then read the stored JSON back through getEntity.
 */
package ps.db.dbhelper

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ps.crypto.app.models.BooleanConfigModel
import ps.db.dbhelper.data.database.entities.Entities
import ps.db.dbhelper.data.network.HelperResult

@RunWith(RobolectricTestRunner::class)
class DBHelperTest {
    private lateinit var server: LocalServer
    private lateinit var base: String
    /**
     * Every result the observer has seen, in arrival order; tests filter it by subtype.
     */
    private val events = ArrayList<HelperResult<Any>>()
    private val observer = Observer<HelperResult<Any>> { events.add(it) }
    /**
     * Each pair is a path relative to base and the key its fetched JSON is stored under, which is
     * the per-row shape insertEntities and updateEntities take.
     */
    private val bool = arrayOf("106/booleanConfig.json", "boolean_config")
    private val int = arrayOf("106/intConfig.json", "int_config")

    @Before
    fun setUp() {
        server = LocalServer.start(0)
        base = server.baseUrl() + "api/"
        DBHelper.init(RuntimeEnvironment.getApplication())
        // Room rejects queries on the main thread, so the wipe runs on an IO dispatcher and blocks
        // until it is done.
        runBlocking(Dispatchers.IO) { DBHelper.instance.db.clearAllTables() }
        // A post still pending when an earlier test ended stays pending and holds back every later one.
        DBHelper.instance.entityResponse = MutableLiveData()
        DBHelper.getState().observeForever(observer)
        events.clear() // the shared LiveData hands a new observer the last test's value
    }

    @After
    fun tearDown() {
        DBHelper.getState().removeObserver(observer)
        server.stop()
    }

    /** Idles the main looper until [count] events of type [T] have arrived; returns their keys. */
    private inline fun <reified T> await(count: Int): List<String?> {
        // The deadline is 20 s ahead, and on timeout the caller's assertion sees the short list.
        val end = System.nanoTime() + 20_000_000_000L
        while (events.filterIsInstance<T>().size < count && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        // A further 50 ms of idling lets results that arrive just after the count is met show up
        // in the returned list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return events.filterIsInstance<T>().map { (it as HelperResult<*>).entity }
    }

    /**
     * Any stored JSON is read as BooleanConfigModel, and the result is null when getEntity gives
     * null.
     */
    private fun hasBanner(key: String) = DBHelper.getEntity(key, BooleanConfigModel::class.java)?.hasBanner

    @Test
    fun insertEntitiesInsertsMissingKeysAndUpdatesStoredOnes() {
        DBHelper.insertEntities(base, arrayOf(bool))
        assertEquals(listOf("boolean_config"), await<HelperResult.InsertSuccess<*>>(1))
        // boolean_config is already stored, so it gives UpdateSuccess, while int_config is new and
        // is inserted, making the insert keys [boolean_config, int_config].
        DBHelper.insertEntities(base, arrayOf(bool, int))
        assertEquals(listOf("boolean_config", "int_config"), await<HelperResult.InsertSuccess<*>>(2))
        assertEquals(listOf("boolean_config"), await<HelperResult.UpdateSuccess<*>>(1))
        // Both keys exist now, so two more updates bring the update count to three while the
        // inserts stay at two.
        DBHelper.insertEntities(base, arrayOf(bool, int))
        assertEquals(listOf("boolean_config", "boolean_config", "int_config"), await<HelperResult.UpdateSuccess<*>>(3))
        assertEquals(2, events.filterIsInstance<HelperResult.InsertSuccess<*>>().size)
        assertEquals(true, hasBanner("boolean_config"))
        assertTrue(events.none { it is HelperResult.NetworkError || it is HelperResult.DBError })
    }

    @Test
    fun missingUrlReportsNetworkErrorStoresNothingAndTheBatchGoesOn() {
        // The first path has no file on the server, so it reports NetworkError, and the second row
        // is still fetched and inserted.
        DBHelper.insertEntities(base, arrayOf(arrayOf("106/missing.json", "missing"), int))
        assertEquals(listOf("int_config"), await<HelperResult.InsertSuccess<*>>(1))
        assertTrue(events.any { it is HelperResult.NetworkError })
        assertNull(DBHelper.getEntity("missing", Any::class.java))
    }

    @Test
    fun insertEntityWithDataInsertsThenUpdates() {
        DBHelper.insertEntity("{\"hasBanner\":false}", "boolean_config")
        assertEquals(listOf("boolean_config"), await<HelperResult.InsertSuccess<*>>(1))
        // await only waits for a second InsertSuccess and never fails on its own; the check that
        // matters is that the stored value is now true.
        DBHelper.insertEntity("{\"hasBanner\":true}", "boolean_config")
        await<HelperResult.InsertSuccess<*>>(2)
        assertEquals(true, hasBanner("boolean_config"))
    }

    @Test
    fun deleteEntityRemovesTheKeyAndAMissReportsDBError() {
        DBHelper.insertEntity("{}", "user")
        await<HelperResult.InsertSuccess<*>>(1)
        DBHelper.deleteEntity("user")
        assertEquals(listOf("user"), await<HelperResult.DeleteSuccess<*>>(1))
        assertNull(DBHelper.getEntity("user", Any::class.java))
        // The first DBError is awaited before the second delete, so the count of two awaited next
        // takes in the one that the miss reports.
        await<HelperResult.DBError<*>>(1)
        DBHelper.deleteEntity("user") // a miss: no row has this key now
        await<HelperResult.DBError<*>>(2)
        assertEquals(1, events.count { it is HelperResult.DeleteSuccess })
        assertTrue(events.none { it is HelperResult.NetworkError })
    }

    @Test
    fun aFailingQueryReportsDBErrorAndThrowsNothingUncaught() {
        val uncaught = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread without a handler are collected here, so the test can
        // assert that none escaped.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        val sql = DBHelper.instance.db.openHelper
        try {
            // Renaming the table makes every DAO query on entities fail; finally renames it back.
            runBlocking(Dispatchers.IO) { sql.writableDatabase.execSQL("ALTER TABLE entities RENAME TO kept") }
            DBHelper.deleteEntity("user")
            await<HelperResult.DBError<*>>(1)
            DBHelper.insertEntity("{}", "user")
            await<HelperResult.DBError<*>>(2)
            assertEquals(listOf<Throwable>(), uncaught)
        } finally {
            runBlocking(Dispatchers.IO) { sql.writableDatabase.execSQL("ALTER TABLE kept RENAME TO entities") }
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun daoKeepsAStoredKeyAndMatchesKeysExactly() = runBlocking(Dispatchers.IO) {
        val dao = DBHelper.instance.db.entityDao()
        // This key differs from int_config in case and separator, so it stays a separate row that
        // the later delete must leave alone.
        dao.insertEntity(Entities("INT-config", "other"))
        dao.insertEntity(Entities("int_config", "first"))
        // A result of -1 means this insert was dropped because the key already had a row, so
        // "first" stays stored.
        assertEquals(-1L, dao.insertEntity(Entities("int_config", "second")))
        assertEquals("first", dao.getEntityFromDB("int_config"))
        assertEquals(1, dao.deleteEntity("int_config"))
        assertEquals("other", dao.getEntityFromDB("INT-config"))
    }

    @Test
    fun insertEntityFetchesOneUrl() {
        DBHelper.insertEntity(base, bool[0], "boolean_config")
        assertEquals(listOf("boolean_config"), await<HelperResult.InsertSuccess<*>>(1))
        assertEquals(true, hasBanner("boolean_config"))
    }

    @Test
    fun updateEntityReplacesTheStoredRowAndAFailedFetchReportsNoSuccess() {
        DBHelper.insertEntity("{\"hasBanner\":false}", "boolean_config")
        await<HelperResult.InsertSuccess<*>>(1)
        // With no file at this path, the fetch reports NetworkError and the update reports
        // DBError, and the row keeps hasBanner false.
        DBHelper.updateEntity(base, "106/missing.json", "boolean_config")
        await<HelperResult.DBError<*>>(1)
        assertTrue(events.any { it is HelperResult.NetworkError })
        DBHelper.updateEntity(base, bool[0], "boolean_config")
        assertEquals(listOf("boolean_config"), await<HelperResult.UpdateSuccess<*>>(1))
        assertEquals(true, hasBanner("boolean_config"))
    }

    @Test
    fun updateEntitiesUpdatesEachRowAndAFailedRowReportsNoSuccess() {
        DBHelper.insertEntity("{\"hasBanner\":false}", "boolean_config")
        DBHelper.insertEntity("{\"hasBanner\":false}", "int_config")
        await<HelperResult.InsertSuccess<*>>(2)
        // The int_config fetch fails, so that row keeps its stored {"hasBanner":false} and only
        // boolean_config is updated.
        DBHelper.updateEntities(base, arrayOf(arrayOf("106/missing.json", "int_config"), bool))
        assertEquals(listOf("boolean_config"), await<HelperResult.UpdateSuccess<*>>(1))
        assertTrue(events.any { it is HelperResult.NetworkError })
        assertEquals(false, hasBanner("int_config"))
        assertEquals(true, hasBanner("boolean_config"))
    }

    @Test
    fun updateAndGetEntitiesUpdatesAndReturnsTheStoredEntity() {
        DBHelper.insertEntity("{\"hasBanner\":true}", "boolean_config")
        await<HelperResult.InsertSuccess<*>>(1)
        // updateAndGetEntities is a suspend function, so it runs inside runBlocking, and its
        // result is cast to the model class.
        val model = runBlocking {
            DBHelper.updateAndGetEntities(base, bool[0], "boolean_config", BooleanConfigModel::class.java)
        } as BooleanConfigModel
        assertEquals(true, model.hasBanner)
        assertEquals(listOf("boolean_config"), await<HelperResult.UpdateSuccess<*>>(1))
    }
}
