/*
 * Reports an update outcome with its own log message: a null error sets UpdateSuccess for type,
 * anything else sets DBError.
 */
package ps.db.dbhelper

import android.util.Log
import ps.db.dbhelper.data.network.HelperResult

internal fun updateForGetEntityResult(e: Throwable?, type: String, helper: DBHelper) {
    if (e == null) {
        Log.d("DBHelper", "Update for get success - $type")
        helper.entityResponse.value = HelperResult.UpdateSuccess(type)
    } else {
        helper.entityResponse.value = HelperResult.DBError(e.toString())
    }
}
