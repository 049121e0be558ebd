/*
 * Downloads one entity using the first element of urlAndKey and stores the result as an Entities
 * row of the given type through the helper's DAO. Each failure, whether in the request, the
 * handling or the write, posts a NetworkError and cancels the calling coroutine's job.
 */
package ps.db.dbhelper

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.cancel

import ps.db.dbhelper.data.RemoteDataSource
import ps.db.dbhelper.data.network.ApiManager
import ps.db.dbhelper.data.network.HelperResult
import ps.db.dbhelper.data.database.entities.Entities

internal class EntityInsertFetch(
    private val baseUrl: String,
    private val helper: DBHelper,
    private val urlAndKey: Array<String>,
    private val type: String
) {
    suspend fun run() {
        // A new API client is built on each call from baseUrl and the helper's listener.
        val api = RemoteDataSource(ApiManager(baseUrl, helper.listener).instance)
        // A failed request posts NetworkError and cancels the job, so nothing is written to the database
        // and the callback reports no success for this key.
        val response = try {
            api.getEntity(urlAndKey[0])
        } catch (e: Exception) {
            helper.entityResponse.postValue(HelperResult.NetworkError(e.toString()))
            coroutineContext.cancel()
            return
        }
        try {
            // The handled response is posted before the write, so observers receive it even when
            // its data is null and the job is then cancelled.
            helper.entityResponse.postValue(helper.handleEntityResponse(response, type))
            if (helper.handleEntityResponse(response, type).data != null) {
                helper.db.entityDao().insertEntity(
                    Entities(type, helper.handleEntityResponse(response, type).data.toString())
                )
            } else {
                helper.entityResponse.postValue(HelperResult.NetworkError())
                coroutineContext.cancel()
            }
        } catch (e: Exception) {
            helper.entityResponse.postValue(HelperResult.NetworkError(e.toString()))
            coroutineContext.cancel()
        }
    }
}
