/*
 * Builds a completion callback that runs updateForGetEntityResult on the main dispatcher, where a
 * null throwable means success.
 */
package ps.db.dbhelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal inline fun updateForGetEntityHandler(type: String, helper: DBHelper): (Throwable?) -> Unit  {

    return { e -> CoroutineScope(Dispatchers.Main).launch { updateForGetEntityResult(e, type, helper) } }

}
