/*
 * Configures the HTTP client and Retrofit builder for the backend. It pairs a TLS socket factory
 * with the platform trust manager, adds a 10 MiB disk cache, a persistent cookie jar, five
 * interceptors and timeouts. The Retrofit builder gets a Gson converter. Both hooks change the
 * builder they receive and return it. INSTANCE and cookieJar are created on first use, and every
 * client this instance builds shares that one cookie jar.
 */
package me.hgj.jetpackmvvm.demo.app.network

import app.network.ResponseInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hjq.gson.factory.GsonFactory
import com.fenvavex.jiemeng.network.TokenOutInterceptor
import com.fenvavex.mvvmlibrary.base.appContext
import com.fenvavex.mvvmlibrary.network.BaseNetworkApi
import app.network.interceptor.CacheInterceptor
import com.fenvavex.mvvmlibrary.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import thirdparty.network.interceptor.HeaderInterceptor
import thirdparty.network.interceptor.RequestInterceptor
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import java.security.KeyStore

class NetworkApi : BaseNetworkApi() {


    companion object {

        /**
         * SYNCHRONIZED mode means that if several threads touch INSTANCE first at once, only one
         * NetworkApi is ever built.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }


    /**
     * OkHttp runs application interceptors in the order they are added. Each request therefore
     * gets its headers and form oaid before the token, response, cache and log interceptors see
     * it, and responses pass back through them in reverse.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 配置 okhttp

        // 配置 https
        // OkHttp takes the factory together with its trust manager (the factory alone throws on JDK 9+).
        createSslSocketFactory()?.let { builder.sslSocketFactory(it, systemTrustManager()) }
        // 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix makes the value a Long, as the Cache
        // constructor takes.
        val cacheSize =  10 * 1024 * 1024L

        // 设置请求的缓存的大小跟位置
        val cacheDirectory: File = File(appContext.cacheDir, "cxk_cache")
        // OkHttp evicts older cached responses once the cxk_cache directory grows past cacheSize.
        builder.cache(Cache(cacheDirectory, cacheSize))

        // 设置 Cookie
        builder.cookieJar(cookieJar)
        // 配置其他信息，使用自定义拦截器

                builder.addInterceptor(HeaderInterceptor())
                    .addInterceptor(RequestInterceptor())
                .addInterceptor(TokenOutInterceptor())
                .addInterceptor(ResponseInterceptor())
                .addInterceptor(CacheInterceptor())
                .addInterceptor(LogInterceptor())  // 网络请求日志
            // 配置超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Connect may take 10 s, while each read or write on the socket may stall at most 5 s.
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    /**
     * Responses are parsed with the one shared Gson instance from GsonFactory, so every service
     * built from this builder converts JSON the same way.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // 配置 Gson 解析
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonFactory.getSingletonGson()
            )
        )
        return builder
    }

    /**
     * 创建 TLS 的 SSLSocketFactory，失败时返回 null
     */
    fun createSslSocketFactory(): SSLSocketFactory? {
        try {
            // TLS asks the platform provider for its default TLS protocol versions.
            val sslContext = SSLContext.getInstance("TLS")
            // 使用系统默认的证书校验
            sslContext.init(
                null,
                null, SecureRandom()
            )
            return sslContext.socketFactory
        } catch (e: Exception) {
            // On any failure the caller skips sslSocketFactory, so OkHttp falls back to its own
            // default TLS setup.
            return null
        }
    }

    /** The platform's default trust manager: the one an SSLContext initialised with null uses. */
    private fun systemTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default CA certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the platform offers no X509 trust manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    class TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return emptyArray<X509Certificate>()
        }
    }


    class NoProxySelector(networkApi: NetworkApi) :
        ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(
            uri: URI,
            sa: SocketAddress,
            ioe: IOException
        ) {

        }
    }

    /**
     * SetCookieCache holds cookies in memory, and SharedPrefsCookiePersistor writes them to
     * SharedPreferences so they outlast the process.
     */
    val cookieJar: PersistentCookieJar by lazy {
        // 设置 Cookie
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

}
