package ps.db.dbhelper

import android.content.Context
import android.util.Patterns

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ps.db.dbhelper.data.RemoteDataSource
import ps.db.dbhelper.data.database.AppDatabase
import ps.db.dbhelper.data.database.entities.Entities
import ps.db.dbhelper.data.network.ApiManager
import ps.db.dbhelper.data.network.HelperResult
import ps.db.dbhelper.data.network.HelperResult.NetworkError
import ps.db.dbhelper.data.network.HelperResult.NetworkSuccess

import retrofit2.Response

/**
 * Stores entities as JSON strings keyed by type and reports each operation's outcome through
 * entityResponse. The companion functions all act on the shared instance, whose db must be set by
 * init first. Until then any DAO call throws UninitializedPropertyAccessException.
 */
class DBHelper {
    private var cachedInstance: DBHelper? = null
    private lateinit var db: AppDatabase
    /**
     * Results are sent with postValue, so they reach observers on the main thread. If several are
     * posted before it runs, observers see only the last one.
     */
    var entityResponse: MutableLiveData<HelperResult<Any>> = MutableLiveData()
    var listener: ApiManager.OnConnectionTimeoutListener = object : ApiManager.OnConnectionTimeoutListener {
        override fun onConnectionTimeout() {
            entityResponse.postValue(NetworkError())
        }
    }

    /**
     * Only the first call does any work. Later calls return the cached object without touching db
     * again.
     */
    private fun init(context: Context): DBHelper {
        if (cachedInstance == null) {
            cachedInstance = initInstance(context)
        }
        return cachedInstance!!
    }

    /**
     * Sets db on the receiver, which is the object the companion functions use.
     */
    private fun initInstance(applicationContext: Context): DBHelper {
        db = AppDatabase.getInstance(applicationContext)
        return DBHelper()
    }

    /**
     * Each row is [url-or-data, key] and must have at least two elements. Returns, in input order,
     * the rows whose key is not stored yet. For example, with rows [u1, a] and [u2, b] and only
     * "a" stored, the result is [[u2, b]].
     */
    private fun checkDb(keys: Array<Array<String>>): Array<Array<String>> {
        val bdKeys = getBDKeys()
        var resultArray = ArrayList<Array<String>>()
        var indexes = ArrayList<Int>()
        for (i in keys.indices) {
            if (!bdKeys.contains(keys[i][1]))          {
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

    private fun getBDKeys(): List<String> {
        return db.entityDao().getDBKeys()
    }

    /**
     * Inserts the row if the key is absent and updates it otherwise. Returns at once; the outcome
     * arrives later on entityResponse.
     */
    fun insertDataEntity(data: String, type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (!getBDKeys().contains(type))
                db.entityDao().insertEntity(Entities(type, data))
            else
                db.entityDao().updateEntity(Entities(type, data))
        }.invokeOnCompletion {
            // A non-null throwable means the job failed or was cancelled.
            if (it != null)
                entityResponse.postValue(NetworkError(it.toString()))
            else
                entityResponse.postValue(NetworkSuccess("\n Inserted Successfully", type))
        }
    }

    fun deleteDataEntity(type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (getBDKeys().contains(type))
                db.entityDao().deleteEntity(type)
            else
                CoroutineScope(Dispatchers.Main).launch {
                    entityResponse.postValue(
                        NetworkError(
                            "\n  Entity is Already Deleted."
                        )
                    )
                }
        }.invokeOnCompletion {
            if (it != null)
                entityResponse.postValue(NetworkError(it.toString()))
            else
                entityResponse.postValue(NetworkSuccess("\n Entity $type Deleted Successfully", type))
        }
    }

    /**
     * The launch does not wait. The returned string comes from whatever entityResponse already
     * held when the call was made, not from this request.
     */
    fun insertEntity(baseUrl: String, url: String, type: String): String {
        CoroutineScope(Dispatchers.IO).launch {
            val bdKeys = getBDKeys()
            val remoteDataSource = RemoteDataSource(ApiManager(baseUrl, listener).getInstance())
            try {
                val response = remoteDataSource.getEntity<Any>(url)
                entityResponse.postValue(handleEntityResponse(response, type))
                if (handleEntityResponse(response, type).data.toString() != null) {
                    if (!bdKeys.contains(type))
                        db.entityDao().insertEntity(
                            Entities(
                                type,
                                entityResponse.value?.data.toString()
                            )
                        )
                    else
                        db.entityDao().updateEntity(
                            Entities(
                                type,
                                entityResponse.value?.data.toString()
                            )
                        )
                } else {
                    entityResponse.postValue(NetworkError())
                }
            } catch (e: Exception) {
                entityResponse.postValue(NetworkError(e.toString()))
            }
        }.invokeOnCompletion {
            if (it != null)
                entityResponse.postValue(NetworkError(it.toString()))
            else
                entityResponse.postValue(
                    NetworkSuccess(
                        "\n Inserted Successfully",
                        type
                    )
                )
        }
        return entityResponse.value?.data.toString()
    }

    private fun insertEntities(baseUrl: String, urlsAndKeys: Array<Array<String>>) {
        entityInsertSorter(baseUrl, urlsAndKeys, 0)
    }


    /**
     * Stored keys are refreshed and missing keys are fetched. For example, with keys a, b, c and
     * only a stored, a is updated and b and c are inserted.
     */
    fun loadEntities(baseUrl: String, keys: Array<Array<String>>): String {
        val remainder = checkDb(keys)
        val mutableList = keys.toMutableList()
        for (w in remainder) {
            // Arrays compare by identity. This works because checkDb returns the very row arrays
            // taken from keys.
            if (keys.contains(w)) {
                mutableList.remove(w)
            }
        }
        // An empty keys array takes this branch, and entityUpdateSorter then reads row 0, which
        // throws.
        if (remainder.isEmpty()) {
            updateEntities(baseUrl, keys)
        } else if (remainder.size == keys.size) {
            insertEntities(baseUrl, keys)
        } else {
            updateEntities(baseUrl, mutableList.toTypedArray())
            insertEntities(baseUrl, remainder)
        }
        return entityResponse.value?.data.toString()
    }

    /**
     * Handles one row per call and starts the next row only from the completion handler. This
     * keeps the requests sequential, in row order.
     */
    private fun entityInsertSorter(baseUrl: String, urlsAndKeys: Array<Array<String>>, counter: Int) {
        var count = counter
        val list = urlsAndKeys[count]
        val entityType = list[1]
        CoroutineScope(Dispatchers.IO).launch {
            val bdKeys = getBDKeys()
            val remoteDataSource = RemoteDataSource(ApiManager(baseUrl, listener).getInstance())
            try {
                // A first element that is not a URL is stored as the entity data itself, with no
                // request made.
                if (Patterns.WEB_URL.matcher(list[0]).matches()) {
                    val response = remoteDataSource.getEntity<Any>(list[0])
                    entityResponse.postValue(handleEntityResponse(response, entityType))
                    if (!handleEntityResponse(
                            response,
                            entityType
                        ).data.toString().isNullOrEmpty() && entityResponse.value?.data.toString() != null
                    ) {
                        if (!bdKeys.contains(entityType))
                            db.entityDao().insertEntity(
                                Entities(
                                    entityType,
                                    entityResponse.value?.data.toString()
                                )
                            )
                        else
                            db.entityDao().updateEntity(
                                Entities(
                                    entityType,
                                    entityResponse.value!!.data.toString()
                                )
                            )
                    } else {
                        entityResponse.postValue(NetworkError())
                    }
                } else {
                    db.entityDao().insertEntity(
                        Entities(
                            entityType,
                            list[0]
                        )
                    )
                }
            } catch (e: Exception) {
                entityResponse.postValue(NetworkError(e.toString()))
            }
        }.invokeOnCompletion {
            if (it != null)
                entityResponse.postValue(NetworkError(it.toString()))
            else {
                entityResponse.postValue(
                    NetworkSuccess(
                        "\n Inserted Successfully",
                        entityType
                    )
                )
                // A job that fails or is cancelled ends the chain, and the remaining rows are not
                // processed.
                count++
                if (count < urlsAndKeys.size) {
                    entityInsertSorter(baseUrl, urlsAndKeys, count)
                }
            }
        }
    }

    fun updateEntities(baseUrl: String, urlsAndKeys: Array<Array<String>>) {
        entityUpdateSorter(baseUrl, urlsAndKeys, 0)
    }

    /**
     * Marked suspend but does not suspend. It returns before the launched update finishes.
     */
    suspend fun updateEntity(baseUrl: String, url: String, type: String): String {
        CoroutineScope(Dispatchers.IO).launch {
            val remoteDataSource = RemoteDataSource(ApiManager(baseUrl, listener).getInstance())
            try {
                val response = remoteDataSource.getEntity<Any>(url)
                entityResponse.postValue(handleEntityResponse(response, type))
                db.entityDao().updateEntity(Entities(type, entityResponse.value?.data.toString()))
            } catch (e: Exception) {
                entityResponse.postValue(NetworkError(e.toString(), type))
            }
        }.invokeOnCompletion {
            if (it != null)
                entityResponse.postValue(NetworkError(it.toString()))
            else {
                entityResponse.postValue(
                    NetworkSuccess(
                        "\n Updated Successfully", type
                    )
                )
            }
        }
        return entityResponse.value?.data.toString()
    }

    /**
     * getEntity reads the database right away, without waiting for the launched update. It can
     * therefore return the value stored before this call.
     */
    suspend fun <T> updateForGetEntity(baseUrl: String, url: String, type: String, classType: Class<T>?): T? {
        CoroutineScope(Dispatchers.IO).launch {
            val remoteDataSource = RemoteDataSource(ApiManager(baseUrl, listener).getInstance())
            try {
                val response = remoteDataSource.getEntity<Any>(url)
                entityResponse.postValue(handleEntityResponse(response, type))
                db.entityDao().updateEntity(Entities(type, entityResponse.value?.data.toString()))
            } catch (e: Exception) {
                entityResponse.postValue(NetworkError(e.toString(), type))
            }
        }.invokeOnCompletion {
            if (it != null)
                entityResponse.postValue(NetworkError(it.toString()))
            else {
                entityResponse.postValue(
                    NetworkSuccess(
                        "\n Updated Successfully", type
                    )
                )
            }
        }
        return getEntity(type, classType)

    }

    /**
     * Same one-row-at-a-time chaining as entityInsertSorter, but every row is written with
     * updateEntity.
     */
    private fun entityUpdateSorter(baseUrl: String, urlsAndKeys: Array<Array<String>>, counter: Int) {
        var count = counter
        val list = urlsAndKeys[count]
        val entityType = list[1]
        CoroutineScope(Dispatchers.IO).launch {
            val remoteDataSource = RemoteDataSource(ApiManager(baseUrl, listener).getInstance())
            try {
                val response = remoteDataSource.getEntity<Any>(list[0])
                entityResponse.postValue(handleEntityResponse(response, entityType))
                db.entityDao().updateEntity(
                    Entities(
                        entityType,
                        entityResponse.value?.data.toString()
                    )
                )
            } catch (e: Exception) {
                entityResponse.postValue(NetworkError(e.toString(), entityType))
            }
        }.invokeOnCompletion {
            if (it != null)
                entityResponse.postValue(NetworkError(it.toString()))
            else {
                entityResponse.postValue(
                    NetworkSuccess(
                        "\n Updated Successfully",
                        entityType
                    )
                )
                count++
                if (count < urlsAndKeys.size) {
                    entityUpdateSorter(baseUrl, urlsAndKeys, count)
                }
            }
        }
    }

    /**
     * Deserializes the stored JSON into classType with Gson. Returns null when no row exists for
     * the key. A null entityType is looked up as the string "null".
     */
    suspend fun <N> getEntity(entityType: String?, classType: Class<N>?): N? {
        return withContext(Dispatchers.IO) {
            val gson = Gson()
            var obj: Any? = null
            getEntityFRomDB(entityType.toString())?.let {
                obj = gson.fromJson(it, classType)
            }
            obj as N?
        }
    }

    private fun getEntityFRomDB(entityType: String): String? {
        val item = db.entityDao().getEntityFRomDB(entityType)
        // The lookup result is reported as a side effect, separately from the returned value.
        CoroutineScope(Dispatchers.Main).launch {
            if (item != null) {
                entityResponse.postValue(
                    NetworkSuccess(
                        "\n Success \n Entity Retrieved For $entityType",
                        entityType
                    )
                )
            } else {
                entityResponse.postValue(NetworkError("Failed To Fetch Entity", entityType))
            }
        }
        return item
    }

    /**
     * The timeout check comes first and matches the lowercase text "timeout" in the message. A
     * successful body is converted back to a JSON string, and a null body becomes "null".
     */
    private fun handleEntityResponse(
        response: Response<Any>,
        type: String
    ): HelperResult<Any> {
        return when {
            response.message().toString().contains("timeout") -> {
                NetworkError("Timeout")
            }
            response.isSuccessful -> {
                val data = Gson().toJson(response.body())
                NetworkSuccess("\n Network Success State for $type", data)
            }
            else -> {
                NetworkError(response.message())
            }
        }
    }

    companion object {
        val instance: DBHelper = DBHelper()

        fun getState(): MutableLiveData<HelperResult<Any>> = instance.entityResponse

        fun init(applicationContext: Context) {
            instance.init(applicationContext)
        }

        /**
         * Each wrapper returns the launched Job. Completion of the Job does not mean the inner
         * launch has finished.
         */
        fun insertEntity(baseUrl: String, url: String, type: String) = CoroutineScope(Dispatchers.IO).launch {
            instance.insertEntity(baseUrl, url, type)
        }

        fun insertEntity(data: String, type: String) = CoroutineScope(Dispatchers.IO).launch {
            instance.insertDataEntity(data, type)
        }

        fun deleteEntity(type: String) = CoroutineScope(Dispatchers.IO).launch {
            instance.deleteDataEntity(type)
        }

        fun insertEntities(baseUrl: String, urlAndKeys: Array<Array<String>>) = CoroutineScope(Dispatchers.IO).launch {
            instance.insertEntities(baseUrl, urlAndKeys)
        }

        /**
         * runBlocking blocks the calling thread until the stored entity has been read.
         */
        @Throws(InterruptedException::class)
        fun <T> updateAndGetEntities(baseUrl: String, url: String, type: String, classType: Class<T>?) = runBlocking {
            instance.updateForGetEntity(baseUrl, url, type, classType)
        }

        fun updateEntities(baseUrl: String, urlAndKeys: Array<Array<String>>) = CoroutineScope(Dispatchers.IO).launch {
            instance.updateEntities(baseUrl, urlAndKeys)
        }

        fun updateEntity(baseUrl: String, url: String, type: String) = CoroutineScope(Dispatchers.IO).launch {
            instance.updateEntity(baseUrl, url, type)
        }

        /**
         * Blocks the calling thread while the database is read on the IO dispatcher.
         */
        fun <T> getEntity(type: String, classType: Class<T>?) = runBlocking {
            instance.getEntity(type, classType)
        }
    }
}
