/*
 * Fetches the entity at url from baseUrl, posts the handled response, and writes its data string
 * to the row for type; null data or any exception posts NetworkError and cancels the caller's
 * coroutine.
 */
package ps.db.dbhelper

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.cancel

import ps.db.dbhelper.data.RemoteDataSource
import ps.db.dbhelper.data.database.entities.Entities
import ps.db.dbhelper.data.network.ApiManager
import ps.db.dbhelper.data.network.HelperResult

internal suspend fun updateForGetEntity(
    baseUrl: String,
    helper: DBHelper,
    url: String,
    type: String
){
    try{
        // Built inside the try, so a failure while creating the client is also reported as
        // NetworkError.
        val retrofitRepository = RemoteDataSource(ApiManager(baseUrl, helper.listener).instance)
        retrofitRepository.getEntity(url).also {
            helper.entityResponse.postValue(helper.handleEntityResponse(it, type))
            if (helper.handleEntityResponse(it, type).data != null) {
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
    } catch (ex: Exception) {
        helper.entityResponse.postValue(HelperResult.NetworkError(ex.toString()))
        coroutineContext.cancel()
    }
}
