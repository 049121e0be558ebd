/*
 * Builds a Retrofit client over OkHttp with 15-second connect and read timeouts, using Gson for
 * bodies, and exposes the Api it creates. Every request passes through an interceptor. On a socket
 * timeout, the interceptor tells the listener and sends the same request once more.
 */
package ps.db.dbhelper.data.network

import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiManager(baseUrl: String, listener: OnConnectionTimeoutListener) {

    private var interceptor = Interceptor { chain ->
        onIntercept(chain, listener)
    }

    private val okHttp = OkHttpClient.Builder().readTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(interceptor).build()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
        ).client(okHttp).build()
    val instance: Api = retrofit.create(Api::class.java)

    // Retries the request once after notifying the listener of a timeout
    private fun onIntercept(chain: Interceptor.Chain, listener: OnConnectionTimeoutListener?): Response {
        val request: Request = chain.request()
        val response: Response = try {
            // try the request
            chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()

            if (listener != null) {
                listener.onConnectionTimeout()
            }
            // This second attempt runs outside the try, so a timeout here is not caught and
            // reaches the caller.
            chain.proceed(request)
        }
        return response
    }

    interface OnConnectionTimeoutListener {
        fun onConnectionTimeout()
    }

}
