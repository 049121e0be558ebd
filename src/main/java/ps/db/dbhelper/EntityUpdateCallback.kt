package ps.db.dbhelper

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EntityUpdateCallback(
    private val helper: DBHelper,
    private val localCounter: Ref.IntRef,
    private val urlsAndKeys: Array<Array<String>>,
    private val type: String,
    private val baseUrl: String
) : (Throwable?) -> Unit {
    // Continues with the next entry, or reports the final result after the last one
    override fun invoke(throwable: Throwable?) {
        // With 3 entries, counters 0 and 1 continue and 2 ends; an empty array goes straight to
        // End.
        if (localCounter.element < urlsAndKeys.size - 1) {
            // The main dispatcher is needed because Next and End set the LiveData value directly.
            CoroutineScope(Dispatchers.Main).launch {
                EntityUpdateNext(throwable, type, helper, localCounter, baseUrl, urlsAndKeys).run()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                EntityUpdateEnd(throwable, type, helper).run()
            }
        }
    }
}
