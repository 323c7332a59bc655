package thirdparty.network.interceptor

import com.fenvavex.jiemeng.BuildConfig
import com.fenvavex.mymvvm.utils.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the signed-in user's token (header `token`) and the app's platform and version to each request. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("platform", "android")
            .header("version", BuildConfig.VERSION_NAME)
        CacheUtil.getXToken().takeIf { it.isNotEmpty() }?.let { builder.header("token", it) }
        return chain.proceed(builder.build())
    }
}
