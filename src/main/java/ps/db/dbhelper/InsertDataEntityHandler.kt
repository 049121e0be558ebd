/*
 * Builds a completion callback that passes the throwable, or null on success, to
 * insertDataEntityResult on the main dispatcher.
 */
package ps.db.dbhelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal inline fun insertDataEntityHandler(type: String, helper: DBHelper): (Throwable?) -> Unit  {

    return { e -> CoroutineScope(Dispatchers.Main).launch { insertDataEntityResult(e, type, helper) } }

}
