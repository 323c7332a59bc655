package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Turns an HTTP error status into an IOException, so a request fails with a network error. */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() >= 500) {
            response.close()
            throw java.io.IOException("HTTP ${response.code()}")
        }
        return response
    }
}
