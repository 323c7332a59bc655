/*
 * Reads each response body that is present into a string, rebuilds the response around a fresh
 * body so later readers still get the content, and parses that string as an ApiResponse. When the
 * code is E00000401 and the request's token header equals the stored token, it posts a logout to
 * the main thread that clears the cached token, login flag and user and opens the login screen
 * from the top activity. The isJumpingLogin flag is set by compareAndSet and cleared 2000 ms after
 * the logout, so only one such logout is queued at a time.
 */
package com.fenvavex.jiemeng.network

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.ext.toLogin
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.fenvavex.jiemeng.network.response.ApiResponse
import com.fenvavex.mymvvm.utils.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.util.concurrent.atomic.AtomicBoolean

class TokenOutInterceptor : Interceptor {

    private val isJumpingLogin = AtomicBoolean(false)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson: Gson by lazy { Gson() }

    companion object {
        private fun handleTokenExpired(interceptor: TokenOutInterceptor) {
            CacheUtil.setXToken("")
            CacheUtil.setIsLogin(false)
            CacheUtil.setUser(null)
            ActivityUtils.getTopActivity()?.let { toLogin(it, "") }
            interceptor.mainHandler.postDelayed({ resetJumpingLogin(interceptor) }, 2000)
        }
        private fun resetJumpingLogin(interceptor: TokenOutInterceptor) {
            interceptor.isJumpingLogin.set(false)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body() ?: return response
        val mediaType = body.contentType()
        // string() consumes the stream, so the original body cannot be returned after this point.
        val bodyString = response.body()!!.string()

        // 重新构造 body，避免流被消费
        val newBody = ResponseBody.create(mediaType, bodyString)

        return try {
            val apiResponse = gson.fromJson(bodyString, ApiResponse::class.java)
            if (apiResponse?.code == "E00000401") {
                // Only acts on the answer to a request that carried the stored token: an answer to a
                // request sent before a login, or after handleTokenExpired has cleared the token, does
                // nothing.
                val token = CacheUtil.getXToken()
                if (!TextUtils.isEmpty(token) && token == chain.request().header("token")) {
                    if (isJumpingLogin.compareAndSet(false, true)) {
                        // 只在主线程执行跳转逻辑和UI弹窗，避免并发
                        mainHandler.post { handleTokenExpired(this) }
                    }
                }
            }
            // Returned whether or not the code matched, so callers see the rebuilt body either
            // way.
            response.newBuilder().body(newBody).build()
        } catch (e: Exception) {
            // 解析失败也要返回新构造的 body
            response.newBuilder().body(newBody).build()
        }
    }
}
