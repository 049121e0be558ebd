/*
 * Finishes an update batch entry that is not the last one: it sets UpdateSuccess or DBError
 * directly on the LiveData, then increments the shared counter and passes the new index to
 * updateEntitiesFrom.
 */
package ps.db.dbhelper

import android.util.Log

import kotlin.jvm.internal.Ref

import ps.db.dbhelper.data.network.HelperResult

internal class EntityUpdateNext(
    private val throwable: Throwable?,
    private val type: String,
    private val helper: DBHelper,
    private val localCounter: Ref.IntRef,
    private val baseUrl: String,
    private val urlsAndKeys: Array<Array<String>>
) {
    /**
     * Unlike the insert path, this method does not suspend, and the next entry starts without a
     * pause.
     */
    fun run() {
        if (throwable == null){
            Log.d("DBHelper", "Update success multi middle - " + type)
            helper.entityResponse.value = HelperResult.UpdateSuccess(type)

        } else {
            helper.entityResponse.value = HelperResult.DBError(throwable.toString())
        }
        // Move on to the next entry in the batch
        localCounter.element++
        helper.updateEntitiesFrom(baseUrl, urlsAndKeys, localCounter.element)
    }
}
