/*
 * Reports an insert outcome: a null error logs and sets InsertSuccess for type, anything else sets
 * DBError with the error text, without pausing.
 */
package ps.db.dbhelper

import android.util.Log
import ps.db.dbhelper.data.network.HelperResult

internal fun insertEntityResult(e: Throwable?, type: String, helper: DBHelper) {
    if (e == null) {
        Log.d("DBHelper", "Insert single - $type")
        helper.entityResponse.value = HelperResult.InsertSuccess(type)
    } else {
        helper.entityResponse.value = HelperResult.DBError(e.toString())
    }
}
