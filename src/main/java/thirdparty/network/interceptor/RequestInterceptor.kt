/*
 * Rebuilds form-encoded request bodies so they also carry the cached oaid, and passes other
 * requests on unchanged.
 */
package thirdparty.network.interceptor

import com.fenvavex.mymvvm.utils.CacheUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the device id (`oaid`, once known) to every form-encoded request that does not carry one. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body()
        val oaid = CacheUtil.getOaid()
        // JSON, multipart and bodiless requests, a missing oaid, or a form already holding oaid
        // all pass untouched, so the field is never duplicated.
        if (body !is FormBody || oaid.isNullOrEmpty() || (0 until body.size()).any { body.name(it) == "oaid" }) {
            return chain.proceed(request)
        }
        val form = FormBody.Builder()
        // addEncoded copies the already-encoded pairs so they are not encoded twice. Only the new
        // oaid goes through add's encoding.
        for (i in 0 until body.size()) form.addEncoded(body.encodedName(i), body.encodedValue(i))
        form.add("oaid", oaid)
        return chain.proceed(request.newBuilder().method(request.method(), form.build()).build())
    }
}
