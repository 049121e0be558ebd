/*
 * Finishes an insert batch entry that is not the last one: it sets InsertSuccess or DBError
 * directly on the LiveData, pauses 10 ms, then increments the shared counter and passes the new
 * index to insertEntitiesFrom.
 */
package ps.db.dbhelper

import android.util.Log

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

import ps.db.dbhelper.data.network.HelperResult

internal class EntityInsertNext(
    private val throwable: Throwable?,
    private val type: String,
    private val helper: DBHelper,
    private val localCounter: Ref.IntRef,
    private val baseUrl: String,
    private val urlsAndKeys: Array<Array<String>>
) {
    /**
     * With three entries, counters 0 and 1 pass through here, and index 2 is handled by
     * EntityInsertEnd instead.
     */
    suspend fun run() {
        if (throwable != null){
            helper.entityResponse.value = HelperResult.DBError(throwable.toString())
            delay(10L)
        } else {
            Log.d("DBHelper", "Insert success multi middle - " + type)
            helper.entityResponse.value = HelperResult.InsertSuccess(type)
            delay(10L)
        }
        // Move on to the next entry in the batch
        localCounter.element++
        helper.insertEntitiesFrom(baseUrl, urlsAndKeys, localCounter.element)
    }
}
