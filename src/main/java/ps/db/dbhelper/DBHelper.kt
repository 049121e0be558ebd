/*
 * Stores JSON strings under string keys through the local database's entity DAO, fills them from
 * network fetches, and reports outcomes as HelperResult values on one shared LiveData. The
 * companion wraps a single shared instance, and most of its calls start work on a new IO coroutine
 * and return at once, so callers learn results only by observing getState(). init must come first,
 * because every DAO call reads the lateinit db that it sets. Batch loads split url/key rows into
 * keys already stored, which go to the update chain, and missing keys, which go to the insert
 * chain. Each chain fetches one row and hands its position to a completion callback. Reads decode
 * the stored JSON with Gson into the caller's class.
 */
package ps.db.dbhelper

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ps.db.dbhelper.data.database.AppDatabase
import ps.db.dbhelper.data.database.entities.Entities
import ps.db.dbhelper.data.network.ApiManager
import ps.db.dbhelper.data.network.HelperResult
import ps.db.dbhelper.data.network.HelperResult.NetworkError
import ps.db.dbhelper.data.network.HelperResult.NetworkSuccess

import retrofit2.Response

class DBHelper {
    companion object {
        /**
         * The one object all companion calls act on, so db and entityResponse are shared through
         * it.
         */
        val instance: DBHelper = DBHelper()

        fun getState(): MutableLiveData<HelperResult<Any>> = instance.entityResponse

        fun init(applicationContext: Context) {
            instance.init(applicationContext)
        }

        /**
         * Each call builds a fresh CoroutineScope, so the job it starts is tied to no lifecycle
         * and nothing cancels it.
         */
        fun deleteEntity(type: String) {
            CoroutineScope(Dispatchers.IO).launch { instance.deleteDataEntity(type) }
        }

        /**
         * runBlocking holds the calling thread until the IO read returns, so a call from the main
         * thread stalls it for the whole query.
         */
        fun <T> getEntity(type: String, classType: Class<T>?) = runBlocking {
            instance.getEntity(type, classType)
        }

        fun insertEntities(baseUrl: String, urlAndKeys: Array<Array<String>>) {
            CoroutineScope(Dispatchers.IO).launch { instance.loadEntities(baseUrl, urlAndKeys) }
        }

        fun insertEntity(baseUrl: String, url: String, type: String) {
            CoroutineScope(Dispatchers.IO).launch { instance.insertEntity(baseUrl, url, type) }
        }

        fun insertEntity(data: String, type: String) {
            CoroutineScope(Dispatchers.IO).launch { instance.insertDataEntity(data, type) }
        }

        suspend fun updateAndGetEntities(baseUrl: String, url: String, type: String, classType: Class<out Any>) = withContext(Dispatchers.IO) { instance.updateForGetEntity(baseUrl, url, type, classType) }

        fun updateEntities(baseUrl: String,urlAndKeys: Array<Array<String>>) {
            CoroutineScope(Dispatchers.IO).launch { instance.updateEntities(baseUrl,urlAndKeys) }
        }

        fun updateEntity(baseUrl: String, url: String, type: String) {
            CoroutineScope(Dispatchers.IO).launch { instance.updateEntity(baseUrl, url, type) }
        }
    }

    /**
     * Holds the DBHelper built by initInstance so later init calls skip it; no other method reads
     * it.
     */
    private var cachedInstance: DBHelper? = null
    /**
     * Set only by initInstance on the object init runs on; reaching entityDao before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var db: AppDatabase
    /**
     * Results reach observers on the main thread: the helpers set them there, and what is sent
     * with postValue is merged with any later post that arrives before it runs.
     */
    var entityResponse: MutableLiveData<HelperResult<Any>> = MutableLiveData()
    /**
     * postValue lets the timeout be reported from whatever thread the network layer calls it on.
     */
    var listener: ApiManager.OnConnectionTimeoutListener = object : ApiManager.OnConnectionTimeoutListener {
        override fun onConnectionTimeout() {
            entityResponse.postValue(NetworkError())
        }
    }

    private fun init(context: Context): DBHelper {
        // Only the first call reaches initInstance, so db is assigned once and later contexts are
        // ignored.
        if (cachedInstance == null) {
            cachedInstance = initInstance(context)
        }
        return cachedInstance!!
    }

    /**
     * Assigns db on this object, then returns a separate new DBHelper whose own db stays unset.
     */
    private fun initInstance(applicationContext: Context): DBHelper {
        db = AppDatabase.getInstance(applicationContext)
        return DBHelper()
    }

    /**
     * Returns the rows whose key (index 1) has no stored row. For example, keys [[u1, a], [u2, b]]
     * with a stored gives [[u2, b]]. The returned rows are the same array objects as in keys.
     */
    private fun checkDb(keys: Array<Array<String>>): Array<Array<String>> {
        val dbKeys = getDBKeys()
        var resultArray = ArrayList<Array<String>>()
        var indexes = ArrayList<Int>()
        for (i in keys.indices) {
            if (!dbKeys.contains(keys[i][1]))          {
                resultArray.add(keys[i])
                indexes.add(i)
            }
        }
        for (i in resultArray.indices) {
            resultArray[i][0] = keys[indexes[i]][0]
            resultArray[i][1] = keys[indexes[i]][1]
        }
        return resultArray.toTypedArray()
    }

    private fun getDBKeys(): List<String> {
        return db.entityDao().getDBKeys()
    }

    fun insertDataEntity(data: String, type: String) {
        // The completion handler reports a thrown exception; the empty handler keeps it from the
        // thread's uncaught exception handler, which would end the app.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            // Inserts when the key is new and updates otherwise, so one call both creates and
            // replaces a row.
            if (!getDBKeys().contains(type))
                db.entityDao().insertEntity(Entities(type, data))
            else
                db.entityDao().updateEntity(Entities(type, data))
        }.invokeOnCompletion(insertDataEntityHandler(type, this))
    }

    fun deleteDataEntity(type: String) {
        // As in insertDataEntity, a thrown exception is reported by the completion handler alone.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            // A count of zero means no rows matched the type: this posts a DBError and cancels the
            // job, so the completion handler below reports a DBError too, not DeleteSuccess.
            if (db.entityDao().deleteEntity(type) == 0) {
                CoroutineScope(Dispatchers.Main).launch {
                    entityResponse.value = HelperResult.DBError("No Entity in DB")
                }
                cancel()
            }
        }.invokeOnCompletion { e ->
            // Reports the outcome of the delete on the main thread
            CoroutineScope(Dispatchers.Main).launch {

                e?.let {
                    entityResponse.value = HelperResult.DBError(e.toString())
                } ?: run {
                    Log.d("DBHelper", "Delete single data - $type")
                    entityResponse.value = HelperResult.DeleteSuccess(type)
                    delay(1000)
                }

            }
        }
    }

    /**
     * Fetches url and stores it under type unless type is stored already (the DAO's insert keeps
     * a stored row). Returns at once; the outcome arrives later on entityResponse.
     */
    fun insertEntity(baseUrl: String, url: String, type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            EntityInsertFetch(baseUrl, this@DBHelper, arrayOf(url, type), type).run()
        }.invokeOnCompletion(insertEntityHandler(type, this))
    }

    private fun insertEntities(baseUrl: String, urlsAndKeys: Array<Array<String>>) {
        insertEntitiesFrom(baseUrl, urlsAndKeys, 0)
    }


    fun loadEntities(baseUrl: String, keys: Array<Array<String>>): String {
        // Worked split: with keys [[u1, a], [u2, b]] and only a stored, remainder is [[u2, b]].
        // The copy then keeps [[u1, a]] for the update chain, while [[u2, b]] goes to the insert
        // chain.
        val remainder = checkDb(keys)
        val mutableList = keys.toMutableList()
        for (w in remainder) {
            // contains and remove compare arrays by reference, which matches only because checkDb
            // kept the original row objects.
            if (keys.contains(w)) {
                mutableList.remove(w)
            }
        }
        // An empty keys array takes this branch, and updateEntitiesFrom then reads row 0, which
        // throws.
        if (remainder.isEmpty()) {
            updateEntities(baseUrl, keys)
        } else if (remainder.size == keys.size) {
            insertEntities(baseUrl, keys)
        } else {
            updateEntities(baseUrl, mutableList.toTypedArray())
            insertEntities(baseUrl, remainder)
        }
        // Both chains run on their own coroutines, so this reads whatever entityResponse holds
        // now, not their outcome. It gives the text "null" when no value is set.
        return entityResponse.value?.data.toString()
    }

    /**
     * counter indexes the row to fetch. It is boxed in an IntRef, a mutable holder, and handed to
     * EntityInsertCallback with the full array and baseUrl when the fetch job completes.
     */
    internal fun insertEntitiesFrom(baseUrl: String, urlsAndKeys: Array<Array<String>>, counter: Int) {
        val count = Ref.IntRef()
        count.element = counter
        // An empty urlsAndKeys or a counter past its end throws here, before anything is launched.
        val list = urlsAndKeys[count.element]
        val entityType = list[1]
        CoroutineScope(Dispatchers.IO).launch {
            EntityInsertFetch(baseUrl, this@DBHelper, list, entityType).run()
        }.invokeOnCompletion(EntityInsertCallback(this, count, urlsAndKeys, entityType, baseUrl))
    }

    fun updateEntities(baseUrl: String, urlsAndKeys: Array<Array<String>>) {
        updateEntitiesFrom(baseUrl, urlsAndKeys, 0)
    }

    /**
     * Returns before the launched update finishes; the outcome arrives later on entityResponse.
     */
    fun updateEntity(baseUrl: String, url: String, type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The package-qualified name calls the top-level updateEntity, not this member.
            ps.db.dbhelper.updateEntity(baseUrl, this@DBHelper, url, type)
        }.invokeOnCompletion(updateEntityHandler(type, this))
    }

    suspend fun <T> updateForGetEntity(baseUrl: String, url: String, type: String, classType: Class<T>?): T? {
        CoroutineScope(Dispatchers.IO).launch {
            ps.db.dbhelper.updateForGetEntity(baseUrl, this@DBHelper, url, type)
        }.invokeOnCompletion(updateForGetEntityHandler(type, this))
        // The launched job is not joined, so this reads whichever value is stored at this moment,
        // which may be the one from before the fetch.
        return getEntity(type, classType)

    }

    /**
     * Same one-row-at-a-time chaining as insertEntitiesFrom, but every row is written with
     * updateEntity.
     */
    internal fun updateEntitiesFrom(baseUrl: String, urlsAndKeys: Array<Array<String>>, counter: Int) {
        val count = Ref.IntRef()
        count.element = counter
        // As in insertEntitiesFrom, an out-of-range counter throws here.
        val list = urlsAndKeys[count.element]
        val entityType = list[1]
        CoroutineScope(Dispatchers.IO).launch {
            EntityUpdateFetch(baseUrl, this@DBHelper, list, entityType).run()
        }.invokeOnCompletion(EntityUpdateCallback(this, count, urlsAndKeys, entityType, baseUrl))
    }

    /**
     * Returns null when no row exists for the key; otherwise Gson decodes the stored JSON into
     * classType.
     */
    suspend fun <N> getEntity(entityType: String?, classType: Class<N>?): N? {
        return withContext(Dispatchers.IO) {
            val gson = Gson()
            var obj: Any? = null
            // A null entityType becomes the key "null" through toString.
            getEntityFromDB(entityType.toString())?.let {
                obj = gson.fromJson(it, classType)
            }
            // The cast is unchecked, so a mismatch between N and classType shows up only where the
            // caller uses the result.
            obj as N?
        }
    }

    /**
     * The query runs on the caller's thread, which is IO when reached from getEntity. The
     * main-thread report is launched and not awaited, so the row is returned before that report
     * runs.
     */
    private fun getEntityFromDB(entityType: String): String? {
        val item = db.entityDao().getEntityFromDB(entityType)
        CoroutineScope(Dispatchers.Main).launch {
            getEntityFromDbResponse(item, this@DBHelper, entityType)
        }
        return item
    }

    /**
     * Maps a network response to a result. The when checks its cases in order, so the timeout test
     * wins over isSuccessful.
     */
    internal fun handleEntityResponse(
        response: Response<Any>,
        type: String
    ): HelperResult<Any> {
        return when {
            // For example, a response whose message contains "timeout" yields
            // NetworkError("Timeout") even when its code is 200.
            response.message().toString().contains("timeout") -> {
                NetworkError("Timeout")
            }
            response.isSuccessful -> {
                // The body is turned back into JSON text, so the result's data is a string; a null
                // body gives "null".
                val data = Gson().toJson(response.body())
                NetworkSuccess("\n Network Success State for $type", data)
            }
            else -> {
                NetworkError(response.message())
            }
        }
    }

}
