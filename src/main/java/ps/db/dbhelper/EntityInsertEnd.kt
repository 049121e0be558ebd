/*
 * Publishes the outcome of an insert batch's final entry on the helper's response LiveData:
 * InsertSuccess for the type when the throwable is null, otherwise DBError with its text.
 */
package ps.db.dbhelper

import android.util.Log

import ps.db.dbhelper.data.network.HelperResult

internal class EntityInsertEnd(
    private val throwable: Throwable?,
    private val type: String,
    private val helper: DBHelper
) {
    fun run() {
        if (throwable == null) {
            Log.d("DBHelper", "Insert success multi end - " + type)
            helper.entityResponse.value = HelperResult.InsertSuccess(type)
        } else {
            helper.entityResponse.value = HelperResult.DBError(throwable.toString())
        }
    }
}
