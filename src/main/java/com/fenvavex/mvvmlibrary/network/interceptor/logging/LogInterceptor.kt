/*
 * Wraps each OkHttp call in two debug log lines under the tag "Http" while jetpackMvvmLog is on;
 * otherwise the request passes through unchanged.
 */
package com.fenvavex.mvvmlibrary.network.interceptor.logging

import android.util.Log
import com.fenvavex.mvvmlibrary.ext.util.jetpackMvvmLog
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL, and its answer's code and time. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!jetpackMvvmLog) return chain.proceed(request)
        val start = System.nanoTime()
        Log.d("Http", "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        // Nanoseconds are divided down to whole milliseconds, timed until proceed returns, which
        // is before the body is read.
        Log.d("Http", "<-- ${response.code()} ${request.url()} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
