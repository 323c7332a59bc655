package com.fenvavex.mvvmlibrary.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit service per base URL from the subclass's OkHttp and Retrofit settings. The
 * setting `backend.url` (a Java system property), when given, replaces the scheme, host and port of
 * every base URL and keeps its path; it is read again for each request, so services built before a
 * new setting follow it. The image loader's client applies it too.
 */
abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private val okHttpClient: OkHttpClient by lazy {
        setHttpClientBuilder(OkHttpClient.Builder().addInterceptor(backendInterceptor)).build()
    }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        setRetrofitBuilder(Retrofit.Builder().baseUrl(backendUrl(baseUrl)).client(okHttpClient))
            .build().create(serviceClass)

    companion object {
        /** Applies the setting to every request of a client (the API's and the image loader's). */
        val backendInterceptor = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(backendUrl(chain.request().url().toString())).build())
        }

        fun backendUrl(url: String): String {
            val setting = System.getProperty("backend.url")?.takeIf { it.isNotBlank() } ?: return url
            val to = HttpUrl.get(setting)
            return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString()
        }
    }
}
