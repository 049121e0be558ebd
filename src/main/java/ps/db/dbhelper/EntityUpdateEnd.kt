/*
 * Publishes the outcome of an update batch's final entry on the helper's response LiveData:
 * UpdateSuccess for the type when the throwable is null, otherwise DBError with its text.
 */
package ps.db.dbhelper

import android.util.Log

import ps.db.dbhelper.data.network.HelperResult

internal class EntityUpdateEnd(
    private val throwable: Throwable?,
    private val type: String,
    private val helper: DBHelper
) {
    fun run() {
        if (throwable == null) {
            Log.d("DBHelper", "Update success multi end - " + type)
            helper.entityResponse.value = HelperResult.UpdateSuccess(type)
        } else {
            helper.entityResponse.value = HelperResult.DBError(throwable.toString())
        }
    }
}
