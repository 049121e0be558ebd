/*
 * Reports an insert outcome on helper.entityResponse: a null error logs and sets InsertSuccess for
 * type, anything else sets DBError.
 */
package ps.db.dbhelper

import android.util.Log
import kotlinx.coroutines.delay
import ps.db.dbhelper.data.network.HelperResult

internal suspend fun insertDataEntityResult(e: Throwable?, type: String, helper: DBHelper) {
    if (e == null) {
        Log.d("DBHelper", "Insert single data - $type")
        helper.entityResponse.value = HelperResult.InsertSuccess(type)
        // Holds the coroutine one second after success has already been set.
        delay(1000)
    } else {
        helper.entityResponse.value = HelperResult.DBError(e.toString())
    }
}
