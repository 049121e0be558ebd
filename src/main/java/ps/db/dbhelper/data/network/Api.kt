/*
 * Declares one GET call whose full URL is supplied per request.
 */
package ps.db.dbhelper.data.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface Api {

    @GET
    suspend fun getEntity(@Url url:String): Response<Any>
}
