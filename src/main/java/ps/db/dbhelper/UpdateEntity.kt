/*
 * Fetches the entity at url from baseUrl, posts the handled response, and stores its data string
 * in the database row for type; null data or any exception inside the try posts NetworkError and
 * cancels the caller's coroutine.
 */
package ps.db.dbhelper

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.cancel

import ps.db.dbhelper.data.RemoteDataSource
import ps.db.dbhelper.data.database.entities.Entities
import ps.db.dbhelper.data.network.ApiManager
import ps.db.dbhelper.data.network.HelperResult

internal suspend fun updateEntity(
    baseUrl: String,
    helper: DBHelper,
    url: String,
    type: String
){
    // Built before the try, so a failure while creating the client reaches the caller instead of
    // becoming NetworkError.
    val retrofitRepository = RemoteDataSource(ApiManager(baseUrl, helper.listener).instance)
    try {
        // handleEntityResponse is recomputed for the post, the null check and the stored string.
        retrofitRepository.getEntity(url).also { helper.entityResponse.postValue(helper.handleEntityResponse(it,type))
            if (helper.handleEntityResponse(it,type).data != null) {
                helper.db.entityDao().updateEntity(
                    Entities(
                        type, helper.handleEntityResponse(it, type).data.toString()
                    )
                )
            } else {
                helper.entityResponse.postValue(HelperResult.NetworkError())
                coroutineContext.cancel()
            }
        }
    }catch (ex: Exception){
        // Update failures also end up here.
        helper.entityResponse.postValue(HelperResult.NetworkError(ex.toString()))
        coroutineContext.cancel()
    }
}
