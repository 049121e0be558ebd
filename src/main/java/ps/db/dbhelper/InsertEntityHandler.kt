/*
 * Builds a completion callback that runs insertEntityResult on the main dispatcher with the
 * throwable, where null means success.
 */
package ps.db.dbhelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal inline fun insertEntityHandler(type: String, helper: DBHelper): (Throwable?) -> Unit  {

    return { e -> CoroutineScope(Dispatchers.Main).launch { insertEntityResult(e, type, helper) } }

}
