/*
 * Reports an update outcome: a null error logs and sets UpdateSuccess for type, anything else sets
 * DBError with the error text.
 */
package ps.db.dbhelper

import android.util.Log
import ps.db.dbhelper.data.network.HelperResult

internal fun updateEntityResult(e: Throwable?, type: String, helper: DBHelper) {
    if (e == null) {
        Log.d("DBHelper", "Update success single - $type")
        helper.entityResponse.value = HelperResult.UpdateSuccess(type)
    } else {
        helper.entityResponse.value = HelperResult.DBError(e.toString())
    }
}
