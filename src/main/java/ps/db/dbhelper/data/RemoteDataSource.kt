/*
 * Forwards a full request URL to the Retrofit Api and returns its raw response.
 */
package ps.db.dbhelper.data

import ps.db.dbhelper.data.network.Api
import retrofit2.Response

class RemoteDataSource(private val api: Api) {
    suspend fun getEntity(url:String): Response<Any> {
        return api.getEntity(url)
    }
}
