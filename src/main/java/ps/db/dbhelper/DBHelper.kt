package ps.db.dbhelper

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ps.db.dbhelper.data.network.HelperResult

class DBHelper {
    companion object {

        /**
         * Fire-and-forget: returns before the work runs, so callers get no result or error from
         * it.
         */
        fun deleteEntity(type: String) {
            CoroutineScope(Dispatchers.IO).launch { instance.deleteDataEntity(type) }
        }

        /**
         * Suspends the caller until the read on the IO dispatcher returns its value.
         */
        suspend fun getEntity(type: String, classType: Class<out Any>) = withContext(Dispatchers.IO) { instance.getEntity(type, classType) }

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

    fun deleteDataEntity(type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // A count of zero means no rows matched the type, and this posts a DBError; the
            // completion handler below still runs afterwards.
            if (dataEntityDao.deleteByType(type) == 0) {
                // entityResponse is only assigned from the Main dispatcher, here and in the
                // handler below.
                CoroutineScope(Dispatchers.Main).launch {
                    entityResponse.value = HelperResult.DBError("No Entity in DB")
                }
            }
        }.invokeOnCompletion { e ->
            // Reports the outcome of the delete on the main thread
            CoroutineScope(Dispatchers.Main).launch {

                // The completion cause is null when the block finishes normally, and non-null when
                // it threw or was cancelled.
                e?.let {
                    entityResponse.value = HelperResult.DBError(e.toString())
                } ?: run {
                    Log.d("PPPLLL", "111 Dele single data - $type")
                    entityResponse.value = HelperResult.DeleteSuccess(type)
                    delay(1000)
                }

            }
        }
    }

}
