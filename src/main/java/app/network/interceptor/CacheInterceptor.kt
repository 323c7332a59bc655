/*
 * Each request checks connectivity. When offline, it is rebuilt to be answered from the cache
 * alone.
 */
package app.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.fenvavex.mvvmlibrary.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/** With no network, answers from the HTTP cache only. */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo counts as offline. With FORCE_CACHE, OkHttp then answers from
        // the cache or fails with a 504 when nothing is cached.
        val online = cm.activeNetworkInfo?.isConnected == true
        val request = if (online) chain.request()
        else chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        return chain.proceed(request)
    }
}
