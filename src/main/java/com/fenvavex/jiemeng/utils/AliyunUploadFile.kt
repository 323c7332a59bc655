/*
 * Uploads a local file to an OSS bucket with one signed PUT request made with temporary
 * credentials, and reports the outcome to the view on the main thread. doUpload builds the object
 * key from the directory and the file name, then passes the bean's credentials, endpoint, CDN base
 * and bucket to UploadFile. UploadFile builds the request URL, signs the request with HMAC-SHA1
 * and enqueues it on OkHttp. Success reports the object's CDN address; failure reports the
 * exception message or the HTTP status code.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.fenvavex.jiemeng.moudle.my.bean.OssBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 上传文件到阿里云 OSS（STS 临时凭证签名的 PUT Object），结果回调到 [AliyunUploadView]（主线程）。
 */
class AliyunUploadFile(private val view: AliyunUploadView) {

    interface AliyunUploadView {
        fun UploadSuccess(url: String?)
        fun Uploaddefeated(error: String?)
    }

    /**
     * Every view callback is posted through this handler, so the view runs on the main thread even
     * when OkHttp calls back on its own thread.
     */
    private val main = Handler(Looper.getMainLooper())

    /** 以 [dir]/文件名 为对象名上传 */
    fun doUpload(oss: OssBean, filePath: String, dir: String) {
        // The context argument is null here; UploadFile never reads it. Example: dir "avatar" and
        // file "/sdcard/a.jpg" give the key "avatar/a.jpg".
        UploadFile(null, oss.accessKeyId, oss.accessKeySecret, oss.securityToken, oss.endpoint,
            oss.cdnUrl, oss.bucket, "$dir/${File(filePath).name}", filePath)
    }

    fun UploadFile(
        context: Context?, accessKeyId: String, accessKeySecret: String, securityToken: String,
        endpoint: String, cdnUrl: String, bucket: String, objectKey: String, filePath: String
    ) {
        val file = File(filePath)
        if (!file.exists()) {
            main.post { view.Uploaddefeated("文件不存在") }
            return
        }
        val base = if (endpoint.contains("://")) endpoint else "https://$endpoint"
        val scheme = base.substringBefore("://")
        val host = base.substringAfter("://").trimEnd('/')
        // An IP endpoint has no bucket subdomains: the bucket goes in the path, as the OSS SDK does.
        val url = if (host.substringBefore(':').matches(Regex("[0-9.]+"))) "$scheme://$host/$bucket/$objectKey"
        else "$scheme://$bucket.$host/$objectKey"
        val contentType = "application/octet-stream"
        val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())
        // The lines are verb, empty Content-MD5, content type, date, the security-token header and
        // the resource. The content type and date must equal the headers actually sent, or the
        // signature will not match.
        val toSign = "PUT\n\n$contentType\n$date\nx-oss-security-token:$securityToken\n/$bucket/$objectKey"
        val mac = Mac.getInstance("HmacSHA1").apply {
            init(SecretKeySpec(accessKeySecret.toByteArray(), "HmacSHA1"))
        }
        val signature = Base64.encodeToString(mac.doFinal(toSign.toByteArray()), Base64.NO_WRAP)
        val request = Request.Builder().url(url)
            .header("Date", date)
            .header("x-oss-security-token", securityToken)
            .header("Authorization", "OSS $accessKeyId:$signature")
            .put(RequestBody.create(MediaType.parse(contentType), file))
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { view.Uploaddefeated(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.isSuccessful
                val code = response.code()
                // The response is closed at once; only the success flag and the status code are
                // carried into the posted block.
                response.close()
                main.post {
                    // The reported address is the CDN base with trailing slashes trimmed, plus the
                    // key. It is not the URL that was uploaded to.
                    if (ok) view.UploadSuccess("${cdnUrl.trimEnd('/')}/$objectKey")
                    else view.Uploaddefeated("上传失败：$code")
                }
            }
        })
    }
}
